/*
 * Holds a weight value for a settings dialog and formats it as UnitManager's weight text followed
 * by its unit label.
 */
package com.jalrilia.api.helper.util.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import unnamed.UnitManager;

public class UserWeightDialogPreference extends DialogPreference {

    public float weight = 70;

    public UserWeightDialogPreference(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public CharSequence getSummary() {
        // The 22 removed here is added back in formatWeight, so weight 70 is formatted as 70.
        return formatWeight(weight - 22);
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        return a.getFloat(index, 0);
    }

    // Takes the seek bar position, which is the weight minus 22
    public String formatWeight(float value) {
        return UnitManager.getInstance().formatWeight(value + 22) + " " + UnitManager.getInstance().getUnitLabel(UnitManager.MeasureType.WEIGHT);
    }
}
