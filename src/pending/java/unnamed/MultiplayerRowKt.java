/*
 * Builds two composables by hand against the Compose runtime. MultiplayerRow draws one clickable
 * card for a month's stats: a rounded colored background, and a column that holds a row with a
 * calendar icon and the month name, plus a stats summary. Its colors swap when the month is the
 * current one. ProfileHeader resolves a ChallengeViewModel, remembers a saveable sport choice,
 * builds an effect from the user, sport and view model, and lays out a scaffold with a top bar and
 * a body. Both functions compute dirty flags from their arguments. When b0 returns a scope, each
 * stores a restart object built from its arguments and the caller's changed flags.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningScreenKt;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Alignment;

public final class MultiplayerRowKt {

    public static final void MultiplayerRow(MonthlyStats stats, int year, Function0<Unit> onClick, androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.j(-2122997171);
        NodeTreeApplier applier = composer.a_4;
        // Each parameter has its own bit field: stats uses 0xe (2 or 4), year uses 0x70 (16 or 32)
        // and onClick uses 0x380 (128 or 256), and the caller's changed bits are ORed in. With all
        // three at their lower value and changed 0, dirty is 2|16|128 = 146.
        int dirty = (composer.M(stats) ? 4 : 2) | changed | (composer.e(year) ? 32 : 16) | (composer.z(onClick) ? 256 : 128);
        // (dirty & 0x93) != 146 is false only when bit 0 is clear and the low bit of each of the
        // three parameter fields is set, as in the 146 example above.
        if (composer.r(dirty & 1, (dirty & 0x93) != 146)) {
            // This is 1 when the stats bits equal 4 or the year bits equal 32. In that case the
            // selection is worked out again even if a value is cached.
            int statsChanged = (dirty & 0xe) == 4 || (dirty & 0x70) == 32 ? 1 : 0;
            // For example, dirty = 4|16|128 = 148 gives 148 & 0xe = 4, so statsChanged is 1 and
            // the selection is built again from the new stats.
            Object cachedState = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The row is highlighted when it matches the current month and year
            State selected = (MutableState) (statsChanged != 0 || cachedState == empty
                    ? StateHelper.createState(stats.getMonth() == MultiplayerPlanningScreenKt.currentMonth + 1
                    && year == MultiplayerPlanningScreenKt.currentYear, composer) : cachedState);
            // currentMonth is compared after adding 1, so it counts from 0 while stats months
            // count from 1: a currentMonth of 2 selects a stats month of 3 when year equals
            // currentYear.
            long backgroundColor;
            // A selected row uses primary as its background, and an unselected row uses
            // background; the icon and the text below take the other color of that pair.
            if ((Boolean) selected.getValue()) {
                composer.N(1480060255);
                backgroundColor = ((AppColors) composer.O(ThemeKeys.LocalAppColors)).primary;
                composer.Z(false);
            } else {
                composer.N(1480151457);
                backgroundColor = ((AppColors) composer.O(ThemeKeys.LocalAppColors)).background;
                composer.Z(false);
            }
            RoundedShape shape = ShapeFactory.rounded(8.0F);
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier modifierB = ModifiersKt.padAll(BackgroundModifiers.background(modifierCompanion, backgroundColor, shape), 16.0F);
            // onClickChanged is 1 only when onClick's field in dirty equals 256. In that case a
            // new OnClickAction wraps the current onClick; otherwise the value read from y() is
            // reused unless it equals empty.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object objY2 = composer.y();
            if (onClickChanged != 0 || objY2 == empty) {
                objY2 = new OnClickAction(onClick);
                composer.s(objY2);
            }
            Modifier modifierC = ClickableModifiers.clickable(modifierB, false, null, null, (Function0) objY2, 15);
            // Column node
            ColumnMeasurePolicy columnMeasurePolicy = BoxAlignmentCache.rememberAlignment(new Arrangement.Spaced(8.0F, true, new SpacingAlignment()), Alignment.Companion.START, composer, 6);
            long columnKey = composer.T;
            // The 64-bit key is folded to an int by XORing its two halves; e.g. 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            LocalsMap columnLocals = composer.U();
            Modifier modifierC2 = ModifierMaterializer.materialize(modifierC, composer);
            UiNode.COMPANION.getClass();
            LayoutNode.Constructor constructor = UiNode.Companion.CONSTRUCTOR;
            // A null applier stops composition here: invalidApplier is called, and throw null
            // raises a NullPointerException if that call returns.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            UiNode.Companion.SetMeasurePolicy setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            // Node properties are set in a fixed order: measure policy, locals, key hash with its
            // apply check, then the materialized modifier. The row below follows the same order.
            NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
            UiNode.Companion.SetLocals setLocals = UiNode.Companion.SET_LOCALS;
            NodeUpdater.set(composer, columnLocals, setLocals);
            Integer columnHash = columnKeyHash;
            UiNode.Companion.SetKeyHash setKeyHash = UiNode.Companion.SET_KEY_HASH;
            NodeUpdater.setHash(composer, columnHash, setKeyHash);
            UiNode.Companion.ApplyCheck applyCheck = UiNode.Companion.APPLY_CHECK;
            NodeUpdater.apply(composer, applyCheck);
            UiNode.Companion.SetModifier setModifier = UiNode.Companion.SET_MODIFIER;
            NodeUpdater.set(composer, modifierC2, setModifier);
            // Row node with the calendar icon and the month name
            RowMeasurePolicy rowMeasurePolicy = ComposeStyleCache.rememberStyle(new Arrangement.Spaced(8.0F, true, new SpacingAlignment()), Alignment.Companion.CENTER_VERTICALLY, composer, 54);
            long rowKey = composer.T;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            LocalsMap rowLocals = composer.U();
            // The row gets a bare Modifier, so only the column carries the background, padding and
            // click handling.
            Modifier modifierC3 = ModifierMaterializer.materialize(modifierCompanion, composer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            // setHashAndApply covers the key-hash and apply-check steps that the column performs
            // with two separate calls.
            NodeUpdaterHelpers.setHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyCheck);
            NodeUpdater.set(composer, modifierC3, setModifier);
            ImagePainter painter = PainterResources.painterResource(2131231303, 6, composer);
            Modifier modifierP = SizeModifiers.size(modifierCompanion, 24.0F);
            long iconTint;
            if ((Boolean) selected.getValue()) {
                composer.N(-601256857);
                iconTint = ((AppColors) composer.O(ThemeKeys.LocalAppColors)).background;
                composer.Z(false);
            } else {
                composer.N(-601167515);
                iconTint = ((AppColors) composer.O(ThemeKeys.LocalAppColors)).primary;
                composer.Z(false);
            }
            PainterImages.IconImage(painter, null, modifierP, iconTint, composer, 432, 0);
            // getMonth() is read as 1-based, so month 1 takes entry 0 of the month names.
            String monthName = (String) MonthPicker.getMonthNames(false).get(stats.getMonth() - 1);
            TextStyle textStyle2 = ((AppTypography) composer.O(LocalTypography.local)).bodyMedium;
            long textColor;
            if ((Boolean) selected.getValue()) {
                composer.N(-600798553);
                textColor = ((AppColors) composer.O(ThemeKeys.LocalAppColors)).background;
                composer.Z(false);
            } else {
                composer.N(-600709211);
                textColor = ((AppColors) composer.O(ThemeKeys.LocalAppColors)).primary;
                composer.Z(false);
            }
            // Only the month name, the chosen color and the bodyMedium style vary here; the other
            // arguments are constants.
            TextComposable.Text(monthName, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 24960, 110586);
            composer.Z(true);
            // The summary takes session count, elapsed time, distance and calories from stats, and
            // it uses the surface color whether or not the row is selected.
            StatsSummary.Content(null, stats.getNbSessions(), stats.getElapsedTime(), stats.getTotalDistance(), stats.getTotalCalorie(), ((AppColors) composer.O(ThemeKeys.LocalAppColors)).surface, composer, 0, 1);
            composer.Z(true);
        } else {
            composer.G();
        }
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            // The restart object stores changed rather than dirty, along with the three original
            // arguments.
            scope.d = new MultiplayerRowRestart(stats, year, onClick, changed);
        }
    }

    public static final void ProfileHeader(UserObject userObject, Navigator navigator, ChallengeViewModel challengeViewModel, androidx.compose.runtime.a parentComposer, int changed) {
        // navigator must not be null: getClass() throws NullPointerException before anything is
        // composed.
        navigator.getClass();
        androidx.compose.runtime.c composer = parentComposer.j(-902413595);
        // 0x80 is always set, which fixes the view-model field at its lower value. The user field
        // takes 4 or 2 and the navigator field takes 32 or 16.
        int dirty = (composer.z(userObject) ? 4 : 2) | changed | (composer.M(navigator) ? 32 : 16) | 0x80;
        boolean unchanged = false;
        ChallengeViewModel restartViewModel;
        if (composer.r(dirty & 1, (dirty & 0x93) != 146)) {
            composer.B0();
            int dirtyWithDefaults;
            ChallengeViewModel viewModel;
            // When bit 0 of changed is set and h0() returns false, the caller's challengeViewModel
            // is kept; otherwise a view model is loaded from the current ViewModelStoreOwner with
            // its default factory and extras. Both paths clear the view-model field with ~0x380.
            if ((changed & 1) != 0 && !composer.h0()) {
                composer.G();
                dirtyWithDefaults = dirty & ~0x380;
                viewModel = challengeViewModel;
            } else {
                StoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    ErrorHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    // With no owner, fail is called and the function returns early, so this path
                    // stores no restart object.
                    return;
                }
                ViewModelProviders.Factory factory = ViewModelFactories.rememberFactory(StoreOwners.defaultFactory(owner), composer);
                ViewModelExtras extras = StoreOwners.defaultExtras(owner);
                viewModel = (ChallengeViewModel) ViewModelLoader.load(Reflection.a(ChallengeViewModel.class), owner, factory, extras, composer);
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer.a0();
            Object[] inputs = {JalriliaSport.ALL};
            Object objY = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The ConstantSupplier2 is created once and reused as the initial-value function for
            // rememberSaveable, with JalriliaSport.ALL as its input.
            if (objY == empty) {
                objY = new ConstantSupplier2(1);
                composer.s(objY);
            }
            MutableState sportState = (MutableState) SaveableState.rememberSaveable(inputs, (Function0) objY, composer, 48);
            MutableState progressState = FlowStateKt.collectAsState(viewModel.progressFlow, composer);
            UserObject currentUser = (UserObject) composer.O(HomeScreenKt.getLocalUser());
            boolean isCurrentUser;
            // A missing local user is compared as id -1.
            if ((currentUser != null ? currentUser.getId() : -1) == userObject.getId()) {
                isCurrentUser = true;
            } else {
                isCurrentUser = false;
            }
            JalriliaSport sport = (JalriliaSport) sportState.getValue();
            // The non-short-circuit | makes every check run on each pass. The user test is true
            // when its dirty field equals 4 or when z(userObject) returns true, and unchanged is
            // always false here.
            boolean inputsChanged = composer.z(viewModel) | composer.b(isCurrentUser) | ((dirtyWithDefaults & 0xe) == 4 || composer.z(userObject) ? true : unchanged) | composer.M(sportState);
            Object cachedEffect = composer.y();
            Object effect;
            // A new LaunchSuspendLambda is built and stored only when an input changed or nothing
            // was remembered; otherwise the remembered one is passed on.
            if (!inputsChanged && cachedEffect != empty) {
                effect = cachedEffect;
            } else {
                effect = new LaunchSuspendLambda(viewModel, isCurrentUser, userObject, sportState, null);
                composer.s(effect);
            }
            Effects.launchedEffect(composer, sport, (Function2) effect);
            float defaultHeight = ThemeFactory.DEFAULT_HEIGHT;
            ThemeScheme themeScheme = ThemeFactory.create(ThemeHolder.rememberState(composer), composer);
            ScrollConnection connection = themeScheme.connection;
            // restartViewModel is assigned inside the ProfileBody arguments, so on the composing
            // path the restart object gets the resolved view model, while the skip path uses
            // challengeViewModel as passed.
            ScaffoldLayout.Scaffold(NestedScrollModifiers.nestedScroll(Modifier.Companion.INSTANCE, connection, null),
                    ComposableLambdaKt.composableLambda(composer, 2142393761, true, new ProfileTopBar(isCurrentUser, userObject, themeScheme, navigator, sportState)),
                    null, null, null, 0, ((AppColors) composer.O(ThemeKeys.LocalAppColors)).surface, 0L, null,
                    ComposableLambdaKt.composableLambda(composer, 1066294646, true, new ProfileBody(progressState, navigator, userObject, sportState, restartViewModel = viewModel)),
                    composer, 805306416, 444);
        } else {
            composer.G();
            restartViewModel = challengeViewModel;
        }
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            scope.d = new ProfileHeaderRestart(userObject, navigator, restartViewModel, changed);
        }
    }
}
