/*
 * Compose node that publishes scroll semantics for a scroll state: a read-only flag, a
 * ScrollByOffset entry, an axis range for the chosen orientation, optional scroll-by and
 * scroll-to-index actions, and collection info from currentMetrics. initScrollState builds the
 * axis range and the optional scroll-by handler, and it must run before setHandler, which the init
 * block ensures. ScrollToItemCoroutine scrolls the node's current scrollState to a fixed index.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode

class ScrollableSemanticsNode(
	var itemForIndex : Function0<ScrollItemProvider>,
	var scrollState : ScrollState,
	var orientation : Orientation,
	var scrollByAction : Boolean
) : DelegatingNode(), SemanticsNode {

	lateinit var accessibilityScrollState : ScrollAxisRange

	var scrollByOffsetAction : ScrollByOffsetHandler? = null

	val scrollToItemAction = ScrollToItemLambda(this, 0)

	init {
		initScrollState()
	}

	override fun setHandler(builder : PropertySetter) {

		builder.setReadonly()

		builder.set(SemanticsKeys.ScrollByOffset, scrollToItemAction)

		// Any orientation other than Vertical gets the horizontal axis range.
		if (orientation == Orientation.Vertical) builder.set(SemanticsKeys.VerticalScrollAxisRange, accessibilityScrollState)
		else builder.setHorizontalScrollAxisRange(accessibilityScrollState)

		// This action is present only if scrollByAction was true at the last initScrollState call,
		// so changing the flag later needs another such call.
		scrollByOffsetAction?.let { builder.set(SemanticsActionKeys.ScrollBy, AccessibilityAction(null, it)) }

		builder.set(SemanticsActionKeys.ScrollToIndex, AccessibilityAction(null, ScrollToIndexAdapter(ScrollToIndexLauncher(this, 1), 1)))
		builder.set(SemanticsKeys.CollectionInfoKey, scrollState.currentMetrics())
	}

	override val shouldAutoInvalidate : Boolean
		get() = false

	override val isImportantForBounds : Boolean
		get() = true

	override val shouldMergeDescendantSemantics : Boolean
		get() = false

	fun initScrollState() {
		accessibilityScrollState = ScrollAxisRange(ScrollValueProvider(this, 1), MaxScrollValueProvider(this, 1))

		scrollByOffsetAction = if (scrollByAction) ScrollByOffsetHandler(this, 1) else null
	}

	override val shouldClearDescendantSemantics : Boolean
		get() = false
}

class ScrollToItemCoroutine(private val node: ScrollableSemanticsNode, private val index: Int) {

	suspend operator fun invoke() {
		node.scrollState.scrollToItem(index)
	}
}
