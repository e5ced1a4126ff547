package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Emits one layout node holding a section header and a 120 by 120 card with session content.
 */
public final class ComposeSectionLambda implements Function2 {
    public final Navigator navigator;
    public final IntValueState indexState;
    public final MultiplayerSessionViewModel viewModel;
    public final PainterSource painter;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int i = (Integer)o2;
        if (composer.r(i & 0x1, (i & 0x3) != 0x2)) {
            final BoxLayoutResult measurePolicy = BoxAlignmentCache.measurePolicy(ArrangementSpec.top, Alignment.Companion.getStart(), composer, 0);
            final long keyHash = composer.n();
            // Folds the 64-bit key into an int by xoring its halves. For example,
            // 0x0000000100000002 gives 3.
            final int hash = (int)(keyHash ^ keyHash >>> 32);
            final CompositionLocalMap localMap = composer.p();
            final Modifier modifier = ModifierMaterializer.materialize(Modifier.ModifierCompanion.instance, composer);
            NodeApplier.Companion.getClass();
            final DefaultNodeFactory factory = NodeApplier.Keys.nodeFactory;
            // If invalidApplier returns, throw null raises a NullPointerException, so this path
            // never continues.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            // Both branches are followed by the same setters, so the node gets its policy, locals,
            // key hash and modifier either way.
            if (composer.g()) {
                composer.F(factory);
            }
            else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Keys.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, NodeApplier.Keys.setLocalMap);
            ComposerSetters.setInt(composer, hash, NodeApplier.Keys.setKeyHash);
            ComposerSetters.applyUpdate(composer, NodeApplier.Keys.nodeUpdate);
            ComposerSetters.set(composer, modifier, NodeApplier.Keys.setModifier);
            final Navigator navigator = this.navigator;
            final boolean changed = composer.M(navigator);
            Object cached = composer.y();
            // The click action is rebuilt only when the navigator changed or the stored value is
            // the Companion.a marker. Otherwise the header keeps the same lambda.
            if (changed || cached == Composer.Companion.a) {
                cached = new NavigatorAction(navigator, 1);
                composer.s(cached);
            }
            final Function0 onClick = (Function0)cached;
            final StateFactory colorsKey = ThemeKeys.LocalAppColors;
            ContentScreensKt2.SectionHeader(0, 48, ((Spacing)composer.O(colorsKey)).titleColor, ((Spacing)composer.O(colorsKey)).actionColor, composer, StringResolver.resolve(composer, 2132018443), onClick, null);
            final Insets2 shape = FixedInsets.of(13);
            // Colors are read from LocalAppColors at each composition, so a theme change reaches
            // the header and the card.
            final long background = ((Spacing)composer.O(colorsKey)).background;
            final ComposableLambda composableContent4 = ComposeLambdas.composableLambda(-1371593827, new SessionCardContent(this.indexState, this.viewModel), composer);
            CardSurface.draw(null, shape, this.painter, background, 120.0f, 120.0f, composableContent4, composer, 1794048, 1);
            composer.t();
        }
        else {
            composer.G();
        }
        return Unit.a;
    }

    public ComposeSectionLambda(final Navigator navigator, final PainterSource painter, final IntValueState indexState, final MultiplayerSessionViewModel viewModel) {
        this.navigator = navigator;
        this.painter = painter;
        this.indexState = indexState;
        this.viewModel = viewModel;
    }
}
