/*
 * invoke casts its first argument to a Composer and composes PreviewScreens.preview with it. The
 * class has no fields, so every call behaves the same.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs the preview again, ignoring the incoming changed value.
 */
public final class PreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        PreviewScreens.preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
