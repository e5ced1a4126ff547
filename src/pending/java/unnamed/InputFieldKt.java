/*
 * Builds three text-field composables on shared cores: InputField and OutlinedInputField forward
 * to TextFieldCore and OutlinedTextFieldCore, and InputFieldWithSuggestions forwards to
 * SuggestionsField behind a focus-tracking modifier. Each function opens a restart group, packs
 * per-parameter change bits into dirty words, skips its body when every slot reads unchanged and
 * the composer allows skipping, fills defaults inside a defaults group, then calls its core. When
 * a caller supplies an onClick, the first two wrap the field in a clickable modifier and pass it
 * to the core as read-only and not enabled. Each ends by handing the composer a lambda that
 * captures its arguments so the call can be rerun.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.internal.ComposableLambda;

public final class InputFieldKt {
    /**
     * Unlike the other two, it reads no per-default flag word: the value, onValueChange, modifier,
     * onClick, enabled, labelRegion, label, supportingText and visualTransformation slots are
     * always compared, and the remaining slots are filled with fixed bits.
     */
    public static final void InputField(TextFieldValue value, Function1 onValueChange, Modifier modifier, Function0 onClick, boolean enabled, LabelRegion labelRegion, String label, String supportingText, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, boolean singleLine, int maxLines, int minLines, TimelineFactory timelineFactory, ModifierSpec2 modifierSpec2, Composer parent, int changed) {
        TimelineFactory timelineFactory2 = timelineFactory;
        ModifierSpec2 modifierSpec22 = modifierSpec2;
        Composer composerX = parent.startRestartGroup(-751294846);
        // Change-tracking bits for each parameter
        int dirty = changed | (composerX.changed(value) ? 4 : 2) | (composerX.changedInstance(onValueChange) ? 32 : 16) | (composerX.changed(modifier) ? 256 : 128) | (composerX.changedInstance(onClick) ? 2048 : 1024) | (composerX.changed(enabled) ? 16384 : 8192) | 0x30000 | (composerX.changed(labelRegion) ? 1048576 : 524288) | 0xc00000 | (composerX.changed(label) ? 67108864 : 33554432) | 0x30000000;
        // A changed argument puts 4 in its three-bit slot and an unchanged one puts 2; value sits
        // in bits 1-3, onValueChange in 4-6 and each next parameter three bits higher, while
        // supportingText starts a second word, dirty1, at the same positions as value.
        int supportingDirty = composerX.changed(supportingText) ? 4 : 2;
        int dirty1 = supportingDirty | 0xc00 | (composerX.changed(visualTransformation) ? 32 : 16) | 0x4b2180;
        KeyboardOptions keyboardOptions2 = keyboardOptions;
        // The masks pick bit 0 and the low bit of each slot, and the body is skipped only when
        // every picked slot bit is set, bit 0 is clear and the composer may skip; a changed
        // argument's 4 leaves its low bit clear and forces the body, as does bit 0 set in changed.
        // Fixed constants such as 0x30000, 0xc00 and 0x4b2180 set those low bits, so their slots
        // never block skipping.
        if ((0x12492493 & dirty) != 306783378 || (0x492493 & dirty1) != 4793490 || !composerX.getSkipping()) {
            composerX.startDefaults();
            // Defaults are computed on a first pass or when the composer marks them invalid; when
            // bit 0 of changed is set and they are still valid, the recorded defaults group is
            // skipped and the passed values are kept.
            if ((changed & 1) == 0 || composerX.getDefaultsInvalid()) {
                // In this branch the passed keyboardOptions, maxLines, minLines, timelineFactory
                // and modifierSpec2 are all replaced whatever the caller gave; for example
                // singleLine true gives maxLines 1 and false gives Integer.MAX_VALUE.
                keyboardOptions2 = KeyboardOptions.Default;
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;

                Shape cornerShape8 = DpConverter.roundedCornerShape(8.0f);
                // An enabled clickable field gets a copy of the default colors built from their
                // unfocused text, container, label and placeholder colors; every other field takes
                // the defaults unchanged.
                if (onClick != null && enabled) {
                    composerX.startReplaceGroup(1979794460);
                    // Clickable fields keep the regular colors
                    ModifierSpec2 modifierSpec23 = TextFieldDefaultsKt.defaultTextFieldColors(composerX);
                    modifierSpec22 = ModifierSpec2.copy(modifierSpec23, modifierSpec23.unfocusedTextColor, modifierSpec23.unfocusedContainerColor, null, modifierSpec23.unfocusedLabelColor, modifierSpec23.unfocusedPlaceholderColor, -570425413);
                    composerX.endReplaceGroup();
                } else {
                    composerX.startReplaceGroup(1980156788);
                    modifierSpec22 = TextFieldDefaultsKt.defaultTextFieldColors(composerX);
                    composerX.endReplaceGroup();
                }
                minLines = 1;
                // The rounded corner shape made from 8.0f is what reaches the core in the
                // timelineFactory position.
                timelineFactory2 = cornerShape8;
            } else {
                composerX.skipToGroupEnd();
            }
            // Runs after either branch and clears bits 13-15 and 19-24 of dirty1, so those slots
            // reach the core with no state bits set.
            dirty1 &= 0xfe071fff;

            composerX.endDefaults();
            composerX.startReplaceGroup(756616888);
            Modifier modifierX = Modifier.Companion.EmptyModifier;
            // Only a non-null onClick adds the clickable modifier; otherwise the empty modifier is
            // appended and the caller's chain is effectively unchanged.
            if (onClick != null) {
                composerX.startReplaceGroup(756618114);
                // The wrapper is rebuilt only when onClick's slot, bits 10-12, equals 2048, which
                // is the value changedInstance put there for a new instance, or when nothing is
                // remembered yet; otherwise the remembered wrapper is reused, so the clickable
                // modifier keeps the same callback object across recompositions.
                boolean onClickChanged = (dirty & 0x1c00) == 2048;
                Object value2 = composerX.rememberedValue();
                if (onClickChanged || value2 == Composer.Companion.getEmpty()) {
                    value2 = new OnClickLambda(onClick);
                    composerX.updateRememberedValue(value2);
                }

                Function0 function0 = (Function0) value2;
                composerX.endReplaceGroup();
                modifierX = ClickableModifiers.clickable(modifierX, false, null, null, function0, 15);
            }

            composerX.endReplaceGroup();
            // The clickable part is appended after the caller's modifier, so it sits later in the
            // chain.
            Modifier combinedModifier = modifier.then(modifierX);
            // Example: onClick set with enabled true passes enabled false and readOnly true;
            // onClick null with enabled true passes true and false.
            boolean fieldEnabled = enabled && onClick == null;
            boolean readOnly = onClick != null;
            composerX.startReplaceGroup(756626255);
            composerX.endReplaceGroup();
            composerX.startReplaceGroup(756633391);
            // The label and supporting text become remembered composable lambdas only when
            // non-null; a null string passes null content, and supportingText != null is passed on
            // as a separate flag.
            ComposableLambda content4 = label == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(722417500, true, new LabelContent(label), composerX, 54);
            composerX.endReplaceGroup();
            composerX.startReplaceGroup(756640260);
            composerX.endReplaceGroup();
            composerX.startReplaceGroup(756648992);
            ComposableLambda content42 = supportingText == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(180991376, true, new SupportingContent(supportingText), composerX, 54);
            composerX.endReplaceGroup();
            // The flags keep the value and onValueChange slots of dirty, move the labelRegion slot
            // from bits 19-21 down to 16-18, and move bits 4-18 of dirty1 up to 16-30, dropping
            // its lower bits; the last two numbers are fixed.
            TextFieldCoreKt.TextFieldCore(value, onValueChange, combinedModifier, fieldEnabled, readOnly, labelRegion, null, content4, null, null, null, content42, supportingText != null, null, visualTransformation, keyboardOptions2, singleLine, maxLines, minLines, timelineFactory2, modifierSpec22, composerX, dirty & 0x7e | dirty >> 3 & 0x70000, dirty1 << 12 & 0x7fff0000, 0, 1067776);
        } else {
            composerX.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when the composer kept one; the captured
        // keyboardOptions2, maxLines, minLines, timelineFactory2 and modifierSpec22 are the values
        // as they stand after the defaults step, alongside the original changed word.
        ScopeUpdateScope scopeUpdateScope = composerX.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SettingsContentLambda(value, onValueChange, modifier, onClick, enabled, labelRegion, label, supportingText, visualTransformation, keyboardOptions2, singleLine, maxLines, minLines, timelineFactory2, modifierSpec22, changed));
        }

    }

    /**
     * Takes a String value and three flag words: changed and changed1 carry slots the caller
     * already knows, and changed2 marks parameters left at their defaults, with 8 for onClick,
     * 0x400 supportingText, 0x1000 keyboardOptions, 0x4000 maxLines and 0x8000 minLines.
     */
    public static final void OutlinedInputField(String value, Function1 onValueChange, Modifier modifier, Function0 onClick, boolean enabled, LabelRegion labelRegion, String label, String supportingText, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, boolean singleLine, int maxLines, int minLines, TimelineFactory timelineFactory, ModifierSpec2 modifierSpec2, Composer parent, int changed, int changed1, int changed2) {
        Composer composerX = parent.startRestartGroup(-573249617);
        // Change-tracking bits for each parameter
        int dirty;
        // The composer is asked only when the caller left that slot empty in changed, and a
        // non-zero slot is trusted as given; for example changed 4 skips the comparison for value
        // and keeps its changed marker.
        if ((changed & 6) == 0) {
            dirty = (composerX.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerX.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerX.changed(modifier) ? 256 : 128;
        }

        int onClickDefault = changed2 & 8;
        Function0 clickAction = onClick;
        // A defaulted onClick fills its slot with 0xc00, whose low bit is set, so it never
        // prevents skipping and is never compared.
        if (onClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerX.changedInstance(onClick) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composerX.changed(enabled) ? 16384 : 8192;
        }
        // Slots with no check here, like those filled by 0xc00000 and 0x30000000, get fixed bits
        // that pass the skip test.
        dirty |= 0x30000;
        if ((changed & 0x180000) == 0) {
            dirty |= composerX.changed(labelRegion) ? 1048576 : 524288;
        }
        dirty |= 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirty |= composerX.changed(label) ? 67108864 : 33554432;
        }
        dirty |= 0x30000000;

        int supportingTextDefault = changed2 & 0x400;
        String supportingTextValue = supportingText;
        int dirty1;
        // dirty1 starts from changed1; a defaulted supportingText writes 6 into its slot without
        // asking the composer.
        if (supportingTextDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composerX.changed(supportingText) ? 4 : 2);
        }

        // visualTransformation is compared on every call, whatever changed1 holds for its slot.
        dirty1 |= composerX.changed(visualTransformation) ? 32 : 16;
        int keyboardOptionsDefault = changed2 & 0x1000;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composerX.changed(keyboardOptions) ? 256 : 128;
        }

        if ((changed1 & 0x6000) == 0) {
            // A defaulted maxLines is written as unchanged, 8192, without comparing; otherwise it
            // is compared unless changed1 already fills the slot.
            dirty1 |= (changed2 & 0x4000) == 0 && composerX.changed(maxLines) ? 16384 : 8192;
        }

        int minLinesDefault = changed2 & 0x8000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerX.changed(minLines) ? 131072 : 65536;
        }
        dirty1 |= 0x480000;

        KeyboardOptions keyboardOptions2 = keyboardOptions;
        TimelineFactory timelineFactory2 = timelineFactory;
        ModifierSpec2 modifierSpec22 = modifierSpec2;
        // Same skip test as InputField, with the dirty1 mask covering bit 0 and eight slots.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x492493) == 4793490 && composerX.getSkipping()) {
            composerX.skipToGroupEnd();
        } else {
            composerX.startDefaults();
            // When defaults are still valid on a recomposition, the passed values are kept, but a
            // defaulted maxLines slot, bits 13-15, and bits 19-24 are still cleared so they reach
            // the core without state bits.
            if ((changed & 1) != 0 && !composerX.getDefaultsInvalid()) {
                composerX.skipToGroupEnd();
                if ((changed2 & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
                dirty1 &= 0xfe07ffff;
            } else {
                // Each of these defaults replaces its parameter only when its changed2 bit is set,
                // while the colors and shape below are set on every pass through this branch; for
                // example minLines becomes 1 only when bit 0x8000 is set.
                if (onClickDefault != 0) {
                    clickAction = null;
                }

                if (supportingTextDefault != 0) {
                    supportingTextValue = null;
                }

                if (keyboardOptionsDefault != 0) {
                    keyboardOptions2 = KeyboardOptions.Default;
                }

                if ((changed2 & 0x4000) != 0) {
                    // Example: singleLine true with maxLines defaulted gives 1 and false gives
                    // Integer.MAX_VALUE, and in both cases the maxLines slot is cleared.
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty1 &= ~0xe000;
                }

                minLines = minLinesDefault != 0 ? 1 : minLines;
                Shape cornerShape19 = DpConverter.roundedCornerShape(8.0f);
                // Tests clickAction after defaulting, so a defaulted onClick is null here and
                // always takes the plain default colors.
                if (clickAction != null && enabled) {
                    composerX.startReplaceGroup(1977020828);
                    // Clickable fields keep the regular colors
                    ModifierSpec2 modifierSpec24 = TextFieldDefaultsKt.defaultTextFieldColors(composerX);
                    modifierSpec22 = ModifierSpec2.copy(modifierSpec24, modifierSpec24.unfocusedTextColor, modifierSpec24.unfocusedContainerColor, null, modifierSpec24.unfocusedLabelColor, modifierSpec24.unfocusedPlaceholderColor, -570425413);
                    composerX.endReplaceGroup();
                } else {
                    composerX.startReplaceGroup(1977383156);
                    modifierSpec22 = TextFieldDefaultsKt.defaultTextFieldColors(composerX);
                    composerX.endReplaceGroup();
                }

                dirty1 &= 0xfe07ffff;
                timelineFactory2 = cornerShape19;
            }

            composerX.endDefaults();
            composerX.startReplaceGroup(756527416);
            Modifier modifierX = Modifier.Companion.EmptyModifier;
            if (clickAction != null) {
                composerX.startReplaceGroup(756528642);
                // Same remembering rule as InputField, here wrapping clickAction in TriggerAction
                // with the argument 1.
                boolean onClickChanged = (dirty & 0x1c00) == 2048;
                Object value2 = composerX.rememberedValue();
                if (onClickChanged || value2 == Composer.Companion.getEmpty()) {
                    value2 = new TriggerAction(clickAction, 1);
                    composerX.updateRememberedValue(value2);
                }

                Function0 function03 = (Function0) value2;
                composerX.endReplaceGroup();
                modifierX = ClickableModifiers.clickable(modifierX, false, null, null, function03, 15);
            }

            composerX.endReplaceGroup();
            Modifier combinedModifier = modifier.then(modifierX);
            // Same rule as InputField, applied to clickAction after defaulting, so a defaulted
            // onClick gives an enabled, editable field when enabled is true.
            boolean fieldEnabled = enabled && clickAction == null;
            boolean readOnly = clickAction != null;
            composerX.startReplaceGroup(756536783);
            composerX.endReplaceGroup();
            composerX.startReplaceGroup(756543919);
            // A null label passes null content instead of creating a remembered lambda.
            ComposableLambda content43 = label == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1771008649, true, new StringTextContent(label), composerX, 54);
            composerX.endReplaceGroup();
            composerX.startReplaceGroup(756550788);
            composerX.endReplaceGroup();
            composerX.startReplaceGroup(756559520);
            // Tests supportingTextValue, so a defaulted supportingText yields null content and
            // passes false for supportingTextValue != null.
            ComposableLambda content44 = supportingTextValue == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(796222653, true, new LabelTextComposable(supportingTextValue), composerX, 54);
            composerX.endReplaceGroup();
            // Packs the flags the same way as InputField does for TextFieldCore.
            TextFieldCoreKt.OutlinedTextFieldCore(value, onValueChange, combinedModifier, fieldEnabled, readOnly, labelRegion, null, content43, null, null, content44, supportingTextValue != null, null, visualTransformation, keyboardOptions2, singleLine, maxLines, minLines, timelineFactory2, modifierSpec22, composerX, dirty & 0x7e | dirty >> 3 & 0x70000, dirty1 << 12 & 0x7fff0000, 0, 1067776);
        }

        ScopeUpdateScope scopeUpdateScope = composerX.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures clickAction and supportingTextValue after defaulting, so a rerun sees them
            // as already resolved, together with all three original flag words.
            scopeUpdateScope.updateScope(new TextFieldRecomposer2(value, onValueChange, modifier, clickAction, enabled, labelRegion, label, supportingTextValue, visualTransformation, keyboardOptions2, singleLine, maxLines, minLines, timelineFactory2, modifierSpec22, changed, changed1, changed2));
        }

    }

    /**
     * Tracks focus in a remembered boolean state, uses it to choose the label's text color, and
     * hands everything to SuggestionsField with a SuggestionsContent lambda that also receives
     * that state.
     */
    public static final void InputFieldWithSuggestions(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, LabelRegion labelRegion, String label, boolean isError, Mapper2 mapper, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, int maxLines, int minLines, Function1 onSelection, GestureCallback gestureCallback, TimelineFactory timelineFactory, ModifierSpec2 modifierSpec2, PaddingValuesImpl paddingValues, Composer parent, int changed, int changed1, int changed2) {
        Composer composerX = parent.startRestartGroup(1594803706);
        // Change-tracking bits for each parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerX.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerX.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerX.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerX.changed(enabled) ? 2048 : 1024;
        }
        dirty |= 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty |= composerX.changed(labelRegion) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerX.changed(label) ? 1048576 : 524288;
        }
        dirty |= 0x36c00000;

        // changed2 bit 0x1000 marks isError as defaulted, bit 0x10000 marks the dirty1 slot at
        // bits 19-21, which is compared against the constant false, and bit 0x80000 marks
        // onSelection.
        int isErrorDefault = changed2 & 0x1000;
        int dirty1;
        if (isErrorDefault != 0) {
            // A defaulted isError gets 0x180 in its slot, bits 7-9, plus fixed bits 0x36 below it;
            // otherwise 0x36 still fills bits 1-6 and isError is compared.
            dirty1 = changed1 | 0x1b6;
        } else {
            dirty1 = changed1 | 0x36 | (composerX.changed(isError) ? 256 : 128);
        }

        dirty1 |= 0x30c00;
        if ((0x10000 & changed2) != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerX.changed(false) ? 1048576 : 524288;
        }

        int onSelectionDefault = changed2 & 0x80000;
        Function1 onSelectionValue = onSelection;
        if (onSelectionDefault != 0) {
            // When not defaulted, onSelection is compared on every call, whatever changed1 holds
            // for bits 28-30.
            dirty1 |= 0x30000000;
        } else {
            dirty1 |= composerX.changedInstance(onSelection) ? 536870912 : 268435456;
        }

        Mapper2 mapper2 = mapper;
        GestureCallback gestureCallback2 = gestureCallback;
        TimelineFactory timelineFactory2 = timelineFactory;
        ModifierSpec2 modifierSpec22 = modifierSpec2;
        KeyboardOptions keyboardOptions2 = keyboardOptions;
        // Both words use the full mask here, bit 0 plus nine slots each, and both must read
        // unchanged for the body to be skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && composerX.getSkipping()) {
            composerX.skipToGroupEnd();
        } else {
            composerX.startDefaults();
            Object emptySentinel = Composer.Companion.getEmpty();
            // In this branch keyboardOptions, gestureCallback, timelineFactory, modifierSpec2 and
            // mapper are replaced unconditionally; only isError and onSelection check their
            // changed2 bits first.
            if ((changed & 1) != 0 && !composerX.getDefaultsInvalid()) {
                composerX.skipToGroupEnd();
            } else {
                if (isErrorDefault != 0) {
                    isError = false;
                }

                keyboardOptions2 = KeyboardOptions.Default;
                // A defaulted onSelection is a single EmptyValueCallback(0) created on the first
                // composition and reused afterwards.
                if (onSelectionDefault != 0) {
                    composerX.startReplaceGroup(5879993);
                    Object value3 = composerX.rememberedValue();
                    if (value3 == emptySentinel) {
                        value3 = new EmptyValueCallback(0);
                        composerX.updateRememberedValue(value3);
                    }

                    onSelectionValue = (Function1) value3;
                    composerX.endReplaceGroup();
                }

                composerX.startReplaceGroup(5881758);
                Object value2 = composerX.rememberedValue();
                // gestureCallback comes from GestureDefaults.rememberGestureCallback when this
                // group holds the empty sentinel; otherwise the value already held in this group
                // is cast and used.
                gestureCallback2 = (GestureCallback) (value2 == emptySentinel ? GestureDefaults.rememberGestureCallback(composerX) : value2);
                composerX.endReplaceGroup();
                timelineFactory2 = ShapesKt.rememberShape(ShapeDefaults.Small, composerX);
                modifierSpec22 = ModifierDefaultsKt.rememberModifierSpec(composerX);
                mapper2 = Mapper2.Default.INSTANCE;
            }

            composerX.endDefaults();
            composerX.startReplaceGroup(5889145);
            Object stateValue = composerX.rememberedValue();
            if (stateValue == emptySentinel) {
                // The focus flag starts false and uses structural equality, so setting an equal
                // Boolean again does not notify its readers.
                stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerX.updateRememberedValue(stateValue);
            }

            MutableState mutableState = (MutableState) stateValue;
            composerX.endReplaceGroup();
            composerX.startReplaceGroup(5893103);
            Object setterValue = composerX.rememberedValue();
            if (setterValue == emptySentinel) {
                // The setter wrapping the state is created once and then reused, so the
                // OnFocusModifier built from it keeps the same callback across recompositions.
                setterValue = new ValueSetter(mutableState, 1);
                composerX.updateRememberedValue(setterValue);
            }

            Function1 function13 = (Function1) setterValue;
            composerX.endReplaceGroup();
            Modifier combinedModifier = modifier.then(new OnFocusModifier(function13));
            // Text color follows focus, enabled and error state
            long textColor;
            // Reading the state here subscribes this function to the flag, so a change recomposes
            // it. Focus wins, then disabled, then error: enabled false with isError true gives
            // disabledTextColor, and enabled true with isError true gives errorTextColor.
            if ((Boolean) mutableState.getValue()) {
                textColor = modifierSpec22.focusedTextColor;
            } else {
                textColor = !enabled ? modifierSpec22.disabledTextColor : isError ? modifierSpec22.errorTextColor : modifierSpec22.unfocusedTextColor;
            }
            // labelRegion reaches SuggestionsField as a copy carrying textColor, while the
            // original labelRegion goes into SuggestionsContent along with the focus state and the
            // resolved defaults; the brush is a solid one of the current content color.
            SuggestionsFieldKt.SuggestionsField(value, onValueChange, combinedModifier, enabled, false, LabelRegion.copy(labelRegion, textColor, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), visualTransformation, keyboardOptions2, false, maxLines, minLines, mapper2, onSelectionValue, gestureCallback2, new SolidColorBrush(Colors.currentColors(composerX).content), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-337790755, true, new SuggestionsContent(value, label, enabled, mapper2, gestureCallback2, isError, timelineFactory2, modifierSpec22, paddingValues, labelRegion, mutableState), composerX, 54), composerX, dirty & 0xfc7e | 0xd80000 | dirty1 << 6 & 0xe000000 | 0x30000000, dirty1 >> 21 & 0x380 | 0x30c36, 0);
        }

        ScopeUpdateScope scopeUpdateScope = composerX.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures mapper2, onSelectionValue, gestureCallback2 and the other values as
            // resolved above, with the three original flag words, so a rerun does not repeat the
            // defaulting.
            scopeUpdateScope.updateScope(new SuggestionsRecomposer(value, onValueChange, modifier, enabled, labelRegion, label, isError, mapper2, visualTransformation, keyboardOptions2, maxLines, minLines, onSelectionValue, gestureCallback2, timelineFactory2, modifierSpec22, paddingValues, changed, changed1, changed2));
        }

    }

}
