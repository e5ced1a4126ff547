package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Wraps a TypedArray and resolves resources through the app's resolvers. Call recycle once done,
 * and don't use the wrapper afterwards.
 */
public final class TypedArrayWrapper {

    public final Context context;
    public final TypedArray typedArray;

    public TypedValue tempValue;

    public TypedArrayWrapper(final Context context, final TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static TypedArrayWrapper obtain(
            final Context context,
            final AttributeSet set,
            final int[] attrs,
            final int defStyleAttr) {

        final TypedArray typedArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0); // no default style resource

        return new TypedArrayWrapper(context, typedArray);
    }

    /**
     * Retrieves the ColorStateList value of an attribute.
     *
     * @param index The index of the TypedArray attribute to retrieve.
     * @return A ColorStateList containing the attribute value, or {@code null} if no value exists
     */
    public final ColorStateList getColorStateList(int index) {
        // Resource references go through ColorResolver first. If it returns null, or the value is
        // inline, the TypedArray lookup is used.
        if (this.typedArray.hasValue(index)) {
            final int resourceId = this.typedArray.getResourceId(index, 0);

            if (resourceId != 0) {
                final ColorStateList resolved = ColorResolver.resolve(this.context, resourceId);
                if (resolved != null) {
                    return resolved;
                }
            }
        }
        return this.typedArray.getColorStateList(index);
    }

    /**
     * Retrieves the Drawable value of an attribute.
     *
     * @param index The index of the TypedArray attribute to retrieve.
     * @return A Drawable containing the attribute value, or {@code null} if no value exists
     */
    public final Drawable getDrawable(int index) {
        // Any resource id is loaded through DrawableResolver, even if that returns null; only
        // inline values reach the TypedArray lookup.
        if (this.typedArray.hasValue(index)) {
            final int resourceId = this.typedArray.getResourceId(index, 0);

            if (resourceId != 0) {
                return DrawableResolver.loadDrawable(this.context, resourceId);
            }
        }
        return this.typedArray.getDrawable(index);
    }

    /**
     * Retrieves the Drawable value of an attribute that refers to a resource.
     *
     * @param index The index of the TypedArray attribute to retrieve.
     * @return A Drawable containing the attribute value, or {@code null} if no resource is referenced
     */
    public final Drawable getCachedDrawable(int index) {
        // Unlike getDrawable, returns null for inline values.
        if (this.typedArray.hasValue(index)) {
            final int resourceId = this.typedArray.getResourceId(index, 0);

            if (resourceId != 0) {
                TintUtil tintUtil = TintUtil.getInstance();
                Context context = this.context;
                Drawable drawable;
                // Locks the shared TintUtil instance while its resource manager is used.
                synchronized (tintUtil) {
                    drawable = tintUtil.resourceManager.getDrawable(resourceId, context, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public final Typeface getFont(int index, int style, TextHelper.FontCallback fontCallback) {
        // No hasValue check: a missing attribute gives id 0, so the result is null.
        final int resourceId = this.typedArray.getResourceId(index, 0);
        if (resourceId != 0) {
            // Created once and reused, so concurrent calls would share the same TypedValue.
            if (this.tempValue == null) {
                this.tempValue = new TypedValue();
            }
            TypedValue tempValue = this.tempValue;
            ThreadLocal<TypedValue> typedValueCache = ColorResources.typedValueCache;
            Context context = this.context;
            // fonts are not loaded for restricted contexts
            if (!context.isRestricted()) {
                return ColorResources.loadFont(context, resourceId, tempValue, style, fontCallback, true, false);
            }
        }
        return null;
    }

    /**
     * The underlying array goes back to the system; no getter may be called afterwards.
     */
    public final void recycle() {
        this.typedArray.recycle();
    }
}
