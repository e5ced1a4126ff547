/*
 * Passes the y part of packed float pairs, or the c field of qbo values, to flingSource and
 * returns results as (0, y) pairs.
 */
package unnamed

class ValueAdapter3(
    val flingSource: ru<*>
) : dze {
    override fun u0(i: Int, consumed: Long, available: Long): Long {
        if (i == 1) {
            val dx = Float.fromBits((available and 0xFFFFFFFFL).toInt())

            return packVertical(flingSource.d(dx))
        }

        return 0L
    }

    override suspend fun l1(available: qbo): qbo {
        val c = available.c

        val d = flingSource

        val offset = d.g()

        // c is passed on only when it is negative and g() exceeds e().d(); otherwise qbo(0L) is
        // returned.
        return if (c < 0.0 && offset > d.e().d()) {
            d.i(c)
            available
        } else {
            qbo(0L)
        }
    }

    override suspend fun L(consumed: qbo, available: qbo): qbo {
        flingSource.i(available.c)

        return available
    }

    override fun h0(i: Int, available: Long): Long {
        val dx = Float.fromBits((available and 0xFFFFFFFFL).toInt())

        if (dx < 0.0 && i == 1) {
            return packVertical(flingSource.d(dx))
        }

        return 0L
    }

    // Packs (0, f) into the raw bits of a two-float value: x in the high word, y in the low word.
    fun packVertical(f: Float): Long {
        val x = 0.0f.toRawBits().toLong()

        // x is 0.0f, whose raw bits are 0, so the high word stays empty; for f = 1.0f the result
        // is 0x3F800000.
        return (f.toRawBits().toLong() and 0xFFFFFFFFL) or (x shl 32)
    }
}
