/*
 * Builds a TV navigation drawer that wraps a screen's content and holds a column of sport tabs
 * above a per-tab sport picker. SportSelector owns the selected tab index, the selected tab value
 * and the drawer state. It hands these to SportTabs and SportHeader, whose callbacks write back
 * into that state. Every drawer item goes through SportOptionButton into SportSettingsPanel, which
 * reads the drawer scope's focus to collapse items to their icons and hide their text while the
 * drawer is unfocused. Back opens the drawer, a tab click or a right press closes it, and opening
 * it moves focus to the selected tab.
 */
package unnamed

import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.Icon
import androidx.tv.material3.ListItem
import androidx.tv.material3.ListItemDefaults
import androidx.tv.material3.ModalNavigationDrawer
import androidx.tv.material3.NavigationDrawerItemBorder
import androidx.tv.material3.NavigationDrawerItemColors
import androidx.tv.material3.NavigationDrawerItemDefaults
import androidx.tv.material3.NavigationDrawerItemGlow
import androidx.tv.material3.NavigationDrawerItemScale
import androidx.tv.material3.NavigationDrawerItemShape
import androidx.tv.material3.NavigationDrawerScope
import androidx.tv.material3.rememberDrawerState
import com.jalrilia.training.JalriliaSport

/**
 * Draws one button per SportSelectorContent entry in entry order and reports the clicked position
 * to onSportSelected. The index is passed back, not the entry, so the caller maps it through
 * entries itself.
 */
@Composable
fun SportTabs(
    state: NavigationDrawerScope,
    selectedIndex: Int,
    drawerState: DrawerState,
    onSportSelected: (Int) -> Unit
) {
    val sports = SportSelectorContent.entries
    // Remembered so that the effect below requests focus on the same requester object that the
    // selected tab's modifier was built with.
    val tabFocusRequester = remember { mutableStateOf(FocusRequester()) }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically)) {
        sports.forEachIndexed { index, sport ->
            val isSelected = selectedIndex == index

            // The requester goes through thenIf with the isSelected flag, while every tab gets the
            // key handler. If selectedIndex matches no entry, for example -1, no tab's isSelected
            // is ever true.
            val selectedChipModifier = Modifier
                .thenIf(isSelected) { focusRequester(tabFocusRequester.value) }
                .onKeyEvent { event ->
                    when {
                        // Right on any tab closes the drawer, and returning true marks the key as
                        // handled so it is not processed further.
                        event.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            drawerState.setValue(DrawerValue.Closed)
                            true
                        }

                        // The first tab swallows up/left so focus does not leave the drawer
                        index == 0 && event.nativeKeyEvent.keyCode in listOf(
                            KeyEvent.KEYCODE_DPAD_UP,
                            KeyEvent.KEYCODE_DPAD_LEFT
                        ) -> {
                            true
                        }

                        else -> false
                    }
                }
            // The selected tab shows its selectedIconRes variant and the others show iconRes. A
            // click reports the index first and then closes the drawer.
            SportOptionButton(
                state = state,
                modifier = selectedChipModifier,
                iconRes = if (isSelected) sport.selectedIconRes else sport.iconRes,
                labelRes = sport.labelRes,
                onClick = {
                    onSportSelected(index)
                    drawerState.setValue(DrawerValue.Closed)
                },
                expandedWidth = scaledDp(200),
                selected = isSelected
            )
        }
    }
    // Keyed on the drawer's current value, so it reruns on each open or close but acts only on
    // Open, moving focus to the selected tab.
    LaunchedEffect(drawerState.currentValue) {
        if (drawerState.currentValue == DrawerValue.Open) {
            tabFocusRequester.value.requestFocus()
        }
    }
}

/**
 * Wraps SportSettingsPanel with an icon and a text label, and tracks its own focus so the label
 * color can follow it. The focus flag goes into the provider's selected slot and this button's
 * selected flag into its enabled slot. The label is therefore black while focused, white while
 * unfocused but selected, and the inactive color otherwise. The default item colors pair a white
 * focused container with black content to match.
 */
