package com.bratarex.asarafian.windinstrumentskidsmusics;

/** Instrument screen. */
public class harmonica_view extends NoiseAlert {
}
