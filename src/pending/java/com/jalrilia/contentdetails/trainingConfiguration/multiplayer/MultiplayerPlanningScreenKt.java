/*
 * Draws a multiplayer planning form with Jetpack Compose: MultiplayerPlanningScreen gets a
 * MultiplayerPlanningViewModel, or takes the one passed in, and collects its uiState. It then
 * builds a scrolling form with a mode selector, a tappable time box, two ActionCard rows and a
 * button row, and after the layout shows whichever pickers and dialogs have their flag set. Those
 * saveable flags, plus a saveable item list, are the state this screen shares. They are passed to
 * the click handlers, to the launched effects (events, time check, existing plan, initial setup)
 * and to the dialog callbacks, and the later dialog blocks read them. ActionCard is a reusable
 * rounded, clickable row with optional icon slots. StatusBadge turns a planning state into a
 * coloured label or participant count.
 */
package com.jalrilia.contentdetails.trainingConfiguration.multiplayer;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c;
import androidx.compose.runtime.f;

import com.jalrilia.DeviceLayout;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.training.JalriliaSport;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;

import unnamed.ActionCardRecompose;
import unnamed.Alignments;
import unnamed.AppColorScheme;
import unnamed.AppTheme;
import unnamed.AppThemeLocals;
import unnamed.AppTypography;
import unnamed.ApplierChecks;
import unnamed.ArrowIcons;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BaseColors;
import unnamed.BoxLayouts;
import unnamed.Buttons;
import unnamed.ChoiceDialogAccept;
import unnamed.ChoiceDialogCancel;
import unnamed.ChoiceDialogDismiss;
import unnamed.ChoiceDialogFlagInit;
import unnamed.ChoiceDialogs;
import unnamed.ChoiceItemsInit;
import unnamed.ClickForwarder;
import unnamed.ClickModifiers;
import unnamed.ClipModifiers;
import unnamed.CloseTimeDialog;
import unnamed.ColumnLayouts;
import unnamed.ColumnPolicy;
import unnamed.ComposableLambdas;
import unnamed.ComposeChecks;
import unnamed.ConfirmDateAction;
import unnamed.ConfirmDialogAccept;
import unnamed.ConfirmDialogCancel;
import unnamed.ConfirmDialogDismiss;
import unnamed.ConfirmDialogFlagInit;
import unnamed.ConfirmDialogs;
import unnamed.ConfirmTimeAction;
import unnamed.CornerShapes;
import unnamed.DatePickerContent;
import unnamed.DatePickerDialogs;
import unnamed.DatePickerFlagInit;
import unnamed.DatePickers;
import unnamed.DateState;
import unnamed.DialogSettings;
import unnamed.DismissDatePicker;
import unnamed.DismissTimeDialog;
import unnamed.Dividers;
import unnamed.DoneDialogDismiss;
import unnamed.DoneDialogFlagInit;
import unnamed.Effects;
import unnamed.EntryList;
import unnamed.EventFlowCollector;
import unnamed.ExtrasBundle;
import unnamed.FactoryResolver;
import unnamed.GroupedStrings;
import unnamed.HorizontalStart;
import unnamed.IconViews;
import unnamed.InfoDialogs;
import unnamed.InfoRows;
import unnamed.InitializePlanningEffect;
import unnamed.InsetModifiers;
import unnamed.ItemPickerFlagInit;
import unnamed.KeyHashes;
import unnamed.LambdaSlot;
import unnamed.LayoutAlignment;
import unnamed.LayoutPolicy;
import unnamed.ListItemSelected;
import unnamed.ListPickers;
import unnamed.LocalKey;
import unnamed.LocalMap;
import unnamed.ModeChangeHandler;
import unnamed.ModeOptionContent;
import unnamed.ModifierMaterializer;
import unnamed.MultiplayerPlanningViewModel;
import unnamed.NavigatorAction;
import unnamed.NoOpCallback;
import unnamed.NodeFactories;
import unnamed.NodeSetup;
import unnamed.NodeUpdater;
import unnamed.OpenTimePickerAction;
import unnamed.OptionSelector;
import unnamed.OwnerDefaults;
import unnamed.PaddingModifiers;
import unnamed.PaddingSpec;
import unnamed.PainterResources;
import unnamed.Palette;
import unnamed.PlanningEventsEffect;
import unnamed.PlanningMode;
import unnamed.PlanningNavigator;
import unnamed.PlanningScreenRecompose;
import unnamed.PlanningStateBadge;
import unnamed.PlatformLocals;
import unnamed.PrimaryCardClick;
import unnamed.RotateModifiers;
import unnamed.RowLayouts;
import unnamed.RowPolicy;
import unnamed.SaveableState;
import unnamed.ScrollModifiers;
import unnamed.SecondaryCardTrailing;
import unnamed.SelectableFromDate;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.StateCollectors;
import unnamed.StateErrors;
import unnamed.StateHolder;
import unnamed.StatusBadgeRecompose;
import unnamed.StringJoin;
import unnamed.StringPadding;
import unnamed.SubmitAction;
import unnamed.SubmitDialogDismiss;
import unnamed.SubmitDialogFlagInit;
import unnamed.TabsNavigator;
import unnamed.TextAlignment;
import unnamed.TextStyleSpec;
import unnamed.TimeCheckEffect;
import unnamed.TimeCheckFlagInit;
import unnamed.TimeDialogButtons;
import unnamed.TimeInputContent;
import unnamed.TimePickerContent;
import unnamed.TimePickerDialogs;
import unnamed.TimePickerFlagInit;
import unnamed.TimePickers;
import unnamed.TimeState;
import unnamed.TypographyLocals;
import unnamed.UiNodeSetup;
import unnamed.ViewModelEventHandler;
import unnamed.ViewModelFactories;
import unnamed.ViewModelLoader;
import unnamed.ViewModelOwner;
import unnamed.ViewModelOwnerLocals;
import unnamed.WeightModifier;
import unnamed.StringResolver;
import androidx.compose.ui.graphics.Shape;
import unnamed.TextComposable;
import androidx.compose.ui.Modifier;

public final class MultiplayerPlanningScreenKt {
    /**
     * Read once when the class is initialised, so it keeps that value for the life of the process.
     * Calendar field 1 is YEAR, and MultiplayerPlanningScreen uses this value as the first year of
     * the date picker range.
     */
    public static final int currentYear = Calendar.getInstance().get(1);
    /**
     * Calendar field 2 is MONTH, which java.util.Calendar numbers from zero, so January gives 0.
     * Like currentYear, it is fixed when the class loads.
     */
    public static final int currentMonth = Calendar.getInstance().get(2);

