package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Column with a title, a description, two text fields bound to item and a primary button.
 */
public final class InfoCardContent implements Function3 {
    public final CreateTrackData item;
    public final Function1 onClick;
    public final DisplayMode state;
    public final Function0 onDismiss;

    public InfoCardContent(CreateTrackData createTrackData, Function1 function1, DisplayMode displayMode, Function0 function0) {
        this.item = createTrackData;
        this.onClick = function1;
        this.state = displayMode;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        columnScope.getClass();
        // The second argument is false only when (changed & 0x11) == 16. When r returns false, G()
        // runs and nothing is drawn.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier paddedModifier = ModifiersKt.padSymmetricDefault(companion, 16.0F, 0.0F, 2);
            ColumnLayoutPolicy measurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, AlignmentSpec.Companion.start, composer, 0);
            long keyHashValue = composer.n();
            // Folds the 64-bit value into an int by XOR-ing its two halves. For example,
            // 0x1_00000002 becomes 1 ^ 2 = 3.
            int keyHash = (int)(keyHashValue ^ keyHashValue >>> 32);
            CompositionLocalMap localMap = composer.p();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            NodeApplier.companion.getClass();
            LayoutNodeFactory.Constructor constructor = NodeApplier.Companion.constructor;
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, localMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer, keyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.setUnit(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer, materialized, NodeApplier.Companion.viewConfigurationAction);
            String title = StringResolver.resolve(composer, R.string.onboarding_content_info_title);
            Modifier titleModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
            TypographyToken typographyToken = LocalTypography.token;
            TextStyle2 titleStyle = ((Typography)composer.O(typographyToken)).titleMedium;
            TextComposable.text(title, titleModifier, ((AppColors)composer.O(ColorScheme.LocalAppColors)).primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 131064);
            SpacerComposable.spacer(PaddingModifier.size(companion, 24.0F), composer);
            String description = StringResolver.resolve(composer, R.string.onboarding_content_info_description);
            Modifier descriptionModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
            TextStyle2 descriptionStyle = ((Typography)composer.O(typographyToken)).bodyMedium;
            TextComposable.text(description, descriptionModifier, ColorScheme3.secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0,
                    131064);
            Modifier titleFieldModifier = RowModifiers.weightedPadding(companion, 16.0F, composer, companion, 1.0F);
            CreateTrackData item = this.item;
            String titleText = item.title;
            RoundedCornerShape titleShape = DpConverter.roundedCornerShape(8.0F);
            TextFieldStyle defaultStyle = TextFieldStyle.DEFAULT;
            TextFieldStyle titleFieldStyle = TextFieldStyle.copy(0, 6, 119, null);
            Function1 onClick = this.onClick;
            // The non-short-circuit | runs both checks every time, so the number of calls stays
            // the same whatever the first one returns. The callback is rebuilt when either check
            // reports true, so it never keeps a stale item.
            boolean titleChanged = composer.M(onClick) | composer.z(item);
            Object titleCallback = composer.y();
            Object empty = Composer.a_2.a;
            if (titleChanged || titleCallback == empty) {
                titleCallback = new ItemClickLambda(2, onClick, item);
                composer.s(titleCallback);
            }
            TextFieldComposable.textField(titleText, (Function1)titleCallback, titleFieldModifier, false, false, null, TextColors.titlePlaceholder, null, null, null, null, false, null, titleFieldStyle, null,
                    false, 0, 0, titleShape, null, composer, 1573248, 0, 0, 6258616);
            Modifier descriptionFieldModifier = PaddingModifier.size(RowModifiers.weightedPadding(companion, 16.0F, composer, companion, 1.0F), 91.0F);
            String descriptionText = item.description;
            // A null description is shown as an empty field. The title is passed as it stands.
            if (descriptionText == null) {
                descriptionText = "";
            }
            RoundedCornerShape descriptionShape = DpConverter.roundedCornerShape(8.0F);
            TextFieldStyle descriptionFieldStyle = TextFieldStyle.copy(0, 7, 119, null);
            // Same rebuild rule as the title callback, with a separate held value.
            boolean descriptionChanged = composer.M(onClick) | composer.z(item);
            Object descriptionCallback = composer.y();
            if (descriptionChanged || descriptionCallback == empty) {
                descriptionCallback = new ItemDescriptionLambda(onClick, item);
                composer.s(descriptionCallback);
            }
            TextFieldComposable.textField(descriptionText, (Function1)descriptionCallback, descriptionFieldModifier, false, false, null, TextColors.descriptionPlaceholder, null, null, null, null, false, null, descriptionFieldStyle, null,
                    false, 5, 0, descriptionShape, null, composer, 1573248, 113246208, 0, 5865400);
            SpacerComposable.spacer(PaddingModifier.size(companion, 16.0F), composer);
            // The button is disabled while StringUtils.isBlank reports the title blank. An empty
            // description does not block it.
            boolean canSubmit = !StringUtils.isBlank(item.title);
            Modifier buttonModifier = ModifiersKt.padFourSidesDefault(PaddingModifier.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            Integer icon = 2131231814;
            ButtonComponents.primaryButton(buttonModifier, state, 2132017794, icon, null, false, canSubmit, null, onDismiss, composer, 6, 176);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
