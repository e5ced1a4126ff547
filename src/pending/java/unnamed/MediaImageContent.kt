/*
 * Composable that shows the image at a fixed index of the media view model's state inside a
 * clickable box with a backdrop and centered content. It reads the state collected at lifecycle,
 * picks the image if there is one, draws it with the same click handler, and overlays a loading
 * indicator while the state reports loading.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class MediaImageContent(
	private val viewModel: MediaViewModel,
	private val index: Int,
	private val onClick: () -> Unit
) {

	@Composable
	operator fun invoke(scope: ComposeScope, gamification: GamificationViewModel3) {
		val uiState = LifecycleCollector2.collectStateAtLifecycle(viewModel.state)
		val medias = uiState.value.medias

		val images = medias?.images
		// With no images list there is no image, so only the backdrop and any loading indicator
		// show.
		val image = if (images != null) CollectionUtils.getOrNull(index, images) else null

		val boxModifier = TextStyleProvider2.background(
			clickableSuspendCancellable = PaddingModifier.fillFraction(Modifier, 1f),
			colorProducer = Color2.backdrop,
			offsetProvider = DpValues.shape
		).let { modifier ->
			ClickableModifiers.clickable(
				clickableElement = modifier,
				gestureCallback = remember { GestureCallbackState() },
				onClick = onClick
			)
		}

		Box(
			boxModifier,
			contentAlignment = Alignment.Center
		) {
			if (image != null) {
				MediaImage(
					image,
					PaddingModifier.fillFraction(Modifier, 1f),
					null,
					false,
					onClick
				)
			}

			// Placed after the image in the Box, so the indicator is drawn on top of it when both
			// appear.
			if (uiState.value.isLoading) {
				LoadingIndicator(
                    0.0f,
                    0,
                    6,
                    0L,
                    Modifier.Companion.align(Alignment.Companion.Center),
				)
			}
		}
	}
}
