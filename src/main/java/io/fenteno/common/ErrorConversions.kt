package io.fenteno.common

import io.fenteno.models.PLYError

/**
 * Any failure as the SDK reports it: a PLYError stays one, anything else becomes Unknown.
 */
fun Throwable.toPLYError(): PLYError = this as? PLYError ?: PLYError.Unknown(this)
