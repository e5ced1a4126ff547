/*
 * Composes a text field's decoration from label progress, label color, icon color and label alpha:
 * it wraps the leading icon with the label values when one is given, picks container and content
 * colors from the enabled and read-only state, and hands a background modifier, the trailing icon
 * and that icon content to a card layout. Its changed flags decide whether all this can be
 * skipped.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class TextFieldContent6 implements Function6 {
    public final boolean enabled;
    public final boolean readOnly;
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> leadingIcon;
    public final FieldColors colors;
    public final DataSource2 textStyle;
    public final TimelineFactory interactionSource;
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> trailingIcon;
    public final boolean singleLine;
    public final ButtonColors3 shape;
    public final boolean isError;

    /**
     * The label argument is not stored; only the other ten values are kept.
     */
    public TextFieldContent6(Function2 leadingIcon, String label, FieldColors colors, boolean enabled, boolean readOnly, DataSource2 textStyle, TimelineFactory interactionSource, Function2 trailingIcon, boolean singleLine, ButtonColors3 shape, boolean isError) {
        this.leadingIcon = leadingIcon;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.shape = shape;
        this.isError = isError;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        float labelProgress = ((Number) object).floatValue();
        long labelColor = ((Color2) object2).value;
        long iconColor = ((Color2) object3).value;
        float labelAlpha = ((Number) object4).floatValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object5;
        int changed = ((Number) object6).intValue();
        int dirty;
        // Each of the four values has a slot in the flags: 4 or 2 for progress, 32 or 16 for label
        // color, 256 or 128 for icon color, 2048 or 1024 for alpha, meaning changed or unchanged;
        // a slot is computed only when the caller left it empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(labelProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labelColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(iconColor) ? 256 : 128;
        }
        int dirtyFlags = (changed & 0xc00) == 0 ? dirty | (composer.changed(labelAlpha) ? 2048 : 1024) : dirty;
        // Masked with 0x2493, 9362 means all four slots read unchanged, bit 8192 is set and bit 0
        // is clear; a changed progress puts 4 in its slot, giving 9364, so the body runs.
        if (composer.shouldExecute((dirtyFlags & 0x2493) != 9362, dirtyFlags & 1)) {
            Function2<androidx.compose.runtime.Composer, Integer, Unit> leadingIcon = this.leadingIcon;
            ComposableLambda composableContent4;
            // The two branches use group keys one apart, so the composer keeps them distinct when
            // the icon appears or disappears.
            if (leadingIcon == null) {
                composer.startReplaceGroup(986681709);
                composer.endReplaceGroup();
                composableContent4 = null;
            } else {
                composer.startReplaceGroup(986681710);
                composableContent4 = ComposeLambdas.composableLambda(723429411, new StyledTextLambda(labelProgress, iconColor, leadingIcon, this.isError, labelColor), composer);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(988093542);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1519634405);
            boolean readOnly = this.readOnly;
            boolean enabled = this.enabled;
            FieldColors colors = this.colors;
            // Disabled outranks read-only: enabled false with readOnly true still picks the
            // disabled container color.
            long containerColor = !enabled ? colors.disabledContainerColor : readOnly ? colors.readOnlyContainerColor : colors.containerColor;
            ClickHandler5 containerColorState = androidx.compose.runtime.i.j(new Color2(containerColor), composer);
            composer.endReplaceGroup();
            long currentContainerColor = ((Color2) containerColorState.getValue()).value;
            composer.startReplaceGroup(988282301);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1383318157);
            // Content color follows the same precedence as the container color.
            long contentColor = !enabled ? colors.disabledContentColor : readOnly ? colors.readOnlyContentColor : colors.contentColor;
            ClickHandler5 contentColorState = androidx.compose.runtime.i.j(new Color2(contentColor), composer);
            composer.endReplaceGroup();
            long currentContentColor = ((Color2) contentColorState.getValue()).value;
            composer.startReplaceGroup(988575964);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1423938813);
            // The border color ignores the enabled and read-only flags.
            long borderColor = colors.borderColor;
            ClickHandler5 borderColorState = androidx.compose.runtime.i.j(new Color2(borderColor), composer);
            composer.endReplaceGroup();
            long currentBorderColor = ((Color2) borderColorState.getValue()).value;
            TimelineFactory interactionSource = this.interactionSource;
            // The background uses the container color read back from its holder, together with the
            // interaction source.
            Modifier borderModifier = TextStyleProvider2.background(Modifier.Companion.INSTANCE, currentContainerColor, interactionSource);
            composer.startReplaceGroup(988856360);
            // Shifting by 21 moves the progress slot from bits 1 to 3 into bits 22 to 24, the only
            // bits the mask keeps; a changed slot 4 becomes 0x800000.
            CardLayout.render(borderModifier, this.trailingIcon, composableContent4, null, null, null, this.singleLine, labelProgress, this.shape, composer, dirtyFlags << 21 & 0x1C00000);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
