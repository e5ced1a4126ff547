package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Card body: a column holding a row with a tinted icon and a title, then a second text below the
 * row. spacing holds the title's string resource, size the icon resource and index the lower
 * text's resource.
 */
public final class SettingsCardContent implements Function3 {
    public final int index;
    public final int size;
    public final int spacing;
    public final MutableState descriptionState;

    public SettingsCardContent(int i, int i2, int i3, MutableState mutableState) {
        this.index = i;
        this.size = i2;
        this.spacing = i3;
        this.descriptionState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg, Object arg2, Object arg3) {
        int i = this.spacing;
        LayoutScope layoutScope = (LayoutScope) arg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg2;
        int intValue = (Integer) arg3;
        // A null scope throws NullPointerException before anything is composed.
        layoutScope.getClass();
        // The second argument is false only when the flags masked with 17 equal exactly 16. For
        // example, 16 and 18 give false, while 17 gives true.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            ColumnMeasurePolicy colModAlignment = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment.Companion.getCenterHorizontally(), composer, 48);
            long cfgOrCancel = composer.n();
            // folds the 64-bit key into an int
            int instance = (int) (cfgOrCancel ^ (cfgOrCancel >>> 32));
            CompositionLocalMap newColor = composer.p();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            NodeApplier.INSTANCE.getClass();
            DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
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
            ComposerSetters.setHash(composer, instance, NodeApplier.Companion.indexAction);
            ComposerSetters.update(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer, modifier, NodeApplier.Companion.viewConfigurationAction);
            // The row is padded 8 on every side inside the column.
            Modifier modifierMod1 = ModifiersKt.padAll(modifierCompanion, 8.0f);
            LayoutCache layoutCacheRowArg = ComposeStyleCache.rememberStyle(ArrangementSpec.start, Alignment.Companion.getTop(), composer, 0);
            long cfgOrCancel1 = composer.n();
            int instance2 = (int) (cfgOrCancel1 ^ (cfgOrCancel1 >>> 32));
            CompositionLocalMap newColor1 = composer.p();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierMod1);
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
            ComposerSetters.set(composer, layoutCacheRowArg, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, newColor1, NodeApplier.Companion.layoutDirectionAction);
            ComposeNodeHelpers.setHashAndUpdate(instance2, composer, NodeApplier.Companion.indexAction, composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer, rowModifier, NodeApplier.Companion.viewConfigurationAction);
            ImagePainter icon = PainterResources.painterResource(this.size, 6, composer);
            long tint;
            // A selected state picks selectedTint, and otherwise defaultTint is used. Both come
            // from LocalAppColors.
            if (((Boolean) this.descriptionState.getValue()).booleanValue()) {
                composer.N(-1509744089);
                tint = ((Spacing) composer.O(ThemeKeys.LocalAppColors)).selectedTint;
                composer.H();
            } else {
                composer.N(-1509645168);
                tint = ((Spacing) composer.O(ThemeKeys.LocalAppColors)).defaultTint;
                composer.H();
            }
            // The icon box is 24 square, and the 4 padding applied after the background leaves 24
            // − 2·4 = 16 for the icon itself.
            Modifier boxedInfo = PaddingModifier.sized(MatrixUtils.withColorFilter(modifierCompanion, DpConverter.shape), 24.0f);
            long background;
            // descriptionState is read again here rather than reused from the tint branch, so both
            // reads must see the same value.
            if (((Boolean) this.descriptionState.getValue()).booleanValue()) {
                composer.N(-1509361735);
                background = ((Spacing) composer.O(ThemeKeys.LocalAppColors)).selectedBackground;
                composer.H();
            } else {
                composer.N(-1509248926);
                background = ((Spacing) composer.O(ThemeKeys.LocalAppColors)).defaultBackground;
                composer.H();
            }
            PainterImages.IconImage(icon, null, ModifiersKt.padAll(Backgrounds.background(boxedInfo, background, DpValues.shape), 4.0f), tint, composer, 48, 0);
            SpacerComposable.Spacer(PaddingModifier.sized(modifierCompanion, 8.0f), composer);
            String title = StringResolver.stringResource(composer, i);
            // The title colour follows descriptionState, the same as the lower text.
            TextComposable.Text(title, null, DiscoveryChallengeUiKt.textColor(this.descriptionState, composer), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            // Ends the row begun at the second C(), so the next Text is placed in the column under
            // the row.
            composer.t();
            Modifier padModifier = ModifiersKt.padAll(modifierCompanion, 8.0f);
            TextComposable.Text(StringResolver.stringResource(composer, this.index), padModifier, DiscoveryChallengeUiKt.textColor(this.descriptionState, composer), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
            // Ends the column begun at the first C().
            composer.t();
        } else {
            composer.G();
        }

        return Unit.INSTANCE;
    }
}
