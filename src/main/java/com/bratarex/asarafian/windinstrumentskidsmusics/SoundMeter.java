/*
 * Records the microphone into /dev/null only to sample its loudness. start builds and starts the
 * recorder, and getAmplitude and stop then use it, so both need start first. stop releases the
 * recorder and clears the field.
 */
package com.bratarex.asarafian.windinstrumentskidsmusics;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Microphone meter: records to /dev/null; the level is the loudest since the last read, 0 to 12.
 */
public class SoundMeter {
    private MediaRecorder mRecorder;

    public void start() {
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mRecorder.setOutputFile("/dev/null");
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        mRecorder.start();
    }

    public void stop() {
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
    }

    public double getAmplitude() {
        // A peak of 16200 gives 6.0, and the recorder's peak resets on each read.
        return mRecorder.getMaxAmplitude() / 2700.0;
    }
}
