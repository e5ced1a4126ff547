/*
 * Drawable that paints an ActionBarContainer's backgrounds by reading the container's fields on
 * every call, so changes there show on the next draw. In split mode it draws and outlines only the
 * split background. Otherwise it draws the main background, then the stacked one on top when the
 * container is stacked, and takes the outline from the main background alone.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer actionBarContainer) {
        container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer =
                container;
        if (actionBarContainer.mIsSplit) {
            Drawable drawable = actionBarContainer.mSplitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
            }
        } else {
            Drawable drawable2 = actionBarContainer.mBackground;
            if (drawable2 != null) {
                drawable2.draw(canvas);
            }
            Drawable drawable3 = actionBarContainer.mStackedBackground;
            // The stacked background is drawn only when both present and enabled by mIsStacked,
            // and always after the main one so it paints over it.
            if (drawable3 != null && actionBarContainer.mIsStacked) {
                drawable3.draw(canvas);
            }
        }
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN; the opacity is not derived from the wrapped drawables.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer =
                container;
        if (actionBarContainer.mIsSplit) {
            if (actionBarContainer.mSplitBackground != null) {
                actionBarContainer.mSplitBackground.getOutline(outline);
            }
        } else {
            Drawable drawable = actionBarContainer.mBackground;
            if (drawable != null) {
                drawable.getOutline(outline);
            }
        }
    }

    /**
     * Alpha and colour filter are ignored and not forwarded to the container's drawables.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
