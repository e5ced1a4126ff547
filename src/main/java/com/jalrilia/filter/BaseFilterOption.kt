/*
 * Defines the common shape of a filter option: identity, display resources, optional metadata and
 * a typed key describing its value; options are parcelable and can be sent as view events.
 */
package com.jalrilia.filter

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import unnamed.TypedKey
import unnamed.ViewEvent

@Parcelize
sealed class BaseFilterOption<out T: @RawValue Any, out S: @RawValue Any>(
    open val id: Int,
    open val key: String,
    @get:StringRes open val titleRes: Int,
    open val subtitle: String?,
    @get:DrawableRes open val iconRes: Int?,
    @get:DrawableRes open val backgroundRes: Int?,
    open val meta: @RawValue T?
): ViewEvent(), Parcelable {
    abstract val valueType: TypedKey<@UnsafeVariance S>
}
