package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Vertical stack component. All its serialized properties are declared by [Stack].
 */
@SerialName("vstack")
@Serializable
class VStack : Stack()
