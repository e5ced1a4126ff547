/*
 * Dispatches on selector to one of three callbacks: an onboarding check, a banner placeholder draw
 * and a filter launch. receiver and argument are cast to the types each branch expects.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.MainViewModel

class DispatchLambda16(
	val selector: Int,
	val receiver: Any?,
	val argument: Any?,
) : (Any?) -> Any? {
	override fun invoke(input: Any?): Any? {
		when (selector) {
			0 -> {
				val viewModel = receiver as MainViewModel
				val navigator = argument as Navigator
				val isOnBoardingSeen = input as Result6
				// Empty counts as false and Value2 yields its value; any other variant calls
				// AbortHandler.fail and returns null.
				val isSuccess: Any? =
					when (isOnBoardingSeen) {
						is Result6.Empty -> false
						is Result6.Value2 -> isOnBoardingSeen.value
						else -> {
							AbortHandler.fail()
							return null
						}
					}
				if (isSuccess as Boolean) {
					viewModel.eventDispatcher.post(
						key = CheckpointKey.CHECK_ON_BOARDING,
						value = AsyncState.SuccessState(true),
					)
				} else {
					navigator.proceed()
				}
				return Unit
			}

			1 -> {
				val formData = receiver as PlaylistFormData
				val strokeStyle = argument as StrokeStyle
				val drawScope = input as DrawScope2
				// The placeholder rectangle is drawn with strokeStyle only while no banner photo
				// path is set.
				if (formData.bannerPhotoPath == "") {
					ImagePainter.drawRect(
						drawScope,
						ColorConstants.placeholder,
						0L,
						0L,
						0f,
						strokeStyle,
						null,
						0,
						110,
					)
				}

				return Unit
			}

			else -> {
				// Every selector other than 0 and 1 lands here.
				val scope = receiver as LaunchScope
				val viewModel = argument as FilterViewModel
				val list = input as List<*>
				CoroutineLauncher.launch(
					scope,
					null,
					null,
					FilterListLambda(viewModel, list, null),
					3,
				)
				return Unit
			}
		}
	}
}
