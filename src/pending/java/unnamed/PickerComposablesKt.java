/*
 * Composable form controls for a user profile. The gender, weight and body-mass pickers feed the
 * shared dropdownSelector and numberPicker helpers, and numberPicker resolves its label before
 * delegating to numberField. datePicker clamps a preselected date into a fixed year window before
 * showing its dialog content. userProfileScreen obtains a SessionViewModel, seeds saveable form
 * states from its collected state and wires a save action into a scaffold. Each function follows
 * one pattern: build a dirty bitmask with three bits per parameter, skip when nothing differs,
 * remember callbacks keyed on those bits, and register a restart lambda with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;


import com.jalrilia.UserGender;

import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

public final class PickerComposablesKt {
    /**
     * Shows a gender dropdownSelector whose options follow each UserGender's order field. A null
     * gender is compared as ordinal -1, so a switch from null to the first constant still counts
     * as a change.
     */
    public static final void genderPicker(UserGender gender, Function1<? super UserGender, Unit> onGenderChanged,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-211163238);
        // Slot 0 (bits 1-3) gets 4 when the gender differs and 2 when it matches, and slot 1 (bits
        // 4-6) gets 32 or 16 for the callback. The caller's changed bits are OR-ed in.
        int dirty = (restartComposer.changed(gender == null ? -1 : gender.ordinal()) ? 4 : 2) | changed
                | (restartComposer.changedInstance(onGenderChanged) ? 32 : 16);
        // Mask 0x13 keeps the force bit and the 'same' bit of both slots. Only the value 18 (both
        // same, no force) lets the body be skipped.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) restartComposer.consume(ContextLocals.localContext);
            Integer icon = R.drawable.ic_profile_gender;
            // Genders are listed by their sort order, not by enum declaration order.
            List sortedGenders = kotlin.collections.a.N(UserGender.values(), new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return ((Comparable) Integer.valueOf(((UserGender) first).order))
                            .compareTo((Object) Integer.valueOf(((UserGender) second).order));
                }
            });
            // The label function is rebuilt only when a different Context instance is supplied.
            // Otherwise the remembered one is reused.
            boolean contextChanged = restartComposer.changedInstance(context);
            Object labelValue = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || labelValue == empty) {
                labelValue = new ContextMapper(context, 2);
                restartComposer.updateRememberedValue(labelValue);
            }
            Function1 optionLabel = (Function1) labelValue;
            // Bits 4-6 equal to 32 mean the callback differs from last time, so the forwarding
            // wrapper is replaced. Otherwise the remembered wrapper is kept, and its identity
            // stays the same for dropdownSelector.
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object selectionValue = restartComposer.rememberedValue();
            if (callbackChanged || selectionValue == empty) {
                selectionValue = new ForwardingFunction(onGenderChanged, 2);
                restartComposer.updateRememberedValue(selectionValue);
            }
            // dirty << 12 & 0xe000 moves the gender slot (0xe) into dropdownSelector's fifth slot,
            // which holds selected. defaults 1 makes dropdownSelector substitute its full-width
            // modifier for the null passed here.
            dropdownSelector(null, R.string.profile_gender, icon, sortedGenders, gender, optionLabel,
                    (Function1) selectionValue, restartComposer, dirty << 12 & 0xe000, 1);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope receives a restart lambda that re-runs this function with the same
        // arguments and the caller's original changed bits.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GenderPickerRestart(gender, onGenderChanged, changed));
        }
    }

    /**
     * Integer field for weight, limited to 50-250 and shown with a kilogram hint string. A null
     * weight is displayed as 100.
     */
    public static final void weightPicker(Integer weight, Function1<? super Integer, Unit> onWeightChanged,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-655926704);
        int dirty = (restartComposer.changed(weight) ? 4 : 2) | changed | (restartComposer.changedInstance(onWeightChanged) ? 32 : 16);
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Integer icon = R.drawable.ic_profile_weight;
            // The callback slot (bits 4-6) shifted by 18 lands in numberPicker's onValueChange
            // slot (0x1c00000). defaults 65 = 1|64 marks modifier and enabled as defaulted, so
            // numberPicker uses Modifier.Companion and enabled = true instead of the
            // passed false.
            numberPicker(null, R.string.profile_weight, icon, new IntRange(50, 250, 1), R.string.weight_kg,
                    weight != null ? weight.intValue() : 100, false, onWeightChanged, restartComposer,
                    dirty << 18 & 0x1c00000, 65);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WeightPickerRestart(weight, onWeightChanged, changed));
        }
    }

    /**
     * Resolves labelRes to a string and forwards everything to numberField after working out
     * per-parameter dirty bits and applying defaults. The bits of defaults mark omitted
     * parameters: 1 for modifier, 4 for icon, 16 for hint and 64 for enabled. An omitted modifier
     * becomes Modifier.Companion, an omitted icon or hint becomes null, and an omitted enabled
     * stays true.
     */
    public static final void numberPicker(Modifier modifier, int labelRes, Integer icon, IntRange range,
            Integer hintRes, int value, boolean enabled, Function1 onValueChange, Composer composer,
            int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-446724532);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // An omitted modifier fills its slot with 6, which sets both low bits. The skip test reads
        // this as unchanged, so no comparison is made.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(labelRes) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        Integer currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            currentIcon = icon;
        } else if ((changed & 0x180) == 0) {
            currentIcon = icon;
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        } else {
            currentIcon = icon;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(range) ? 2048 : 1024;
        }
        int hintDefault = defaults & 0x10;
        Integer currentHint;
        if (hintDefault != 0) {
            dirty |= 0x6000;
            currentHint = hintRes;
        } else if ((changed & 0x6000) == 0) {
            currentHint = hintRes;
            dirty |= restartComposer.changed(hintRes) ? 16384 : 8192;
        } else {
            currentHint = hintRes;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(value) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onValueChange) ? 8388608 : 4194304;
        }
        boolean currentEnabled = true;
        // 0x492493 keeps the force bit plus the 'same' bit of all eight slots. 4793490 is
        // 0x492492, meaning every slot is the same and there is no force, and it is the only case
        // that skips.
        if (restartComposer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 of changed, set while the stored defaults are still valid, means the defaults
            // were applied in an earlier pass. In that case the default block is skipped and the
            // passed enabled is used as is.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                currentEnabled = enabled;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (iconDefault != 0) {
                    currentIcon = null;
                }
                if (hintDefault != 0) {
                    currentHint = null;
                }
                if (enabledDefault == 0) {
                    currentEnabled = enabled;
                }
            }
            restartComposer.endDefaults();
            // dirty & 0x1ffff8e drops the labelRes slot (bits 4-6), because numberField receives
            // the resolved String and compares that itself. Every other slot lines up one to one
            // with numberField's parameters.
            numberField(currentModifier, StringResolver.resolve(restartComposer, labelRes), currentIcon, range,
                    currentHint, value, currentEnabled, onValueChange, restartComposer, dirty & 0x1ffff8e, 0);
        } else {
            // In the skipped case, currentEnabled takes the passed value, so the restart lambda
            // replays the caller's argument rather than the default true.
            restartComposer.skipToGroupEnd();
            currentEnabled = enabled;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new NumberPickerRestart(currentModifier, labelRes, currentIcon, range, currentHint, value,
                    currentEnabled, onValueChange, changed, defaults);
        }
    }

    /**
     * Renders an integer text field. The value is shown as text and flagged out of range when
     * range is non-null and excludes it. Edits go through a remembered NumberInputHandler, which
     * also receives a local value state. Only defaults bits 4 (icon) and 16 (hint) are handled
     * here, so the modifier is passed on exactly as received.
     */
    public static final void numberField(Modifier modifier, String label, Integer icon, ClosedRange<Integer> range,
            Integer hintRes, int value, boolean enabled, Function1<? super Integer, Unit> onValueChange,
            Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-643652182);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        Integer currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            currentIcon = icon;
        } else if ((changed & 0x180) == 0) {
            currentIcon = icon;
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        } else {
            currentIcon = icon;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(range) ? 2048 : 1024;
        }
        int hintDefault = defaults & 0x10;
        Integer currentHint;
        if (hintDefault != 0) {
            dirty |= 0x6000;
            currentHint = hintRes;
        } else if ((changed & 0x6000) == 0) {
            currentHint = hintRes;
            dirty |= restartComposer.changed(hintRes) ? 16384 : 8192;
        } else {
            currentHint = hintRes;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(value) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onValueChange) ? 8388608 : 4194304;
        }
        if (restartComposer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                if (iconDefault != 0) {
                    currentIcon = null;
                }
                if (hintDefault != 0) {
                    currentHint = null;
                }
            }
            restartComposer.endDefaults();
            // The local value state is created once for this slot, from the first value seen. It
            // is not reset when value later changes.
            Object valueHolder = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (valueHolder == empty) {
                valueHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(valueHolder);
            }
            MutableState valueState = (MutableState) valueHolder;
            ComposableLambda iconContent;
            // The empty and non-empty branches use different replace-group keys, so the slot table
            // stays aligned when the icon switches between null and a resource.
            if (currentIcon == null) {
                restartComposer.startReplaceGroup(1987306837);
                restartComposer.endReplaceGroup();
                iconContent = null;
            } else {
                restartComposer.startReplaceGroup(1987306838);
                iconContent = ComposableBlocks.remember(-1978028965, new IconContent(currentIcon, 1), restartComposer);
                restartComposer.endReplaceGroup();
            }
            // The displayed text always comes from the value argument, not from the local
            // valueState.
            String text = String.valueOf(value);
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, null, 3, 6, 115);
            boolean outOfRange;
            if (range != null) {
                // With the weight range 50..250, a value of 300 gives outOfRange = true, which is
                // passed to textField. A null range never flags a value.
                outOfRange = !range.contains(value);
            } else {
                outOfRange = false;
            }
            String hint;
            if (currentHint == null) {
                restartComposer.startReplaceGroup(1988731876);
                restartComposer.endReplaceGroup();
                hint = null;
            } else {
                restartComposer.startReplaceGroup(1988731877);
                hint = StringResolver.resolve(restartComposer, currentHint.intValue());
                restartComposer.endReplaceGroup();
            }
            // A missing hint reaches textField as the empty string rather than null.
            if (hint == null) {
                hint = "";
            }
            int labelBits = dirty & 0x70;
            // The handler is rebuilt when the label slot (bits 4-6 == 32), the value slot (bits
            // 16-18 == 131072) or the callback slot (bits 22-24 == 8388608) reports a difference.
            // The non-short-circuit | still evaluates every test.
            boolean handlerInputsChanged = labelBits == 32 | (dirty & 0x70000) == 131072
                    | (dirty & 0x1c00000) == 8388608;
            Object handler = restartComposer.rememberedValue();
            if (handlerInputsChanged || handler == empty) {
                handler = new NumberInputHandler(label, value, onValueChange, valueState);
                restartComposer.updateRememberedValue(handler);
            }
            // The changed word passes the modifier and label slots through and sets 0x6000 in the
            // fifth slot, where keyboardSettings sits. It also shifts the enabled slot (0x380000)
            // left by 3 into 0x1c00000, the eighth slot, where enabled is passed.
            TextFieldComposables.textField(modifier, label, iconContent, null, keyboardSettings, null, text, enabled,
                    outOfRange, hint, false, 0, null, (Function1) handler, restartComposer,
                    dirty & 0xe | 0x6000 | labelBits | dirty << 3 & 0x1c00000, 0, 7208);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new NumberFieldRestart(modifier, label, currentIcon, range, currentHint, value, enabled,
                    onValueChange, changed, defaults);
        }
    }

    /**
     * Shows a date field and, while dialogVisible holds true, an action bar holding the picker.
     * Selectable years run from 120 to 15 years before the year of the first composition.
     * lastSelectedDate must be non-null, since before and after are called on it.
     */
    public static final void datePicker(Calendar lastSelectedDate, Function1<? super Calendar, Unit> onDateSelected,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(783969900);
        // The Calendar slot uses identity comparison, so a mutated Calendar that is the same
        // object does not mark the slot as different.
        int dirty = (restartComposer.changedInstance(lastSelectedDate) ? 4 : 2) | changed
                | (restartComposer.changedInstance(onDateSelected) ? 32 : 16);
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // today is captured once for this slot, so the year window stays fixed while this
            // composable remains in place, even after the year turns.
            Object todayHolder = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (todayHolder == empty) {
                todayHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Calendar.getInstance(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(todayHolder);
            }
            ReadableState todayState = (MutableState) todayHolder;
            int currentYear = ((Calendar) todayState.getValue()).get(Calendar.YEAR);
            Object yearRangeHolder = restartComposer.rememberedValue();
            if (yearRangeHolder == empty) {
                // If the current year is Y, the window runs from Y-120 to Y-15, with both ends
                // inclusive.
                yearRangeHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new IntRange(currentYear - 120, currentYear - 15, 1), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(yearRangeHolder);
            }
            ReadableState yearRangeState = (MutableState) yearRangeHolder;
            Calendar today = (Calendar) todayState.getValue();
            IntProgression yearRange = (IntRange) yearRangeState.getValue();
            Calendar earliest = Calendar.getInstance();
            // earliest and latest keep today's month and day in the first and last allowed year.
            // The time of day comes from the fresh getInstance calls.
            earliest.set(yearRange.getFirst(), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            Calendar latest = Calendar.getInstance();
            latest.set(yearRange.getLast(), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            // Clamp the preselected date into the selectable year range.
            Calendar preselected = earliest;
            // A date before earliest becomes earliest, and one after latest becomes latest.
            // Anything in between, including either bound itself, is kept as given.
            if (!lastSelectedDate.before(earliest)) {
                if (lastSelectedDate.after(latest)) {
                    preselected = latest;
                } else {
                    preselected = lastSelectedDate;
                }
            }
            // changed compares with equals, so the derived state is rebuilt when a different date
            // value arrives. preselected itself is recomputed on every composition.
            boolean dateChanged = restartComposer.changed(lastSelectedDate);
            Object preselectedHolder = restartComposer.rememberedValue();
            if (dateChanged || preselectedHolder == empty) {
                preselectedHolder = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ValueSupplier(preselected, 1));
                restartComposer.updateRememberedValue(preselectedHolder);
            }
            ReadableState preselectedState = (ReadableState) preselectedHolder;
            Object[] noInputs = new Object[0];
            Object dialogFactory = restartComposer.rememberedValue();
            if (dialogFactory == empty) {
                dialogFactory = new DialogStateFactory();
                restartComposer.updateRememberedValue(dialogFactory);
            }
            MutableState dialogVisible = (MutableState) SaveableStates.rememberSaveable(noInputs,
                    (Function0) dialogFactory, restartComposer, 48);
            long timeInMillis = preselected.getTimeInMillis();
            IntRange selectableYears = (IntRange) yearRangeState.getValue();
            // The picker state is seeded from the clamped date's milliseconds and from the
            // remembered year range.
            DatePickerDateState pickerState = PageItem.rememberDatePickerState(timeInMillis, selectableYears, null,
                    restartComposer, 18);
            // The confirm action is rebuilt when the callback slot reports a difference, or when
            // the picker state or visibility state object changes.
            boolean confirmInputsChanged = (dirty & 0x70) == 32 | restartComposer.changed(pickerState)
                    | restartComposer.changed(dialogVisible);
            Object confirmAction = restartComposer.rememberedValue();
            if (confirmInputsChanged || confirmAction == empty) {
                confirmAction = new DateConfirmAction(pickerState, onDateSelected, dialogVisible);
                restartComposer.updateRememberedValue(confirmAction);
            }
            Function0 onConfirm = (Function0) confirmAction;
            boolean visibilityChanged = restartComposer.changed(dialogVisible);
            Object clickAction = restartComposer.rememberedValue();
            // The field's click action wraps dialogVisible and is replaced only when that state
            // object changes.
            if (visibilityChanged || clickAction == empty) {
                clickAction = new StateAction(dialogVisible, 2);
                restartComposer.updateRememberedValue(clickAction);
            }
            DatePickerDialogs.dialog(null, false, false, (Function0) clickAction,
                    ComposableBlocks.remember(2085227033, new DateFieldContent(preselectedState), restartComposer),
                    restartComposer, 24576, 7);
            // The action bar with its dismiss action, confirm action and picker content is
            // composed only while dialogVisible is true. The two branches use distinct
            // replace-group keys.
            if ((Boolean) dialogVisible.getValue()) {
                restartComposer.startReplaceGroup(-782930780);
                boolean dismissChanged = restartComposer.changed(dialogVisible);
                Object dismissAction = restartComposer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new DismissAction(1, dialogVisible);
                    restartComposer.updateRememberedValue(dismissAction);
                }
                ActionBarComposables.renderActionBar((Function0) dismissAction, onConfirm,
                        ComposableBlocks.remember(1198520161, new DatePickerContent(pickerState), restartComposer),
                        restartComposer, 384);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-782113930);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DatePickerRestart(lastSelectedDate, onDateSelected, changed));
        }
    }

    /**
     * Builds the profile editing screen. Unless a valid restart supplies a SessionViewModel, it
     * takes one from the current ViewModelStoreOwner. It then collects the view model's state,
     * keeps six saveable form states seeded from that state, and hands a SaveProfileAction plus a
     * ProfileFormContent to ScreenScaffold.
     */
    public static final void userProfileScreen(CoroutineScope coroutineScope, FlowEmitter flowEmitter,
            SessionViewModel sessionViewModel, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(237566516);
        int dirty;
        // Bit 8 of changed selects identity comparison (changedInstance) for the scope instead of
        // equals. The same scheme uses bit 0x40 for flowEmitter.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(coroutineScope) : restartComposer.changedInstance(coroutineScope))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(flowEmitter) : restartComposer.changedInstance(flowEmitter))
                    ? 32 : 16;
        }
        // Setting 0x80 satisfies the view model's part of the 0x93 skip mask. Skipping then
        // depends on the scope and flowEmitter slots alone (146 means both same), unless the
        // caller sets that slot itself.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        SessionViewModel restartViewModel;
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            restartComposer.startDefaults();
            SessionViewModel currentViewModel;
            int currentDirty;
            // On a restart with valid defaults, the passed view model is reused. Otherwise one is
            // fetched from the owner.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                currentDirty = dirty & ~0x380;
                currentViewModel = sessionViewModel;
            } else {
                ViewModelStoreOwner owner = StoreOwnerLocals.current(restartComposer);
                // Without a ViewModelStoreOwner, the message is passed to CoroutineErrors.report
                // and the function returns at once.
                if (owner == null) {
                    CoroutineErrors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviders.Factory factory = ViewModelFactories.resolve(
                        DefaultFactoryProvider.defaultFactory(owner), restartComposer);
                CreationExtras extras = DefaultFactoryProvider.defaultExtras(owner);
                // The SessionViewModel class key, the owner, the resolved factory and the default
                // extras together decide which instance comes back.
                currentViewModel = (SessionViewModel) ViewModelCreationKt.create(
                        Reflection.a(SessionViewModel.class), owner, factory, extras, restartComposer);
                // Clearing 0x380 removes the view model slot, so later dirty checks look only at
                // the scope and flowEmitter slots.
                currentDirty = dirty & ~0x380;
            }
            restartComposer.endDefaults();
            // uiState follows the view model's state. Each saveable initializer below is rebuilt
            // when this state object changes, and each one receives it to seed its form field.
            MutableState uiState = LifecycleCollector2.collectAsState(currentViewModel.state, restartComposer);
            Object[] profileInputs = new Object[0];
            boolean uiStateChanged = restartComposer.changed(uiState);
            Object profileInit = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (uiStateChanged || profileInit == empty) {
                profileInit = new ProfileStateInitializer(uiState);
                restartComposer.updateRememberedValue(profileInit);
            }
            MutableState profileState = (MutableState) SaveableStates.rememberSaveable(profileInputs,
                    (Function0) profileInit, restartComposer, 0);
            Object[] genderInputs = new Object[0];
            // Gender is stored with UserGender.saver. The restored state further down uses a saver
            // built from the remembered save and restore functions.
            StateSaver genderSaver = UserGender.saver;
            boolean genderInputsChanged = restartComposer.changed(uiState);
            Object genderInit = restartComposer.rememberedValue();
            if (genderInputsChanged || genderInit == empty) {
                genderInit = new GenderStateInitializer(uiState, 0);
                restartComposer.updateRememberedValue(genderInit);
            }
            MutableState genderState = (MutableState) SaveableStates.rememberSaveableWithSaver(genderInputs,
                    genderSaver, (Function0) genderInit, restartComposer, 0);
            Object[] derivedInputs = new Object[0];
            boolean derivedInputsChanged = restartComposer.changed(uiState);
            Object derivedInit = restartComposer.rememberedValue();
            if (derivedInputsChanged || derivedInit == empty) {
                derivedInit = new StateDerivedSupplier(uiState, 3);
                restartComposer.updateRememberedValue(derivedInit);
            }
            MutableState derivedState = (MutableState) SaveableStates.rememberSaveable(derivedInputs,
                    (Function0) derivedInit, restartComposer, 0);
            Object[] mappedInputs = new Object[0];
            boolean mappedInputsChanged = restartComposer.changed(uiState);
            Object mappedInit = restartComposer.rememberedValue();
            if (mappedInputsChanged || mappedInit == empty) {
                mappedInit = new StateMappedSupplier(uiState, 1);
                restartComposer.updateRememberedValue(mappedInit);
            }
            MutableState mappedState = (MutableState) SaveableStates.rememberSaveable(mappedInputs,
                    (Function0) mappedInit, restartComposer, 0);
            Object[] projectedInputs = new Object[0];
            boolean projectedInputsChanged = restartComposer.changed(uiState);
            Object projectedInit = restartComposer.rememberedValue();
            if (projectedInputsChanged || projectedInit == empty) {
                projectedInit = new StateProjectedSupplier(uiState, 2);
                restartComposer.updateRememberedValue(projectedInit);
            }
            MutableState projectedState = (MutableState) SaveableStates.rememberSaveable(projectedInputs,
                    (Function0) projectedInit, restartComposer, 0);
            Object[] restoredInputs = new Object[0];
            // The save and restore functions are remembered without keys, so Savers.create
            // receives the same pair on every composition.
            Object saveValue = restartComposer.rememberedValue();
            if (saveValue == empty) {
                saveValue = new SaverSaveFunction(0);
                restartComposer.updateRememberedValue(saveValue);
            }
            Function2 save = (Function2) saveValue;
            Object restoreValue = restartComposer.rememberedValue();
            if (restoreValue == empty) {
                restoreValue = new SaverRestoreFunction(0);
                restartComposer.updateRememberedValue(restoreValue);
            }
            StateSaver restoredSaver = Savers.create((Function1) restoreValue, save);
            boolean restoredInputsChanged = restartComposer.changed(uiState);
            Object restoredInit = restartComposer.rememberedValue();
            if (restoredInputsChanged || restoredInit == empty) {
                restoredInit = new StateRestoredSupplier(uiState, 3);
                restartComposer.updateRememberedValue(restoredInit);
            }
            MutableState restoredState = (MutableState) SaveableStates.rememberSaveableWithSaver(restoredInputs,
                    restoredSaver, (Function0) restoredInit, restartComposer, 0);
            Integer title = R.string.profile_info;
            // The outer | operators do not short-circuit, so every changed call they join runs on
            // each composition and the composer's comparison slots keep their order. The scope and
            // flowEmitter use their dirty slot when it says different (4 or 32), and fall back to
            // identity when bit 8 or 0x40 is set.
            boolean saveInputsChanged = ((currentDirty & 0xe) == 4
                    || (currentDirty & 8) != 0 && restartComposer.changedInstance(coroutineScope))
                    | restartComposer.changedInstance(currentViewModel) | restartComposer.changed(uiState)
                    | restartComposer.changed(genderState) | restartComposer.changed(profileState)
                    | restartComposer.changed(derivedState) | restartComposer.changed(mappedState)
                    | restartComposer.changed(projectedState) | restartComposer.changed(restoredState)
                    | ((currentDirty & 0x70) == 32 || (currentDirty & 0x40) != 0 && restartComposer.changedInstance(flowEmitter));
            Object saveAction = restartComposer.rememberedValue();
            if (saveInputsChanged || saveAction == empty) {
                // derivedState reaches only this save action. The form content below receives the
                // other five states.
                saveAction = new SaveProfileAction(coroutineScope, currentViewModel, uiState, genderState,
                        profileState, derivedState, mappedState, projectedState, restoredState, flowEmitter);
                restartComposer.updateRememberedValue(saveAction);
            }
            // restartViewModel carries the resolved instance into the restart lambda, so a
            // recomposition started from there reuses it instead of the original argument.
            restartViewModel = currentViewModel;
            ScreenScaffold.render(title, 0, null, true, false, false, true, (Function0) saveAction, null,
                    ComposableBlocks.remember(-718885555, new ProfileFormContent(genderState, profileState,
                            mappedState, projectedState, restoredState), restartComposer),
                    restartComposer, 807078912, 278);
        } else {
            // When skipped, the restart lambda keeps the view model exactly as the caller passed
            // it.
            restartComposer.skipToGroupEnd();
            restartViewModel = sessionViewModel;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserProfileScreenRestart(coroutineScope, flowEmitter, restartViewModel, changed));
        }
    }

    /**
     * Generic dropdown: options are labelled through optionLabel, and a pick is forwarded to
     * onSelected by a remembered SelectionHandler. defaults bit 1 gives a full-width modifier and
     * bit 4 drops the icon. A null icon produces no icon content.
     */
    public static final <T> void dropdownSelector(Modifier modifier, int labelRes, Integer icon,
            List<? extends T> options, T selected, Function1<? super T, String> optionLabel,
            Function1<? super T, Unit> onSelected, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1846408311);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(labelRes) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        Integer currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            currentIcon = icon;
        } else if ((changed & 0x180) == 0) {
            currentIcon = icon;
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        } else {
            currentIcon = icon;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 switches options to identity comparison, and bit 0x8000 does the same for
            // selected.
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(options) : restartComposer.changedInstance(options)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? restartComposer.changed(selected) : restartComposer.changedInstance(selected))
                    ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(optionLabel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onSelected) ? 1048576 : 524288;
        }
        // 0x92493 covers the force bit and the 'same' bit of all seven slots. 599186 (0x92492)
        // means all slots are the same with no force, and it is the only case that skips.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0F);
            }
            ComposableLambda iconContent = null;
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (currentIcon == null) {
                restartComposer.startReplaceGroup(704345994);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(704345995);
                int iconRes = currentIcon.intValue();
                iconContent = ComposableBlocks.remember(1231151204, new DropdownIcon(iconRes), restartComposer);
                restartComposer.endReplaceGroup();
            }
            // Only a 'different' verdict (1048576) in the onSelected slot replaces the handler. A
            // slot the caller marks as the same keeps the old handler.
            boolean selectionChanged = (0x380000 & dirty) == 1048576;
            Object selectionHandler = restartComposer.rememberedValue();
            if (selectionChanged || selectionHandler == Composer.Companion.getEmpty()) {
                selectionHandler = new SelectionHandler(onSelected);
                restartComposer.updateRememberedValue(selectionHandler);
            }
            // The changed word is remapped to render's parameter order. The modifier stays in slot
            // 0, and labelRes moves from slot 1 to slot 2 (<< 3) because false takes slot 1.
            // options stay in slot 3, selected keeps slot 4 along with its identity bit, and
            // optionLabel moves from slot 5 to slot 7 (<< 6).
            DropdownField.render(currentModifier, false, labelRes, options, selected, iconContent,
                    (Function2) selectionHandler, optionLabel, null, restartComposer,
                    dirty & 0xe | dirty << 3 & 0x380 | dirty & 0x1c00 | (dirty >> 12 & 8) << 12 | 0xe000 & dirty
                            | dirty << 6 & 0x1c00000);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new DropdownSelectorRestart(currentModifier, labelRes, currentIcon, options, selected,
                    optionLabel, onSelected, changed, defaults);
        }
    }

    /**
     * Same shape as weightPicker, with range 40-140, the body_mass_hints string, and 70 shown when
     * bodyMass is null.
     */
    public static final void bodyMassPicker(Integer bodyMass, Function1<? super Integer, Unit> onBodyMassChanged,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-133567649);
        int dirty = (restartComposer.changed(bodyMass) ? 4 : 2) | changed
                | (restartComposer.changedInstance(onBodyMassChanged) ? 32 : 16);
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Integer icon = R.drawable.ic_heartrate;
            // dirty << 18 moves the callback slot into numberPicker's onValueChange slot, and
            // defaults 65 lets numberPicker default the modifier and set enabled to true.
            numberPicker(null, R.string.profile_body_mass, icon, new IntRange(40, 140, 1), R.string.body_mass_hints,
                    bodyMass != null ? bodyMass.intValue() : 70, false, onBodyMassChanged, restartComposer,
                    dirty << 18 & 0x1c00000, 65);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BodyMassPickerRestart(bodyMass, onBodyMassChanged, changed));
        }
    }
}
