/*
 * Compose pieces for the community settings UI: a pill-shaped action button that the other buttons
 * wrap, plus gamification level badges colored from configuration strings. SettingsChip and
 * SettingsDefaultButton only fix the padding, text style and colors they pass to
 * SettingsActionButton; neither gives it a click handler. Both level composables choose the dark
 * or light color set from the system theme. They draw nothing when the level has no colors, so
 * callers need not check first.
 */
package unnamed

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.CommunityConfig

/**
 * An outlined chip with a 1dp border and a transparent fill. It is always unselected, and since no
 * onClick is passed it is never clickable.
 */
@Composable
fun SettingsChip(modifier: Modifier = Modifier) {
  SettingsActionButton(
      text = stringResource(R.string.octopus_community_settings_achievement_chip),
      modifier =
          modifier.border(
              width = 1.dp,
              color = CommunityTheme.colors.chipBorderColor,
              shape = RoundedCornerShape(80.dp),
          ),
      selected = false,
      colors =
          DefaultColorScheme.createColorScheme(
              backgroundColor = ComposeColor.Transparent,
              contentColor = CommunityTheme.colors.chipContentColor,
          ),
      textStyle = withPrimaryFont(CommunityTheme.typography.chipStyle),
      padding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
  )
}

/**
 * Selected state only swaps between the two color pairs of OctopusBadgeColors. Supplying onClick
 * is what turns the box into a button.
 */
@Composable
internal fun SettingsActionButton(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    colors: OctopusBadgeColors = DefaultColorScheme.createColorScheme(),
    textStyle: TextStyle = withSecondaryFont(CommunityTheme.typography.actionButtonStyle),
    padding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 7.dp),
    onClick: (() -> Unit)? = null,
) {
  val containerColor = if (selected) colors.selectedContainerColor else colors.containerColor
  val contentColor = if (selected) colors.selectedContentColor else colors.contentColor

  // Without onClick no clickable modifier is added, so the box gets no click handling and no
  // Button role.
  val clickableModifier =
      if (onClick != null) Modifier.clickable(role = Role.Button, onClick = onClick) else Modifier

  // Minimum touch size is added only when clickable. The clip comes before the background and the
  // click handling, so both the fill and the ripple follow the 80dp rounded shape. Padding is
  // applied last, so it sits inside the colored, clickable area.
  Box(
      modifier =
          modifier
              .then(if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier)
              .clip(RoundedCornerShape(80.dp))
              .background(color = containerColor)
              .then(clickableModifier)
              .padding(padding)) {
        Text(
            text = text,
            color = contentColor,
            style = textStyle,
        )
      }
}

@Composable
internal fun GamificationLevelLabel(
    level: CommunityConfig.Gamification.Level,
    modifier: Modifier = Modifier,
) {
  // Takes the dark set in dark theme and the light set otherwise, despite the variable name. When
  // level.colors is null the function returns before emitting any UI.
  val lightModeColor =
      level.colors?.let {
        when (isSystemInDarkTheme()) {
          true -> it.dark
          else -> it.light
        }
      } ?: return
  val text = level.name
  // The chosen set must have both background and text strings that Color.parseColor accepts, such
  // as "#1E88E5". A null string or an unparseable one throws instead of skipping the badge.
  val backgroundColor = ComposeColor(Color.parseColor(lightModeColor.background!!))
  val textColor = ComposeColor(Color.parseColor(lightModeColor.text!!))

  Row(
      modifier =
          modifier
              .clip(RoundedCornerShape(80.dp))
              .background(color = backgroundColor),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // Level name, shown only when the level has one
    if (text != null) {
      Text(
          text = text,
          modifier = Modifier.padding(start = 8.dp, top = 2.dp, bottom = 2.dp),
          color = textColor,
          style = withPrimaryFont(CommunityTheme.typography.badgeStyle),
      )
    }
    // The badge icon is always drawn, even without a name. It is tinted with the text color so it
    // matches the label on the same background.
    Icon(
        painter = painterResource(R.drawable.octopus_icon_badge),
        contentDescription = null,
        modifier =
            Modifier
                .size(19.dp),
        tint = textColor
    )

  }
}

/**
 * Icon-only form of the level badge. Safe calls mean a missing color set or missing background
 * ends in an early return, but a background string that cannot be parsed still throws.
 */
@Composable
internal fun GamificationLevelIcon(
    level: CommunityConfig.Gamification.Level,
    modifier: Modifier = Modifier,
) {
  val backgroundColor =
      level.colors?.let {
          when (isSystemInDarkTheme()) {
            true -> it.dark
            else -> it.light
          }
      }?.background?.let { ComposeColor(Color.parseColor(it)) } ?: return

  // Tinted with the level's background color, unlike the label, which uses that color as its fill.
  Icon(
      painter = painterResource(R.drawable.octopus_icon_badge),
      contentDescription = "Gamification Badge",
      modifier = modifier,
      tint = backgroundColor
  )
}

/**
 * A non-clickable pill that uses the badge text style and the tighter 8dp by 2dp padding, but lets
 * the caller supply the colors.
 */
@Composable
internal fun SettingsDefaultButton(
    text: String,
    modifier: Modifier = Modifier,
    colors: OctopusBadgeColors = DefaultColorScheme.createColorScheme(),
) {
  SettingsActionButton(
      text = text,
      modifier = modifier,
      selected = false,
      colors = colors,
      textStyle = withPrimaryFont(CommunityTheme.typography.badgeStyle),
      padding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
  )
}
