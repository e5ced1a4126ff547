/*
 * Emits a column-layout node holding a section header and a session card. When the group must run,
 * it creates or reuses the node and applies its properties. It then composes the header, whose
 * click runs a remembered NavigatorAction, and a card whose content is a remembered
 * SessionCardContent lambda built from the index state and view model. Otherwise it skips to the
 * group end.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeSectionLambda implements Function2 {
    public final Navigator navigator;
    public final IntValueState indexState;
    public final MultiplayerSessionViewModel viewModel;
    public final PainterSource painter;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int i = (Integer)o2;
        // The first argument is false only when the low two flag bits equal 2. For example, i = 2
        // gives false and i = 0 gives true. The low bit is passed separately.
        if (composer.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
            final BoxLayoutResult measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            final long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves;
            // for example, 0x0000000100000002 becomes 3.
            final int hash = (int)(keyHash ^ keyHash >>> 32);
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            final kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier. Without one, invalidApplier is called,
            // and throw null ends the method with a NullPointerException if that call returns.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During insertion a new node comes from the ComposeUiNode constructor; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            // Node properties are applied in a fixed order: measure policy, composition locals,
            // key hash, a reconcile step with DeactivatedNodeCheck, then the modifier.
            ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            final Navigator navigator = this.navigator;
            final boolean changed = composer.changed(navigator);
            Object cached = composer.rememberedValue();
            // The click action is rebuilt only when the navigator changed or nothing is remembered
            // yet. Later recompositions with the same navigator therefore reuse the same
            // NavigatorAction instance.
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new NavigatorAction(navigator, 1);
                composer.updateRememberedValue(cached);
            }
            final Function0 onClick = (Function0)cached;
            final StateFactory colorsKey = ThemeKeys.LocalAppColors;
            // Header title and action colors come from the LocalAppColors theme value, and its
            // text from a string resource id. Clicks run the remembered action.
            ContentScreensKt2.SectionHeader(0, 48, ((Spacing)composer.consume(colorsKey)).titleColor, ((Spacing)composer.consume(colorsKey)).actionColor, composer, StringResolver.resolve(composer, 2132018443), onClick, null);
            final Insets2 shape = FixedInsets.of(13);
            final long background = ((Spacing)composer.consume(colorsKey)).background;
            final ComposableLambda composableContent4 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1371593827, true, new SessionCardContent(this.indexState, this.viewModel), composer, 54);
            CardSurface.draw(null, shape, this.painter, background, 120.0f, 120.0f, composableContent4, composer, 1794048, 1);
            // Closes the node opened by startReusableNode, after the header and card have been
            // emitted inside it.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposeSectionLambda(final Navigator navigator, final PainterSource painter, final IntValueState indexState, final MultiplayerSessionViewModel viewModel) {
        this.navigator = navigator;
        this.painter = painter;
        this.indexState = indexState;
        this.viewModel = viewModel;
    }
}
