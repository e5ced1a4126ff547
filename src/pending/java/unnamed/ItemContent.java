package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;

/**
 * Draws one list row: a tinted icon, then a column with the item name and its "start - end"
 * labels, on a rounded, clickable background.
 */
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

        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        itemScope.getClass();
        // Runs the body unless the composer may skip an unchanged call; the else branch skips it.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            Shape shape = DpConverter.roundedCornerShape(Dimens.scaled(composer, 8));
            Modifier.Companion emptyModifier = Modifier.Companion.INSTANCE;
            Modifier background = Backgrounds.background(emptyModifier, this.color$inlined, shape);
            Function1 onClick = this.onClick$inlined;
            boolean changedCallback = composer.M(onClick);
            ProfileItem item = this.item$inlined;
            boolean changedItem = changedCallback | composer.z(item);
            Object clickAction = composer.y();
            // Rebuilds the click action only when the callback or item changed, or when nothing is
            // remembered yet.
            if (changedItem || clickAction == androidx.compose.runtime.a.a_2.a) {
                clickAction = new ItemClickAction(0, onClick, item);
                composer.s(clickAction);
            }
            // Background and click come before sizing and padding, so both cover the full 75-unit
            // height including the 16-unit inner padding.
            Modifier rowModifier = Paddings.all(Sizes.height(Sizes.fillMaxWidth(ClickModifiers.clickable(background, false, null, null, (Function0) clickAction, 15), 1.0f), Dimens.scaled(composer, 75)),
                    Dimens.scaled(composer, 16));
            RowMeasurePolicy rowPolicy = RowPolicies.rememberRow(ArrangementSpec.RowStart, Alignment.Companion.getCenterVertically(), composer, 48);
            long keyHash = composer.n();
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.p();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            NodeApplier.COMPANION.getClass();
            UiNode.Factory nodeFactory = NodeApplier.Companion.defaultNodeFactory;
            // Emitting a node requires an applier; without one this throws.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            // These actions are kept in locals and reused for the nested column below.
            NodeApplier.Companion.DensityAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(composer, rowPolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composer, localMap, layoutDirectionAction);
            Integer keyValue = compositeKey;
            NodeApplier.Companion.IndexAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setCompositeKey(composer, keyValue, indexAction);
            NodeApplier.Companion.ApplyCheckAction applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.applyCheck(composer, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composer, rowMaterialized, viewConfigurationAction);
            Modifier iconModifier = Sizes.size(emptyModifier, Dimens.scaled(composer, 32));
            long textColor = this.textColor$inlined;
            // The icon is tinted with the same color as the text.
            Images.image(Painters.load(this.index$inlined, 0, composer), null, iconModifier, null, null, 0.0f, new TintFilter(textColor, 5), composer, 56, 56);
            Modifier columnModifier = Paddings.withDefaults(emptyModifier, Dimens.scaled(composer, 8), 0.0f, 0.0f, 0.0f, 14);
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.Top, Alignment.Companion.getStart(), composer, 6);
            long columnKeyHash = composer.n();
            int columnCompositeKey = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
            CompositionLocalMap columnLocalMap = composer.p();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, columnPolicy, densityAction);
            ComposerSetters.set(composer, columnLocalMap, layoutDirectionAction);
            // Performs the same key-and-apply steps as the row above, in a single call.
            NodeUpdates.setKeyAndApply(columnCompositeKey, composer, indexAction, composer, applyCheckAction);
            ComposerSetters.set(composer, columnMaterialized, viewConfigurationAction);
            String name = item.name;
            // Throws NullPointerException here if the item has no name.
            name.getClass();
            TypographyKey typographyKey = TypographyLocals.LocalTypography;
            TextViews.text(name, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TextStyles) composer.O(typographyKey)).body, composer, 0, 0, 131066);
            TextViews.text(Strings.concat(item.startLabel, " - ", item.endLabel), null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((TextStyles) composer.O(typographyKey)).body, composer, 0, 0, 131066);
            // Two closes, the inner column first and then the row, matching the two nodes opened
            // above.
            composer.t();
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
