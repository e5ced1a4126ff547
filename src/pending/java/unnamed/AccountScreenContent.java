/*
 * Emits an account screen as the body of a Compose content lambda: an outer column holding a
 * heading text and a first section with a title and content card, plus a second section shown only
 * when a feature flag is on, whose action card depends on `firstFlag`. After that column the body
 * launches an effect that copies into `secondFlag`, registers a lifecycle callback that refreshes
 * `firstFlag`, and adds a bottom spacer. Each column node is opened with `startReusableNode`, then
 * created or reused, configured through the setters, filled with children and closed by `endNode`,
 * so opens and closes must stay paired. Click handlers and effects are cached in composer slots
 * keyed on the constructor fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Captured state for one screen instance. The runtime calls `invoke` with the composer and change
 * flags on every composition of this content.
 */
public final class AccountScreenContent implements Function3 {
    public final AccountState state;
    /**
     * Keys the effect launched after the outer column. It is also passed to the notifications
     * dialog renderer inside the first section's card.
     */
    public final MutableState owner;
    public final Context context;
    /**
     * Read during composition to pick which action card and action the second section shows, and
     * handed to the refresh action, which can change it.
     */
    public final MutableState firstFlag;
    /**
     * Handed only to the effect built after the outer column.
     */
    public final MutableState secondFlag;

