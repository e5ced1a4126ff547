/*
 * Composable body that lays out an array of PassportDetails in a padded column that follows the
 * pager. The column holds a results header, then the array rendered twice, first with a
 * PassportItemRenderer and then with a PassportListRenderer. Both renderers get the same view
 * model and the two state holders captured at construction. The column node is set up in a fixed
 * order. First the policy, locals, folded key hash and modifier are gathered and the applier is
 * checked. ComposerSetters then applies them before any child is added, and composer.t() is called
 * last.
 */
package unnamed;

import com.jalrilia.passport.PassportDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class PassportDetailsContent implements Function3 {
    public final SportRegionViewModel passportState;
    public final ValueHolder selectedState;
    public final ObservableState onSelect;

    public PassportDetailsContent(SportRegionViewModel sportRegionViewModel, ValueHolder valueHolder, ObservableState observableState) {
        this.passportState = sportRegionViewModel;
        this.selectedState = valueHolder;
        this.onSelect = observableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg, Object arg2, Object arg3) {
        PassportDetails[] passportDetailsArr = (PassportDetails[]) arg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg2;
        int intValue = (Integer) arg3;
        // A null array fails here, before anything is composed.
        passportDetailsArr.getClass();
        PagerStateImpl pagerStateImpl = TouchTargetModifiers.rememberPagerState(composer);
        // The pager modifier comes first, with both flags true, and 16 padding on every side is
        // added after it.
        Modifier boxedInfo = ModifiersKt.padAll(TouchTargetModifiers.withPagerState(Modifier.ModifierCompanion.INSTANCE, pagerStateImpl, true, true), 16.0f);
        ColumnMeasurePolicy colModAlignment = BoxAlignmentCache.rememberAlignment(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment.Companion.getStart(), composer, 6);
        long cfgOrCancel = composer.n();
        // folds the 64-bit key into an int
        int instance = (int) (cfgOrCancel ^ (cfgOrCancel >>> 32));
        CompositionLocalMap newColor = composer.p();
        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxedInfo);
        NodeApplier.INSTANCE.getClass();
        DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
        // A null from composer.l() leads to invalidApplier and then throw null, so none of the
        // node setup below runs.
        if (composer.l() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.C();
        if (composer.g()) {
            composer.F(defaultNodeFactory);
        } else {
            composer.q();
        }
        ComposerSetters.set(composer, colModAlignment, NodeApplier.Companion.densityAction);
        ComposerSetters.set(composer, newColor, NodeApplier.Companion.layoutDirectionAction);
        // Takes the folded key, e.g. 0x0000000100000002 has halves 1 and 2, which fold to 3.
        ComposerSetters.setHash(composer, instance, NodeApplier.Companion.indexAction);
        ComposerSetters.update(composer, NodeApplier.Companion.applyCheckAction);
        ComposerSetters.set(composer, modifier, NodeApplier.Companion.viewConfigurationAction);
        String title = StringResolver.stringResource(composer, R.string.label_results);
        // The header padding takes the spacing for 0, 24, 16 and 8 in that argument order, so
        // dimen4 is passed before dimen3.
        float dimen = SpacingTokens.getSpacing(composer, 0);
        float dimen2 = SpacingTokens.getSpacing(composer, 24);
        float dimen3 = SpacingTokens.getSpacing(composer, 8);
        float dimen4 = SpacingTokens.getSpacing(composer, 16);
        ComposeScreens.AuthorRow(title, null, null, 0L, new PaddingValuesImpl(dimen, dimen2, dimen4, dimen3), null, null, false, null, composer, 0, 494);
        ComposableLambda all_filled = ComposeLambdas.composableLambda(-276094323, new PassportItemRenderer(this.passportState, this.selectedState, this.onSelect), composer);
        // Keeps the low bits of the caller's int and adds fixed bits, e.g. 6 gives 6 & 0xe = 6,
        // then 0x186006. Both render calls share this value.
        int flags = intValue & 0xe | 0x186000;
        ArrayItemsList.render(passportDetailsArr, null, null, null, "", null, all_filled, composer, flags, 46);
        // Renders the same array again with the list renderer; each renderer lambda is registered
        // under its own fixed key.
        ArrayItemsList.render(passportDetailsArr, null, null, null, "", null, ComposeLambdas.composableLambda(809982852, new PassportListRenderer(this.passportState, this.selectedState, this.onSelect), composer), composer, flags, 46);
        composer.t();
        return Unit.INSTANCE;
    }
}
