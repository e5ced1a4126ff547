/*
 * Converts a saved value back into an object. In mode 0 it only checks the input's type; otherwise
 * it reads the list's first three elements and unwraps each into the argument ShadowParams takes.
 * A missing, null or wrongly typed element makes it throw rather than return a partial result.
 */
package unnamed

/**
 * Mode 0 accepts a value and does nothing; any other mode rebuilds a
 * ShadowParams from a saved list of color, offset and blur radius.
 */
class TupleMapper(@JvmField val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // Throws ClassCastException for anything but a NoOpSubject.
                value as NoOpSubject
                return Unit
            }

            else -> {
                val list = value as List<*>
                val first = list[0]
                // false stands for an unspecified color and an Int is rebuilt through
                // ColorFactory; null leads to a NullPointerException on the next line.
                val color: ColorBits? = if (first != null) {
                    if (first == false) {
                        ColorBits(ColorBits.UNSPECIFIED)
                    } else {
                        ColorBits(ColorFactory.fromInt(first as Int))
                    }
                } else {
                    null
                }
                val colorValue = color!!.value
                val second = list[1]
                val offset: OffsetBits? = if (second != null) {
                    // The offset is rebuilt by the shared offset saver's restore function.
                    Savers.offsetSaver.restore.invoke(second) as OffsetBits
                } else {
                    null
                }
                val offsetValue = offset!!.value
                val third = list[2]
                // The third element must be a Float; null throws.
                val blurRadius = (if (third != null) third as Float else null)!!
                return ShadowParams(colorValue, offsetValue, blurRadius)
            }
        }
    }
}
