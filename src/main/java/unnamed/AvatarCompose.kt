/*
 * Draws round user avatars. The picture comes from NetworkImage, and its border brush is picked
 * from the selection state, the ring flag and fields on the avatar. AvatarImage owns one saved
 * flag: a long press in AvatarActions sets it, and a click clears it. While the flag is set and a
 * display name exists, AvatarLabel shows that name over a random background, with a spinning ring
 * drawn behind it. AvatarLabel, FileLabel and AvatarActions share one layout: fixed size, a
 * size/12 padding, then the caller's modifier, then a circle clip. AvatarInfo puts a 40dp avatar
 * next to the username.
 */
@file:JvmName("AvatarCompose")

package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrilia.common.HasAvatar
import com.jalrilia.training.R
import java.io.File
import kotlin.random.Random

/**
 * Avatar with an optional ring; falls back to the initials when the image fails to load.
 */
@JvmName("AvatarImage")
@Composable
fun AvatarImage(
    modifier: Modifier = Modifier,
    avatar: HasAvatar?,
    isSelected: Boolean,
    color: Color = ColorScheme3.avatarDefault,
    size: Dp = 32.dp,
    showRing: Boolean = false,
) {
    // rememberSaveable keeps the label-or-image choice across recreation; it starts false, so the
    // network image is shown first.
    val showInitials = rememberSaveable { mutableStateOf(false) }
    // The badge follows the system dark setting, not the app theme.
    val badgeRes = if (isSystemInDarkTheme()) R.drawable.avatar_badge_dark else R.drawable.avatar_badge_light

    val initials = avatar?.displayName
    // The angle runs linearly from 0 to 360 every 1000 ms and then starts over. It is read only
    // inside drawBehind, so a new frame redraws the ring without recomposing.
    val infiniteTransition = rememberInfiniteTransition("avatarInfiniteTransition")
    val rotateAnimation =
        infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(1000, easing = LinearEasing),
                ),
            label = "avatarRotateAnimation",
        )
    // Selection wins over everything, then showRing with its per-avatar tiers, then the plain
    // color. Example: not selected, showRing true, a contributor with 900 followers. The id is
    // neither 2 nor 106478, 900 > 1200 is false and 900 > 600 is true, so the six-stop silver
    // brush is used.
    val fillBrush =
        if (isSelected) {
            AppTheme.colors.primary.gradientBrush
        } else if (showRing) {
            // ver is the fallback for a null avatar or for an avatar that matches no tier.
            val ver = color.gradientBrush
            if (avatar != null) {
                // The id checks come before the follower tiers. Id 2 gets red and id 106478 gets
                // gold, whatever their contributor state or counts.
                if (avatar.id == 2) {
                    (
                        Brush.horizontalGradient(listOf(ColorScheme3.red, ColorScheme3.red))
                    )
                } else if (avatar.id == 106478 ||
                    (avatar.isContributor && avatar.followersCount > 1200)
                ) {
                    // horizontalGradient spreads these four stops evenly across the width.
                    val whiteGold = Color(255, 180, 4)
                    val gold = Color(252, 194, 1)
                    val yellow = Color(255, 247, 122)
                    val darkGold = Color(220, 146, 2)
                    (
                        Brush.horizontalGradient(
                            listOf(
                                whiteGold,
                                gold,
                                yellow,
                                darkGold))
                    )
                } else if (avatar.isContributor && avatar.followersCount > 600) {
                    val silverDark = Color(168, 169, 173)
                    val silverMedium = Color(180, 181, 184)
                    val grayPrimary = Color(192, 192, 195)
                    val silverLight = Color(203, 204, 205)
                    val silverPale = Color(215, 215, 216)
                    val whiteBase = Color(227, 227, 227)
                    (
                        Brush.horizontalGradient(
                            listOf(
                                silverDark,
                                silverMedium,
                                grayPrimary,
                                silverLight,
                                silverPale,
                                whiteBase))
                    )
                } else {
                    ver
                }
            } else {
                ver
            }
        } else {
            color.gradientBrush
        }
    // Ring width grows with the avatar size when selected
    val scale =
        if (isSelected && size >= 32.dp) {
            if (size < 48.dp) {
                2f
            } else if (size < 88.dp) {
                3f
            } else {
                4f
            }
        } else {
            1f
        }
    // Box stacks the badge over whichever avatar branch is shown.
    Box {
        // Both conditions are needed: with a null displayName, a long press sets the flag but the
        // image stays.
        if (showInitials.value && initials != null) {
            // With no keys, the pair is picked once each time this branch enters composition and
            // is not saved. A new avatar keeps the old pick, and recreation may pick another.
            // The theme is read here, as the remembered block below is not composable.
            val specialBackground = AppTheme.colors.secondaryContainer
            // Id 2 gets the themed container background with red text. Every other avatar gets one
            // of the 16 pairs below, all of them with black text.
            val colors =
                remember {
                    if (avatar != null && avatar.id == 2) {
                        Pair(specialBackground, ColorScheme3.red)
                    } else {
                        val gradientPairs =
                            listOf(
                                Pair(Color(0xFFFFCDD2), Color.Black),
                                Pair(Color(0xFFE1BEE7), Color.Black),
                                Pair(Color(0xFF90CAF9), Color.Black),
                                Pair(Color(0xFFF1F8E9), Color.Black),
                                Pair(Color(0xFFE0F2F1), Color.Black),
                                Pair(Color(0xFFFFF9C4), Color.Black),
                                Pair(Color(0xFFFFF59D), Color.Black),
                                Pair(Color(0xFFFFE082), Color.Black),
                                Pair(Color(0xFFBDBDBD), Color.Black),
                                Pair(Color(0xFFEF9A9A), Color.Black),
                                Pair(Color(0xFFCE93D8), Color.Black),
                                Pair(Color(0xFF80DEEA), Color.Black),
                                Pair(Color(0xFFFFAB91), Color.Black),
                                Pair(Color(0xFFC5E1A5), Color.Black),
                                Pair(Color(0xFFE6EE9C), Color.Black),
                                Pair(Color(0xFFB0BEC5), Color.Black),
                            )
                        // nextInt(size) returns 0 to 15, so the index is always in range.
                        gradientPairs[Random.nextInt(gradientPairs.size)]
                    }
                }
            // The stroke is centred on the circle's edge. At 48dp the ring is 4dp wide and half of
            // it (2dp) extends outward into the 4dp padding AvatarLabel applies.
            val ringWidth = size / 12
            AvatarLabel(
                modifier.drawBehind {
                    // Rotation changes nothing visible for a single-color brush; only multi-stop
                    // brushes such as gold or silver appear to spin.
                    rotate(rotateAnimation.value) {
                        drawCircle(brush = fillBrush, style = Stroke(width = ringWidth.toPx()))
                    }
                },
                initials,
                size,
                colors.first,
                colors.second,
            )
        } else {
            // The border is drawn scale dp wide with the same fillBrush. A long press switches to
            // the label and a click resets the flag.
            AvatarActions(
                modifier.border(scale.dp, fillBrush, CircleShape),
                avatar,
                size,
                onClick = { showInitials.value = false },
                onLongClick = { showInitials.value = true },
            )
        }
        // The badge is one third of the avatar size at the top end. The caller's modifier is
        // chained after, so it applies to the badge as well.
        if (isSelected) {
            Image(
                painter = painterResource(badgeRes),
                contentDescription = badgeRes.toString(),
                modifier = Modifier.size(size / 3f).align(Alignment.TopEnd).then(modifier),
            )
        }
    }
}

