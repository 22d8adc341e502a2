package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen: listens for wind, as every NoiseAlert does. */
public class harmonica_view extends NoiseAlert {
}
