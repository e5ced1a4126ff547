/*
 * Builds the dialog that edits GradualSlopeDialogPreference.slope, with a seek bar of 0 to 30 and
 * a label below it. onCreate seeds value from the preference or from saved state, and
 * onPrepareDialogBuilder builds the views. User drags update value, changed and the label.
 * onDialogClosed writes value back to the preference only on a positive result after a user
 * change. value and changed go into the saved state, so a recreated dialog keeps the pending edit.
 */
package com.jalrilia.api.helper.util.preference;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.PreferenceDialogFragmentCompat;

import androidx.appcompat.app.AlertDialog;

public class GradualSlopePreferenceCompat extends PreferenceDialogFragmentCompat {

    /**
     * Pending slope, equal to the seek bar position.
     */
    public float value;
    /**
     * Set only by user moves; it guards the write-back in onDialogClosed.
     */
    public boolean changed;
    public LinearLayout container;
    public SeekBar seekBar;
    public TextView valueLabel;

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);
        seekBar.setMax(30);
        seekBar.setProgress((int) value);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        GradualSlopeDialogPreference p = (GradualSlopeDialogPreference) getPreference();
        if (positiveResult && changed) {
            p.slope = value;
            p.setSummary(p.formatSummary(p.getContext(), value));
        }
        // Reset so the next opening does not reuse a stale flag.
        changed = false;
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        Context context = builder.getContext();
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        seekBar = new SeekBar(context);
        container.addView(seekBar, lp);

        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;

        valueLabel = new TextView(context);
        // valueLabel must exist before updateSummary runs, since updateSummary writes to it.
        updateSummary();
        valueLabel.setTextColor(context.getResources().getColor(android.R.color.white));

        container.addView(valueLabel, lp);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls arrive with fromUser false and are ignored, so
                // they never mark the dialog as changed.
                if (!fromUser)
                    return;

                changed = true;
                value = progress;

                updateSummary();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBar.setKeyProgressIncrement(1);
        seekBar.setMax(30);
        // The float is truncated to a whole step, so a slope of 4.7 starts at position 4.
        seekBar.setProgress((int)value);

        builder.setView(container);
    }

    public final void updateSummary() {
        GradualSlopeDialogPreference p = (GradualSlopeDialogPreference) getPreference();
        // Position 30 shows "15.0 %/s".
        valueLabel.setText(p.formatSummary(getContext(), value));
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        if (savedState != null) {
            value = savedState.getFloat("value");
            changed = savedState.getBoolean("changed");
        } else {
            GradualSlopeDialogPreference p = (GradualSlopeDialogPreference) getPreference();
            value = p.slope;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("value", value);
        outState.putBoolean("changed", changed);
    }
}
