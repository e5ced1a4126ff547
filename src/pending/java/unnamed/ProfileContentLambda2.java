/*
 * Composable scaffold body: a full-width column with theme background, system insets and the given
 * content padding. It shows the async state's content, adds a paging footer when paged out and
 * ends with a spacer of height 80. The captured state holder is read twice per pass, once for the
 * content and once for the paging check.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;

public final class ProfileContentLambda2 implements Function3 {
    public final CoroutineScope scope;
    public final MultiplayerSessionViewModel viewModel;
    public final ValueHolder stateHolder;
    public final Navigator navigator;

    public ProfileContentLambda2(CoroutineScope scope, MultiplayerSessionViewModel viewModel, MutableState stateHolder,
            Navigator navigator) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ButtonColors3 padding = (ButtonColors3) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        padding.getClass();
        // The padding slot is compared through M only when the caller left it empty, giving 4 or 2
        // in that slot.
        if ((changed & 6) == 0) {
            changed |= composer.M(padding) ? 4 : 2;
        }
        // The second argument to r is false only when the bits under 0x13 read exactly 18; r's
        // result chooses between building the column and calling G.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            Modifier.Companion base = Modifier.Companion.b;
            // The chain is built from the inside out: full width, then background with a rectangle
            // shape, then system insets, then the content padding last.
            Modifier modifier = PaddingModifiers.paddingWith(
                    InsetModifiers.withInsets(
                            BackgroundModifiers.background(PaddingModifier.fillWidth(base, 1.0F),
                                    ((Spacing) composer.O(ThemeKeys.LOCAL_SPACING)).background,
                                    ShapeDefaults.rectangle),
                            InsetModifiers.systemInsets(composer), true, true),
                    padding);
            ColumnMeasurePolicy measurePolicy = BoxAlignmentCache.columnPolicy(
                    new Arrangement.i(16.0F, true, new HorizontalRowSpec()),
                    Alignment2.AlignmentCompanion.contentAlignment, composer, 54);
            long keyHash = composer.n();
            // The 64-bit value from n is folded to an int by XOR of its halves to give the key
            // hash.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.p();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            NodeApplier.COMPANION.getClass();
            NodeConstructor constructor = NodeApplier.Companion.nodeComposer;
            // When l returns null, invalidApplier runs and the path ends by throwing.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            // g selects F with the node constructor, otherwise q runs; in both cases the setters
            // below then write onto the node.
            if (composer.g()) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, localMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setHash(composer, compoundKey, NodeApplier.Companion.indexAction);
            ComposerSetters.reconcile(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer, materialized, NodeApplier.Companion.viewConfigurationAction);
            AsyncState idleState = AsyncState.IdleState.INSTANCE;
            ValueHolder stateHolder = this.stateHolder;
            idleState.showContentOrEmpty((AsyncState) stateHolder.getValue(),
                    ComposableLambdaKt.composableLambda(composer, 994866927, true, new ChallengesGroupedByYear(navigator)), composer,
                    432);
            // The footer and empty branches use different group keys, so each keeps its own slot
            // group.
            if (((AsyncState) stateHolder.getValue()).isPagedOut()) {
                composer.N(415332827);
                MultiplayerSessionViewModel viewModel = this.viewModel;
                boolean viewModelChanged = composer.z(viewModel);
                Object loadMore = composer.y();
                // The load-more callback is rebuilt when z reports the view model or y returns the
                // a_2.a marker, so it always wraps the current view model.
                if (viewModelChanged || loadMore == androidx.compose.runtime.a.a_2.a) {
                    loadMore = new KeyVerifierLambda1(viewModel, 1);
                    composer.s(loadMore);
                }
                Function0 onLoadMore = (Function0) loadMore;
                FeedCards.pagingFooter(this.scope, onLoadMore, composer, 0);
                composer.H();
            } else {
                composer.N(415444303);
                composer.H();
            }
            // The spacer comes after any footer, at the column's end.
            SpacerComposable.spacer(PaddingModifiers.height(base, 80.0F), composer);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
