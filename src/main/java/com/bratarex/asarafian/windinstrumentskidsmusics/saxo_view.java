package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen: listens for wind, as every NoiseAlert does. */
public class saxo_view extends NoiseAlert {
}
