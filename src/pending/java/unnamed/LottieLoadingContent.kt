/*
 * Picks one of three composable bodies by kind and casts the captured object to the type that body
 * needs: a close-button bar, a scaffold over the navigation root, or a circular status indicator.
 * A captured object of the wrong type fails with a cast exception during composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

class LottieLoadingContent(
    private val captured: Any,
    private val `kind`: Int
) {
  // The kind argument is ignored; this form always selects the first content
  constructor(ignoredKind: Int, content: ComposableLambda1) : this(content, 0)

  @Composable
  operator fun invoke() {
    when (kind) {
      0 -> {
        val composableLambda: ComposableLambda1 = captured as ComposableLambda1
        DialogComponents.CloseButtonBar(composableLambda)
      }
      1 -> {
        val modifierHolder: ModifierHolder = captured as ModifierHolder
        val rootNode = NavigationGraph.rootNode
        val state = rememberHolder()
        ItemScaffold(rootNode, style = ScaffoldStyles.standard, state = state, holder = modifierHolder)
      }
      else -> {
        val lottieContent: PlaceInfo = captured as PlaceInfo
        // Null counts as false in both checks. For example, inProgress=true with completed=null
        // plays, and completed=true always stops it.
        val isPlaying: Boolean = lottieContent.inProgress == true && lottieContent.completed != true

        val composition =
            rememberLottieComposition(LottieCompositionSpec.RawRes(2131951616))

        // With Int.MAX_VALUE iterations the animation loops, and isPlaying pauses or resumes it.
        val lottieAnimationState =
            animateLottieCompositionAsState(composition.value, isPlaying, iterations = Int.MAX_VALUE)

        val appColors = LocalAppColors.current

        // The 40dp translucent circle stays the same in every state, and only its 24dp content
        // changes.
        Box(
          modifier = Modifier.size(40.dp).background(appColors.background.copy(alpha = 0.5f), CircleShape),
          contentAlignment = Alignment.Center
        ) {
          if (isPlaying) {
            LottieAnimation(composition.value, { lottieAnimationState.progress }, Modifier.size(24.dp))
          } else {
            // When not playing, one drawable shows for completed == true and the other for false
            // or null.
            Icon(
              painterResource(if (lottieContent.completed == true) 2131232174 else 2131232175),
              null,
              Modifier.size(24.dp),
              LocalAppColors.current.onBackground
            )
          }
        }
      }
    }
  }
}
