/*
 * Compose pieces for cards and buttons that react to touch. ScaleOnPress and fadeHighlight each
 * remember a touch flag, set from the Boolean given to onTouchEvent's callback, and animate a
 * value from it. ContentCard wraps a Material3 Card in fadeHighlight with scaledDp sizes, and
 * ActionButton is a clickable card with a colored border. AnimatedSnackbar places its content in a
 * ContentCard and uses a BringIntoViewRequester to scroll it into view.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Pressing sets the target scale to 0.95f and releasing sets it to 1f; the change is animated, not
 * applied at once.
 */
@Composable
fun ScaleOnPress(modifier: Modifier): Modifier {
    // Remembered per call site, so each element using the modifier tracks its own touch state.
    var isPressed by remember { mutableStateOf(false) }

    // Example: on touch the target drops from 1f to 0.95f, and scale follows it over several
    // frames with the default spring; on release it springs back toward 1f.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f, label = ""
    )

    return modifier
        .onTouchEvent { isPressed = it }
        .scale(scale)
}

@Composable
fun ContentCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(
        containerColor = LocalCardColors.current.container,
        contentColor = LocalCardColors.current.content,
    ),
    border: Color = theme.light.white,
    clipToBorder: Boolean = false,
    content: @Composable () -> Unit,
) {
    // fadeHighlight comes first in the chain, ahead of the caller's modifier, so its touch
    // handling and border wrap whatever the caller adds.
    Card(
        modifier = Modifier.fadeHighlight().then(modifier),
        shape = RoundedCornerShape(scaledDp(8)),
        colors = colors,
        elevation = CardDefaults.cardElevation(
            defaultElevation = scaledDp(4),
            pressedElevation = scaledDp(0),
        ),
        border = if (clipToBorder) {
            // With clipToBorder the card gets a border 4 scaledDp wide in the given color;
            // otherwise the border is zero-width and transparent, so none shows.
            BorderStroke(scaledDp(4), border)
        } else {
            BorderStroke(0.dp, Color.Transparent)
        },
    ) {
        content()
    }
}

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(
        containerColor = Color.Transparent,
        contentColor = Color.White,
    ),
    isPositive: Boolean,
    onAction: () -> Unit,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    // The card is clipped to the 8dp rounded shape before clickable, so the click ripple stays
    // inside the corners; the border is cyanPrimary when isPositive and redDanger otherwise.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onAction() },
        shape = shape,
        colors = colors,
        border = BorderStroke(
            2.dp,
            if (isPositive) theme.light.cyanPrimary else theme.light.redDanger,
        ),
    ) {
        content()
    }
}

/**
 * Draws a rounded border that fades in while the element is touched and falls back to
 * [fadeColor] otherwise.
 */
@Composable
@Suppress("ComplexMethod")
fun Modifier.fadeHighlight(
    spread: Dp = scaledDp(8),
    fadeColor: Color = Color.Transparent,
    borderWidth: Dp = 3.dp,
): Modifier {
    var highlighted by remember { mutableStateOf(false) }
    // Stiffness 200f is softer than the default spring, so the fade takes longer. Example: on
    // touch, alpha climbs from 0 toward 1 over many frames.
    val alpha by animateFloatAsState(
        targetValue = if (highlighted) 1f else 0f,
        animationSpec = spring(stiffness = 200f),
        label = "",
    )
    // Builds a new chain and appends the receiver with then(this), putting the touch handler and
    // border ahead of it. When not highlighted, the color switches straight to fadeColor, because
    // alpha is used only while highlighted.
    return Modifier
        .onTouchEvent { highlighted = it }
        .border(
            borderWidth,
            if (highlighted) theme.light.white.copy(alpha = alpha) else fadeColor,
            RoundedCornerShape(spread),
        )
        .then(this)
}

@Composable
fun AnimatedSnackbar(
    message: Int,
    iconRes: Int = 2131231295,
    count: Int = 0,
    actionLabel: Int = 2132019068,
    isVisible: Boolean = false,
    onAction: () -> Unit = {},
) {
    // Remembered so the same requester stays attached to the card across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // This fadeHighlight is added on top of the one ContentCard already applies to its own
    // modifier chain.
    ContentCard(
        modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .fadeHighlight()
            .height(96.dp)
            .clickable {
                onAction()
            },
    ) {
        AnimatedSnackbarContent(message, actionLabel, count, iconRes)
    }

    // Scrolls the card into view once it becomes visible.
    LaunchedEffect(isVisible) {
        // The effect restarts whenever isVisible changes, and only a change to true requests the
        // scroll.
        if (isVisible) {
            bringIntoViewRequester.bringIntoView()
        }
    }
}
