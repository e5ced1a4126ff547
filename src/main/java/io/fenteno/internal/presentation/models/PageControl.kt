/*
 * Defines a serializable component type that declares no properties of its own.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "page_control" serial name identifies this type when it is encoded or decoded.
 */
@Serializable
@SerialName("page_control")
internal class PageControl(

) : io.fenteno.internal.presentation.models.Component() {

}