/**
 * Small avatar followed by the user name.
 */
@Composable
fun AvatarInfo(
    modifier: Modifier,
    avatar: HasAvatar?,
    isSelected: Boolean,
) {
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The size is fixed at 40dp, so a selected avatar here gets a 2dp border.
        AvatarImage(
            avatar = avatar,
            isSelected = isSelected,
            size = 40.dp,
        )
        // A null avatar shows an empty name instead of the unknown-user string that AvatarActions
        // uses.
        val avatarName = avatar?.username ?: ""
        Text(
            text = avatarName,
            fontSize = 16.sp,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@JvmName("AvatarLabel")
@Composable
fun AvatarLabel(
    modifier: Modifier,
    text: String,
    size: Dp,
    backgroundColor: Color,
    textColor: Color,
) {
    // The outer box sets the size and padding and applies the caller's modifier before the clip.
    // The inner box fills what is left with the circular background.
    Box(
        modifier = Modifier.size(size).padding(size / 12).then(modifier).clip(CircleShape),
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(backgroundColor, CircleShape),
        ) {
            // Examples: 32dp gives 32/2 - 4 = 12sp, and 64dp gives 32 - 10 = 22sp.
            val fontSize =
                if (size.value >= 64f) {
                    size.value / 2f - 10f
                } else {
                    size.value / 2f - 4f
                }
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                color = textColor,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun FileLabel(
    modifier: Modifier,
    file: File?,
    title: String,
    size: Dp,
) {
    // Same layout chain as AvatarLabel; the description is the shared prefix string followed by
    // the title.
    Image(
        painter = rememberFilePainter(file),
        contentDescription = String.format("%s %s", stringResource(R.string.image_description_prefix), title),
        modifier = Modifier.size(size).padding(size / 12).then(modifier).clip(CircleShape),
    )
}

@Composable
fun AvatarActions(
    modifier: Modifier,
    avatar: HasAvatar?,
    size: Dp,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // avatarUrl2 is passed as is, and it is null when avatar is null.
    val avatarUrl = avatar?.avatarUrl2
    val prefix = stringResource(R.string.image_description_prefix)
    // When avatar is null, the description falls back to the unknown-user string.
    val avatarName = avatar?.username ?: stringResource(R.string.avatar_unknown_user)
    val description = String.format("%s %s", prefix, avatarName)
    // The same drawable serves as both placeholder and error painter.
    val placeholder = painterResource(R.drawable.avatar_placeholder)
    val error = painterResource(R.drawable.avatar_placeholder)
    // The click handlers are wrapped in fresh lambdas, and the final argument is null.
    NetworkImage(
        avatarUrl,
        description,
        Modifier.size(size).padding(size / 12).then(modifier).clip(CircleShape),
        placeholder,
        error,
        { onClick() },
        { onLongClick() },
        null,
    )
}

/**
 * Using the same color for both stops gives a solid fill expressed as a Brush, so plain colors and
 * multi-stop gradients can share the fillBrush and border parameters.
 */
val Color.gradientBrush: Brush
    get() = Brush.horizontalGradient(listOf(this, this))
