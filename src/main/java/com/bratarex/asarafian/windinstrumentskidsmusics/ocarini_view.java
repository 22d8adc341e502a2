package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen: listens for wind, as every NoiseAlert does. */
public class ocarini_view extends NoiseAlert {
}
