package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen: listens for wind, as every NoiseAlert does. */
public class flute_view extends NoiseAlert {
}
