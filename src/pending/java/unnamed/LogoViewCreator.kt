/*
 * Builds a LogoView for a context, showing the logo drawable when it resolves, sized to its
 * content, anchored bottom-start and padded equally on all sides.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

internal object LogoViewCreator : (Context) -> LogoView {
    override fun invoke(context: Context): LogoView {
        return LogoView(context).apply {
            val logoDrawable: Drawable? = resources.getDrawable(R.drawable.ic_osm_logo, null)
            logoDrawable?.let { setImageDrawable(it) }

            val scale = this.context.resources.displayMetrics.density
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setLogoGravity(Gravity.START or Gravity.BOTTOM)
            
            // Converts 4 dp to pixels and truncates: at density 2.625, 10.5 becomes 10 px.
            val padding = (4 * scale).toInt()
            setLogoPadding(padding, padding, padding, padding)
        }
    }
}
