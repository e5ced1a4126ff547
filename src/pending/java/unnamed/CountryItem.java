/*
 * Draws one selectable country card for a given index. The index picks a country from the
 * displayed list, while the country's position in the full list feeds the filter modifier. The
 * card is a shaped, clickable, bordered surface around a layout node that holds the flag and the
 * upper-cased name. Change bits let Compose skip cards whose inputs are unchanged.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.jalrilia.common.Country;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Alignment;

public final class CountryItem implements Function4 {
    /**
     * countries is indexed by position; allCountries is used only to find a country's position for
     * the filter modifier.
     */
    public final List countries;
    public final List allCountries;
    public final Function1 onSelect;
    /**
     * Must hold a FilterResult, because the value is cast to one during composition.
     */
    public final MutableState state;
    public final IntValueState textColors;
    public final IntValueState flagColors;

    public CountryItem(List countries, List list, Function1 function1, MutableState mutableState, IntValueState intValueState, IntValueState intValueState2) {
        this.countries = countries;
        this.allCountries = list;
        this.onSelect = function1;
        this.state = mutableState;
        this.textColors = intValueState;
        this.flagColors = intValueState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope $this$Card = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty;
        // When the caller gave no stability info for the scope, the composer compares it, marking
        // 4 if changed or 2 if the same; index gets the same treatment with 32 and 16.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$Card) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // 146 means the "same" bits 2, 16 and 128 are set and bit 1 is clear; only then may
        // shouldExecute allow skipping the body.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Country country = (Country) countries.get(index);
            $composer.startReplaceGroup(-1895302508);
            // The filter modifier gets the country's index in allCountries, not the index passed
            // in; indexOf gives -1 if the country is absent.
            Modifier filteredModifier = ContentListComposablesKt.conditionalModifier((FilterResult) state.getValue(), allCountries.indexOf(country));
            Modifier normalModifier = PaddingModifier.offset(filteredModifier, textColors.getOffset(), flagColors.getOffset());
            CornerBasedShape shape = DpConverter.roundedCornerShape(16.0f);
            Modifier clipped = MatrixUtils.withColorFilter(normalModifier, shape);

            Function1 function1 = onSelect;
            // Both checks run (non-short-circuit |) so each value is recorded. The click callback
            // is rebuilt only when onSelect or the country instance changes, and the remembered
            // one is reused otherwise.
            boolean selectChanged = $composer.changed(function1) | $composer.changedInstance(country);
            Object nextValue = $composer.rememberedValue();
            if (selectChanged || nextValue == Composer.Companion.getEmpty()) {
                nextValue = new CountrySelectCallback(function1, country);
                $composer.updateRememberedValue(nextValue);
            }
            // Each modifier wraps the previous one, so reordering this chain changes what the
            // shape, background, border and padding apply to.
            Modifier clickModifier = ClickableModifiers.clickable(clipped, false, null, null, (Function0) nextValue, 15);
            Modifier backgroundModifier = Backgrounds.background(clickModifier, Color2.surface, DpValues.None);

            BorderSpec borderStrokeNullable = BorderFactory.create(ColorScheme3.borderColor, 2.0f);
            CornerBasedShape borderShape = DpConverter.roundedCornerShape(16.0f);

            Modifier borderModifier = ShadowBuilder.border(
                    backgroundModifier,
                    borderStrokeNullable.width,
                    borderStrokeNullable.color,
                    borderShape
            );

            Modifier highlighted = ComposeButtons.fadeHighlight(
                    16.0f,
                    6,
                    0L,
                    borderModifier,
                    $composer
            );
            Modifier finalModifier = ModifiersKt.padSymmetricDefault(highlighted, 16.0f, 0.0f, 2);

            LayoutCache rememberedColumnMeasurePolicy = ComposeStyleCache.rememberStyle(
                    new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()),
                    Alignment.Companion.getCenterHorizontally(),
                    $composer,
                    54);

            long rawHash = $composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves;
            // for example, 0x0000000500000003 becomes 6.
            int intHash = (int) (rawHash ^ rawHash >>> 32);
            CompositionLocalMap currentLocalState = $composer.getCurrentCompositionLocalMap();
            Modifier modifiedActual = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, finalModifier);
            ComposeLayoutNodeScope.COMPANION.getClass();
            LayoutNodeFactory.Constructor layoutNodeCtor = ComposeLayoutNodeScope.Companion.nodeFactory;
            // Emitting a layout node needs an applier; without one the call fails here.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused and only updated.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(layoutNodeCtor);
            } else {
                $composer.useNode();
            }

            // These setters push the measure policy, composition locals, key hash and modifier
            // into the current node, so they must run between its start and endNode.
            ComposerSetters.set($composer, rememberedColumnMeasurePolicy, ComposeLayoutNodeScope.Companion.measurePolicyAction);
            ComposerSetters.set($composer, currentLocalState, ComposeLayoutNodeScope.Companion.localsAction);
            ComposerSetters.setInt($composer, intHash, ComposeLayoutNodeScope.Companion.keyHashAction);
            ComposerSetters.setAction($composer, ComposeLayoutNodeScope.Companion.applyCheckAction);
            ComposerSetters.set($composer, modifiedActual, ComposeLayoutNodeScope.Companion.modifierAction);

            // Size of the flag icon
            float countryFlagSize = SpacingTokens.getSpacing($composer, 16);
            Modifier flagSizeModifier = PaddingModifier.size(Modifier.Modifier.Companion, countryFlagSize);
            String countryCode = country.getCode();
            // A null country code becomes an empty string before the flag lookup.
            ImageKt.Image(CountryFlag.flagImage(countryCode == null ? "" : countryCode, $composer, 384), null, flagSizeModifier, null, null, 0.0f, null, $composer, 56, 120);

            // Locale.ROOT keeps the upper-casing independent of the device language.
            String labelText = country.getName().toUpperCase(Locale.ROOT);
            labelText.getClass();
            TextStyle textStyleValue = ((Typography) $composer.consume(LocalTypography.local)).labelSmall;

            TextComposable.Text(labelText, null, ((Spacing) $composer.consume(ThemeKeys.LocalAppColors)).contentColor, null, 0L, new FontStyle2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, $composer, 0, 0, 131034);

            // endNode closes the layout node, then endReplaceGroup closes the group opened at the
            // top; each must pair with its start.
            $composer.endNode();
            $composer.endReplaceGroup();
        } else {
            // Keeps this group's previous output when nothing changed.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
