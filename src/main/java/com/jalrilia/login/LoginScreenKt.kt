/*
 * Builds the sign-in screen: it collects the view model's user state, request result, form and
 * message flows, then shows either the TV-flavor screen or the phone layout, with a web view login
 * composed on top when one is requested. Typing updates the view model through updateForm, and
 * submit calls login. Each request result then comes back through the result flow and is passed to
 * handleResult and onRequestState. Provider buttons hand their activity results and deep-link
 * redirects to per-provider connection managers, which report to one shared AuthSuccessCallback.
 * The web view button only flips a shared AuthState, and LoginScreen reads that state to decide
 * whether to compose the web view screen.
 */
package com.jalrilia.login

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.credentials.CredentialManager
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.AsyncState
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.onboarding.connection.ConnectionManager
import com.jalrilia.trainingapps.helper.onboarding.connection.DecathlonConnectionManager
import com.jalrilia.trainingapps.helper.onboarding.connection.GoogleConnectionManager
import java.util.Locale
import unnamed.AnalyticsTracker2
import unnamed.AppFlavor
import unnamed.ApplicationState
import unnamed.BaseContext
import unnamed.AuthState
import unnamed.ButtonComponents.TextButton
import unnamed.ButtonStyle
import unnamed.LabeledDivider
import unnamed.LinkButton
import unnamed.LocalAnalyticsTracker
import unnamed.LoginFeature
import unnamed.LoginTextField
import unnamed.Navigator
import unnamed.PasswordTextField
import unnamed.StravaConnectionManager
import unnamed.TechnogymLoginScreen
import com.jalrilia.training.analytics.ScreenTag

@Composable
fun LoginScreen(
    navigator: Navigator,
    loginViewModel: LoginViewModel? = null
) {
    // A null model (AppScreens passes null) is the one of the screen's view-model store owner.
    val viewModel = loginViewModel ?: viewModel()
    // Each collectAsState below re-reads its flow's latest value on every recomposition, so later
    // steps always see current values.
    val tracker = LocalAnalyticsTracker.current
    val state = viewModel.userState.collectAsState()
    val requestState = viewModel.resultFlow.collectAsState()
    val form = viewModel.formFlow.collectAsState()
    val message = viewModel.messageFlow.collectAsState()
    val context = LocalContext.current
    // The credential manager and the callback below are built anew on each recomposition; both are
    // passed down rather than kept in remembered state.
    val helper = CredentialManager.create(context)
    // Remembered so the web view flag survives recomposition; ActionButton sets it and the block
    // at the end of this function reads it.
    val webViewState = remember { mutableStateOf(AuthState(false, null)) }
    // One callback serves every provider and the web view screen, and it holds the same
    // webViewState and view model, so any successful login reaches the same view model.
    val listener = AuthSuccessCallback(webViewState, viewModel)

    // The cast assumes userState only ever holds an ApplicationState; any other value throws
    // ClassCastException here.
    LoginEffects(viewModel, context, helper, state.value as ApplicationState, tracker)
    // Keyed on the result value, so each new result cancels the previous run and restarts
    // handleResult with the message and form read in this composition.
    LaunchedEffect(requestState.value) {
        viewModel.handleResult(context, message.value, form.value, helper, tracker)
    }

    // The TV flavor gets a separate screen built from the view model alone, with no navigator and
    // no provider callback, but the web view check below still runs after either branch.
    if (viewModel.appContext.flavor == AppFlavor.JALRILIA_TV) {
        unnamed.LoginScreen(viewModel)
    } else {
        LoginLayout(
            navigator = navigator,
            viewModel = viewModel,
            listener = listener,
            state = state.value as ApplicationState,
            webViewState = webViewState,
            form = form.value,
            requestState = requestState.value
        )
    }

    val webView = webViewState.value
    val provider = webView.provider
    // If isVisible is true with a provider other than the one at position 7 of the enum,
    // composition throws and the screen fails.
    if (webView.isVisible) {
        // Only one provider has a web view login
        if (provider != AuthenticationProvider.values()[7]) {
            throw NotImplementedError("Provider web view $provider not implemented")
        }
        TechnogymLoginScreen(LocalContext.current, listener).Content(androidx.compose.runtime.currentComposer, 0)
    }
}

