package com.ralrevio.common.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

/**
 * Android screen (device) helper.
 */
public class Screen {

    /**
     * Caches pixel results by dp value for the life of the process, whichever context computed
     * them first.
     */
    private static SparseIntArray sDpToPx = new SparseIntArray();

    /**
     * Converts a value in dp to a value in pixels.
     */
    public static int dpToPx(@NonNull Context context, int value) {
        int v = sDpToPx.get(value);
        // 0 means "not cached", so a value that converts to 0 px is recomputed on every call.
        if (v != 0) return v;
        // The cast truncates, e.g. 1dp at density 1.5 gives 1.5, which becomes 1px.
        v = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        sDpToPx.put(value, v);
        return v;
    }

    private static DisplayMetrics getDisplayMetricsFromResources(@NonNull Context context) {
        return context.getResources().getDisplayMetrics();
    }

    @NonNull
    private static DisplayMetrics getDisplayMetricsFromWindowManager(@NonNull Context context) {
        final DisplayMetrics dm = new DisplayMetrics();
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        return dm;
    }

    /**
     * @return The number of screen pixels height.
     */
    public static int getHeightPixels(@NonNull Context context) {
        return getDisplayMetricsFromWindowManager(context).heightPixels;
    }

    /**
     * @return The number of screen pixels width, height.
     */
    @NonNull
    public static Pair<Integer, Integer> getWidthHeight(@NonNull Context context) {
        final DisplayMetrics dm = getDisplayMetricsFromWindowManager(context);
        return new Pair<>(dm.widthPixels, dm.heightPixels);
    }

    /**
     * @return The number of screen pixels width.
     */
    public static int getWidthPixels(@NonNull Context context) {
        return getDisplayMetricsFromWindowManager(context).widthPixels;
    }

    public static void hideKeyboard(@NonNull Activity activity) {
        // Hide the keyboard
        View view = activity.getCurrentFocus();
        // Does nothing when no view has focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isLandscape(@NonNull Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(@NonNull Context context) {
        // True for any orientation other than landscape, including undefined.
        return !isLandscape(context);
    }

    /**
     * Converts a value in pixels to a value in dp.
     *
     * @param value In pixels.
     * @return int value in dp.
     */
    public static int pxToDp(@NonNull Context context, int value) {
        // Determine multiplier using the default DisplayMetrics.DENSITY_DEFAULT (160dpi).
        DisplayMetrics displayMetrics = getDisplayMetricsFromResources(context);
        // Uses the density bucket, as dpToPx does. E.g. densityDpi 320 gives a multiplier of 2,
        // so 100px becomes 50dp.
        float multiplier = (float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;

        // Calculate dp.
        return Math.round(value / multiplier);
    }

    /**
     * Converts a value in px to a value in sp.
     */
    public static float pxToSp(@NonNull Context context, int value) {
        DisplayMetrics displayMetrics = getDisplayMetricsFromResources(context);
        // scaledDensity includes the user's font scale, e.g. at 3.0, 48px gives 16sp.
        return value / displayMetrics.scaledDensity;
    }

    /**
     * Converts a value from sp to px.
     */
    public static int spToPx(@NonNull Context context, int sp) {
        DisplayMetrics displayMetrics = getDisplayMetricsFromResources(context);
        // Rounds to the nearest pixel, e.g. 14sp * 2.625 = 36.75, which gives 37px.
        return Math.round(sp * displayMetrics.scaledDensity);
    }

}
