/*
 * Renders a circular avatar into a new ARGB_8888 bitmap. If the image loader returns a success for
 * a non-blank URL, the image fills the circle through a clamped BitmapShader. Otherwise a
 * surface-coloured disc with optional uppercase initials is drawn. A primary-coloured ring is
 * always drawn last, and the result is stored in avatarState as a BitmapPainterData.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import java.util.Locale

/**
 * Builds a circular avatar bitmap (either the loaded image or an initials
 * fallback), draws a stroke in the primary color around it, and posts the
 * result to [avatarState].
 */
internal suspend fun circleAvatarJob(
    size: Int,
    borderWidth: Float,
    context: Context,
    imageUrl: String?,
    initials: String?,
    avatarState: MutableValueHolder<PainterData>
) {
    val sizePx = (size.toFloat() * borderWidth).toInt()
    val borderPx = borderWidth * 2f
    val imageLoader = ComponentFactoryHolder.getFactory(context)
    var srcBitmap: Bitmap? = null

    // A null or blank URL, or any non-success result, leaves srcBitmap null, which selects the
    // initials fallback.
    if (!imageUrl.isNullOrBlank()) {
        val builder = ImageLoadRequest.Builder(context)
        builder.data = imageUrl
        // disable hardware bitmaps for this request
        builder.extras().set(ImageRequestKeys.allowHardware, false)
        val request = builder.build()
        val result = imageLoader.execute(request)

        if (result is SuccessImageResult) {
            srcBitmap = PolylineUtils.toBitmap(result.image)
        }
    }

    val colorScheme = ColorScheme3
    val primaryArgb = colorScheme.primary.toArgb()
    val surfaceArgb = colorScheme.surface.toArgb()
    val onPrimaryArgb = Color2.onPrimary.toArgb()

    val output = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val center = sizePx / 2f
    // The circle is inset by borderPx. For example, sizePx 96 and borderPx 4 give center 48 and
    // radius 44.
    val radius = center - borderPx

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    if (srcBitmap != null) {
        paint.shader = BitmapShader(srcBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            // The shorter source side is scaled to sizePx. For example, a 200x100 source at sizePx
            // 96 scales by 0.96, and the clamp mode extends edge pixels beyond the image.
            val scale = sizePx.toFloat() / minOf(srcBitmap!!.width, srcBitmap!!.height).toFloat()
            val matrix = Matrix().apply { setScale(scale, scale) }
            setLocalMatrix(matrix)
        }
        canvas.drawCircle(center, center, radius, paint)
    } else {
        paint.shader = null
        paint.style = Paint.Style.FILL
        paint.color = surfaceArgb
        canvas.drawCircle(center, center, radius, paint)

        // A null initials value leaves only the plain filled disc.
        initials?.let {
            paint.color = onPrimaryArgb
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = sizePx * 0.4f
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs
            // vertically on center.
            val baseline = center - (paint.descent() + paint.ascent()) / 2f
            canvas.drawText(it.uppercase(Locale.ROOT), center, baseline, paint)
        }
    }

    paint.apply {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderPx
        paint.color = primaryArgb
        paint.shader = null
    }
    // The ring is drawn after the content so it stays on top of the image or initials.
    canvas.drawCircle(center, center, radius, paint)

    avatarState.value = BitmapPainterData(output)
}
