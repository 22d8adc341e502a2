package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen. */
public class saxo_view extends NoiseAlert {
}
