/*
 * Lists spin-down status codes 0 through 4, each stored as a UInt reduced to its low byte, for
 * matching a received status byte.
 */
package com.cynovia.domyos.ftms.core

enum class DCMachineStatusSpinDownStatusCodes(
        val opCode: UInt
) {
    FUTURE(
            0.toClean8ByteUInt()
    ),
    SPIN_DOWN_REQUESTED(
            1.toClean8ByteUInt()
    ),
    SPIN_DOWN_SUCCESS(
            2.toClean8ByteUInt()
    ),
    SPIN_DOWN_ERROR(
            3.toClean8ByteUInt()
    ),
    SPIN_DOWN_STOP_PEDALING(
            4.toClean8ByteUInt()
    )
}
