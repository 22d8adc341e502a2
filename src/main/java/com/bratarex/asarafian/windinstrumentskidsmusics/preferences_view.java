package com.bratarex.asarafian.windinstrumentskidsmusics;

import android.app.Activity;

/** Preferences screen; no setting is read yet. */
public class preferences_view extends Activity {
}
