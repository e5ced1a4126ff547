/*
 * Draws a scanner viewfinder. onSizeChanged recomputes framingRect from the view size, and the
 * setters store colours, stroke and layout choices in the paints and fields. onDraw then paints a
 * mask around the rectangle, four corner brackets and, when enabled, a laser line. The laser
 * animates itself: each onDraw advances scannerAlpha and posts a delayed redraw. Changes to the
 * offset or square setting take effect only at the next updateFramingRect call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

/**
 * The QR scanner's view finder, drawn over the camera preview: a dimmed mask around the framing
 * rectangle, its corner borders, and a blinking laser line across its middle. The scanner decodes
 * only the part of each frame under getFramingRect().
 */
public final class FinderView extends View {
    /**
     * Laser opacities, stepped through once per drawn frame, rising from 0 to 255 and falling
     * back. With the 80 ms delay, a full pulse takes 8 × 80 = 640 ms.
     */
    private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};
    private static final float LANDSCAPE_WIDTH_RATIO = 5f / 8;
    private static final float LANDSCAPE_HEIGHT_RATIO = 5f / 8;
    private static final float PORTRAIT_WIDTH_RATIO = 6f / 8;
    private static final float PORTRAIT_HEIGHT_RATIO = 3f / 4;
    /**
     * The width is clamped to 240–1200 before the view-size cap below; the height has no such
     * clamp.
     */
    private static final int MIN_FRAME_WIDTH = 240;
    private static final int MAX_FRAME_WIDTH = 1200;
    private static final long ANIMATION_DELAY = 80L;

    public Rect framingRect;
    /**
     * Index into SCANNER_ALPHA of the next laser opacity, not an alpha value itself.
     */
    public int scannerAlpha;
    public Paint laserPaint;
    public Paint maskPaint;
    public Paint borderPaint;
    /**
     * Length in pixels of each arm of a corner bracket.
     */
    public int borderLength;
    public boolean laserEnabled;
    public boolean squareViewFinder;
    public int viewFinderOffset;

    public FinderView(Context context) {
        super(context);
        laserPaint = new Paint();
        laserPaint.setStyle(Paint.Style.FILL);
        maskPaint = new Paint();
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
    }

    public void setLaserColor(int laserColor) {
        laserPaint.setColor(laserColor);
    }

    public void setMaskColor(int maskColor) {
        maskPaint.setColor(maskColor);
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
    }

    public void setBorderStrokeWidth(int borderStrokeWidth) {
        borderPaint.setStrokeWidth(borderStrokeWidth);
    }

    public void setBorderLineLength(int borderLineLength) {
        borderLength = borderLineLength;
    }

    public void setLaserEnabled(boolean isLaserEnabled) {
        laserEnabled = isLaserEnabled;
    }

    public void setBorderCornerRounded(boolean isBorderCornersRounded) {
        borderPaint.setStrokeJoin(isBorderCornersRounded ? Paint.Join.ROUND : Paint.Join.BEVEL);
    }

    public void setBorderCornerRadius(int borderCornersRadius) {
        borderPaint.setPathEffect(new CornerPathEffect(borderCornersRadius));
    }

    public void setSquareViewFinder(boolean set) {
        squareViewFinder = set;
    }

    public void setViewFinderOffset(int offset) {
        viewFinderOffset = offset;
    }

    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        updateFramingRect();
    }

    /** Centres the framing rectangle in the view, sized by the orientation's ratios. */
    public synchronized void updateFramingRect() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int width;
        int height;
        // Only a strictly taller view is portrait, so a square view takes the landscape branch.
        boolean portrait = viewWidth < viewHeight;
        // Portrait 1080×1920 with no offset: width (int)(1080 × 0.75) = 810, height (int)(810 ×
        // 0.75) = 607, left 135, top 656, giving the rectangle 135,656–945,1263.
        if (portrait) {
            width = (int) (viewWidth * PORTRAIT_WIDTH_RATIO);
            height = squareViewFinder ? width : (int) (width * PORTRAIT_HEIGHT_RATIO);
        } else {
            height = (int) (viewHeight * LANDSCAPE_HEIGHT_RATIO);
            width = squareViewFinder ? height : (int) (viewWidth * LANDSCAPE_WIDTH_RATIO);
        }
        width = Math.max(MIN_FRAME_WIDTH, Math.min(MAX_FRAME_WIDTH, width));
        // The offset both caps the size and insets each edge, so the frame ends up two offsets
        // narrower than width. With offset 20, the 810 above becomes 770.
        width = Math.min(width, viewWidth - viewFinderOffset * 2);
        height = Math.min(height, viewHeight - viewFinderOffset * 2);
        int left = (viewWidth - width) / 2;
        int top = (viewHeight - height) / 2;
        framingRect = new Rect(left + viewFinderOffset, top + viewFinderOffset,
                left + width - viewFinderOffset, top + height - viewFinderOffset);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        // The rectangle is null before the first size change, so nothing is drawn until layout
        // gives the view a size.
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Four mask strips cover above, left, right and below the frame. The right and bottom
        // strips start one pixel past frame.right and frame.bottom.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);

        // Each corner is one open polyline: borderLength along one edge, into the corner, then
        // borderLength along the other. moveTo keeps the corners unjoined.
        Path path = new Path();
        path.moveTo(frame.left, frame.top + borderLength);
        path.lineTo(frame.left, frame.top);
        path.lineTo(frame.left + borderLength, frame.top);
        path.moveTo(frame.right, frame.top + borderLength);
        path.lineTo(frame.right, frame.top);
        path.lineTo(frame.right - borderLength, frame.top);
        path.moveTo(frame.right, frame.bottom - borderLength);
        path.lineTo(frame.right, frame.bottom);
        path.lineTo(frame.right - borderLength, frame.bottom);
        path.moveTo(frame.left, frame.bottom - borderLength);
        path.lineTo(frame.left, frame.bottom);
        path.lineTo(frame.left + borderLength, frame.bottom);
        canvas.drawPath(path, borderPaint);

        if (laserEnabled) {
            laserPaint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
            // Wraps from 7 back to 0, so the pulse repeats.
            scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
            int middle = frame.height() / 2 + frame.top;
            // A bar three pixels high, from middle − 1 to middle + 2.
            canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, laserPaint);
            // Only the frame plus a 10-pixel margin is invalidated. This repost alone keeps the
            // laser animating, so disabling the laser ends the loop.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left - 10, frame.top - 10, frame.right + 10, frame.bottom + 10);
        }
    }
}
