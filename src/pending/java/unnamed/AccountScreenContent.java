package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

public final class AccountScreenContent implements Function3 {
    public final AccountState state;
    public final MutableState owner;
    public final Context context;
    public final upe firstFlag;
    public final upe secondFlag;

    public AccountScreenContent(MutableState clickHandler5, AccountState accountState, Context context, upe firstFlag, upe secondFlag) {
        this.owner = clickHandler5;
        this.state = accountState;
        this.context = context;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = (Unit) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        unit.getClass();
        // When the changed bits say nothing needs redrawing and skipping is allowed, the whole
        // body is skipped via G.
        if (composer.r(flags & 1, (flags & 17) != 16)) {
            // Outer column
            ArrangementSpec.ArrangementSpacing outerSpacing = new ArrangementSpec.ArrangementSpacing(48.0f, true, new HorizontalRowSpec());
            zi1.a horizontalBias = Alignment2.AlignmentCompanion.horizontal;
            kj3 outerPolicy = BoxAlignmentCache.measurePolicy(outerSpacing, horizontalBias, composer, 6);
            long outerKey = composer.n();
            // The 64-bit composite key is folded to an int by XORing its halves. For example,
            // 0x0000000100000002 becomes 3.
            int outerHash = (int) (outerKey ^ (outerKey >>> 32));
            CompositionLocalMap outerLocals = composer.p();
            mae.a modifierCompanion = mae.a.b;
            mae outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            NodeApplier.companion.getClass();
            NodeComposer nodeComposer = NodeApplier.Companion.nodeComposer;
            // Emitting a node without an applier is an error. The throw only satisfies the
            // compiler.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            // During insertion a new node is created. Otherwise the existing node is reused.
            if (composer.g()) {
                composer.F(nodeComposer);
            } else {
                composer.q();
            }
            // These setters run on every composition but apply only changed values. The section
            // blocks below repeat this same sequence.
            ComposerSetters.update(composer, outerPolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.update(composer, outerLocals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.updateKey(composer, Integer.valueOf(outerHash), NodeApplier.Companion.indexAction);
            ComposerSetters.apply(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.update(composer, outerModifier, NodeApplier.Companion.viewConfigurationAction);
            TextComposable.text(StringResolver.resolve(composer, 2132019203), ModifiersKt.padFourSidesDefault(modifierCompanion, 0.0f, 16.0f, 0.0f, 0.0f, 13), ColorScheme3.secondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((fln) composer.O(kln.a)).k, composer, 48, 0, 131064);

            // First section
            kj3 innerPolicy = BoxAlignmentCache.measurePolicy(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), horizontalBias, composer, 6);
            long innerKey = composer.n();
            int innerHash = (int) (innerKey ^ (innerKey >>> 32));
            CompositionLocalMap innerLocals = composer.p();
            mae innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeComposer);
            } else {
                composer.q();
            }
            ComposerSetters.update(composer, innerPolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.update(composer, innerLocals, NodeApplier.Companion.layoutDirectionAction);
            ComposerOutline.updateKeyAndApply(innerHash, composer, NodeApplier.Companion.indexAction, composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.update(composer, innerModifier, NodeApplier.Companion.viewConfigurationAction);
            AccountSections.title(2131231790, 2132018378, composer, 0);
            AccountState accountState = this.state;
            MutableState clickHandler5 = this.owner;
            ContentCard.show(null, ComposeLambdas.remember(-1036589478, new NotificationsDialogRenderer(accountState, clickHandler5), composer), composer, 48, 1);
            // This closes the first section node. Every C must be paired with a t.
            composer.t();

            // The flag is re-read on each composition, so toggling it adds or removes the section.
            boolean featureEnabled = FeatureFlags.instance.isEnabled(accountState.featureKey, null);
            Context context = this.context;
            upe firstFlag = this.firstFlag;
            Object empty = Composer.Companion.Empty;
            if (featureEnabled) {
                // Second section, shown only when the feature is enabled
                composer.N(-258948523);
                kj3 sectionPolicy = BoxAlignmentCache.measurePolicy(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), horizontalBias, composer, 6);
                long sectionKey = composer.n();
                int sectionHash = (int) (sectionKey ^ (sectionKey >>> 32));
                CompositionLocalMap sectionLocals = composer.p();
                mae sectionModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                if (composer.l() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.C();
                if (composer.g()) {
                    composer.F(nodeComposer);
                } else {
                    composer.q();
                }
                ComposerSetters.update(composer, sectionPolicy, NodeApplier.Companion.densityAction);
                ComposerSetters.update(composer, sectionLocals, NodeApplier.Companion.layoutDirectionAction);
                ComposerOutline.updateKeyAndApply(sectionHash, composer, NodeApplier.Companion.indexAction, composer, NodeApplier.Companion.applyCheckAction);
                ComposerSetters.update(composer, sectionModifier, NodeApplier.Companion.viewConfigurationAction);
                AccountSections.title(2131231976, 2132019205, composer, 0);
                if ((Boolean) firstFlag.getValue()) {
                    composer.N(83333399);
                    Integer icon = 2131232178;
                    // The action is rebuilt only when state or context changes. Otherwise the
                    // remembered one is reused.
                    boolean changed = composer.z(accountState) | composer.z(context);
                    Object action = composer.y();
                    if (changed || action == empty) {
                        action = new EnabledStateAction(accountState, context);
                        composer.s(action);
                    }
                    AccountSections.actionCard(2132019206, 2132020038, 2132018379, icon, (Function0) action, composer, 0);
                    composer.H();
                } else {
                    composer.N(83861980);
                    Integer icon = 2131231320;
                    boolean changed = composer.z(accountState) | composer.z(context);
                    Object action = composer.y();
                    if (changed || action == empty) {
                        action = new DisabledStateAction(accountState, context);
                        composer.s(action);
                    }
                    AccountSections.actionCard(2132019207, 2132019972, 2132018368, icon, (Function0) action, composer, 0);
                    composer.H();
                }
                // t closes the section node, then H ends its group.
                composer.t();
                composer.H();
            } else {
                // The disabled path still opens and ends an empty group so the slot structure
                // stays aligned.
                composer.N(-257616577);
                composer.H();
            }
            // This closes the outer column opened above.
            composer.t();

            Unit effectKey = Unit.INSTANCE;
            // Only the owner is checked, so a new secondFlag alone does not rebuild the effect.
            boolean ownerChanged = composer.M(clickHandler5);
            Object effect = composer.y();
            if (ownerChanged || effect == empty) {
                effect = new NotificationsCopier(clickHandler5, this.secondFlag, null);
                composer.s(effect);
            }
            EffectRunner.launch(composer, effectKey, (Function2) effect);
            boolean stateChanged = composer.z(accountState) | composer.z(context);
            Object refresh = composer.y();
            // The refresh action captures firstFlag, but only state and context trigger rebuilding
            // it.
            if (stateChanged || refresh == empty) {
                refresh = new RefreshStateAction(accountState, context, firstFlag);
                composer.s(refresh);
            }
            LifecycleObserverEffect.observe(null, null, (Function0) refresh, null, null, null, composer, 0, 59);
            Spacers.spacer(PaddingModifier.height(modifierCompanion, 100.0f), composer);
        } else {
            // Skipped compositions still return Unit.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