@Composable
fun LoginLayout(
    navigator: Navigator,
    viewModel: LoginViewModel,
    listener: AuthSuccessCallback,
    state: ApplicationState,
    webViewState: MutableState<AuthState>,
    form: LoginInput.InputForm,
    requestState: AsyncState<AuthenticationProvider>
) {
    val account = viewModel.appContext
    val orientation = LocalConfiguration.current.orientation
    // Counter changes restart the effect below even when requestState is unchanged, so
    // onRequestState can run again for the same result.
    val counter = viewModel.counter.collectAsState()

    LaunchedEffect(requestState, counter.value) {
        viewModel.onRequestState(requestState, counter.value)
    }

    // The whole screen scrolls vertically, so the footer can scroll out of view when the content
    // is taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_logo)),
                contentDescription = null,
                modifier = Modifier
                    .sizeIn(maxWidth = 350.dp)
                    .padding(top = 32.dp, bottom = 48.dp)
                    .semantics { },
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
            )
            // Both conditions are needed for the side-by-side layout; for example, a landscape
            // device without the cancel feature gets the stacked layout and no cancel button.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE &&
                LoginFeature.CANCEL_LOGIN.isAvailable(account, state.applicationSettings)
            ) {
                // Landscape: form and providers side by side
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    // Only a loading state disables input; an error state keeps the form enabled
                    // but flags the fields, so the user can retry at once.
                    val enabled = requestState !is AsyncState.LoadingState
                    val isError = requestState is AsyncState.ErrorState
                    LoginForm(
                        modifier = Modifier
                            .widthIn(200.dp, 400.dp)
                            .padding(vertical = 16.dp),
                        enabled = enabled,
                        isError = isError,
                        form = form,
                        onFormChange = { viewModel.updateForm(it) },
                        onSubmit = { viewModel.login(AuthenticationProvider.JALRILIA, form) },
                        navigator = navigator
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Column {
                        // No feature check is needed here because the enclosing branch has already
                        // required CANCEL_LOGIN.
                        CancelButton { viewModel.cancelLogin() }
                        ProviderColumn(viewModel.appContext, listener, enabled, viewModel, webViewState)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
            } else {
                val enabled = requestState !is AsyncState.LoadingState
                val isError = requestState is AsyncState.ErrorState
                LoginForm(
                    modifier = Modifier
                        .widthIn(200.dp, 400.dp)
                        .padding(vertical = 16.dp),
                    enabled = enabled,
                    isError = isError,
                    form = form,
                    onFormChange = { viewModel.updateForm(it) },
                    onSubmit = { viewModel.login(AuthenticationProvider.JALRILIA, form) },
                    navigator = navigator
                )
                // In the stacked layout the cancel button depends on the feature alone, whatever
                // the orientation.
                if (LoginFeature.CANCEL_LOGIN.isAvailable(account, state.applicationSettings)) {
                    CancelButton { viewModel.cancelLogin() }
                }
                Spacer(modifier = Modifier.weight(1f))
                ProviderColumn(viewModel.appContext, listener, enabled, viewModel, webViewState)
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // Fixed 107dp footer in the primary color holding the registration link and the status
        // line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(107.dp)
                .background(MaterialTheme.colorScheme.primary, RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LinkButton(
                    text = stringResource(R.string.login_create_account),
                    onClick = { navigator.openRegistration() }
                )
            }
            // StatusLine draws nothing unless the build logs (a debuggable build).
            StatusLine(account, viewModel.environment)
        }
    }
}

@Composable
fun LoginEffects(
    viewModel: LoginViewModel,
    context: Context,
    helper: CredentialManager,
    state: ApplicationState,
    tracker: AnalyticsTracker2
) {
    // Keyed on the flow object, not its value, so onStateChanged runs when the screen enters
    // composition and again only if userState returns a different flow; it sees the state passed
    // in that first run.
    LaunchedEffect(viewModel.userState) {
        viewModel.onStateChanged(state, helper, context)
    }
    // A Unit key logs the screen view once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        tracker.logScreenView(context, ScreenTag.SIGN_IN)
    }
}

