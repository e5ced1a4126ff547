/*
 * Lists the two directions, vertical and horizontal, serialized under the constant names.
 */
package io.fenteno.ext

import kotlinx.serialization.Serializable

@Serializable
enum class Direction { vertical, horizontal }
