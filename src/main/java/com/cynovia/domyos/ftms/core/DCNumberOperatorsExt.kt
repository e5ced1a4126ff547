/*
 * Helpers for little-endian fields: bytes become unsigned values and are rebuilt into integers or
 * split back into bytes, and single bits select entries from flag lists.
 */
package com.cynovia.domyos.ftms.core

/**
 * 65535 maps to 0, and any other value is returned unchanged.
 */
fun Int.notHandledValue() = if (this == 0xFFFF) 0 else this

// Keeps only the lowest 8 bits
fun Byte.toClean8ByteUInt() = this.toInt().toUInt().shl(24).shr(24)

/**
 * 300 (0x12C) becomes 44 (0x2C), because the shifts clear all but the low byte.
 */
fun Int.toClean8ByteUInt() = this.toUInt().shl(24).shr(24)

fun UInt.toClean8ByteUInt() = this.shl(24).shr(24)

/**
 * For 0b1010, index 3 gives 1 and index 2 gives 0.
 */
fun UInt.getSpecificBitValue(index: Int) = this.shl(31 - index).shr(31).toInt()

// Little-endian concatenation of up to the first 4 bytes
fun List<Byte>.reBuildValue(): UInt {
    var concatenatedValue = 0u
    (0 until 4.coerceAtMost(size)).forEach {
        val byteValue = elementAt(it).toClean8ByteUInt()
        // Byte i lands at bits 8i upward, so [0x34, 0x12] gives 0x1234.
        concatenatedValue += byteValue.shl(8 * it)
    }
    return concatenatedValue
}

/**
 * Little-endian concatenation of up to the first 4 bytes; an empty array gives 0.0.
 */
fun ByteArray.reBuildValue(): Double {
    var concatenatedValue = 0u
    (0 until 4.coerceAtMost(size)).forEach {
        val byteValue = elementAt(it).toClean8ByteUInt()
        concatenatedValue += byteValue.shl(8 * it)
    }
    return concatenatedValue.toDouble()
}

// Splits the value into up to 4 little-endian bytes
fun UInt.deconstructValue(codedSize: Int): List<Byte> {
    val list = mutableListOf<Byte>()
    (0 until 4.coerceAtMost(codedSize)).forEach {
        // 0x1234 with codedSize 3 gives [0x34, 0x12, 0x00], and sizes above 4 are clipped to 4.
        val byteValue = this.shr(8 * it).toClean8ByteUInt().toByte()
        list.add(byteValue)
    }
    return list
}

fun List<DCFitnessDataType>.computeByteSize(): Int {
    var byteSize = 0
    forEach {
        byteSize += it.byteSize
    }
    return byteSize
}

/**
 * Element i is kept when bit i is 1 in the little-endian value of bytes beginIndex until endIndex.
 */
fun <T> List<T>.filterAvailableFlags(rawByteData: ByteArray, beginIndex: Int, endIndex: Int): List<T> {
    val list = mutableListOf<T>()
    forEachIndexed { index, p ->
        if (rawByteData.subList(beginIndex, endIndex).reBuildValue().getSpecificBitValue(index) == 1) {
            list.add(p)
        }
    }
    return list
}

fun ByteArray.subList(beginIndex: Int, endIndex: Int): List<Byte> {
    return toTypedArray().toList().subList(beginIndex, endIndex)
}
