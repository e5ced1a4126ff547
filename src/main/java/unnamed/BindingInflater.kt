package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Inflates one of the app's data-binding layouts and gives its binding, as the app's mapper
 * (BindingMapperHolder) makes it; null for a layout the mapper does not know.
 */
object BindingInflater {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding? {
        val view = inflater.inflate(layoutId, parent, attachToParent)
        // Attached, the inflater gives the parent back: the layout's root is its last child.
        val root = if (attachToParent && parent != null) parent.getChildAt(parent.childCount - 1) else view
        return BindingMapperHolder.mapper.getDataBinder(null, root, layoutId)
    }
}
