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
     * Also copies progress straight into the drawable level, which uses a 0–10000 scale. For
     * example, progress 2500 gives level 2500, a quarter.
     */
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        Drawable d = getProgressDrawable();
        d.setLevel(progress);
    }
}
