/*
 * Runs the KeyboardActions handler that matches an IME action code and reports whether the action
 * was handled; with no handler it falls back to focus calls for Next and Previous and to the
 * keyboard controller for Done. Both lateinit properties must be set before performImeAction runs.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.text.input.ImeAction

class KeyboardActionHandler(
    private val softwareKeyboardController: Callback4?,
) : KeyboardActionScope {
    lateinit var keyboardActions: KeyboardActions
    lateinit var focusManager: PlayerControl

    fun performImeAction(imeAction: Int): Boolean {
        val keyboardAction = when (imeAction) {
            ImeAction.Go -> {
                keyboardActions.onGo
            }
            ImeAction.Done -> keyboardActions.onDone
            ImeAction.Previous -> keyboardActions.onPrevious
            ImeAction.Search -> keyboardActions.onSearch
            ImeAction.Send -> keyboardActions.onSend
            ImeAction.Next -> keyboardActions.onNext
            // These map to no handler and so end in the final else, returning false.
            ImeAction.Default, ImeAction.None -> null
            else -> {
                CoroutineErrors.logError("invalid ImeAction")
                return false
            }
        }

        // Calling the handler if available.
        if (keyboardAction != null) {
            // Passes this handler as the KeyboardActionScope.
            keyboardAction.invoke(this)
            return true
        }

        // Default behavior if the handler is unavailable.
        return when (imeAction) {
            ImeAction.Next -> {
                // Returns true whatever the focus call yields.
                focusManager.isEnabled(FocusDirection.Next)
                true
            }
            ImeAction.Previous -> {
                focusManager.isEnabled(FocusDirection.Previous)
                true
            }
            ImeAction.Done -> {
                // Example: Done with no onDone handler and a null controller returns false.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.onStop()
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
