/*
 * Hosts Compose content for a dialog Window. The content lambda lives in a MutableState created in
 * the constructor, and renderContent reads it and invokes it with the composer.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import kotlin.jvm.functions.Function2;

public final class ComposeDialogHost extends AttachedView implements WindowHolder {
    public final Window window;
    public final MutableState content;
    public boolean shouldCreateComposition;

    public ComposeDialogHost(Context context, Window window) {
        super(context);
        this.window = window;
        content = androidx.compose.runtime.i.g(AppScaffoldKt._composePredictiveBackToolkit);
    }

    @Override
    public final void renderContent(androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c restartComposer = composer.j(576708319);
        // flags gets 4 when z(this) is true and 2 otherwise, OR'd with i. With i = 0 these give 4
        // and 2, and only 4 makes the second argument to r true.
        int flags = (restartComposer.z(this) ? 4 : 2) | i;
        if (restartComposer.r(flags & 1, (flags & 3) != 2)) {
            ((Function2) ((SnapshotValueState) content).getValue()).invoke(restartComposer, 0);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ComposeBlockLambda(this, i);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final Window getDialogWindow() {
        return window;
    }
}
