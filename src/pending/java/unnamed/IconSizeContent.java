/*
 * A restart lambda that re-invokes IconSize with the captured width, background color and line
 * limit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSizeContent implements Function2 {
    public final float width;
    public final long backgroundColor;
    public final int maxLines;

    /**
     * The changed argument is accepted but not stored; invoke computes the flags itself.
     */
    public IconSizeContent(float width, long backgroundColor, int maxLines, int changed) {
        this.width = width;
        this.backgroundColor = backgroundColor;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the fixed value 7, not from the passed Integer, which is only
        // type-checked by the cast.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        IconSizeKt.IconSize(this.width,this.backgroundColor,this.maxLines,composer,flags);
        return Unit.INSTANCE;
    }
}