@Composable
fun SportOptionButton(
    state: NavigationDrawerScope,
    modifier: Modifier = Modifier,
    iconRes: Int,
    labelRes: Int,
    onClick: () -> Unit,
    colors: NavigationDrawerItemColors = NavigationDrawerItemDefaults.colors(
        contentColor = InactiveContentColor,
        focusedContainerColor = Color.White,
        focusedContentColor = Color.Black,
        selectedContainerColor = InactiveContentColor.copy(alpha = 0.2f),
        selectedContentColor = Color.White,
        focusedSelectedContainerColor = Color.White,
        focusedSelectedContentColor = Color.Black
    ),
    border: NavigationDrawerItemBorder = NavigationDrawerItemDefaults.border(),
    trailingContent: (@Composable () -> Unit)? = null,
    expandedWidth: Dp = 150.dp,
    selected: Boolean = false
) {
    // Written by the onFocusChanged modifier and read by the color provider each time it is
    // invoked, so a focus change alone changes the label color.
    val isFocused = remember { mutableStateOf(false) }
    SportSettingsPanel(
        state = state,
        selected = selected,
        onClick = onClick,
        leadingContent = {
            Icon(painter = painterResource(iconRes), contentDescription = null)
        },
        modifier = modifier.onFocusChanged { isFocused.value = it.isFocused },
        trailingContent = trailingContent,
        colors = colors,
        border = border,
        expandedWidth = expandedWidth,
        content = {
            BasicText(
                text = stringResource(labelRes),
                color = SelectedColorProvider(isFocused, selected)
            )
        }
    )
}

/**
 * For the COACHING and SCENIC tabs only, shows a button for the current sport that opens a row of
 * sport choices while focus is inside the box. Separately, while the drawer is open, it shows an
 * action button at the bottom end that runs onClick.
 */
@Composable
fun SportHeader(
    state: NavigationDrawerScope,
    drawerState: DrawerState,
    sport: SportSelectorContent,
    index: Int,
    selectedSport: JalriliaSport,
    onClick: () -> Unit,
    onSportClick: (JalriliaSport) -> Unit
) {
    // The sport whose button in the open row currently has focus. The collapsed button previews it
    // instead of selectedSport until focus leaves the box, which resets it to null.
    var pendingSport by remember { mutableStateOf<JalriliaSport?>(null) }
    // ALL and MOCK are left out of the choices, and the remaining entries keep their declaration
    // order.
    val sports = JalriliaSport.entries.filterNot { it == JalriliaSport.ALL || it == JalriliaSport.MOCK }
    // True while focus is anywhere inside the box, including on any child, and it drives the row's
    // visibility.
    var isSelectedOpen by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                isSelectedOpen = focusState.hasFocus
                // Clearing on exit makes the collapsed button fall back to selectedSport, so a
                // sport that was browsed but not clicked is not left on display.
                if (!focusState.hasFocus) {
                    pendingSport = null
                }
            }
    ) {
        when (sport) {
            // Any other tab value renders no picker, only the action button further down.
            SportSelectorContent.COACHING, SportSelectorContent.SCENIC -> {
                Row(modifier = Modifier.align(Alignment.BottomStart)) {
                    // Its onClick does nothing; focusing it opens the row, through the box's focus
                    // listener setting isSelectedOpen.
                    SportOptionButton(
                        state = state,
                        iconRes = pendingSport?.iconRes ?: selectedSport.iconRes,
                        labelRes = pendingSport?.labelRes ?: selectedSport.labelRes,
                        onClick = {},
                        colors = NavigationDrawerItemDefaults.colors(
                            contentColor = InactiveContentColor,
                            focusedContainerColor = Color.White,
                            focusedContentColor = Color.Black,
                            selectedContainerColor = InactiveContentColor.copy(alpha = 0.2f),
                            selectedContentColor = Color.White,
                            focusedSelectedContainerColor = Color.White,
                            focusedSelectedContentColor = Color.Black
                        ),
                        selected = index == SportSelectorContent.entries.size
                    )
                    // Slides the row open beside the collapsed button while visible, and shrinks
                    // it back when focus leaves the box or an item is clicked.
                    AnimatedVisibility(
                        visible = isSelectedOpen,
                        enter = fadeIn() + expandHorizontally(),
                        exit = fadeOut() + shrinkHorizontally()
                    ) {
                        Row {
                            // A click hides the row and reports the chosen sport. selectedSport
                            // itself is a parameter, so the collapsed button changes only when the
                            // caller passes the new value back in.
                            sports.forEach { item ->
                                SportOptionButton(
                                    state = state,
                                    modifier = Modifier.onFocusChanged {
                                        // Only gaining focus updates the preview. Losing focus
                                        // leaves it in place until another item takes focus or the
                                        // whole box loses focus.
                                        if (it.isFocused) {
                                            pendingSport = item
                                        }
                                    },
                                    iconRes = item.iconRes,
                                    labelRes = item.labelRes,
                                    onClick = {
                                        isSelectedOpen = false
                                        onSportClick(item)
                                    },
                                    selected = item == selectedSport
                                )
                            }
                        }
                    }
                }
            }

            else -> Unit
        }
        // Composed only while the drawer is open, so a closed drawer never shows this button.
        if (drawerState.currentValue == DrawerValue.Open) {
            SportOptionButton(
                state = state,
                modifier = Modifier.align(Alignment.BottomEnd),
                iconRes = 2131231399,
                labelRes = 2132019462,
                onClick = onClick,
                colors = actionItemColors()
            )
        }
    }
}

