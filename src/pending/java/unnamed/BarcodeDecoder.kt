/*
 * An abstract decoder base with two ways to build it: from a BitVector, which keeps the bits and
 * wraps them in a DecodedField, or empty, which allocates a two-int buffer that storePoints fills.
 * Subclasses supply row, column and text decoding.
 */
package unnamed

import com.google.zxing.FormatException
import com.google.zxing.NotFoundException

abstract class BarcodeDecoder {
    // Either the source bits or the text, depending on the constructor used.
    private var text: Any? = null
    private val buffer: Any

    constructor(bits: BitVector) {
        text = bits
        buffer = DecodedField(bits)
    }

    constructor() {
        buffer = IntArray(2)
    }

    abstract fun decodeRow(row: Int): IntArray?

    @Throws(NotFoundException::class, FormatException::class)
    abstract fun decodeText(): String

    abstract fun decodeColumn(column: Int): IntArray?

    open fun storePoints(i1: Int, i2: Int): IntArray? {
        // Returns null unless both values are non-negative and distinct, so (3,7) gives [3,7] and
        // (5,5) gives null. The same array is reused, so a later call overwrites it.
        if (i1 >= 0 && i2 >= 0 && i1 != i2) {
            return (buffer as IntArray).apply {
                this[0] = i1
                this[1] = i2
            }
        }
        return null
    }

    open fun getText(): String {
        // Throws when text is null, as it is after the no-argument constructor.
        return text as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }
}