@Composable
fun LoginForm(
    modifier: Modifier,
    enabled: Boolean,
    isError: Boolean,
    form: LoginInput.InputForm,
    onFormChange: (LoginInput.InputForm) -> Unit,
    onSubmit: () -> Unit,
    navigator: Navigator
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val focusManager = LocalFocusManager.current
        // The form is immutable; each keystroke copies it with one field changed and hands it to
        // onFormChange, and the new value returns through the view model's form flow.
        LoginTextField(
            label = stringResource(R.string.login_email),
            trailingIcon = {
                if (isError) {
                    // The warning icon is shown only on the email field, and only while the last
                    // request failed.
                    Icon(Icons.Filled.Warning, contentDescription = null)
                }
            },
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = true,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            ),
            value = form.username,
            isError = isError,
            onValueChange = { onFormChange(form.copy(username = it)) }
        )
        // Done clears focus and submits when enabled. Next only clears focus and never submits.
        PasswordTextField(
            label = stringResource(R.string.login_password),
            value = form.password,
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    if (enabled) onSubmit()
                },
                onNext = { focusManager.clearFocus() }
            ),
            onValueChange = { onFormChange(form.copy(password = it)) },
            isError = isError
        )
        // Disabled while a request is loading, which also stops the Done key on the password field
        // from submitting.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(R.string.login_submit),
            enabled = enabled,
            onClick = { onSubmit() }
        )
        // Always enabled, even during loading, so password reset stays reachable.
        LinkButton(
            text = stringResource(R.string.login_forgot_password),
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
            onClick = { navigator.openPasswordReset() }
        )
    }
}

@Composable
fun ProviderColumn(
    account: BaseContext,
    listener: AuthSuccessCallback,
    enabled: Boolean,
    viewModel: LoginViewModel,
    webViewState: MutableState<AuthState>
) {
    // This list decides which providers can appear; ProviderButtons still checks each one and
    // draws them in its own fixed order, whatever the list order.
    val features = listOf(
        LoginFeature.DECATHLON,
        LoginFeature.GOOGLE,
        LoginFeature.STRAVA,
        LoginFeature.WEB_VIEW
    )
    // The whole section, divider included, is hidden when none of the four features is available;
    // settings are passed as null here, unlike the cancel check.
    if (features.any { it.isAvailable(viewModel.appContext, null) }) {
        Column(
            modifier = Modifier
                .widthIn(200.dp, 400.dp)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Locale.ROOT keeps the lowercasing the same on every device locale, so no
            // locale-specific case rules change the divider text.
            val title = stringResource(R.string.login_other_providers).lowercase(Locale.ROOT)
            LabeledDivider(title, Color.Transparent)
            ProviderButtons(
                features = features,
                account = account,
                listener = listener,
                enabled = enabled,
                webViewState = webViewState
            )
        }
    }
}

@Composable
fun ProviderButtons(
    features: List<LoginFeature>,
    account: BaseContext,
    listener: AuthSuccessCallback,
    enabled: Boolean,
    webViewState: MutableState<AuthState>
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each block needs the feature both in the list and available for this account; find
        // returns null for a missing feature, and the == true check hides the button.
        if (features.find { it == LoginFeature.GOOGLE }?.isAvailable(account, null) == true) {
            ProviderButton(
                context = LocalContext.current,
                provider = AuthenticationProvider.GOOGLE,
                connectionManager = GoogleConnectionManager(LocalContext.current as Activity, listener),
                iconRes = R.drawable.ic_provider_google,
                text = stringResource(R.string.login_provider_google),
                color = MaterialTheme.colorScheme.primary,
                enabled = enabled
            )
        }
        if (features.find { it == LoginFeature.STRAVA }?.isAvailable(account, null) == true) {
            ProviderButton(
                context = LocalContext.current,
                provider = AuthenticationProvider.STRAVA,
                connectionManager = StravaConnectionManager(listener, LocalContext.current, account),
                iconRes = R.drawable.ic_provider_strava,
                text = stringResource(R.string.login_provider_strava),
                color = Color(0xFFFC4C00),
                enabled = enabled
            )
        }
        if (features.find { it == LoginFeature.DECATHLON }?.isAvailable(account, null) == true) {
            // Decathlon gets 2dp content padding instead of the 12dp default, so its icon fills
            // more of the 48dp button.
            ProviderButton(
                context = LocalContext.current,
                provider = AuthenticationProvider.DECATHLON,
                connectionManager = DecathlonConnectionManager(LocalContext.current, listener, false),
                iconRes = R.drawable.ic_provider_decathlon,
                text = stringResource(R.string.login_provider_decathlon),
                color = Color(0xFF3643BA),
                enabled = enabled,
                contentPadding = PaddingValues(2.dp)
            )
        }
        if (features.find { it == LoginFeature.WEB_VIEW }?.isAvailable(account, null) == true) {
            // This button starts no connection manager; it only switches on the web view that
            // LoginScreen composes.
            ActionButton(
                webViewState = webViewState,
                text = stringResource(R.string.login_provider_strava),
                color = MaterialTheme.colorScheme.secondary,
                enabled = enabled,
                contentPadding = PaddingValues(horizontal = 2.dp)
            )
        }
    }
}

