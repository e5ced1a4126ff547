/*
 * Draws one entry of a filter list. The entry is the filter at the given index, with a divider
 * above every entry but the first and a title row for most filter kinds. It then dispatches on the
 * filter's runtime class to the matching composable. Each composable gets an option reader wrapped
 * around onOptionChange and an edit handler bound to onFilterChange and the filter, and these
 * handler objects are cached in the composer between calls. The average-speed range filter is
 * drawn by the selector branch, which looks it up in allFilters, so the range branch skips it.
 * Country filters show either a checkbox row at index 0 or a clickable summary row that calls
 * onCountryClick.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import com.jalrilia.filter.BooleanFilterOption;
import com.jalrilia.filter.Filter;
import com.jalrilia.filter.FilterCheckBox;
import com.jalrilia.filter.FilterCountry;
import com.jalrilia.filter.FilterEquipment;
import com.jalrilia.filter.FilterLanguage;
import com.jalrilia.filter.FilterOptionState;
import com.jalrilia.filter.FilterRadioBox;
import com.jalrilia.filter.FilterRange;
import com.jalrilia.filter.FilterSelector;
import com.jalrilia.filter.FilterSwitch;
import com.jalrilia.metric.UnitType;
import com.jalrilia.training.JalriliaSport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class FilterItemContent implements Function4 {
    public final List $filters;
    public final List $allFilters;
    public final JalriliaSport $sport;
    public final Function2 $onOptionChange;
    public final Function2 $onFilterChange;
    public final UnitType $unitType;
    public final Function1 $onCountryClick;

    public FilterItemContent(List filters, List allFilters, JalriliaSport sport, Function2 onOptionChange,
            Function2 onFilterChange, UnitType unitType, Function1 onCountryClick) {
        this.$filters = filters;
        this.$allFilters = allFilters;
        this.$sport = sport;
        this.$onOptionChange = onOptionChange;
        this.$onFilterChange = onFilterChange;
        this.$unitType = unitType;
        this.$onCountryClick = onCountryClick;
    }

    @Override
    public final Object invoke(Object filtersTransformer, Object filterIndex, Object composer,
            Object changed) {
        // The four arguments arrive untyped through Function4 and are cast here; the first must be
        // a MaeTransformer and the second and fourth Numbers, or a ClassCastException is thrown.
        // The transformer is only ever passed to M below.
        MaeTransformer transformer = (MaeTransformer) filtersTransformer;
        int index = ((Number) filterIndex).intValue();
        Composer composer$ = (Composer) composer;
        int changedInt = ((Number) changed).intValue();

        // Masks 6 and 48 cover two bit pairs of changedInt for the first two arguments; when the
        // caller leaves a pair at zero it is filled here, with 4 or 2 from M on the transformer
        // and 32 or 16 from e on the index.
        int localChanged;
        if ((changedInt & 6) == 0) {
            localChanged = (composer$.M(transformer) ? 4 : 2) | changedInt;
        } else {
            localChanged = changedInt;
        }

        if ((changedInt & 48) == 0) {
            localChanged |= composer$.e(index) ? 32 : 16;
        }

        // Mask 147 keeps bits 0, 1, 4 and 7, so the second argument is false only when they read
        // exactly 146, that is bit 0 clear and bits 1, 4 and 7 set. For example changedInt 0 with
        // M and e both false gives 2 | 16 = 18, and 18 & 147 = 18, so the second argument is true.
        if (composer$.r(localChanged & 1, (localChanged & 147) != 146)) {
            // index must lie within $filters, or get throws.
            Filter filter = (Filter) this.$filters.get(index);
            composer$.N(-1211405358);

            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            // Every entry after the first gets a full-width divider 1 unit thick with 16 of
            // symmetric padding above it.
            if (index > 0) {
                composer$.N(-1211722892);
                Modifier dividerModifierWithPadding = ModifiersKt.padSymmetricDefault(
                        PaddingModifier.fillWidth(modifierCompanion, 1.0f), 16.0f, 0.0f, 2);
                SpacerKt.SpacerWithDraw(1.0f, 54, 0, ColorScheme3.DIVIDER_COLOR,
                        dividerModifierWithPadding, composer$);
                composer$.H();
            } else {
                // The empty branch still makes its own N and H pair, as every branch in this
                // method does.
                composer$.N(-1211416333);
                composer$.H();
            }

            // isRange is computed once and reused to pick the range branch further down.
            boolean isRange = filter instanceof FilterRange;
            BiasAlignment.VerticalBias verticalAlignment = Alignment.Companion.getCenterVertically();
            // Only filters that are neither ranges nor selectors get a title row here.
            if (!isRange && !(filter instanceof FilterSelector)) {
                composer$.N(-1211299959);
                Modifier rowModifier = PaddingModifier.fillWidth(
                        PaddingModifier.wrapContentDefault(modifierCompanion, 3), 1.0f);
                LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(
                        ArrangementSpec.headerArrangement, verticalAlignment, composer$, 54);
                // The 64-bit value from n is folded into an int by XOR of its two halves; for
                // example 0x0000000100000002 gives 1 ^ 2 = 3.
                long compositeKey = composer$.n();
                int density = (int) (compositeKey ^ (compositeKey >>> 32));
                CompositionLocalMap positionKey = composer$.p();
                Modifier eventModifier = ModifierPaddingUtils.materialize(rowModifier, composer$);
                NodeApplier.Companion.getClass();
                DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
                // When l returns null, ComposeErrors.invalidApplier is called and the throw null
                // after it raises a NullPointerException if that call returns, so no node is set
                // up.
                if (composer$.l() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer$.C();
                if (composer$.g()) {
                    composer$.F(nodeFactory);
                } else {
                    composer$.q();
                }
                // The row policy, the local map, the folded key and the materialized modifier are
                // written through NodeApplier's actions in this order, with applyCheckAction run
                // between the key and the modifier.
                ComposerSetters.set(composer$, rowPolicy,
                        NodeApplier.Companion.densityAction);
                ComposerSetters.set(composer$, positionKey,
                        NodeApplier.Companion.layoutDirectionAction);
                ComposerSetters.setInt(composer$, density,
                        NodeApplier.Companion.indexAction);
                ComposerSetters.run(composer$,
                        NodeApplier.Companion.applyCheckAction);
                ComposerSetters.set(composer$, eventModifier,
                        NodeApplier.Companion.viewConfigurationAction);
                Modifier textModifier = ModifiersKt.padAll(modifierCompanion, 16.0f);

                // The title text comes from the filter type's labelRes and is drawn in the
                // spacing's text color with the titleSmall style and 16 of padding on every side.
                String filterName = StringResolver.resolve(composer$, filter.getType().labelRes);
                long textColor = ((Spacing) composer$.O(ThemeKeys.LOCAL_SPACING)).textColor;
                TextStyle textStyle = ((Typography) composer$.O(LocalTypography.local)).titleSmall;
                TextComposable.text(filterName, textModifier, textColor, null,
                        0L, null, null, null,
                        0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, composer$, 48, 0, 131064);
                composer$.t();
                composer$.H();
            } else {
                composer$.N(-1210626701);
                composer$.H();
            }

            // $sport may be null; the branches that need a sport substitute
            // JalriliaSport.defaultSport in this local copy only.
            JalriliaSport jalriliaSport = this.$sport;
            Function2 onFilterChange = this.$onFilterChange;
            // emptySlot is compared against each value read by y; a match, like a true result from
            // the checks before it, makes the code build a new handler and pass it to s.
            Composer.a_2.a emptySlot = Composer.a_2.a;
            Function2 onOptionChange = this.$onOptionChange;
            // Each callback below is remembered and only recreated when its inputs change.
            if (filter instanceof FilterSelector) {
                composer$.N(-1210464168);
                List allFilters = this.$allFilters;
                // The selector is shown together with the average speed range filter.
                Object lastElement = null;
                // The scan stops at the first filter whose type is AVERAGE_SPEED; allFilters must
                // hold one and it must be a FilterRange, otherwise getClass throws on null or the
                // cast fails.
                Iterator iterator = allFilters.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((Filter) element).getType() == FilterCategory.AVERAGE_SPEED) {
                        lastElement = element;
                        break;
                    }
                }
                lastElement.getClass();
                FilterRange averageSpeedFilter = (FilterRange) lastElement;
                FilterSelector selectorFilter = (FilterSelector) filter;
                // isRunning is taken before the null fallback below, so a null sport gives false
                // whatever defaultSport is.
                boolean isRunning = jalriliaSport == JalriliaSport.RUNNING;
                if (jalriliaSport == null) {
                    JalriliaSport.Companion.getClass();
                    jalriliaSport = JalriliaSport.defaultSport;
                }
                // Both speed option handlers wrap the same onOptionChange and are rebuilt only
                // when M returns true for it or the slot read back is emptySlot.
                boolean optionHandler1 = composer$.M(onOptionChange);
                Object prevOptionHandler1 = composer$.y();
                if (optionHandler1 || prevOptionHandler1 == emptySlot) {
                    prevOptionHandler1 = new SpeedRangeStateMapper(onOptionChange);
                    composer$.s(prevOptionHandler1);
                }
                Function2 invalidate = (Function2) prevOptionHandler1;
                boolean optionHandler2 = composer$.M(onOptionChange);
                Object prevOptionHandler2 = composer$.y();
                if (optionHandler2 || prevOptionHandler2 == emptySlot) {
                    prevOptionHandler2 = new SpeedSelectorStateMapper(onOptionChange);
                    composer$.s(prevOptionHandler2);
                }
                Function2 invalidate2 = (Function2) prevOptionHandler2;
                // The | operator, not ||, makes both the M and z calls on every pass; this handler
                // depends on onFilterChange and the selector, the next one on onFilterChange and
                // allFilters.
                boolean filterWithAverageSpeedHandler = composer$.M(onFilterChange)
                        | composer$.z(filter);
                Object prevFilterAverageSpeedHandler = composer$.y();
                if (filterWithAverageSpeedHandler || prevFilterAverageSpeedHandler == emptySlot) {
                    prevFilterAverageSpeedHandler = new FilterOptionLambda(onFilterChange, selectorFilter);
                    composer$.s(prevFilterAverageSpeedHandler);
                }
                Function2 selectorOptionHandler = (Function2) prevFilterAverageSpeedHandler;
                boolean filterLanguageHandler = composer$.M(onFilterChange)
                        | composer$.z(allFilters);
                Object prevAverageSpeedHandler = composer$.y();
                if (filterLanguageHandler || prevAverageSpeedHandler == emptySlot) {
                    prevAverageSpeedHandler = new AverageSpeedFilterAction(onFilterChange, allFilters);
                    composer$.s(prevAverageSpeedHandler);
                }
                // SpeedSelector receives both the looked-up average-speed range and the selector
                // together with all four handlers, which is why the range branch draws nothing for
                // AVERAGE_SPEED.
                SpeedSelectorKt.SpeedSelector(averageSpeedFilter, selectorFilter, invalidate,
                        invalidate2, selectorOptionHandler,
                        (Function2) prevAverageSpeedHandler, isRunning, jalriliaSport,
                        composer$, 64);
                composer$.H();
            } else if (filter instanceof FilterLanguage) {
                composer$.N(-1208443712);
                // The language screen gets an option reader built on onOptionChange and an edit
                // handler bound to this filter, each rebuilt under the same conditions as in the
                // selector branch.
                FilterLanguage languageFilter = (FilterLanguage) filter;
                boolean optionHandler = composer$.M(onOptionChange);
                Object prevHandler = composer$.y();
                if (optionHandler || prevHandler == emptySlot) {
                    prevHandler = new FilterLanguageOptionLambda(onOptionChange);
                    composer$.s(prevHandler);
                }
                Function2 languageOptionHandler = (Function2) prevHandler;
                boolean filterStateHandler = composer$.M(onFilterChange)
                        | composer$.z(filter);
                Object prevFilterState = composer$.y();
                if (filterStateHandler || prevFilterState == emptySlot) {
                    prevFilterState = new FilterOptionCallback(onFilterChange, languageFilter);
                    composer$.s(prevFilterState);
                }
                FilterLanguageScreenKt.LanguageFilterScreen(languageFilter,
                        languageOptionHandler, (Function2) prevFilterState, null, composer$, 8);
                composer$.H();
            } else if (filter instanceof FilterCountry) {
                composer$.N(-1207588329);
                // At index 0 a country filter is drawn as a checkbox row, so it must also be a
                // FilterCheckBox or the cast throws; at any other index it becomes a clickable
                // summary row.
                if (index == 0) {
                    composer$.N(-1207610990);
                    FilterCheckBox checkboxFilter = (FilterCheckBox) filter;
                    boolean optionHandler = composer$.M(onOptionChange);
                    Object prevOptionHandler = composer$.y();
                    if (optionHandler || prevOptionHandler == emptySlot) {
                        prevOptionHandler = new OptionFactoryFunction(onOptionChange);
                        composer$.s(prevOptionHandler);
                    }
                    Function2 checkboxOptionHandler = (Function2) prevOptionHandler;
                    boolean filterCheckboxHandler = composer$.M(onFilterChange)
                            | composer$.z(filter);
                    Object prevFilterCheckboxHandler = composer$.y();
                    if (filterCheckboxHandler || prevFilterCheckboxHandler == emptySlot) {
                        // The edit handler is built from the FilterCountry view of the filter,
                        // while FilterOptionRow receives its FilterCheckBox view.
                        prevFilterCheckboxHandler = new FilterCountryCheckAction(onFilterChange,
                                (FilterCountry) filter);
                        composer$.s(prevFilterCheckboxHandler);
                    }
                    FilterCheckBoxComposables.FilterOptionRow(checkboxFilter,
                            checkboxOptionHandler, (Function2) prevFilterCheckboxHandler, this.$unitType,
                            composer$, 8);
                    composer$.H();
                } else {
                    composer$.N(-1206803874);
                    // A click anywhere in the row, padded 16 by 8, runs FilterCountryAction
                    // holding onCountryClick and this filter, rebuilt when either check reports
                    // true.
                    Modifier countryModifier = ModifiersKt.padSymmetric(modifierCompanion, 16.0f, 8.0f);
                    Function1 countryClickHandler = this.$onCountryClick;
                    boolean filterCountryHandler = composer$.M(countryClickHandler)
                            | composer$.z(filter);
                    Object prevFilterCountryHandler = composer$.y();
                    if (filterCountryHandler || prevFilterCountryHandler == emptySlot) {
                        prevFilterCountryHandler = new FilterCountryAction(countryClickHandler,
                                (FilterCountry) filter);
                        composer$.s(prevFilterCountryHandler);
                    }
                    Modifier interactionModifier = ClickableModifiers.clickableDefault(
                            countryModifier, false, null, null,
                            (Function0) prevFilterCountryHandler, 15);
                    LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(
                            ArrangementSpec.itemArrangement,
                            verticalAlignment,
                            composer$, 48);
                    // The key folding and node set-up repeat the title row's steps, here with
                    // itemArrangement and the clickable modifier.
                    long compositeKey = composer$.n();
                    int density = (int) (compositeKey ^ (compositeKey >>> 32));
                    CompositionLocalMap positionKey = composer$.p();
                    Modifier eventModifier = ModifierPaddingUtils.materialize(interactionModifier,
                            composer$);
                    NodeApplier.Companion.getClass();
                    DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
                    if (composer$.l() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer$.C();
                    if (composer$.g()) {
                        composer$.F(nodeFactory);
                    } else {
                        composer$.q();
                    }
                    ComposerSetters.set(composer$, rowPolicy,
                            NodeApplier.Companion.densityAction);
                    ComposerSetters.set(composer$, positionKey,
                            NodeApplier.Companion.layoutDirectionAction);
                    ComposerSetters.setInt(composer$, density,
                            NodeApplier.Companion.indexAction);
                    ComposerSetters.run(composer$,
                            NodeApplier.Companion.applyCheckAction);
                    ComposerSetters.set(composer$, eventModifier,
                            NodeApplier.Companion.viewConfigurationAction);
                    // Weight 1 with fill lets the label take the width the 24-unit icon leaves,
                    // with 8 of padding on one side.
                    Modifier dynamicWidthModifier = ModifiersKt.paddingFourSidesDefault(
                            new LayoutWeightModifier(1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    FilterCountry countryFilter = (FilterCountry) filter;
                    boolean optionHandler = composer$.M(onOptionChange);
                    Object prevHandler = composer$.y();
                    if (optionHandler || prevHandler == emptySlot) {
                        prevHandler = new FilterOptionStateMapper(onOptionChange);
                        composer$.s(prevHandler);
                    }
                    // This reader is used only in the loop below, to fetch each option's state by
                    // the filter's id3 and the option id.
                    Function2 optionHandler1 = (Function2) prevHandler;
                    optionHandler1.getClass();
                    // Lists the selected countries, or all of them when none is selected.
                    ArrayList selectedCountries = new ArrayList();
                    int countryIndex = 0;
                    // countries is indexed in step with options3, so it must have at least as many
                    // entries; a null state counts as unselected.
                    for (Object countryRow : countryFilter.options3) {
                        int nextIndex = countryIndex + 1;
                        // countryIndex only turns negative after int overflow, past
                        // Integer.MAX_VALUE options, and then ListFactory.throwIndexOverflow is
                        // called.
                        if (countryIndex < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        BooleanFilterOption option = (BooleanFilterOption) countryRow;
                        Boolean state = (Boolean) ((FilterOptionState) optionHandler1.invoke(countryFilter.id3,
                                option.getId())).getState();
                        if (state != null ? state.booleanValue() : false) {
                            selectedCountries.add(countryFilter.countries.get(countryIndex));
                        }
                        countryIndex = nextIndex;
                    }

                    String countryLabel;
                    // With states true, null and true for three options the label joins
                    // countries[0] and countries[2] with ", "; with no true state every country is
                    // joined instead, each list through its own element mapper.
                    if (!selectedCountries.isEmpty()) {
                        countryLabel = CollectionUtils.joinToString(selectedCountries, ", ", null, null,
                                new RankStateUpdater(0), 30);
                    } else {
                        countryLabel = CollectionUtils.joinToString(countryFilter.countries, ", ", null, null,
                                new FlowMapper3(0), 30);
                    }
                    TextStyle textStyle = ((Typography) composer$.O(LocalTypography.local)).bodyMedium;
                    long textColor = ColorScheme3.CONTENT_COLOR;
                    // The label and the icon share ColorScheme3.CONTENT_COLOR, and the label uses
                    // the bodyMedium style.
                    TextComposable.text(countryLabel, dynamicWidthModifier,
                            textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, textStyle,
                            composer$, 0, 24960, 110584);

                    // The icon is 24 units square and rotated by 180 degrees.
                    PainterImages.IconImage(PainterPainter.resource(
                                    2131231257, 6, composer$),
                            null,
                            ArrowModifiers.rotate(PaddingModifier.size(modifierCompanion, 24.0f), 180.0f),
                            textColor, composer$, 432, 0);
                    composer$.t();
                    composer$.H();
                }
                composer$.H();
            } else if (filter instanceof FilterRadioBox) {
                composer$.N(-1204791354);
                // The radio branch follows the same pattern: an option reader around
                // onOptionChange, an edit handler bound to this filter, and $unitType passed
                // through.
                FilterRadioBox radioFilter = (FilterRadioBox) filter;
                boolean optionHandler1 = composer$.M(onOptionChange);
                Object prevOptionHandler1 = composer$.y();
                if (optionHandler1 || prevOptionHandler1 == emptySlot) {
                    prevOptionHandler1 = new RadioOptionStateMapper(onOptionChange);
                    composer$.s(prevOptionHandler1);
                }
                Function2 optionHandler = (Function2) prevOptionHandler1;
                boolean filterStateHandler = composer$.M(onFilterChange)
                        | composer$.z(filter);
                Object prevFilterStateHandler = composer$.y();
                if (filterStateHandler || prevFilterStateHandler == emptySlot) {
                    prevFilterStateHandler = new RadioBoxAction(onFilterChange, radioFilter);
                    composer$.s(prevFilterStateHandler);
                }
                FilterRadioBoxKt.FilterRadioBox(radioFilter, optionHandler,
                        (Function2) prevFilterStateHandler, this.$unitType, composer$, 8);
                composer$.H();
            } else if (filter instanceof FilterSwitch) {
                composer$.N(-1204069054);
                // The switch row gets the same handler pair but no unit type.
                FilterSwitch switchFilter = (FilterSwitch) filter;
                boolean optionHandler = composer$.M(onOptionChange);
                Object prevOptionHandler = composer$.y();
                if (optionHandler || prevOptionHandler == emptySlot) {
                    prevOptionHandler = new SwitchOptionStateMapper(onOptionChange);
                    composer$.s(prevOptionHandler);
                }
                Function2 switchOptionHandler = (Function2) prevOptionHandler;
                boolean filterStateHandler = composer$.M(onFilterChange)
                        | composer$.z(filter);
                Object prevFilterStateHandler = composer$.y();
                if (filterStateHandler || prevFilterStateHandler == emptySlot) {
                    prevFilterStateHandler = new SwitchAction(onFilterChange, switchFilter);
                    composer$.s(prevFilterStateHandler);
                }
                FilterSwitchKt.FilterSwitchRow(switchFilter, switchOptionHandler,
                        (Function2) prevFilterStateHandler, composer$, 0);
                composer$.H();
            } else if (filter instanceof FilterCheckBox) {
                composer$.N(-1203280662);
                // Plain checkbox filters reach this branch only when they are not FilterCountry,
                // which is tested earlier.
                FilterCheckBox fCheckBoxFilter = (FilterCheckBox) filter;
                boolean optionHandler = composer$.M(onOptionChange);
                Object prevOptionHandler = composer$.y();
                if (optionHandler || prevOptionHandler == emptySlot) {
                    prevOptionHandler = new CheckBoxOptionStateMapper(onOptionChange);
                    composer$.s(prevOptionHandler);
                }
                Function2 checkBoxOptionHandler = (Function2) prevOptionHandler;
                boolean filterStateHandler = composer$.M(onFilterChange)
                        | composer$.z(filter);
                Object prevFilterStateHandler = composer$.y();
                if (filterStateHandler || prevFilterStateHandler == emptySlot) {
                    prevFilterStateHandler = new FilterCheckBoxAction(onFilterChange, fCheckBoxFilter);
                    composer$.s(prevFilterStateHandler);
                }
                FilterCheckBoxComposables.FilterOptionRow(fCheckBoxFilter,
                        checkBoxOptionHandler, (Function2) prevFilterStateHandler, this.$unitType,
                        composer$, 0);
                composer$.H();
            } else if (isRange) {
                composer$.N(-1202528695);
                FilterRange rangeFilter = (FilterRange) filter;
                // AVERAGE_SPEED ranges draw nothing here because the selector branch renders them;
                // every other range goes to RangeFilters with the sport, falling back to
                // defaultSport when null.
                if (rangeFilter.category != FilterCategory.AVERAGE_SPEED) {
                    composer$.N(-1202449614);
                    boolean optionHandler = composer$.M(onOptionChange);
                    Object prevOptionHandler = composer$.y();
                    if (optionHandler || prevOptionHandler == emptySlot) {
                        prevOptionHandler = new RangeOptionStateMapper(onOptionChange);
                        composer$.s(prevOptionHandler);
                    }
                    Function2 rangeOptionHandler = (Function2) prevOptionHandler;
                    boolean filterStateHandler = composer$.M(onFilterChange)
                            | composer$.z(filter);
                    Object prevRangeFilterHandler = composer$.y();
                    if (filterStateHandler || prevRangeFilterHandler == emptySlot) {
                        prevRangeFilterHandler = new RangeOptionAction(onFilterChange, rangeFilter);
                        composer$.s(prevRangeFilterHandler);
                    }
                    Function2 rangeFilterHandler = (Function2) prevRangeFilterHandler;
                    if (jalriliaSport == null) {
                        JalriliaSport.Companion.getClass();
                        jalriliaSport = JalriliaSport.defaultSport;
                    }
                    FilterRangeKt.RangeFilters(rangeFilter, rangeOptionHandler,
                            rangeFilterHandler, jalriliaSport, composer$, 0);
                    composer$.H();
                } else {
                    composer$.N(-1201710605);
                    composer$.H();
                }
                composer$.H();
            } else if (filter instanceof FilterEquipment) {
                composer$.N(-1201623991);
                // Equipment filters get the same handler pair as the other branches before
                // FilterEquipmentOptions is called.
                FilterEquipment equipmentFilter = (FilterEquipment) filter;
                boolean optionHandler = composer$.M(onOptionChange);
                Object prevOptionHandler = composer$.y();
                if (optionHandler || prevOptionHandler == emptySlot) {
                    prevOptionHandler = new FilterStateCreator(onOptionChange);
                    composer$.s(prevOptionHandler);
                }
                Function2 equipmentOptionHandler = (Function2) prevOptionHandler;
                boolean filterStateHandler = composer$.M(onFilterChange)
                        | composer$.z(filter);
                Object prevEquipmentFilterHandler = composer$.y();
                if (filterStateHandler || prevEquipmentFilterHandler == emptySlot) {
                    prevEquipmentFilterHandler = new FilterOptionCallback2(onFilterChange, equipmentFilter);
                    composer$.s(prevEquipmentFilterHandler);
                }
                FilterEquipmentSectionKt.FilterEquipmentOptions(equipmentFilter,
                        equipmentOptionHandler, (Function2) prevEquipmentFilterHandler, null, composer$, 0);
                composer$.H();
            } else {
                composer$.N(-1200934861);
                // A filter class not matched above shows a message built from its runtime class
                // name instead of throwing.
                MessageTextKt.MessageText(null, HealthConnectUtils2.concatStrings("No component for ce type ",
                        Reflection.a(filter.getClass()).h()), composer$, 6, 4);
                composer$.H();
            }
            // Pairs with the N call made right after the filter is read.
            composer$.H();
        } else {
            // When the check fails, no content is emitted in this call and only G is called.
            composer$.G();
        }
        return Unit.INSTANCE;
    }
}
