/*
 * Builds the Compose detail screen for one training session. screenContent is the entry point: it
 * scrolls a column holding a focusable spacer, the session card from sessionItem and a primary
 * button whose action depends on an access check against the view model's collected state.
 * sessionItem splits a fixed-height row into a text summary on the left and two stacked images on
 * the right. The summary stacks a user header, a badge over a divider, a stats row formatted
 * through the UnitFormatter singleton, a finished-session count and a description section. Focus
 * state, held in remembered flags, drives underlines, a caller callback and the button's initial
 * focus.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.jalrilia.LocalUserSession
import com.jalrilia.metric.UnitType
import com.jalrilia.training.user.UserObject

/**
 * Shows a heading, then the description clipped to two lines with an ellipsis. When the title has
 * text, a centred "..." button opens confirmDialog with the full text. The color parameter tints
 * the heading and the button, and textColor tints the description. onExpandedChange receives the
 * row's focus changes, not clicks.
 */
@Composable
fun titledSection(
    title: String?, color: Color = AppColors.textPrimary, textColor: Color = AppColors.textSecondary,
    onExpandedChange: (Boolean) -> Unit = {}
){
    // Both flags use remember rather than rememberSaveable, so they survive recomposition but
    // start as false again when the composable is recreated. showDialog is reset only by the
    // dialog's OK callback.
    val showDialog = remember { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(false) }

    Text(
        text = stringResource(2132019449),
        modifier = Modifier.padding(vertical = scaledDp(4)),
        color = color
    )

    // Falls back to a placeholder text when there is no description.
    DescriptionText(
        Modifier.padding(vertical = scaledDp(4)),
        2,
        if (title.isNullOrBlank()) stringResource(2132019169) else title,
        textColor,
        overflow = TextOverflow.Ellipsis
    )

    // isNullOrBlank carries a contract, so title is smart-cast to String inside this branch, which
    // lets it be passed to confirmDialog. For a null or blank title only the placeholder shows,
    // and nothing can be expanded.
    if (!title.isNullOrBlank()){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Runs on gaining and on losing focus, so the caller also receives false when
                    // focus leaves the row.
                    isFocused.value = it.isFocused
                    onExpandedChange(it.isFocused)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = { showDialog.value = true }) {
                Text(
                    text = "...",
                    color = color,
                    textDecoration = if (isFocused.value) TextDecoration.Underline else TextDecoration.None
                )
            }
        }

        confirmDialog(title, showDialog.value, { showDialog.value = false })
    }

}
/**
 * The row is fixed at 400dp. The summary takes half the width, and because Row measures its
 * children in order, the image column's fillMaxWidth takes whatever width remains after the
 * summary and the spacer.
 */
@Composable
fun sessionItem(session: TrainingState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(400.dp)
    ) {
        sessionSummary(session)
        Spacer(modifier = Modifier.padding(8.dp))
        iconTextPair(session.topImageUrl, session.bottomImageUrl)
    }
}

/**
 * A 1dp-wide, 80dp-tall line that separates the stat columns in statsRow.
 */
@Composable
fun verticalSpacer() {
    Spacer(
        modifier = Modifier
            .background(AppColors.textSecondary)
            .width(1.dp)
            .height(80.dp)
    )
}


/**
 * Both parameters are used as image models for AsyncImage, top and bottom, and share the same
 * loading placeholder. The first image takes 48% of the column's height.
 */
@Composable
fun iconTextPair(title: String, value: String) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        AsyncImage(
            model = title,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .fillMaxHeight(0.48f),
            placeholder = painterResource(2131231738),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(8.dp))
        // Column measures in order, so fillMaxHeight here fills only the height left after the
        // first image and the spacer.
        AsyncImage(
            model = value,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .fillMaxHeight(),
            placeholder = painterResource(2131231738),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The column takes half the parent's width and the full height. SpaceAround spreads the header,
 * badge, stats, count and description evenly down the card.
 */
@Composable
fun sessionSummary(session: TrainingState) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.card)
            .fillMaxWidth(0.5f)
            .fillMaxHeight()
            .padding(8.dp),
        verticalArrangement = Arrangement.SpaceAround
    ) {
        userHeader(session.subtitle, session.user, AppColors.textPrimary)

        // The badge is drawn after the divider in the same centred Box, so it sits on top of the
        // line.
        Box(contentAlignment = Alignment.Center) {
            HorizontalDivider(modifier = Modifier.background(AppColors.textSecondary))
            SessionBadge(session.badge.icon, session.badgeLabel, 45.dp)
        }

        statsRow(session.distance, session.duration, session.elevation, session.speed)
        HorizontalDivider(modifier = Modifier.background(AppColors.textSecondary))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(2131231412),
                contentDescription = "Number of finished sessions:",
                modifier = Modifier.size(24.dp)
            )
            // Joins the count and the label string with a single space.
            Text(
                text = String.format("%1s %2s", session.finishedSessions, stringResource(2132020334)),
                modifier = Modifier.padding(8.dp),
                color = AppColors.textSecondary
            )
        }

        HorizontalDivider(modifier = Modifier.background(AppColors.textSecondary))
        titledSection(session.description)
    }
}


/**
 * A square of 16 scaled dp that can take focus. On a TV device it also gets the background color.
 * The device check reads LocalContext during composition.
 */
@Composable
fun listDivider(modifier: Modifier = Modifier) {
    val size = scaledDp(16)
    // These modifiers are built and applied to the spacer.
    var dividerModifier = modifier.size(size).focusable()
    if (isTvDevice(LocalContext.current as Context)) {
        dividerModifier = dividerModifier.background(AppColors.background)
    }
    Spacer(modifier = dividerModifier)
}