@Composable
fun ProviderButton(
    context: Context,
    provider: AuthenticationProvider,
    connectionManager: ConnectionManager,
    iconRes: Int,
    text: String,
    color: Color,
    enabled: Boolean,
    contentPadding: PaddingValues = PaddingValues(12.dp)
) {
    // The launcher forwards each activity result to this button's manager, tagged with this
    // button's provider, so results from different buttons stay apart.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        connectionManager.onActivityResult(provider, result)
    }

    // Hand a deep link that reopened the activity over to the connection manager
    val intent = (context as Activity).intent
    // Every visible ProviderButton runs its own copy of this effect, so one redirect string is
    // handed to each shown provider's manager; the effect reruns only when the data string
    // changes.
    LaunchedEffect(intent?.dataString) {
        val activity: Activity = context as Activity
        if (activity.intent?.dataString != null) {
            connectionManager.handleRedirect(activity.intent?.dataString)
        }
    }

    // Clicking starts the provider flow through the remembered launcher; while a request is
    // loading the button is disabled.
    Button(
        onClick = { connectionManager.connect(launcher) },
        modifier = Modifier.width(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color),
        contentPadding = contentPadding
    ) {
        // The icon is the only content, so the text serves as the accessibility description.
        Image(painter = painterResource(iconRes), contentDescription = text)
    }
}

@Composable
fun LoginButtonContent(
    modifier: Modifier = Modifier,
    context: Context,
    connectionManager: ConnectionManager,
    textRes: Int
) {
    // The provider is fixed to the enum entry at position 3, whatever connection manager is passed
    // in.
    val provider = AuthenticationProvider.values()[3]
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        connectionManager.onActivityResult(provider, result)
    }

    // Hand a deep link that reopened the activity over to the connection manager
    val intent = (context as Activity).intent
    // Same redirect handoff as ProviderButton, with the same precondition that the context is an
    // Activity.
    LaunchedEffect(intent?.dataString) {
        val activity: Activity = context as Activity
        if (activity.intent?.dataString != null) {
            connectionManager.handleRedirect(activity.intent?.dataString)
        }
    }

    TextButton(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        text = stringResource(textRes),
        onClick = { connectionManager.connect(launcher) }
    )
}

@Composable
fun ActionButton(
    webViewState: MutableState<AuthState>,
    text: String,
    color: Color,
    enabled: Boolean,
    contentPadding: PaddingValues
) {
    // This is the same enum position LoginScreen accepts for the web view, so a click here shows
    // the web view screen instead of throwing.
    val provider = AuthenticationProvider.values()[7]
    val iconRes = R.drawable.ic_provider_technogym
    // The click sets AuthState(true, provider); LoginScreen reads this value on recomposition and
    // composes the web view screen.
    Button(
        onClick = { webViewState.value = AuthState(true, provider) },
        modifier = Modifier.width(96.dp),
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color),
        contentPadding = contentPadding
    ) {
        Image(painter = painterResource(iconRes), contentDescription = text)
    }
}

@Composable
fun CancelButton(
    onClick: () -> Unit
) {
    // Uses the same 200 to 400dp width and vertical padding as the form and provider section, so
    // the three line up.
    Column(
        modifier = Modifier
            .widthIn(200.dp, 400.dp)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(R.string.login_without_account),
            onClick = { onClick() }
        )
    }
}

@Composable
fun StatusLine(
    account: BaseContext,
    banner: ButtonStyle,
) {
    // When debugLogging is false the function emits nothing at all, so no space is taken in the
    // footer.
    val isLoggedIn = account.debugLogging
    if (isLoggedIn) {
        // The line reads the app version, then the backend environment's key, then the build
        // type, joined by " - ".
        val text = (if (isLoggedIn) account.appVersion else "") + " - " + banner.key + " - " + account.buildType
        Text(
            text = text,
            modifier = Modifier.semantics { },
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
