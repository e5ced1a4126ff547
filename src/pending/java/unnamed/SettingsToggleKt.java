/*
 * Composable that emits a full-width column of settings controls shaped by four visibility flags.
 * With showSecondary set and showPrimary off, it shows a fallback clickable item, but only if
 * showTertiary is also off. Otherwise it shows a text field bound to title, a primary button and,
 * when ContextRules accepts the context, a text button for alt1. A text button for alt2 follows
 * whenever showQuaternary is set. It follows the Composer restart-group protocol: it records
 * per-argument change flags, skips when allowed, and registers a SettingsToggleUpdate so the
 * runtime can run it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class SettingsToggleKt {
    public static void SettingsToggle(final String title, final Function1 onChange, final Function0 onClick, final boolean showPrimary, final boolean showSecondary, final boolean showTertiary, final boolean showQuaternary, final Function0 alt1, final Function0 alt2, final BaseContext context, final UserContext userContext, Composer composer, final int changed) {
        // Dereferencing each of these arguments throws at once if any of them is null.
        title.getClass();
        onChange.getClass();
        onClick.getClass();
        alt1.getClass();
        context.getClass();
        userContext.getClass();

        // Opens the restart group that endRestartGroup closes at the end; every group and node
        // started in between must be ended in the same nesting order.
        Composer cacheImpl = composer.startRestartGroup(154827813);

        // Each argument adds its own flag bits: the larger value when the Composer reports a
        // change since the last composition, the smaller when it does not. For example, title adds
        // 4 or 2 and onChange adds 32 or 16. These are OR-ed into the caller's changed bits.
        int localChanged = changed | (cacheImpl.changed(title) ? 4 : 2)
                | (cacheImpl.changedInstance(onChange) ? 32 : 16)
                | (cacheImpl.changedInstance(onClick) ? 256 : 128)
                | (cacheImpl.changed(showPrimary) ? 2048 : 1024)
                | (cacheImpl.changed(showSecondary) ? 16384 : 8192)
                | (cacheImpl.changed(showTertiary) ? 131072 : 65536)
                | (cacheImpl.changed(showQuaternary) ? 1048576 : 524288)
                | (cacheImpl.changedInstance(alt1) ? 8388608 : 4194304)
                | (cacheImpl.changedInstance(alt2) ? 67108864 : 33554432)
                | (cacheImpl.changed(context) ? 536870912 : 268435456);
        // userContext's flag sits in a separate word: 4 if changed, 2 if not, with 8 always set.
        int userContextChanged = 8 | (!cacheImpl.changedInstance(userContext) ? 2 : 4);

        // The body runs only if shouldExecute agrees; its first argument is true when either
        // masked flag word differs from its fixed comparison value, and bit 0 of localChanged is
        // passed along.
        if (cacheImpl.shouldExecute((localChanged & 0x12492493) != 306783378 || (userContextChanged & 3) != 2, localChanged & 1)) {

            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = PaddingModifier.fillMaxWidth(companion, 1.0f);
            AlignmentSpec.Horizontal horizontalAlignment = Alignment2.AlignmentCompanion.horizontalAlignment;
            ColumnPolicy layoutColMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, cacheImpl, 54);

            long parentData = cacheImpl.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves.
            int compositeKeyHash = (int) (parentData ^ parentData >>> 32);

            CompositionLocalMap compositionLocalMap = cacheImpl.getCurrentCompositionLocalMap();

            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(cacheImpl, modifier);

            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructorComposable = ComposeUiNode.Companion.getConstructor();

            // Emitting a layout node needs an applier; without one, invalidApplier is called.
            if (cacheImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            cacheImpl.startReusableNode();

            // A node is created only while the Composer is inserting; on recomposition the
            // existing node is reused.
            if (cacheImpl.getInserting()) {
                cacheImpl.createNode(constructorComposable);
            } else {
                cacheImpl.useNode();
            }

            // These setters push the measure policy, the composition locals, the key hash and the
            // modifier onto the node, with reconcile running DeactivatedNodeCheck before the
            // modifier is set.
            ComposerSetters.set(cacheImpl, layoutColMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(cacheImpl, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(cacheImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(cacheImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(cacheImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            // Sentinel that rememberedValue returns for a slot that has never been filled.
            Object thisInstance = Composer.Companion.getEmpty();

            // For example, showSecondary on with showPrimary and showTertiary off shows the
            // fallback item; turning showTertiary on as well shows nothing here; showPrimary on
            // always takes the text-field branch.
            if (showSecondary && !showPrimary) {
                if (!showTertiary && !showPrimary) {
                    // Each branch opens a group with its own key, even when it is empty, so the
                    // Composer can match branches between passes.
                    cacheImpl.startReplaceGroup(594087214);
                    Object fallbackAction = cacheImpl.rememberedValue();
                    // The fallback action is created once, then reused from the remembered slot on
                    // later recompositions.
                    if (fallbackAction == thisInstance) {
                        fallbackAction = new SettingsToggleAction(0);
                        cacheImpl.updateRememberedValue(fallbackAction);
                    }
                    ClickableContent.render(null, null, true, (Function0) fallbackAction, SettingsToggleContent.FALLBACK_CONTENT, cacheImpl, 28032, 3);
                    cacheImpl.endReplaceGroup();
                } else {
                    cacheImpl.startReplaceGroup(595433575);
                    cacheImpl.endReplaceGroup();
                }
            } else {
                cacheImpl.startReplaceGroup(592638677);
                String textComposed = StringResolver.stringResource(cacheImpl, 2132020116);

                InputOptions defaultOptions = InputOptions.DEFAULT;
                InputOptions transform = InputOptions.create(
                        0,
                        7,
                        116,
                        Boolean.FALSE
                );

                // Tests onChange's flag bits; a value of 32 means a new onChange instance, which
                // forces a fresh ForwardingCallback in place of the remembered one.
                int localChanged4 = (localChanged & 112) == 32 ? 1 : 0;
                Object wasChanged2 = cacheImpl.rememberedValue();
                if (localChanged4 != 0 || wasChanged2 == thisInstance) {
                    wasChanged2 = new ForwardingCallback(onChange, 0);
                    cacheImpl.updateRememberedValue(wasChanged2);
                }

                Function1 materializedModifier2 = (Function1) wasChanged2;

                // Shifted copy of the flags; the masks below pass selected argument bits on to the
                // callees' own changed parameters.
                int a11 = localChanged << 18;
                TextInputs.textField(
                        null,
                        textComposed,
                        SettingsToggleContent.FIELD_LABEL,
                        null,
                        transform,
                        null,
                        title,
                        false,
                        showTertiary,
                        null,
                        false,
                        0,
                        null,
                        materializedModifier2,
                        cacheImpl,
                        (a11 & 3670016) | 384 | localChanged << 9 & 234881024,
                        0,
                        7849
                );

                // Enabled only when title is not blank and showPrimary is off, so inside this
                // branch the button is disabled whenever showPrimary is set.
                ButtonComposers.primaryButton(
                        PaddingModifier.height(
                                PaddingModifiers.padding(PaddingModifier.fillMaxWidth(companion, 1.0f), 0.0f, 16.0f, 1),
                                48.0f
                        ),
                        StringResolver.stringResource(cacheImpl, 2132018353),
                        null,
                        !StringChecks.isBlank(title) && !showPrimary,
                        null,
                        null,
                        0L,
                        0L,
                        onClick,
                        cacheImpl,
                        (a11 & 234881024) | 6,
                        244
                );

                // alt1's button appears only when ContextRules accepts this context and
                // userContext; otherwise an empty group keeps the group structure stable.
                boolean a18 = ContextRules.INSTANCE.check(context, userContext);
                if (a18) {
                    cacheImpl.startReplaceGroup(593869408);
                    ButtonComposers.textButton(
                            null,
                            StringResolver.stringResource(cacheImpl, 2132019470),
                            false,
                            0L,
                            0L,
                            null,
                            alt1,
                            false,
                            cacheImpl,
                            (localChanged >> 3) & 3670016,
                            189
                    );
                    cacheImpl.endReplaceGroup();
                } else {
                    cacheImpl.startReplaceGroup(593999143);
                    cacheImpl.endReplaceGroup();
                }
                cacheImpl.endReplaceGroup();
            }

            // This button does not depend on the branch above, so it can appear next to the
            // fallback item, next to the text field, or on its own.
            if (showQuaternary) {
                cacheImpl.startReplaceGroup(595464916);

                String title2 = StringResolver.stringResource(cacheImpl, 2132018355);

                // Shifting right by 6 and masking selects alt2's flag bits for textButton.
                int localChanged6 = localChanged >> 6 & 3670016;

                ButtonComposers.textButton(
                        null,
                        title2,
                        false,
                        0L,
                        0L,
                        null,
                        alt2,
                        false,
                        cacheImpl,
                        localChanged6,
                        189
                );
                cacheImpl.endReplaceGroup();
            } else {
                cacheImpl.startReplaceGroup(595575431);
                cacheImpl.endReplaceGroup();
            }
            cacheImpl.endNode();
        } else {
            // The body was skipped, so the previous output is kept by jumping past this group's
            // contents.
            cacheImpl.skipToGroupEnd();
        }
        ScopeUpdateScope wasChanged3 = cacheImpl.endRestartGroup();
        // A null scope means there is nothing to restart; otherwise the update captures every
        // argument and the original changed value, so the function can be run again later.
        if (wasChanged3 != null) {
            wasChanged3.updateScope(new SettingsToggleUpdate(
                    title,
                    onChange,
                    onClick,
                    showPrimary,
                    showSecondary,
                    showTertiary,
                    showQuaternary,
                    alt1,
                    alt2,
                    context,
                    userContext,
                    changed
            ));
        }
    }
}
