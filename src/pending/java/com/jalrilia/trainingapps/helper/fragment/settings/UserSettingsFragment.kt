/*
 * Builds the app's settings screens from one fragment class, choosing between a main menu and five
 * sub-pages by a layout resource passed in its arguments. onCreateView inflates that layout once
 * and caches it in rootView. It records a page name in currentPage and wires each row, switch and
 * seek bar to SharedPreferences, UserSettings or helper listeners that receive this fragment.
 * Switch and seek-bar changes are written as they happen. The page name later decides whether
 * setupToolbar offers the save menu and whether onDestroy runs a UserSettingsSaver. onResume
 * refreshes the toolbar or the subscription banner, then consumes a one-shot PendingNavigation
 * request by simulating a click on a row.
 */
package com.jalrilia.trainingapps.helper.fragment.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.batch.android.Batch
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import com.jalrilia.trainingapps.helper.R

import java.util.ArrayList
import java.util.Calendar

import unnamed.ApplicationParams
import unnamed.Callback
import unnamed.ConnectivityUtils
import unnamed.CrashReporter
import unnamed.DebugToggleListener
import unnamed.EquipmentLongClickListener
import unnamed.HelpClickListener
import unnamed.LegalClickListener
import unnamed.NotificationToggleListener
import unnamed.PendingNavigation
import unnamed.ReportIssueDialog
import unnamed.ReportIssueDialogHolder
import unnamed.ReportIssueErrorRunnable
import unnamed.ReportIssueHandler
import unnamed.ReportIssueShowListener
import unnamed.RowClickListener
import unnamed.RowClickWithBundle
import unnamed.SaveDbClickListener
import unnamed.SwitchToggleListener
import unnamed.UserSettings
import unnamed.UserSettingsSaver

/**
 * Fragment used for every settings page; which page an instance becomes is fixed at its first
 * onCreateView call, because later calls return the cached view untouched.
 */
class UserSettingsFragment : Fragment() {

    companion object {
        /**
         * Static so Java callers can reach it without an instance; as written it returns false in
         * every case.
         */
        @JvmStatic
        fun isDebugEnabled(): Boolean = false
    }

    /**
     * Notification keys currently switched on; filled from UserSettings on the notifications page
     * and written back to UserSettings as a whole list after each toggle.
     */
    private var enabledNotifications: ArrayList<String> = arrayListOf()
    /**
     * Inflated layout kept across onCreateView calls, so the page and its listeners are built only
     * once per fragment instance.
     */
    private var rootView: View? = null
    /**
     * One of main, user, training, notifications, help or about; stays null until onCreateView
     * matches a layout, and onDestroy skips saving while it is null.
     */
    private var currentPage: String? = null

