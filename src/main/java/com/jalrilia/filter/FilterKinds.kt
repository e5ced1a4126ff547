package com.jalrilia.filter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import unnamed.ExerciseMode
import unnamed.FilterCategory
import unnamed.FilterEquipmentUiState

/*
 * The filters FilterViewModel's createFilter builds that no file holds, written from its calls: each is a
 * check box's or a radio box's filter of its options (their states picked as those of the built kinds).
 */

/** A filter of ranges (average speed, positive slope, average power): its min-max options, picked as check boxes. */
class FilterRange(id: Int, category: FilterCategory, options: List<MinMaxFilterOption>) : FilterCheckBox(id, category, options)

/** A range option: [value] the range it spans, in [unit], shown with [decimalPlaces] decimals; its key the filter's label. */
class MinMaxFilterOption(
    id: Int,
    filterIcon: String,
    @StringRes labelResId: Int,
    value: MinMax,
    val unit: ExerciseMode,
    val decimalPlaces: Int = 0,
) : BooleanFilterOption<MinMax>(id, filterIcon, labelResId, meta = value)

/** A filter of pictured options, one picked (walker or runner). */
class FilterSelector(
    id: Int,
    category: FilterCategory,
    @DrawableRes icon: Int?,
    options: List<BooleanFilterOption<*>>,
    defaultState: List<FilterOptionState<*>>,
) : FilterRadioBox(id, category, icon, options, defaultState)

/** A filter of one option, on or off (with sound, exclude completed). */
class FilterSwitch(id: Int, category: FilterCategory, options: List<BooleanFilterOption<*>>) : FilterCheckBox(id, category, options)

/** The languages' filter: no option until the languages are known. */
class FilterLanguage(id: Int, category: FilterCategory, @DrawableRes icon: Int?, defaultState: List<FilterOptionState<Boolean>>) :
    FilterCheckBox(id, category, icon, emptyList(), defaultState)

/** The equipment's filter: its option the equipment to compare with. */
class FilterEquipment(
    id: Int,
    category: FilterCategory,
    @DrawableRes icon: Int?,
    options: List<FilterEquipmentUiStateFilterOption>,
    defaultState: List<FilterOptionState<Boolean>>,
) : FilterCheckBox(id, category, icon, options, defaultState)

/** The equipment filter's option: its key, title, subtitle, icon and the equipment picked ([state]). */
class FilterEquipmentUiStateFilterOption(
    id: Int,
    key: String,
    @StringRes titleRes: Int,
    subtitle: String?,
    @DrawableRes iconRes: Int?,
    state: FilterEquipmentUiState?,
) : BooleanFilterOption<FilterEquipmentUiState>(id, key, titleRes, subtitle, iconRes, null, state)
