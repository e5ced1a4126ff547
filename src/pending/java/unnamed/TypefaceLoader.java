/*
 * Font resolution callback: it asks the owner's resolver for a typeface from family, weight, style
 * and synthesis values, and returns the result as an Android Typeface.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function4;

public final class TypefaceLoader implements kotlin.jvm.functions.Function4 {
    public final ParagraphFontState owner;

    public TypefaceLoader(final ParagraphFontState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        FontFamilies family = (FontFamilies) p0;
        IntWrapper weight = (IntWrapper) p1;
        FontStyle2 style = (FontStyle2) p2;
        IntWrapperFactory synthesis = (IntWrapperFactory) p3;
        ParagraphFontState state = this.owner;
        ComposeResult res = state.resolver.resolve(family, weight, style.value, synthesis.value);
        // A result that is not Ready is wrapped in a TypefaceHolder linked to the owner's previous
        // resolvedTypefaces, stored back on the owner, and then its value is returned; a Ready
        // result is returned directly without being recorded.
        if (!(res instanceof ComposeResult.Ready)) {
            TypefaceHolder holder = new TypefaceHolder(res, state.resolvedTypefaces);
            state.resolvedTypefaces = holder;
            Object obj = holder.value;
            obj.getClass();
            return (Typeface) obj;
        }
        Object obj2 = ((ComposeResult.Ready) res).value;
        obj2.getClass();
        return (Typeface) obj2;
    }
}
