/*
 * Hosts the onboarding screen for setting a new password: it inflates the layout, sends a
 * logged-in user straight to the main screen, and otherwise attaches NewPasswordClickListener in
 * modes 0, 1 and 2 to the reset button and the two show/hide buttons. It holds the state those
 * listeners share, namely the rootView they search and the two visibility flags. It also supplies
 * resetCallback, which the submit path passes to UserListService.resetNewPassword, and both
 * outcomes of that callback end in an AlertDialog.
 */
package com.jalrilia.trainingapps.helper.onboarding

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import org.json.JSONObject
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.PasswordResetCallback
import unnamed.StringRes
import unnamed.UserSettings

class NewPasswordFragment : Fragment() {

    /**
     * Both flags start false and are flipped only by NewPasswordClickListener when a field
     * switches between masked and plain.
     */
    var lostPasswordVisible = false
    var confirmPasswordVisible = false

    /**
     * Assigned in onCreateView; the click listeners read it on every click, which works because
     * they are attached only after the assignment.
     */
    lateinit var rootView: View

    val resetCallback = object : PasswordResetCallback {
        override fun onSuccess(jsonObject: JSONObject) {
            // Settings are updated before the attachment check, so the new user data is stored
            // even if the screen is already gone.
            UserSettings.update(jsonObject)
            if (activity == null || !isAdded) return
            val builder = AlertDialog.Builder(context)
            builder.setTitle(StringRes.onboardingNewPassword_succes_title)
            builder.setMessage(StringRes.onboardingNewPassword_succes_content)
            builder.setCancelable(true)
            // Pressing OK casts the host to OnboardingActivity and moves on to the main screen;
            // cancelling the dialog does not.
            builder.setPositiveButton(StringRes.general_ok) { _, _ ->
                (activity as OnboardingActivity).launchMainScreen()
            }
            val alert = builder.create()
            alert.show()
        }

        override fun onError() {
            // Reports the error only while attached, because resources needs the fragment's
            // context.
            if (activity != null && isAdded) {
                showDialogFor(
                    this@NewPasswordFragment,
                    resources.getString(StringRes.onboardingLostPassword_reset_password_error_title),
                    resources.getString(StringRes.onboardingNewPassword_new_password_error_title)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(LayoutRes.onboarding_fragment_new_password, container, false)

        // A logged-in user is sent to the main screen and no listeners are attached, but the
        // inflated view is still returned.
        if (UserSettings.isLoggedIn()) {
            (activity as OnboardingActivity).launchMainScreen()
        } else {
            rootView.findViewById<Button>(IdRes.onboardingResetLostPasswordButton)
                .setOnClickListener(
                    NewPasswordClickListener(0, this)
                )
            rootView.findViewById<ImageButton>(IdRes.onboardingLostPasswordHideSwitchPasswordImageButton)
                .setOnClickListener(NewPasswordClickListener(1, this))
            rootView.findViewById<ImageButton>(IdRes.onboardingConfirmPasswordHideSwitchPasswordImageButton).setOnClickListener(
                NewPasswordClickListener(2, this)
            )
        }

        return rootView
    }

    fun showDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(true)
        // A null listener means OK only closes the dialog.
        builder.setNeutralButton(StringRes.general_ok, null)

        val alert = builder.create()
        alert.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Forwards to showDialog; the callback object calls it and passes the fragment explicitly.
         */
        fun showDialogFor(
            thisFragment: NewPasswordFragment,
            title: String,
            message: String
        ) {
            thisFragment.showDialog(title, message)
        }
    }
}
