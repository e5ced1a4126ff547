/*
 * Each invoke calls SettingsScreen once, passing the five values captured at construction in their
 * constructor order, with the composer inserted before the refreshed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The composer argument is the only input read at call time.
 */
public final class RecomposeWithArgs implements Function2 {
    /**
     * Holds the CoroutineScope passed as SettingsScreen's first argument.
     */
    public final CoroutineScope theme;
    public final int flags;
    public final int version;
    public final FlowEmitter config;
    public final SettingsScreenState navigatorState;

    public RecomposeWithArgs(CoroutineScope coroutineScope, FlowEmitter flowEmitter, SettingsScreenState screenState, int flags, int version) {
        this.theme = coroutineScope;
        this.config = flowEmitter;
        this.navigatorState = screenState;
        this.flags = flags;
        this.version = version;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The changed argument is never read, so each call recomputes flags from the stored value
        // alone.
        Composer composer = (Composer) composerObj;
        // Sets bit 0 of the captured flags before they are passed on. The other captured arguments
        // and version are passed unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeScreensKt.SettingsScreen(this.theme, this.config, this.navigatorState, composer, updatedFlags, this.version);
        return Unit.INSTANCE;
    }
}
