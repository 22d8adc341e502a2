/*
 * Watches sound amplitude through a SoundMeter and shows a toast whenever it passes a fixed
 * threshold. onResume sets the threshold and starts monitoring once, guarded by mRunning. start
 * runs the sensor and schedules mPollTask, which posts itself again every second on mHandler.
 * onStop cancels the pending poll, stops the sensor, releases the wake lock if it is held and
 * clears mRunning, so the next resume starts monitoring again.
 */
package com.bratarex.asarafian.windinstrumentskidsmusics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

public class NoiseAlert extends Activity {
    /**
     * Delay in milliseconds before the first poll and between later polls.
     */
    private static final int POLL_INTERVAL = 1000;

    private boolean mRunning = false;

    private SoundMeter mSensor;
    private PowerManager.WakeLock mWakeLock;
    private Handler mHandler = new Handler();
    private int mThreshold;
    private TextView mStatusView;


    private Runnable mSleepTask = new Runnable() {
        public void run() {
            start();
        }
    };

    /**
     * Reposts itself, so once started it keeps polling every POLL_INTERVAL ms until stop().
     */
    private Runnable mPollTask = new Runnable() {
        public void run() {
            double amp = mSensor.getAmplitude();

            // Any reading above mThreshold (5) raises a toast, so a level that stays high gives
            // one toast per second.
            if (amp > mThreshold) {
                showWindAlert();

            }

            // Posting again after the check keeps the loop going. Here only removeCallbacks in
            // stop ends it.
            mHandler.postDelayed(mPollTask, POLL_INTERVAL);
        }
    };

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSensor = new SoundMeter();

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "NoiseAlert");
    }

    @Override
    public void onResume() {
        super.onResume();
        initializeApplicationConstants();

        // Without this guard a second start would queue a second self-posting poll loop next to
        // the first.
        if (!mRunning) {
            mRunning = true;
            start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stop();
    }

    private void start() {
        //Noise monitoring start
        mSensor.start();
        mHandler.postDelayed(mPollTask, POLL_INTERVAL);
    }

    private void stop() {
        Log.i("Noise", "==== Stop Noise Monitoring===");
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Pending polls are removed before the sensor stops, so no later poll reads the stopped
        // SoundMeter.
        mHandler.removeCallbacks(mPollTask);
        mSensor.stop();
        mRunning = false;
    }

    /**
     * Runs on every resume, so the threshold is set back to 5 each time the activity returns.
     */
    private void initializeApplicationConstants()
    {
        // Set Noise Threshold
        mThreshold = 5;
    }

    private void showWindAlert() {
        //Show alert when noise thredhold crossed
        Toast.makeText(getApplicationContext(), "Wind detected!!!!",
                Toast.LENGTH_SHORT).show();
    }
}
