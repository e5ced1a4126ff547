/*
 * Compose building blocks for a selection badge, two icon buttons and a card, written against the
 * raw Composer API. Each function opens a restart group, merges per-parameter change bits into a
 * dirty mask, runs its body only when that mask shows a change or a forced recomposition, and ends
 * by registering a restart lambda that replays the call with the same arguments. The two icon
 * buttons keep a focus flag and their click wrapper in remembered slots so they survive
 * recomposition, and their container turns white while focused.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class ActionButtons {
    /**
     * Draws a 24 dp badge: accent fill with a white-tinted icon when selected, white fill with an
     * outline-colored border and a transparent icon otherwise.
     */
    public static final void SelectionIndicator(int changed, Modifier modifier, Composer composer,
            boolean selected) {
        Composer restartComposer = composer.startRestartGroup(-321006780);
        // Bits 1 to 3 record whether selected changed (4) or not (2) unless the caller already set
        // them, and OR-ing 0x30 marks the modifier slot as unchanged; with selected unchanged and
        // no force bit, dirty & 0x13 is 0x12 = 18 and the body is skipped.
        int dirty = ((changed & 6) == 0 ? (restartComposer.changed(selected) ? 4 : 2) | changed : changed) | 0x30;
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            IconPainter painter = PainterLoader.painterResource(2131231320, 6, restartComposer);
            long tint = selected ? Color2.white : Color2.transparent;
            Shape shape = DpConverter.rounded;
            Modifier.Companion base = Modifier.Companion;
            IconComposables.icon(painter, null,
                    ShadowBuilder.border(Backgrounds.background(PaddingModifier.size(MatrixUtils.clip(base, shape), 24.0F), selected ? ColorScheme3.accent : Color2.white, PlainShapes.rectangle), 2.0F,
                            selected ? Color2.transparent : ColorScheme3.outline, shape),
                    tint, restartComposer, 48, 0);
            // The modifier parameter is always replaced by the default one
            modifier = base;
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Replays the call with the original changed flags, the modifier as it now stands and
            // selected.
            scope.updateScope(new SelectionIndicatorRestart(changed, modifier, selected));
        }
    }

    /**
     * Pill-shaped icon button whose width animates to 220 dp when expanded and back to width
     * otherwise, over a 300 ms tween; the width argument also sets the height before the animated
     * width is applied.
     */
    public static final void AnimatedButton(int iconRes, long contentColor, long buttonColor, String text,
            Function0 onClick, Modifier modifier, float width, float iconSize, boolean expanded,
            String contentDescription, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-7604053);
        int dirty;
        // Each of the ten parameters owns a three-bit slot starting at bit 1 (0x6, 0x30, 0x180,
        // ...); a slot the caller left at zero is filled with the slot's changed value (4, 32,
        // 256, ...) or its unchanged value, half of that.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(contentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(buttonColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(text) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(width) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(iconSize) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.changed(expanded) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 536870912 : 268435456;
        }
        int clickFlag = 1;
        // 0x12492493 picks the low bit of every slot plus the force bit, and 306783378 is the same
        // mask without bit 0, so the body can be skipped only when all ten slots read unchanged
        // and nothing forces a run.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            restartComposer.startDefaults();
            // On a forced recomposition with valid defaults the defaults group is skipped; this
            // function has no defaults to compute either way.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            // The focus flag is created on first composition and then reused; structural equality
            // means only a real change of value triggers recomposition.
            Object remembered = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            MutableState animatedWidth = AnimatedValues.animateDp(expanded ? 220.0F : width,
                    Factories.tween(300, 0, null, 6), "Button Width Animation", restartComposer, 432, 8);
            ContentPadding padding = new ContentPadding(8.0F, 8.0F, 8.0F, 8.0F);
            ContentPadding defaultPadding = ButtonTokens2.contentPadding;
            ButtonColorSet colors = ButtonTokens2.buttonColors(
                    ((Boolean) focused.getValue()).booleanValue() ? Color2.white : buttonColor, 0L, 0L, 0L,
                    restartComposer, 14);
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
            Modifier bordered = ShadowBuilder.border(AnimationModifiers.animateContentSize(
                    PaddingModifier.width(PaddingModifier.height(modifier, width), ((DpValue) animatedWidth.getValue()).value),
                    null, null, 3), 3.0F, Color2.white, RoundedCornerShapeKt.RoundedCornerShape(50));
            Object focusHandler = restartComposer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new DispatchLambda6(focused, 0);
                restartComposer.updateRememberedValue(focusHandler);
            }
            Modifier focusable = ComposeUtils3.onFocusChanged(bordered, (Function1) focusHandler);
            // (dirty & 0xe000) == 16384 holds only when onClick's slot says changed, so the click
            // wrapper is rebuilt then or on first composition and reused otherwise.
            int clickChanged = (dirty & 0xe000) != 16384 ? 0 : clickFlag;
            Object clickHandler = restartComposer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ButtonClickLambda(onClick, 0);
                restartComposer.updateRememberedValue(clickHandler);
            }
            // The inner content lambda gets icon size, icon, color, text, expanded, the focus
            // state and the description; the button itself uses 8 dp padding on every side.
            ButtonComposables.button((Function0) clickHandler, focusable, false, shape, colors, null, null, padding,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(203446427, true, new AnimatedButtonContent(iconSize, iconRes, contentColor,
                            text, expanded, focused, contentDescription), restartComposer, 54),
                    restartComposer, 817889280, 356);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Replays with every original argument and the caller's changed flags.
            scope.updateScope(new AnimatedButtonRestart(iconRes, contentColor, buttonColor, text, onClick, modifier, width,
                    iconSize, expanded, contentDescription, changed));
        }
    }

    /**
     * Fixed 45 dp button with no content padding whose container turns white while focused;
     * defaults bit 0x8 means label was not passed and becomes null, and bit 0x20 means modifier
     * was not passed and becomes Modifier.Companion.
     */
    public static final void CompactButton(int iconRes, long contentColor, long buttonColor, String label,
            Function0<Unit> onClick, Modifier modifier, float iconSize, Composer composer,
            int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(641125442);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(contentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(buttonColor) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String usedLabel;
        // A defaulted parameter's slot is marked with both bits, the static state, so it is never
        // compared.
        if (labelDefault != 0) {
            dirty |= 0xc00;
            usedLabel = label;
        } else if ((changed & 0xc00) == 0) {
            usedLabel = label;
            dirty |= restartComposer.changed(label) ? 2048 : 1024;
        } else {
            usedLabel = label;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
        }
        // OR-ing 0x180000 marks the iconSize slot static, so a new iconSize alone never makes the
        // body run.
        int flags = dirty | 0x180000;
        Modifier usedModifier;
        float usedIconSize;
        // The body can be skipped only when every slot from iconRes to iconSize has its low bit
        // set and the force bit is clear, matching 0x92492.
        if (restartComposer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            restartComposer.startDefaults();
            // A forced recomposition with valid defaults keeps the passed modifier and skips
            // evaluating defaults.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                usedModifier = modifier;
            } else {
                if (labelDefault != 0) {
                    usedLabel = null;
                }
                if (modifierDefault != 0) {
                    usedModifier = Modifier.Companion;
                } else {
                    usedModifier = modifier;
                }
                iconSize = 24.0F;
            }
            restartComposer.endDefaults();
            Object remembered = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            ContentPadding padding = new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F);
            ContentPadding defaultPadding = ButtonTokens2.contentPadding;
            ButtonColorSet colors = ButtonTokens2.buttonColors(
                    ((Boolean) focused.getValue()).booleanValue() ? Color2.white : buttonColor, 0L, 0L, 0L,
                    restartComposer, 14);
            Shape shape = DpConverter.rounded;
            Modifier sized = PaddingModifier.size(usedModifier, 45.0F);
            Object focusHandler = restartComposer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new FocusStateLambda(focused, 1);
                restartComposer.updateRememberedValue(focusHandler);
            }
            Modifier focusable = ComposeUtils3.onFocusChanged(sized, (Function1) focusHandler);
            // Same rule as in AnimatedButton: the wrapper is rebuilt only when onClick's slot says
            // changed or on first composition.
            int clickChanged = (flags & 0xe000) == 16384 ? 1 : 0;
            Object clickHandler = restartComposer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new CompactClickLambda(0, onClick);
                restartComposer.updateRememberedValue(clickHandler);
            }
            ButtonComposables.button((Function0) clickHandler, focusable, false, shape, colors, null, null, padding,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1817724978, true, new CompactButtonContent(usedIconSize = iconSize, iconRes,
                            contentColor, usedLabel, focused), restartComposer, 54),
                    restartComposer, 817889280, 356);
        } else {
            restartComposer.skipToGroupEnd();
            usedIconSize = iconSize;
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved label, modifier and icon size plus the original changed
            // and defaults bits.
            scope.updateScope(new CompactButtonRestart(iconRes, contentColor, buttonColor, usedLabel, onClick, usedModifier,
                    usedIconSize, changed, defaults));
        }
    }

    /**
     * 112 dp card button on the surface color with a white 2 dp border, at full alpha when enabled
     * and 0.2 when disabled, its container and content colors taken from LocalAppColors.
     */
    public static final void SelectableCard(int changed, Modifier modifier, Composer composer,
            Function0 onClick, boolean enabled) {
        Composer restartComposer = composer.startRestartGroup(108608559);
        // All three slots are compared whatever the caller passed, and the middle slot compares a
        // fixed resource id; 0x493 against 1170 then skips only when every slot reads unchanged
        // and bit 0 is clear.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed | (restartComposer.changed(2132019469) ? 32 : 16)
                | (restartComposer.changed(enabled) ? 256 : 128);
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            ContentPadding defaultPadding = ButtonTokens2.contentPadding;
            CompositionKey colorsKey = ThemeKeys.LocalAppColors;
            ButtonColorSet colors = ButtonTokens2.buttonColors(((Spacing) restartComposer.consume(colorsKey)).container,
                    ((Spacing) restartComposer.consume(colorsKey)).content, 0L, 0L, restartComposer, 12);
            long background = TypographyStyles.palette.surface;
            Shape shape = DpConverter.rounded;
            Modifier cardModifier = SharingStartedPolicy.alpha(PaddingModifier.size(MatrixUtils.clip(
                    ShadowBuilder.border(Backgrounds.background(modifier, background, shape), 2.0F, Color2.white,
                            shape), shape), 112.0F), enabled ? 1.0F : 0.2F);
            boolean clickChanged = restartComposer.changedInstance(onClick);
            Object clickHandler = restartComposer.rememberedValue();
            // The click wrapper is reused and rebuilt only when onClick changes.
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new CardClickLambda(onClick, 0);
                restartComposer.updateRememberedValue(clickHandler);
            }
            // dirty & 0x380 passes enabled's slot bits on to cardButton.
            ButtonComposables.cardButton((Function0) clickHandler, cardModifier, enabled, shape, colors, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(632876908, true, new CardContent(), restartComposer, 54), restartComposer,
                    dirty & 0x380 | 0x30000000, 480);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableCardRestart(changed, modifier, onClick, enabled));
        }
    }
}
