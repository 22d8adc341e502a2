package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen. */
public class flute_view extends NoiseAlert {
}
