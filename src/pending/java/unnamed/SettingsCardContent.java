/*
 * Composable body for a settings card. A column holds a padded row with an icon and a title,
 * followed by a description text. The single MutableState chooses the selected or default colors
 * for the icon tint and background, and also the color of both texts. The constructor ints are
 * resource ids: spacing is the title string, size is the icon painter and index is the description
 * string. Each node is opened, filled by setters and closed with endNode. The row is closed before
 * the description is added, so the description sits in the outer column below the row.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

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
        Composer composer = (Composer) arg2;
        int intValue = (Integer) arg3;
        layoutScope.getClass();
        // Decides whether the body runs at all, e.g. an intValue of 16 makes the first argument
        // false, while 0 or 1 makes it true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The outer column stacks children from the top and centres them horizontally.
            ColumnMeasurePolicy colModAlignment = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            long cfgOrCancel = composer.getCompositeKeyHashCode();
            // folds the 64-bit key into an int
            int instance = (int) (cfgOrCancel ^ (cfgOrCancel >>> 32));
            CompositionLocalMap newColor = composer.getCurrentCompositionLocalMap();
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            NodeApplier.INSTANCE.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier is called and throw null follows, so no node is
            // started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created from the UI node constructor; otherwise the
            // existing node is reused, and the setters below apply to it either way.
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            // Setters run in this order: measure policy, composition locals, key hash,
            // deactivated-node check, modifier. The row node below repeats the same order.
            ComposerSetters.set(composer, colModAlignment, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, newColor, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, instance, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            // The row content gets 8 padding on every side and lays out from the start with top
            // alignment.
            Modifier modifierMod1 = ModifiersKt.padAll(modifierCompanion, 8.0f);
            LayoutCache layoutCacheRowArg = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            long cfgOrCancel1 = composer.getCompositeKeyHashCode();
            // Same fold as for the column, e.g. 0xFFFFFFFF00000000 XORs to all ones, which is -1
            // as an int.
            int instance2 = (int) (cfgOrCancel1 ^ (cfgOrCancel1 >>> 32));
            CompositionLocalMap newColor1 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierMod1);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, layoutCacheRowArg, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, newColor1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, Integer.valueOf(instance2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // The size field is used here as the painter resource id.
            ImagePainter icon = PainterResources.painterResource(this.size, 6, composer);
            long tint;
            // Selected picks selectedTint, otherwise defaultTint. Each branch has its own replace
            // group with a distinct key, so the composer keeps the two branches apart.
            if (((Boolean) this.descriptionState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1509744089);
                tint = ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).selectedTint;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1509645168);
                tint = ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).defaultTint;
                composer.endReplaceGroup();
            }
            // The icon box is sized 24 on a modifier carrying the DpConverter shape filter. The
            // background and 4 inner padding are added on top of it when the icon is drawn.
            Modifier boxedInfo = PaddingModifier.sized(MatrixUtils.withColorFilter(modifierCompanion, DpConverter.shape), 24.0f);
            long background;
            // The flag is read a second time, so tint and background each follow its value at the
            // moment they are read.
            if (((Boolean) this.descriptionState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1509361735);
                background = ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).selectedBackground;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1509248926);
                background = ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).defaultBackground;
                composer.endReplaceGroup();
            }
            PainterImages.IconImage(icon, null, ModifiersKt.padAll(Backgrounds.background(boxedInfo, background, DpValues.shape), 4.0f), tint, composer, 48, 0);
            // An 8 gap between the icon and the title inside the row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.sized(modifierCompanion, 8.0f), composer, 0);
            String title = StringResolver.stringResource(composer, i);
            TextComposable.Text(title, null, DiscoveryChallengeUiKt.textColor(this.descriptionState, composer), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            // Closes the row; the description text that follows belongs to the outer column.
            composer.endNode();
            Modifier padModifier = ModifiersKt.padAll(modifierCompanion, 8.0f);
            // Description text from the index string id, with 8 padding and colored by the same
            // flag as the title.
            TextComposable.Text(StringResolver.stringResource(composer, this.index), padModifier, DiscoveryChallengeUiKt.textColor(this.descriptionState, composer), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
            // Closes the outer column opened at the top of this branch.
            composer.endNode();
        } else {
            // The skip path emits nothing, so the content from the previous composition is kept.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
