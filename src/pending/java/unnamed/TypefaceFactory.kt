/*
 * Builds Typefaces from an optional family name, a weight and a style through one static path
 * shared by the default and named entry points.
 */
package unnamed

import android.graphics.Typeface

class TypefaceFactory : TypefaceProvider {

    companion object {
        @JvmStatic
        fun createTypeface(familyName: String?, weight: IntWrapper, style: Int): Typeface {
            // Only the plain case, style 0 with normal weight and no family, returns
            // Typeface.DEFAULT without creating a typeface.
            if (style == 0 && weight == IntWrapper.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val base =
                if (familyName == null) Typeface.DEFAULT else Typeface.create(
                    familyName,
                    0
                )
            // Style 1 alone selects italic; any other nonzero style yields upright text at the
            // given weight.
            return Typeface.create(base, weight.value, style == 1)
        }
    }

    override fun createDefault(weight: IntWrapper, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun createNamed(font: NamedValue3, weight: IntWrapper, style: Int): Typeface {
        return createTypeface(font.key, weight, style)
    }
}
