package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 在 Box 中渲染内容的可组合组件，内容由 [ContentModel] 提供的容器包裹。
 *
 * @param modifier 接在外部修饰符之后的修饰符
 * @param spacing 内边距（dp）
 * @param icon 传给容器的样式参数
 * @param content 在容器内渲染的内容
 */
class ComposableContent6(
    private val modifier: Modifier,
    private val spacing: Float,
    private val icon: TextStyle2,
    private val content: ComposableContent4,
) {
    @Composable
    operator fun invoke(model: ContentModel, modifier: Modifier) {
        // The caller's modifier comes first, then this instance's modifier. Padding of spacing dp
        // is applied last, innermost.
        Box(
            modifier = modifier.then(this@ComposableContent6.modifier).padding(spacing.dp)
        ) {
            // content runs inside the container chosen for model, with icon as its style argument.
            contentContainer(model)(this@ComposableContent6.icon) {
                this@ComposableContent6.content(model)
            }
        }
    }
}
