package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.jalrilia.AsyncState
import com.jalrilia.common.Country
import com.jalrilia.training.R

/*
 * The account creation form's fields and its message (CreateAccountScreen.kt's names, in no file:
 * written from their callers, in the login's fields' way).
 */

/** A one-line text field showing [label]; it holds its own text, starting at [initialInputValue]. */
@Composable
fun InputField(
    label: String,
    leadingIcon: @Composable () -> Unit,
    initialInputValue: String,
    hasError: Boolean,
    onValueChange: (String) -> Unit,
) {
    val text = remember { mutableStateOf(initialInputValue) }
    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it; onValueChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        leadingIcon = leadingIcon,
        isError = hasError,
        singleLine = true,
    )
}

/** A one-line password field showing [prompt]; it holds its own text, starting at [initialInputValue]. */
@Composable
fun PasswordField(
    prompt: String,
    initialInputValue: String,
    onValueChange: (String) -> Unit,
    hasError: Boolean,
) {
    val text = remember { mutableStateOf(initialInputValue) }
    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it; onValueChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(prompt) },
        isError = hasError,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
    )
}

/** A box and its text, the whole row ticking it; [linkText], when not empty, opens [onLinkClick]. */
@Composable
fun ConsentCheckbox(
    modifier: Modifier,
    text: String,
    linkText: String,
    hasError: Boolean = false,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: () -> Unit = {},
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Row(
            Modifier.weight(1f).toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = null)
            Text(text, color = if (hasError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onBackground)
        }
        if (linkText.isNotEmpty()) TextButton(onClick = onLinkClick) { Text(linkText) }
    }
}

/** The country of the form: a button showing it that opens the countries [state] holds once loaded. */
@Composable
fun CountryDropdown(
    state: AsyncState<*>,
    country: Country?,
    onCountryChanged: (Country, Int) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    val countries = (state as? AsyncState.SuccessState<*>)?.data as? List<*>
    TextButton(onClick = { expanded.value = countries != null }, modifier = Modifier.width(96.dp)) {
        Text(country?.alpha2 ?: country?.name ?: "-")
    }
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        countries?.filterIsInstance<Country>()?.forEachIndexed { index, item ->
            DropdownMenuItem(text = { Text(item.name) }, onClick = { expanded.value = false; onCountryChanged(item, index) })
        }
    }
}

/** Shows the app's messages with the context's texts (AnimationDefaults' channel, as BaseActivity sends its own). */
class MessagePresenter(private val context: Context) {
    suspend fun showAccountCreated(username: String) {
        AnimationDefaults.defaultSpec.send(successText(context.getString(R.string.account_created, username)))
    }
}
