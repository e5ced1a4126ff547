/*
 * Holds the arguments of one ContentRenderer.render call and replays it on the same stored
 * renderer when the restart scope invokes it with a composer. invoke casts its first argument to
 * Composer and copies the fields into locals. It passes them to render with two flag words:
 * changedBits with bit 0 forced on and then adjusted, and defaultBits unchanged. It returns Unit
 * and never reads the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that calls ContentRenderer.render again on the stored renderer with the
 * captured arguments.
 */
public final class EventLambda implements Function2 {
    public final ContentRenderer state;
    public final boolean expanded;
    public final boolean isEnabled;
    public final DataSource2 colors;
    public final Modifier modifier;
    public final ModifierSpec2 contentPadding;
    public final TimelineFactory shape;
    public final float width;
    public final float height;
    /**
     * The caller's change flags as captured; invoke sets bit 0 on them before use.
     */
    public final int changedBits;
    /**
     * Second flag word, forwarded to render exactly as stored.
     */
    public final int defaultBits;

    /**
     * Every argument is stored as given, with no checks, so a null renderer fails only later when
     * invoke calls render on it.
     */
    public EventLambda(ContentRenderer contentRenderer, boolean z, boolean z10, DataSource2 dataSource2, Modifier modifier, ModifierSpec2 modifierSpec2, TimelineFactory adapterResolver, float f, float f10, int i, int i10) {
        this.state = contentRenderer;
        this.expanded = z;
        this.isEnabled = z10;
        this.colors = dataSource2;
        this.modifier = modifier;
        this.contentPadding = modifierSpec2;
        this.shape = adapterResolver;
        this.width = f;
        this.height = f10;
        this.changedBits = i;
        this.defaultBits = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument passed to invoke is not read.
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets bit 0 of the stored flags before they are adjusted. defaultBits is
        // passed through unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ContentRenderer contentRenderer = this.state;
        boolean z = this.expanded;
        boolean z10 = this.isEnabled;
        DataSource2 dataSource2 = this.colors;
        Modifier modifier = this.modifier;
        ModifierSpec2 modifierSpec = this.contentPadding;
        TimelineFactory c = this.shape;
        float f = this.width;
        float f10 = this.height;
        // render runs on the renderer captured at construction, so a replay always targets that
        // same instance.
        contentRenderer.render(z, z10, dataSource2, modifier, modifierSpec, c, f, f10, composer, iUpdateChangedFlags, defaultBits);
        return Unit.INSTANCE;
    }
}
