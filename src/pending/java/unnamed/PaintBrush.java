/*
 * Adapts an Android Paint to the PaintDelegate interface, converting between its own values and
 * the platform's. Alpha is a float from 0 to 1, colors go through ColorConversions, and stroke
 * caps, joins and styles are small integer codes. Blend modes use the platform BlendMode API on
 * API 29 and above, or a PorterDuff transfer mode below that. The shader, color filter holder,
 * path effect holder and blend mode are also kept in fields: getShader returns the cached shader,
 * and setBlendMode compares against the cached mode.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintBrush implements PaintDelegate {
    public final Paint paint;
    public Shader shader;
    public ColorFilterHolder colorFilter;
    public PathEffectHolder pathEffect;
    public int blendMode;

    public PaintBrush() {
        // Anti-alias, filter-bitmap and dither flags.
        this(new Paint(7));
    }

    public PaintBrush(Paint delegate) {
        this.paint = delegate;
        // Initial blend mode code. setBlendMode skips a call that repeats the stored value, so
        // setting 3 on a new brush leaves the Paint's transfer mode untouched.
        this.blendMode = 3;
    }

    @Override
    public final float getAlpha() {
        // Scales the 0 to 255 channel to a float; 128 gives about 0.502.
        return (float) this.paint.getAlpha() / 255.0f;
    }

    @Override
    public final long getColor() {
        return ColorConversions.fromArgb(this.paint.getColor());
    }

    public final int getStrokeCapIndex() {
        Paint.Cap strokeCap = this.paint.getStrokeCap();
        // A null cap takes the default branch and reports 0, as does any mapping value outside 1
        // to 3.
        switch (strokeCap == null ? -1 : PaintMappings.WhenMappings.$EnumSwitchMapping$1[strokeCap.ordinal()]) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }

    public final int getStrokeJoinIndex() {
        Paint.Join strokeJoin = this.paint.getStrokeJoin();
        // Mapped case 2 returns 2 and case 3 returns 1; a null join or an unmapped value reports
        // 0.
        switch (strokeJoin == null ? -1 : PaintMappings.WhenMappings.$EnumSwitchMapping$2[strokeJoin.ordinal()]) {
            case 1:
                return 0;
            case 2:
                return 2;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final Shader getShader() {
        return this.shader;
    }

    @Override
    @Deprecated
    public final Paint getPaint() {
        return this.paint;
    }

    @Override
    public final void reset() {
        // Only re-enables anti-aliasing; every other setting stays as it is.
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void setAlpha(float alpha) {
        // Math.rint rounds half to even: 0.5 gives 127.5, which rounds to 128.
        this.paint.setAlpha((int) (float) Math.rint(alpha * 255.0f));
    }

    @Override
    public final void setBlendMode(int value) {
        if (this.blendMode != value) {
            this.blendMode = value;
            // Paint gained BlendMode support in API 29; older versions fall back to a
            // PorterDuffXfermode built from the mapped mode.
            if (Build.VERSION.SDK_INT >= 29) {
                BlendModeHelper2.setBlendMode(this.paint, value);
            } else {
                this.paint.setXfermode(new PorterDuffXfermode(PorterDuffModes.fromBlendMode(value)));
            }
        }
    }

    @Override
    public final void setShader(Shader shader) {
        // The shader is cached as well as applied, so getShader can return it without asking the
        // Paint.
        this.shader = shader;
        this.paint.setShader(shader);
    }

    @Override
    public final void setColorValue(long color) {
        this.paint.setColor(ColorConversions.toArgb(color));
    }

    public final void setStrokeWidth(float width) {
        this.paint.setStrokeWidth(width);
    }

    @Override
    public final void setFilterQuality(int filterQuality) {
        // Any nonzero quality turns bitmap filtering on; only 0 turns it off.
        boolean shouldFilter = !(filterQuality == 0);
        this.paint.setFilterBitmap(shouldFilter);
    }

    public final void setColorFilter(ColorFilterHolder value) {
        this.colorFilter = value;
        ColorFilter filter;
        // A null holder clears the Paint's color filter.
        if (value != null) {
            filter = value.filter;
        } else {
            filter = null;
        }

        this.paint.setColorFilter(filter);
    }

    public final void setPathEffect(PathEffectHolder value) {
        PathEffect effect;
        if (value != null) {
            effect = value.effect;
        } else {
            effect = null;
        }

        // A null holder clears the path effect; the holder is stored only after the Paint has been
        // updated.
        this.paint.setPathEffect(effect);
        this.pathEffect = value;
    }

    public final void setStrokeCap(int value) {
        // Codes are 0 for BUTT, 1 for ROUND and 2 for SQUARE; any other value falls back to BUTT.
        final Paint.Cap cap = value == 2 ? Paint.Cap.SQUARE : (value == 1 ? Paint.Cap.ROUND : (value == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT));
        this.paint.setStrokeCap(cap);
    }

    public final void setStrokeJoin(int value) {
        // Codes are 0 for MITER, 1 for ROUND and 2 for BEVEL; any other value falls back to MITER.
        final Paint.Join join = value == 0 ? Paint.Join.MITER : (value == 2 ? Paint.Join.BEVEL : (value == 1 ? Paint.Join.ROUND : Paint.Join.MITER));
        this.paint.setStrokeJoin(join);
    }

    public final void setStrokeMiter(float strokeMiter) {
        this.paint.setStrokeMiter(strokeMiter);
    }

    public final void setStyle(int value) {
        // Only code 1 selects STROKE; every other value, including 0, gives FILL.
        final Paint.Style style = value == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        this.paint.setStyle(style);
    }

}
