/*
 * Replays SelectableComposables.render with the arguments captured from one earlier call. The
 * composer is the only value taken from each new invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ModifierContent3 implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final ButtonConfig config;
    public final DataSource2 dataSource;
    public final TimelineFactory timelineFactory;
    /**
     * The caller's raw change flags, not a computed dirty value. They are stored unaltered and
     * adjusted only when a replay runs.
     */
    public final int changed;

    /**
     * Holds the arguments of one SelectableComposables.render call so it can be replayed.
     */
    public ModifierContent3(Modifier modifier, boolean selected, boolean enabled, ButtonConfig config,
            DataSource2 dataSource, TimelineFactory timelineFactory, int changed) {
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.config = config;
        this.dataSource = dataSource;
        this.timelineFactory = timelineFactory;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The composer comes from the runtime on each replay. The incoming integer is only unboxed
        // and null-checked, and the stored flags are used instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // OR-ing 1 forces the replay to run and keeps the caller's other flags.
        int updateChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SelectableComposables.render(this.modifier, this.selected, enabled, config, dataSource, timelineFactory,
                composer, updateChanged);
        return Unit.INSTANCE;
    }
}
