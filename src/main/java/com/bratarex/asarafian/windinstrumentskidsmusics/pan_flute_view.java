package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen. */
public class pan_flute_view extends NoiseAlert {
}
