package com.bratarex.asarafian.windinstrumentskidsmusics;

import android.app.Activity;

/**
 * Preferences screen opened from the main menu; no setting is read yet, so it holds none.
 */
public class preferences_view extends Activity {
}
