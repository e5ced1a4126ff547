/*
 * Builds the account sign-up screen and connects it to CreateAccountViewModel. CreateAccountRoute
 * collects the view model's status, input and emailFlow values. It draws the form, the consent
 * boxes and the submit button, and when the status turns to success it logs an event, shows a
 * message and goes back. Every edit builds a copied CreateAccountInput and sends the whole object
 * to viewModel.onInputChanged, and the fields then show whatever accountFlow emits. Field errors
 * reach the form only through errorsOf, which reads them from a failed status, and findFieldError,
 * which looks up one key.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.AsyncState
import com.jalrilia.account.CreateAccountException
import com.jalrilia.account.CreateAccountInput
import com.jalrilia.training.R
import com.jalrilia.training.analytics.ScreenTag

/**
 * Route-level screen that uses the hiltViewModel-provided CreateAccountViewModel by default, so a
 * caller can pass its own. It uses navigator only to go back.
 */
@Composable
internal fun CreateAccountRoute(
    navigator: Navigator,
    viewModel: CreateAccountViewModel = hiltViewModel(),
) {
    val tracker = LocalAnalyticsTracker.current
    val context = LocalContext.current
    val messagePresenter = MessagePresenter(context)
    // Each collectAsState value is read during composition, so a new emission from statusFlow,
    // accountFlow or emailFlow recomposes the parts that read it.
    val createAccountState = viewModel.statusFlow.collectAsState()
    val inputState = viewModel.accountFlow.collectAsState()
    val countriesState = viewModel.emailFlow.collectAsState()
    // Keyed on Unit, this runs once when the route enters composition and not on later
    // recompositions, so the screen view is logged once per visit.
    LaunchedEffect(Unit) {
        tracker.logScreenView(context, ScreenTag.SIGN_UP)
    }
    // Keyed on the status value, the effect restarts only when that value changes by equals, so
    // the view model hears of each new status once and a repeated equal value does not call it
    // again.
    LaunchedEffect(createAccountState.value) {
        viewModel.onCreateAccountStateChanged(createAccountState.value)
    }
    // The Unit-keyed effect inside the success block starts once when that block enters
    // composition, so recomposing during success does not repeat the event, message or navigation.
    // The username is read from the current input before onAccountCreated is called, and goBack
    // comes last.
    AsyncState.Ui.WhenSuccess(createAccountState.value) {
        LaunchedEffect(Unit) {
            tracker.logEvent(context, UiEvent2.SIGN_UP)
            messagePresenter.showAccountCreated(inputState.value.username)
            viewModel.onAccountCreated()
            navigator.goBack()
        }
    }
    Box {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.widthIn(200.dp, 400.dp).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // contentDescription is null, so accessibility services treat the logo as
                // decorative.
                Image(
                    painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.ic_create_account_logo)),
                    contentDescription = null,
                    modifier = Modifier.size(66.dp),
                    colorFilter = ColorFilter.tint(Color.White),
                )
                // The title resource is used as a format string with app_name as its argument.
                Text(
                    text = String.format(
                        stringResource(R.string.create_account_title),
                        stringResource(R.string.app_name),
                    ),
                    modifier = Modifier.padding(top = 22.dp, bottom = 29.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // errorsOf yields an empty map unless the status is a failure carrying
                // CreateAccountException, so every non-error status leaves all fields unmarked.
                CreateAccountForm(
                    modifier = Modifier,
                    errors = errorsOf(createAccountState.value),
                    input = inputState.value,
                    state = countriesState.value,
                    onInputChange = viewModel::onInputChanged,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.widthIn(200.dp, 400.dp).padding(start = 16.dp, end = 16.dp, bottom = 42.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // LocalUriHandler.current can only be read in composable code, so it is captured
                // here for the non-composable onLinkClick lambda.
                val uriHandler = LocalUriHandler.current
                // No hasError is passed here. Toggling copies the current input with only
                // checkBoxMail changed.
                ConsentCheckbox(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    text = stringResource(R.string.create_account_newsletter),
                    linkText = "",
                    checked = inputState.value.checkBoxMail,
                    onCheckedChange = { viewModel.onInputChanged(inputState.value.copy(checkBoxMail = it)) },
                )
                // Marked as an error when the failure's error map has a CHECK_BOX entry. The link
                // opens the terms through the view model, which receives the URI handler, tracker
                // and context.
                ConsentCheckbox(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    text = stringResource(R.string.create_account_terms),
                    linkText = stringResource(R.string.create_account_terms_link),
                    hasError = findFieldError(errorsOf(createAccountState.value), FieldKey.CHECK_BOX) != null,
                    checked = inputState.value.checkBoxPrivacy,
                    onCheckedChange = { viewModel.onInputChanged(inputState.value.copy(checkBoxPrivacy = it)) },
                    onLinkClick = { viewModel.openTerms(uriHandler, tracker, context) },
                )
                // Disabled while the status is LoadingState, so another tap cannot start a second
                // createAccount call during a request. The click sends the input as it stands.
                ButtonComponents.LabeledButton(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    text = stringResource(R.string.create_account_submit),
                    enabled = createAccountState.value !is AsyncState.LoadingState,
                    onClick = { viewModel.createAccount(inputState.value) },
                )
            }
        }
        // Drawn after the scrolling column inside the Box, so it sits on top at the top-start
        // corner and does not scroll with the content. It only goes back and does not touch the
        // view model.
        CircleIconButton(
            icon = R.drawable.ic_arrow_back,
            tint = Color.White,
            backgroundColor = AppColors.ActionBackground,
            contentDescription = stringResource(R.string.back),
            onClick = { navigator.goBack() },
            modifier = Modifier.padding(start = 16.dp, top = 58.dp),
        )
    }
}

