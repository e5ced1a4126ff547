/*
 * Draws a selectable input field whose look depends on loading. The field fills the width and is
 * clipped and bordered with an 8 radius. Its border is alert-colored while loading and
 * theme-bordered otherwise, and while loading a small alert-colored line of secondaryText appears
 * below it. Theme colors are read into a color set that goes to InputField together with the
 * captured label, callbacks and content slots. Each branch runs inside its own replace group with
 * a distinct key, so the composer can tell the branches apart.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class SelectableItemLambda implements Function2 {

    public final Modifier modifier;

    public final boolean loading;

    public final FieldColors colors;

    public final FieldShape shape;

    public final FieldBorder border;

    public final String secondaryText;

    public final String primaryText;

    public final int variant;

    public final String label;

    public final Function1 onSelected;

    public final boolean selected;

    public final boolean clickable;

    public final Function2 leadingContent;

    public final Function2 trailingContent;

    public SelectableItemLambda(Modifier modifier, boolean loading, int variant, String label, Function1 onSelected, boolean selected, boolean clickable, Function2 leadingContent, Function2 trailingContent, FieldColors colors, FieldShape shape, FieldBorder border, String secondaryText, String primaryText) {
        this.modifier = modifier;
        this.loading = loading;
        this.variant = variant;
        this.label = label;
        this.onSelected = onSelected;
        this.selected = selected;
        this.clickable = clickable;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // shouldExecute gets whether (changed & 3) differs from 2, plus bit 0; false skips the
        // whole body.
        if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
            Modifier clipped = ClipModifier.clip(PaddingModifier.fillWidth(this.modifier, 1.0f), DpConverter.roundedCornerShape(8.0f));
            boolean loading = this.loading;
            long surfaceToggle;
            if (loading) {
                composer.startReplaceGroup(1175119991);
                composer.endReplaceGroup();
                // While loading, the border takes the fixed alert color and reads no composition
                // local, so its group is empty.
                surfaceToggle = ColorScheme3.alertColor;
            } else {
                composer.startReplaceGroup(1175194329);
                // Otherwise the border color comes from the LocalColors composition local, read
                // inside its group.
                surfaceToggle = ((Spacing) composer.consume(AppColorsProvider.LocalColors)).borderColor;
                composer.endReplaceGroup();
            }
            StrokeSpec shapedModifier = BorderStrokes.create(surfaceToggle, 2.0f);
            RoundedShape rounded = DpConverter.roundedCornerShape(8.0f);
            // The width and brush of the 2.0 stroke are applied with a fresh 8 radius shape that
            // matches the clip.
            Modifier modifier2 = ShadowBuilder.border(clipped, shapedModifier.width, shapedModifier.brush, rounded);
            int variant = this.variant;
            // Only variant 1 is outlined; variant is also passed to InputField unchanged.
            boolean outlined = variant == 1;
            long contentColor = ColorScheme3.baseColor;
            // primary and primaryContainer both take the theme's primary, and onPrimary and
            // onPrimaryContainer both take onPrimary.
            long primary = ComposeLocalsKt.colors(composer).primary;
            long primaryContainer = ComposeLocalsKt.colors(composer).primary;
            long onPrimary = ComposeLocalsKt.colors(composer).onPrimary;
            long onPrimaryContainer = ComposeLocalsKt.colors(composer).onPrimary;
            long loadingContainer;
            if (loading) {
                composer.startReplaceGroup(1176442420);
                composer.endReplaceGroup();
                // While loading, the container is the alert color passed through withAlpha with
                // 0.1; otherwise it is the theme surface.
                loadingContainer = Color2.withAlpha(ColorScheme3.alertColor, 14, 0.1f);
            } else {
                composer.startReplaceGroup(1176519207);
                loadingContainer = ComposeLocalsKt.colors(composer).surface;
                composer.endReplaceGroup();
            }
            long transparent = ComposeLocalsKt.colors(composer).surface;
            long normalOutline = ComposeLocalsKt.colors(composer).primary;
            long outlineVariant = ComposeLocalsKt.colors(composer).surface;
            long scrim = ComposeLocalsKt.colors(composer).scrim;
            // The color set built here is passed to InputField as buttonShape.
            ModifierSpec2 buttonShape = MaterialButtonComponents.colors(primary, primaryContainer, ComposeLocalsKt.colors(composer).onPrimary, onPrimary, loadingContainer, transparent, scrim, outlineVariant, normalOutline, contentColor, 0L, 0L, 0L, onPrimaryContainer, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147218944);
            RoundedShape buttonRounded = DpConverter.roundedCornerShape(8.0f);
            // primaryText is shown through a remembered composable lambda that wraps
            // LabelTextLambda.
            ComposableLambda primaryTextContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1640336803, true, new LabelTextLambda(this.primaryText), composer, 54);
            // loading goes to InputField as well, right after the trailing content.
            InputFieldKt.InputField(this.label, this.onSelected, modifier2, this.selected, this.clickable, null, primaryTextContent, this.leadingContent, this.trailingContent, loading, this.colors, this.shape, this.border, outlined, variant, 0, buttonRounded, buttonShape, composer, 1572864, 0, 1580192);
            if (loading) {
                String text = this.secondaryText;
                // An empty secondaryText draws nothing even while loading; a null one throws here
                // while loading.
                if (text.length() > 0) {
                    composer.startReplaceGroup(1177268725);
                    TextComposable.text(text, ModifiersKt.paddingUniform(PaddingModifier.fillWidth(Modifier.Companion, 1.0f), 8.0f), ColorScheme3.alertColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeLocalsKt.typography(composer).bodySmall, composer, 48, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    // Both non-drawing paths share key 1177530427, so they map to the same group.
                    composer.startReplaceGroup(1177530427);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1177530427);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
