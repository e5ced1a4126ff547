/*
 * Base activity whose onCreate opens the app's private shared-preferences store into static fields
 * used by every subclass and caches the display density in DebugFlags. Subclasses cannot override
 * onCreate or onDestroy because both are final.
 */
package com.dalrito.library;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import unnamed.DebugFlags;

public class CustomActivity extends Activity {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static fields outlive each activity, so the store is opened only by the first activity
        // in the process, or again after either field is cleared.
        if (prefs == null || prefsEditor == null) {
            prefs = this.getApplicationContext().getSharedPreferences("ting_color_data", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
        }
        // Cache the screen density once for the whole app
        if (DebugFlags.density == 0.0F) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Zero marks the density as unset, so later activities skip this display lookup.
            DebugFlags.density = displayMetrics.density;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