/**
 * Stateless form that shows the given input and errors and reports every edit as a full
 * CreateAccountInput copy through onInputChange. state is handed straight to CountryDropdown.
 */
@Composable
fun CreateAccountForm(
    modifier: Modifier,
    errors: Map<FieldKey, FieldError>,
    input: CreateAccountInput,
    state: AsyncState<*>,
    onInputChange: (CreateAccountInput) -> Unit,
) {
    // Takes the username error if present, otherwise the email error. Both fields below use it, so
    // an error on either marks both: with only an EMAIL entry, the username field turns red too.
    val hasUserOrEmailError =
        findFieldError(errors, FieldKey.USERNAME) ?: findFieldError(errors, FieldKey.EMAIL)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The callback's second argument is ignored, and only country is copied into the
            // input.
            CountryDropdown(
                state = state,
                country = input.country,
                onCountryChanged = { country, _ ->
                    val newInput = input.copy(
                        country = country,
                    )
                    onInputChange(newInput)
                },
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Gets input.username as its initial value. Each edit copies the input with the
                // new username and passes it up.
                InputField(
                    label = stringResource(R.string.username),
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Person,
                            contentDescription = null,
                            tint = errorColor(hasUserOrEmailError != null),
                        )
                    },
                    initialInputValue = input.username,
                    hasError = hasUserOrEmailError != null,
                    onValueChange = {
                        val v = input.copy(username = it)
                        onInputChange(v)
                    },
                )
            }
        }
        InputField(
            label = stringResource(R.string.email),
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Email,
                    contentDescription = null,
                    tint = errorColor(hasUserOrEmailError != null),
                )
            },
            initialInputValue = input.email,
            hasError = hasUserOrEmailError != null,
            onValueChange = {
                val v = input.copy(email = it)
                onInputChange(v)
            },
        )
        // Both password fields check the same PASSWORD key, so one PASSWORD entry marks both.
        PasswordField(
            prompt = stringResource(R.string.password),
            initialInputValue = input.password,
            onValueChange = {
                val v = input.copy(password = it)
                onInputChange(v)
            },
            hasError = findFieldError(errors, FieldKey.PASSWORD) != null,
        )
        PasswordField(
            prompt = stringResource(R.string.confirm_password),
            initialInputValue = input.confirmPassword,
            onValueChange = {
                val v = input.copy(confirmPassword = it)
                onInputChange(v)
            },
            hasError = findFieldError(errors, FieldKey.PASSWORD) != null,
        )
    }
}

/**
 * Returns the error map only for an ErrorState whose exception is a CreateAccountException.
 * Another exception type fails the as? cast, and a null errors value falls through to the trailing
 * ?:, so both give an empty map, as does every other state.
 */
fun <R> errorsOf(welcomeState: AsyncState<R>): Map<FieldKey, FieldError> = when (welcomeState) {
    is AsyncState.ErrorState -> {
        (welcomeState.exception as? CreateAccountException)?.errors
    }

    else -> mapOf()
} ?: mapOf()

/**
 * Composable because it reads MaterialTheme.colorScheme. It picks the error color when the flag is
 * true and secondary otherwise.
 */
@Composable
fun errorColor(error: Boolean): Color = if (error) MaterialTheme.colorScheme.error else {
    MaterialTheme.colorScheme.secondary
}


/**
 * A present key returns its FieldError and an absent key returns null, so callers test != null to
 * detect a field error.
 */
fun findFieldError(errors: Map<FieldKey, FieldError>, key: FieldKey): FieldError? {
    return if (key in errors) errors[key] else null
}
