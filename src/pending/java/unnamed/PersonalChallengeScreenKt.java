package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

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
     * Composes one choice per ChallengeType other than FREQUENCY, in entries order, and marks the
     * one equal to state as selected. Clicking a choice calls a w53 built from onTypeSelected and
     * that type.
     */
    public static final void ObjectiveTypePicker(ChallengeType state, Function1<? super ChallengeType, Unit> onTypeSelected,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(79390401);
        // Bits 1–3 hold the state flag: 4 when e() reports the ordinal changed, else 2. Bits 4–6
        // hold the callback flag: 32 or 16. The caller's changed bits are ORed in, so its flags
        // combine with these.
        int dirty = (restartComposer.e(state.ordinal()) ? 4 : 2) | changed | (restartComposer.z(onTypeSelected) ? 32 : 16);
        // The body is skipped only when bit 0 is clear and bits 1 and 4 are both set. For example,
        // 2|16 = 18 skips, while 4|16 = 20 gives 20 & 0x13 = 16 and the body runs.
        if (restartComposer.r(dirty & 1, (dirty & 0x13) != 18)) {
            mae rowModifier = i5l.f(mae.a.b, 1.0F);
            ojj rowPolicy = mjj.a(nj0.a, zp.a.j, restartComposer, 0);
            long compositeKey = restartComposer.T;
            // Folds the 64-bit key into an int by XOR of its two halves. For example, key
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            zzg locals = restartComposer.U();
            mae materialized = tm4.c(rowModifier, restartComposer);
            jm4.P.getClass();
            nyb$a constructor = jm4.a.b_4;
            // A node can only be built with a non-null a_4. The throw keeps this branch from
            // falling through even if dl4.b() returns.
            if (restartComposer.a_4 == null) {
                dl4.b();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(constructor);
            } else {
                restartComposer.q();
            }
            // Every node in this file runs these five updates in the same order: policy, locals,
            // key hash, k, modifier.
            cqn.c(restartComposer, rowPolicy, jm4.a.g_3);
            cqn.c(restartComposer, locals, jm4.a.f_3);
            cqn.a(restartComposer, keyHash, jm4.a.j);
            cqn.b(restartComposer, jm4.a.k);
            cqn.c(restartComposer, materialized, jm4.a.d_3);
            restartComposer.N(469077085);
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
                // The cached click lambda is reused unless onTypeSelected is flagged changed
                // (exactly 32 in bits 4–6) or e() reports this type's ordinal as changed.
                boolean keyChanged = (dirty & 0x70) == 32 | restartComposer.e(type.ordinal());
                Object remembered = restartComposer.y();
                // The empty sentinel means this slot has nothing cached yet, so the first pass
                // always builds the lambda.
                if (keyChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new w53(onTypeSelected, type);
                    restartComposer.s(remembered);
                }
                Function0 onClick = (Function0) remembered;
                in0.a(labelRes, 0, new czb(1.0F, true), restartComposer, onClick, selected);
            }
            // Z(false) closes the group opened by N(469077085), and Z(true) closes the row node
            // opened by C().
            restartComposer.Z(false);
            restartComposer.Z(true);
        } else {
            restartComposer.G();
        }
        // When b0() returns a scope, x53 is stored so this function can be run again with the same
        // arguments and changed flags.
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new x53(state, onTypeSelected, changed);
        }
    }

    /**
     * Builds the session-choice screen. It has a header with back button and title, two
     * session-type cards, the details for the chosen type, a continue button, and an optional
     * sheet and dialog.
     */
    public static final void PersonalChallengeContent(zy6 navigator, StateViewModel2 viewModel,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(597463112);
        r1 applier = restartComposer.a_4;
        // The view model's bits are forced to 16, so they never prevent a skip. Whether the body
        // runs depends on bit 0 and the navigator bits.
        int dirty = changed | (restartComposer.M(navigator) ? 4 : 2) | 0x10;
        StateViewModel2 currentViewModel;
        if (restartComposer.r(dirty & 1, (dirty & 0x13) != 18)) {
            restartComposer.B0();
            int dirtyDefaults;
            // If bit 0 of changed is set and h0() is false, the passed viewModel is kept.
            // Otherwise the argument is ignored and a StateViewModel2 is obtained from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
                dirtyDefaults = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                cko owner = koc.a(restartComposer);
                // Without a ViewModelStoreOwner, b92.a gets the message and the function returns
                // before composing anything or registering a restart scope.
                if (owner == null) {
                    b92.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                wjo.b factory = ofa.a(dko.b(owner), restartComposer);
                tu5 extras = dko.a(owner);
                currentViewModel = (StateViewModel2) uio.a(Reflection.a(StateViewModel2.class), owner, factory, extras,
                        restartComposer);
                // The view model's flag bits are cleared, so later key checks see only the
                // navigator bits.
                dirtyDefaults = dirty & ~0x70;
            }
            restartComposer.a0();
            yh0 localAnalytics = (yh0) restartComposer.O(l39.a);
            upe screenState = e99.c(currentViewModel.state, restartComposer);
            upe appState = e99.c(currentViewModel.appState, restartComposer);
            // Both flags are remembered with no key. They keep their values across recompositions,
            // and a change of view model does not reset them.
            Object rememberedSheet = restartComposer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedSheet == empty) {
                rememberedSheet = androidx.compose.runtime.i.g(Boolean.FALSE);
                restartComposer.s(rememberedSheet);
            }
            upe showSheet = (upe) rememberedSheet;
            Object rememberedDialog = restartComposer.y();
            if (rememberedDialog == empty) {
                rememberedDialog = androidx.compose.runtime.i.g(Boolean.FALSE);
                restartComposer.s(rememberedDialog);
            }
            upe showDialog = (upe) rememberedDialog;
            ivk sheetState = d6e.f(6, 2, restartComposer);
            Object rememberedScope = restartComposer.y();
            // Created once for this slot and shared by the sheet's dismiss and confirm actions.
            if (rememberedScope == empty) {
                rememberedScope = ph7.i(EmptyCoroutineContext.INSTANCE, restartComposer);
                restartComposer.s(rememberedScope);
            }
            jl5 coroutineScope = (jl5) rememberedScope;
            Context context = (Context) restartComposer.O(ry.b_4);
            boolean hasAccess;
            // hasAccess is false whenever appState's d.j() is false. z0i.w() is consulted only
            // otherwise.
            if (((ri0) appState.getValue()).d.j()) {
                z0i.l().getClass();
                hasAccess = z0i.w();
            } else {
                hasAccess = false;
            }
            Unit effectKey = Unit.INSTANCE;
            // The effect uses the constant key Unit. The h63 instance is rebuilt only when the
            // view model, localAnalytics or context are reported changed.
            boolean effectChanged = restartComposer.z(currentViewModel) | restartComposer.z(localAnalytics)
                    | restartComposer.z(context);
            Object effect = restartComposer.y();
            if (effectChanged || effect == empty) {
                effect = new h63(currentViewModel, localAnalytics, context, null);
                restartComposer.s(effect);
            }
            ph7.e(restartComposer, effectKey, (Function2) effect);
            mae.a base = mae.a.b;
            mae fillSize = i5l.d(base, 1.0F);
            // The screen background and the title text use the same color, so changing this value
            // changes both.
            long screenColor = eg3.f;
            mae columnModifier = o51.b(fillSize, screenColor, cti.a);
            nj0$k topArrangement = nj0.c;
            zi1.a centerHorizontally = zp.a.m;
            kj3 columnPolicy = ij3.a(topArrangement, centerHorizontally, restartComposer, 0);
            long columnKey = restartComposer.n();
            zzg columnLocals = restartComposer.U();
            mae columnMaterialized = tm4.c(columnModifier, restartComposer);
            jm4.P.getClass();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            nyb$a constructor = jm4.a.b_4;
            if (applier == null) {
                dl4.b();
                throw null;
            }
            // This function opens seven nodes with C(). Each is closed by one Z(true), innermost
            // first, and the header box and the outer column are closed last.
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(constructor);
            } else {
                restartComposer.q();
            }
            jm4$a$e setMeasurePolicy = jm4.a.g_3;
            cqn.c(restartComposer, columnPolicy, setMeasurePolicy);
            jm4$a$g setLocals = jm4.a.f_3;
            cqn.c(restartComposer, columnLocals, setLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            jm4$a$b setKeyHash = jm4.a.j;
            cqn.a(restartComposer, columnKeyHashBoxed, setKeyHash);
            jm4$a$a applyReusable = jm4.a.k;
            cqn.b(restartComposer, applyReusable);
            jm4$a$f setModifier = jm4.a.d_3;
            cqn.c(restartComposer, columnMaterialized, setModifier);
            mae headerModifier = i5l.d(base, 1.0F);
            zi1 topStart = zp.a.a;
            pkd headerPolicy = ev1.d(topStart, false);
            long headerKey = restartComposer.n();
            int headerKeyHash = (int) (headerKey ^ headerKey >>> 32);
            zzg headerLocals = restartComposer.U();
            mae headerMaterialized = tm4.c(headerModifier, restartComposer);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(constructor);
            } else {
                restartComposer.q();
            }
            cqn.c(restartComposer, headerPolicy, setMeasurePolicy);
            cqn.c(restartComposer, headerLocals, setLocals);
            z35.a(headerKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            cqn.c(restartComposer, headerMaterialized, setModifier);
            p9e.i(2131232232, false, restartComposer, 0, 2);
            mae contentModifier = quj.b(o99.k(i5l.f(base, 1.0F), 16.0F, 40.0F, 16.0F, 70.0F), quj.a(restartComposer),
                    true, true);
            kj3 contentPolicy = ij3.a(new nj0.i(8.0F, true, new kj0()), centerHorizontally, restartComposer, 6);
            long contentKey = restartComposer.n();
            int contentKeyHash = (int) (contentKey ^ contentKey >>> 32);
            zzg contentLocals = restartComposer.U();
            mae contentMaterialized = tm4.c(contentModifier, restartComposer);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(constructor);
            } else {
                restartComposer.q();
            }
            cqn.c(restartComposer, contentPolicy, setMeasurePolicy);
            cqn.c(restartComposer, contentLocals, setLocals);
            z35.a(contentKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            cqn.c(restartComposer, contentMaterialized, setModifier);
            mae toolbarModifier = o99.l(i5l.f(base, 1.0F), 0.0F, 0.0F, 0.0F, 40.0F, 7);
            pkd toolbarPolicy = ev1.d(topStart, false);
            long toolbarKey = restartComposer.n();
            int toolbarKeyHash = (int) (toolbarKey ^ toolbarKey >>> 32);
            zzg toolbarLocals = restartComposer.U();
            mae toolbarMaterialized = tm4.c(toolbarModifier, restartComposer);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(constructor);
            } else {
                restartComposer.q();
            }
            cqn.c(restartComposer, toolbarPolicy, setMeasurePolicy);
            cqn.c(restartComposer, toolbarLocals, setLocals);
            z35.a(toolbarKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            cqn.c(restartComposer, toolbarMaterialized, setModifier);
            lv1 boxScope = lv1.a_4;
            mae backModifier = boxScope.e(base, topStart);
            Integer backIcon = 2131231352;
            // Only exactly 4 in bits 1–3 counts as a changed navigator. A value of 4 rebuilds e63,
            // while 2, or 6 when the caller's flag is also ORed in, reuses the cached one.
            int navigatorDirty = dirtyDefaults & 0xe;
            int navigatorChanged = navigatorDirty == 4 ? 1 : 0;
            Object onBack = restartComposer.y();
            if (navigatorChanged != 0 || onBack == empty) {
                onBack = new e63(navigator, 0);
                restartComposer.s(onBack);
            }
            cf2.m(backModifier, backIcon, (Function0) onBack, restartComposer, 0);
            mae titleModifier = boxScope.e(base, zp.a.e);
            String title = sd1.e(restartComposer, 2132017592);
            dpm titleStyle = ((fln) restartComposer.O(kln.a_4)).h;
            fnm.d(title, titleModifier, screenColor, null, 0L, null, null, null, 0L, null, new pem(3), 0L, 0, false, 0, 0,
                    null, titleStyle, restartComposer, 384, 0, 130040);
            restartComposer.Z(true);
            // Session type choices: without or with an objective
            ojj optionsPolicy = mjj.a(new nj0.i(16.0F, true, new kj0()), zp.a.j, restartComposer, 6);
            long optionsKey = restartComposer.n();
            int optionsKeyHash = (int) (optionsKey ^ optionsKey >>> 32);
            zzg optionsLocals = restartComposer.U();
            mae optionsMaterialized = tm4.c(base, restartComposer);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(constructor);
            } else {
                restartComposer.q();
            }
            cqn.c(restartComposer, optionsPolicy, setMeasurePolicy);
            cqn.c(restartComposer, optionsLocals, setLocals);
            z35.a(optionsKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            cqn.c(restartComposer, optionsMaterialized, setModifier);
            mae withoutObjectiveSize = i5l.h(base, 228.0F);
            // The weight is the constant 1.0, so this check never fails and the clamp keeps 1.0. A
            // variable weight of 0 or less would reach u6b.a, and infinity would be capped to
            // Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                u6b.a("invalid weight; must be greater than zero");
            }
            mae withoutObjectiveModifier = withoutObjectiveSize.b(new czb(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            pkd withoutObjectivePolicy = ev1.d(topStart, false);
            long withoutObjectiveKey = restartComposer.n();
            int withoutObjectiveKeyHash = (int) (withoutObjectiveKey ^ withoutObjectiveKey >>> 32);
            zzg withoutObjectiveLocals = restartComposer.U();
            mae withoutObjectiveMaterialized = tm4.c(withoutObjectiveModifier, restartComposer);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(constructor);
            } else {
                restartComposer.q();
            }
            cqn.c(restartComposer, withoutObjectivePolicy, setMeasurePolicy);
            cqn.c(restartComposer, withoutObjectiveLocals, setLocals);
            z35.a(withoutObjectiveKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            cqn.c(restartComposer, withoutObjectiveMaterialized, setModifier);
            SessionType withoutObjective = SessionType.WITHOUT_OBJECTIVE;
            boolean withoutObjectiveChanged = restartComposer.z(currentViewModel);
            Object onWithoutObjective = restartComposer.y();
            if (withoutObjectiveChanged || onWithoutObjective == empty) {
                onWithoutObjective = new f63(currentViewModel, 0);
                restartComposer.s(onWithoutObjective);
            }
            // The card is selected exactly when the screen state's typeOfSession is
            // WITHOUT_OBJECTIVE. Clicking it calls f63 on the view model.
            p9e.g(3078, i5l.c(y93.c(base, false, null, null, (Function0) onWithoutObjective, 15), 1.0F), withoutObjective,
                    restartComposer, ((ChooseSessionScreenState) screenState.getValue()).typeOfSession == withoutObjective);
            restartComposer.Z(true);
            mae withObjectiveSize = i5l.h(base, 228.0F);
            if (!(1.0F > 0.0)) {
                u6b.a("invalid weight; must be greater than zero");
            }
            mae withObjectiveModifier = withObjectiveSize.b(new czb(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            pkd withObjectivePolicy = ev1.d(topStart, false);
            long withObjectiveKey = restartComposer.n();
            int withObjectiveKeyHash = (int) (withObjectiveKey ^ withObjectiveKey >>> 32);
            zzg withObjectiveLocals = restartComposer.U();
            mae withObjectiveMaterialized = tm4.c(withObjectiveModifier, restartComposer);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(constructor);
            } else {
                restartComposer.q();
            }
            cqn.c(restartComposer, withObjectivePolicy, setMeasurePolicy);
            cqn.c(restartComposer, withObjectiveLocals, setLocals);
            z35.a(withObjectiveKeyHash, restartComposer, setKeyHash, restartComposer, applyReusable);
            cqn.c(restartComposer, withObjectiveMaterialized, setModifier);
            SessionType withObjective = SessionType.WITH_OBJECTIVE;
            boolean withObjectiveChanged = restartComposer.z(currentViewModel);
            Object onWithObjective = restartComposer.y();
            if (withObjectiveChanged || onWithObjective == empty) {
                onWithObjective = new g63(currentViewModel, 0);
                restartComposer.s(onWithObjective);
            }
            // Same rule as the first card, for WITH_OBJECTIVE with g63.
            p9e.g(3078, i5l.c(y93.c(base, false, null, null, (Function0) onWithObjective, 15), 1.0F), withObjective,
                    restartComposer, ((ChooseSessionScreenState) screenState.getValue()).typeOfSession == withObjective);
            restartComposer.Z(true);
            restartComposer.Z(true);
            uf4.b(i5l.h(base, 16.0F), restartComposer);
            // Branches on the ordinal of typeOfSession: 6 shows EmptyStateMessage, 7 shows
            // ChallengeInputDetails, and any other value shows nothing. Reordering the enum's
            // constants changes which branch runs.
            int ordinal = ((ChooseSessionScreenState) screenState.getValue()).typeOfSession.ordinal();
            if (ordinal != 6) {
                if (ordinal != 7) {
                    // Each branch opens a group with its own key and closes it before the branch
                    // ends.
                    restartComposer.N(452935430);
                    restartComposer.Z(false);
                    Unit result = Unit.INSTANCE;
                } else {
                    restartComposer.N(452531469);
                    ChooseSessionScreenState value = (ChooseSessionScreenState) screenState.getValue();
                    boolean inputChanged = restartComposer.z(currentViewModel);
                    Object onInput = restartComposer.y();
                    if (inputChanged || onInput == empty) {
                        onInput = new q53(currentViewModel, 0);
                        restartComposer.s(onInput);
                    }
                    // q53 is cached per view model and rebuilt only when z() reports the view
                    // model changed.
                    ChallengeInputDetails(value, (Function1) onInput, restartComposer, 8);
                    restartComposer.Z(false);
                    Unit result = Unit.INSTANCE;
                }
            } else {
                restartComposer.N(452829689);
                EmptyStateMessage(restartComposer, 0);
                restartComposer.Z(false);
                Unit result = Unit.INSTANCE;
            }
            uf4.b(new czb(1.0F, true), restartComposer);
            restartComposer.Z(true);
            // With an objective, continuing requires a non-empty objective value
            boolean canContinue;
            // The value is read from mutableState rather than the collected screenState. Null
            // counts as empty, so null or "" disables the button and "5" enables it.
            if (((ChooseSessionScreenState) screenState.getValue()).typeOfSession == withObjective) {
                String objectiveValue = ((ChooseSessionScreenState) currentViewModel.mutableState.getValue()).challengeInput.objectiveValue;
                canContinue = (objectiveValue != null ? objectiveValue.length() : 0) > 0;
            } else {
                canContinue = true;
            }
            mae continueModifier = i5l.f(o99.i(boxScope.e(base, zp.a.h), 16.0F, 24.0F), 1.0F);
            Integer continueIcon = 2131232033;
            // showSheet and showDialog are not keys because they are remembered without keys and
            // stay the same objects. y53 is rebuilt when any listed input is reported changed.
            boolean continueChanged = restartComposer.M(screenState) | restartComposer.M(appState) | restartComposer.b(hasAccess)
                    | navigatorDirty == 4 | restartComposer.z(context) | restartComposer.z(currentViewModel);
            Object onContinue = restartComposer.y();
            if (continueChanged || onContinue == empty) {
                onContinue = new y53(hasAccess, navigator, context, currentViewModel, screenState, appState, showSheet,
                        showDialog);
                restartComposer.s(onContinue);
            }
            cf2.g(continueModifier, 2132019469, canContinue, continueIcon, 0L, 0L, (Function0) onContinue, restartComposer,
                    0, 112);
            // The sheet is composed only while showSheet is true. Its dismiss and confirm lambdas
            // share the remembered coroutine scope and sheetState.
            if ((Boolean) showSheet.getValue()) {
                restartComposer.N(-603344738);
                boolean dismissChanged = restartComposer.z(coroutineScope) | restartComposer.M(sheetState);
                Object onDismiss = restartComposer.y();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new z53(coroutineScope, showSheet, sheetState);
                    restartComposer.s(onDismiss);
                }
                Function0 dismissSheet = (Function0) onDismiss;
                boolean confirmChanged = restartComposer.z(coroutineScope) | restartComposer.M(sheetState)
                        | restartComposer.z(context);
                Object onConfirm = restartComposer.y();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new a63(coroutineScope, context, showSheet, sheetState);
                    restartComposer.s(onConfirm);
                }
                l62.y(sheetState, dismissSheet, (Function0) onConfirm, restartComposer, 0);
                restartComposer.Z(false);
            } else {
                restartComposer.N(-602821954);
                restartComposer.Z(false);
            }
            // The dialog is always composed and receives the flag as its visibility. c63 is built
            // once, since showDialog is remembered once.
            boolean dialogVisible = (Boolean) showDialog.getValue();
            int dialogNavigatorChanged = navigatorDirty == 4 ? 1 : 0;
            Object onDialogConfirm = restartComposer.y();
            if (dialogNavigatorChanged != 0 || onDialogConfirm == empty) {
                onDialogConfirm = new b63(navigator, 0);
                restartComposer.s(onDialogConfirm);
            }
            Function0 confirmDialog = (Function0) onDialogConfirm;
            Object onDialogDismiss = restartComposer.y();
            if (onDialogDismiss == empty) {
                onDialogDismiss = new c63(showDialog);
                restartComposer.s(onDialogDismiss);
            }
            a8e.g(dialogVisible, false, confirmDialog, (Function0) onDialogDismiss, restartComposer, 3072, 2);
            restartComposer.Z(true);
            restartComposer.Z(true);
        } else {
            restartComposer.G();
            currentViewModel = viewModel;
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // d63 receives currentViewModel, so a restart reuses the view model resolved in this
            // pass rather than the original argument.
            scope.d = new d63(navigator, changed, 0, currentViewModel);
        }
    }

    /**
     * Shows a single text from a string resource in color wi3.c with typography style l.
     */
    public static final void EmptyStateMessage(androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(-205102668);
        // The second argument is false only when changed is 0.
        if (restartComposer.r(changed & 1, changed != 0)) {
            String message = sd1.e(restartComposer, 2132018317);
            dpm style = ((fln) restartComposer.O(kln.a_4)).l;
            fnm.d(message, null, wi3.c, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    restartComposer, 0, 0, 131066);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new r53(changed);
        }
    }

    /**
     * Shows the objective type picker and a value field for the challenge input in state. Each
     * edit is passed to onInput as a PersonalChallengeInput.
     */
    public static final void ChallengeInputDetails(ChooseSessionScreenState state,
            Function1<? super PersonalChallengeInput, Unit> onInput, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(810895780);
        int dirty = changed | (restartComposer.z(state) ? 4 : 2) | (restartComposer.z(onInput) ? 32 : 16);
        if (restartComposer.r(dirty & 1, (dirty & 0x13) != 18)) {
            String typeLabel = sd1.e(restartComposer, 2132017588);
            fql typographyLocal = kln.a_4;
            dpm typeLabelStyle = ((fln) restartComposer.O(typographyLocal)).k;
            fnm.d(typeLabel, null, wi3.e, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typeLabelStyle, restartComposer, 0, 0, 131066);
            PersonalChallengeInput input = state.challengeInput;
            ChallengeType selectedType = input.type;
            int onInputDirty = dirty & 0x70;
            int stateDirty = dirty & 0xe;
            // s53 is rebuilt when onInput is flagged changed (32) or the state bits are exactly 4.
            // Only if neither holds is z(state) consulted.
            int typeKeyChanged = (onInputDirty == 32 ? 1 : 0) | (stateDirty != 4 && !restartComposer.z(state) ? 0 : 1);
            Object onTypeSelected = restartComposer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (typeKeyChanged != 0 || onTypeSelected == empty) {
                onTypeSelected = new s53(onInput, state);
                restartComposer.s(onTypeSelected);
            }
            ObjectiveTypePicker(selectedType, (Function1) onTypeSelected, restartComposer, 0);
            mae.a base = mae.a.b;
            mae valueLabelModifier = o99.l(base, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            String valueLabel = sd1.e(restartComposer, 2132020644);
            dpm valueLabelStyle = ((fln) restartComposer.O(typographyLocal)).l;
            fnm.d(valueLabel, valueLabelModifier, wi3.c, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, valueLabelStyle, restartComposer, 48, 0, 131064);
            mae fieldModifier = o99.j(base, 0.0F, 8.0F, 1);
            String objectiveValue = input.objectiveValue;
            // fieldLabel stays empty for FREQUENCY, which the picker never offers but the input
            // may still hold.
            String fieldLabel = "";
            // A null objective value shows as an empty field.
            String fieldValue = objectiveValue != null ? objectiveValue.toString() : "";
            ChallengeType inputType = input.type;
            int labelRes = inputType.labelRes;
            // The field label carries the unit of the selected objective type
            switch (inputType) {
                case DISTANCE:
                    {
                        restartComposer.N(506894593);
                        String typeName = sd1.e(restartComposer, labelRes);
                        wnn.o().getClass();
                        // The distance unit string depends on whether wnn.a_4 equals
                        // UnitType.METRIC when this composes.
                        fieldLabel = eco.a(typeName, " (",
                                sd1.e(restartComposer, wnn.a_4 == UnitType.METRIC ? 2132020437 : 2132020433), ")");
                        restartComposer.Z(false);
                        break;
                    }
                case DURATION:
                    restartComposer.N(506900520);
                    fieldLabel = eco.a(sd1.e(restartComposer, labelRes), " (", sd1.e(restartComposer, 2132018394), ")");
                    restartComposer.Z(false);
                    break;
                case KCAL:
                    restartComposer.N(506906794);
                    fieldLabel = eco.a(sd1.e(restartComposer, labelRes), " (", sd1.e(restartComposer, 2132018588), ")");
                    restartComposer.Z(false);
                    break;
                case FREQUENCY:
                    restartComposer.N(-1465562092);
                    restartComposer.Z(false);
                    break;
                default:
                    // Any type without its own case ends in this throw, so a new ChallengeType
                    // needs a case here.
                    throw fl7.b(restartComposer, 506893604, false);
            }
            zkb defaultOptions = zkb.e;
            zkb keyboardOptions = zkb.a(3, 7, 113, Boolean.TRUE);
            // The field content lambda t53 receives the whole state.
            lx3 fieldContent = mx3.d(2074443397, new t53(state), restartComposer);
            int valueKeyChanged = (onInputDirty == 32 ? 1 : 0) | (stateDirty == 4 || restartComposer.z(state) ? 1 : 0);
            Object onValueChange = restartComposer.y();
            if (valueKeyChanged != 0 || onValueChange == empty) {
                // u53 uses the same rebuild rule as s53 and captures onInput and state.
                onValueChange = new u53(onInput, state);
                restartComposer.s(onValueChange);
            }
            f9b.c(fieldModifier, fieldLabel, fieldContent, null, keyboardOptions, null, fieldValue, false, false, null,
                    false, 0, null, (Function1) onValueChange, restartComposer, 390, 0, 8104);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new v53(state, onInput, changed);
        }
    }
}
