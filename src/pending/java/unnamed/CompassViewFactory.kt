/*
 * Builds a map compass view from a context. It applies the library's compass icon when that
 * drawable resolves, sizes the view from the compass size dimension, and attaches a click listener
 * bound to the view. It also sets a localized content description. The result is ready to add to a
 * FrameLayout parent.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout

object CompassViewFactory : (Context) -> CompassView {
    override fun invoke(context: Context): CompassView {
        val compassView = CompassView(context, null, 0)

        val drawable: Drawable? = compassView
            .resources
            .getDrawable(
                com.mapbox.maps.R.drawable.mapbox_compass_icon,
                null
            )
        // When the drawable lookup returns null, setCompassImage is skipped and the view keeps
        // whatever image it was constructed with.
        if (drawable != null) {
            compassView.setCompassImage(drawable)
        }

        val size = compassView
            .resources
            .getDimensionPixelSize(
                com.mapbox.maps.R.dimen.compass_view_size
            )

        // Width and height both use the same pixel dimension, giving a square view.
        compassView.layoutParams = FrameLayout.LayoutParams(
            size,
            size
        )

        compassView.setOnClickListener(
            CompassClickListener(compassView)
        )

        compassView.contentDescription = context
            .getString(
                com.mapbox.maps.R.string.mapbox_compassContentDescription
            )

        return compassView
    }
}
