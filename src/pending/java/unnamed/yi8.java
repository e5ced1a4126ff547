/*
 * Tab indicator effect that, during a swipe, fits the indicator horizontally to one tab title and
 * changes its alpha. Below an offset of 0.5 it follows the start title, and from 0.5 on the end
 * title, so the indicator jumps between titles halfway through.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class yi8 extends com.google.android.material.tabs.a {
    @Override
    public final void b(TabLayout tabLayout, View startTitle, View endTitle, float positionOffset, Drawable indicator) {
        View view;
        if (positionOffset < 0.5f) {
            view = startTitle;
        } else {
            view = endTitle;
        }
        RectF bounds = com.google.android.material.tabs.a.a(tabLayout, view);
        // Fades out over the first half of the swipe and back in over the second half.
        float alpha = positionOffset < 0.5f ? InterpolationMath.lerp(1.0f, 0.0f, 0.0f, 0.5f, positionOffset) : InterpolationMath.lerp(0.0f, 1.0f, 0.5f, 1.0f, positionOffset);
        // Only left and right change; top and bottom are kept from the indicator's current bounds.
        indicator.setBounds((int) bounds.left, indicator.getBounds().top, (int) bounds.right, indicator.getBounds().bottom);
        // The fraction is scaled to 0 to 255 and truncated, e.g. 0.5 gives 127.
        indicator.setAlpha((int) (alpha * 255));
    }
}
