/*
 * Builds a screen from the state of CreateAccountViewModel2. ProfileScreen collects three flows,
 * tells the view model whenever the user context changes, and lays out a scrolling column. The
 * column holds an icon, a message, a user card, and password and email sections that appear only
 * while those details are missing. A separate full-size column holds a button that submits the
 * current state. UserInfoCard merges its texts into one accessibility label and overlays an avatar
 * and an optional country flag.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.LocalUserContext
import java.util.Locale

@Composable
fun UserInfoCard(userContext: UserContext?) {
    val logoutTitle = stringResource(R.string.log_out)
    // Prefers a non-blank profile full name. Otherwise it uses the loaded user's username, or an
    // empty string when the context or user is null. For example, a full name of "  " falls back
    // to the username.
    val fullName = userContext?.userProfile?.about?.fullName?.takeIf { it.isNotBlank() } ?: userContext?.apiLoadedUser?.getUsername().orEmpty()
    Box(
        modifier = Modifier
            .padding(16.dp)
            .clearAndSetSemantics { contentDescription = "$logoutTitle $fullName" }
    ) {
        // The 32 dp top padding pushes the card down so the avatar row, drawn later in the same
        // Box, overlaps its upper edge.
        Card(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.h),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(logoutTitle)
                Text(fullName)
            }
        }

        val user = userContext?.apiLoadedUser
        // The avatar and flag appear only when an API-loaded user exists. The card itself always
        // renders.
        if (user != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.e,
                verticalAlignment = Alignment.j
            ) {
                Box {
                    val currentUserContext = LocalUserContext.current
                    AvatarInfo(
                        user = user,
                        hasContestAccess = currentUserContext?.isCurrentUser(user.getId()) == true,
                        size = 48.dp,
                    )
                    val country = userContext?.userProfile?.about?.country
                    // The flag shows only when both the country and its code are non-null. It is
                    // shifted 5 dp right and 5 dp up from its aligned position.
                    country?.let { c ->
                        c.code?.let {
                            Flags.FlagImage(
                                countryCode = it,
                                modifier = Modifier
                                    .offset(x = 5.dp, y = (-5).dp)
                                    .align(Alignment.i)
                                    .size(24.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun ProfileScreen(
  tr: CreateAccountViewModel2 = viewModel()
) {
    // The default locale is read on each recomposition and handed to the view model with every
    // user context change.
    val plCodePl = Locale.getDefault()

    // Pobieranie stanów z ViewModelu
    val appState = tr.appState.collectAsState()
    val welcomeText = tr.welcomeFlow.collectAsState()
    val goalTypeDescription = tr.passwordFlow.collectAsState()
    val userContext = appState.value.userContext

    // Keyed on userContext, so the callback reruns only when the context value changes, not on
    // every recomposition. It receives the whole current app state.
    LaunchedEffect(userContext) {
        tr.onUserContextChanged(appState.value, plCodePl)
    }

    Box(modifier = Modifier.background(color = Color.b.copy(alpha = 0.2f), shape = RectangleShape)) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.e) {
            Column(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .width(600.dp)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.n
            ) {
                Spacer(modifier = Modifier.padding(32.dp))
                Icon(
                    painter = painterResource(2131231772),
                    contentDescription = null,
                    modifier = Modifier.size(66.dp),
                    tint = Color.f,
                )
                val userData = appState.value.userContext
                val email = userData.email
                // The message depends on whether an e-mail or a linked account is already known
                val messageId = if (!email.isNullOrBlank() || userData.linkedAccount != null) 2132018437 else 2132017704
                // String.format inserts the app name into whichever message was chosen.
                Text(
                    text = String.format(stringResource(messageId), stringResource(R.string.app_name)),
                    modifier = Modifier.padding(horizontal = 32.dp),
                    color = Color.f,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.k,
                )
                Spacer(modifier = Modifier.padding(16.dp))
                UserInfoCard(appState.value.userContext)
                // The section shows while the loaded user has no password. It also shows when no
                // user is loaded, because the null-safe call then yields null.
                AnimatedVisibility(visible = appState.value.userContext.apiLoadedUser?.getPassword() == null) {
                    PasswordSection(tr, welcomeText, goalTypeDescription)
                }
                val currentEmail = appState.value.userContext.email
                // The email section stays visible unless the email is non-blank and matches
                // EMAIL_PATTERN. A null, blank or non-matching address keeps it shown.
                AnimatedVisibility(
                    visible = !(currentEmail != null && currentEmail.isNotBlank() &&
                        CreateAccountViewModel2.EMAIL_PATTERN.matcher(currentEmail).matches())
                ) {
                    EmailSection(tr, welcomeText)
                }
                Spacer(modifier = Modifier.padding(64.dp))
            }
        }
        // This column is a sibling of the scrolling content inside the outer Box, so the button
        // keeps its place while the content scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.d,
            horizontalAlignment = Alignment.n
        ) {
            PrimaryButton(
                Modifier
                    .width(400.dp)
                    .height(48.dp),
                stringResource(2132019274),
                onClick = { tr.onSubmit(appState.value, welcomeText.value) },
            )
        }
    }
}
