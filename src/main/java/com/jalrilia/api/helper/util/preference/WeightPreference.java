/*
 * Legacy android.preference dialog that edits a weight with a seek bar and a large label above it.
 * Seek bar positions 0 to 160 stand for weights 22 to 182. Each move relabels the dialog and
 * reports the weight to the change listener. A positive close stores the position plus 22,
 * persists it when persistence is on, and refreshes the summary.
 */
package com.jalrilia.api.helper.util.preference;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.UnitManager;

@Deprecated
public class WeightPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {

    public float weight = 70;

    public SeekBar seekBar;

    public TextView valueText;

    public Context context;

    public WeightPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public final String formatWeight(float weight) {
        // Both the number and its unit label come from UnitManager, so conversion and unit follow
        // it.
        return UnitManager.getInstance().formatWeight(weight) + " " + UnitManager.getInstance().getUnitLabel(UnitManager.MeasureType.WEIGHT);
    }

    @Override
    public CharSequence getSummary() {
        return formatWeight(weight);
    }

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);
        seekBar.setMax(160);
        // Weight 70 sits at position 48.
        seekBar.setProgress((int) weight - 22);
    }

    @Override
    public View onCreateDialogView() {
        LinearLayout.LayoutParams params;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(6, 6, 6, 6);

        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER_HORIZONTAL);
        valueText.setTextSize(32);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(valueText, params);

        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        layout.addView(seekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        if (shouldPersist()) {
            // Each opening starts from the persisted value when persistence is on, falling back to
            // 70.
            weight = getPersistedFloat(70);
        }

        // Seek bar progress is the weight minus 22
        seekBar.setMax(160);
        seekBar.setProgress((int) weight - 22);

        return layout;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        if (positiveResult) {
            // Example: position 48 stores 70.
            weight = seekBar.getProgress() + 22;

            if (shouldPersist()) {
                persistFloat(weight);
            }

            setSummary(getSummary());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int displayValue = progress + 22;

        valueText.setText(formatWeight(displayValue));
        // The return value is ignored, so a listener cannot stop the move.
        callChangeListener(displayValue);
    }

    @Override
    public void onSetInitialValue(boolean restore, Object defaultValue) {
        super.onSetInitialValue(restore, defaultValue);

        // Without restore, defaultValue must be an Integer or the cast throws.
        if (restore)
            weight = shouldPersist() ? getPersistedFloat(70) : 70;
        else
            weight = (Integer) defaultValue;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
