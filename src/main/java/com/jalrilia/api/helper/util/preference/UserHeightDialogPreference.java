/*
 * Holds a height value for a settings dialog and formats it through UnitManager for the summary
 * and the dialog label.
 */
package com.jalrilia.api.helper.util.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import unnamed.UnitManager;

public class UserHeightDialogPreference extends DialogPreference {

    public float height = 180;

    public UserHeightDialogPreference(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public CharSequence getSummary() {
        // Subtracting 60 here and adding it back in formatHeight hands UnitManager the full
        // height, such as 180.
        return formatHeight(height - 60);
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        return a.getFloat(index, 0);
    }

    // Takes the seek bar position, which is the height minus 60
    public String formatHeight(float value) {
        return UnitManager.getInstance().formatHeight(value + 60);
    }
}
