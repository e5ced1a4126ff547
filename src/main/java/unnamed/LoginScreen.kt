/*
 * Builds the sign-in form as one composable: a logo header, user name and password fields, a
 * status button and an account hint below. Typed input lives in saveable screen state and is
 * copied field by field on each edit. The view model's result flow is collected as state that
 * drives both the fields' error styling and the button's status. Submitting from the password
 * keyboard's Done action or from the button passes the same current form to the view model's
 * login. One shared visibility flag is written by the focus handlers of the fields and the button,
 * so the header hides whenever one of them reports focus.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.AsyncState
import com.jalrilia.login.AuthenticationProvider
import com.jalrilia.login.LoginInput
import com.jalrilia.login.LoginViewModel
import com.jalrilia.training.R
import com.jalrilia.training.analytics.ScreenTag

/**
 * Provide consistent text field colors across the login screen: the text and cursor in the content
 * colour, the label in the primary colour while focused, the indicator outlined otherwise.
 */
@Composable
fun loginTextFieldColors(): TextFieldColors {
    // The theme's scheme is read once. Focused and unfocused containers share the surface colour,
    // so only the indicator and label colours change with focus. Disabled text is the content
    // colour at 38% alpha.
    val colors = MaterialTheme.colorScheme
    return TextFieldDefaults.colors(
        focusedTextColor = colors.onSurface,
        unfocusedTextColor = colors.onSurface,
        disabledTextColor = colors.onSurface.copy(alpha = 0.38f),
        cursorColor = colors.onSurface,
        errorCursorColor = colors.error,
        focusedContainerColor = colors.surface,
        unfocusedContainerColor = colors.surface,
        focusedIndicatorColor = colors.primary,
        unfocusedIndicatorColor = colors.outline,
        errorIndicatorColor = colors.error,
        focusedLabelColor = colors.primary,
        unfocusedLabelColor = colors.onSurfaceVariant,
        errorLabelColor = colors.error,
        focusedPlaceholderColor = colors.onSurfaceVariant,
        unfocusedPlaceholderColor = colors.onSurfaceVariant,
    )
}

/**
 * The TV's login screen: user name and password (the header with the logo hides while either is
 * focused), a submit button that shows the login's progress, and below them the text that tells
 * where an account is created. A null [viewModel] is the one of the screen's view-model store owner.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel?) {
    // A passed-in view model takes precedence. Otherwise viewModel() returns the instance kept by
    // the store owner, so recompositions reuse the same one rather than making a new one.
    val screenModel = viewModel ?: viewModel<LoginViewModel>()
    val analytics = LocalAnalyticsTracker.current
    val context = LocalContext.current
    // Header visibility starts true; the focus handlers below share this same state.
    val visibleState = remember { mutableStateOf(true) }
    // Unlike the header flag, the typed form is kept with rememberSaveable, so it is restored
    // after recreation such as a rotation.
    val formState = rememberSaveable { mutableStateOf(LoginInput.InputForm()) }
    // Reading loadState.value below subscribes this composable, so each new result from the flow
    // recomposes the fields and the button.
    val loadState = screenModel.resultFlow.collectAsState()
    // Keyed on Unit, the effect runs once per entry into composition, so the screen view is logged
    // once rather than on every recomposition.
    LaunchedEffect(Unit) {
        analytics.logScreenView(context, ScreenTag.SIGN_IN)
    }
    val focusManager = LocalFocusManager.current
    Column {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnimatedVisibility(
                visible = visibleState.value,
                enter = fadeIn() + expandIn(),
                exit = fadeOut() + shrinkOut(),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_logo),
                    contentDescription = null,
                    modifier = Modifier.sizeIn(maxWidth = 350.dp).padding(bottom = 32.dp),
                )
            }
            Column {
                // Both fields show an error for any failed load state, not per field.
                val isError = loadState.value is AsyncState.ErrorState
                // Each edit writes a copy of the form with only the user name replaced, keeping
                // the password. The Next action moves focus down, toward the password field.
                TextField(
                    value = formState.value.username,
                    onValueChange = { formState.value = formState.value.copy(username = it) },
                    modifier = Modifier.onFocusChanged { visibleState.value = !it.isFocused },
                    label = { Text(stringResource(R.string.login_email)) },
                    isError = isError,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                    singleLine = true,
                    colors = loginTextFieldColors(),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Done clears focus and then submits the current form, the same call the button
                // makes, so the user can sign in without reaching the button.
                TextField(
                    value = formState.value.password,
                    onValueChange = { formState.value = formState.value.copy(password = it) },
                    modifier = Modifier.onFocusChanged { visibleState.value = !it.isFocused },
                    label = { Text(stringResource(R.string.login_password)) },
                    isError = isError,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            screenModel.login(AuthenticationProvider.JALRILIA, formState.value)
                        },
                        onNext = { focusManager.moveFocus(FocusDirection.Down) },
                    ),
                    singleLine = true,
                    colors = loginTextFieldColors(),
                )
            }
            // Copied into a local so the type checks below apply to one value. Only success and
            // loading map to their own button states; an error state falls to IDLE, so after a
            // failed login the button returns to idle while the fields show the error.
            val currentState = loadState.value
            val status = if (currentState is AsyncState.SuccessState) ActionState.SUCCESS
                else if (currentState is AsyncState.LoadingState) ActionState.LOADING else ActionState.IDLE
            // Its focus handler writes the same header flag, so the logo also hides while the
            // button is focused. A click submits the form as it is at that moment.
            ButtonComponents.StatusButton(
                modifier = Modifier.onFocusChanged { visibleState.value = !it.isFocused },
                state = status,
                labelRes = R.string.login_submit,
                iconRes = null,
                successIconRes = null,
                trackFocus = true,
                onClick = { screenModel.login(AuthenticationProvider.JALRILIA, formState.value) },
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The hint takes half the row's width, centred by the row, stays between 64 and 96 dp
            // tall and wraps to at most two lines.
            Text(
                text = stringResource(R.string.login_tv_create_account),
                modifier = Modifier.fillMaxWidth(0.5f).sizeIn(minHeight = 64.dp, maxHeight = 96.dp).padding(16.dp, 8.dp),
                maxLines = 2,
            )
        }
    }
}
