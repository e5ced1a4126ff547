/*
 * Runs the onboarding sign-in screen: it builds the form, logs in with a username and password or,
 * outside white-label builds, through Google, scheme and notification login helpers, then routes
 * the user to the next onboarding step. All three helpers report back through one shared
 * LoginCallback, whose onConnected stores the login response, logs an analytics event, starts an
 * equipment sync and calls navigateAfterLogin. Password logins run on a private Main-dispatcher
 * scope whose children are cancelled in onDestroyView. onCreateView must run first, because it
 * sets up binding, the preferences and the helpers that setUiElements and onViewCreated use.
 * AccountManager build checks decide which controls appear.
 */
package com.jalrilia.trainingapps.helper.onboarding

import com.jalrilia.training.R
import android.app.AlertDialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.material.button.MaterialButton
import com.jalrilia.JalriliaApplication
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.api.helper.model.UserV3
import com.jalrilia.api.helper.model.me.LoginResponse
import com.jalrilia.trainingapps.helper.fragment.SubscriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.onboarding_fragment_login.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.Analytics
import unnamed.ApiResponse
import unnamed.ApiResultHolder
import unnamed.ApiV3Client
import unnamed.DeviceIdentifierRepository
import unnamed.DialogCluf
import unnamed.EquipmentRepository
import unnamed.EquipmentSyncer
import unnamed.GoogleSignInHelper
import unnamed.JalriliaMessageBox
import unnamed.LoginCallback
import unnamed.LoginMethod
import unnamed.MessageText
import unnamed.NotificationLoginHelper
import unnamed.OnboardingLoginBinding
import unnamed.PreferenceKeys
import unnamed.ScreenType
import unnamed.SchemeLoginHelper
import unnamed.StringIds
import unnamed.UserSession
import unnamed.apiV3Client
import unnamed.encrypt
import unnamed.messageTextOf
import unnamed.navigateSafe

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    companion object {
        /**
         * Marks the Google sign-in request so onActivityResult can match its result; a result with
         * any other request code is ignored.
         */
        private const val REQUEST_CODE_GOOGLE_SIGN_IN = 555
    }

    /**
     * Stops the keyboard GO action from starting a second login while one is running. Only
     * editorActionListener sets it; the login coroutine's finally block and the error dialog's OK
     * button clear it.
     */
    private var isLoggingIn: Boolean = false

    lateinit var binding: OnboardingLoginBinding
    /**
     * Written by startLoginCoroutine with the outcome of the last username and password login.
     */
    private var userResult: ApiResultHolder<ApiResponse<UserV3>>? = null
    /**
     * These three helpers are created only outside white-label builds; they stay null otherwise,
     * so the click handlers that use them with safe calls do nothing.
     */
    private var googleSignInHelper: GoogleSignInHelper? = null
    private var schemeLoginHelper: SchemeLoginHelper? = null
    private var notificationLoginHelper: NotificationLoginHelper? = null
    /**
     * Default shared preferences, assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var instanceApp: SharedPreferences

    @Inject
    lateinit var equipmentRepository: EquipmentRepository

    @Inject
    lateinit var deviceIdentifierRepository: DeviceIdentifierRepository
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance;
     * onViewCreated registers it as a lifecycle observer.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    override val screenConfig: ScreenType
        get() = ScreenType.LOGIN

    /**
     * SupervisorJob keeps one failed login coroutine from cancelling the others. The exception
     * handler catches what escapes startLogin's coroutine and only hides the loading dialog, so
     * such a failure shows no message.
     */
    private val scope =
        CoroutineScope(
            Dispatchers.Main + SupervisorJob() +
                CoroutineExceptionHandler { _, _ ->
                    (activity as? OnboardingActivity)?.dismissLoadingDialog()
                },
        )

    /**
     * Passed to the Google, scheme and notification helpers, so all of them end in the same
     * success and error handling.
     */
    private val userLoginExternalInterface =
        object : LoginCallback {
            override fun onConnected(
                method: LoginMethod,
                userResponse: LoginResponse,
            ) {
                // Stored before navigateAfterLogin runs, which reads UserSession.isProfileComplete
                // to pick the next screen.
                UserSession.saveLoginResponse(userResponse.toJson())

                // The callback may arrive after the fragment has left its activity, hence the null
                // check; the cast itself is unchecked and throws if the host is not
                // OnboardingActivity.
                if (activity != null) {
                    (activity as OnboardingActivity).dismissLoadingDialog()
                }

                // The parameters are set on the shared Analytics object before logFirebaseEvent
                // reads it, so this order matters.
                Analytics.eventParams = setOf("method" to method.value)
                logFirebaseEvent(Analytics)

                // Runs in lifecycleScope, so the sync is cancelled with the fragment's lifecycle,
                // and navigation below goes ahead without waiting for it.
                lifecycleScope.launch {
                    EquipmentSyncer(equipmentRepository).sync(
                        requireContext(),
                        coroutineContext,
                        deviceIdentifierRepository.getDeviceId(),
                        userResponse.id,
                    )
                }

                navigateAfterLogin()
            }

            override fun onError() {
                // Every failure reported by a helper shows the same generic sign-in error,
                // whatever its cause.
                showError(resources.getString(StringIds.onboardingSignIn_sign_in_error_message))
            }
        }

    /**
     * Picks the next screen in order: profile setup when the session profile is incomplete and
     * PROFILE_DONE is unset; otherwise equipment setup when EQUIPMENT_DONE is unset and the
     * database holds no equipment; otherwise the main screen. Example: a complete profile,
     * EQUIPMENT_DONE false and an equipment count of 0 lead to the equipment screen.
     */
    private fun navigateAfterLogin() {
        // Returns without navigating unless the host is OnboardingActivity, so the dismiss at the
        // end is reached only with that host.
        val onboardingActivity = activity as? OnboardingActivity ?: return
        onboardingActivity.closeKeyboard(binding.root)
        // Navigation is skipped when the fragment is no longer added, but the loading dialog below
        // is still dismissed.
        if (isAdded) {
            if (!UserSession.isProfileComplete && !instanceApp.getBoolean(PreferenceKeys.PROFILE_DONE, false)) {
                findNavController().navigate(R.id.action_loginFragment_to_onboardingProfileFragment2)
            } else if (!instanceApp.getBoolean(PreferenceKeys.EQUIPMENT_DONE, false) &&
                JalriliaDatabase.getInstance(context).equipmentDao().getCount() == 0
            ) {
                findNavController().navigateSafe(LoginFragmentDirections.actionLoginFragmentToEquipment(), null)
            } else {
                // Marks onboarding as completed before leaving, so the flag is already stored when
                // the onboarding activity finishes.
                OnboardingActivity.setOnboardingCompleted(instanceApp)
                findNavController().navigateSafe(
                    LoginFragmentDirections.actionLoginFragmentToBottomNavigationNavigationActivity(),
                    null,
                )
                // Finishing the onboarding activity after starting the main one takes it off the
                // back stack.
                activity?.finish()
            }
        }
        (activity as OnboardingActivity).dismissLoadingDialog()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Without a Google helper, as in white-label builds, every result is ignored.
        val helper = googleSignInHelper ?: return

        when (requestCode) {
            REQUEST_CODE_GOOGLE_SIGN_IN -> {
                val completedTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException when sign-in failed or was cancelled; that
                    // case and a null account both end in the callback's onError.
                    val account = completedTask.getResult(ApiException::class.java)
                    if (account != null) {
                        // Runs on the helper's own scope, not the fragment's, so onDestroyView's
                        // cancellation does not stop it.
                        helper.scope.launch {
                            helper.handleGoogleAccount(account)
                        }
                    } else {
                        helper.callback.onError()
                    }
                } catch (e: ApiException) {
                    val errorCode = e.status.statusCode
                    helper.callback.onError()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back on this screen closes the whole activity instead of popping a back stack. Because
        // the fragment is the lifecycle owner, the callback is active only while the fragment is
        // at least started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.onboarding_fragment_login, container, false)
        binding = OnboardingLoginBinding.bind(root)
        // Must be set before setUiElements below, which reads the preferences.
        instanceApp = PreferenceManager.getDefaultSharedPreferences(requireContext())

        if (!AccountManager.instance.isWhiteLabel()) {
            // The Google helper gets its base context through a safe cast and may get null; the
            // scheme and notification helpers cast with requireContext and throw if the context is
            // not a ContextWrapper. Both of those read the same intent extra.
            googleSignInHelper =
                GoogleSignInHelper(userLoginExternalInterface, (context as? ContextWrapper)?.baseContext)
            schemeLoginHelper =
                SchemeLoginHelper(
                    userLoginExternalInterface,
                    (requireContext() as ContextWrapper).baseContext,
                    activity?.intent?.getStringExtra("extra_notification_url_scheme"),
                )
            notificationLoginHelper =
                NotificationLoginHelper(
                    userLoginExternalInterface,
                    (requireContext() as ContextWrapper).baseContext,
                    activity?.intent?.getStringExtra("extra_notification_url_scheme"),
                )
        }
        setUiElements()

        return binding.root
    }

    private fun setUiElements() {
        if (AccountManager.instance.isWhiteLabel()) {
            binding.userNameEditText.hint = resources.getString(StringIds.general_email)
        }

        // A username left by an account switch is shown once, then forgotten
        binding.userNameEditText.setText(
            instanceApp.getString("switch_account_username", null)?.also {
                // A pre-filled username moves focus straight to the password field.
                binding.passwordEditText.requestFocus()
                instanceApp.edit().remove("switch_account_username").apply()
            } ?: "",
        )

        setLogo()

        // The create-account link appears only in trainer, partner and white-label builds; tablets
        // get the long label, phones the short one.
        if (AccountManager.instance.isTrainerBuild() || AccountManager.instance.isPartnerBuild() ||
            AccountManager.instance.isWhiteLabel()
        ) {
            binding.createAccountText.apply {
                text =
                    buildSpannedString {
                        underline {
                            append(
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    resources.getString(StringIds.onboardingSignUp_create_account)
                                } else {
                                    resources.getString(StringIds.onboardingSignUp_create_account_short_text)
                                },
                            )
                        }
                    }
                setOnClickListener {
                    findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())
                }
                isVisible = true
            }
        }

        binding.lostPasswordText.text =
            buildSpannedString {
                underline { append(resources.getString(StringIds.onboardingSignIn_lost_password)) }
            }

        binding.passwordEditText.setOnEditorActionListener(editorActionListener)
        binding.loginButton.setOnClickListener {
            startLogin()
        }
        binding.hidePasswordButton.setOnClickListener {
            // Compares the whole input type, so any other value, such as the one set in the
            // layout, falls to the else branch and makes the password visible.
            if (binding.passwordEditText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                binding.hidePasswordButton.setImageResource(R.drawable.onboarding_visible)
                binding.passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.hidePasswordButton.setImageResource(R.drawable.onboarding_hidden)
                binding.passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            // Puts the cursor back at the end after the input type change.
            binding.passwordEditText.setSelection(binding.passwordEditText.text.length)
        }

        binding.lostPasswordText.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToLostPasswordFragment())
        }

        val googleButton: MaterialButton = binding.googleButton
        googleButton.apply {
            // Trainer and white-label builds hide the Google button; in white-label builds its
            // helper is null anyway.
            if (AccountManager.instance.isWhiteLabel() || AccountManager.instance.isTrainerBuild()) {
                isVisible = false
            } else {
                setOnClickListener {
                    googleSignInHelper?.signIn(
                        this@LoginFragment,
                        REQUEST_CODE_GOOGLE_SIGN_IN,
                    )
                }
            }
        }

        if (AccountManager.instance.isWhiteLabel() || AccountManager.instance.isTrainerBuild()) {
            binding.logo.isGone = true
        }

        // The cast throws if the application is not JalriliaApplication.
        val appConfig = (activity?.application as JalriliaApplication).appConfig
        if (appConfig.isShowDeveloperVersion) {
            binding.versionText.text =
                getString(
                    StringIds.version,
                    appConfig.versionName,
                    if (appConfig.isShowDeveloperVersion) appConfig.buildType else "",
                    appConfig.versionCode,
                    if (appConfig.isShowDeveloperVersion) appConfig.backendEnvironment else "",
                )
        }
    }

    override fun onDestroyView() {
        // Cancels only the children, so the scope stays usable if the view is created again.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Shows at most one of the two brand logos by matching the brand string; any other brand
     * leaves both as the layout sets them.
     */
    private fun setLogo() {
        val brand = AccountManager.instance.brand

        with(binding) {
            if (brand == "tunturi") {
                tunturiLogo.isVisible = true
                tunturiLogo.setImageResource(R.drawable.ic_logo_jalrilia)
            }

            if (brand == "waterrower") {
                waterrowerLogo.isVisible = true
                waterrowerLogo.setImageResource(R.drawable.waterrower_nohrd_logo)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The flag defaults to true, so the agreement dialog shows until the user accepts. Only
        // Accept stores false; Decline finishes the activity, and because the dialog can't be
        // cancelled, one of the two must be chosen.
        if (instanceApp.getBoolean("club_not_read", true)) {
            val clubBinding = DataBindingUtil.inflate<DialogCluf>(LayoutInflater.from(requireContext()), R.layout.dialog_cluf, null, false)
            val dialogBuilder =
                AlertDialog
                    .Builder(
                        requireContext(),
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen,
                    ).create()
            dialogBuilder.setView(clubBinding?.root)
            dialogBuilder.apply {
                setCancelable(false)
                show()
            }
            clubBinding?.clubAcceptButton?.setOnClickListener {
                instanceApp.edit().putBoolean("club_not_read", false).apply()
                dialogBuilder.dismiss()
            }
            clubBinding?.clubDeclineButton?.setOnClickListener {
                activity?.finish()
            }
        }
        super.onViewCreated(view, savedInstanceState)
        if (AccountManager.instance.isWhiteLabel()) {
            // White-label builds hide this whole group of external login controls.
            swarmsGroup.isVisible = false
        } else {
            // Only partner builds show this extra button, which starts the scheme login helper.
            if (AccountManager.instance.isPartnerBuild()) {
                onboardingLoginDeca.apply {
                    setOnClickListener {
                        schemeLoginHelper?.handleLogin()
                    }
                    isVisible = true
                }
            }

            // A second entry point for Google sign-in, using the same request code as the button
            // wired in setUiElements.
            onboardingLoginGoogleButton.setOnClickListener {
                googleSignInHelper?.signIn(
                    this@LoginFragment,
                    REQUEST_CODE_GOOGLE_SIGN_IN,
                )
            }

            onboardingLoginStravaButton.setOnClickListener {
                notificationLoginHelper?.handleLogin()
            }
        }
        // Added on every onViewCreated call, so the view model follows this fragment's lifecycle.
        lifecycle.addObserver(subscriptionViewModel)
    }

    /**
     * Shows an error dialog; its OK button also clears isLoggingIn so the keyboard GO action works
     * again.
     */
    private fun showError(message: String) {
        val customDialog =
            JalriliaMessageBox.Alert(
                requireContext(),
                messageTextOf(StringIds.onboardingSignIn_sign_in_error_title),
                MessageText(text = message),
                true,
                JalriliaMessageBox.okButton {
                    // isLoggingIn is reset when OK is tapped on an error dialog and when a login
                    // coroutine ends. Only the keyboard GO path checks and sets it.
                    isLoggingIn = false
                },
            )
        customDialog.show()
    }

    private fun startLogin() {
        // Both fields must have text left after trimming, otherwise the empty-field error is shown
        // and nothing is sent.
        if (userNameEditText.text.trim().isNotEmpty() && onboardingLoginPasswordEditText.text.trim().isNotEmpty()) {
            (activity as OnboardingActivity).showLoadingDialog(
                resources.getString(StringIds.onboarding_loading_alert_connecting_account),
            )
            // White-label builds send the password as typed; other builds send it through the
            // encrypt extension.
            val password =
                if (AccountManager.instance.isWhiteLabel()) {
                    onboardingLoginPasswordEditText.text.toString()
                } else {
                    onboardingLoginPasswordEditText.text.toString().encrypt()
                }
            scope.launch {
                try {
                    startLoginCoroutine(password)
                } finally {
                    isLoggingIn = false
                }
            }
        } else {
            showError(resources.getString(StringIds.onboardingSignUp_sign_up_error_empty_field))
        }
    }

    private suspend fun startLoginCoroutine(password: String) {
        // White-label builds call login with only the name and password; other builds call
        // loginWithDevice with the device identifier as well. The result is stored in userResult.
        val networkClient: ApiV3Client = apiV3Client

        userResult =
            if (!AccountManager.instance.isWhiteLabel()) {
                networkClient.loginWithDevice(
                    userNameEditText.text.toString(),
                    password,
                    deviceIdentifierRepository.getDeviceId(),
                )
            } else {
                networkClient.login(userNameEditText.text.toString(), password)
            }
    }

    /**
     * Handles only the GO action, and only when no login is running; it returns true to consume
     * the event. Any other action returns false, so default handling still applies.
     */
    private val editorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO && !isLoggingIn) {
                isLoggingIn = true
                startLogin()
                return@OnEditorActionListener true
            }
            false
        }
}
