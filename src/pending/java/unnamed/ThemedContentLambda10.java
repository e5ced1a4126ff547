/*
 * Replays a SettingsScreen call with the six stored arguments in constructor order. The Composer
 * comes from invoke, and the Integer argument is only type-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemedContentLambda10 implements Function2 {
    public final Modifier theme;
    public final BaseContext shapes;
    public final ApplicationState colors;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 content;

    /**
     * The trailing int is not stored, so the caller's change flags do not reach the replay.
     */
    public ThemedContentLambda10(Modifier modifier, BaseContext baseContext, ApplicationState applicationState, boolean z, Function0 function0, Function0 function02, int i) {
        this.theme = modifier;
        this.shapes = baseContext;
        this.colors = applicationState;
        this.enabled = z;
        this.onClick = function0;
        this.content = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are a fixed 519 passed through updateChangedFlags, identical on every replay
        // no matter how the object was built.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(519);
        ComposeDialogsKt.SettingsScreen(this.theme, this.shapes, colors, enabled, onClick, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
