/*
 * A filter option whose value is a Boolean, for use by checkbox-style filters; metadata of any
 * type can travel along in meta.
 */
package com.jalrilia.filter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import unnamed.TypedKey

/**
 * FilterCheckBox.createStates reads valueType.keyValue from these options when it is given no
 * default selection.
 */
@Parcelize
open class BooleanFilterOption<out T: @RawValue Any>(
    override val id: Int,
    override val key: String,
    @StringRes override val titleRes: Int,
    final override val subtitle: String? = null,
    @DrawableRes override val iconRes: Int? = null,
    @DrawableRes override val backgroundRes: Int? = null,
    override val meta: @RawValue T? = null
) : BaseFilterOption<T, Boolean>(id, key, titleRes, subtitle, iconRes, backgroundRes, meta) {
    /**
     * The raw literal makes the result span two lines, and subtitle is left out of it.
     */
    override fun toString(): String {
        return """BooleanFilterOption(id=$id, key='$key', titleRes=$titleRes,
            iconRes=$iconRes, backgroundRes=$backgroundRes, meta=$meta)
        """.trimIndent()
    }

    // A new key is built on every access
    override val valueType: TypedKey<Boolean>
        get() = TypedKey(Boolean::class.java, null)
}
