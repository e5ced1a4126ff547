/*
 * Draws a three-dot loading indicator in Compose. drawDots lays out a centered row of three
 * circles separated by spacers. Each dot's alpha comes from dotAnimation, a keyframe animation
 * started at offsets 0, delay and twice delay. drawDot paints one circle of the given size, color
 * and alpha. Both composables run inside restart groups and register restarter objects, so Compose
 * can rerun them with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ProgressIndicatorKt {
    public static final void drawDot(float size, long color, float alpha, TimelineFactory shape, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(1371380794);
        int dirty;
        // Bits 1 and 2 of changed describe size; when they are 0 the composer compares the value
        // and sets 4 if it differs or 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = (group.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 and 5 follow the same scheme for color: 32 if it differs, 16 if it is the same.
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(color) ? 32 : 16;
        }
        // Bits 7 and 8 do the same for alpha (256 or 128), and 0xc00 marks the fourth parameter as
        // unchanged without comparing it.
        int flags = ((changed & 0x180) == 0 ? dirty | (group.changed(alpha) ? 256 : 128) : dirty) | 0xc00;
        TimelineFactory usedShape;
        // 0x493 keeps the four same-value bits and bit 0; a result of 1170 means every parameter
        // is unchanged, so the body is skipped unless a rerun is forced.
        if (group.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // The modifier applies size first, then alpha, then a circle background; the Spacer is
            // the empty box that gets painted.
            Modifier modifier = SharingStartedPolicy.alpha(PaddingModifier.size(Modifier.Companion, size), alpha);
            DpValues.Circle circle = DpValues.CIRCLE;
            androidx.compose.foundation.layout.SpacerKt.Spacer(Backgrounds.background(modifier, color, circle), group, 0);
            // The restarter receives CIRCLE after drawing and the original shape when the body was
            // skipped.
            usedShape = circle;
        } else {
            group.skipToGroupEnd();
            usedShape = shape;
        }
        // scope is null when nothing read in this group can trigger a recompose.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DotRestarter(size, color, alpha, usedShape, changed));
        }
    }

    public static final void drawDots(float dotSize, int delay, int changed, long color, Modifier modifier, Composer composer) {
        Composer group = composer.startRestartGroup(-1752616702);
        // modifier is compared into bits 1 and 2 (4 or 2) and dotSize into bits 4 and 5 (32 or
        // 16); 0x180 marks the third slot as unchanged.
        int dirty = changed | (group.changed(modifier) ? 4 : 2) | (group.changed(dotSize) ? 32 : 16) | 0x180;
        if (group.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            group.startDefaults();
            // During a recompose with valid defaults the defaults block is skipped; otherwise
            // delay is replaced by 300 whatever the caller passed.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
            } else {
                delay = 300;
            }
            group.endDefaults();
            // Offsets 0, delay and 2 * delay stagger the dots, giving 0, 300 and 600 with the
            // default; the first call passes 6 to mark its constant 0 as unchanged, and the others
            // pass 0 so delay gets compared.
            RepeatingTransition.Value first = dotAnimation(0, 6, group);
            RepeatingTransition.Value second = dotAnimation(delay, 0, group);
            RepeatingTransition.Value third = dotAnimation(delay * 2, 0, group);
            Modifier wrapped = PaddingModifier.wrapContent(modifier, null, 3);
            RowPolicy policy = ComposeStyleCache.rowPolicy(ArrangementSpec.centered, Alignment.Companion.getCenterVertically(), group, 54);
            long compoundKey = group.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its two halves.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocals locals = group.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, wrapped);
            NodeBuilder.Default constructor = UiNodeFactory.Setters.create;
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // The row node is created on first insertion and reused on a recompose; policy,
            // locals, key hash and modifier are then pushed into it.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            NodeUpdater.set(group, policy, UiNodeFactory.Setters.setPolicy);
            NodeUpdater.set(group, locals, UiNodeFactory.Setters.setLocals);
            NodeUpdater.setKey(group, keyHash, UiNodeFactory.Setters.setKeyHash);
            NodeUpdater.init(group, UiNodeFactory.Setters.applyNode);
            NodeUpdater.set(group, materialized, UiNodeFactory.Setters.setModifier);
            // Reads spacing token 2 for the gap placed between the dots.
            float spacing = SpacingTokens.getSpacing(group, 2);
            float firstAlpha = ((Number) first.getValue()).floatValue();
            // Shifts dotSize's bits (32 or 16) down into drawDot's size slot (4 or 2) and adds
            // 0x30 to mark color as unchanged; for example, an unchanged dotSize (16) gives 2 |
            // 0x30 = 50.
            int dotFlags = dirty >> 3 & 0xe | 0x30;
            drawDot(dotSize, color, firstAlpha, null, group, dotFlags);
            Modifier.Companion base = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.width(base, spacing), group, 0);
            drawDot(dotSize, color, ((Number) second.getValue()).floatValue(), null, group, dotFlags);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.width(base, spacing), group, 0);
            drawDot(dotSize, color, ((Number) third.getValue()).floatValue(), null, group, dotFlags);
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restarter gets the delay after any defaulting, together with the original
            // changed bits.
            scope.updateScope(new DotsRestarter(dotSize, delay, changed, color, modifier));
        }
    }

    public static final RepeatingTransition.Value dotAnimation(int delay, int changed, Composer composer) {
        int invalidate = 1;
        RepeatingTransition transition = TransitionAnimations.rememberTransition(null, composer, 1);
        // The remembered slots are read in a fixed order (min alpha, duration, keyframes);
        // changing that order would mix up stored values across recomposes.
        Object alphaSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (alphaSlot == empty) {
            // 0.1 is stored on first composition and reused afterwards.
            alphaSlot = 0.1F;
            composer.updateRememberedValue(alphaSlot);
        }
        float minAlpha = ((Number) alphaSlot).floatValue();
        Object durationSlot = composer.rememberedValue();
        if (durationSlot == empty) {
            // The duration of 300 is remembered the same way.
            durationSlot = 300;
            composer.updateRememberedValue(durationSlot);
        }
        int duration = ((Number) durationSlot).intValue();
        // delayChanged is 1 when changed flags delay as different (bits = 4), or when its bits are
        // unknown and the composer sees a new delay; changed = 6 never compares.
        int delayChanged = ((changed & 0xe ^ 6) <= 4 || !composer.changed(delay)) && (changed & 6) != 4 ? 0 : invalidate;
        Object keyframes = composer.rememberedValue();
        // Keyframes are rebuilt when delay changes and on first composition.
        if (delayChanged != 0 || keyframes == empty) {
            keyframes = new DotKeyframes(minAlpha, duration, delay);
            composer.updateRememberedValue(keyframes);
        }
        // The initial and target values are both minAlpha; the keyframe spec supplies the alpha
        // values in between.
        return TransitionAnimations.animateFloat(transition, minAlpha, minAlpha,
                Factories.createRestartable(Factories.buildFlow((Function1) keyframes), null, 0L, 6), null, composer, 4536, 8);
    }
}
