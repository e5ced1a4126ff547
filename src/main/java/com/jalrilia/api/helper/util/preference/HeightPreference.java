/*
 * Legacy android.preference dialog that edits a height with a seek bar and a large label above it.
 * The seek bar covers 0 to 182, mapped to heights 60 to 242 by adding 60. Each move relabels the
 * dialog and reports the height to the change listener. On a positive close, the position plus 60
 * becomes height and is persisted when persistence is on. The summary is then refreshed in the
 * unit system UnitManager reports.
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
public class HeightPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {

    public float height = 180;

    public SeekBar seekBar;

    public TextView valueText;

    public Context context;

    public HeightPreference(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
    }

    public final String formatHeight(int height) {
        StringBuilder builder = new StringBuilder();

        int displayHeight = height;
        // Heights are kept in centimetres; imperial units show inches
        if (UnitManager.getInstance().unitSystem == UnitManager.UnitSystem.IMPERIAL) {
            // Example: 180 times 0.393701 is 70.87, which rounds to 71.
            displayHeight = (int) Math.round(height * 0.393701);
        }

        return builder.append(displayHeight).append(" ").append(UnitManager.getInstance().getUnitLabel(UnitManager.MeasureType.HEIGHT)).toString();
    }

    @Override
    public CharSequence getSummary() {
        return formatHeight((int) height);
    }

    @Override
    public void onBindDialogView(View v) {
        super.onBindDialogView(v);
        seekBar.setMax(182);
        // Height 180 sits at position 120.
        seekBar.setProgress((int) height - 60);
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
            // 180.
            height = getPersistedFloat(180);
        }

        // Seek bar progress is the height minus 60
        seekBar.setMax(182);
        seekBar.setProgress((int) height - 60);

        return layout;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        if (positiveResult) {
            // Progress is an int, so the stored height is always a whole number.
            height = seekBar.getProgress() + 60;

            if (shouldPersist()) {
                persistFloat(height);
            }

            setSummary(getSummary());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int displayValue = progress + 60;

        valueText.setText(formatHeight(displayValue));
        // The listener's return value is ignored, so the seek bar moves either way.
        callChangeListener(displayValue);
    }

    @Override
    public void onSetInitialValue(boolean restore, Object defaultValue) {
        super.onSetInitialValue(restore, defaultValue);

        // Without restore, defaultValue must be an Integer or the cast throws.
        if (restore)
            height = shouldPersist() ? getPersistedFloat(180) : 180;
        else
            height = (Integer) defaultValue;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