    /**
     * Draws one full-width row: an icon, a text, an optional top-icon slot, a weighted spacer,
     * then either the end-icon slot or a rotated arrow. Bits in defaults pick fallback values:
     * 0x20 gives no top icon, 0x40 gives no end icon, 0x80 makes the row enabled and 0x100 uses a
     * no-op click. The caller's changed flags are merged into dirty before any of these checks
     * run.
     */
    public static final void ActionCard(long backgroundColor, long contentColor, int icon, int textRes, PaddingSpec padding,
            Function2 topIcon, Function2 endIcon, boolean isEnabled, Function0 onClick, Composer outerComposer,
            int changed, int defaults) {
        c composer = outerComposer.j(480686911);
        // 0x2 and 0x10 are set without any check on the two colour values. The icon and textRes
        // slots get 256 or 2048 when their check returns true, and 128 or 1024 when it returns
        // false.
        int dirty = changed | 0x12 | (composer.e(icon) ? 256 : 128) | (composer.e(textRes) ? 2048 : 1024);
        // When the caller asks for the default top icon, its slot gets the fixed 0x30000 bits and
        // no check on topIcon is made. A check is made only when the caller's changed flags leave
        // that slot empty.
        int topIconDefault = defaults & 0x20;
        Function2 topIconContent;
        if (topIconDefault != 0) {
            dirty |= 0x30000;
            topIconContent = topIcon;
        } else if ((changed & 0x30000) == 0) {
            topIconContent = topIcon;
            dirty |= composer.z(topIcon) ? 131072 : 65536;
        } else {
            topIconContent = topIcon;
        }
        // Same scheme as the top icon, shifted three bits up: default gives 0x180000, otherwise
        // 1048576 or 524288 from the check on endIcon.
        int endIconDefault = defaults & 0x40;
        Function2 endIconContent;
        if (endIconDefault != 0) {
            dirty |= 0x180000;
            endIconContent = endIcon;
        } else if ((changed & 0x180000) == 0) {
            endIconContent = endIcon;
            dirty |= composer.z(endIcon) ? 1048576 : 524288;
        } else {
            endIconContent = endIcon;
        }
        // Only dirty is touched here; isEnabled is replaced by true further down, in the branch
        // that applies defaults.
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.b(isEnabled) ? 8388608 : 4194304;
        }
        // Unlike the other slots, onClick is checked whatever the caller's changed bits say,
        // unless the default is requested. In that case 0x6000000 is set.
        int onClickDefault = defaults & 0x100;
        int dirtyWithClick;
        Function0 clickAction;
        if (onClickDefault != 0) {
            dirtyWithClick = dirty | 0x6000000;
            clickAction = onClick;
        } else {
            clickAction = onClick;
            dirtyWithClick = dirty | (composer.z(onClick) ? 67108864 : 33554432);
        }
        // When this check returns false, the whole layout is skipped and only the scope handling
        // at the end runs. The parameters stay exactly as passed.
        if (composer.r(dirtyWithClick & 1, (0x2492493 & dirtyWithClick) != 38347922)) {
            composer.B0();
            Composer.a_2.a empty = Composer.a_2.a;
            Unit endIconShown = null;
            int finalDirty;
            // In this branch the caller's values are used as given, including the colours and any
            // defaulted slots.
            if ((changed & 1) != 0 && !composer.h0()) {
                composer.G();
                finalDirty = dirtyWithClick & ~0x7e;
            } else {
                // Default colors come from the app theme
                LocalKey colorsLocal = AppThemeLocals.colors;
                // In this branch both colours always come from the theme's card colours, whatever
                // values the caller passed. Both calls in this file pass 0L.
                backgroundColor = ((AppColorScheme) composer.O(colorsLocal)).cardBackground;
                contentColor = ((AppColorScheme) composer.O(colorsLocal)).cardContent;
                finalDirty = dirtyWithClick & ~0x7e;
                if (topIconDefault != 0) {
                    topIconContent = null;
                }
                if (endIconDefault != 0) {
                    endIconContent = null;
                }
                if (enabledDefault != 0) {
                    isEnabled = true;
                }
                // The no-op callback is created only when the stored value equals the empty
                // marker. After that, the stored object is used again.
                if (onClickDefault != 0) {
                    Object defaultClick = composer.y();
                    if (defaultClick == empty) {
                        defaultClick = new NoOpCallback(1);
                        composer.s(defaultClick);
                    }
                    clickAction = (Function0) defaultClick;
                }
            }
            composer.a0();
            Modifier.Companion base = Modifier.Companion;
            // The order of steps sets what is coloured and what takes taps: full width, then a
            // background rounded to 8, a clip with the same shape, then clickable, then padding.
            // The padding is added last, so the coloured area that takes taps also covers the
            // padded margin.
            Modifier clipped = ClipModifiers.clip(BackgroundModifiers.background(SizeModifiers.fillWidthFraction(base, 1.0F),
                    backgroundColor, CornerShapes.rounded(8.0F)), CornerShapes.rounded(8.0F));
            // The click forwarder is rebuilt only when onClick's slot holds 0x4000000, the value
            // picked when the check on onClick returned true. With the default click, the slot
            // holds 0x6000000, which is not 0x4000000, so the value is 0 and the stored forwarder
            // is kept unless the slot is empty.
            int clickChanged = (0xe000000 & finalDirty) == 67108864 ? 1 : 0;
            Object clickForwarder = composer.y();
            if (clickChanged != 0 || clickForwarder == empty) {
                clickForwarder = new ClickForwarder(clickAction);
                composer.s(clickForwarder);
            }
            Modifier rowModifier = PaddingModifiers.withPadding(
                    ClickModifiers.clickable(clipped, isEnabled, null, null, (Function0) clickForwarder, 14), padding);
            // Children are spaced 8 apart from the start edge and centred on the vertical axis, so
            // the icon, text and trailing parts line up.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new Arrangements.Spaced(8.0F, true, new HorizontalStart()),
                    Alignments.Companion.verticalCenter, composer, 54);
            long keyHash = composer.T;
            // Folds the 64-bit key into 32 bits by XOR-ing its two halves. For example,
            // 0x0000000100000002 becomes 0x2 ^ 0x1 = 3.
            int foldedKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = composer.U();
            Modifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
            UiNodeSetup.companion.getClass();
            NodeFactories.Factory nodeFactory = UiNodeSetup.Setters.nodeFactory;
            if (composer.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, rowPolicy, UiNodeSetup.Setters.setMeasurePolicy);
            NodeUpdater.set(composer, locals, UiNodeSetup.Setters.setLocals);
            NodeUpdater.setInt(composer, foldedKeyHash, UiNodeSetup.Setters.setKeyHash);
            NodeUpdater.init(composer, UiNodeSetup.Setters.onInit);
            NodeUpdater.set(composer, materialized, UiNodeSetup.Setters.setModifier);
            Modifier iconModifier = SizeModifiers.size(base, 24.0F);
            // The shift moves the icon slot's bits down to the low flags. If the check at 170 set
            // 256, then 256 >> 6 = 4, and 4 & 0xe = 4; with 128 the result is 2.
            IconViews.painterIcon(PainterResources.painter(icon, finalDirty >> 6 & 0xe, composer), null, iconModifier,
                    contentColor, composer, 440, 0);
            // Only the end edge gets 16 of padding, which keeps the text away from whatever comes
            // after it.
            Modifier textModifier = PaddingModifiers.paddingEdgesDefault(base, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            String text = StringResolver.string(composer, textRes);
            TextStyle textStyle = ((AppTypography) composer.O(TypographyLocals.local)).bodyMedium;
            TextComposable.text(text, textModifier, contentColor, null, 0L, null, null, null, 0L, null,
                    new TextAlignment(5), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130040);
            // topIcon's slot bits start at 0x20000, so finalDirty >> 15 & 0xe turns 131072 into 4
            // for the lambda's own flags.
            if (topIconContent == null) {
                composer.N(-1735172226);
                composer.Z(false);
            } else {
                composer.N(636763363);
                topIconContent.invoke(composer, finalDirty >> 15 & 0xe);
                composer.Z(false);
                Unit topIconShown = Unit.INSTANCE;
            }
            // The zero-width spacer with weight 1 takes all free width, which pushes the end icon
            // or arrow to the far edge of the row.
            Spacers.spacer(SizeModifiers.width(base, 0.0F).then(new WeightModifier(1.0F, true)), composer);
            if (endIconContent == null) {
                composer.N(-1735022434);
                composer.Z(false);
            } else {
                composer.N(636768195);
                // endIcon's slot starts at 0x100000, so 1048576 >> 18 & 0xe gives 4, the same
                // scheme as the top icon.
                endIconContent.invoke(composer, finalDirty >> 18 & 0xe);
                composer.Z(false);
                endIconShown = Unit.INSTANCE;
            }
            // Without an end icon, a rotated arrow is shown
            if (endIconShown == null) {
                // The arrow is rotated 180 degrees and sized 16, so it points the other way from
                // the default arrow vector.
                composer.N(-1735003554);
                Modifier arrowModifier = SizeModifiers.size(RotateModifiers.rotate(base, 180.0F), 16.0F);
                IconViews.vectorIcon(ArrowIcons.arrow(), null, arrowModifier, contentColor, composer, 432, 0);
                composer.Z(false);
            } else {
                composer.N(636767936);
                composer.Z(false);
            }
            composer.Z(true);
        } else {
            composer.G();
        }
        // The values stored here come after defaults have been applied: the theme colours, the
        // null icon slots, true for isEnabled and the no-op click. The original changed and
        // defaults are stored with them.
        f scope = composer.b0();
        if (scope != null) {
            scope.d = new ActionCardRecompose(backgroundColor, contentColor, icon, textRes, padding, topIconContent,
                    endIconContent, isEnabled, clickAction, changed, defaults);
        }
    }

    /**
     * Runs the whole planning screen. Most state here is created through SaveableState.remember
     * with an empty key array, so one creator object per flag is made only when the stored value
     * is the empty marker. The viewModel parameter is used only in the branch at 340; otherwise
     * one is loaded from the current owner.
     */
    public static final void MultiplayerPlanningScreen(int startWatts, JalriliaSport selectedSport,
            MultiplayerEvent existingPlan, PlanningNavigator navigator, TabsNavigator onNavigateToTabs,
            EventFlowCollector eventLifecycleFlow, MultiplayerPlanningViewModel viewModel, Composer outerComposer,
            int changed) {
        // Calling getClass on navigator and eventLifecycleFlow makes a null argument fail at once
        // with a NullPointerException, before any UI work starts.
        navigator.getClass();
        eventLifecycleFlow.getClass();
        c composer = outerComposer.j(-1292922994);
        // Each parameter has a pair of bits: startWatts 4 or 2, sport ordinal 32 or 16,
        // existingPlan 256 or 128, navigator 2048 or 1024, onNavigateToTabs 16384 or 8192,
        // eventLifecycleFlow 131072 or 65536. 0x80000 is set for the view model slot without any
        // check, and 0x380000 later clears that slot again.
        int dirty = changed | (composer.e(startWatts) ? 4 : 2) | (composer.e(selectedSport.ordinal()) ? 32 : 16)
                | (composer.z(existingPlan) ? 256 : 128) | (composer.M(navigator) ? 2048 : 1024)
                | (composer.M(onNavigateToTabs) ? 16384 : 8192) | (composer.M(eventLifecycleFlow) ? 131072 : 65536)
                | 0x80000;
        MultiplayerPlanningViewModel resolvedViewModel;
        if (composer.r(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.B0();
            MultiplayerPlanningViewModel planningViewModel;
            int finalDirty;
            // Only this branch uses the viewModel argument as it is. The other branch ignores it
            // and loads an instance.
            if ((changed & 1) != 0 && !composer.h0()) {
                composer.G();
                finalDirty = dirty & ~0x380000;
                planningViewModel = viewModel;
            } else {
                // Without an owner, the error is reported and the method returns at once. Nothing
                // is drawn, and the scope code at the end is not reached for this call.
                ViewModelOwner owner = ViewModelOwnerLocals.currentOwner(composer);
                if (owner == null) {
                    StateErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactories.Factory factory = FactoryResolver.resolve(OwnerDefaults.defaultFactory(owner), composer);
                ExtrasBundle extras = OwnerDefaults.defaultExtras(owner);
                // The instance is looked up by its Kotlin class through the owner, using the
                // owner's default factory and extras. The same class key is used on every call.
                planningViewModel = (MultiplayerPlanningViewModel) ViewModelLoader.load(
                        Reflection.getOrCreateKotlinClass(MultiplayerPlanningViewModel.class), owner, factory, extras,
                        composer);
                finalDirty = dirty & ~0x380000;
            }
            composer.a0();
            // uiState is read again and again below through getValue. Every read casts the value
            // to MultiplayerPlanningState, so the flow has to produce that type.
            StateHolder uiState = StateCollectors.collect(planningViewModel.uiState, composer);
            Context context = (Context) composer.O(PlatformLocals.context());
            // Dates before today cannot be selected
            Calendar today = Calendar.getInstance();
            // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing
            // them moves a time such as 15:42:10.500 back to 00:00:00.000 on the same day, so the
            // lower bound is midnight.
            today.set(11, 0);
            today.set(12, 0);
            today.set(13, 0);
            today.set(14, 0);
            Calendar minimumStart = Calendar.getInstance();
            // Field 12 is MINUTE, so a time of 14:55 gives 15:05. This instant is handed to
            // TimeCheckEffect and sets the earliest start time that effect works with.
            minimumStart.add(12, 10);
            long todayMillis = today.getTimeInMillis();
            int firstYear;
            // Covers currentYear up to currentYear + 50 in steps of 1, so 51 years in all. Because
            // currentYear is fixed at class load, the range does not move if the app stays open
            // across a new year.
            IntRange yearRange = new IntRange(firstYear = currentYear, firstYear + 50, 1);
            Long stateDate = ((MultiplayerPlanningState) uiState.getValue()).date;
            // With no date in the state, the picker opens on the current instant.
            long initialDate = stateDate != null ? stateDate.longValue() : new Date().getTime();
            SelectableFromDate selectableDates = new SelectableFromDate(todayMillis);
            DateState datePickerState = DatePickers.rememberState(initialDate, yearRange, selectableDates, composer, 2);
            Integer stateHour = ((MultiplayerPlanningState) uiState.getValue()).hour;
            int initialHour;
            // With no hour in the state, the default is now plus 3 minutes. At 23:58 that is
            // 00:01, so initialHour is 0; the date is not moved to match.
            if (stateHour != null) {
                initialHour = stateHour;
            } else {
                Calendar soon = Calendar.getInstance();
                soon.add(12, 3);
                initialHour = soon.get(11);
            }
            Integer stateMinute = ((MultiplayerPlanningState) uiState.getValue()).minute;
            int initialMinute;
            if (stateMinute != null) {
                initialMinute = stateMinute;
            } else {
                // A second Calendar instance is made here, separate from the one used for the
                // hour. The minute is taken from now plus 3 minutes: 14:58 gives 1.
                Calendar soon = Calendar.getInstance();
                soon.add(12, 3);
                Unit unused = Unit.INSTANCE;
                initialMinute = soon.get(12);
            }
            // The picker opens on the state's time or the fallback above, but the label further
            // down shows only the state's hour and minute.
            TimeState timePickerState = TimePickers.rememberState(initialHour, initialMinute, composer);
            Object[] datePickerKeys = new Object[0];
            Object datePickerInit = composer.y();
            Composer.a_2.a empty = Composer.a_2.a;
            if (datePickerInit == empty) {
                datePickerInit = new DatePickerFlagInit(1);
                composer.s(datePickerInit);
            }
            // Each flag below has the same shape: an empty key array and a creator object built
            // once, when the stored value equals empty. The creator's constructor argument is
            // passed as given.
            StateHolder showDatePicker = (StateHolder) SaveableState.remember(datePickerKeys, (Function0) datePickerInit,
                    composer, 48);
            Object[] timePickerKeys = new Object[0];
            Object timePickerInit = composer.y();
            if (timePickerInit == empty) {
                timePickerInit = new TimePickerFlagInit(0);
                composer.s(timePickerInit);
            }
            StateHolder showTimePicker = (StateHolder) SaveableState.remember(timePickerKeys, (Function0) timePickerInit,
                    composer, 48);
            // The non-short-circuit | runs all three checks on every pass. The action, which
            // closes the date picker through showDatePicker, is rebuilt whenever any of its inputs
            // is reported as changed.
            boolean confirmDateChanged = composer.z(planningViewModel) | composer.M(datePickerState)
                    | composer.M(showDatePicker);
            Object confirmDateAction = composer.y();
            if (confirmDateChanged || confirmDateAction == empty) {
                confirmDateAction = new ConfirmDateAction(planningViewModel, datePickerState, showDatePicker);
                composer.s(confirmDateAction);
            }
            Function0 confirmDate = (Function0) confirmDateAction;
            Object[] choiceItemsKeys = new Object[0];
            Object choiceItemsInit = composer.y();
            if (choiceItemsInit == empty) {
                choiceItemsInit = new ChoiceItemsInit();
                composer.s(choiceItemsInit);
            }
            // choiceItems holds a List or null. The item picker near the end of the method reads
            // it and shows nothing while it is null.
            StateHolder choiceItems = (StateHolder) SaveableState.remember(choiceItemsKeys, (Function0) choiceItemsInit,
                    composer, 48);
            boolean confirmTimeChanged = composer.z(planningViewModel) | composer.z(timePickerState)
                    | composer.M(showTimePicker);
            Object confirmTimeAction = composer.y();
            if (confirmTimeChanged || confirmTimeAction == empty) {
                confirmTimeAction = new ConfirmTimeAction(planningViewModel, timePickerState, showTimePicker);
                composer.s(confirmTimeAction);
            }
            Function0 confirmTime = (Function0) confirmTimeAction;
            Object[] doneDialogKeys = new Object[0];
            Object doneDialogInit = composer.y();
            if (doneDialogInit == empty) {
                doneDialogInit = new DoneDialogFlagInit(0);
                composer.s(doneDialogInit);
            }
            StateHolder showDoneDialog = (StateHolder) SaveableState.remember(doneDialogKeys, (Function0) doneDialogInit,
                    composer, 48);
            Object[] submitDialogKeys = new Object[0];
            Object submitDialogInit = composer.y();
            if (submitDialogInit == empty) {
                submitDialogInit = new SubmitDialogFlagInit(1);
                composer.s(submitDialogInit);
            }
            StateHolder showSubmitDialog = (StateHolder) SaveableState.remember(submitDialogKeys,
                    (Function0) submitDialogInit, composer, 48);
            Object[] itemPickerKeys = new Object[0];
            Object itemPickerInit = composer.y();
            if (itemPickerInit == empty) {
                itemPickerInit = new ItemPickerFlagInit();
                composer.s(itemPickerInit);
            }
            StateHolder showItemPicker = (StateHolder) SaveableState.remember(itemPickerKeys, (Function0) itemPickerInit,
                    composer, 48);
            Object[] confirmDialogKeys = new Object[0];
            Object confirmDialogInit = composer.y();
            if (confirmDialogInit == empty) {
                confirmDialogInit = new ConfirmDialogFlagInit(1);
                composer.s(confirmDialogInit);
            }
            StateHolder showConfirmDialog = (StateHolder) SaveableState.remember(confirmDialogKeys,
                    (Function0) confirmDialogInit, composer, 48);
            Object[] choiceDialogKeys = new Object[0];
            Object choiceDialogInit = composer.y();
            if (choiceDialogInit == empty) {
                choiceDialogInit = new ChoiceDialogFlagInit(1);
                composer.s(choiceDialogInit);
            }
            StateHolder showChoiceDialog = (StateHolder) SaveableState.remember(choiceDialogKeys,
                    (Function0) choiceDialogInit, composer, 48);
            Object[] timeCheckKeys = new Object[0];
            Object timeCheckInit = composer.y();
            if (timeCheckInit == empty) {
                timeCheckInit = new TimeCheckFlagInit();
                composer.s(timeCheckInit);
            }
            // timeCheckPending holds a Boolean. Its value is the key for TimeCheckEffect, so each
            // new value starts that effect again.
            StateHolder timeCheckPending = (StateHolder) SaveableState.remember(timeCheckKeys, (Function0) timeCheckInit,
                    composer, 48);
            boolean eventHandlerChanged = composer.z(planningViewModel);
            Object eventHandler = composer.y();
            if (eventHandlerChanged || eventHandler == empty) {
                eventHandler = new ViewModelEventHandler(planningViewModel, 0);
                composer.s(eventHandler);
            }
            // Every event from eventLifecycleFlow goes to ViewModelEventHandler for this view
            // model. The shift turns the flow's 131072 bit into 32 (0x20000 >> 12 = 0x20), inside
            // the 0x70 mask.
            eventLifecycleFlow.collect((Function1) eventHandler, composer, finalDirty >> 12 & 0x70);
            Boolean timeCheck = (Boolean) timeCheckPending.getValue();
            // getClass makes a null flag value fail here with a NullPointerException, before it is
            // used as an effect key.
            timeCheck.getClass();
            boolean timeCheckChanged = composer.M(timeCheckPending) | composer.z(planningViewModel)
                    | composer.z(minimumStart) | composer.z(timePickerState);
            Object timeCheckEffect = composer.y();
            if (timeCheckChanged || timeCheckEffect == empty) {
                timeCheckEffect = new TimeCheckEffect(planningViewModel, minimumStart, timePickerState, timeCheckPending,
                        null);
                composer.s(timeCheckEffect);
            }
            // TimeCheckEffect receives minimumStart, the picker state and the flag itself, so it
            // can compare the picked time with the 10-minute lower bound and reset the flag.
            Effects.launched(composer, timeCheck, (Function2) timeCheckEffect);
            // The key is the constant Unit instance. It never differs between passes, so the
            // events effect is not started again because of its key.
            Unit eventsKey = Unit.INSTANCE;
            // (finalDirty & 0xe000) == 16384 is true when the check on onNavigateToTabs at 331
            // returned true. That check, together with the six flags, choiceItems and context,
            // decides when the events effect object is rebuilt.
            boolean eventsChanged = composer.z(planningViewModel) | composer.M(showDoneDialog)
                    | composer.M(showConfirmDialog) | composer.M(choiceItems) | composer.M(showItemPicker)
                    | composer.M(showChoiceDialog) | composer.M(showSubmitDialog) | composer.z(context)
                    | (finalDirty & 0xe000) == 16384;
            Object eventsEffect = composer.y();
            if (eventsChanged || eventsEffect == empty) {
                // PlanningEventsEffect gets every dialog flag, the shared item list, the context
                // and onNavigateToTabs. This makes it the one place where view model events can
                // open dialogs or leave the screen.
                eventsEffect = new PlanningEventsEffect(planningViewModel, showDoneDialog, showConfirmDialog, choiceItems,
                        showItemPicker, showChoiceDialog, showSubmitDialog, context, onNavigateToTabs, null);
                composer.s(eventsEffect);
            }
            Effects.launched(composer, eventsKey, (Function2) eventsEffect);
            boolean existingPlanChanged = composer.z(existingPlan) | composer.M(showDoneDialog)
                    | composer.z(planningViewModel);
            Object existingPlanEffect = composer.y();
            if (existingPlanChanged || existingPlanEffect == empty) {
                // ExistingEventEffect receives showDoneDialog, so handling an existing plan can
                // open the done dialog. Its key is existingPlan itself, so a different plan object
                // starts it again.
                existingPlanEffect = new ExistingEventEffect(existingPlan, planningViewModel, showDoneDialog, null);
                composer.s(existingPlanEffect);
            }
            Effects.launched(composer, existingPlan, (Function2) existingPlanEffect);
            Integer startWattsKey = startWatts;
            // (finalDirty & 0x70) == 32 and (finalDirty & 0xe) == 4 are true when the checks on
            // sport and startWatts at 331 returned true. Those values come from the bits 32 and 4
            // set there.
            boolean initChanged = composer.z(planningViewModel) | (finalDirty & 0x70) == 32 | (finalDirty & 0xe) == 4
                    | composer.z(existingPlan);
            Object initEffect = composer.y();
            if (initChanged || initEffect == empty) {
                initEffect = new InitializePlanningEffect(planningViewModel, selectedSport, startWatts, existingPlan,
                        null);
                composer.s(initEffect);
            }
            resolvedViewModel = planningViewModel;
            // startWatts is boxed so it can be a key next to selectedSport. A change in either
            // value starts InitializePlanningEffect again with the current plan.
            Effects.launchedWithKeys(startWattsKey, selectedSport, (Function2) initEffect, composer);
            long screenBackground = AppTheme.colors(composer).background();
            Modifier.Companion base = Modifier.Companion;
            // The screen background colour is painted first and the insets are added on top, so
            // the background also fills the inset area.
            Modifier rootModifier = InsetModifiers.withInsets(BackgroundModifiers.withBackground(screenBackground, base));
            LayoutPolicy rootPolicy = BoxLayouts.policy(Alignments.Companion.boxCenter, false);
            int rootKeyHash = KeyHashes.fold(ComposeChecks.compositeKeyHash(composer));
            LocalMap rootLocals = composer.p();
            Modifier rootMaterialized = ModifierMaterializer.materialize(rootModifier, composer);
            UiNodeSetup.companion.getClass();
            NodeFactories.Factory rootFactory = UiNodeSetup.Setters.getNodeFactory();
            // If the check on the current applier fails, invalidApplier is called and throw null
            // ends the method with an exception.
            if (!ApplierChecks.isUiApplier(composer.l())) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(rootFactory);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, rootPolicy, UiNodeSetup.Setters.getSetMeasurePolicy());
            NodeUpdater.set(composer, rootLocals, UiNodeSetup.Setters.getSetLocals());
            NodeSetup.finish(composer, rootKeyHash, composer, composer, rootMaterialized);
            // The column fills the screen with 16 of padding on all sides and scrolls vertically.
            // Because padding comes before scroll in the chain, the padding stays fixed while the
            // content scrolls.
            Modifier contentModifier = ScrollModifiers.scroll(
                    PaddingModifiers.paddingAll(SizeModifiers.fillSize(base), 16.0F),
                    ScrollModifiers.rememberScroll(composer), true, true);
            ColumnPolicy contentPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.Companion.horizontalStart,
                    composer, 0);
            int contentKeyHash = KeyHashes.fold(ComposeChecks.compositeKeyHash(composer));
            LocalMap contentLocals = composer.p();
            Modifier contentMaterialized = ModifierMaterializer.materialize(contentModifier, composer);
            NodeFactories.Factory contentFactory = UiNodeSetup.Setters.getNodeFactory();
            if (!ApplierChecks.isUiApplier(composer.l())) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(contentFactory);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, contentPolicy, UiNodeSetup.Setters.getSetMeasurePolicy());
            NodeUpdater.set(composer, contentLocals, UiNodeSetup.Setters.getSetLocals());
            NodeSetup.finish(composer, contentKeyHash, composer, composer, contentMaterialized);
            String title = StringResolver.string(composer, 2132019870);
            TextStyleSpec titleStyle = AppTheme.getTypography(composer, 0).getTitleMedium();
            // The title gets only top padding of 32 and full width.
            TextComposable.text(title,
                    SizeModifiers.fillMaxWidth(PaddingModifiers.paddingEdgesDefault(base, 0.0F, 32.0F, 0.0F, 0.0F, 13)),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                    131068);
            Spacers.spacer(SizeModifiers.height(base, 16.0F), composer);
            String description = StringResolver.string(composer, 2132017587);
            TextStyleSpec descriptionStyle = AppTheme.getTypography(composer, 0).getBodyMedium();
            int paletteIndex = Palette.defaultIndex;
            TextComposable.text(description, null, ((Palette.Accessor) null).secondaryText(), null, 0L, null, null,
                    null, 0L, null, TextAlignment.from(5), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0,
                    130042);
            Spacers.spacer(SizeModifiers.height(base, 16.0F), composer);
            String dateSectionTitle = StringResolver.string(composer, 2132018571);
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the upper-casing the same in every device locale. For example, a
            // lower-case i always becomes I, whatever the user's language.
            String dateSectionUpper = dateSectionTitle.toUpperCase(locale);
            dateSectionUpper.getClass();
            TextStyleSpec dateSectionStyle = AppTheme.getTypography(composer, 0).getTitleMedium();
            TextComposable.text(dateSectionUpper, PaddingModifiers.paddingSymmetricDefault(base, 0.0F, 16.0F, 1), 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateSectionStyle, composer, 48,
                    0, 131068);
            // Draws a row with an icon and a label above the mode selector. The row uses the theme
            // content colour for the icon and the secondary text colour for the label.
            InfoRows.infoRow(2131231303, AppTheme.colors(composer).content(), StringResolver.string(composer, 2132017586),
                    ((Palette.Accessor) null).secondaryText(), AppTheme.getTypography(composer, 0).getLabelLarge(), composer, 0, 0);
            Modifier modeRowModifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.paddingSymmetricDefault(base, 0.0F, 16.0F, 1));
            Arrangements.Spaced spaced = new Arrangements.Spaced(8.0F, true, new HorizontalStart());
            LayoutAlignment.Vertical verticalTop = Alignments.Companion.verticalTop;
            // The mode row starts its children at the top edge, with 8 between options.
            RowPolicy modeRowPolicy = RowLayouts.rowPolicy(spaced, verticalTop, composer, 6);
            int modeRowKeyHash = KeyHashes.fold(ComposeChecks.compositeKeyHash(composer));
            LocalMap modeRowLocals = composer.p();
            Modifier modeRowMaterialized = ModifierMaterializer.materialize(modeRowModifier, composer);
            NodeFactories.Factory modeRowFactory = UiNodeSetup.Setters.getNodeFactory();
            if (!ApplierChecks.isUiApplier(composer.l())) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(modeRowFactory);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, modeRowPolicy, UiNodeSetup.Setters.getSetMeasurePolicy());
            NodeUpdater.set(composer, modeRowLocals, UiNodeSetup.Setters.getSetLocals());
            NodeUpdater.setInt(composer, modeRowKeyHash, UiNodeSetup.Setters.getSetKeyHash());
            NodeUpdater.init(composer, UiNodeSetup.Setters.onInit);
            NodeUpdater.set(composer, modeRowMaterialized, UiNodeSetup.Setters.getSetModifier());
            // The list of options is PlanningMode.entries(), and the selected entry comes from the
            // state's mode. ModeChangeHandler gets both the view model and showDatePicker, so
            // picking a mode can also open the date picker.
            EntryList modes = PlanningMode.entries();
            PlanningMode selectedMode = ((MultiplayerPlanningState) uiState.getValue()).mode;
            boolean modeHandlerChanged = composer.z(resolvedViewModel) | composer.M(showDatePicker);
            Object modeHandler = composer.y();
            if (modeHandlerChanged || modeHandler == empty) {
                modeHandler = new ModeChangeHandler(resolvedViewModel, showDatePicker);
                composer.s(modeHandler);
            }
            OptionSelector.selector(null, null, null, modes, selectedMode, (Function2) modeHandler, null,
                    ComposableLambdaKt.rememberComposableLambda(-1117119494, true, new ModeOptionContent(uiState), composer, 54), composer,
                    12582912, 71);
            composer.t();
            Modifier timeRowModifier = SizeModifiers.fillMaxWidth(base);
            Arrangements.Spread spread = Arrangements.spread;
            LayoutAlignment.Vertical verticalCenter = Alignments.Companion.verticalCenter;
            // The spread arrangement puts the label group and the time box at opposite ends of the
            // full-width row.
            RowPolicy timeRowPolicy = RowLayouts.rowPolicy(spread, verticalCenter, composer, 54);
            int timeRowKeyHash = KeyHashes.fold(ComposeChecks.compositeKeyHash(composer));
            LocalMap timeRowLocals = composer.p();
            Modifier timeRowMaterialized = ModifierMaterializer.materialize(timeRowModifier, composer);
            NodeFactories.Factory timeRowFactory = UiNodeSetup.Setters.getNodeFactory();
            if (!ApplierChecks.isUiApplier(composer.l())) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(timeRowFactory);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, timeRowPolicy, UiNodeSetup.Setters.getSetMeasurePolicy());
            NodeUpdater.set(composer, timeRowLocals, UiNodeSetup.Setters.getSetLocals());
            NodeSetup.finish(composer, timeRowKeyHash, composer, composer, timeRowMaterialized);
            RowPolicy timeLabelPolicy = RowLayouts.rowPolicy(Arrangements.start, verticalTop, composer, 0);
            int timeLabelKeyHash = KeyHashes.fold(ComposeChecks.compositeKeyHash(composer));
            LocalMap timeLabelLocals = composer.p();
            Modifier timeLabelMaterialized = ModifierMaterializer.materialize(base, composer);
            NodeFactories.Factory timeLabelFactory = UiNodeSetup.Setters.getNodeFactory();
            if (!ApplierChecks.isUiApplier(composer.l())) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(timeLabelFactory);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, timeLabelPolicy, UiNodeSetup.Setters.getSetMeasurePolicy());
            NodeUpdater.set(composer, timeLabelLocals, UiNodeSetup.Setters.getSetLocals());
            NodeSetup.finish(composer, timeLabelKeyHash, composer, composer, timeLabelMaterialized);
            Modifier timeIconModifier = SizeModifiers.size(base, 24.0F);
            IconViews.painterIcon(PainterResources.painter(2131231330, 0, composer), null, timeIconModifier,
                    AppTheme.colors(composer).content(), composer, 440, 0);
            Spacers.spacer(SizeModifiers.width(base, 16.0F), composer);
            String timeLabel = StringResolver.string(composer, 2132017585);
            TextStyleSpec timeLabelStyle = AppTheme.getTypography(composer, 0).getLabelLarge();
            TextComposable.text(timeLabel, null, ((Palette.Accessor) null).secondaryText(), null, 0L, null, null, null,
                    0L, null, TextAlignment.from(5), 0L, 0, false, 0, 0, null, timeLabelStyle, composer, 0, 0, 130042);
            composer.t();
            Spacers.spacer(SizeModifiers.height(base, 8.0F), composer);
            // The time box gets a surface background with corners rounded to 8 and 8 of inner
            // padding. A tap runs OpenTimePickerAction on showTimePicker.
            Modifier timeBoxBackground = PaddingModifiers.paddingAll(
                    BackgroundModifiers.background(base, AppTheme.colors(composer).surface, CornerShapes.rounded(8.0F)),
                    8.0F);
            boolean openTimePickerChanged = composer.M(showTimePicker);
            Object openTimePicker = composer.y();
            if (openTimePickerChanged || openTimePicker == empty) {
                openTimePicker = new OpenTimePickerAction(showTimePicker, 0);
                composer.s(openTimePicker);
            }
            Modifier timeBoxModifier = ClickModifiers.clickable(timeBoxBackground, false, null, null,
                    (Function0) openTimePicker, 15);
            LayoutPolicy timeBoxPolicy = BoxLayouts.policy(Alignments.Companion.boxTopStart, false);
            int timeBoxKeyHash = KeyHashes.fold(ComposeChecks.compositeKeyHash(composer));
            LocalMap timeBoxLocals = composer.p();
            Modifier timeBoxMaterialized = ModifierMaterializer.materialize(timeBoxModifier, composer);
            NodeFactories.Factory timeBoxFactory = UiNodeSetup.Setters.getNodeFactory();
            if (!ApplierChecks.isUiApplier(composer.l())) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(timeBoxFactory);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, timeBoxPolicy, UiNodeSetup.Setters.getSetMeasurePolicy());
            NodeUpdater.set(composer, timeBoxLocals, UiNodeSetup.Setters.getSetLocals());
            NodeSetup.finish(composer, timeBoxKeyHash, composer, composer, timeBoxMaterialized);
            // The text shows the state's hour and minute; the picker state supplies only whether
            // the 24-hour format is used.
            MultiplayerPlanningState currentState = (MultiplayerPlanningState) uiState.getValue();
            boolean is24Hour = timePickerState.is24Hour();
            Integer currentHour = currentState.hour;
            int displayHour;
            // A missing hour is shown as 0, which reads 00 in 24-hour mode and 12 AM in 12-hour
            // mode.
            if (currentHour != null) {
                displayHour = currentHour;
            } else {
                displayHour = 0;
            }
            Integer currentMinute = currentState.minute;
            String minuteText;
            // The minute is passed to StringPadding.padStart with width 2. If the minute is null,
            // or the result is null, "00" is used.
            if (currentMinute == null
                    || (minuteText = StringPadding.padStart(2, String.valueOf(currentMinute.intValue()))) == null) {
                minuteText = "00";
            }
            // 24-hour clock or 12-hour clock with AM/PM suffix
            String timeText = is24Hour
                    ? StringJoin.concat(StringPadding.padStart(2, String.valueOf(displayHour)), " : ", minuteText)
                    : (displayHour != 0 ? displayHour > 12 ? displayHour - 12 : displayHour : 12) + ":" + minuteText + " "
                    + (displayHour >= 12 ? "PM" : "AM");
            TextStyleSpec timeTextStyle = AppTheme.getTypography(composer, 0).getLabelLarge();
            TextComposable.text(timeText, null, AppTheme.colors(composer).content(), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, timeTextStyle, composer, 0, 0, 131066);
            composer.t();
            composer.t();
            Spacers.spacer(SizeModifiers.height(base, 32.0F), composer);
            Modifier dividerModifier = SizeModifiers.fillMaxWidth(base);
            long dividerColor = Palette.dividerColor;
            // A full-width divider of thickness 1 in the palette's divider colour separates the
            // time area from the cards section.
            Dividers.divider(1.0F, 54, 0, dividerColor, dividerModifier, composer);
            String cardsSectionTitle = StringResolver.string(composer, 2132020585).toUpperCase(locale);
            cardsSectionTitle.getClass();
            TextStyleSpec cardsSectionStyle = AppTheme.getTypography(composer, 0).getTitleMedium();
            TextComposable.text(cardsSectionTitle, PaddingModifiers.paddingSymmetricDefault(base, 0.0F, 24.0F, 1), 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardsSectionStyle, composer, 48,
                    0, 131068);
            // This padding is 16 on the symmetric axis, and the second card below uses 12.
            PaddingSpec firstCardPadding = PaddingModifiers.paddingValuesDefault(0.0F, 16.0F, 1);
            LambdaSlot stateBadge = ComposableLambdaKt.rememberComposableLambda(158889390, true, new PlanningStateBadge(uiState), composer, 54);
            // These are navigator's slot bits. They equal 2048 when the check on navigator at 331
            // returned true, and the first card's click, the secondary button and the done dialog
            // all compare against that.
            int navigatorFlags = finalDirty & 0x1c00;
            boolean firstCardChanged = navigatorFlags == 2048 | composer.M(uiState);
            Object firstCardClick = composer.y();
            if (firstCardChanged || firstCardClick == empty) {
                firstCardClick = new PrimaryCardClick(navigator, uiState);
                composer.s(firstCardClick);
            }
            Function0 onFirstCardClick = (Function0) firstCardClick;
            // defaults 195 is 0x80 | 0x40 | 0x3. 0x80 sets isEnabled to true, overriding the false
            // passed here, and 0x40 drops the end icon so the rotated arrow shows. 0x20 is clear,
            // so the status badge fills the top-icon slot and PrimaryCardClick is the click.
            ActionCard(0L, 0L, 2131231959, 2132019900, firstCardPadding, stateBadge, null, false, onFirstCardClick,
                    composer, 221184, 195);
            Dividers.divider(1.0F, 54, 0, dividerColor, SizeModifiers.fillMaxWidth(base), composer);
            // defaults 291 is 0x100 | 0x20 | 0x3. The top icon is dropped and the click becomes
            // the no-op callback, while 0x80 is clear, so the passed false stays and the row is
            // not clickable. SecondaryCardTrailing fills the end slot, so no arrow shows.
            ActionCard(0L, 0L, 2131231980, 2132019730, PaddingModifiers.paddingValuesDefault(0.0F, 12.0F, 1), null,
                    ComposableLambdaKt.rememberComposableLambda(-188581834, true, new SecondaryCardTrailing(resolvedViewModel, uiState), composer, 54),
                    false, null, composer, 14180352, 291);
            composer.t();
            // 16 of padding on one axis and 56 on the other around the full-width button row,
            // which places its buttons at opposite ends.
            Modifier buttonsModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(base, 16.0F, 56.0F));
            RowPolicy buttonsPolicy = RowLayouts.rowPolicy(spread, verticalCenter, composer, 54);
            int buttonsKeyHash = KeyHashes.fold(ComposeChecks.compositeKeyHash(composer));
            LocalMap buttonsLocals = composer.p();
            Modifier buttonsMaterialized = ModifierMaterializer.materialize(buttonsModifier, composer);
            NodeFactories.Factory buttonsFactory = UiNodeSetup.Setters.getNodeFactory();
            if (!ApplierChecks.isUiApplier(composer.l())) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(buttonsFactory);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, buttonsPolicy, UiNodeSetup.Setters.getSetMeasurePolicy());
            NodeUpdater.set(composer, buttonsLocals, UiNodeSetup.Setters.getSetLocals());
            NodeSetup.finish(composer, buttonsKeyHash, composer, composer, buttonsMaterialized);
            String secondaryButtonText = StringResolver.string(composer, 2132018359);
            int navigatorChanged = navigatorFlags == 2048 ? 1 : 0;
            Object navigatorAction = composer.y();
            if (navigatorChanged != 0 || navigatorAction == empty) {
                navigatorAction = new NavigatorAction(navigator, 1);
                composer.s(navigatorAction);
            }
            // The text button runs NavigatorAction with argument 1 on the navigator. That action
            // is rebuilt only when navigatorFlags reports a change.
            Buttons.textButton(null, secondaryButtonText, false, 0L, 0L, null, (Function0) navigatorAction, false,
                    composer, 0, 189);
            Modifier primaryButtonModifier = SizeModifiers.height(base, 48.0F);
            String primaryButtonText = StringResolver.string(composer, 2132019873);
            boolean submitChanged = composer.M(showSubmitDialog) | composer.z(resolvedViewModel) | composer.z(context);
            Object submitAction = composer.y();
            if (submitChanged || submitAction == empty) {
                // SubmitAction gets the view model, the context and showSubmitDialog, so a submit
                // can open the info dialog shown further down.
                submitAction = new SubmitAction(resolvedViewModel, context, showSubmitDialog, 1);
                composer.s(submitAction);
            }
            Buttons.primaryButton(primaryButtonModifier, primaryButtonText, null, false, null, null, 0L, 0L,
                    (Function0) submitAction, composer, 6, 252);
            composer.t();
            composer.t();
            // The dialogs below come after the layout, in a fixed order: date, time, submit, done,
            // confirm, choice, item picker. Each one is drawn only while its own flag is true.
            if ((Boolean) showDatePicker.getValue()) {
                composer.N(-187236397);
                int compactLayout;
                // compactLayout is 1 only on a large screen in portrait; a phone, or a large
                // screen in landscape, gives 0.
                if (DeviceLayout.isLargeScreen(composer)) {
                    composer.N(-1252963271);
                    compactLayout = !DeviceLayout.isLandscape(composer) ? 1 : 0;
                    composer.H();
                } else {
                    composer.N(-187154500);
                    composer.H();
                    compactLayout = 0;
                }
                // XOR with 1 flips the value: 1 becomes 0 and 0 becomes 1. DatePickerContent gets
                // both the flipped boolean and the raw int.
                int notCompact = compactLayout ^ 1;
                boolean dismissDateChanged = composer.M(showDatePicker);
                Object dismissDate = composer.y();
                if (dismissDateChanged || dismissDate == empty) {
                    dismissDate = new DismissDatePicker(showDatePicker, 1);
                    composer.s(dismissDate);
                }
                // Dismissing closes the picker through DismissDatePicker. Confirming runs
                // confirmDate, built above with the picker state and the flag.
                DatePickerDialogs.dialog((Function0) dismissDate, confirmDate,
                        ComposableLambdaKt.rememberComposableLambda(-1942326461, true, new DatePickerContent(datePickerState, notCompact != 0, compactLayout), composer, 54),
                        composer, 384);
                composer.H();
            } else {
                composer.N(-186036108);
                composer.H();
            }
            if ((Boolean) showTimePicker.getValue()) {
                composer.N(-185931049);
                boolean wideDialog;
                if (DeviceLayout.isLargeScreen(composer)) {
                    composer.N(-1252924455);
                    // As with the date picker, only a large screen in portrait sets wideDialog.
                    wideDialog = !DeviceLayout.isLandscape(composer);
                    composer.H();
                } else {
                    composer.N(-185951204);
                    composer.H();
                    wideDialog = false;
                }
                // The confirm and cancel buttons are one lambda shared by both dialog variants, so
                // both confirm through confirmTime.
                LambdaSlot timeDialogButtons = ComposableLambdaKt.rememberComposableLambda(-271081661, true, new TimeDialogButtons(showTimePicker, confirmTime), composer, 54);
                // The wide variant shows the dial content, TimePickerContent, and the other one
                // shows the text input, TimeInputContent. Both use the same timePickerState.
                if (wideDialog) {
                    composer.N(-185309220);
                    boolean dismissTimeChanged = composer.M(showTimePicker);
                    Object dismissTime = composer.y();
                    if (dismissTimeChanged || dismissTime == empty) {
                        dismissTime = new DismissTimeDialog(showTimePicker, 1);
                        composer.s(dismissTime);
                    }
                    TimePickerDialogs.wideDialog((Function0) dismissTime, 0.0F, true, null,
                            ComposableLambdaKt.rememberComposableLambda(-61467827, true, new TimePickerContent(timePickerState, timeDialogButtons), composer, 54),
                            composer, 24960);
                    composer.H();
                } else {
                    composer.N(-184514721);
                    boolean closeTimeChanged = composer.M(showTimePicker);
                    Object closeTime = composer.y();
                    if (closeTimeChanged || closeTime == empty) {
                        closeTime = new CloseTimeDialog(showTimePicker);
                        composer.s(closeTime);
                    }
                    TimePickerDialogs.compactDialog((Function0) closeTime, 0.0F, true, null,
                            ComposableLambdaKt.rememberComposableLambda(-370268270, true, new TimeInputContent(timePickerState, timeDialogButtons), composer, 54),
                            composer, 24960, 10);
                    composer.H();
                }
                composer.H();
            } else {
                composer.N(-183658284);
                composer.H();
            }
            if ((Boolean) showSubmitDialog.getValue()) {
                composer.N(-183612125);
                // SubmitDialogDismiss gets the view model as well as the flag, so closing this
                // dialog also reaches the view model.
                boolean submitDismissChanged = composer.z(resolvedViewModel) | composer.M(showSubmitDialog);
                Object submitDismiss = composer.y();
                if (submitDismissChanged || submitDismiss == empty) {
                    submitDismiss = new SubmitDialogDismiss(resolvedViewModel, showSubmitDialog);
                    composer.s(submitDismiss);
                }
                InfoDialogs.show(null, (Function0) submitDismiss, composer, 0, 1);
                composer.H();
            } else {
                composer.N(-183411276);
                composer.H();
            }
            if ((Boolean) showDoneDialog.getValue()) {
                composer.N(-183361149);
                // The done dialog's dismiss handler gets the navigator and the flag, so closing it
                // also drives navigation through DoneDialogDismiss.
                DialogSettings doneDialogSettings = new DialogSettings(4, true, false);
                boolean doneDismissChanged = composer.M(showDoneDialog) | navigatorFlags == 2048;
                Object doneDismiss = composer.y();
                if (doneDismissChanged || doneDismiss == empty) {
                    doneDismiss = new DoneDialogDismiss(navigator, showDoneDialog, 0);
                    composer.s(doneDismiss);
                }
                InfoDialogs.show(doneDialogSettings, (Function0) doneDismiss, composer, 6, 0);
                composer.H();
            } else {
                composer.N(-183037292);
                composer.H();
            }
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.N(-182979043);
                boolean confirmAcceptChanged = composer.M(showConfirmDialog) | composer.M(showDoneDialog)
                        | composer.z(resolvedViewModel);
                Object confirmAccept = composer.y();
                if (confirmAcceptChanged || confirmAccept == empty) {
                    // Accepting gets both showConfirmDialog and showDoneDialog, so it can close
                    // this dialog and open the done dialog in one step.
                    confirmAccept = new ConfirmDialogAccept(resolvedViewModel, showConfirmDialog, showDoneDialog);
                    composer.s(confirmAccept);
                }
                Function0 onConfirmAccept = (Function0) confirmAccept;
                boolean confirmDismissChanged = composer.M(showConfirmDialog);
                Object confirmDismiss = composer.y();
                if (confirmDismissChanged || confirmDismiss == empty) {
                    confirmDismiss = new ConfirmDialogDismiss(showConfirmDialog, 1);
                    composer.s(confirmDismiss);
                }
                Function0 onConfirmDismiss = (Function0) confirmDismiss;
                boolean confirmCancelChanged = composer.M(showConfirmDialog);
                Object confirmCancel = composer.y();
                if (confirmCancelChanged || confirmCancel == empty) {
                    confirmCancel = new ConfirmDialogCancel(showConfirmDialog, 1);
                    composer.s(confirmCancel);
                }
                // Three separate callbacks are passed in the order accept, dismiss, cancel; both
                // dismiss and cancel act only on showConfirmDialog.
                ConfirmDialogs.dialog(onConfirmAccept, onConfirmDismiss, (Function0) confirmCancel, composer, 0);
                composer.H();
            } else {
                composer.N(-182526412);
                composer.H();
            }
            if ((Boolean) showChoiceDialog.getValue()) {
                composer.N(-182466117);
                boolean choiceDismissChanged = composer.M(showChoiceDialog);
                Object choiceDismiss = composer.y();
                if (choiceDismissChanged || choiceDismiss == empty) {
                    choiceDismiss = new ChoiceDialogDismiss(2, showChoiceDialog);
                    composer.s(choiceDismiss);
                }
                Function0 onChoiceDismiss = (Function0) choiceDismiss;
                // Accepting also receives choiceItems, so it can fill the shared list that the
                // item picker below reads.
                boolean choiceAcceptChanged = composer.M(showChoiceDialog) | composer.z(resolvedViewModel)
                        | composer.M(choiceItems);
                Object choiceAccept = composer.y();
                if (choiceAcceptChanged || choiceAccept == empty) {
                    choiceAccept = new ChoiceDialogAccept(resolvedViewModel, showChoiceDialog, choiceItems);
                    composer.s(choiceAccept);
                }
                Function0 onChoiceAccept = (Function0) choiceAccept;
                boolean choiceCancelChanged = composer.M(showChoiceDialog);
                Object choiceCancel = composer.y();
                if (choiceCancelChanged || choiceCancel == empty) {
                    choiceCancel = new ChoiceDialogCancel(showChoiceDialog);
                    composer.s(choiceCancel);
                }
                ChoiceDialogs.dialog(onChoiceDismiss, onChoiceAccept, (Function0) choiceCancel, composer, 0);
                composer.H();
            } else {
                composer.N(-181980812);
                composer.H();
            }
            // Both the flag and the list are needed: with the flag set but choiceItems still null,
            // nothing is drawn and no selection handler is created.
            if ((Boolean) showItemPicker.getValue()) {
                composer.N(-1252792822);
                List items = (List) choiceItems.getValue();
                if (items == null) {
                    composer.N(-181871817);
                    composer.H();
                } else {
                    composer.N(-181871816);
                    boolean itemSelectedChanged = composer.z(resolvedViewModel) | composer.M(showItemPicker);
                    Object itemSelected = composer.y();
                    if (itemSelectedChanged || itemSelected == empty) {
                        // ListItemSelected gets the view model and showItemPicker, so a pick goes
                        // to the view model and can close the picker.
                        itemSelected = new ListItemSelected(resolvedViewModel, showItemPicker);
                        composer.s(itemSelected);
                    }
                    ListPickers.picker(items, (Function1) itemSelected, composer, 0);
                    Unit pickerShown = Unit.INSTANCE;
                    composer.H();
                }
                composer.H();
            } else {
                composer.N(-181439180);
                composer.H();
            }
        } else {
            // On this path the viewModel argument is kept, so the scope below stores what the
            // caller passed.
            composer.G();
            resolvedViewModel = viewModel;
        }
        // resolvedViewModel is stored rather than the viewModel argument, so an instance loaded
        // from the owner is kept with the other arguments and the original changed value.
        f scope = composer.b0();
        if (scope != null) {
            scope.e(new PlanningScreenRecompose(startWatts, selectedSport, existingPlan, navigator, onNavigateToTabs,
                    eventLifecycleFlow, resolvedViewModel, changed));
        }
    }

    /**
     * Chooses a label, a colour and a shape from two boolean fields of the state, then draws white
     * text on that background.
     */
    public static final void StatusBadge(MultiplayerPlanningState state, Composer outerComposer, int changed) {
        // A null state fails here with a NullPointerException, before any drawing.
        state.getClass();
        boolean flagged = state.flagged;
        boolean highlighted = state.highlighted;
        c composer = outerComposer.j(-199513183);
        int dirty = (composer.M(state) ? 4 : 2) | changed;
        if (composer.r(dirty & 1, (dirty & 3) != 2)) {
            String label;
            // highlighted comes before flagged: when both are true, the highlighted string is
            // shown.
            if (highlighted) {
                label = GroupedStrings.string(composer, 537641638, 2132020574, composer, false);
            } else if (flagged) {
                label = GroupedStrings.string(composer, 537779681, 2132020575, composer, false);
            } else {
                composer.N(537895869);
                composer.Z(false);
                // With neither flag set, the label is the participant count; for example, three
                // participants show "3".
                label = String.valueOf(state.participants.size());
            }
            long badgeColor;
            // The colour follows the same order as the label: highlightColor, then accentColor,
            // then the theme's primary colour.
            if (highlighted) {
                composer.N(538108126);
                composer.Z(false);
                badgeColor = Palette.highlightColor;
            } else if (flagged) {
                composer.N(538229987);
                composer.Z(false);
                badgeColor = Palette.accentColor;
            } else {
                composer.N(538321840);
                badgeColor = ((AppColorScheme) composer.O(AppThemeLocals.colors)).primary;
                composer.Z(false);
            }
            // A plain count is shown in a circle, status labels in a rounded box
            Shape shape = !highlighted && !flagged ? CornerShapes.circle : CornerShapes.rounded(8.0F);
            // The background is drawn with the chosen shape before the 4 of padding is added, so
            // the colour covers the padding around the white text.
            TextComposable.text(label,
                    PaddingModifiers.paddingAll(
                            BackgroundModifiers.background(Modifier.Companion, badgeColor, shape), 4.0F),
                    BaseColors.white, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0,
                    null, null, composer, 384, 24960, 240632);
        } else {
            composer.G();
        }
        f scope = composer.b0();
        if (scope != null) {
            // Only the state and the changed flags are stored, which is all StatusBadge needs to
            // be called again.
            scope.d = new StatusBadgeRecompose(state, changed);
        }
    }
}
