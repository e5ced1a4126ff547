/*
 * Works out an animated size from four float settings for a composable. With no interaction source
 * it returns a remembered state fixed at restingSize. Otherwise it remembers a list of
 * interactions fed by a side effect and picks a target size from the newest entry. It then
 * animates a remembered Animatable toward that target and returns the animation's state. equals
 * and hashCode let the composer tell whether a new instance carries different sizes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class FourFloatState {
    public final float restingSize;
    public final float pressedSize;
    public final float hoveredSize;
    public final float draggedSize;

    public FourFloatState(final float restingSize, final float pressedSize, final float hoveredSize, final float draggedSize) {
        this.restingSize = restingSize;
        this.pressedSize = pressedSize;
        this.hoveredSize = hoveredSize;
        this.draggedSize = draggedSize;
    }

    /**
     * On every path, each composer.N call is followed by a matching composer.H call before return.
     * The null branch closes two groups. The other branch closes its inner group at once and the
     * outer group at the end.
     */
    public final MutableState rememberSize(final boolean enabled,
                                            final GestureCallback interactions,
                                            Composer composer,
                                            int changed) {
        composer.N(-1763481333);

        float targetSize = this.restingSize;
        Object empty = Composer.Companion.getEmpty();

        // Without an interaction source the size never changes here. The remembered Dp state
        // starts at restingSize, and enabled has no effect on it.
        if (interactions == null) {
            composer.N(167751211);

            Object remembered = composer.y();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Dp(targetSize), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.s(remembered);
            }
            MutableState state = (MutableState) remembered;

            // Both groups opened above are closed here, because this branch returns early.
            composer.H();
            composer.H();
            return state;
        } else {
            composer.N(167824247);
            composer.H();

            // Interactions collected from the source, newest last
            Object rememberedList = composer.y();
            if (rememberedList == empty) {
                rememberedList = new SnapshotStateList<>();
                composer.s(rememberedList);
            }
            SnapshotStateList snapshotList = (SnapshotStateList) rememberedList;

            // Only the 0x70 bits of changed matter here. If they are 0x20, the collector is
            // rebuilt. If they are 0x10 or 0x30, they count as unchanged. Otherwise (for example
            // 0x00) composer.M(interactions) decides. Tracing 0x00: 0x00 ^ 0x30 = 48 > 32, so the
            // composer is consulted.
            boolean interactionsChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.M(interactions)) || (changed & 0x30) == 32;
            Object effectBlock = composer.y();
            if (interactionsChanged || effectBlock == empty) {
                effectBlock = new StateListCollector(interactions, snapshotList, null);
                composer.s(effectBlock);
            }
            // The effect is keyed on interactions, so a different source restarts collection into
            // the same list.
            SideEffectRunner.runEffect(composer, interactions, (Function2) effectBlock);

            // The newest interaction alone decides the target, so an older press is overridden by
            // a later one.
            PressRelease interaction = (PressRelease) CollectionUtils.last(snapshotList);

            // Disabled always gives 0. When enabled, an unknown or absent interaction keeps
            // restingSize, and a NoOpMarker also gives 0.
            if (enabled) {
                if (interaction instanceof StyledFill.SolidColorFill) {
                    targetSize = this.pressedSize;
                } else if (interaction instanceof PlaceholderMcb) {
                    targetSize = this.hoveredSize;
                } else if (interaction instanceof NoOpMarker) {
                    targetSize = 0.0f;
                } else if (interaction instanceof DragEvent.Start) {
                    targetSize = this.draggedSize;
                }
            } else {
                targetSize = 0.0f;
            }

            // The Animatable is created once with the first target. Later targets move it through
            // the animation effect instead of recreating it.
            Object rememberedAnim = composer.y();
            if (rememberedAnim == empty) {
                rememberedAnim = new Animatable3<>(new Dp(targetSize), ComposerSetters.DefaultConverter, null, 12);
                composer.s(rememberedAnim);
            }
            Animatable3 anim = (Animatable3) rememberedAnim;

            // Animate towards the target size whenever an input changes
            Dp dpTarget = new Dp(targetSize);
            // The bitwise | makes every check run. The enabled bits 0x6 and the this bits 0x380
            // follow the same pattern as interactions: 4 or 256 forces a restart, and the other
            // values either skip the check or defer to the composer.
            boolean triggerAnim = composer.z(anim)
                    | composer.c(targetSize)
                    | (((changed & 0xe ^ 6) > 4 && composer.b(enabled)) || (changed & 6) == 4)
                    | (((changed & 0x380 ^ 0x180) > 256 && composer.M(this)) || (changed & 0x180) == 256)
                    | composer.z(interaction);
            Object animBlock = composer.y();
            if (triggerAnim || animBlock == empty) {
                animBlock = new AnimationEffect(anim, targetSize, enabled, this, interaction, null);
                composer.s(animBlock);
            }
            SideEffectRunner.runEffect(composer, dpTarget, (Function2) animBlock);

            // The animation's state is returned, so callers read the animated value rather than
            // the target.
            AnimationState2 animState = anim.internalState;
            composer.H();
            return animState;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof FourFloatState)) return false;
        FourFloatState fs = (FourFloatState) other;
        return Dp.c(this.restingSize, fs.restingSize)
                && Dp.c(this.pressedSize, fs.pressedSize)
                && Dp.c(0.0F, 0.0F)
                && Dp.c(this.hoveredSize, fs.hoveredSize)
                && Dp.c(0.0F, 0.0F);
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(restingSize) * 31;
        result = MiscUtils.hashCombine(pressedSize, result, 31);
        result = MiscUtils.hashCombine(0.0F, result, 31);
        result = MiscUtils.hashCombine(hoveredSize, result, 31);
        return Float.floatToIntBits(0.0F) + result;
    }
}
