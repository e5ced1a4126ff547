/*
 * Bundles a control point op code and its numeric parameters with success and error callbacks.
 */
package com.cynovia.domyos.ftms.pilot

import com.cynovia.domyos.DCError
import com.cynovia.domyos.ftms.core.DCControlPointOpCodes

/**
 * Both callbacks default to no-ops, so callers can omit either one.
 */
class DCFTMSCommand(
    val requestOpCodes: DCControlPointOpCodes,
    val requestParams: DoubleArray,
    val onSuccess: (Unit) -> Unit = {},
    val onError: (DCError) -> Unit = { _ -> }
)
