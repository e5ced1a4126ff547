/*
 * Hosts a weight editor for a UserWeightDialogPreference inside the preference dialog. onCreate
 * loads the working value, either from saved state or as the preference's weight minus 22.
 * onPrepareDialogBuilder builds a vertical layout with a seek bar above a centred label, and the
 * seek bar's listener updates the value and the label while the user drags. onDialogClosed writes
 * the value back to the preference's weight and summary only if the dialog was confirmed and the
 * user moved the bar. onSaveInstanceState keeps the edit and its changed flag across fragment
 * recreation.
 */
package com.jalrilia.api.helper.util.preference;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceDialogFragmentCompat;

public class WeightPreferenceCompat extends PreferenceDialogFragmentCompat {
    public SeekBar seekBar;
    public TextView valueText;
    /**
     * Working value that drives the seek bar and the label; onDialogClosed adds 22 to it before
     * storing it as the weight.
     */
    public float value;
    /**
     * Set only by a user drag and cleared on every close, so opening and confirming without
     * touching the bar leaves the weight as it was.
     */
    public boolean valueChanged;
    public LinearLayout layout;

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);
        seekBar.setMax(160);
        seekBar.setProgress((int) value - 22);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        UserWeightDialogPreference pref = (UserWeightDialogPreference) getPreference();
        // Worked example: a stored weight of 80 gives value 58; dragging to progress 60 sets value
        // 60; confirming stores weight 82 and sets the summary to formatWeight(82 - 22), which is
        // formatWeight(60).
        if (positiveResult && valueChanged) {
            pref.setSummary(pref.formatWeight((pref.weight = 22.0F + value) - 22.0F));
        }
        // Cleared on both confirm and cancel, so a later close of the same fragment does not write
        // an earlier edit.
        valueChanged = false;
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        Context context = builder.getContext();
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        seekBar = new SeekBar(context);
        layout.addView(seekBar, params);

        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        valueText = new TextView(context);
        UserWeightDialogPreference pref = (UserWeightDialogPreference) getPreference();
        valueText.setText(pref.formatWeight(value));
        valueText.setTextColor(context.getResources().getColor(android.R.color.white));
        layout.addView(valueText, params);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls, such as the ones in this class, report fromUser
                // false and so neither mark the value changed nor rewrite the label.
                if (!fromUser) {
                    return;
                }

                valueChanged = true;
                // Progress runs from 0 to the max of 160, so a confirmed weight falls between 22
                // and 182.
                value = (float) progress;
                UserWeightDialogPreference pref = (UserWeightDialogPreference) getPreference();
                valueText.setText(pref.formatWeight(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Keyboard or D-pad steps move the bar by one unit.
        seekBar.setKeyProgressIncrement(1);
        seekBar.setMax(160);
        seekBar.setProgress((int) value);

        builder.setView(layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the in-progress edit and its flag are restored instead of being
        // reloaded from the preference.
        if (savedInstanceState != null) {
            value = savedInstanceState.getFloat("value");
            valueChanged = savedInstanceState.getBoolean("changed");
        } else {
            // The edited value is kept as the stored weight minus 22
            UserWeightDialogPreference pref = (UserWeightDialogPreference) getPreference();
            value = pref.weight - 22.0F;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read back in onCreate.
        outState.putFloat("value", value);
        outState.putBoolean("changed", valueChanged);
    }
}
