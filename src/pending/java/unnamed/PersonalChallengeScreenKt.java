/*
 * Builds the personal challenge screen with Compose runtime calls. PersonalChallengeContent lays
 * out an outer column holding a toolbar box, a row of two session-type boxes, a section chosen by
 * the current session type and a continue action, plus an optional sheet and a dialog. For one
 * session type, ChallengeInputDetails shows ObjectiveTypePicker and a value field whose label
 * names a unit; for another, EmptyStateMessage shows a single text. Each function opens a restart
 * group and decides from its dirty bits whether to run or skip. It then hands its arguments to a
 * restart object, and caches click handlers in composer slots, rebuilding them only when their
 * captured inputs change.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;


import com.jalrilia.metric.UnitType;
import com.jalrilia.profile.activities.objectif.PersonalChallengeInput;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class PersonalChallengeScreenKt {

    /**
     * Emits a row with one entry per challenge type except FREQUENCY. The entry equal to state is
     * marked selected, and each entry gets an onClick built by w53 from onTypeSelected and that
     * entry's type.
     */
    public static final void ObjectiveTypePicker(ChallengeType state, Function1<? super ChallengeType, Unit> onTypeSelected,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(79390401);
        // Packs per-parameter change flags over the caller's bits: state uses bits 1-3 (4 =
        // changed, 2 = unchanged) and onTypeSelected uses bits 4-6 (32 = changed, 16 = unchanged).
        int dirty = (restartComposer.changed(state.ordinal()) ? 4 : 2) | changed | (restartComposer.changedInstance(onTypeSelected) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each parameter's group. The result is 18 only when
        // both parameters are unchanged (2 | 16) and bit 0 is clear, so dirty 18 gives false and
        // lets the composer skip, while dirty 20 (state changed) gives 16 and runs the body.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = i5l.f(Modifier.Companion, 1.0F);
            ojj rowPolicy = mjj.a(nj0.a, zp.a.j, restartComposer, 0);
            long compositeKey = restartComposer.getCompoundKeyHash();
            // Folds the 64-bit key into an int by XORing its high half into its low half; key
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(rowModifier, restartComposer);
            jm4.P.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be built with a non-null a_4. The throw keeps this branch from
            // falling through even if androidx.compose.runtime.ComposablesKt.invalidApplier() returns.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // The row node is created from the ComposeUiNode constructor only while the composer
            // is inserting; otherwise the existing node is reused. The setters that follow then
            // apply the policy, locals, key hash and modifier to whichever node is current.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The replace group wraps the whole loop, so the slots of all entries form one group
            // inside the row.
            restartComposer.startReplaceGroup(469077085);
            // Every objective type except frequency is offered as a choice
            vo7 entries = ChallengeType.entries;
            ArrayList<ChallengeType> types = new ArrayList<>();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                if ((ChallengeType) entry != ChallengeType.FREQUENCY) {
                    types.add((ChallengeType) entry);
                }
            }
            for (ChallengeType type : types) {
                int labelRes = type.labelRes;
                boolean selected = type == state;
                // The non-short-circuit | makes changed(type.ordinal()) run on every pass, so each
                // entry uses the same slots whether or not onTypeSelected changed. Bits 4-6 equal
                // 32 when onTypeSelected was reported changed.
                boolean keyChanged = (dirty & 0x70) == 32 | restartComposer.changed(type.ordinal());
                Object remembered = restartComposer.rememberedValue();
                // An empty slot means nothing has been stored yet. In either case a new w53 is
                // stored, so the handler captures the latest onTypeSelected and this entry's type.
                if (keyChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new w53(onTypeSelected, type);
                    restartComposer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // Every entry gets the same czb(1.0F, true) argument. Selected is true for at most
                // one entry, and for none when state is FREQUENCY.
                in0.a(labelRes, 0, new czb(1.0F, true), restartComposer, onClick, selected);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it does not, x53 keeps state, onTypeSelected and
        // changed so the composer can run this function again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new x53(state, onTypeSelected, changed));
        }
    }

    /**
     * Builds the session-choice screen from navigator and a view model. The passed view model is
     * used only when the caller's bit 0 is set and defaults are still valid; otherwise the view
     * model is obtained from the ViewModelStoreOwner.
     */
    public static final void PersonalChallengeContent(zy6 navigator, StateViewModel2 viewModel,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(597463112);
        // The applier is read once here and checked again before each node creation below.
        r1 applier = restartComposer.getApplier();
        // 0x10 marks viewModel as unchanged unconditionally, so only navigator's bits (4 changed,
        // 2 unchanged) and the caller's bits decide whether the body runs.
        int dirty = changed | (restartComposer.changed(navigator) ? 4 : 2) | 0x10;
        StateViewModel2 currentViewModel;
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            restartComposer.startDefaults();
            int dirtyDefaults;
            // When the defaults group is skipped, the caller's viewModel is kept. In both branches
            // dirtyDefaults clears bits 4-6, the viewModel's slot.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                cko owner = koc.a(restartComposer);
                // Without an owner no view model can be obtained, so b92.a gets the error text and
                // the function returns before any node is emitted.
                if (owner == null) {
                    b92.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                wjo.b factory = ofa.a(dko.b(owner), restartComposer);
                tu5 extras = dko.a(owner);
                // uio.a returns the view model for the StateViewModel2 class using the owner, the
                // factory from ofa.a and the extras from dko.a.
                currentViewModel = (StateViewModel2) uio.a(Reflection.a(StateViewModel2.class), owner, factory, extras,
                        restartComposer);
                dirtyDefaults = dirty & ~0x70;
            }
            restartComposer.endDefaults();
            yh0 localAnalytics = (yh0) restartComposer.consume(l39.a);
            // screenState and appState are MutableState values built by e99.c from the view
            // model's state and appState; the body reads them through getValue.
            MutableState screenState = e99.c(currentViewModel.state, restartComposer);
            MutableState appState = e99.c(currentViewModel.appState, restartComposer);
            Object rememberedSheet = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Sheet and dialog visibility start as false and are stored only when their slots are
            // empty. Because they have no keys, they keep their values across recompositions; y53
            // receives both, and the code at the end of the body reads them.
            if (rememberedSheet == empty) {
                rememberedSheet = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedSheet);
            }
            MutableState showSheet = (MutableState) rememberedSheet;
            Object rememberedDialog = restartComposer.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedDialog);
            }
            MutableState showDialog = (MutableState) rememberedDialog;
            ivk sheetState = d6e.f(6, 2, restartComposer);
            Object rememberedScope = restartComposer.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope from ph7.i is stored once and reused afterwards; both z53
                // and a63 capture it.
                rememberedScope = ph7.i(EmptyCoroutineContext.INSTANCE, restartComposer);
                restartComposer.updateRememberedValue(rememberedScope);
            }
            jl5 coroutineScope = (jl5) rememberedScope;
            Context context = (Context) restartComposer.consume(ry.b_4);
            boolean hasAccess;
            // hasAccess is true only when appState's d.j() is true and z0i.w() also returns true;
            // z0i.w() is not called in the other case.
            if (((ri0) appState.getValue()).d.j()) {
                z0i.l().getClass();
                hasAccess = z0i.w();
            } else {
                hasAccess = false;
            }
            Unit effectKey = Unit.INSTANCE;
            // Using | instead of || runs all three changedInstance calls each time. h63 is rebuilt
            // when the view model, analytics or context instance differs from the stored one.
            boolean effectChanged = restartComposer.changedInstance(currentViewModel) | restartComposer.changedInstance(localAnalytics)
                    | restartComposer.changedInstance(context);
            Object effect = restartComposer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new h63(currentViewModel, localAnalytics, context, null);
                restartComposer.updateRememberedValue(effect);
            }
            // The Unit key is the same on every pass, so only the h63 instance passed alongside it
            // can differ between recompositions.
            ph7.e(restartComposer, effectKey, (Function2) effect);
            Modifier.Companion base = Modifier.Companion;
            Modifier fillSize = i5l.d(base, 1.0F);
            long screenColor = eg3.f;
            // The outer column uses screenColor from eg3.f, the same value later passed to the
            // title text.
            Modifier columnModifier = o51.b(fillSize, screenColor, cti.a);
            nj0$k topArrangement = nj0.c;
            zi1.a centerHorizontally = zp.a.m;
            kj3 columnPolicy = ij3.a(topArrangement, centerHorizontally, restartComposer, 0);
            long columnKey = restartComposer.getCompositeKeyHashCode();
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(columnModifier, restartComposer);
            jm4.P.getClass();
            // This is the same 64-bit to 32-bit fold as in ObjectiveTypePicker; each node below
            // computes its own hash at its own position.
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Nodes nest in call order and each startReusableNode is matched by a later endNode.
            // The two final endNode calls close the box started next and then this column.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(restartComposer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(restartComposer, columnLocals, setLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(restartComposer, columnKeyHashBoxed, setKeyHash);
            jm4$a$a applyReusable = jm4.a.k;
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(restartComposer, columnMaterialized, setModifier);
            Modifier headerModifier = i5l.d(base, 1.0F);
            zi1 topStart = zp.a.a;
            MeasurePolicy headerPolicy = ev1.d(topStart, false);
            long headerKey = restartComposer.getCompositeKeyHashCode();
            int headerKeyHash = (int) (headerKey ^ headerKey >>> 32);
            CompositionLocalMap headerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(headerModifier, restartComposer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // This box stays open until the next-to-last endNode. It contains the p9e.i call, the
            // content column, the continue action, the sheet and the dialog.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, headerPolicy, setMeasurePolicy);
            ComposerSetters.set(restartComposer, headerLocals, setLocals);
            // z35.a receives the key hash, the key-hash setter and applyReusable, in place of the
            // direct set call used for the outer column's key hash.
            z35.a(headerKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            ComposerSetters.set(restartComposer, headerMaterialized, setModifier);
            p9e.i(2131232232, false, restartComposer, 0, 2);
            Modifier contentModifier = quj.b(o99.k(i5l.f(base, 1.0F), 16.0F, 40.0F, 16.0F, 70.0F), quj.a(restartComposer),
                    true, true);
            // The content column spaces its children with nj0.i(8.0F, true, ...) and uses the same
            // horizontal alignment as the outer column.
            kj3 contentPolicy = ij3.a(new nj0.i(8.0F, true, new kj0()), centerHorizontally, restartComposer, 6);
            long contentKey = restartComposer.getCompositeKeyHashCode();
            int contentKeyHash = (int) (contentKey ^ contentKey >>> 32);
            CompositionLocalMap contentLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(contentModifier, restartComposer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, contentPolicy, setMeasurePolicy);
            ComposerSetters.set(restartComposer, contentLocals, setLocals);
            z35.a(contentKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            ComposerSetters.set(restartComposer, contentMaterialized, setModifier);
            // The toolbar box holds the back action at topStart and the title at zp.a.e; both are
            // placed through boxScope.e.
            Modifier toolbarModifier = o99.l(i5l.f(base, 1.0F), 0.0F, 0.0F, 0.0F, 40.0F, 7);
            MeasurePolicy toolbarPolicy = ev1.d(topStart, false);
            long toolbarKey = restartComposer.getCompositeKeyHashCode();
            int toolbarKeyHash = (int) (toolbarKey ^ toolbarKey >>> 32);
            CompositionLocalMap toolbarLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier toolbarMaterialized = ComposedModifierKt.materializeModifier(toolbarModifier, restartComposer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, toolbarPolicy, setMeasurePolicy);
            ComposerSetters.set(restartComposer, toolbarLocals, setLocals);
            z35.a(toolbarKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            ComposerSetters.set(restartComposer, toolbarMaterialized, setModifier);
            lv1 boxScope = lv1.a_4;
            Modifier backModifier = boxScope.e(base, topStart);
            Integer backIcon = 2131231352;
            // navigatorDirty keeps navigator's three bits and equals 4 when navigator was reported
            // changed. For example, dirty 0x12 gives 2, so the stored e63 is reused.
            int navigatorDirty = dirtyDefaults & 0xe;
            int navigatorChanged = navigatorDirty == 4 ? 1 : 0;
            Object onBack = restartComposer.rememberedValue();
            if (navigatorChanged != 0 || onBack == empty) {
                onBack = new e63(navigator, 0);
                restartComposer.updateRememberedValue(onBack);
            }
            cf2.m(backModifier, backIcon, (Function0) onBack, restartComposer, 0);
            Modifier titleModifier = boxScope.e(base, zp.a.e);
            String title = sd1.e(restartComposer, 2132017592);
            TextStyle titleStyle = ((fln) restartComposer.consume(kln.a_4)).h;
            fnm.d(title, titleModifier, screenColor, null, 0L, null, null, null, 0L, null, new pem(3), 0L, 0, false, 0, 0,
                    null, titleStyle, restartComposer, 384, 0, 130040);
            // Closing the toolbar box makes the options row that follows its sibling inside the
            // content column.
            restartComposer.endNode();
            // Session type choices: without or with an objective
            ojj optionsPolicy = mjj.a(new nj0.i(16.0F, true, new kj0()), zp.a.j, restartComposer, 6);
            long optionsKey = restartComposer.getCompositeKeyHashCode();
            int optionsKeyHash = (int) (optionsKey ^ optionsKey >>> 32);
            CompositionLocalMap optionsLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(base, restartComposer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, optionsPolicy, setMeasurePolicy);
            ComposerSetters.set(restartComposer, optionsLocals, setLocals);
            z35.a(optionsKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            ComposerSetters.set(restartComposer, optionsMaterialized, setModifier);
            // Both session boxes get i5l.h(base, 228.0F) and the same czb(1.0F, true), so their
            // sizing arguments are identical.
            Modifier withoutObjectiveSize = i5l.h(base, 228.0F);
            if (!(1.0F > 0.0)) {
                u6b.a("invalid weight; must be greater than zero");
            }
            Modifier withoutObjectiveModifier = withoutObjectiveSize.b(new czb(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            MeasurePolicy withoutObjectivePolicy = ev1.d(topStart, false);
            long withoutObjectiveKey = restartComposer.getCompositeKeyHashCode();
            int withoutObjectiveKeyHash = (int) (withoutObjectiveKey ^ withoutObjectiveKey >>> 32);
            CompositionLocalMap withoutObjectiveLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier withoutObjectiveMaterialized = ComposedModifierKt.materializeModifier(withoutObjectiveModifier, restartComposer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, withoutObjectivePolicy, setMeasurePolicy);
            ComposerSetters.set(restartComposer, withoutObjectiveLocals, setLocals);
            z35.a(withoutObjectiveKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            ComposerSetters.set(restartComposer, withoutObjectiveMaterialized, setModifier);
            SessionType withoutObjective = SessionType.WITHOUT_OBJECTIVE;
            boolean withoutObjectiveChanged = restartComposer.changedInstance(currentViewModel);
            Object onWithoutObjective = restartComposer.rememberedValue();
            // f63 captures the view model and goes to y93.c as a Function0. It is rebuilt only
            // when the view model instance changes.
            if (withoutObjectiveChanged || onWithoutObjective == empty) {
                onWithoutObjective = new f63(currentViewModel, 0);
                restartComposer.updateRememberedValue(onWithoutObjective);
            }
            // The selected flag compares the current typeOfSession with WITHOUT_OBJECTIVE, so at
            // most one of the two boxes is flagged.
            p9e.g(3078, i5l.c(y93.c(base, false, null, null, (Function0) onWithoutObjective, 15), 1.0F), withoutObjective,
                    restartComposer, ((ChooseSessionScreenState) screenState.getValue()).typeOfSession == withoutObjective);
            restartComposer.endNode();
            Modifier withObjectiveSize = i5l.h(base, 228.0F);
            if (!(1.0F > 0.0)) {
                u6b.a("invalid weight; must be greater than zero");
            }
            Modifier withObjectiveModifier = withObjectiveSize.b(new czb(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            MeasurePolicy withObjectivePolicy = ev1.d(topStart, false);
            long withObjectiveKey = restartComposer.getCompositeKeyHashCode();
            int withObjectiveKeyHash = (int) (withObjectiveKey ^ withObjectiveKey >>> 32);
            CompositionLocalMap withObjectiveLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier withObjectiveMaterialized = ComposedModifierKt.materializeModifier(withObjectiveModifier, restartComposer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, withObjectivePolicy, setMeasurePolicy);
            ComposerSetters.set(restartComposer, withObjectiveLocals, setLocals);
            z35.a(withObjectiveKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            ComposerSetters.set(restartComposer, withObjectiveMaterialized, setModifier);
            SessionType withObjective = SessionType.WITH_OBJECTIVE;
            boolean withObjectiveChanged = restartComposer.changedInstance(currentViewModel);
            Object onWithObjective = restartComposer.rememberedValue();
            if (withObjectiveChanged || onWithObjective == empty) {
                // g63 plays the same role for WITH_OBJECTIVE that f63 plays for the other box.
                onWithObjective = new g63(currentViewModel, 0);
                restartComposer.updateRememberedValue(onWithObjective);
            }
            p9e.g(3078, i5l.c(y93.c(base, false, null, null, (Function0) onWithObjective, 15), 1.0F), withObjective,
                    restartComposer, ((ChooseSessionScreenState) screenState.getValue()).typeOfSession == withObjective);
            restartComposer.endNode();
            // The first endNode closes the with-objective box and the second closes the options
            // row.
            restartComposer.endNode();
            uf4.b(i5l.h(base, 16.0F), restartComposer);
            // The section below the options depends on typeOfSession's ordinal: 6 shows
            // EmptyStateMessage, 7 shows ChallengeInputDetails, and any other ordinal emits an
            // empty group. Distinct replace-group keys keep each branch's slots apart, so
            // switching branches replaces the section instead of reusing the other branch's slots.
            int ordinal = ((ChooseSessionScreenState) screenState.getValue()).typeOfSession.ordinal();
            if (ordinal != 6) {
                if (ordinal != 7) {
                    restartComposer.startReplaceGroup(452935430);
                    restartComposer.endReplaceGroup();
                    Unit result = Unit.INSTANCE;
                } else {
                    restartComposer.startReplaceGroup(452531469);
                    ChooseSessionScreenState value = (ChooseSessionScreenState) screenState.getValue();
                    boolean inputChanged = restartComposer.changedInstance(currentViewModel);
                    Object onInput = restartComposer.rememberedValue();
                    if (inputChanged || onInput == empty) {
                        onInput = new q53(currentViewModel, 0);
                        restartComposer.updateRememberedValue(onInput);
                    }
                    // q53 captures the view model and is passed as onInput together with the whole
                    // screen state.
                    ChallengeInputDetails(value, (Function1) onInput, restartComposer, 8);
                    restartComposer.endReplaceGroup();
                    Unit result = Unit.INSTANCE;
                }
            } else {
                restartComposer.startReplaceGroup(452829689);
                EmptyStateMessage(restartComposer, 0);
                restartComposer.endReplaceGroup();
                Unit result = Unit.INSTANCE;
            }
            // uf4.b with czb(1.0F, true) is emitted after the section as the last child of the
            // content column.
            uf4.b(new czb(1.0F, true), restartComposer);
            restartComposer.endNode();
            // With an objective, continuing requires a non-empty objective value
            boolean canContinue;
            if (((ChooseSessionScreenState) screenState.getValue()).typeOfSession == withObjective) {
                String objectiveValue = ((ChooseSessionScreenState) currentViewModel.mutableState.getValue()).challengeInput.objectiveValue;
                // A null value counts as length 0. Null or "" gives false and "10" gives true; the
                // value is read from currentViewModel.mutableState, not from screenState.
                canContinue = (objectiveValue != null ? objectiveValue.length() : 0) > 0;
            } else {
                canContinue = true;
            }
            // The continue action is placed through boxScope.e at zp.a.h inside the enclosing box,
            // not inside the content column.
            Modifier continueModifier = i5l.f(o99.i(boxScope.e(base, zp.a.h), 16.0F, 24.0F), 1.0F);
            Integer continueIcon = 2131232033;
            // All six checks run on every pass. y53 is rebuilt when screen state, app state,
            // hasAccess, navigator, context or view model changes; it also captures showSheet and
            // showDialog, whose instances are stored once.
            boolean continueChanged = restartComposer.changed(screenState) | restartComposer.changed(appState) | restartComposer.changed(hasAccess)
                    | navigatorDirty == 4 | restartComposer.changedInstance(context) | restartComposer.changedInstance(currentViewModel);
            Object onContinue = restartComposer.rememberedValue();
            if (continueChanged || onContinue == empty) {
                onContinue = new y53(hasAccess, navigator, context, currentViewModel, screenState, appState, showSheet,
                        showDialog);
                restartComposer.updateRememberedValue(onContinue);
            }
            cf2.g(continueModifier, 2132019469, canContinue, continueIcon, 0L, 0L, (Function0) onContinue, restartComposer,
                    0, 112);
            // The sheet is composed only while showSheet holds true. The else branch emits an
            // empty group under its own key, so each branch keeps a separate group.
            if ((Boolean) showSheet.getValue()) {
                restartComposer.startReplaceGroup(-603344738);
                // Dismiss and confirm both capture the coroutine scope and sheet state. Only
                // confirm also captures context, so only it is keyed on context.
                boolean dismissChanged = restartComposer.changedInstance(coroutineScope) | restartComposer.changed(sheetState);
                Object onDismiss = restartComposer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new z53(coroutineScope, showSheet, sheetState);
                    restartComposer.updateRememberedValue(onDismiss);
                }
                Function0 dismissSheet = (Function0) onDismiss;
                boolean confirmChanged = restartComposer.changedInstance(coroutineScope) | restartComposer.changed(sheetState)
                        | restartComposer.changedInstance(context);
                Object onConfirm = restartComposer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new a63(coroutineScope, context, showSheet, sheetState);
                    restartComposer.updateRememberedValue(onConfirm);
                }
                l62.y(sheetState, dismissSheet, (Function0) onConfirm, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-602821954);
                restartComposer.endReplaceGroup();
            }
            // Unlike the sheet, the dialog call runs on every composition, with dialogVisible
            // passed as its first argument.
            boolean dialogVisible = (Boolean) showDialog.getValue();
            int dialogNavigatorChanged = navigatorDirty == 4 ? 1 : 0;
            Object onDialogConfirm = restartComposer.rememberedValue();
            // b63 is rebuilt when navigator changes, using the same navigatorDirty test as the
            // back action.
            if (dialogNavigatorChanged != 0 || onDialogConfirm == empty) {
                onDialogConfirm = new b63(navigator, 0);
                restartComposer.updateRememberedValue(onDialogConfirm);
            }
            Function0 confirmDialog = (Function0) onDialogConfirm;
            Object onDialogDismiss = restartComposer.rememberedValue();
            // c63 has no key because it captures only showDialog, which is itself stored once.
            if (onDialogDismiss == empty) {
                onDialogDismiss = new c63(showDialog);
                restartComposer.updateRememberedValue(onDialogDismiss);
            }
            a8e.g(dialogVisible, false, confirmDialog, (Function0) onDialogDismiss, restartComposer, 3072, 2);
            restartComposer.endNode();
            // These two endNode calls close the box that held the content and then the outer
            // column.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
            // When the body is skipped, the passed viewModel is carried into the restart object as
            // it is.
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // d63 keeps navigator, changed and the view model in use, so this function can be
            // restarted.
            scope.updateScope(new d63(navigator, changed, 0, currentViewModel));
        }
    }

    /**
     * Passes string resource 2132018317, color wi3.c and style l from the typography local to
     * fnm.d.
     */
    public static final void EmptyStateMessage(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-205102668);
        // With no parameters of its own, the body may be skipped only when the caller passes
        // changed == 0; any nonzero value makes it run.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            String message = sd1.e(restartComposer, 2132018317);
            TextStyle style = ((fln) restartComposer.consume(kln.a_4)).l;
            fnm.d(message, null, wi3.c, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    restartComposer, 0, 0, 131066);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r53(changed));
        }
    }

    /**
     * Emits a type label, an ObjectiveTypePicker for the input's current type, a value label and a
     * field showing the objective value. The picker's handler and the field's handler are both
     * built from onInput and state.
     */
    public static final void ChallengeInputDetails(ChooseSessionScreenState state,
            Function1<? super PersonalChallengeInput, Unit> onInput, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(810895780);
        // Uses the same bit layout as ObjectiveTypePicker: state in bits 1-3 and onInput in bits
        // 4-6, both compared by instance.
        int dirty = changed | (restartComposer.changedInstance(state) ? 4 : 2) | (restartComposer.changedInstance(onInput) ? 32 : 16);
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String typeLabel = sd1.e(restartComposer, 2132017588);
            fql typographyLocal = kln.a_4;
            TextStyle typeLabelStyle = ((fln) restartComposer.consume(typographyLocal)).k;
            fnm.d(typeLabel, null, wi3.e, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typeLabelStyle, restartComposer, 0, 0, 131066);
            PersonalChallengeInput input = state.challengeInput;
            ChallengeType selectedType = input.type;
            int onInputDirty = dirty & 0x70;
            int stateDirty = dirty & 0xe;
            // The handler is rebuilt when onInput was reported changed or state changed.
            // changedInstance(state) is called only when bits 1-3 are not already 4.
            int typeKeyChanged = (onInputDirty == 32 ? 1 : 0) | (stateDirty != 4 && !restartComposer.changedInstance(state) ? 0 : 1);
            Object onTypeSelected = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (typeKeyChanged != 0 || onTypeSelected == empty) {
                onTypeSelected = new s53(onInput, state);
                restartComposer.updateRememberedValue(onTypeSelected);
            }
            // Passing 0 as changed leaves ObjectiveTypePicker to compare selectedType and the
            // handler itself.
            ObjectiveTypePicker(selectedType, (Function1) onTypeSelected, restartComposer, 0);
            Modifier.Companion base = Modifier.Companion;
            Modifier valueLabelModifier = o99.l(base, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            String valueLabel = sd1.e(restartComposer, 2132020644);
            TextStyle valueLabelStyle = ((fln) restartComposer.consume(typographyLocal)).l;
            fnm.d(valueLabel, valueLabelModifier, wi3.c, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, valueLabelStyle, restartComposer, 48, 0, 131064);
            Modifier fieldModifier = o99.j(base, 0.0F, 8.0F, 1);
            String objectiveValue = input.objectiveValue;
            String fieldLabel = "";
            // A null objective value leaves the field text empty.
            String fieldValue = objectiveValue != null ? objectiveValue.toString() : "";
            ChallengeType inputType = input.type;
            int labelRes = inputType.labelRes;
            // The field label carries the unit of the selected objective type
            switch (inputType) {
                // For DISTANCE, eco.a receives the type name, " (", a unit string and ")". The
                // unit string is resource 2132020437 when wnn.a_4 is METRIC and 2132020433
                // otherwise.
                case DISTANCE:
                    {
                        restartComposer.startReplaceGroup(506894593);
                        String typeName = sd1.e(restartComposer, labelRes);
                        wnn.o().getClass();
                        fieldLabel = eco.a(typeName, " (",
                                sd1.e(restartComposer, wnn.a_4 == UnitType.METRIC ? 2132020437 : 2132020433), ")");
                        restartComposer.endReplaceGroup();
                        break;
                    }
                case DURATION:
                    restartComposer.startReplaceGroup(506900520);
                    fieldLabel = eco.a(sd1.e(restartComposer, labelRes), " (", sd1.e(restartComposer, 2132018394), ")");
                    restartComposer.endReplaceGroup();
                    break;
                case KCAL:
                    restartComposer.startReplaceGroup(506906794);
                    fieldLabel = eco.a(sd1.e(restartComposer, labelRes), " (", sd1.e(restartComposer, 2132018588), ")");
                    restartComposer.endReplaceGroup();
                    break;
                // FREQUENCY leaves fieldLabel as the empty string. A type not listed reaches the
                // default, which throws the result of fl7.b.
                case FREQUENCY:
                    restartComposer.startReplaceGroup(-1465562092);
                    restartComposer.endReplaceGroup();
                    break;
                default:
                    throw fl7.b(restartComposer, 506893604, false);
            }
            zkb defaultOptions = zkb.e;
            // zkb.a(3, 7, 113, TRUE) builds the keyboard options that are passed to the field.
            zkb keyboardOptions = zkb.a(3, 7, 113, Boolean.TRUE);
            // The field's composable content comes from t53 over state, under key 2074443397.
            ComposableLambda fieldContent = mx3.d(2074443397, new t53(state), restartComposer);
            // This uses the same keying as the type handler: u53 is rebuilt when onInput or state
            // changes.
            int valueKeyChanged = (onInputDirty == 32 ? 1 : 0) | (stateDirty == 4 || restartComposer.changedInstance(state) ? 1 : 0);
            Object onValueChange = restartComposer.rememberedValue();
            if (valueKeyChanged != 0 || onValueChange == empty) {
                onValueChange = new u53(onInput, state);
                restartComposer.updateRememberedValue(onValueChange);
            }
            f9b.c(fieldModifier, fieldLabel, fieldContent, null, keyboardOptions, null, fieldValue, false, false, null,
                    false, 0, null, (Function1) onValueChange, restartComposer, 390, 0, 8104);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // v53 keeps state, onInput and changed, so this function can be restarted.
            scope.updateScope(new v53(state, onInput, changed));
        }
    }
}
