/*
 * Composes AuthorRow with a title resolved from the selected content's JALRILIA_SELECTION resource
 * id, formatted with the app name.
 */
package unnamed

import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import io.agora.rtc.R

class ToastContent(private val selectedContent: ObservableState<*>) : (androidx.compose.runtime.a, Int) -> Unit {

    override operator fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        if (composer.r(changed and 1, (changed and 3) != 2)) {
            // The content may be null. A value that is not JalriliaContent makes the cast throw.
            val content = selectedContent.value as JalriliaContent?
            AuthorRow.show(
                String.format(
                    "%s",
                    StringResolver.format(
                        JalriliaContentCategory.titleResId(JalriliaContentCategory.JALRILIA_SELECTION, content),
                        arrayOf<Any?>(StringResolver.string(composer, R.string.app_name)),
                        composer
                    )
                ),
                null, null, 0L, null, null, null, false, null, composer, 0, 510
            )
        } else {
            // The same low-bits check on changed as EmptyContent decides whether AuthorRow is
            // shown or composer.G() is called.
            composer.G()
        }
    }
}
