/*
 * Animates a drop-down menu in and out. A transition driven by expandedStates yields a scale
 * between 0.8 and 1 and an alpha between 0 and 1, and both are applied as a layer transform around
 * transformOrigin on the menu surface.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState

@Composable
fun DropDownMenu(
    expandedStates: StateHolder11,
    transformOrigin: ObservableValue,
    pagerState: PagerStateImpl,
    modifier: UiModifier,
    content: MenuContentSlot
) {
    val transition = createTransition(expandedStates, "DropDownMenu")

    // When entering (false to true), the menu scales up over 120 ms with the menu easing; when
    // exiting, it snaps within 1 ms after a 74 ms delay.
    val scale = animateValue(
        transition,
        if (transition.appContext.getEnvironment() as Boolean) 1.0f else 0.8f,
        if ((transition.state as MutableState).value as Boolean) 1.0f else 0.8f,
        if (transition.segment().isTransitioningTo(false, true)) tweenSpec(120, easing = menuEnterEasing)
        else tweenSpec(1, delayMillis = 74),
        floatConverter
    )

    // Alpha fades in over 30 ms and out over 75 ms.
    val alpha = animateValue(
        transition,
        if (transition.appContext.getEnvironment() as Boolean) 1.0f else 0.0f,
        if ((transition.state as MutableState).value as Boolean) 1.0f else 0.0f,
        if (transition.segment().isTransitioningTo(false, true)) tweenSpec(30) else tweenSpec(75),
        floatConverter
    )
    val layerBlock = remember(scale, alpha) {
        SizeModifierBinder(transformOrigin, scale, alpha)
    }

    MenuSurface(
        UiModifier.layerTransform(layerBlock),
        null,
        null,
        8.0f,
        DropDownMenuContent(modifier, pagerState, content)
    )
}
