package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen. */
public class ocarini_view extends NoiseAlert {
}
