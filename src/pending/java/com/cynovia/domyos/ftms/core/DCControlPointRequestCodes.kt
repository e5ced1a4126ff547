package com.cynovia.domyos.ftms.core

/**
 * Values repeat across pairs (STOP and SPIN_DOWN_START are both 0x01), so a value only has meaning
 * alongside its op code.
 */
enum class DCControlPointRequestCodes(val resultCode: UInt){
    STOP(toClean8ByteUInt(0x01)),
    PAUSE(toClean8ByteUInt(0x02)),

    SPIN_DOWN_START(toClean8ByteUInt(0x01)),
    SPIN_DOWN_IGNORE(toClean8ByteUInt(0x02));
}
