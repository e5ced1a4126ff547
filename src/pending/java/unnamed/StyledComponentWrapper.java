/*
 * Stores a component, a title, two composable lambdas, three booleans, style, shape, colors,
 * typography, an action handler and changed flags, and when invoked with a Composer calls render
 * on the stored component with all of them, so that component can recompose later with identical
 * inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledComponentWrapper implements Function2 {
    /**
     * Receiver of the replayed render call; the remaining fields are passed as its arguments in
     * constructor order.
     */
    public final ComponentBase component;
    public final String title;
    public final Function2 content;
    public final boolean enabled;
    public final boolean visible;
    public final Mapper2 style;
    public final DataSource2 shape;
    public final boolean selected;
    public final Function2 trailing;
    public final TimelineFactory colors;
    public final TypographySpec typography;
    public final ButtonColors3 onAction;
    /**
     * The changed bit mask from the original render call; the lowest bit is added to it on replay.
     */
    public final int changed;

    public StyledComponentWrapper(ComponentBase componentBase, String str, Function2 function2, boolean z, boolean z2, Mapper2 mapper2, DataSource2 dataSource2, boolean z3, Function2 function22, TimelineFactory timelineFactory, TypographySpec typographySpec, ButtonColors3 buttonColors3, int i) {
        this.component = componentBase;
        this.title = str;
        this.content = function2;
        this.enabled = z;
        this.visible = z2;
        this.style = mapper2;
        this.shape = dataSource2;
        this.selected = z3;
        this.trailing = function22;
        this.colors = timelineFactory;
        this.typography = typographySpec;
        this.onAction = buttonColors3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer modifier = (Composer) obj;
        // The Integer argument is unboxed but not read; the flags come only from the stored
        // changed value.
        int i = ((Integer) obj2).intValue();
        // OR-ing 1 forces the restarted render to run instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Restart that replays all eleven stored arguments on the same component. The unqualified
        // names are this wrapper's own fields.
        this.component.render(this.title, content, enabled, visible, style, shape, selected, trailing, colors, typography, onAction, modifier, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
