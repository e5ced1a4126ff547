/*
 * When the activity is destroyed, this class reads InputMethodManager's private state by
 * reflection. If the view held there as served is detached from every window, it clears the
 * next-served-view field. Field lookup happens once, lazily, in the companion object. If any of
 * the three fields is missing, a no-op accessor is used and dispatchCallback returns early. All
 * reads and the write happen while holding the manager's handler object as a lock.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import java.lang.reflect.Field

class ServedViewLeakFixer(
    private val activity: ComponentActivity
) : TrainingCallback2 {
    /**
     * Hides the reflective access so dispatchCallback runs the same way whether or not the private
     * fields exist.
     */
    private abstract class ServedViewAccessor {
        abstract fun getHandler(inputMethodManager: InputMethodManager): Any?

        abstract fun getServedView(inputMethodManager: InputMethodManager): View?

        abstract fun clearNextServedView(inputMethodManager: InputMethodManager): Boolean
    }

    private object NoOpServedViewAccessor : ServedViewAccessor() {

        override fun getHandler(inputMethodManager: InputMethodManager): Any? {
            return null
        }

        override fun getServedView(inputMethodManager: InputMethodManager): View? {
            return null
        }

        override fun clearNextServedView(inputMethodManager: InputMethodManager): Boolean {
            return false
        }
    }

    /**
     * Wraps fields that have already been made accessible. Access failures become null or false
     * instead of exceptions.
     */
    private class ReflectServedViewAccessor(
        val handlerField: Field,
        val servedViewField: Field,
        val nextServedViewField: Field,
    ) : ServedViewAccessor() {

        override fun getHandler(inputMethodManager: InputMethodManager): Any? {
            return try {
                handlerField.get(inputMethodManager)
            } catch (e: IllegalAccessException) {
                null
            }
        }

        override fun getServedView(inputMethodManager: InputMethodManager): View? {
            return try {
                // A value that is not a View yields null, so the caller treats it as having no
                // served view.
                servedViewField.get(inputMethodManager) as View?
            } catch (e: IllegalAccessException) {
                null
            } catch (e: ClassCastException) {
                null
            }
        }

        override fun clearNextServedView(inputMethodManager: InputMethodManager): Boolean {
            return try {
                nextServedViewField.set(inputMethodManager, null)
                true
            } catch (e: IllegalAccessException) {
                false
            }
        }
    }

    override fun dispatchCallback(
        owner: LifecycleOwner3,
        event: Lifecycle.Event
    ) {
        // Every lifecycle event except ON_DESTROY is ignored.
        if (event != Lifecycle.Event.ON_DESTROY) {
            return
        }
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val accessor = servedViewAccessor.value
        // A null handler, from the no-op accessor or from a failed read, leaves nothing to lock,
        // so nothing is touched.
        val handler = accessor.getHandler(inputMethodManager) ?: return
        // synchronized is inline, so a return inside it exits dispatchCallback entirely and also
        // skips the isActive call.
        val clearedNextServedView = synchronized(handler) {
            val servedView = accessor.getServedView(inputMethodManager)
            // A served view that is still attached to a window is left alone; only a detached one
            // leads to the clear.
            if (servedView == null || servedView.isAttachedToWindow) {
                return
            }
            accessor.clearNextServedView(inputMethodManager)
        }
        if (clearedNextServedView) {
            // The result is discarded, so the getter is called only for its side effects, after
            // the lock has been released.
            inputMethodManager.isActive
        }
    }

    companion object {
        /**
         * Resolved once per process, on the first destroy. The handler field is passed first to
         * match the constructor's parameter order.
         */
        private val servedViewAccessor: Lazy<ServedViewAccessor> = lazy {
            try {
                val mServedViewField =
                    InputMethodManager::class.java.getDeclaredField("mServedView")
                mServedViewField.isAccessible = true
                val mNextServedViewField =
                    InputMethodManager::class.java.getDeclaredField("mNextServedView")
                mNextServedViewField.isAccessible = true
                val mHField = InputMethodManager::class.java.getDeclaredField("mH")
                mHField.isAccessible = true
                ReflectServedViewAccessor(mHField, mServedViewField, mNextServedViewField)
            } catch (e: NoSuchFieldException) {
                NoOpServedViewAccessor
            }
        }
    }
}
