/*
 * Expands or collapses a RecyclerView section from a ToggleButton: checked shows the list and puts
 * a down arrow at the button's right end, unchecked sets the list GONE and shows a right arrow
 * instead.
 */
package com.jalrilia.trainingapps.helper.onboarding.equipment;

import com.jalrilia.training.R;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;


public final class ArrowToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleButton toggleButton;
    public final int padding;
    public final RecyclerView recyclerView;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            this.toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.onboarding_arrow_down_3x, 0);
            // The padding is set again on each change, together with the new end drawable;
            // setCompoundDrawablePadding reads it as pixels.
            this.toggleButton.setCompoundDrawablePadding(this.padding);
            this.recyclerView.setVisibility(View.VISIBLE);
        } else {
            this.toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.onboarding_arrow_right_3x, 0);
            this.toggleButton.setCompoundDrawablePadding(this.padding);
            // GONE takes the list out of layout, so any views below it move up.
            this.recyclerView.setVisibility(View.GONE);
        }

    }

    public ArrowToggleListener(ToggleButton toggleButton, int padding, RecyclerView recyclerView) {
        this.toggleButton = toggleButton;
        this.padding = padding;
        this.recyclerView = recyclerView;
    }
}
