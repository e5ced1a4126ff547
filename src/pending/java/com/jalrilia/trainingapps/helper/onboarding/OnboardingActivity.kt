/*
 * Hosts the onboarding screens and offers them shared UI helpers. onCreate locks phones to
 * portrait, passes app details from the injected context and the device language to ViewFinder,
 * enables Batch do-not-disturb, inflates the layout and builds one reusable progress dialog.
 * Fragments then call the helpers to hide the keyboard, show or dismiss that dialog, or confirm
 * closing. Adjust is notified on every pause and resume.
 */
package com.jalrilia.trainingapps.helper.onboarding

import com.jalrilia.training.R
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.adjust.sdk.Adjust
import com.batch.android.Batch
import unnamed.DismissClickListener
import unnamed.JalriliaContext
import unnamed.PositiveClickListener
import unnamed.ViewFinder
import javax.inject.Inject

class OnboardingActivity : Hilt_OnboardingActivity() {
    @Inject
    lateinit var jalriliaContext: JalriliaContext

    private val viewCache = mutableMapOf<Any, View>()

    /**
     * Assigned only in onCreate, so calling showLoadingDialog or dismissLoadingDialog before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only devices whose isTablet resource is false are forced to portrait; tablets keep the
        // default orientation.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // jalriliaContext is read here, so it must already be assigned. Reading a lateinit property
        // before that throws.
        ViewFinder.setup(
            this,
            jalriliaContext.appVersion,
            jalriliaContext.platform,
            jalriliaContext.appName,
            baseContext.resources.configuration.locale.language
        )

        Batch.Messaging.setDoNotDisturbEnabled(true)

        setContentView(R.layout.activity_onboarding)

        loadingDialog = ProgressDialog(this)

        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
    }

    /**
     * Any view attached to the window works here, since only its window token is used; flag 0
     * requests no special hide behaviour.
     */
    fun closeKeyboard(v: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * The isShowing check makes repeated calls harmless when nothing is on screen.
     */
    fun dismissLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Reuses the single dialog, so a second call while it is showing just replaces the message; it
     * cannot be cancelled by back or outside taps, so dismissLoadingDialog must be called.
     */
    fun showLoadingDialog(s: String) {
        loadingDialog.apply {
            setMessage(s)
            setCancelable(false)
            isIndeterminate = true
            show()
        }
    }

    fun showCloseDialog() {
        AlertDialog.Builder(this)
            .apply {
                setTitle(this@OnboardingActivity.resources.getString(R.string.general_close))
                setPositiveButton(this@OnboardingActivity.resources.getString(R.string.general_yes), PositiveClickListener(4, this@OnboardingActivity))
                setNegativeButton(this@OnboardingActivity.resources.getString(R.string.general_no), DismissClickListener(1))
            }.create()
            .show()
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }

    /**
     * Each key is removed only if present, so absent keys cause no edits, and apply() writes the
     * change asynchronously.
     */
    object PreferenceCleaner {
        private const val KEY_CATEGORY = "activity_main"
        private const val KEY_LEVEL = "activity_level"

        fun clearOldPreferences(prefs: SharedPreferences) {
            prefs.edit().apply {
                if (prefs.contains(KEY_CATEGORY)) remove(KEY_CATEGORY)
                if (prefs.contains(KEY_LEVEL)) remove(KEY_LEVEL)
            }.apply()
        }
    }


    // Forwards the result to the last fragment of the navigation host when it is the login screen.
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the primary navigation fragment is missing, or has no children, the result is
        // dropped; only the last child is checked.
        supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.fragments?.lastOrNull()
            ?.let { fragment ->
                when (fragment) {
                    is LoginFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                    else -> {}
                }
            }
    }
}
