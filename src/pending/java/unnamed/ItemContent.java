/*
 * Composes one profile list item: a full-width rounded row in the item colour. Its click runs an
 * action built from onClick$inlined and the item. The row holds a tinted 32-unit icon and a column
 * with the item's name and a "start - end" label. The row and the column are each emitted by hand
 * as a layout node, with the column nested inside the row, so each startReusableNode is matched by
 * an endNode in reverse order. Sizes go through Dimens.scaled, and the text and icon share
 * textColor$inlined.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;

public final class ItemContent implements Function3 {
    public final long color$inlined;
    public final Function1 onClick$inlined;
    public final ProfileItem item$inlined;
    public final int index$inlined;
    public final long textColor$inlined;

    public ItemContent(long j, Function1 function1, ProfileItem profileItem, int i, long j2) {
        this.color$inlined = j;
        this.onClick$inlined = function1;
        this.item$inlined = profileItem;
        this.index$inlined = i;
        this.textColor$inlined = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;

        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        itemScope.getClass();
        // (intValue & 17) equals 16 only when the scope is reported unchanged and the lowest bit
        // is clear, which lets shouldExecute skip the body.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Shape shape = DpConverter.roundedCornerShape(Dimens.scaled(composer, 8));
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier background = Backgrounds.background(emptyModifier, this.color$inlined, shape);
            Function1 onClick = this.onClick$inlined;
            boolean changedCallback = composer.changed(onClick);
            ProfileItem item = this.item$inlined;
            boolean changedItem = changedCallback | composer.changedInstance(item);
            Object clickAction = composer.rememberedValue();
            // The click action is rebuilt when the callback changes or a different item instance
            // arrives (changedInstance); otherwise the remembered one is reused.
            if (changedItem || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ItemClickAction(0, onClick, item);
                composer.updateRememberedValue(clickAction);
            }
            // Modifiers are chained as background, clickable, full width, height 75 and padding
            // 16, with both sizes scaled. The clickable call passes false and nulls for its
            // options.
            Modifier rowModifier = Paddings.all(Sizes.height(Sizes.fillMaxWidth(ClickModifiers.clickable(background, false, null, null, (Function0) clickAction, 15), 1.0f), Dimens.scaled(composer, 75)),
                    Dimens.scaled(composer, 16));
            RowMeasurePolicy rowPolicy = RowPolicies.rememberRow(ArrangementSpec.RowStart, Alignment.Companion.getCenterVertically(), composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its halves.
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A missing applier is reported before the row node is started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters are held in locals whose names differ from what they set.
            // densityAction is the measure-policy setter, layoutDirectionAction the
            // composition-locals setter, and viewConfigurationAction the modifier setter. All
            // three are reused for the nested column.
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, rowPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, localMap, layoutDirectionAction);
            Integer keyValue = compositeKey;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, keyValue, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, rowMaterialized, viewConfigurationAction);
            Modifier iconModifier = Sizes.size(emptyModifier, Dimens.scaled(composer, 32));
            long textColor = this.textColor$inlined;
            // The icon comes from Painters.load with index$inlined as its source. It is sized 32
            // scaled and tinted with the text colour.
            Images.image(Painters.load(this.index$inlined, 0, composer), null, iconModifier, null, null, 0.0f, new TintFilter(textColor, 5), composer, 56, 56);
            // The column gets a padding of 8 scaled in the first of its four padding values.
            Modifier columnModifier = Paddings.withDefaults(emptyModifier, Dimens.scaled(composer, 8), 0.0f, 0.0f, 0.0f, 14);
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.Top, Alignment.Companion.getStart(), composer, 6);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnCompositeKey = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            // The column node is started while the row node is still open, which makes it the
            // row's second child after the icon.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, densityAction);
            ComposerSetters.set(composer, columnLocalMap, layoutDirectionAction);
            ComposerSetters.set(composer, Integer.valueOf(columnCompositeKey), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, columnMaterialized, viewConfigurationAction);
            // getClass throws NullPointerException when the item has no name.
            String name = item.name;
            name.getClass();
            TypographyKey typographyKey = TypographyLocals.LocalTypography;
            TextViews.text(name, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TextStyles) composer.consume(typographyKey)).body, composer, 0, 0, 131066);
            // The second line joins startLabel and endLabel with " - ", so labels A and B give "A
            // - B".
            TextViews.text(Strings.concat(item.startLabel, " - ", item.endLabel), null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((TextStyles) composer.consume(typographyKey)).body, composer, 0, 0, 131066);
            // The first endNode closes the column and the second closes the row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
