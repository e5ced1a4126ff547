/*
 * Emits one column layout node for a ColumnScope lambda and fills it, top to bottom, with a
 * resolved title text, a spacer, a description text, two text fields showing item's title and
 * description, another spacer and a primary button. Each field gets a remembered callback built
 * from onClick and item, and that callback is rebuilt whenever either of them changes. The button
 * receives state and onDismiss, and its enabled input depends on whether item's title is blank.
 * When shouldExecute returns false, the previous output is kept as it is.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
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
    /**
     * Read on every composition: its title and description fill the two fields, and its title
     * decides whether the button is enabled.
     */
    public final CreateTrackData item;
    /**
     * Captured, together with item, by both field callbacks, so a change in it rebuilds them.
     */
    public final Function1 onClick;
    /**
     * Passed through unchanged to primaryButton.
     */
    public final DisplayMode state;
    /**
     * Given to primaryButton; this class never calls it itself.
     */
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
        // Only a null check: the column scope is otherwise unused, and a null scope throws
        // NullPointerException.
        columnScope.getClass();
        // The second argument is false only when (changed & 0x11) == 16. When r returns false, G()
        // runs and nothing is drawn.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = ModifiersKt.padSymmetricDefault(companion, 16.0F, 0.0F, 2);
            // Children stack from the top and align to the start edge; the policy is computed
            // before the node exists so that it can be set on the node below.
            ColumnLayoutPolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentSpec.Companion.start, composer, 0);
            long keyHashValue = composer.getCompositeKeyHashCode();
            // Folds the 64-bit value into an int by XOR-ing its two halves. For example,
            // 0x1_00000002 becomes 1 ^ 2 = 3.
            int keyHash = (int)(keyHashValue ^ keyHashValue >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted, so the method stops here with an
            // exception instead of composing the children.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the node that endNode closes after the button; every child emitted between
            // these two calls belongs to this column.
            composer.startReusableNode();
            // On first insertion a new node comes from the ComposeUiNode constructor; on
            // recomposition the existing node is reused and only its setters run.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each setter writes its value onto the current node; the modifier is materialized
            // against this composer before it is set last.
            ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String title = StringResolver.resolve(composer, R.string.onboarding_content_info_title);
            Modifier titleModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
            TypographyToken typographyToken = LocalTypography.token;
            TextStyle2 titleStyle = ((Typography)composer.consume(typographyToken)).titleMedium;
            // The title colour is read from LocalAppColors, so it follows the provided palette,
            // while the description below uses the fixed ColorScheme3.secondaryText.
            TextComposable.text(title, titleModifier, ((AppColors)composer.consume(ColorScheme.LocalAppColors)).primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 131064);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.size(companion, 24.0F), composer, 0);
            String description = StringResolver.resolve(composer, R.string.onboarding_content_info_description);
            Modifier descriptionModifier = PaddingModifier.fillMaxWidth(companion, 1.0F);
            TextStyle2 descriptionStyle = ((Typography)composer.consume(typographyToken)).bodyMedium;
            TextComposable.text(description, descriptionModifier, ColorScheme3.secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0,
                    131064);
            Modifier titleFieldModifier = RowModifiers.weightedPadding(companion, 16.0F, composer, companion, 1.0F);
            // Read once into a local so that both fields, both callbacks and the button check all
            // use the same instance during this pass.
            CreateTrackData item = this.item;
            String titleText = item.title;
            RoundedCornerShape titleShape = DpConverter.roundedCornerShape(8.0F);
            TextFieldStyle defaultStyle = TextFieldStyle.DEFAULT;
            TextFieldStyle titleFieldStyle = TextFieldStyle.copy(0, 6, 119, null);
            Function1 onClick = this.onClick;
            // The non-short-circuit | runs both checks every time, so the number of calls stays
            // the same whatever the first one returns. The callback is rebuilt when either check
            // reports true, so it never keeps a stale item.
            boolean titleChanged = composer.changed(onClick) | composer.changedInstance(item);
            Object titleCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (titleChanged || titleCallback == empty) {
                titleCallback = new ItemClickLambda(2, onClick, item);
                composer.updateRememberedValue(titleCallback);
            }
            TextFieldComposable.textField(titleText, (Function1)titleCallback, titleFieldModifier, false, false, null, TextColors.titlePlaceholder, null, null, null, null, false, null, titleFieldStyle, null,
                    false, 0, 0, titleShape, null, composer, 1573248, 0, 0, 6258616);
            // Same padded, weighted modifier as the title field, then passed through
            // PaddingModifier.size with 91.
            Modifier descriptionFieldModifier = PaddingModifier.size(RowModifiers.weightedPadding(companion, 16.0F, composer, companion, 1.0F), 91.0F);
            String descriptionText = item.description;
            // A null description is shown as an empty field. The title is passed as it stands.
            if (descriptionText == null) {
                descriptionText = "";
            }
            RoundedCornerShape descriptionShape = DpConverter.roundedCornerShape(8.0F);
            TextFieldStyle descriptionFieldStyle = TextFieldStyle.copy(0, 7, 119, null);
            // Same rebuild rule as the title callback, with a separate held value.
            boolean descriptionChanged = composer.changed(onClick) | composer.changedInstance(item);
            Object descriptionCallback = composer.rememberedValue();
            if (descriptionChanged || descriptionCallback == empty) {
                descriptionCallback = new ItemDescriptionLambda(onClick, item);
                composer.updateRememberedValue(descriptionCallback);
            }
            TextFieldComposable.textField(descriptionText, (Function1)descriptionCallback, descriptionFieldModifier, false, false, null, TextColors.descriptionPlaceholder, null, null, null, null, false, null, descriptionFieldStyle, null,
                    false, 5, 0, descriptionShape, null, composer, 1573248, 113246208, 0, 5865400);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.size(companion, 16.0F), composer, 0);
            // The button is disabled while StringUtils.isBlank reports the title blank. An empty
            // description does not block it.
            boolean canSubmit = !StringUtils.isBlank(item.title);
            // Full width, then padFourSidesDefault with 24 as its fourth padding value and zeros
            // for the others.
            Modifier buttonModifier = ModifiersKt.padFourSidesDefault(PaddingModifier.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            Integer icon = 2131231814;
            // canSubmit is recomputed from item.title on every pass, so the button follows
            // whatever title the current item holds.
            ButtonComponents.primaryButton(buttonModifier, state, 2132017794, icon, null, false, canSubmit, null, onDismiss, composer, 6, 176);
            composer.endNode();
        } else {
            // Reached when shouldExecute returns false; the whole group, including the node and
            // the remembered callbacks, stays as it was last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
