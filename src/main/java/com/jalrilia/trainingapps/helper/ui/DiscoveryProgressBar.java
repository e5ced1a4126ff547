package com.jalrilia.trainingapps.helper.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DiscoveryProgressBar extends ProgressBar {

    public DiscoveryProgressBar(Context context) {
        super(context);
    }

    public DiscoveryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoveryProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Also copies progress into the drawable level, scaled to its 0–10000 scale. For
     * example, progress 25 of max 100 gives level 2500, a quarter.
     */
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        Drawable d = getProgressDrawable();
        int max = getMax();
        d.setLevel(max > 0 ? (int) ((long) getProgress() * 10000 / max) : 0);
    }
}
