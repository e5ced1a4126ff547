/*
 * Replays one SlideSheet call as a Function2 of a Composer and an Integer. The constructor only
 * stores its values. invoke casts the first argument to Composer, requires the second to be a
 * non-null Integer whose value it then ignores, forwards the eighteen stored values in field order
 * to RevealSlotsKt.SlideSheet, and returns Unit. Nothing is mutated between calls, so the same
 * instance can be invoked any number of times and always passes the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds every argument of SlideSheet so the composable can be called again. The field order must
 * match the parameter order of the call below.
 */
public final class ThemedContentLambda11 implements Function2 {
    /**
     * The three ComposableLambda slots come first, matching SlideSheet's leading parameters.
     */
    public final ComposableLambda title;
    public final ComposableLambda subtitle;
    public final ComposableLambda icon;
    public final Modifier colors;
    public final BackdropScaffoldState textStyle;
    public final Function3 content;
    public final boolean enabled;
    public final float elevation;
    public final float padding;
    public final boolean checked;
    public final boolean expanded;
    public final long containerColor;
    public final long contentColor;
    public final TimelineFactory borderShape;
    public final float borderWidth;
    public final long borderColor;
    public final long disabledColor;
    public final long rippleColor;

    /**
     * Values are stored in argument order without checks, so whatever the caller passes, including
     * null, is what SlideSheet receives.
     */
    public ThemedContentLambda11(ComposableLambda composableContent4, ComposableLambda composableContent42, ComposableLambda composableContent43, Modifier modifier, BackdropScaffoldState backdropScaffoldState, Function3 function3, boolean z, float f, float f2, boolean z2, boolean z3, long j, long j2, TimelineFactory shape2, float f3, long j3, long j4, long j5, int i) {
        this.title = composableContent4;
        this.subtitle = composableContent42;
        this.icon = composableContent43;
        this.colors = modifier;
        this.textStyle = backdropScaffoldState;
        this.content = function3;
        this.enabled = z;
        this.elevation = f;
        this.padding = f2;
        this.checked = z2;
        this.expanded = z3;
        this.containerColor = j;
        this.contentColor = j2;
        this.borderShape = shape2;
        this.borderWidth = f3;
        this.borderColor = j3;
        this.disabledColor = j4;
        this.rippleColor = j5;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        // A wrong first argument fails here with ClassCastException, and a null second argument
        // fails on the next line with NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // The changed flags come from a fixed constant, so every call passes the same bits
        // whatever the caller sent. The argument order must stay aligned with SlideSheet's
        // parameters.
        RevealSlotsKt.SlideSheet(this.title, this.subtitle, this.icon, this.colors, this.textStyle, this.content, this.enabled, this.elevation, this.padding, this.checked, this.expanded, this.containerColor, this.contentColor, this.borderShape, this.borderWidth, this.borderColor, this.disabledColor, this.rippleColor, composer, RecomposeScopeImplKt.updateChangedFlags(805306807));
        // Unit is returned because the Function2 contract needs an object result.
        return Unit.INSTANCE;
    }
}
