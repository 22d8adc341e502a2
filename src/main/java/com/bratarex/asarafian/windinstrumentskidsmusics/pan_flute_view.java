package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen: listens for wind, as every NoiseAlert does. */
public class pan_flute_view extends NoiseAlert {
}
