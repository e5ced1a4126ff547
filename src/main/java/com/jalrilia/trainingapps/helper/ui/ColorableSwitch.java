/*
 * Tints a switch's thumb and track with one of two caller-set colors each time its checked state
 * is set, using SRC_IN so the drawables keep their shape but take on the flat color.
 */
package com.jalrilia.trainingapps.helper.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.Switch;

public class ColorableSwitch extends Switch {
    public int activeColor;
    public int inactiveColor;

    public ColorableSwitch(Context context)
    {
        super(context);
    }

    public ColorableSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ColorableSwitch(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Despite its name, alpha holds a full color int; both colors stay 0 until setColors is
        // called.
        int alpha = checked ? activeColor : inactiveColor;
        try {
            if (getThumbDrawable() != null) {
                getThumbDrawable().setColorFilter(alpha, PorterDuff.Mode.SRC_IN);
            }
            if (getTrackDrawable() != null) {
                getTrackDrawable().setColorFilter(alpha, PorterDuff.Mode.SRC_IN);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the two colors; the drawables change on the next setChecked call.
     */
    public void setColors(int activeColor, int inactiveColor) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }
}
