/*
 * Renders one equipment row in Compose: a rounded, clickable row holding an icon, a column of
 * three texts and one or two icon buttons. Background and border colours follow one priority: an
 * unsupported item first, then the primary profile, then the theme defaults. Each click callback
 * is stored in the composition and rebuilt only when the item or its own handler changes, or when
 * nothing is stored yet. When none of its inputs changed the body can be skipped, and a restart
 * lambda lets the runtime recompose this row alone later.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ChoiceRowContent {

    public static final void Content(Modifier modifier, AddedEquipmentState item, Function1 onSelect, Function1 onEdit, Function1 onRowClick, Composer outer, int changedFlags) {
        item.getClass();
        boolean isPrimary = item.isPrimaryProfile;
        boolean hasOneUnsupported = item.hasOneEquipmentUnsupported;
        // Opens the restart group that endRestartGroup closes at the end, so both the full path
        // and the skip path must reach that close.
        Composer composer = outer.startRestartGroup(1659291075);
        ComposeApplier applier = composer.getApplier();
        // Packs a change state per parameter into fixed bit slots. Item reads 32 if changed and 16
        // if not, onSelect 256 or 128, onEdit 2048 or 1024, and onRowClick 16384 or 8192. The
        // lowest slot is or-ed with 6.
        final int $changed = changedFlags | 6 | (composer.changed(item) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onEdit) ? 2048 : 1024) | (composer.changedInstance(onRowClick) ? 16384 : 8192);
        Modifier resultModifier;
        // With all four inputs unchanged and changedFlags 0, $changed is 9366 and masks to 9362,
        // so the body may be skipped. Any changed input, or bit 0 set in changedFlags, makes the
        // test true.
        if (composer.shouldExecute(($changed & 9363) != 9362, $changed & 1)) {
            long bg;
            // An unsupported item wins over the primary flag, so an item that is both gets the
            // unsupported colour.
            if (hasOneUnsupported) {
                // Each branch opens its own keyed group, even an empty one, so the group structure
                // stays aligned when a different branch is taken on a later pass.
                composer.startReplaceGroup(1145868685);
                composer.endReplaceGroup();
                bg = ColorScheme3.unsupportedBackground;
            } else if (isPrimary) {
                composer.startReplaceGroup(1145870548);
                composer.endReplaceGroup();
                bg = ColorScheme3.primaryBackground;
            } else {
                composer.startReplaceGroup(1145872597);
                // Only this branch reads the theme colours, so only a plain row depends on
                // LocalAppColors for its background.
                Spacing colors = (Spacing) composer.consume(ThemeKeys.LocalAppColors);
                bg = colors.cardBackground;
                composer.endReplaceGroup();
            }
            // Holding the colour in updated state means bgAnim always yields the colour chosen on
            // the latest pass.
            MutableState bgAnim = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new Color2(bg), composer);
            // The border follows the same priority as the background and is transparent for a
            // plain item.
            long borderColor = hasOneUnsupported ? ColorScheme3.unsupportedBorder : isPrimary ? ColorScheme3.primaryBorder : Color2.Transparent;
            MutableState borderAnim = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new Color2(borderColor), composer);
            long bgValue = ((Color2) bgAnim.getValue()).value;
            Shape shape = DpConverter.roundedCornerShape(8.0f);
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            Modifier bgMod = Backgrounds.background(modifierCompanion, bgValue, shape);
            // The width is 2 for primary or unsupported items and 0 otherwise, matching the
            // transparent border of a plain row.
            float borderWidth = (isPrimary || hasOneUnsupported) ? 2.0f : 0.0f;
            // Background, border and clip all use the same corner radius of 8, and the clickable
            // modifier added next is applied inside that clip.
            Modifier border = ClipModifiers.clip(ShadowBuilder.border(bgMod, borderWidth, ((Color2) borderAnim.getValue()).value, DpConverter.roundedCornerShape(8.0f)), DpConverter.roundedCornerShape(8.0f));
            // Isolates the item's slot, which equals 32 only when composer.changed(item) was true.
            int itemChanged = $changed & 0x70;
            // Set when either item or onRowClick changed, the two values the row callback
            // captures.
            int rowClickInvalid = ((0xe000 & $changed) == 16384 ? 1 : 0) | (itemChanged != 32 ? 0 : 1);
            Object rowClickCallback = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The callback is built on first composition, when the slot holds the empty marker, or
            // when a captured value changed. Otherwise the stored instance is reused, keeping the
            // clickable modifier's argument identical across passes.
            if (rowClickInvalid != 0 || rowClickCallback == emptyMarker) {
                rowClickCallback = new ClickDispatcher2(onRowClick, item);
                composer.updateRememberedValue(rowClickCallback);
            }
            Modifier clickable = ClickableModifiers.clickable(border, false, null, null, (Function0) rowClickCallback, 15);
            Modifier rowMod = ModifiersKt.padding(clickable, 16.0f);
            ColumnLayoutResultHolder rowPolicy = ComposeStyleCache.rowMeasurePolicy(ArrangementSpec.horizontalStart, Alignment.Companion.getCenterVertically(), composer, 48);
            long rowIdBits = composer.getCompoundKeyHash();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; for
            // example 0x0000000100000002 becomes 3.
            int rowId = (int) (rowIdBits ^ (rowIdBits >>> 32));
            CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
            Modifier rowResolved = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowMod);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 rowEmitter = ComposeUiNode.Companion.getConstructor();
            // A null applier is routed to invalidApplier and never reaches node creation.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first insertion a new layout node is created. On later passes the existing node
            // is reused and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowEmitter);
            } else {
                composer.useNode();
            }
            // The policy, locals, key hash and modifier are set on the row node while it is
            // current, before any child is emitted.
            ComposerSetters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, rowScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, rowId, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, rowResolved, ComposeUiNode.Companion.getSetModifier());
            // The icon is drawn at size 24, tinted with the theme content colour through a colour
            // filter.
            Painter painter = PainterResources_androidKt.painterResource(item.equipmentTypeIconRes, composer, 0);
            Modifier iconMod = PaddingModifier.size(modifierCompanion, 24.0f);
            StateFactory lf = ThemeKeys.LocalAppColors;
            Spacing scheme = (Spacing) composer.consume(lf);
            long tint = scheme.contentColor;
            ImageComposable.Image(painter, "", iconMod, null, null, 0.0f, new BlendModeColorFilter(tint, 5), composer, 440, 56);
            // Weight 1 with fill lets the text column take whatever row width the icon and buttons
            // leave.
            Modifier columnMod = ModifiersKt.paddingEach(new LayoutWeightElement(1.0f, true), 16.0f, 0.0f, 0.0f, 0.0f, 14);
            ArrangementVertical verticalArrangement = ArrangementSpec.verticalTop;
            BiasAlignment.HorizontalBias horizontalAlignment = Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            long columnIdBits = composer.getCompoundKeyHash();
            int columnId = (int) (columnIdBits ^ (columnIdBits >>> 32));
            CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
            Modifier columnResolved = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnMod);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Uses the same node constructor as the row; the column differs only by its
                // measure policy and modifier.
                composer.createNode(rowEmitter);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, columnScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeSlotBinder.bindSlots(columnId, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, columnResolved, ComposeUiNode.Companion.getSetModifier());
            // Leading and trailing whitespace is trimmed from the name before it is shown.
            String title = StringsKt.trim(item.name).toString();
            StateFactory localTypography = LocalTypography.key;
            Typography typography = (Typography) composer.consume(localTypography);
            TextStyle2 bodyMedStyle = typography.body;
            Spacing scheme2 = (Spacing) composer.consume(lf);
            long textColor = scheme2.contentColor;
            TextComposable.Text(title, new ValueAdapter(horizontalAlignment), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyMedStyle, composer, 0, 24960, 110584);
            String manufacturer = item.manufacturerName;
            Typography typography2 = (Typography) composer.consume(localTypography);
            TextStyle2 manufacturerStyle = typography2.body;
            long textColor2;
            // Manufacturer text is black on a primary row and the theme's secondary colour
            // otherwise, while the model text always uses the content colour.
            if (isPrimary) {
                composer.startReplaceGroup(-257172658);
                composer.endReplaceGroup();
                textColor2 = Color2.Black;
            } else {
                composer.startReplaceGroup(-257171461);
                textColor2 = ((Spacing) composer.consume(lf)).secondaryContentColor;
                composer.endReplaceGroup();
            }
            TextComposable.Text(manufacturer, null, textColor2, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, manufacturerStyle, composer, 0, 24576, 114682);
            String model = item.modelName;
            Typography typography3 = (Typography) composer.consume(localTypography);
            TextStyle2 captionStyle = typography3.caption;
            Spacing scheme3 = (Spacing) composer.consume(lf);
            long textColor3 = scheme3.contentColor;
            TextComposable.Text(model, null, textColor3, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, captionStyle, composer, 0, 24576, 114682);
            // Closing the column here makes the buttons below siblings of the column inside the
            // row.
            composer.endNode();
            // Set when item or onSelect changed; the onSelect slot reads 256 when changed.
            int selectInvalid = (itemChanged != 32 ? 0 : 1) | (($changed & 0x380) == 256 ? 1 : 0);
            Object deleteCallback = composer.rememberedValue();
            if (selectInvalid != 0 || deleteCallback == emptyMarker) {
                deleteCallback = new ChoiceRowLambdaB(onSelect, item);
                composer.updateRememberedValue(deleteCallback);
            }
            IconButtonComposable.IconButton((Function0) deleteCallback, null, false, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-304441599, true, new ChoiceRowLambdaC(item), composer, 54), composer, 1572864, 62);
            // The second button exists only when no equipment is unsupported. Both branches open
            // distinct keyed groups, so toggling the flag keeps later slots aligned.
            if (!hasOneUnsupported) {
                composer.startReplaceGroup(1273326032);
                // Rebuild test for the onEdit callback, whose slot reads 2048 when changed.
                int editInvalid = (itemChanged != 32 ? 0 : 1) | (($changed & 0x1c00) == 2048 ? 1 : 0);
                Object editCallback = composer.rememberedValue();
                if (editInvalid != 0 || editCallback == emptyMarker) {
                    editCallback = new Function1Bridge(onEdit, item);
                    composer.updateRememberedValue(editCallback);
                }
                IconButtonComposable.IconButton((Function0) editCallback, null, false, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1206250438, true, new ChoiceRowLambdaE(item), composer, 54), composer, 1572864, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1273713315);
                composer.endReplaceGroup();
            }
            // Closes the row node opened before the icon.
            composer.endNode();
            // After a full run the restart lambda receives the companion Modifier, and after a
            // skip it receives the caller's modifier.
            resultModifier = modifierCompanion;
        } else {
            // Skipping leaves the previously emitted nodes and stored callbacks as they are.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // Stores a lambda that re-invokes Content with the same arguments when this scope is
        // recomposed; nothing is stored when endRestartGroup returns null.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChoiceRowLambdaF(resultModifier, item, onSelect, onEdit, onRowClick, changedFlags));
        }
    }
}
