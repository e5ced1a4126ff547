/*
 * Parameter byte values for stop/pause and spin-down requests; the values repeat, so the op code
 * sent gives them meaning.
 */
package com.cynovia.domyos.ftms.core

enum class DCControlPointRequestCodes(val resultCode: UInt){
    STOP(0x01.toClean8ByteUInt()),
    PAUSE(0x02.toClean8ByteUInt()),

    SPIN_DOWN_START(0x01.toClean8ByteUInt()),
    SPIN_DOWN_IGNORE(0x02.toClean8ByteUInt());
}
