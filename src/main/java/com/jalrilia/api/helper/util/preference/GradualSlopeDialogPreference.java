/*
 * Holds a gradual slope value for a settings screen and renders its summary: a fixed "none" string
 * for zero, or half the stored value as a percent per second.
 */
package com.jalrilia.api.helper.util.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.jalrilia.training.R;

public class GradualSlopeDialogPreference extends DialogPreference {

    public float slope = 0;

    public GradualSlopeDialogPreference(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public CharSequence getSummary() {
        return formatSummary(getContext(), slope);
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        return a.getFloat(index, 0);
    }

    /**
     * Example: value 5 gives "2.5 %/s"; only exactly 0 picks the string resource.
     */
    public String formatSummary(Context context, float value) {
        if (value == 0)
            return context.getString(R.string.preferences_gradual_slope_none);
        else
            return (value / 2) + " %/s";
    }
}
