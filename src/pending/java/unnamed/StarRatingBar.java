/*
 * RatingBar whose measured width comes from a tile bitmap. After normal measurement it requests
 * tile width times star count, keeping the measured height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.mapbox.maps.R;

public final class StarRatingBar extends RatingBar {
    public final RatingBarDrawableHelper ratingDrawer;

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        ThemeAttrs.checkAttribute(getContext(), this);
        this.ratingDrawer = new RatingBarDrawableHelper(this);
        this.ratingDrawer.loadFromAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        RatingBarDrawableHelper helper = this.ratingDrawer;
        Bitmap bitmap = helper.tileBitmap;
        // Without a bitmap the standard measurement stands. With a 24-pixel tile and 5 stars it
        // requests 120, resolved against the width spec.
        if (bitmap != null) {
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
