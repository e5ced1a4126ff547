/*
 * Composable column content for a sessions list: when the sessions holder contains an empty list
 * it emits a padded box layout node holding a fixed message; otherwise it calls
 * ScreenContentKt.sessionsList with the list, the selected pair, the context and a remembered
 * ReceiverCallback built from the view model and context.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class SessionsContent implements Function3 {
    public final ValueHolder sessions;
    public final ValueHolder selectedPair;
    public final PageStateViewModel viewModel;
    public final Context context;

    public SessionsContent(Context context, PageStateViewModel viewModel, MutableValueHolder sessions, MutableValueHolder selectedPair) {
        this.context = context;
        this.viewModel = viewModel;
        this.sessions = sessions;
        this.selectedPair = selectedPair;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ButtonColors3 columnScope = (ButtonColors3) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        columnScope.getClass();
        // If the caller left the scope's state bits (mask 6) unset, they are computed here: 4 when
        // the composer reports the scope changed, 2 when not.
        if ((changed & 6) == 0) {
            if (composer.changed(columnScope)) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }
        // Mask 19 covers bit 0, the scope bits and bit 4; e.g. changed=18 gives 18 != 18 false, so
        // with bit 0 clear the body may be skipped.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ValueHolder sessionsState = this.sessions;
        if (((List) sessionsState.getValue()).isEmpty()) {
            // Distinct replace-group keys keep the empty and non-empty branches in separate
            // composition groups.
            composer.startReplaceGroup(-79691964);
            Modifier paddingModifier = ModifiersKt.paddingModifier(Modifier.Companion, columnScope);
            float value = 16.0F;
            Modifier modifier = ModifiersKt.padAll(paddingModifier, value);
            ContentMeasurePolicy rememberColumn = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its high and low halves.
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap holder = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // If composer.getApplier() returns null, invalidApplier is called and "throw null" raises a
            // NullPointerException.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A new layout node is created while inserting, otherwise the existing one is reused;
            // the setters that follow must run between startReusableNode and endNode so they apply
            // to this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rememberColumn, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, holder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            BasicTextComposable.text(
                "Pas de sessions non synchroniser.",
                null,
                Color2.textColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                390,
                0,
                131066
            );
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-79393186);
            List sessionList = (List) sessionsState.getValue();
            Pair selected = (Pair) this.selectedPair.getValue();
            PageStateViewModel vm = this.viewModel;
            // The callback is rebuilt when the view model or context instance changed or nothing
            // is remembered yet, so it does not keep references from an earlier composition.
            boolean currentVM = composer.changedInstance(vm);
            Context ctx = this.context;
            boolean currentContext = composer.changedInstance(ctx);
            Object nextValue = composer.rememberedValue();
            if (currentVM || currentContext || nextValue == Composer.Companion.getEmpty()) {
                nextValue = new ReceiverCallback(vm, ctx);
                composer.updateRememberedValue(nextValue);
            }
            // changed & 14 passes only the scope's bits on to sessionsList.
            ScreenContentKt.sessionsList(columnScope, sessionList, selected, ctx, (Function2) nextValue, composer, changed & 14);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
