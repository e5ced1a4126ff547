/*
 * A composable lambda that emits one box layout node holding an action card, plus an extra badge
 * box while loadingState is true. invoke receives the content scope, the composer and change
 * flags. It either skips the whole group or builds the node, setting the measure policy,
 * composition locals, key hash and modifier before emitting children, and endNode closes it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class RetryBanner implements Function3 {
    public final Navigator retryAction;
    public final MutableState loadingState;

    public RetryBanner(Navigator navigator, MutableState clickHandler5) {
        this.retryAction = navigator;
        this.loadingState = clickHandler5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        scope.getClass();
        int intValue = ((Number) obj3).intValue();
        // 17 covers bits 0 and 4. Flags 16 make the first argument false, while 0 or 17 make it
        // true. Bit 0 is passed as the second argument.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compositeKeyHash = composer.getCompositeKeyHashCode();
            // Fold the 64-bit key hash into an int
            int hashCodeOfObject = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // The node is built only when an applier exists. Otherwise invalidApplier is called,
            // and throw null stops this path if that call returns.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During insertion a new node is created with the constructor function. On
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // These setters write the measure policy, locals, key hash and, after the reconcile
            // step, the modifier onto the current node, so they must stay between the node start
            // and endNode.
            ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, hashCodeOfObject, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String title = StringResolver.getString(composer, 2132018593);
            String message = StringResolver.getString(composer, 2132018587);
            Integer valueOf = Integer.valueOf((int) R.drawable.my_servers_icon);
            Navigator navigator = this.retryAction;
            // The card's callback is rebuilt from the navigator only when retryAction changed or
            // nothing was remembered yet. Otherwise the card receives the same remembered
            // instance.
            boolean changed = composer.changed(navigator);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new LazyValueSupplier5(navigator, 1);
                composer.updateRememberedValue(remembered);
            }
            FeedCards.showActionButton(null, title, message, valueOf, 0L, 0.0f, null, (Function0) remembered, composer, 0);
            // Each branch opens a replace group with its own key, so the badge and no-badge shapes
            // stay distinct groups. The empty group keeps the structure balanced.
            if (((Boolean) this.loadingState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1355960806);
                Alignment alignment = Alignment.Companion.getTopEnd();
                // The badge is aligned to the box's top end, padded by 16 and offset by 8
                // horizontally and -8 vertically, then given a Color2.Red background in
                // DpConverter.CircleShape.
                Modifier modifier2 = OffsetModifier.offset(PaddingModifier.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment), 16.0f), 8.0f, -8.0f);
                ColumnMeasurePolicyFactory.box(Backgrounds.background(modifier2, Color2.Red, DpConverter.CircleShape), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1356368270);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
