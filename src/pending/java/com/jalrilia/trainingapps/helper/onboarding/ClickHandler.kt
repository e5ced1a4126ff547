/*
 * Sends each click on the login screen to a LoginFragment, choosing the behavior by the action
 * code given at construction, so each button gets its own listener instance. The target is cast to
 * LoginFragment on every click, so any other type fails with ClassCastException. The show-password
 * action flips the fragment's passwordVisible flag and keeps the toggle icon and the input masking
 * in step with it.
 */
package com.jalrilia.trainingapps.helper.onboarding

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.navigation.fragment.findNavController

/**
 * handle click on login buttons
 */
class ClickHandler(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any action code other than the six companion constants throws NullPointerException.
        when (action) {
            CLICK_FACEBOOK -> (target as LoginFragment).facebookConnectionManager.connect()
            CLICK_GOOGLE -> (target as LoginFragment).googleConnectionManager.connect()
            CLICK_LOGIN -> (target as LoginFragment).attemptSignIn()
            CLICK_REGISTER -> (target as LoginFragment).goToRegister()
            CLICK_SHOW_PASSWORD -> with(target as LoginFragment) {
                // When passwordVisible is true the text is currently shown, so this click masks it
                // and switches the icon back to the view-password image.
                if (passwordVisible) {
                    passwordVisible = false
                    requireView().findViewById<ImageButton>(R.id.onboardingLoginHideSwitchPasswordImageButton)
                        .setImageResource(R.drawable.onboarding_view_password_3x)

                    requireView().findViewById<EditText>(R.id.onboardingLoginPasswordEditText).transformationMethod = PasswordTransformationMethod()
                    // setSelection with the text length places the cursor after the last
                    // character; for example, 8 characters puts it at index 8.
                    requireView().findViewById<EditText>(R.id.onboardingLoginPasswordEditText).setSelection(requireView().findViewById<EditText>
                        (R.id.onboardingLoginPasswordEditText).text.length)
                } else {
                    passwordVisible = true
                    requireView().findViewById<ImageButton>(R.id.onboardingLoginHideSwitchPasswordImageButton)
                        .setImageResource(R.drawable.onboarding_hide_password_3x)

                    // A null transformation method shows the characters as typed.
                    requireView().findViewById<EditText>(R.id.onboardingLoginPasswordEditText).transformationMethod = null
                    requireView().findViewById<EditText>(R.id.onboardingLoginPasswordEditText).setSelection(requireView().findViewById<EditText>
                        (R.id.onboardingLoginPasswordEditText).text.length)
                }
            }
            CLICK_LOST_PASSWORD -> (target as LoginFragment).findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToLostPasswordFragment())
            else -> throw NullPointerException()
        }
    }

    /**
     * Action codes passed as the first constructor argument; each one selects one branch of
     * onClick.
     */
    companion object {
        const val CLICK_FACEBOOK: Int = 0
        const val CLICK_GOOGLE: Int = 1
        const val CLICK_LOGIN: Int = 2
        const val CLICK_REGISTER: Int = 3
        const val CLICK_SHOW_PASSWORD: Int = 4
        const val CLICK_LOST_PASSWORD: Int = 5
    }

}
