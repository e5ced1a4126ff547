/*
 * Provides shared Compose pieces: a top app bar, a row with an overflow menu, a navigation button
 * and an image-with-caption row. AppBar replaces each unspecified bar color with the app theme
 * color before building a Material3 TopAppBar, and hands title, navigation icon and actions
 * rendering to topAppBarStyle(). ExpandableList keeps its menu's open state locally, so each call
 * site has its own. NavigationButton picks its icon from the enum position of the navigation type.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

object PageComposables {

  val defaultFactory = FactoryHolder(DefaultValueFactory(2))

  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  fun AppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    navIcon: NavigationButtonType? = NavigationButtonType.Back,
    onNavClick: () -> Unit = {},
    actions: @Composable () -> Unit = {},
    items: List<ListItemData> = listOf(),
    colors: TopAppBarColors = topAppBarStyle().colors,
  ) {
    // The style modifier is chained after the caller's, so it is applied on top of whatever the
    // caller set.
    val barModifier = modifier.then(topAppBarStyle().modifier)
    // Unspecified colors fall back to the theme colors.
    val containerColor =
      colors.containerColor.takeIf { it != Color.Unspecified } ?: appColors().surface
    val scrolledContainerColor =
      colors.scrolledContainerColor.takeIf { it != Color.Unspecified } ?: appColors().surface
    val navigationIconContentColor =
      colors.navigationIconContentColor.takeIf { it != Color.Unspecified } ?: appColors().onSurface
    val titleContentColor =
      colors.titleContentColor.takeIf { it != Color.Unspecified } ?: appColors().onSurface
    val actionIconContentColor =
      colors.actionIconContentColor.takeIf { it != Color.Unspecified } ?: appColors().onSurface
    // The subtitle color is passed through as given, with no theme fallback.
    val resolvedColors = TopAppBarColors(
      containerColor.takeOrElse { colors.containerColor },
      scrolledContainerColor.takeOrElse { colors.scrolledContainerColor },
      navigationIconContentColor.takeOrElse { colors.navigationIconContentColor },
      titleContentColor.takeOrElse { colors.titleContentColor },
      actionIconContentColor.takeOrElse { colors.actionIconContentColor },
      colors.subtitleContentColor,
    )
    TopAppBar(
      title = { topAppBarStyle().title(title) },
      modifier = barModifier,
      navigationIcon = {
        if (navIcon != null) {
          topAppBarStyle().navigationIcon(navIcon, onNavClick)
        }
      },
      actions = { topAppBarStyle().actions(actions, items) },
      colors = resolvedColors,
    )
  }

  @Composable
  fun ExpandableList(
    content: @Composable () -> Unit,
    items: ArrayList<out String?>
  ) {
    // Remembered so the menu stays open across recompositions; it starts closed.
    val isExpanded = remember { mutableStateOf(false) }
    Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      content()
      // With an empty list neither the overflow button nor the menu is drawn, leaving only the
      // content.
      if (items.isNotEmpty()) {
        IconButton(onClick = { isExpanded.value = true }) {
          Icon(Icons.Filled.MoreVert, contentDescription = null)
        }
        DropdownMenu(
          expanded = isExpanded.value,
          onDismissRequest = { isExpanded.value = false },
        ) {
          items.forEach { item ->
            DropdownMenuItem(
              text = { Text(item.orEmpty()) },
              onClick = { isExpanded.value = false },
            )
          }
        }
      }
    }
  }

  @Composable
  fun NavigationButton(navIcon: NavigationButtonType, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
      // Ordinal 0 gives the back arrow and 1 the close icon; any other ordinal throws.
      val icon = when (navIcon.ordinal) {
        0 -> Icons.AutoMirrored.Filled.ArrowBack
        1 -> Icons.Filled.Close
        else -> throw NoWhenBranchMatchedException()
      }
      Icon(icon, contentDescription = stringResource(2132017270))
    }
  }

  @Composable
  fun ImageWithCaption(image: Painter?, caption: String?) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Without a painter the row shows only the caption.
      if (image != null) {
        Image(
          painter = image,
          contentDescription = null,
          modifier = Modifier.size(32.dp).semantics(mergeDescendants = false) { role = Role.Image },
        )
      }
      // Null and empty captions are both skipped, so null image plus empty caption yields an empty
      // row.
      val text = caption?.takeIf { it.isNotEmpty() }
      if (text != null) {
        Text(text, style = LocalTextStyle.current)
      }
    }
  }
}
