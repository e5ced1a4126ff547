package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Column section with a title, an enable checkbox with a spinner, and a status line. Only the
 * status line appears for the one flavor compared against below.
 */
public final class TvStatusContent implements Function3 {
    public final PageViewNode tvState;
    public final MutableValueHolder isSelectedState;
    public final MutableValueHolder selectionState;
    public final MutableValueHolder visibilityState;

    public TvStatusContent(PageViewNode tvState, MutableValueHolder isSelectedState, MutableValueHolder selectionState, MutableValueHolder visibilityState) {
        this.tvState = tvState;
        this.isSelectedState = isSelectedState;
        this.selectionState = selectionState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope3 scope = (ColumnScope3) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        scope.getClass();
        // The second argument is false only when changed & 17 == 16. For example, changed = 16
        // gives false.
        if (!composer.r(changed & 1, (changed & 17) != 16)) {
            composer.G();
        } else {
            Modifier.Companion base = Modifier.Companion.INSTANCE;
            Modifier fullWidth = PaddingModifier.fillWidth(base, 1.0f);
            VerticalMeasurePolicy rememberColumn = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.n();
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap holder = composer.p();
            Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fullWidth);
            NodeApplier.Companion.getClass();
            DefaultNodeFactory factory = NodeApplier.Setters.nodeComposer;
            // If composer.l() returns null, invalidApplier is called and "throw null" raises a
            // NullPointerException.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(factory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, rememberColumn, NodeApplier.Setters.densityAction);
            ComposerSetters.set(composer, holder, NodeApplier.Setters.layoutDirectionAction);
            ComposerSetters.setKeyHash(composer, hash, NodeApplier.Setters.indexAction);
            ComposerSetters.applyUpdate(composer, NodeApplier.Setters.applyCheckAction);
            ComposerSetters.set(composer, composedModifier, NodeApplier.Setters.viewConfigurationAction);
            AppFlavor appFlavor = this.tvState.settings.appFlavor;
            AppFlavor jalriliaTv = AppFlavor.JALRILIA_TV;
            MutableValueHolder isSelected = this.isSelectedState;
            // For this flavor, an empty keyed group is still opened and closed, so both branches
            // leave the composer balanced.
            if (appFlavor == jalriliaTv) {
                composer.N(224259635);
                composer.H();
            } else {
                composer.N(221835993);
                String title = StringResolver.resolve(composer, 2132019357);
                // The title's scale factor is 0 while visibilityState is true and 1 otherwise.
                Modifier titleModifier = SharingStartedPolicy.scaleBy(PaddingModifier.fillWidth(base, 1.0f), ((Boolean) this.visibilityState.getValue()).booleanValue() ? 0.0f : 1.0f);
                long rgb = Color2.labelColor;
                long sp = TextUnitOps.fromInt(14);
                IntWrapper fontWeight = IntWrapper.labelWeight;
                TextComposable.text(title, titleModifier, rgb, null, sp, new FontStyle2(0), fontWeight, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261000);
                SpacerComposable.spacer(PaddingModifier.height(base, 10.0f), composer);
                String strEnable = StringResolver.resolve(composer, 2132019372);
                StringResolver.resolve(composer, BooleanStateKt.isTrue(isSelected) ? 2132017579 : 2132017580);
                Modifier tvModifier = PaddingModifier.fillWidth(base, 1.0f);
                // The non-short-circuit | makes both composer.M calls run on every pass. The
                // semantics lambda is rebuilt only when either reports a change or nothing is
                // cached.
                boolean changedLabel = composer.M(strEnable) | composer.M(isSelected);
                Object onKey = composer.y();
                Composer.a_2.a empty = Composer.a_2.a;
                if (changedLabel || onKey == empty) {
                    onKey = new SemanticsLambda(1, strEnable, isSelected);
                    composer.s(onKey);
                }
                Modifier checkboxModifier = ModifierSemantics.withSemantics(tvModifier, (Function1) onKey);
                boolean selected = (Boolean) isSelected.getValue();
                MutableValueHolder selection = this.selectionState;
                // Same rule as above, here for the change handler. It is keyed on both the
                // selection holder and isSelected.
                boolean changedSelection = composer.M(selection) | composer.M(isSelected);
                Object onChange = composer.y();
                if (changedSelection || onChange == empty) {
                    onChange = new CheckedChangeHandler(selection, isSelected);
                    composer.s(onChange);
                }
                SearchFieldKt.SearchField(
                    checkboxModifier,
                    selected,
                    null,
                    (Function1) onChange,
                    ComposeLambdas.composableLambda(-2062687313, new UpperCaseLabelLambda(strEnable), composer),
                    composer,
                    24576,
                    4
                );
                SpinnerKt.showSpinner(null, 0, rgb, 0L, composer, 384, 11);
                composer.H();
            }
            Modifier statusModifier = PaddingModifier.fillWidth(base, 1.0f);
            // Which of the two status strings is shown depends on isSelected. This line is drawn
            // for every flavor.
            String str = StringResolver.resolve(composer, BooleanStateKt.isTrue(isSelected) ? 2132019359 : 2132019358);
            long rgb = Color2.labelColor;
            long sp = TextUnitOps.fromInt(14);
            IntWrapper fontWeight = IntWrapper.labelWeight;
            TextComposable.text(str, statusModifier, rgb, null, sp, new FontStyle2(0), fontWeight, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261000);
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
