/*
 * SeekBar that delegates tick-mark work to a SeekBarTickMarkHelper. The helper reads its
 * attributes during construction, follows the view's drawable state, and gets the canvas after the
 * standard SeekBar drawing is done.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.mapbox.maps.R;

public class TintedSeekBar extends SeekBar {
    public final SeekBarTickMarkHelper tintHelper;

    public TintedSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TintedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // Both the super call and the helper use R.attr.seekBarStyle, so the defStyleAttr argument
        // has no effect.
        super(context, attrs, R.attr.seekBarStyle);
        ThemeAttrs.checkAttribute(getContext(), this);
        this.tintHelper = new SeekBarTickMarkHelper(this);
        this.tintHelper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTickMarkHelper helper = this.tintHelper;
        View mView = helper.view;
        Drawable drawable = helper.tickMark;
        // invalidateDrawable runs only when the tick mark is stateful and setState reports a
        // change, which avoids redraws when the state is unchanged.
        if (drawable != null && drawable.isStateful() && drawable.setState(mView.getDrawableState())) {
            mView.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        SeekBarTickMarkHelper helper = this.tintHelper;
        Drawable drawable = helper.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing after super places the helper's output above whatever the SeekBar itself drew.
        this.tintHelper.drawTickMarks(canvas);
    }
}
