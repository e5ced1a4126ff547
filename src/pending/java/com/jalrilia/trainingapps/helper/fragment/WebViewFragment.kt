/*
 * Shows an embedded activity page in a WebView that needs an OAuth code before it can load. On the
 * first resume the fragment registers its callback on the shared AppState and asks for a code.
 * When the code arrives, the callback builds the page URL from the activity id and loads it. Each
 * pause saves the WebView state into a bundle, and each later resume restores that bundle instead
 * of asking for a new code. The toolbar info item opens coaching or section video details, using
 * the video arguments read in onCreateView.
 */
package com.jalrilia.trainingapps.helper.fragment

import com.jalrilia.training.R
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.jalrilia.api.helper.model.UserV3
import unnamed.AppState
import unnamed.AuthWebViewClient
import unnamed.ButtonTint
import unnamed.DeviceUtils
import unnamed.MenuRes
import unnamed.StringIds
import unnamed.StringResource
import com.jalrilia.trainingapps.helper.fragment.WebViewCallback

/**
 * Fragment for displaying WebView of an activity.
 */
class WebViewFragment : Fragment() {
    /**
     * Kept across view recreation, so onCreateView returns it without reading the arguments again.
     */
    private var rootView: View? = null
    private var activityId: Int? = null
    private var videoId: Int? = null
    private var videoType: String? = null
    /**
     * Stays null until the first onPause, which means only the first resume requests an OAuth
     * code.
     */
    private var webViewState: Bundle? = null
    private val appState: AppState = AppState
    /**
     * Is handed to appState only in onResume, and only while no WebView state has been saved.
     */
    private var callback: WebViewCallback = object : WebViewCallback() {
        override fun onEmpty() {}

        override fun onSessionError() {
            // The toast is skipped when there is no context or the host activity is finishing, and
            // it is shown through runOnUiThread.
            if (context != null &&
                !(context as Activity).isFinishing) {
                (context as Activity).runOnUiThread {
                    context?.let {
                        Toast.makeText(it, StringResource.ERROR.getText(it), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        override fun onUserLoaded(user: UserV3) {}

        override fun onAuthCodeReceived(authCode: String) {
            // A code that arrives after the fragment has been detached is ignored.
            if (context == null || !isAdded) return
            // Load the embedded activity page with the received code
            val url: String = String.format(
                "%1\$s%2\$s/en/embedded/activities/%3\$s?oauthCode=%4\$s&_lang=%5\$s",
                ("https://"), (if (DeviceUtils.isWatch(activity)) "dashboard.training-watch.example" else "dashboard.training-app.example"), activityId, authCode, (resources.getString(StringIds.swarm_lang))
            )
            // With activityId 42 the path ends in /embedded/activities/42, and an unset activityId
            // is formatted as null. The load runs in a Runnable posted to the WebView, so it
            // happens on the view's thread.
            val wv: WebView = rootView!!.findViewById<WebView>(R.id.activityWebView)
            wv.post {
                if (null != rootView) rootView!!.findViewById<WebView>(R.id.activityWebView).loadUrl(url)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuRes.menu_toolbar, menu)
        // The menu is built only because setHasOptionsMenu(true) is called in onCreateView.
        val menuItem: MenuItem? = menu.findItem(R.id.toolbarInfo)
        menuItem?.isVisible = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Check if view has already been retrieved
        if (null != rootView) {
            return rootView!!
        }
        rootView = inflater.inflate(R.layout.fragment_web_view, container, false)

        // Without an arguments bundle, activityId and videoId stay null and the exit button stays
        // hidden.
        if (arguments != null) {
            // Get the activity id from the bundle
            activityId = arguments!!.getInt("extraActivityId")

            // Show the exit button if requested
            if (arguments!!.getBoolean("show_exit_button", false)) {
                // The exit button pops this fragment off the navigation back stack.
                val exitBtn: Button = rootView!!.findViewById<Button>(R.id.webViewExitButton)
                exitBtn.visibility = View.VISIBLE
                exitBtn.setOnClickListener { findNavController().popBackStack() }
            }

            // Get the related video id
            if (arguments!!.getString("videoType", null) != null) {
                // getInt returns 0 when the key is missing, so videoId is non-null whenever a
                // videoType argument exists.
                videoId = arguments!!.getInt("videoId")
                videoType = arguments!!.getString("videoType")
            }
        }
        setHasOptionsMenu(true)
        // Configure the WebView
        rootView!!.findViewById<WebView>(R.id.activityWebView).webViewClient =  WebViewClient()
        // Images load automatically and JavaScript is enabled for the embedded page.
        rootView!!.findViewById<WebView>(R.id.activityWebView).settings.loadsImagesAutomatically = true
        rootView!!.findViewById<WebView>(R.id.activityWebView).settings.javaScriptEnabled = true
        rootView!!.findViewById<WebView>(R.id.activityWebView).setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
        // This replaces the plain WebViewClient set above; only the last assignment takes effect.
        rootView!!.findViewById<WebView>(R.id.activityWebView).webViewClient =
            AuthWebViewClient(this)
        return rootView!!
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbarInfo -> {
                // Any type other than "coaching", including null, opens the section details.
                val isCoaching = videoType == "coaching"
                context?.let {
                    // videoId is null only when no videoType argument was passed.
                    if (videoId != null) {
                        // Navigate to the coaching or section video details
                        val actionId: ActionOnlyNavDirections = if (isCoaching)
                            ActionOnlyNavDirections(
                                R.id.action_webViewFragment_to_videoDetailsCoachingFragment
                            )
                        else
                            ActionOnlyNavDirections(
                                R.id.action_webViewFragment_to_videoDetailsSectionFragment
                            )
                        // The destination receives the same videoId and videoType keys this
                        // fragment read from its own arguments.
                        ButtonTint.navigate(
                            findNavController(),
                            actionId,
                            bundleOf("videoId" to videoId).apply {
                                putString("videoType", videoType)
                            }
                        )

                    } else {
                        // Without a video id the details cannot be opened
                        val failureMessage: String =
                            StringResource.ERROR.getText(it)
                        Toast.makeText(it, failureMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        // The super result is returned even after the info item has been handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Saves the state of the current WebView
        webViewState = Bundle()
        // Each pause replaces the bundle with a fresh one. rootView!! requires onCreateView to
        // have run.
        rootView!!.findViewById<WebView>(R.id.activityWebView).saveState(webViewState!!)
    }

    override fun onResume() {
        super.onResume()
        // A saved state skips the OAuth request, so the restored page is shown without loading a
        // new code.
        if (webViewState != null) {
            // Restore the state of the saved WebView
            rootView!!.findViewById<WebView>(R.id.activityWebView).restoreState(webViewState!!)
        } else {
            // Set the temporary Auth listener
            appState.callback = callback
            // Ask for a new oauth code
            appState.requestOauthCode()
        }
    }
}
