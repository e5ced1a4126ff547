/*
 * Two composable chip buttons, a plain one and a selectable one, that take the same path. Each
 * records which arguments changed into dirty bit masks and skips its body when every tracked slot
 * is unchanged. Otherwise it picks a shape, container and content colour, scale, border and glow
 * from the current pressed and focused states and passes them to
 * ProgressIndicatorHolder.drawSurface. Each then stores all of its arguments, with the original
 * change flags, on the object returned by b0() when that object is not null.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;

public final class ChipButtonsKt {
    /**
     * changed and changed1 pack three bits per slot, starting at bit 1. A slot the caller left at
     * zero gets 4 when the restartComposer check on that argument returns true and 2 otherwise,
     * and a slot the caller already filled is kept as it is.
     */
    public static final void chipButton(Function0 onClick, Modifier modifier, boolean enabled, ChipShapeSet shape,
            ClickableSurfaceColors colors, ChipElevation scale, ClickableSurfaceBorder border, ChipIconColors glow,
            ComposableLambda content, Composer composer, int changed, int changed1) {
        ComposerImpl restartComposer = composer.startRestartGroup(-696519997);
        int unchangedLow = 2;
        int dirty;
        // Example: with changed = 0, slot 0 becomes 4 if z(onClick) returns true and 2 if not; the
        // modifier slot at bits 4–6 then adds 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.z(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchangedHigh = 16;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.M(modifier) ? 32 : 16;
        }
        // The slot at bits 7–9 comes from z(null) rather than from a parameter. OR-ing 0x6c00
        // writes a fixed pattern into the slots at bits 10–12 and 13–15, so those two slots are
        // never checked and always pass the skip test.
        int dirtyFull = ((changed & 0x180) == 0 ? dirty | (restartComposer.z(null) ? 256 : 128) : dirty) | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyFull |= restartComposer.M(shape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyFull |= restartComposer.M(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyFull |= restartComposer.M(scale) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyFull |= restartComposer.M(border) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyFull |= restartComposer.M(glow) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // The first slot of changed1 likewise comes from M(null); content fills bits 4–6.
            dirty1 = changed1 | (restartComposer.M(null) ? 4 : unchangedLow);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.z(content) ? 32 : unchangedHigh;
        }
        // Skip when nothing that affects the output has changed
        if ((0x12492493 & dirtyFull) == 306783378 && (dirty1 & 0x13) == 18 && restartComposer.k()) {
            // The test above needs bit 0 clear and the 2-bit set in every slot, because 0x12492492
            // (306783378) sets bits 1, 4, 7 and so on up to 28, and k() must also return true. For
            // example, if onClick's slot holds 4, bit 1 is clear and the body runs.
            restartComposer.G();
        } else {
            restartComposer.B0();
            if ((changed & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
            }
            restartComposer.a0();
            restartComposer.N(1050269815);
            Object remembered = restartComposer.y();
            // The source is created by RememberHelper.create only when the slot holds the empty
            // marker, so one GestureCallback feeds both states and the pointer modifier across
            // recompositions.
            GestureCallback interactionSource = (GestureCallback)(remembered == Composer.a_2.a ? RememberHelper.create(restartComposer) : remembered);
            restartComposer.Z(false);
            // Both states come from that single source, and every style choice below reads them
            // again.
            MutableState focusedState = ComposeStateHelper.rememberVisibilityState(interactionSource, restartComposer, 0);
            MutableState pressedState = FocusStateHelper.rememberFocusState(interactionSource, restartComposer);
            int[] ringSizes = ProgressIndicatorHolder.RING_SIZES;
            Modifier surfaceModifier = FocusGroupHelper.semantics(ModifierExtensionsKt.modifyIfEnabled(ModifierPaddingUtils.withPointer(modifier, PointerDefaults.DefaultPointerConfig, new ConditionalPointerModifier(enabled, interactionSource, onClick)), false, interactionSource, 1), true,
                    new DeferredValueLambda2(onClick, enabled));
            // Pressed wins over focused; disabled variants come last
            boolean focusedForShape = (Boolean)focusedState.getValue();
            // Example: focused, not pressed and disabled gives focusedDisabledShape; unfocused and
            // disabled falls through to disabledShape.
            TimelineFactory surfaceShape = ((Boolean)pressedState.getValue()).booleanValue() && enabled ? shape.pressedShape
                    : focusedForShape && enabled ? shape.focusedShape : focusedForShape && !enabled ? shape.focusedDisabledShape : enabled ? shape.shape : shape.disabledShape;
            boolean focusedForContainer = (Boolean)focusedState.getValue();
            long containerColor;
            // The container colour has no focused-disabled variant, so every disabled chip gets
            // disabledContainerColor.
            if ((Boolean)pressedState.getValue() && enabled) {
                containerColor = colors.pressedContainerColor;
            } else if (focusedForContainer && enabled) {
                containerColor = colors.focusedContainerColor;
            } else if (enabled) {
                containerColor = colors.containerColor;
            } else {
                containerColor = colors.disabledContainerColor;
            }
            boolean focusedForContent = (Boolean)focusedState.getValue();
            long contentColor;
            if ((Boolean)pressedState.getValue() && enabled) {
                contentColor = colors.pressedContentColor;
            } else {
                contentColor = focusedForContent && enabled ? colors.focusedContentColor : enabled ? colors.contentColor : colors.disabledContentColor;
            }
            boolean focusedForScale = (Boolean)focusedState.getValue();
            // The scale is 1.1 only when the chip is enabled, focused and not pressed, so pressing
            // a focused chip drops it back to 1.0.
            float scaleValue = (!((Boolean)pressedState.getValue()).booleanValue() || !enabled) && focusedForScale && enabled ? 1.1F : 1.0F;
            boolean focusedForBorder = (Boolean)focusedState.getValue();
            // The border follows the same order as the shape, including focusedDisabledBorder.
            BorderStyle surfaceBorder = ((Boolean)pressedState.getValue()).booleanValue() && enabled ? border.pressedBorder
                    : focusedForBorder && enabled ? border.focusedBorder : focusedForBorder && !enabled ? border.focusedDisabledBorder : enabled ? border.border : border.disabledBorder;
            boolean focusedForGlow = (Boolean)focusedState.getValue();
            boolean pressedForGlow = (Boolean)pressedState.getValue();
            // Glow is Glow.none whenever the chip is disabled, and pressed wins over focused
            // otherwise. The last two ints repack slots for drawSurface: dirtyFull >> 3 & 0x380
            // moves bits 10–12 to bits 7–9, and dirtyFull << 15 & 0x70000000 moves bits 13–15 to
            // bits 28–30.
            ProgressIndicatorHolder.drawSurface(surfaceModifier, false, enabled, surfaceShape, containerColor, contentColor, scaleValue, surfaceBorder,
                    enabled ? pressedForGlow ? glow.pressedGlow : focusedForGlow ? glow.focusedGlow : glow.glow : Glow.none,
                    interactionSource, content, restartComposer, dirtyFull >> 3 & 0x380 | 0x30 | dirtyFull << 15 & 0x70000000, dirty1 & 0x70);
        }
        // This runs whether or not the body was skipped, and ChipButtonArgs keeps the caller's
        // flag words, not the computed dirty values.
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ChipButtonArgs(onClick, modifier, enabled, shape, colors, scale, border, glow, content, changed, changed1);
        }
    }

    /**
     * Uses the same three-bit slots as chipButton but tracks more arguments: z(null) fills bits
     * 13–15 and a fixed 0.0F fills bits 16–18, and the caller may pass its own interaction source.
     */
    public static final void selectableChipButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            SelectableChipShapeSet shape, SelectableSurfaceColors colors, ChipColorSet scale, ChipBorderSet border,
            ChipIconSet glow, GestureCallback interactionSource, ComposableLambda content, Composer composer,
            int changed, int changed1) {
        ComposerImpl restartComposer = composer.startRestartGroup(1785793347);
        int dirty;
        // selected fills bits 1–3, onClick bits 4–6, modifier bits 7–9 and enabled bits 10–12. For
        // example, with selected and enabled changed and the others unchanged, these slots hold 4
        // | 16 | 128 | 2048.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.b(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchangedMid = 16;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.z(onClick) ? 32 : 16;
        }
        int unchangedHigh = 128;
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.M(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.b(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.z(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.c(0.0F) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.M(shape) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.M(colors) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.M(scale) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= restartComposer.M(border) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // changed1 holds glow at bits 1–3, interactionSource at bits 4–6 and content at bits
            // 7–9, which is why the skip test compares dirty1 & 0x93 with 146 (0x92).
            dirty1 = (restartComposer.M(glow) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.M(interactionSource) ? 32 : unchangedMid;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.z(content) ? 256 : unchangedHigh;
        }
        // Skip when nothing that affects the output has changed
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && restartComposer.k()) {
            restartComposer.G();
        } else {
            restartComposer.B0();
            if ((changed & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
            }
            restartComposer.a0();
            GestureCallback source;
            // When interactionSource is null the chip remembers its own source, created once; a
            // source supplied by the caller is used directly.
            if (interactionSource == null) {
                restartComposer.N(1054756631);
                Object remembered = restartComposer.y();
                source = (GestureCallback)(remembered == Composer.a_2.a ? RememberHelper.create(restartComposer) : remembered);
                restartComposer.Z(false);
            } else {
                restartComposer.N(-381618240);
                restartComposer.Z(false);
                source = interactionSource;
            }
            MutableState focusedState = ComposeStateHelper.rememberVisibilityState(source, restartComposer, 0);
            MutableState pressedState = FocusStateHelper.rememberFocusState(source, restartComposer);
            int[] ringSizes = ProgressIndicatorHolder.RING_SIZES;
            // Here the semantics lambda is a FocusGroupLambda, which also captures selected.
            Modifier surfaceModifier = FocusGroupHelper.semantics(ModifierExtensionsKt.modifyIfEnabled(ModifierPaddingUtils.withPointer(modifier, PointerDefaults.DefaultPointerConfig, new ConditionalPointerModifier(enabled, source, onClick)), false, source, 1), true,
                    new FocusGroupLambda(selected, enabled, onClick));
            boolean focusedForShape = (Boolean)focusedState.getValue();
            boolean pressedForShape = (Boolean)pressedState.getValue();
            // Enabled chips check selected first and then pressed before focused; disabled chips
            // check selected and focused, then selected, then focused, and finally fall back to
            // disabledShape. Example: enabled, unselected, pressed and focused gives pressedShape.
            TimelineFactory surfaceShape = enabled && selected && pressedForShape ? shape.selectedPressedShape
                    : enabled && selected && focusedForShape ? shape.selectedFocusedShape
                    : enabled && selected ? shape.selectedShape
                    : enabled && pressedForShape ? shape.pressedShape
                    : enabled && focusedForShape ? shape.focusedShape
                    : enabled ? shape.shape
                    : !enabled && selected && focusedForShape ? shape.selectedFocusedDisabledShape : !enabled && selected ? shape.selectedDisabledShape : !enabled && focusedForShape ? shape.focusedDisabledShape : shape.disabledShape;
            boolean focusedForContainer = (Boolean)focusedState.getValue();
            boolean pressedForContainer = (Boolean)pressedState.getValue();
            long containerColor;
            // Enabled chips follow the shape order, while any disabled chip gets
            // disabledContainerColor whether or not it is selected or focused; the content colour
            // below makes the same seven-way choice.
            if (enabled && selected && pressedForContainer) {
                containerColor = colors.pressedSelectedContainerColor;
            } else if (enabled && selected && focusedForContainer) {
                containerColor = colors.focusedSelectedContainerColor;
            } else if (enabled && selected) {
                containerColor = colors.selectedContainerColor;
            } else if (enabled && pressedForContainer) {
                containerColor = colors.pressedContainerColor;
            } else if (enabled && focusedForContainer) {
                containerColor = colors.focusedContainerColor;
            } else if (enabled) {
                containerColor = colors.containerColor;
            } else {
                containerColor = colors.disabledContainerColor;
            }
            boolean focusedForContent = (Boolean)focusedState.getValue();
            boolean pressedForContent = (Boolean)pressedState.getValue();
            long contentColor;
            if (enabled && selected && pressedForContent) {
                contentColor = colors.pressedSelectedContentColor;
            } else if (enabled && selected && focusedForContent) {
                contentColor = colors.focusedSelectedContentColor;
            } else if (enabled && selected) {
                contentColor = colors.selectedContentColor;
            } else if (enabled && pressedForContent) {
                contentColor = colors.pressedContentColor;
            } else if (enabled && focusedForContent) {
                contentColor = colors.focusedContentColor;
            } else if (enabled) {
                contentColor = colors.contentColor;
            } else {
                contentColor = colors.disabledContentColor;
            }
            boolean focusedForScale = (Boolean)focusedState.getValue();
            boolean pressedForScale = (Boolean)pressedState.getValue();
            // The scale stays 1.0 for any pressed, unfocused or disabled chip. It is
            // focusedSelectedScale when the chip is enabled, selected, focused and not pressed,
            // and focusedScale when it is enabled, unselected, focused and not pressed.
            float scaleValue = 1.0F;
            if (!enabled || !selected || !pressedForScale) {
                if (enabled && selected && focusedForScale) {
                    scaleValue = scale.focusedSelectedScale;
                } else if ((!enabled || !selected) && (!enabled || !pressedForScale) && enabled && focusedForScale) {
                    scaleValue = scale.focusedScale;
                }
            }
            boolean focusedForBorder = (Boolean)focusedState.getValue();
            boolean pressedForBorder = (Boolean)pressedState.getValue();
            BorderStyle surfaceBorder = enabled && selected && pressedForBorder ? border.selectedPressedBorder
                    : enabled && selected && focusedForBorder ? border.selectedFocusedBorder
                    : enabled && selected ? border.selectedBorder
                    : enabled && pressedForBorder ? border.pressedBorder
                    : enabled && focusedForBorder ? border.focusedBorder
                    : enabled ? border.border
                    : !enabled && selected && focusedForBorder ? border.selectedFocusedDisabledBorder : !enabled && selected ? border.selectedDisabledBorder : !enabled && focusedForBorder ? border.focusedDisabledBorder : border.disabledBorder;
            boolean focusedForGlow = (Boolean)focusedState.getValue();
            boolean pressedForGlow = (Boolean)pressedState.getValue();
            Glow surfaceGlow;
            // Glow has six enabled outcomes in the shape order, and every disabled chip gets
            // Glow.none.
            if (enabled && selected && pressedForGlow) {
                surfaceGlow = glow.selectedPressedGlow;
            } else {
                surfaceGlow = enabled && selected && focusedForGlow ? glow.selectedFocusedGlow
                        : enabled && selected ? glow.selectedGlow
                        : enabled && pressedForGlow ? glow.pressedGlow : enabled && focusedForGlow ? glow.focusedGlow : enabled ? glow.glow : Glow.none;
            }
            // The flags are repacked for drawSurface: dirty << 3 & 0x70 moves selected from bits
            // 1–3 to bits 4–6, dirty >> 3 & 0x380 moves enabled from bits 10–12 to bits 7–9, dirty
            // << 12 & 0x70000000 moves the 0.0F slot to bits 28–30, and dirty1 >> 3 & 0x70 moves
            // content from bits 7–9 to bits 4–6.
            ProgressIndicatorHolder.drawSurface(surfaceModifier, selected, enabled, surfaceShape, containerColor, contentColor, scaleValue, surfaceBorder, surfaceGlow, source, content, restartComposer,
                    dirty >> 3 & 0x380 | dirty << 3 & 0x70 | dirty << 12 & 0x70000000, dirty1 >> 3 & 0x70);
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The caller's original interactionSource is stored here, so a null stays null rather
            // than being replaced by the remembered source.
            scope.d = new ChipButtonWithIconArgs(selected, onClick, modifier, enabled, shape, colors, scale, border, glow, interactionSource, content, changed, changed1);
        }
    }
}
