package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.CheckOnBoardingCoroutine
import com.jalrilia.MainViewModel
import com.jalrilia.training.R
import kotlinx.coroutines.launch

/**
 * The onboarding screen (OnboardingScreenRoute's content; in no file, written from its caller). The
 * onboarding's pages (the equipment connection's variants, the profile, Health Connect:
 * OnboardingPageContent and their pieces) are pending, so the screen is its end: the user's
 * onboarding is done, stored as such in the onboarding store, and the start-up's onboarding check runs
 * again, which lets the start open the home. Its arguments are the route's (the group and step to show
 * and how the stored step and back stack are used), which only those pages read.
 */
@Composable
fun OnboardingScreen(
    groupToShow: Int,
    stepToShow: Int,
    launchSingleTop: Boolean,
    retainCurrentStep: Boolean,
    useRetainedStep: Boolean,
    useBackStack: Boolean,
    retainBackStack: Boolean,
    useRetainedBackStack: Boolean,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    val activity = LocalActivity.current as ComponentActivity
    val viewModel = viewModel<MainViewModel>(activity)
    val state by viewModel.uiState.collectAsState()
    // The onboarding is the signed-in user's: once the session is cleared under it (the user's step
    // failed), the start below it shows the login.
    if (state.isUserRetrieved) LaunchedEffect(Unit) { navigator.popBackStack() }
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.onboarding_title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.onboarding_text), textAlign = TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        JalriliaButton(
            text = stringResource(R.string.onboarding_done),
            onClick = {
                // In the view model's scope: the screen leaves as soon as the check succeeds.
                ViewModelScopes.getViewModelScope(viewModel).launch {
                    viewModel.onboardingSettings.updateData { it.copy(isOnboardingCompleted = true) }
                    CheckOnBoardingCoroutine(viewModel)()
                }
            },
        )
    }
}