    public AccountScreenContent(MutableState clickHandler5, AccountState accountState, Context context, MutableState firstFlag, MutableState secondFlag) {
        this.owner = clickHandler5;
        this.state = accountState;
        this.context = context;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Casts the three untyped arguments to the receiver, composer and change flags. The receiver
     * is never used beyond the null check below.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = (Unit) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // Calling `getClass` on a null receiver throws `NullPointerException`, so a missing
        // receiver fails here before anything is emitted.
        unit.getClass();
        // When the changed bits say nothing needs redrawing and skipping is allowed, the whole
        // body is skipped via G.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // Outer column
            ArrangementSpec.ArrangementSpacing outerSpacing = new ArrangementSpec.ArrangementSpacing(48.0f, true, new HorizontalRowSpec());
            // All three columns share this horizontal alignment. Only their spacing differs: 48
            // for the outer column, 16 for each section.
            zi1.a horizontalBias = Alignment2.AlignmentCompanion.horizontal;
            kj3 outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(outerSpacing, horizontalBias, composer, 6);
            long outerKey = composer.getCompositeKeyHashCode();
            // The 64-bit composite key is folded to an int by XORing its halves. For example,
            // 0x0000000100000002 becomes 3.
            int outerHash = (int) (outerKey ^ (outerKey >>> 32));
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            // This one node factory is reused by the outer column and both sections, since each
            // section is also a plain column node.
            kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
            // Emitting a node without an applier is an error. The throw only satisfies the
            // compiler.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During insertion a new node is created. Otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeComposer);
            } else {
                composer.useNode();
            }
            // These setters run on every composition but apply only changed values. The section
            // blocks below repeat this same sequence.
            ComposerSetters.set(composer, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, Integer.valueOf(outerHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, outerModifier, ComposeUiNode.Companion.getSetModifier());
            // Emitted between the outer node's setup and its closing `endNode`, so the heading
            // becomes the first child of the outer column. It sits above the sections, offset by
            // 16 on one side.
            TextComposable.text(StringResolver.resolve(composer, 2132019203), ModifiersKt.padFourSidesDefault(modifierCompanion, 0.0f, 16.0f, 0.0f, 0.0f, 13), ColorScheme3.secondary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((fln) composer.consume(kln.a)).k, composer, 48, 0, 131064);

            // First section
            kj3 innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), horizontalBias, composer, 6);
            long innerKey = composer.getCompositeKeyHashCode();
            int innerHash = (int) (innerKey ^ (innerKey >>> 32));
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeComposer);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, innerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, Integer.valueOf(innerHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, innerModifier, ComposeUiNode.Companion.getSetModifier());
            AccountSections.title(2131231790, 2132018378, composer, 0);
            AccountState accountState = this.state;
            MutableState clickHandler5 = this.owner;
            // The remembered composable lambda keeps one wrapper instance across compositions
            // while its body captures the current state and owner.
            ContentCard.show(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1036589478, true, new NotificationsDialogRenderer(accountState, clickHandler5), composer, 54), composer, 48, 1);
            // This closes the first section node. Every C must be paired with a t.
            composer.endNode();

            // The flag is re-read on each composition, so toggling it adds or removes the section.
            boolean featureEnabled = FeatureFlags.instance.isEnabled(accountState.featureKey, null);
            Context context = this.context;
            MutableState firstFlag = this.firstFlag;
            // This sentinel is what `rememberedValue` returns for a slot that has never been
            // written, so comparing against it detects the first composition.
            Object empty = Composer.Companion.getEmpty();
            if (featureEnabled) {
                // Second section, shown only when the feature is enabled
                composer.startReplaceGroup(-258948523);
                kj3 sectionPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), horizontalBias, composer, 6);
                long sectionKey = composer.getCompositeKeyHashCode();
                int sectionHash = (int) (sectionKey ^ (sectionKey >>> 32));
                CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
                Modifier sectionModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeComposer);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, sectionPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composer, sectionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composer, Integer.valueOf(sectionHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composer, sectionModifier, ComposeUiNode.Companion.getSetModifier());
                AccountSections.title(2131231976, 2132019205, composer, 0);
                // Reading the state's value during composition subscribes this scope, so a later
                // change to `firstFlag` recomposes it and swaps the card.
                if ((Boolean) firstFlag.getValue()) {
                    composer.startReplaceGroup(83333399);
                    Integer icon = 2131232178;
                    // The action is rebuilt only when state or context changes. Otherwise the
                    // remembered one is reused.
                    boolean changed = composer.changedInstance(accountState) | composer.changedInstance(context);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new EnabledStateAction(accountState, context);
                        composer.updateRememberedValue(action);
                    }
                    // The enabled variant passes its own resource ids and icon together with the
                    // cached action. The disabled branch below mirrors this with different ids and
                    // the other action class.
                    AccountSections.actionCard(2132019206, 2132020038, 2132018379, icon, (Function0) action, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(83861980);
                    Integer icon = 2131231320;
                    boolean changed = composer.changedInstance(accountState) | composer.changedInstance(context);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new DisabledStateAction(accountState, context);
                        composer.updateRememberedValue(action);
                    }
                    AccountSections.actionCard(2132019207, 2132019972, 2132018368, icon, (Function0) action, composer, 0);
                    composer.endReplaceGroup();
                }
                // t closes the section node, then H ends its group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The disabled path still opens and ends an empty group so the slot structure
                // stays aligned.
                composer.startReplaceGroup(-257616577);
                composer.endReplaceGroup();
            }
            // This closes the outer column opened above.
            composer.endNode();

            // The key is the `Unit` singleton, which is equal in every composition, so the key
            // itself never signals a change.
            Unit effectKey = Unit.INSTANCE;
            // Only the owner is checked, so a new secondFlag alone does not rebuild the effect.
            boolean ownerChanged = composer.changed(clickHandler5);
            Object effect = composer.rememberedValue();
            if (ownerChanged || effect == empty) {
                effect = new NotificationsCopier(clickHandler5, this.secondFlag, null);
                composer.updateRememberedValue(effect);
            }
            // The cached effect object is passed on, so a rebuilt instance reaches the runner only
            // when the owner changes.
            EffectRunner.launch(composer, effectKey, (Function2) effect);
            // Follows the same remember pattern as the action cards: rebuild on an identity change
            // of state or context, otherwise reuse the slot value.
            boolean stateChanged = composer.changedInstance(accountState) | composer.changedInstance(context);
            Object refresh = composer.rememberedValue();
            // The refresh action captures firstFlag, but only state and context trigger rebuilding
            // it.
            if (stateChanged || refresh == empty) {
                refresh = new RefreshStateAction(accountState, context, firstFlag);
                composer.updateRememberedValue(refresh);
            }
            // The refresh action is the only callback passed non-null here. The other callback
            // positions are left null.
            LifecycleObserverEffect.observe(null, null, (Function0) refresh, null, null, null, composer, 0, 59);
            // Emitted after the outer column's `endNode`, so this 100-high spacer is a sibling
            // below the column rather than inside it.
            Spacers.spacer(PaddingModifier.height(modifierCompanion, 100.0f), composer);
        } else {
            // Skipped compositions still return Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
