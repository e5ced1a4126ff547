/*
 * Stores every argument of one MaterialButtonComponents.render call, along with its changed and
 * default flags, so that the same call can be run again later with a fresh Composer. The
 * constructor fills the fields once, and they are final. invoke then casts its first argument to a
 * Composer and calls render on host with the stored values, given in render's own parameter order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * This class implements the raw Function2, so invoke takes and returns Object and casts its own
 * arguments.
 */
public final class ComposableDelegate implements Function2 {
    public final String label;
    public final Function2 content;
    public final DataSource2 dataSource;
    public final TimelineFactory timeline;
    public final ButtonColors3 colors;
    public final MaterialButtonComponents host;
    public final Function2 icon;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 prefix;
    public final Function2 suffix;
    public final ModifierSpec2 modifierSpec;
    public final Mapper2 mapper;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    /**
     * Changed flags of the captured call. They are reused on every invoke rather than recomputed.
     */
    public final int changed;
    public final int defaultsFlags;

    /**
     * The parameter order differs from the render order, so each argument must land in the field
     * of the same meaning when either list changes.
     */
    public ComposableDelegate(MaterialButtonComponents materialButtonComponents, String str, Function2 function2, boolean z, boolean z2, Mapper2 mapper2, DataSource2 dataSource2, boolean z3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, TimelineFactory timelineFactory, ModifierSpec2 modifierSpec2, ButtonColors3 buttonColors3, Function2 function26, int i, int i2) {
        // host is only the receiver of render and is never one of its arguments.
        this.host = materialButtonComponents;
        this.label = str;
        this.content = function2;
        this.enabled = z;
        this.visible = z2;
        this.mapper = mapper2;
        this.dataSource = dataSource2;
        this.loading = z3;
        this.leading = function22;
        this.trailing = function23;
        this.prefix = function24;
        this.suffix = function25;
        this.timeline = timelineFactory;
        this.modifierSpec = modifierSpec2;
        this.colors = buttonColors3;
        // icon is the last content slot that render receives, after colors and before the
        // Composer.
        this.icon = function26;
        this.changed = i;
        this.defaultsFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Re-renders with every stored argument. Bit 0 is ORed into changed to force
        // recomposition, and defaultsFlags goes in unchanged. The incoming Integer is only
        // null-checked.
        this.host.render(this.label, this.content, this.enabled, this.visible, this.mapper, this.dataSource, this.loading, this.leading, this.trailing, this.prefix, this.suffix, this.timeline, this.modifierSpec, this.colors, this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsFlags);
        // The result is always Unit, whatever render does.
        return Unit.INSTANCE;
    }
}
