/*
 * Converts an Android framework ColorSpace into the Compose colour-space type. Well-known named
 * spaces are matched by id and mapped to Compose's predefined constants. On API 34 and later, an
 * id lookup covers further spaces. Any other RGB space is rebuilt as an RgbColorSpace whose
 * transfer functions call back into the framework space through applyOetf and applyEotf. Non-RGB
 * spaces that match nothing become sRGB.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.TransferParameters

import android.graphics.ColorSpace
import android.os.Build

/**
 * The cast requires an RGB space, and any other kind throws ClassCastException; the same holds for
 * applyEotf.
 */
public fun applyOetf(space: ColorSpace, value: Double): Double {
    return (space as ColorSpace.Rgb).oetf.applyAsDouble(value)
}

public fun applyEotf(space: ColorSpace, value: Double): Double {
    return (space as ColorSpace.Rgb).eotf.applyAsDouble(value)
}

public fun fromAndroidColorSpace(space: ColorSpace): ColorSpace2 {
    when {
        // Named spaces are recognised by comparing the space id with a Named ordinal, and the
        // first match wins.
        space.id == SrgbName.get().ordinal -> return ColorSpaces.Srgb
        space.id == ColorSpace.Named.ACES.ordinal -> return ColorSpaces.Aces
        space.id == ColorSpace.Named.ACESCG.ordinal -> return ColorSpaces.Acescg
        space.id == ColorSpace.Named.ADOBE_RGB.ordinal -> return ColorSpaces.AdobeRgb
        space.id == ColorSpace.Named.BT2020.ordinal -> return ColorSpaces.Bt2020
        space.id == ColorSpace.Named.BT709.ordinal -> return ColorSpaces.Bt709
        space.id == ColorSpace.Named.CIE_LAB.ordinal -> return ColorSpaces.CieLab
        space.id == ColorSpace.Named.CIE_XYZ.ordinal -> return ColorSpaces.CieXyz
        space.id == ColorSpace.Named.DCI_P3.ordinal -> return ColorSpaces.DciP3
        space.id == DisplayP3Name.get().ordinal -> return ColorSpaces.DisplayP3
        space.id == ColorSpace.Named.EXTENDED_SRGB.ordinal -> return ColorSpaces.ExtendedSrgb
        space.id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> return ColorSpaces.LinearExtendedSrgb
        space.id == ColorSpace.Named.LINEAR_SRGB.ordinal -> return ColorSpaces.LinearSrgb
        space.id == ColorSpace.Named.NTSC_1953.ordinal -> return ColorSpaces.Ntsc1953
        space.id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> return ColorSpaces.ProPhotoRgb
        space.id == ColorSpace.Named.SMPTE_C.ordinal -> return ColorSpaces.SmpteC
        // This branch is reached only when no named id matched; an Unspecified lookup result falls
        // through to the RGB rebuild below rather than returning.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
            val resolved = ColorSpaceLookup.fromId(space.id)
            if (resolved != ColorSpaces.Unspecified) return resolved
        }
    }
    if (space is ColorSpace.Rgb) {
        val transferParameters = space.transferParameters
        val whitePoint = space.whitePoint
        // A three-component white point is treated as XYZ and normalised to xy chromaticity by
        // dividing by the sum; for example, (0.9505, 1.0, 1.089) sums to 3.0395 and gives about
        // (0.3127, 0.3290).
        val whitePointValue = if (whitePoint.size == 3) {
            val sum = (whitePoint[0] + whitePoint[1] + whitePoint[2])
            WhitePoint(whitePoint[0] / sum, whitePoint[1] / sum)
        } else {
            WhitePoint(
                whitePoint[0], whitePoint[1]
            )
        }
        return RgbColorSpace(
            space.name,
            space.primaries,
            whitePointValue,
            space.transform,
            { value -> applyOetf(space, value) },
            { value -> applyEotf(space, value) },
            space.getMinValue(0),
            space.getMaxValue(0),
            transferParameters?.let {
                // Copies the framework transfer parameters in gamma-first order; spaces without
                // parametric transfer pass null.
                TransferParameters(
                    it.g, it.a, it.b, it.c, it.d, it.e, it.f
                )
            },
            space.id
        )
    }
    // Unrecognized color spaces fall back to sRGB
    return ColorSpaces.Srgb
}