@Composable
fun statsRow(distance: Int, duration: Int, elevation: Float, speed: Float) {
    val formatter = UnitFormatter.getInstance()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        labelWithValue(formatter.formatDistance(distance, true), formatter.distanceUnit(distance), 2131231365)
        verticalSpacer()

        // Shown in seconds, minutes or hours depending on its size.
        val durationValue = when {
            duration < 60 -> duration
            duration < 3600 -> duration / 60
            else -> duration / 3600
        }.toString()
        labelWithValue(durationValue, formatter.durationUnit(duration), 2131231370)
        verticalSpacer()

        // Meters are converted to feet for imperial units.
        val elevationValue = (if (UnitFormatter.unitType == UnitType.IMPERIAL) {
            (elevation * 3.28084).toFloat()
        } else {
            elevation
        }).toString()
        labelWithValue(elevationValue, formatter.elevationUnit(), 2131232117)
        verticalSpacer()

        // Speed is shown with toString and no conversion here; only its unit label comes from the
        // formatter.
        labelWithValue(speed.toString(), formatter.unitFor(UnitFormatter.Metric.SPEED), 2131232127)
    }
}

@Composable
fun screenContent(
    session: TrainingState, navigator: Navigator,
    viewState: CommunityActionViewModel = hiltViewModel()
) {
    // Wrapping the requester in remembered state keeps one instance across recompositions. This is
    // the same object the button attaches and the LaunchedEffect below focuses.
    val focusRequester = remember { mutableStateOf(FocusRequester()) }
    val isFocused = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val uiState = viewState.uiState.collectAsState()
    val showDialog = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            listDivider()
            sessionItem(session)

            // The check is recomputed on every recomposition from the latest collected uiState.
            // The premium flag is read from the UserManager singleton at that moment.
            val canAccess = uiState.value.userSession.canAccess(
                session.contentType,
                session.accessType,
                userId = session.user.id,
                isPremium = UserManager.getInstance().isPremium()
            )
            val isLocked = !canAccess

            // When access is denied the button shows one text and no icon, and clicking it opens
            // the locked dialog. Otherwise it shows another text with an icon, and clicking it
            // hands the session to the navigator.
            PrimaryButton(
                modifier = Modifier
                    .onFocusChanged { isFocused.value = it.isFocused }
                    .focusRequester(focusRequester.value)
                    .padding(8.dp),
                text = stringResource(if (!canAccess) 2132018421 else 2132019469),
                icon = if (!canAccess) null else 2131232033,
                onClick = {
                    if (isLocked) {
                        showDialog.value = true
                    } else {
                        navigator.openSession(context, session)
                    }
                }
            )
        }
    }

    // Placed outside the Box, so it is composed alongside the scrolling content. It is shown only
    // while showDialog is true, and its dismiss callback clears the flag.
    LockedContentDialog(showDialog.value, { showDialog.value = false })

    // Keyed on Unit, this runs once when the screen enters composition. Effects run after the
    // composition is applied, so the button's focusRequester modifier is already attached when
    // requestFocus is called.
    LaunchedEffect(Unit) {
        focusRequester.value.requestFocus()
    }
}

/**
 * value1 shows on top in the primary color and value2 below it in the secondary color, followed by
 * a 24dp tinted icon. SpaceEvenly spreads the three within a 100dp height.
 */
@Composable
fun labelWithValue(
    value1: String,
    value2: String,
    iconResId: Int
) {
    Column(
        modifier = Modifier
            .height(100.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = value1, color = AppColors.textPrimary)
        Text(text = value2, color = AppColors.textSecondary)
        Icon(
            imageVector = ImageVector.vectorResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.textSecondary
        )
    }

}

/**
 * Emits nothing while isConfirmVisible is false. onDismissRequest is empty, so tapping outside or
 * pressing back leaves the dialog open. Only the OK button, through onConfirm, lets the caller
 * hide it.
 */
@Composable
fun confirmDialog(
    confirmText: String, isConfirmVisible: Boolean, onConfirm: () -> Unit
) {
    if (isConfirmVisible) {
        val containerColor = MaterialTheme.colorScheme.primaryContainer
        val contentColor = MaterialTheme.colorScheme.onPrimaryContainer
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    onClick = onConfirm
                ) {
                    Text(text = stringResource(id = android.R.string.ok))
                }
            },
            dismissButton = {},
            text = { Text(text = confirmText) },
            containerColor = containerColor,
            textContentColor = contentColor
        )
    }
}


/**
 * The user's own description is shown first in descriptionStyle, and the description parameter is
 * shown second in titleStyle. A null user gives an empty first line.
 */
@Composable
fun userHeader(
    description: String, user: UserObject?,
    titleStyle: Color, descriptionStyle: Color = AppColors.textSecondary
) {
    Row(
        modifier = Modifier.padding(scaledDp(8)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val avatarModifier = Modifier.size(scaledDp(55))
        val userSession = LocalUserSession.current
        // With no LocalUserSession this is false and isCurrentUser is never called. A null user is
        // checked with the id -1.
        val isCurrentUser = userSession != null && userSession.isCurrentUser(user?.id ?: -1)
        UserAvatar(avatarModifier, user, isCurrentUser)

        Column(modifier = Modifier.padding(scaledDp(8))) {
            Text(text = user?.description ?: "", color = descriptionStyle)
            Text(text = description, color = titleStyle)
        }
    }

}
