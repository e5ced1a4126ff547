/*
 * Holds every argument of one PlayerContent.show call so that the same call can be replayed later
 * with a fresh composer. The constructor only copies its parameters into final fields. invoke
 * casts the composer, passes both stored masks through RecomposeScopeImplKt.updateChangedFlags,
 * then calls show with the fields arranged in show's parameter order and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda that re-invokes {@link PlayerContent#show} with the captured arguments.
 */
public final class PlayerContentLambda2 implements Function2 {
    /**
     * Each field is set once in the constructor and never changed, so every invoke hands the same
     * objects to show.
     */
    public final Modifier modifier;
    public final FlingState state;
    public final ButtonColors3 colors;
    public final TitleSlot insets;
    public final boolean enabled;
    public final FocusState shape;
    public final float elevation;
    public final TypographySpec border;
    public final AnimationSpecBase tint;
    public final Alignment2.AlignmentSpec alignment;
    public final InteractionState arrangement;
    public final ComposableLambda style;
    /**
     * The caller's raw masks are stored as given and converted on each invoke, so every replay
     * starts from the same values.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor's parameter order differs from both the field order and show's argument
     * order. Match arguments by name when editing.
     */
    public PlayerContentLambda2(float f, int i, int i2, Alignment2.AlignmentSpec alignmentSpec, ComposableLambda composableContent4, Modifier modifier, AnimationSpecBase animationSpecBase, FocusState focusState, ButtonColors3 buttonColors, TypographySpec typographySpecForTitle, FlingState flingState, InteractionState interactionState, TitleSlot titleSlot, boolean z) {
        Orientation orientation = Orientation.Vertical;
        this.modifier = modifier;
        this.state = flingState;
        this.colors = buttonColors;
        this.insets = titleSlot;
        this.enabled = z;
        this.shape = focusState;
        this.elevation = f;
        this.border = typographySpecForTitle;
        this.tint = animationSpecBase;
        this.alignment = alignmentSpec;
        this.arrangement = interactionState;
        this.style = composableContent4;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Orientation orientation = Orientation.Vertical;
        // The second argument is unboxed only as a null check. Its value plays no part in the
        // masks sent to show.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is set on the changed flags passed back into show. The defaults mask goes through
        // the same helper without it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // The composer sits between insets and enabled here. The two int masks share a type, so
        // swapping them would still compile. Example: a stored changedFlags of 0x6 reaches the
        // helper as 0x7, while defaultFlags goes in unchanged.
        PlayerContent.show(elevation, updatedChanged, updatedDefaults, alignment, style, modifier, tint, shape, colors, border, state, arrangement, insets, composer, enabled);
        return Unit.INSTANCE;
    }
}
