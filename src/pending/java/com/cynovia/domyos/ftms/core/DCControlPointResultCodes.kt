package com.cynovia.domyos.ftms.core

/**
 * These are one-byte result codes. FUTURE takes 0 and the others run from 0x01 to 0x05.
 */
enum class DCControlPointResultCodes(val resultCode: UInt) {
    FUTURE(toClean8ByteUInt(0)),
    SUCCESS(toClean8ByteUInt(0x01)),
    NOT_SUPPORTED(toClean8ByteUInt(0x02)),
    INVALID_PARAMETER(toClean8ByteUInt(0x03)),
    OPERATION_FAILED(toClean8ByteUInt(0x04)),
    CONTROL_NOT_PERMITTED(toClean8ByteUInt(0x05));
}