/**
 * Copies the navigation-drawer item styling (shape, colors, border, glow) onto a TV ListItem field
 * by field. The item reacts to whether the drawer scope as a whole has focus, not only to its own
 * focus. Scale is fixed at 1 for both states, so focused items do not grow. The default
 * RoundedCornerShape(50) uses fifty percent corners, which gives fully rounded ends.
 */
@Composable
fun SportSettingsPanel(
    state: NavigationDrawerScope,
    selected: Boolean,
    onClick: () -> Unit,
    leadingContent: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    trailingContent: (@Composable () -> Unit)?,
    shape: NavigationDrawerItemShape = NavigationDrawerItemDefaults.shape(shape = RoundedCornerShape(50)),
    colors: NavigationDrawerItemColors,
    scale: NavigationDrawerItemScale = NavigationDrawerItemScale.None,
    border: NavigationDrawerItemBorder,
    glow: NavigationDrawerItemGlow = NavigationDrawerItemDefaults.glow(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    expandedWidth: Dp,
    content: @Composable () -> Unit
) {
    // The item collapses to its icon while the drawer has no focus
    val width by animateDpAsState(
        targetValue = if (state.hasFocus) expandedWidth else 64.dp,
        label = String.format(
            stringResource(2132018870),
            stringResource(if (state.hasFocus) 2132018402 else 2132018362)
        )
    )
    // For example, with expandedWidth 150.dp, the width animates from 64.dp up to 150.dp when the
    // drawer gains focus and back down when it loses focus. heightIn keeps the item at least 38.dp
    // tall in both cases.
    ListItem(
        selected = selected,
        onClick = onClick,
        headlineContent = {
            if (state.hasFocus) {
                // The headline and any trailing content are left out entirely while the drawer is
                // unfocused, so only the leading icon sits in the 64.dp width.
                content()
            }
        },
        modifier = modifier.width(width).heightIn(min = 38.dp),
        enabled = enabled,
        onLongClick = null,
        leadingContent = { leadingContent() },
        trailingContent = trailingContent?.let { trailing ->
            {
                if (state.hasFocus) {
                    trailing()
                }
            }
        },
        shape = ListItemDefaults.shape(
            shape = shape.shape,
            focusedShape = shape.focusedShape,
            pressedShape = shape.pressedShape,
            selectedShape = shape.selectedShape,
            disabledShape = shape.disabledShape,
            focusedSelectedShape = shape.focusedSelectedShape,
            focusedDisabledShape = shape.focusedDisabledShape,
            pressedSelectedShape = shape.pressedSelectedShape
        ),
        colors = ListItemDefaults.colors(
            containerColor = colors.containerColor,
            contentColor = if (state.hasFocus) colors.contentColor else colors.inactiveContentColor,
            focusedContainerColor = colors.focusedContainerColor,
            focusedContentColor = colors.focusedContentColor,
            pressedContainerColor = colors.pressedContainerColor,
            pressedContentColor = colors.pressedContentColor,
            selectedContainerColor = colors.selectedContainerColor,
            selectedContentColor = colors.selectedContentColor,
            disabledContainerColor = colors.disabledContainerColor,
            disabledContentColor = if (state.hasFocus) {
                // Disabled content picks the active or inactive disabled color by drawer focus, in
                // the same way contentColor does above.
                colors.disabledContentColor
            } else {
                colors.disabledInactiveContentColor
            },
            focusedSelectedContainerColor = colors.focusedSelectedContainerColor,
            focusedSelectedContentColor = colors.focusedSelectedContentColor,
            pressedSelectedContainerColor = colors.pressedSelectedContainerColor,
            pressedSelectedContentColor = colors.pressedSelectedContentColor
        ),
        scale = ListItemDefaults.scale(scale = 1f, focusedScale = 1f),
        border = ListItemDefaults.border(
            border = border.border,
            focusedBorder = border.focusedBorder,
            pressedBorder = border.pressedBorder,
            selectedBorder = border.selectedBorder,
            disabledBorder = border.disabledBorder,
            focusedSelectedBorder = border.focusedSelectedBorder,
            focusedDisabledBorder = border.focusedDisabledBorder,
            pressedSelectedBorder = border.pressedSelectedBorder
        ),
        glow = ListItemDefaults.glow(
            glow = glow.glow,
            focusedGlow = glow.focusedGlow,
            pressedGlow = glow.pressedGlow,
            selectedGlow = glow.selectedGlow,
            focusedSelectedGlow = glow.focusedSelectedGlow,
            pressedSelectedGlow = glow.pressedSelectedGlow
        ),
        interactionSource = interactionSource
    )
}

/**
 * Always shows a white-tinted logo, and shows the app name string beside it, fading in and out,
 * only while the given drawer value is Open.
 */
@Composable
fun SplashLogo(
    visible: DrawerValue
) {
    Row(
        modifier = Modifier.height(80.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(2131231772),
            contentDescription = stringResource(io.agora.rtc.R.string.app_name),
            modifier = Modifier.padding(start = 16.dp, end = 8.dp).size(32.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
        AnimatedVisibility(
            visible = visible == DrawerValue.Open,
            modifier = Modifier.padding(8.dp)
        ) {
            Text(text = stringResource(io.agora.rtc.R.string.app_name))
        }
    }
}

/**
 * Hosts content inside a modal navigation drawer. sport and sportSelection may be null: a null
 * sportSelection starts with selectedIndex -1 because indexOf finds no match, and if either value
 * is null the sport header is not shown.
 */
@Composable
fun SportSelector(
    navigator: Navigator,
    sport: JalriliaSport? = JalriliaSport.CYCLING,
    sportSelection: SportSelectorContent? = SportSelectorContent.SCENIC,
    onSportSelected: (JalriliaSport) -> Unit = {},
    content: @Composable () -> Unit
) {
    // Both values are remembered without keys, so later changes to sportSelection do not reset the
    // tab. Only the SportTabs callback changes them, and it sets both together so the index and
    // the value stay matched.
    val selectedIndex = remember { mutableIntStateOf(SportSelectorContent.entries.indexOf(sportSelection)) }
    val selection = remember { mutableStateOf(sportSelection) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Back opens the drawer instead of leaving the screen, and further presses keep it open.
    BackHandler {
        drawerState.setValue(DrawerValue.Open)
    }
    val context = LocalContext.current
    var isModeDialogShowed by remember { mutableStateOf(false) }
    // The dialog is composed while the flag is set. The header's action button sets the flag and
    // the dialog's onDismiss clears it.
    if (isModeDialogShowed) {
        ModeDialog(context, onDismiss = { isModeDialogShowed = false })
    }
    // The scrim gradient spreads its four stops evenly at 0, 1/3, 2/3 and 1. ScrimColor fills the
    // first third, blends into ScrimEdgeColor at 0.8 alpha across the middle third, and that color
    // holds across the last third.
    ModalNavigationDrawer(
        drawerContent = { drawerValue ->
            val scope = this
            Column {
                SplashLogo(visible = drawerValue)
                SportTabs(
                    state = scope,
                    selectedIndex = selectedIndex.intValue,
                    drawerState = drawerState,
                    onSportSelected = { index ->
                        selectedIndex.intValue = index
                        selection.value = SportSelectorContent.entries[index]
                    }
                )
                // Read into a local so the null check smart-casts it for SportHeader, which a
                // delegated state read would not allow.
                val currentSelection = selection.value
                if (currentSelection != null && sport != null) {
                    // onSportClick is passed straight through, while the shown sport comes from
                    // the sport parameter. The header changes only when the caller recomposes with
                    // the new sport.
                    SportHeader(
                        state = scope,
                        drawerState = drawerState,
                        sport = currentSelection,
                        index = selectedIndex.intValue,
                        selectedSport = sport,
                        onClick = { isModeDialogShowed = true },
                        onSportClick = onSportSelected
                    )
                }
            }
        },
        drawerState = drawerState,
        scrimBrush = Brush.horizontalGradient(
            listOf(
                ScrimColor,
                ScrimColor,
                ScrimEdgeColor.copy(alpha = 0.8f),
                ScrimEdgeColor.copy(alpha = 0.8f)
            )
        ),
        content = { content() }
    )
}