    /**
     * Assigned at the top of every onCreateView, before the cached-view return, so it is set
     * whenever a listener that reads or writes it can fire.
     */
    private lateinit var preference: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Checked below together with ROLE_CONTEST to decide whether the extra section is
        // unlocked.
        val who = UserSettings.Role.ROLE_ADMIN
        preference = PreferenceManager.getDefaultSharedPreferences(context)
        // Returning the cached view skips all wiring below, so the listeners attached on the first
        // pass remain in place.
        if (rootView != null) {
            return rootView
        }
        // Falls back to the main page when there are no arguments or the key is missing from them.
        var fragment: Int = R.layout.fragment_settings_page_1
        if (arguments != null) {
            fragment = requireArguments().getInt("fragmentSettingsKey", R.layout.fragment_settings_page_1)
        }
        rootView = inflater.inflate(fragment, container, false)
        // The branch taken sets currentPage, which later drives toolbar and save behaviour; a
        // layout matching no branch leaves currentPage null and the view unwired.
        if (fragment == R.layout.fragment_settings_page_1) {
            currentPage = "main"
            // Must run after inflation, because it looks up the banner views inside rootView.
            this.updateSubscribeSection()
            // A single empty Bundle is shared by every RowClickWithBundle listener on this page.
            val bundle = Bundle()
            // The extra section and the shared-mode row are revealed only for the admin or contest
            // role; for other users they keep their layout visibility and get no listener.
            if (UserSettings.roles.contains(who) || UserSettings.roles.contains(UserSettings.Role.ROLE_CONTEST)) {
                val settingsExtraTextView = rootView!!.findViewById<TextView>(R.id.settingsExtraTextView)
                settingsExtraTextView.visibility = View.VISIBLE
                val settingsExtraContainer =
                    rootView!!.findViewById<ConstraintLayout>(R.id.settingsExtraContainer)
                settingsExtraContainer.visibility = View.VISIBLE
                rootView!!.findViewById<View>(R.id.settingsSharredModeView)
                    .setOnClickListener(RowClickListener(2, this))
            }

            // Each row listener receives an integer plus this fragment; the same number is reused
            // across the different listener classes, so a row is identified by class and number
            // together.
            rootView!!.findViewById<View>(R.id.settingsManageEquipmentView)
                .setOnClickListener(RowClickListener(3, this))
            // The same row also gets a separate long-press listener.
            rootView!!.findViewById<View>(R.id.settingsManageEquipmentView)
                .setOnLongClickListener(EquipmentLongClickListener(this))
            rootView!!.findViewById<View>(R.id.settingsManageUserView)
                .setOnClickListener(RowClickWithBundle(0, this, bundle))
            rootView!!.findViewById<View>(R.id.settingsRemoteDisplayView)
                .setOnClickListener(RowClickListener(4, this))
            rootView!!.findViewById<View>(R.id.settingsTrainingView)
                .setOnClickListener(RowClickWithBundle(1, this, bundle))
            rootView!!.findViewById<View>(R.id.settingsNotificationsView)
                .setOnClickListener(RowClickWithBundle(2, this, bundle))
            rootView!!.findViewById<View>(R.id.settingsHelpView)
                .setOnClickListener(RowClickWithBundle(3, this, bundle))
            rootView!!.findViewById<View>(R.id.settingsAboutView)
                .setOnClickListener(RowClickWithBundle(4, this, bundle))
            rootView!!.findViewById<View>(R.id.settingsRateAppView)
                .setOnClickListener(RowClickListener(0, this))
            rootView!!.findViewById<View>(R.id.settingsSharingView)
                .setOnClickListener(RowClickListener(1, this))
        } else if (fragment == R.layout.fragment_settings_page_2_user) {
            currentPage = "user"
            // Each sub-page logs an analytics screen view and then calls setupToolbar for the up
            // button and, where the page allows it, the save menu.
            logScreenView(requireContext(), "Settings - User")
            this.setupToolbar()
        } else if (fragment == R.layout.fragment_settings_page_2_trainings) {
            currentPage = "training"
            logScreenView(requireContext(), "Settings - trainings")
            this.setupToolbar()

            // The listener is attached before setProgress, so setting the progress fires
            // onProgressChanged and the label matches the stored value as soon as the page opens.
            rootView!!.findViewById<SeekBar>(R.id.settingsProfileSpeedResistanceSeekBar)
                .setOnSeekBarChangeListener(speedResistanceListener)
            // Progress 0..31 maps to a rate by 0.5*p-0.5: progress 1 is 0.0, progress 31 is 15.0,
            // and progress 0 shows the none label instead.
            rootView!!.findViewById<SeekBar>(R.id.settingsProfileSpeedResistanceSeekBar).setMax(31)
            // Inverse of the save formula: the default 2.0 gives 2*2+1=5, and progress 5 shows
            // 0.5*5-0.5=2.0; a stored 0.3 gives 1.6, truncated to progress 1.
            rootView!!.findViewById<SeekBar>(R.id.settingsProfileSpeedResistanceSeekBar).setProgress(
                (preference.getFloat(
                    "play_settings_reistance_change_rate_float",
                    2f
                ) * 2 + 1).toInt()
            )

            // Same ordering as the speed seek bar, so the slope label is filled from the stored
            // value.
            rootView!!.findViewById<SeekBar>(R.id.settingsProfileMaximumSlopeSeekBar)
                .setOnSeekBarChangeListener(maximumSlopeListener)
            // The preference stores the raw progress while the label shows progress minus one, so
            // the default 16 reads 15 % and progress 1 reads 0 %.
            rootView!!.findViewById<SeekBar>(R.id.settingsProfileMaximumSlopeSeekBar).setMax(16)
            rootView!!.findViewById<SeekBar>(R.id.settingsProfileMaximumSlopeSeekBar)
                .setProgress(preference.getInt("play_settings_max_slope_int", 16))

            (rootView!!.findViewById<View>(R.id.settingsTrainingsMateSwitch) as Switch).isChecked =
                !preference.getBoolean("enableGhosts", true)
            // This switch shows checked when enableGhosts is false, the inverse of the stored
            // flag; the SwitchToggleListeners here each get their own index, 0 through 8, with
            // this fragment.
            rootView!!.findViewById<Switch>(R.id.settingsTrainingsMateSwitch)
                .setOnCheckedChangeListener(SwitchToggleListener(0, this))

            (rootView!!.findViewById<View>(R.id.settingsTrainingsAlternateServerSwitch) as Switch).isChecked =
                preference.getBoolean("alternate_server", false)
            rootView!!.findViewById<Switch>(R.id.settingsTrainingsAlternateServerSwitch)
                .setOnCheckedChangeListener(SwitchToggleListener(1, this))

            // The alternate video player option is always hidden on this page.
            val alternatePlayerSwitch: Switch = rootView!!.findViewById(R.id.settingsTrainingsAlternateVideoPlayerSwitch)
            alternatePlayerSwitch.visibility = View.GONE

            (rootView!!.findViewById<View>(R.id.settingsTrainingsUsesOSMPlayerSwitch) as Switch).isChecked =
                    preference.getBoolean("use_osm", false)
            rootView!!.findViewById<Switch>(R.id.settingsTrainingsUsesOSMPlayerSwitch)
                .setOnCheckedChangeListener(SwitchToggleListener(2, this))

            (rootView!!.findViewById<View>(R.id.settingsTrainingsMuteSoundSwitch) as Switch).isChecked =
                    preference.getBoolean("muteVideoSounds", false)
            rootView!!.findViewById<Switch>(R.id.settingsTrainingsMuteSoundSwitch)
                .setOnCheckedChangeListener(SwitchToggleListener(3, this))

            (rootView!!.findViewById<View>(R.id.settingsTrainingsMuteSoundCoachingSwitch) as Switch).isChecked =
                    preference.getBoolean("muteCoachingSounds", false)
            rootView!!.findViewById<Switch>(R.id.settingsTrainingsMuteSoundCoachingSwitch)
                .setOnCheckedChangeListener(SwitchToggleListener(4, this))

            (rootView!!.findViewById<View>(R.id.settingsTrainingResistanceSoundMuteSwitch) as Switch).isChecked =
                    preference.getBoolean("play_settings_mute_resistance_sound", false)
            rootView!!.findViewById<Switch>(R.id.settingsTrainingResistanceSoundMuteSwitch)
                .setOnCheckedChangeListener(SwitchToggleListener(5, this))

            (rootView!!.findViewById<View>(R.id.settingsTrainingSwitchMainMetric) as Switch).isChecked =
                    preference.getBoolean("main_metric_display", false)
            rootView!!.findViewById<Switch>(R.id.settingsTrainingSwitchMainMetric)
                .setOnCheckedChangeListener(SwitchToggleListener(6, this))

            // The external display switch is forced visible here, whatever its visibility in the
            // layout.
            val settingsTrainingExternalDisplaySwitch: Switch =
                rootView!!.findViewById(R.id.settingsTrainingExternalDisplaySwitch)
            settingsTrainingExternalDisplaySwitch.visibility = View.VISIBLE
            settingsTrainingExternalDisplaySwitch.isChecked =
                preference.getBoolean("enableExternalDisplay", false)
            settingsTrainingExternalDisplaySwitch.setOnCheckedChangeListener(
                SwitchToggleListener(
                    7,
                    this
                )
            )

            (rootView!!.findViewById<View>(R.id.settingsTrainingDisablePreviewVideo) as Switch).isChecked =
                    preference.getBoolean("play_settings_disable_preview_video", false)
            rootView!!.findViewById<Switch>(R.id.settingsTrainingDisablePreviewVideo)
                .setOnCheckedChangeListener(SwitchToggleListener(8, this))

            // tooltipText only exists from API 26 (Android O), so older devices show no tooltip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val textViewTooltip: TextView = rootView!!.findViewById(R.id.textViewMainMetric)
                textViewTooltip.tooltipText = getString(R.string.user_settings_main_metric_tooltip)
            }

        } else if (fragment == R.layout.fragment_settings_page_2_notifications) {
            this.currentPage = "notifications"
            logScreenView(requireContext(), "Settings - Notifications")
            this.setupToolbar()
            val settingsNotificationsContainer: LinearLayout =
                rootView!!.findViewById(R.id.notificationsSettingsContainer)
            // Taken before any switch is bound, because bindNotificationSwitch reads this list for
            // each switch's starting state.
            enabledNotifications = UserSettings.getEnabledNotifications()
            (rootView!!.findViewById<View>(R.id.enableNotificationSwitch) as Switch).isChecked =
                preference.getBoolean("notifications_enabled", true)

            val notificationSwitch: Switch = rootView!!.findViewById(R.id.enableNotificationSwitch)
            notificationSwitch.setOnCheckedChangeListener(NotificationToggleListener(this))

            // Only the starting visibility is decided here: while the master switch is off, the
            // individual notification switches are hidden.
            if (!notificationSwitch.isChecked) {
                settingsNotificationsContainer.visibility = View.GONE
            }

            // Beta-role users also see the push installation identifier from the Batch SDK.
            if (UserSettings.roles.contains(UserSettings.Role.ROLE_BETA)) {
                val currentInstallationId: TextView =
                    rootView!!.findViewById(R.id.installationIdBatch)
                currentInstallationId.text = Batch.User.getInstallationID()
                currentInstallationId.visibility = View.VISIBLE
            }
            val switchEnableFollowingMe: Switch =
                rootView!!.findViewById(R.id.enableFollowingMeSwitch)
            // These switches are backed by keys in enabledNotifications; a switch starts unchecked
            // when its key is absent.
            bindNotificationSwitch(switchEnableFollowingMe, "follow")

            val switchAddNewVideo: Switch = rootView!!.findViewById(R.id.enableAddNewVideoSwitch)
            bindNotificationSwitch(switchAddNewVideo, "new_video")

            val switchCommentsMyVideo: Switch =
                rootView!!.findViewById(R.id.enableCommentsMyVideoSwitch)
            bindNotificationSwitch(switchCommentsMyVideo, "comment_video")

            val switchCommentsMyPlaylist: Switch =
                rootView!!.findViewById(R.id.enableCommentsMyPlaylistSwitch)
            bindNotificationSwitch(switchCommentsMyPlaylist, "comment_playlist")

            val switchLikeVideo: Switch = rootView!!.findViewById(R.id.enableLikeVideoSwitch)
            bindNotificationSwitch(switchLikeVideo, "like_video")

            val switchJoinMulti: Switch = rootView!!.findViewById(R.id.enableJoinMultiSwitch)
            bindNotificationSwitch(switchJoinMulti, "join_multi")

            val switchQuickJoin: Switch = rootView!!.findViewById(R.id.enableQuickJoinSwitch)
            // These two are plain boolean preferences instead of notification keys, and read as on
            // when never set.
            bindPreferenceSwitch(switchQuickJoin, "quick_resume")

            val switchQuickJoinMulti: Switch = rootView!!.findViewById(R.id.enableQuickJoinMultiSwitch)
            bindPreferenceSwitch(switchQuickJoinMulti, "quick_multi")
        } else if (fragment == R.layout.fragment_settings_page_2_help) {
            currentPage = "help"
            logScreenView(requireContext(), "Settings - Help")
            this.setupToolbar()

            rootView!!.findViewById<View>(R.id.settingsReportBugView)
                .setOnClickListener(HelpClickListener(0, this))
            rootView!!.findViewById<View>(R.id.settingsWebSupportView)
                .setOnClickListener(HelpClickListener(1, this))

            // The production/debug toggle row is revealed and wired only for admins.
            if (UserSettings.roles.contains(UserSettings.Role.ROLE_ADMIN)) {
                val switchProdDebugLayout: ConstraintLayout =
                    rootView!!.findViewById(R.id.switchProdDebugLayout)
                switchProdDebugLayout.visibility = View.VISIBLE
                switchProdDebugLayout.setOnClickListener(
                    DebugToggleListener(
                        switchProdDebugLayout,
                        this
                    )
                )
            }
            rootView!!.findViewById<View>(R.id.saveDBView)
                .setOnClickListener(SaveDbClickListener(this))

        } else if (fragment == R.layout.fragment_settings_page_2_about) {
            currentPage = "about"
            logScreenView(requireContext(), "Settings - About")
            this.setupToolbar()

            val settingsAboutCopyrightTextView: TextView =
                rootView!!.findViewById(R.id.settingsAboutCopyrightTextView)
            val resources: Resources = resources

            val pi = ApplicationParams.getInstance()
            val strPoweredBy = resources.getString(
                if (!pi.isPoweredBy()) {
                    R.string.powered_by
                } else {
                    R.string.copyright_jalrilia
                }
            )

            // Calendar.get(1) is Calendar.YEAR, so the current year is formatted into the chosen
            // string.
            settingsAboutCopyrightTextView.text = String.format(
                strPoweredBy,
                Calendar.getInstance().get(1)
            )

            rootView!!.findViewById<View>(R.id.settingsTermsTextView)
                .setOnClickListener(LegalClickListener(0, this))

            rootView!!.findViewById<View>(R.id.settingsPrivacyTextView)
                .setOnClickListener(LegalClickListener(1, this))

            try {
                // Flags 0 requests basic package info only; versionName may be null.
                val versionName: String? = requireContext().packageManager.getPackageInfo(
                    requireActivity().packageName,
                    0
                ).versionName

                rootView!!.findViewById<TextView>(R.id.settingsVersionTextView).text =
                    String.format(resources.getString(R.string.version_title) + " %1s", versionName)

                // In dev mode, DEV is appended after the version text built just above.
                if (ConnectivityUtils.isDevMode(context)) {
                    rootView!!.findViewById<TextView>(R.id.settingsVersionTextView).text =
                        String.format("%1s DEV", rootView!!.findViewById<TextView>(R.id.settingsVersionTextView).text)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package is not found, the version view keeps the text it has in the
                // layout.
                e.printStackTrace()
            }

        }
        return rootView
    }

    /**
     * Sends a screen_view event for the given page.
     */
    private fun logScreenView(context: Context, page: String) {
        // A blank page name sends nothing; otherwise screen_name and screen_class both carry the
        // same page name.
        if (!page.isBlank()) {
            val params = Bundle()
            params.putString("screen_name", page)
            params.putString("screen_class", page)
            FirebaseAnalytics.getInstance(context).logEvent("screen_view", params)
        }
    }

    /**
     * Binds a switch to a boolean preference: an unset key shows as on, and each change is stored
     * with apply, which writes asynchronously.
     */
    private fun bindPreferenceSwitch(switch: Switch, key: String) {
        switch.isChecked = preference.getBoolean(key, true)
        switch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // The key is captured by the listener, so each switch writes only its own
                // preference.
                preference.edit().putBoolean(key, isChecked).apply()
            }
        })
    }

    /**
     * Binds a switch to whether key is in enabledNotifications, and keeps the list in step with
     * the switch.
     */
    private fun bindNotificationSwitch(switch: Switch, key: String) {
        switch.isChecked = enabledNotifications.contains(key)

        switch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // These guards keep the list free of duplicates and ignore the removal of a key
                // that is already absent.
                if (isChecked && !enabledNotifications.contains(key)) {
                    enabledNotifications.add(key)
                } else if (!isChecked && enabledNotifications.contains(key)) {
                    enabledNotifications.remove(key)
                }

                // The whole list is sent on every change, not only the toggled key.
                UserSettings.setEnabledNotifications(enabledNotifications)
            }
        })
    }

    /**
     * There are three outcomes: a non-premium user sees the banner with subscribe text; a premium
     * user with an in-app subscription sees it on a blue background with the my-subscription text;
     * a premium user without one has it hidden.
     */
    private fun updateSubscribeSection() {
        if ((activity as BottomNavigationActivity).isPremium() == false) {
            val banner = rootView?.findViewById<ConstraintLayout>(R.id.subscribeLayout)
            banner?.visibility = View.VISIBLE
            val textView = rootView?.findViewById<TextView>(R.id.textViewSubscribe)
            textView?.text = resources.getString(R.string.playVideo_subscribe)
        } else {
            if ((activity as BottomNavigationActivity).hasInAppSubscription() == true) {
                val banner = rootView?.findViewById<ConstraintLayout>(R.id.subscribeLayout)
                banner?.visibility = View.VISIBLE
                val background = rootView?.findViewById<ConstraintLayout>(R.id.subscribeLayout)
                background?.setBackgroundDrawable(
                    resources.getDrawable(
                        R.drawable.rounded_blue_carre
                    )
                )
                val textView = rootView?.findViewById<TextView>(R.id.textViewSubscribe)
                textView?.text =
                    resources.getString(R.string.subscription_textview_my_subscribe)
            } else {
                val banner = rootView?.findViewById<ConstraintLayout>(R.id.subscribeLayout)
                banner?.visibility = View.GONE
            }
        }
        // The click handler is set in all three cases, including when the banner is hidden, and
        // casts context to BottomNavigationActivity.
        rootView!!.findViewById<View>(R.id.settingsSubscribeView).setOnClickListener {
            (context as BottomNavigationActivity).showSubscription()
        }
    }

    /**
     * Check out which fragment is loaded and setup the toolbar
     * if needed.
     */
    private fun setupToolbar() {
        // Without an attached activity, neither the menu nor the action bar is touched.
        if(this.activity != null) {
            // Any page other than about, help and main gets the save menu, including a null
            // currentPage; that menu is inflated in onCreateOptionsMenu.
            if (!listOf("about", "help", "main").contains(currentPage)) {
                // show the save menu
                this.setHasOptionsMenu(true)
            }
            // Assumes the host activity is an AppCompatActivity; the up arrow is enabled only when
            // it has a support action bar.
            var actionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Opens the report issue dialog, prefilled with the user's e-mail when known.
     */
    fun showReportIssueDialog() {
        try {
            // requireContext throws when the fragment is detached, and that case is handled by the
            // catch below.
            val context = requireContext()
            val reportDialog = ReportIssueDialog(context, ReportIssueHandler(context))
            // A known email is prefilled and locked so it cannot be edited.
            if (!UserSettings.getUserEmail().isNullOrEmpty()) {
                reportDialog.emailField.setText(UserSettings.getUserEmail())
                reportDialog.emailField.isEnabled = false
            }
            val subject = context.getString(R.string.dialog_report_issue_subject)
            reportDialog.subjectField.setText(subject)
            // The subject is both shown in the field and stored on the dialog object.
            reportDialog.subject = subject
            val builder = reportDialog.builder
            // When builder is null no dialog is shown, yet the dialog object is still stored in
            // the holder below.
            if (builder != null) {
                reportDialog.alertDialog = builder.create()
                reportDialog.alertDialog.setOnShowListener(ReportIssueShowListener(reportDialog))
                reportDialog.alertDialog.show()
            }
            // Stored so that other code can reach the dialog after this method returns.
            ReportIssueDialogHolder.dialog = reportDialog
        } catch (e: Exception) {
            // Any failure is logged, recorded as a non-fatal error, and an error runnable is
            // posted to the UI thread; when no activity is attached, that last step is skipped.
            Log.e("FIREBUG", "addNonFatal: ", e)
            CrashReporter.getInstance().recordException(e)
            activity?.runOnUiThread(ReportIssueErrorRunnable(this))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Reached only after setupToolbar has called setHasOptionsMenu(true), so the main, help
        // and about pages have no save item.
        inflater.inflate(R.menu.menu_save_settings, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The save item only navigates back and reports the event as handled; the settings are
        // saved in onDestroy, not here.
        var retour = true
        when (item.itemId) {
            R.id.toolbarSave -> activity?.onBackPressed()
            else -> retour = super.onOptionsItemSelected(item)
        }
        return retour
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        var context = context
        // Saving needs both a context and a known page; a fragment detached before destruction
        // saves nothing.
        if (context != null && this.currentPage != null) {
            // The user and main pages skip saving; training, notifications, help and about pages
            // run the saver.
            when (currentPage) {
                "user",
                "main" -> {
                }
                else -> {
                    // apply settings when go back
                    // only if we are in another screen
                    val userSettingsSaver = UserSettingsSaver(saveCallback, context)
                    // prepare, start and finish are called in this order, and the outcome is
                    // reported through saveCallback.
                    userSettingsSaver.prepare()
                    userSettingsSaver.start()
                    userSettingsSaver.finish()
                }
            }
        }
        // The superclass call comes last, so the saver starts while the fragment still has its
        // context.
        super.onDestroy()
    }

    override fun onResume() {
        // Non-main pages restore the toolbar; the main page refreshes its banner so that a
        // subscription change made while away is shown.
        if(this.currentPage != "main") {
            this.setupToolbar()
        }
        if(this.currentPage == "main"){
            this.updateSubscribeSection()
        }
        super.onResume()

        // Consume the pending navigation request, if any, and act on it.
        val pending = PendingNavigation.pending
        // The request is cleared before acting on it, so it is handled once even if the simulated
        // click leaves this screen.
        PendingNavigation.pending = null
        if (pending != null) {
            if (pending.kind === PendingNavigation.Kind.IN_APP) {
                // IN_APP opens the subscription only when the banner is visible, so nothing
                // happens for a premium user without an in-app subscription.
                val subscribeLayout: ConstraintLayout? = rootView?.findViewById<View>(R.id.subscribeLayout) as ConstraintLayout?
                if (subscribeLayout != null && subscribeLayout.visibility == View.VISIBLE) {
                    rootView?.findViewById<View>(R.id.settingsSubscribeView)?.performClick()
                }
            } else if (pending.kind === PendingNavigation.Kind.EQUIPMENTS) {
                // findViewById returns null for a view that is absent from the current page's
                // layout, and the safe calls then skip the click.
                rootView?.findViewById<View>(R.id.settingsManageEquipmentView)?.performClick()
            }
        }
    }

    /**
     * Updates the label while dragging and saves only when the touch is released.
     */
    private val speedResistanceListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, z: Boolean) {
                val textView =
                    rootView!!.findViewById<View>(R.id.settingsProfileSpeedResistanceTextView) as TextView
                // Progress 0 shows the none label; other values use the rate formula.
                if (i == 0) {
                    textView.text =
                        resources.getString(R.string.preferences_gradual_slope_none)
                } else {
                    // For example, progress 7 shows 3.0 % followed by the per-second text.
                    textView.text = String.format(
                        "%1s %% %2s",
                        0.5f * i - 0.5f,
                        getString(R.string.settings_per_second)
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                preference.edit()
                    .putFloat(
                        "play_settings_reistance_change_rate_float",
                        0.5f * seekBar!!.progress - 0.5f
                    ).apply()
            }
        }

    /**
     * Same split as the speed listener: the label follows the drag, and the value is stored on
     * release.
     */
    private val maximumSlopeListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, z: Boolean) {
                val textView =
                    rootView!!.findViewById<View>(R.id.settingsProfileMaximumSlopeTextView) as TextView
                if (i == 0) {
                    textView.text = resources.getString(R.string.settings_none)
                } else {
                    // Progress 5, for example, reads 4 %.
                    textView.text = String.format("%1s %%", i - 1)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                preference.edit()
                    .putInt("play_settings_max_slope_int", seekBar?.progress ?: 16).apply()
            }
        }

    /**
     * Result callback for UserSettingsSaver; it can run after onDestroy, so the context is checked
     * before each toast.
     */
    private val saveCallback: Callback = object : Callback {
        override fun onSuccess() {
            val contextTmp = context
            // A short toast confirms the save only while the fragment still has a context.
            if(contextTmp != null) {
                Toast.makeText(
                    contextTmp,
                    R.string.success_save_title,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        override fun onError(pmsError: UserSettingsSaver.Error) {
            val contextTmp = context
            // Also requires isAdded, because getString on a fragment that is not attached would
            // throw.
            if(contextTmp != null && isAdded) {
                Toast.makeText(
                    context,
                    String.format(
                        "${getString(R.string.an_error_occured_error_code)}-%1s",
                        (702),
                        pmsError.ordinal
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
