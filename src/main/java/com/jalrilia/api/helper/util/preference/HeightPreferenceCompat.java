/*
 * Builds the dialog that edits UserHeightDialogPreference.height through a seek bar of 0 to 182
 * with a label beneath. value holds the position, so onCreate seeds it as height minus 60. User
 * moves set it and relabel through the preference's formatHeight. onDialogClosed stores value plus
 * 60 as the height, only after a positive close with a user change. value and changed survive
 * recreation through the saved-state bundle.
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

public class HeightPreferenceCompat extends PreferenceDialogFragmentCompat {

    // Seek bar position: the height minus 60
    public float value;
    /**
     * True only after a user drag; without it a positive close keeps the old height.
     */
    public boolean changed;
    public LinearLayout container;
    public SeekBar seekBar;
    public TextView valueLabel;

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);
        seekBar.setMax(182);
        seekBar.setProgress((int) value - 60);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        UserHeightDialogPreference p = (UserHeightDialogPreference) getPreference();

        if (positiveResult && changed) {
            // Example: position 120 stores 180, and the summary call passes 120 back because
            // formatHeight adds 60 itself.
            p.height = value + 60;
            p.setSummary(p.formatHeight(p.height - 60));
        }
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
        UserHeightDialogPreference p = (UserHeightDialogPreference) getPreference();
        // formatHeight adds 60, so the label shows the full height for the current position.
        valueLabel.setText(p.formatHeight(value));
        valueLabel.setTextColor(context.getResources().getColor(android.R.color.white));

        container.addView(valueLabel, lp);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores setProgress calls made while building the dialog, which would otherwise
                // mark it changed.
                if (!fromUser)
                    return;

                changed = true;
                value = progress;

                UserHeightDialogPreference p = (UserHeightDialogPreference) getPreference();
                valueLabel.setText(p.formatHeight(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBar.setKeyProgressIncrement(1);
        seekBar.setMax(182);
        // value is already a position, so it is applied directly.
        seekBar.setProgress((int) value);

        builder.setView(container);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        if (savedState != null) {
            value = savedState.getFloat("value");
            changed = savedState.getBoolean("changed");
        } else {
            UserHeightDialogPreference p = (UserHeightDialogPreference) getPreference();
            // Height 180 becomes position 120.
            value = p.height - 60;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("value", value);
        outState.putBoolean("changed", changed);
    }
}
