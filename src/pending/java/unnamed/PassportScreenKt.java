/*
 * Composable passport screen: a full-size box holds background content, a scrolling column with a
 * back-button header and two section tabs, and a bottom-aligned action button. A
 * PassportViewModel's historySelected and requestState drive what it shows. The view model comes
 * from the current owner unless the caller's flags keep the passed one. Click actions are cached
 * and rebuilt only when their inputs change, and a restart action with the same arguments is
 * registered at the end.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

public final class PassportScreenKt {
    public static final void PassportScreen(Navigator navigator, PendingResult pendingResult, PassportViewModel passportViewModel, androidx.compose.runtime.a composer, int i) {
        PassportViewModel passportViewModel2;
        androidx.compose.runtime.c j = composer.j(1515509505);
        ComposerHandle composerHandle = j.applier;
        // Adds 4 or 2 for navigator, 32 or 16 for pendingResult, and always 128; with i equal to 0
        // and both j.M calls false, i2 is 146.
        int i2 = i | (j.M(navigator) ? 4 : 2) | (j.M(pendingResult) ? 32 : 16) | 128;
        // i2 & 147 equals 146 only when bit 0 is clear and bits 1, 4 and 7 are set, as in the 146
        // example, which makes the second argument false.
        if (j.r(i2 & 1, (i2 & 147) != 146)) {
            j.B0();
            int i3;
            // The view model parameter is used only when bit 0 of i is set and j.h0() is false;
            // otherwise the view model is looked up from the owner.
            if ((i & 1) != 0 && !j.h0()) {
                j.G();
                // -897 is ~896, which clears bits 7 to 9 of the flags; for example, 146 becomes
                // 18.
                i3 = i2 & -897;
                passportViewModel2 = passportViewModel;
            } else {
                ViewModelOwner owner = ViewModelOwnerLocal.current(j);
                // With no owner, PlaylistLoader.fail is called and the return skips everything
                // after it, including the restart registration.
                if (owner == null) {
                    PlaylistLoader.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviders.Factory factory = ViewModelFactoryResolver.resolve(ViewModelOwners.defaultFactory(owner), j);
                ViewModelExtras extras = ViewModelOwners.defaultExtras(owner);
                // The view model is looked up by its class, using the owner's default factory and
                // extras.
                passportViewModel2 = (PassportViewModel) ViewModelLookup.get(Reflection.a(PassportViewModel.class), owner, factory, extras, j);
                i3 = i2 & -897;
            }
            j.a0();
            // historySelected decides which tab gets true, and requestState decides the button's
            // mode.
            ValueHolder historySelected = LifecycleCollector2.collect(passportViewModel2.historySelected, j);
            ValueHolder requestState = LifecycleCollector2.collect(passportViewModel2.requestState, j);
            Modifier.Companion companion = Modifier.Companion;
            Modifier screenModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
            LayoutPolicy boxPolicy = BoxLayouts.policy(LayoutAlignment.AlignmentCompanion.topStart, false);
            long key = j.T;
            // Folds the 64-bit key into an int the same way Long.hashCode does; each node below
            // repeats this fold.
            int hashCode = (int) (key ^ key >>> 32);
            CompositionLocalMap U = j.U();
            Modifier materialized = ModifierMaterializer.materialize(screenModifier, j);
            UiNode.COMPANION.getClass();
            NodeFactory.Constructor function0 = UiNode.Callbacks.constructor;
            // Every node start checks the applier read at the top, and a null applier goes to
            // ComposableErrors.invalidApplier.
            if (composerHandle == null) {
                ComposableErrors.invalidApplier();
                throw null;
            }
            j.C();
            if (j.S) {
                j.F(function0);
            } else {
                j.q();
            }
            UiNode.Callbacks.MeasurePolicySetter setMeasurePolicy = UiNode.Callbacks.setMeasurePolicy;
            // The node gets its measure policy, locals, key hash, key-hash update and modifier
            // through the same five setters that every later node reuses.
            NodeUpdater.set(j, boxPolicy, setMeasurePolicy);
            UiNode.Callbacks.LocalsSetter setLocals = UiNode.Callbacks.setLocals;
            NodeUpdater.set(j, U, setLocals);
            Integer keyHash = hashCode;
            UiNode.Callbacks.KeyHashSetter setKeyHash = UiNode.Callbacks.setKeyHash;
            NodeUpdater.setKeyHash(j, keyHash, setKeyHash);
            UiNode.Callbacks.KeyHashUpdater keyHashUpdate = UiNode.Callbacks.keyHashUpdate;
            NodeUpdater.apply(j, keyHashUpdate);
            UiNode.Callbacks.ModifierSetter setModifier = UiNode.Callbacks.setModifier;
            NodeUpdater.set(j, materialized, setModifier);
            // This content is emitted before the column, as the box's first child.
            SpeedSettingsKt.showFadeContent(2131232256, false, j, 0, 2);
            // The column fills the width, scrolls with the state from
            // ScrollModifier.rememberState, and takes padding of 16, 40, 16 and 80.
            Modifier columnModifier = PaddingModifier.padding(ScrollModifier.scroll(SizeModifiers.fillMaxWidth(companion, 1.0F), ScrollModifier.rememberState(j), true, true), 16.0F, 40.0F, 16.0F, 80.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.policy(new Arrangements.ArrangementSpacing(8.0F, true, new HorizontalRowSpec()), LayoutAlignment.AlignmentCompanion.centerHorizontally, j, 6);
            long key2 = j.T;
            int hashCode2 = (int) (key2 ^ key2 >>> 32);
            CompositionLocalMap U2 = j.U();
            Modifier materialized2 = ModifierMaterializer.materialize(columnModifier, j);
            if (composerHandle == null) {
                ComposableErrors.invalidApplier();
                throw null;
            }
            j.C();
            if (j.S) {
                j.F(function0);
            } else {
                j.q();
            }
            NodeUpdater.set(j, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(j, U2, setLocals);
            NodeKeys.update(hashCode2, j, setKeyHash, j, keyHashUpdate);
            NodeUpdater.set(j, materialized2, setModifier);
            // The header row spans the width, centres its children vertically, and holds the back
            // button and the title.
            Modifier headerModifier = PaddingModifier.symmetricPadding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 24.0F, 1);
            BiasAlign.Vertical centerVertically = LayoutAlignment.AlignmentCompanion.centerVertically;
            RowPolicy headerPolicy = RowLayouts.policy(Arrangements.start, centerVertically, j, 48);
            long key3 = j.T;
            int hashCode3 = (int) (key3 ^ key3 >>> 32);
            CompositionLocalMap U3 = j.U();
            Modifier materialized3 = ModifierMaterializer.materialize(headerModifier, j);
            if (composerHandle == null) {
                ComposableErrors.invalidApplier();
                throw null;
            }
            j.C();
            if (j.S) {
                j.F(function0);
            } else {
                j.q();
            }
            NodeUpdater.set(j, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(j, U3, setLocals);
            NodeKeys.update(hashCode3, j, setKeyHash, j, keyHashUpdate);
            NodeUpdater.set(j, materialized3, setModifier);
            Modifier iconModifier = PaddingModifier.paddingWithDefaults(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            Integer backIcon = 2131231337;
            // The value 4 in bits 1 to 3 appears when j.M(navigator) was true and i added nothing
            // to those bits.
            int navigatorChanged = (i3 & 14) == 4 ? 1 : 0;
            Object y = j.y();
            Object empty = androidx.compose.runtime.a.Companion.a;
            // A new BackClickAction is built and passed to j.s only when that flag is set or j.y()
            // returned the Companion.a sentinel; otherwise the earlier object is reused.
            if (navigatorChanged != 0 || y == empty) {
                y = new BackClickAction(navigator);
                j.s(y);
            }
            CommonButtons.iconButton(iconModifier, backIcon, (Function0) y, j, 6);
            String title = StringResolver.get(j, 2132017582);
            // The title uses the titleLarge style from LocalTypography and the color
            // ColorPalette.textColor.
            TextStyle titleStyle = ((Typography) j.O(LocalTypography.local)).titleLarge;
            TextComposable.text(title, null, ColorPalette.textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, j, 384, 0, 131066);
            j.Z(true);
            // The tab row caps its width at 500 through widthLimit, then fills up to that cap,
            // with 16 between tabs aligned to the top.
            Modifier tabsModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthLimit(companion, 500.0F), 1.0F);
            RowPolicy tabsPolicy = RowLayouts.policy(new Arrangements.ArrangementSpacing(16.0F, true, new HorizontalRowSpec()), LayoutAlignment.AlignmentCompanion.top, j, 6);
            long key4 = j.T;
            int hashCode4 = (int) (key4 ^ key4 >>> 32);
            CompositionLocalMap U4 = j.U();
            Modifier materialized4 = ModifierMaterializer.materialize(tabsModifier, j);
            if (composerHandle == null) {
                ComposableErrors.invalidApplier();
                throw null;
            }
            j.C();
            if (j.S) {
                j.F(function0);
            } else {
                j.q();
            }
            NodeUpdater.set(j, tabsPolicy, setMeasurePolicy);
            NodeUpdater.set(j, U4, setLocals);
            NodeKeys.update(hashCode4, j, setKeyHash, j, keyHashUpdate);
            NodeUpdater.set(j, materialized4, setModifier);
            PassportSection passportSection = PassportSection.PASSPORT_NEW_BEGGING;
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            // Each tab's weight of 1.0 is clamped to Float.MAX_VALUE, so both tabs carry equal
            // weight and fill the row's height.
            WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            boolean M = j.z(passportViewModel2);
            Object y2 = j.y();
            if (M || y2 == empty) {
                // Tab click actions are cached the same way, rebuilt when j.z(passportViewModel2)
                // is true or j.y() returns the sentinel.
                y2 = new PassportNavigateAction12(passportViewModel2, 0);
                j.s(y2);
            }
            // The new-beginning tab receives !historySelected and the saved-history tab receives
            // historySelected, so exactly one of them gets true.
            SpeedSettingsKt.showSpeedItem(3078, SizeModifiers.fillMaxHeight(ClickModifier.clickable(weight, false, null, null, (Function0) y2, 15), 1.0F), passportSection, j,
                    !((Boolean) historySelected.getValue()).booleanValue());
            PassportSection passportSection2 = PassportSection.PASSPORT_SAVED_HISTORY;
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weight2 = new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
            boolean M2 = j.z(passportViewModel2);
            Object y3 = j.y();
            if (M2 || y3 == empty) {
                y3 = new IndexedAction(passportViewModel2, 1);
                j.s(y3);
            }
            SpeedSettingsKt.showSpeedItem(3078, SizeModifiers.fillMaxHeight(ClickModifier.clickable(weight2, false, null, null, (Function0) y3, 15), 1.0F), passportSection2, j,
                    ((Boolean) historySelected.getValue()).booleanValue());
            j.Z(true);
            j.Z(true);
            Modifier buttonArea = PaddingModifier.paddingWithDefaults(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 16.0F, 24.0F, 2);
            BiasAlign bottomCenter = LayoutAlignment.AlignmentCompanion.bottomCenter;
            // The action button is aligned to bottomCenter through BoxScopeImpl and padded 16, 0,
            // 16 and 24.
            Modifier e = BoxScopeImpl.INSTANCE.align(buttonArea, bottomCenter);
            com.jalrilia.AsyncState asyncState = (com.jalrilia.AsyncState) requestState.getValue();
            DisplayMode a;
            // Success sends TRUE to pendingResult and shows SUCCESS, Loading shows LOADING, and
            // any other state, null included, shows IDLE.
            if (asyncState instanceof com.jalrilia.AsyncState.Success) {
                // deliver runs on every pass that sees Success, not only on the first one.
                pendingResult.deliver(Boolean.TRUE);
                a = DisplayMode.SUCCESS;
            } else {
                a = asyncState instanceof com.jalrilia.AsyncState.Loading ? DisplayMode.LOADING : DisplayMode.IDLE;
            }
            boolean M3 = j.z(passportViewModel2);
            Object y4 = j.y();
            if (M3 || y4 == empty) {
                y4 = new IndexedCallback(passportViewModel2, 2);
                j.s(y4);
            }
            // The button's click action is IndexedCallback(passportViewModel2, 2), cached like the
            // actions above.
            CommonButtons.stateButton(e, a, 2132018379, null, null, false, false, null, (Function0) y4, j, 0, 248);
            j.Z(true);
        } else {
            j.G();
            passportViewModel2 = passportViewModel;
        }
        androidx.compose.runtime.f b0 = j.b0();
        // If j.b0() returns an object, its d is set to a PassportScreenRestart that holds
        // navigator, pendingResult, the chosen view model and the original i.
        if (b0 != null) {
            b0.d = new PassportScreenRestart(navigator, pendingResult, passportViewModel2, i);
        }
    }
}
