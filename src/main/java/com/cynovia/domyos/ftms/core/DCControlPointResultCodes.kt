/*
 * Names the result byte values 0 to 5 of a control-point reply; only 0x01 means SUCCESS.
 */
package com.cynovia.domyos.ftms.core

enum class DCControlPointResultCodes(val resultCode: UInt) {
    FUTURE(0.toClean8ByteUInt()),
    SUCCESS(0x01.toClean8ByteUInt()),
    NOT_SUPPORTED(0x02.toClean8ByteUInt()),
    INVALID_PARAMETER(0x03.toClean8ByteUInt()),
    OPERATION_FAILED(0x04.toClean8ByteUInt()),
    CONTROL_NOT_PERMITTED(0x05.toClean8ByteUInt());
}
