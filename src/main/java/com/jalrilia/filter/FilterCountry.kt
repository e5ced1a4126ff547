/*
 * Checkbox filter that also carries a country list; state handling is inherited from
 * FilterCheckBox, and countries only take part in the data class's equality, copying and this
 * toString.
 */
package com.jalrilia.filter

import androidx.annotation.DrawableRes
import com.jalrilia.common.Country
import kotlinx.parcelize.Parcelize
import unnamed.FilterCategory

@Parcelize
data class FilterCountry(
    override val id: Int,
    override val type: FilterCategory,
    @DrawableRes override val iconRes: Int? = null,
    val countries: List<Country>,
    override val options: List<BooleanFilterOption<*>>,
    override val defaultState: List<FilterOptionState<Boolean>>
) : FilterCheckBox(id, type, iconRes, options, defaultState) {
    override fun toString(): String {
        return "FilterCountry(id=$id, jalriliaFilter=$type, iconRes=$iconRes, countryList=$countries, options=$options, defaultState=$defaultState)"
    }
}
