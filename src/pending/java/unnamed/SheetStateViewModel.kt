/*
 * Node that delegates drawing to a DrawCacheNode, collects events from source while attached, and
 * animates a color and a height. The height starts collapsed because isExpanded is still false
 * when it is built. startAnimations retargets both values from isExpanded and isPreview.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.LocalDensity

internal class SheetStateViewModel(
        val isPreview: Boolean,
        val isAnimated: Boolean,
        val source: DataSource,
        private val density: SizeCalculator?,
        private var config: ColorSet,
        val expandedHeight: Float,
        val collapsedHeight: Float
) : DelegatingNode(), LocalReader {

    override fun canNavigateBack(): Boolean = false

    /**
     * Раскрыт ли виджет
     */
    var isExpanded = false

    /**
     * Job для работы с [source]
     */
    private var job: Job? = null

    /**
     * Анимация цвета
     */
    private var animation: AnimatableFloat<Color2, AnimationState>? = null

    /**
     * Задаем высоту анимации
     */
    private val sizeAnimation = AnimatableFloat(Dp((if (!isExpanded || !isPreview) collapsedHeight else expandedHeight)), DpConverter)

    /**
     * Узел, которому делегируется отрисовка
     */
    private val drawNode: DrawCacheModifier

    /**
     * Runs in the constructor, so the delegated draw node exists before the node is attached.
     */
    init {
        val node = DrawCacheNode(DrawCacheScope(), SheetStateCallback(this, 0))
        delegate(node)
        drawNode = node
    }

    override fun onAttached() {
        // A new collection job starts on each attach, and collectAll first resets isExpanded to
        // false.
        job = makeScope().launch { collectAll() }
        // Created only once, so later attaches keep the animated color instead of resetting it.
        // When density is given, it replaces the calculator built from locals.
        if (animation == null) {
            val color = (density ?: createSizeCalculator(readLocal(LocalAppColors), readLocal(LocalDensity)))
                    .resolveColor(isPreview, isAnimated, isExpanded)
            animation = AnimatableFloat(Color2(color), ColorConverter(Color2.colorSpaceOf(color)))
        }
    }

    fun startAnimations() {
        makeScope().launch {
            // Does nothing until onAttached has created the color animation.
            animation?.run {
                val c = (density ?: createSizeCalculator(readLocal(LocalAppColors), readLocal(LocalDensity)))
                        .resolveColor(isPreview, isAnimated, isExpanded)
                animateTo(Color2(c), if (isPreview)
                    resolveSpec(readLocal(LocalDynamicPreferences), MotionKey.FastEffects) else defaultSpec())
            }
        }
        makeScope().launch {
            sizeAnimation.run {
                // Uses the expanded height only when both expanded and previewing, the same rule
                // as the initial value. Preview uses fast spatial motion, otherwise the default
                // spec.
                animateTo(
                        Dp(if (isExpanded && isPreview) expandedHeight else collapsedHeight),
                        if (isPreview)
                            resolveSpec(readLocal(LocalDynamicPreferences), MotionKey.FastSpatial) else defaultSpec())
            }
        }
    }

    private suspend fun collectAll() {
        isExpanded = false
        val pending = ArrayList<Any?>()
        source.observe().collect(SourceEventCollector(pending, this))
    }
}
