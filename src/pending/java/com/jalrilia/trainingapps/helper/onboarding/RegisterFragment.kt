/*
 * Shows the sign-up form, attaches listeners to its terms link, password toggle and create-account
 * button, and turns failed sign-up replies into error dialogs. handleSignUpResponse reads the
 * server's JSON message and picks an integer status. SignUpErrorHandler then maps that status
 * through ErrorStatusMapping and the toErrorStatus extension to a string, shows it with
 * showSignUpError, and dismisses the host activity's loading dialog. Views are looked up through
 * findViewCached, whose cache lasts until onDestroyView clears it.
 */
package com.jalrilia.trainingapps.helper.onboarding

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AccountManager
import unnamed.AccountRepository
import unnamed.AppDialog
import unnamed.CoroutineErrorHandler
import unnamed.CreateAccountClickListener
import unnamed.DialogMessage
import unnamed.PasswordToggleListener
import unnamed.ScreenType
import unnamed.StringIds
import unnamed.TermsLinkClickListener
import unnamed.TextResolver
import unnamed.UserRepository

class RegisterFragment : Hilt_RegisterFragment() {

    var pendingEmail: String? = null
    var isRegistering: Boolean = false
    lateinit var userRepository: UserRepository

    override fun getScreenConfig(): ScreenType = ScreenType.Form

    lateinit var accountRepository: AccountRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.onboarding_fragment_register, container, false)
            .apply {
                CoroutineScope(Dispatchers.IO + CoroutineErrorHandler(this@RegisterFragment)).launch {

                }
            }
    }

    /**
     * By this point onCreateView has returned, so the fragment's view is set and findViewCached
     * can find these ids. The nullable casts skip wiring for any of the three controls that is
     * absent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tunturi accounts get their own sign-up description text.
        if (
            AccountManager.getInstance().isTunturiAccount
        ) {
            (findViewCached(R.id.textViewSignUp) as TextView).text =
                resources.getString(StringIds.onboardingSignUp_description_database_tunturi)
        }

        (findViewCached(R.id.onboardingRegisterGoToTermsTextView) as TextView?)?.apply {
            setOnClickListener(TermsLinkClickListener(26, this@RegisterFragment))
        }

        (findViewCached(R.id.onboardingRegisterHideSwitchPasswordImageButton) as ImageButton?)?.apply {
            setOnClickListener(PasswordToggleListener(4, this@RegisterFragment))
        }

        (findViewCached(R.id.onboardingRegisterCreatAccountButton) as Button?)?.apply {
            setOnClickListener(CreateAccountClickListener(29, this@RegisterFragment))
        }

        super.onViewCreated(view, savedInstanceState)
    }

    val errorHandler = SignUpErrorHandler()

    /**
     * This is an inner class so it can reach the fragment's getString, showSignUpError and
     * activity. Each of these needs the fragment to be attached when a status arrives.
     */
    inner class SignUpErrorHandler {
        fun showErrorStatus(errorStatus: Int) {
            // Codes 1 to 3 pick a specific message. 0, 4 and any other value fall back to the
            // unknown-error text.
            when (errorStatus.toErrorStatus) {
                SignUpErrorStatuses.EMAIL_ALR_EXIST -> getString(StringIds.onboardingSignUp_sign_up_error_email_exists)
                SignUpErrorStatuses.USERNAME_ALR_EXIST -> getString(StringIds.onboardingSignUp_sign_up_error_username_exists)
                SignUpErrorStatuses.INVALID_USERNAME_MESSAGE -> getString(StringIds.onboardingSignUp_sign_up_error_invalid_username_message)
                else -> getString(StringIds.onboardingSignUp_sign_up_error_unknown)
            }.also {
                // The error dialog is built before the loading dialog is dismissed. The cast below
                // requires the host to be OnboardingActivity.
                showSignUpError(it)
            }

            (activity as OnboardingActivity).dismissLoadingDialog()
        }
    }

    fun showSignUpError(message: String) {
        // requireContext throws if the fragment is no longer attached, so no dialog is shown in
        // that case.
        AppDialog.Builder(
            requireContext(),
            title = TextResolver.fromStringRes(StringIds.onboardingSignUp_sign_up_error_title),
            message = DialogMessage(message = message),
            style = AppDialog.defaultStyle,
        ).show()
    }

    /**
     * Expects {"data":{"message":...}}. For example, "Email already exists" gives status 1 and the
     * email-exists message. A null body, malformed JSON, a missing key or an unrecognised message
     * all give status 4, the unknown error.
     */
    fun handleSignUpResponse(responseString: String?) {
        responseString?.let {
            try {
                val dataObj = JSONObject(responseString).getJSONObject("data")
                // Matching is exact and case-sensitive. For example, "email already exists" does
                // not match "Email already exists", so it falls to the else branch and gives
                // status 4.
                when (dataObj.getString("message")) {
                    "Username invalid" -> errorHandler.showErrorStatus(3)
                    "Username already exists" -> errorHandler.showErrorStatus(2)
                    "Email already exists" -> errorHandler.showErrorStatus(1)
                    else -> errorHandler.showErrorStatus(4)
                }
            } catch (e: Exception) {
                // This catch also covers exceptions thrown from inside showErrorStatus in the try
                // block. In that case showErrorStatus runs a second time with status 4.
                errorHandler.showErrorStatus(4)
            }
        } ?: errorHandler.showErrorStatus(4)
    }

    /**
     * Only codes 1 to 3 have keys here. UNKNOWN has no code of its own and is reached when a
     * lookup misses.
     */
    private object ErrorStatusMapping {
        val toErrorStatus = mapOf(
            1 to SignUpErrorStatuses.EMAIL_ALR_EXIST,
            2 to SignUpErrorStatuses.USERNAME_ALR_EXIST,
            3 to SignUpErrorStatuses.INVALID_USERNAME_MESSAGE
        )
    }

    /**
     * Values not listed in ErrorStatusMapping, including 0, map to UNKNOWN.
     */
    private val Int.toErrorStatus: SignUpErrorStatuses
        get() = if (this == 0) {
            SignUpErrorStatuses.UNKNOWN
        } else {
            // For example, 2 finds USERNAME_ALR_EXIST. A value such as 7 has no key, so the lookup
            // gives null and the elvis operator gives UNKNOWN.
            ErrorStatusMapping.toErrorStatus[this] ?: SignUpErrorStatuses.UNKNOWN
        }

    /**
     * Statuses are chosen from ErrorStatusMapping, not from ordinal(), so reordering these entries
     * does not change which message a code shows.
     */
    enum class SignUpErrorStatuses{
        EMAIL_ALR_EXIST,
        USERNAME_ALR_EXIST,
        INVALID_USERNAME_MESSAGE,
        UNKNOWN
    }

    /**
     * Entries are keyed by view resource id. Each entry holds a view from the current hierarchy
     * only.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * The first non-null lookup per id is cached. Null results are not cached, so a lookup made
     * before the view exists is retried later.
     */
    fun findViewCached(viewId: Int): View? {
        return viewCache[viewId] ?: view?.findViewById<View>(viewId)?.apply {
            viewCache[viewId] = this
        }
    }

    /**
     * The cache is cleared so that views from a destroyed hierarchy are not returned after the
     * view is recreated.
     */
    override fun onDestroyView() {
          super.onDestroyView()
          viewCache.clear()
    }

    companion object {
        val EMAIL_PATTERN: Pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,20}")
    }
}
