/*
 * Serves as a draw callback: draws a rectangle in ColorScheme3.defaultColor with textStyle only
 * while labelState.logoPhotoPath is empty, otherwise nothing.
 */
package unnamed

class BlankLabelPainter(
    val labelState: PlaylistFormData,
    val textStyle: StrokeStyle
): Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        if (labelState.logoPhotoPath == "") {
            ImagePainter.drawRectangle(
                drawScope,
                color = ColorScheme3.defaultColor,
                style = textStyle
            )
        }
    }
}
