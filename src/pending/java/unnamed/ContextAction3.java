/*
 * Captures a comment-send flow with a context and a color scheme, and on invocation starts that
 * flow with both captured values, returning Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction3 implements Function0 {
    public final CommentSendFlow flow;
    public final Context context;
    public final ColorScheme colorScheme;

    /**
     * Nothing runs at construction; start is called only each time invoke is.
     */
    public ContextAction3(CommentSendFlow flow, Context context, ColorScheme colorScheme) {
        this.flow = flow;
        this.context = context;
        this.colorScheme = colorScheme;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        ColorScheme colorScheme = this.colorScheme;
        this.flow.start(context, colorScheme);
        return Unit.a;
    }
}
