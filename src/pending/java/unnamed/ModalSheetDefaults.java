/*
 * Builds a modal sheet in layers. ModalSheet and ModalSheetWithDefaults resolve default values and
 * a remembered content lambda, ModalSheetLayout adds the label text style and corner size, and
 * ModalSheetBody remembers press interactions and an ElevationAnimator, launches two effects
 * around them and calls Surfaces.surface. Each layer packs three-bit change slots for its
 * arguments into the flag words of the next call, so slot shifts must stay in step with parameter
 * order. After endRestartGroup, each layer assigns an update object built from its arguments to
 * the returned scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ModalSheetDefaults {
    public static final float ContentPadding;
    public static final float SpacingLarge;
    public static final float SpacingMedium;
    public static final float SpacingSmall;

    static {
        int iconSize = IconTokens.Size;
        TextStyleToken bodyStyle = TextStyleToken.BodyLarge;
        int labelSize = LabelTokens.Size;
        ContentPadding = 16.0F;
        SpacingSmall = 12.0F;
        SpacingMedium = 20.0F;
        SpacingLarge = 80.0F;
    }

    /**
     * Outer entry point. It never forwards content or visible directly, only inside an
     * ExpandableLabel lambda, and it takes contentPadding from SheetTokens unless the defaults may
     * be skipped.
     */
    public static final void ModalSheet(ComposableLambda content, Function0 function0, Modifier modifier, boolean visible,
            TimelineFactory colors, long containerColor, long contentColor, FloatRect contentPadding,
            Composer composer, int $changed) {
        ComposableLambda defaultContent = SheetLambdas.DefaultContent;
        Composer restartComposer = composer.startRestartGroup(-1161000600);
        // Each parameter owns a three-bit slot: a false changed() sets the slot's lower bit
        // (same), and a true one sets the next bit (different). Slots not compared here come from
        // $changed, and 0x32000000 fills the two highest slots.
        int dirty = $changed | (restartComposer.changedInstance(function0) ? 256 : 128) | (restartComposer.changed(modifier) ? 2048 : 1024)
                | (restartComposer.changed(visible) ? 16384 : 8192) | (restartComposer.changed(colors) ? 131072 : 65536)
                | (restartComposer.changed(containerColor) ? 1048576 : 524288) | (restartComposer.changed(contentColor) ? 8388608 : 4194304)
                | 0x32000000;
        FloatRect padding;
        // Skipping needs the force bit clear and every slot's lower bit set, that is, dirty masked
        // by 0x12492493 equal to 0x12492492 (306783378).
        if (restartComposer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            restartComposer.startDefaults();
            int flags;
            // When bit 0 of $changed is set and the defaults are still valid, the caller's
            // contentPadding is kept; otherwise the SheetTokens rectangle replaces it.
            if (($changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                flags = dirty & 0xf1ffffff;
                padding = contentPadding;
            } else {
                float left = SheetTokens.RectLeft;
                float top = SheetTokens.RectTop;
                float right = SheetTokens.RectRight;
                float bottom = SheetTokens.RectBottom;
                padding = new FloatRect(left, top, right, bottom);
                flags = dirty & 0xf1ffffff;
            }
            restartComposer.endDefaults();
            ComposableLambda label = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(632971498, true, new ExpandableLabel(content, visible), restartComposer, 54);
            // The shifts move each slot to its place in ModalSheetLayout's word. For example,
            // function0's 256 >> 6 becomes 4 (slot 0), modifier's 2048 >> 6 becomes 32 (slot 1),
            // colors' 131072 >> 9 becomes 256 (slot 2), and the two colors land in slots 3 and 4.
            int shifted6 = flags >> 6;
            int shifted9 = flags >> 9;
            // 0x180000 and 0xc00000 give slots 6 and 7 the value 3. Slot 5 (padding) is left at 0,
            // so ModalSheetLayout compares padding itself.
            ModalSheetLayout(function0, modifier, colors, containerColor, contentColor, padding, label, restartComposer,
                    shifted9 & 0xe000 | (shifted6 & 0x70 | (shifted6 & 0xe | 0xc00000) | shifted9 & 0x380 | shifted9 & 0x1c00)
                            | 0x180000);
        } else {
            restartComposer.skipToGroupEnd();
            padding = contentPadding;
        }
        // The update object gets padding as resolved above, either the defaults or the caller's
        // value, together with the original $changed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new ModalSheetUpdate(content, function0, modifier, visible, colors, containerColor, contentColor, padding,
                    $changed);
        }
    }

    /**
     * Variant that supplies its own icon lambda instead of caller content. In the defaults branch
     * it resolves colors from ShapeLookup on the container-shape token, a container color, a
     * content color derived from that container color, the SheetTokens padding and
     * Modifier.Companion, replacing the values passed in.
     */
    public static final void ModalSheetWithDefaults(Function0 onDismiss, Modifier modifier, TimelineFactory colors,
            long containerColor, long contentColor, FloatRect contentPadding, Composer composer,
            int $changed) {
        Composer restartComposer = composer.startRestartGroup(1039585610);
        // 0x1924b0 writes fixed values into slots 1 to 6, so apart from $changed, only onDismiss's
        // comparison can make this body run.
        int dirty = $changed | (restartComposer.changedInstance(onDismiss) ? 4 : 2) | 0x1924b0;
        Modifier sheetModifier;
        TimelineFactory sheetColors;
        FloatRect padding;
        if (restartComposer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            restartComposer.startDefaults();
            int flags;
            if (($changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // ~0x7ff80 clears bits 7-18 (slots 2 to 5), the slots of values the defaults
                // branch may replace.
                flags = dirty & ~0x7ff80;
                sheetModifier = modifier;
                sheetColors = colors;
                padding = contentPadding;
            } else {
                sheetColors = ShapeLookup.fromToken(SheetStyleTokens.ContainerShape, restartComposer);
                containerColor = ThemeKeys.colorFor(SheetTokens.ContainerColor, restartComposer);
                contentColor = ThemeKeys.contentColorFor(containerColor, restartComposer);
                float left = SheetTokens.RectLeft;
                float top = SheetTokens.RectTop;
                float right = SheetTokens.RectRight;
                float bottom = SheetTokens.RectBottom;
                padding = new FloatRect(left, top, right, bottom);
                flags = dirty & ~0x7ff80;
                sheetModifier = Modifier.Companion;
            }
            restartComposer.endDefaults();
            // Only onDismiss's slot travels from flags. 0xd80030 gives modifier, the null slot and
            // the icon lambda the value 3, and it leaves slots 2 to 5 at 0 for ModalSheetLayout to
            // compare.
            ModalSheetLayout(onDismiss, sheetModifier, sheetColors, containerColor, contentColor, padding,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1233936436, true, new DefaultSheetIcon(), restartComposer, 54), restartComposer,
                    0xd80030 | flags & 0xe);
        } else {
            restartComposer.skipToGroupEnd();
            sheetModifier = modifier;
            sheetColors = colors;
            padding = contentPadding;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new ModalSheetWithDefaultsUpdate(onDismiss, sheetModifier, sheetColors, containerColor, contentColor, padding,
                    $changed);
        }
    }

    /**
     * Middle layer that reads the label text style and the default corner size, then delegates to
     * ModalSheetBody, moving its own slots three places up.
     */
    public static final void ModalSheetLayout(Function0 function0, Modifier modifier, TimelineFactory timelineFactory,
            long containerColor, long contentColor, FloatRect contentPadding, ComposableLambda content,
            Composer composer, int $changed) {
        Composer restartComposer = composer.startRestartGroup(748201188);
        int dirty;
        // A non-zero slot in $changed means the caller already knows that argument's state, so
        // changed() runs only for slots that arrive as 0.
        if (($changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(function0) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= restartComposer.changed(timelineFactory) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(containerColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(contentColor) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= restartComposer.changed(contentPadding) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= restartComposer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 8388608 : 4194304;
        }
        if (restartComposer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            restartComposer.startDefaults();
            if (($changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            TextStyle2 textStyle = TypographyKt.getValue(SheetStyleTokens.LabelTextFont, restartComposer);
            float cornerSize = CornerDefaults.DEFAULT_CORNER_SIZE;
            // Shifting left by 9 moves slot k to slot k + 3. For example, modifier's 32 becomes
            // 16384 (slot 4) and contentPadding's 131072 becomes 0x4000000 (slot 8). 0xd80 marks
            // the cornerSize and 56.0F slots with the value 3, and dirty >> 21 & 0xe moves
            // content's slot 7 into slot 0 of the second word, so 8388608 becomes 4.
            int shifted = dirty << 9;
            ModalSheetBody(function0, textStyle, cornerSize, modifier, timelineFactory, containerColor, contentColor, contentPadding,
                    content, restartComposer,
                    dirty & 0xe | 0xd80 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                            | shifted & 0xe000000 | shifted & 0x70000000,
                    dirty >> 21 & 0xe);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new ModalSheetLayoutUpdate(function0, modifier, timelineFactory, containerColor, contentColor, contentPadding,
                    content, $changed);
        }
    }

    /**
     * Innermost layer. It remembers press interactions, an ElevationAnimator seeded from
     * contentPadding and two effects, then passes contentPadding.left and the animator's current
     * value to Surfaces.surface, together with the semantics-wrapped modifier and a
     * SheetContentLambda that carries the content color, text style, corner size and content.
     */
    public static final void ModalSheetBody(Function0 function0, TextStyle2 textStyle2, float cornerSize, Modifier modifier,
            TimelineFactory timelineFactory, long containerColor, long contentColor, FloatRect contentPadding,
            ComposableLambda content, Composer composer, int changed, int changed1) {
        Composer restartComposer = composer.startRestartGroup(121669932);
        int changedBit = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(function0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(textStyle2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(cornerSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // ModalSheetLayout marks this slot with 3 through 0xd80, so this comparison normally
            // does not run.
            dirty |= restartComposer.changed(56.0F) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(timelineFactory) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(containerColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(contentColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.changed(contentPadding) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= restartComposer.changed(null) ? 536870912 : 268435456;
        }
        // content needs an eleventh slot, so it lives in a second word (changed1, then dirty1)
        // that uses the same encoding.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (!restartComposer.changedInstance(content) ? 2 : changedBit) : changed1;
        boolean forced = true;
        // The body runs when any first-word slot lacks its same bit, when dirty1's slot does not
        // read same, or when bit 0 forces it.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            restartComposer.startReplaceGroup(-282833393);
            Object remembered = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            PressInteractions interactions = (PressInteractions) (remembered == empty ? PressInteractionsKt.create(restartComposer)
                    : remembered);
            restartComposer.endReplaceGroup();
            Object semanticsBlock = restartComposer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new TaskAction(2);
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsBlock);
            float left = contentPadding.left;
            int shifted21 = dirty >> 21;
            // paddingBits is contentPadding's slot moved down to bits 4-6. A different value of
            // 67108864 becomes 32, and a same value becomes 16.
            int paddingBits = shifted21 & 0x70;
            boolean interactionsChanged = restartComposer.changed(interactions);
            Object animatorObj = restartComposer.rememberedValue();
            // A new animator is built on first use or when interactions compares as changed. Its
            // constructor receives left, top, bottom and right, in that order.
            if (interactionsChanged || animatorObj == empty) {
                animatorObj = new ElevationAnimator(contentPadding.left, contentPadding.top, contentPadding.bottom,
                        contentPadding.right);
                restartComposer.updateRememberedValue(animatorObj);
            }
            ElevationAnimator animator = (ElevationAnimator) animatorObj;
            // Worked cases: a padding slot of 32 (different) forces a new update effect, while 16
            // (same) or 48 keep the old one unless the animator instance changed. A slot of 0 asks
            // the composer whether contentPadding changed.
            boolean updateInvalid = restartComposer.changedInstance(animator)
                    | (((paddingBits ^ 0x30) <= 32 || !restartComposer.changed(contentPadding)) && (shifted21 & 0x30) != 32 ? false
                            : forced);
            Object updateEffect = restartComposer.rememberedValue();
            if (updateInvalid || updateEffect == empty) {
                updateEffect = new ElevationUpdateEffect(animator, contentPadding, null);
                restartComposer.updateRememberedValue(updateEffect);
            }
            Effects.launched(restartComposer, contentPadding, (Function2) updateEffect);
            boolean collectInvalid = restartComposer.changed(interactions) | restartComposer.changedInstance(animator);
            Object collectEffect = restartComposer.rememberedValue();
            if (collectInvalid || collectEffect == empty) {
                // It is rebuilt when either interactions or the animator changes, since it
                // captures both.
                collectEffect = new InteractionCollectEffect(interactions, animator, null);
                restartComposer.updateRememberedValue(collectEffect);
            }
            Effects.launched(restartComposer, interactions, (Function2) collectEffect);
            // The elevation handed to the surface is the animator's current state value, read each
            // time this body composes.
            float elevation = ((DpValue) ((ObservableState) animator.animatable.state.current).getValue()).value;
            ComposableLambda sheetContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1779603465, true, new SheetContentLambda(contentColor, textStyle2, cornerSize, content), restartComposer, 54);
            int shifted6 = dirty >> 6;
            // In the final flags, function0's slot stays in place, and dirty >> 6 moves
            // timelineFactory, containerColor and contentColor from slots 5 to 7 down to slots 3
            // to 5.
            Surfaces.surface(function0, semanticsModifier, false, timelineFactory, containerColor, contentColor, left, elevation, null,
                    interactions, sheetContent, restartComposer,
                    dirty & 0xe | shifted6 & 0x1c00 | 0xe000 & shifted6 | shifted6 & 0x70000, 260);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposableInvoker9(function0, textStyle2, cornerSize, modifier, timelineFactory, containerColor,
                    contentColor, contentPadding, content, changed, changed1);
        }
    }
}
