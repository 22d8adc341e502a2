package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen. */
public class oboe_view extends NoiseAlert {
}
