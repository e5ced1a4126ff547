/*
 * Maps a TextResource to the result of its resolve call against the Context captured at
 * construction; any other argument type fails the cast.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextTransformer implements Function1 {
    public final Context $context;

    public ContextTransformer(Context context) {
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        TextResource textResource = (TextResource) obj;
        textResource.getClass();
        return textResource.resolve(this.$context);
    }
}
