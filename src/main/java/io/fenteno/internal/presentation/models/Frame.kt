/*
 * Serializable parent component stored under the type name "zstack", adding nothing to
 * ParentComponent.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zstack")
class Frame : ParentComponent()
