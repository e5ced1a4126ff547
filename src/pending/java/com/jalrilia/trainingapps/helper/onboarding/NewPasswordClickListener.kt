/*
 * Handles the three clicks on the new-password screen and picks the action from the mode number
 * each listener gets when it is built: 0 submits the new password, while 1 and 2 switch the
 * lost-password field and the confirm-password field between masked and plain text. The listener
 * keeps no state of its own. It looks up fields in the fragment's rootView and stores each field's
 * visibility in the fragment's flags, so rootView must be assigned before any click. When the two
 * fields match, a submit starts the reset on the IO dispatcher, and the fragment's resetCallback
 * reports the outcome.
 */
package com.jalrilia.trainingapps.helper.onboarding

import com.jalrilia.training.R
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CoroutineErrorHandler
import unnamed.IdRes
import unnamed.StringRes
import unnamed.UserListService

/**
 * mode selects the branch in onClick, and any value other than 0, 1 or 2 throws on every click.
 */
class NewPasswordClickListener(
    val mode: Int,
    val fragment: NewPasswordFragment
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Shadows the clicked view with the fragment's root view, which is also the view
                // handed to resetNewPassword.
                val view = fragment.rootView
                val lost =
                    (view.findViewById<View>(IdRes.onboardingLostPasswordEditText) as EditText).text.toString()
                val confirm =
                    (view.findViewById<View>(IdRes.onboardingConfirmLostPasswordEditText) as EditText).text.toString()
                // The missing-fields dialog appears only when both fields are blank after
                // trimming; "abc" with "" skips it and fails the equality check below instead.
                if (lost.trim().isEmpty() && confirm.trim().isEmpty()) {
                    fragment.showDialog(
                        fragment.getString(StringRes.general_error),
                        fragment.resources.getString(StringRes.onboardingSignIn_missing_fields_title)
                    )
                    return
                }
                // Compares the untrimmed text, so "abc " and "abc" count as different.
                if (lost == confirm) {
                    // The reset runs on the IO dispatcher, and the fragment's resetCallback
                    // receives the result; its handlers check that the fragment is attached before
                    // they show a dialog.
                    CoroutineScope(Dispatchers.IO + CoroutineErrorHandler(CoroutineExceptionHandler.Key, fragment)).launch {
                        UserListService.resetNewPassword(
                            fragment.context,
                            view,
                            fragment.resetCallback
                        )
                    }
                } else {
                    fragment.showDialog(
                        fragment.resources.getString(StringRes.onboardingNewPassword_fields_not_equals_title),
                        fragment.resources.getString(StringRes.onboardingNewPassword_fields_not_equals_message)
                    )
                }
            }
            1 -> {
                val lostPasswordHideButton =
                    fragment.rootView
                        .findViewById<View>(IdRes.onboardingLostPasswordHideSwitchPasswordImageButton) as ImageButton
                val lostPasswordEditText =
                    fragment.rootView
                        .findViewById<View>(IdRes.onboardingLostPasswordEditText) as EditText
                // The fragment flag, not the field, records the current state; each branch flips
                // it and sets the view icon when masking or the hide icon when unmasking.
                if (fragment.lostPasswordVisible) {
                    fragment.lostPasswordVisible = false
                    lostPasswordHideButton.setImageResource(R.drawable.onboarding_view_password_3x)
                    lostPasswordEditText.transformationMethod = PasswordTransformationMethod()
                    // Moves the cursor to the end of the text after the transformation has been
                    // swapped.
                    lostPasswordEditText.setSelection(lostPasswordEditText.text.length)
                } else {
                    fragment.lostPasswordVisible = true
                    lostPasswordHideButton.setImageResource(R.drawable.onboarding_hide_password_3x)
                    // A null transformation method shows the characters as typed.
                    lostPasswordEditText.transformationMethod = null
                    lostPasswordEditText.setSelection(lostPasswordEditText.text.length)
                }
            }
            2 -> {
                val confirmPasswordHideButton =
                    fragment.rootView
                        .findViewById<View>(IdRes.onboardingConfirmPasswordHideSwitchPasswordImageButton) as ImageButton
                val confirmPasswordEditText =
                    fragment.rootView
                        .findViewById<View>(IdRes.onboardingConfirmLostPasswordEditText) as EditText
                // Same toggle as mode 1, applied to the confirm field and confirmPasswordVisible.
                if (fragment.confirmPasswordVisible) {
                    fragment.confirmPasswordVisible = false
                    confirmPasswordHideButton.setImageResource(R.drawable.onboarding_view_password_3x)
                    confirmPasswordEditText.transformationMethod = PasswordTransformationMethod()
                    confirmPasswordEditText.setSelection(confirmPasswordEditText.text.length)
                } else {
                    fragment.confirmPasswordVisible = true
                    confirmPasswordHideButton.setImageResource(R.drawable.onboarding_hide_password_3x)
                    confirmPasswordEditText.transformationMethod = null
                    confirmPasswordEditText.setSelection(confirmPasswordEditText.text.length)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
