package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlockInvoker implements Function2 {

    public final mae modifier;

    public final int flags;

    public final int padding;


    public final long elevation;

    public final int width;

    public final int height;

    public final Integer color;

    public ContentBlockInvoker(mae modifier, int width, int height, int padding, Integer color, long elevation, int i, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.color = color;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // The incoming change mask is not forwarded; ContentBlock receives the value from fo5.b(1)
        // instead, together with the width, height, padding, colour, elevation and flags captured
        // at construction.
        int changed = fo5.b(1);
        ContentBlockKt.ContentBlock(modifier, width, height, padding, color, elevation, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
