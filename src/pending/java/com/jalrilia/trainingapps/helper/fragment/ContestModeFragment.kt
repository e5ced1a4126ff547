/*
 * Settings screen for contest mode: onViewCreated fills the switches from default shared
 * preferences and the text fields from the stored disclaimer row, and onPause writes both back.
 * Custom-field switches get ContainerVisibilityListener instances in onCreateView, but only when
 * hosted by BottomNavigationActivity, and onViewCreated repeats that host check before showing
 * their containers. The disclaimer DAO is set in onViewCreated and used in onPause, so
 * onViewCreated must run with an activity attached before the fragment pauses. The toolbar save
 * item only navigates back, and the actual write happens when the fragment pauses.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import com.jalrilia.trainingapps.helper.R
import unnamed.JalriliaDisclaimer
import unnamed.JalriliaDisclaimerDao
import unnamed.JalriliaDisclaimerDaoImpl
import unnamed.PreferenceManagerCompat

/**
 * Settings screen for contest mode. Switch states go to default shared preferences and the three
 * text fields go to one JalriliaDisclaimer row. Both are written in onPause and read back in
 * onViewCreated, so the keys used in each place must match.
 */
class ContestModeFragment : Fragment() {

    /**
     * Assigned in onViewCreated from the database singleton. In onPause, the result of its
     * getDisclaimer call decides between an insert and an update.
     */
    private lateinit var jalriliaDisclaimerDao: JalriliaDisclaimerDao

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Save only triggers back navigation. The settings are persisted because onPause runs as
        // the fragment leaves.
        return if (id == R.id.toolbarSave) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called only after setHasOptionsMenu(true), which onResume does.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_settings, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager adds the view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_new_contest_mode, container, false)

        // With any other host the custom-field switches get no listener, so toggling them neither
        // shows nor hides their containers, and onViewCreated skips showing them too.
        if (activity is BottomNavigationActivity) {
            view.findViewById<Switch>(R.id.enableCustomFieldSwitch)
                .setOnCheckedChangeListener(ContainerVisibilityListener(0, view))
            view.findViewById<Switch>(R.id.enableCustomField2Switch)
                .setOnCheckedChangeListener(ContainerVisibilityListener(1, view))
        }

        return view
    }

    /**
     * Logs a screen_view analytics event on every resume, using the fixed page name as both
     * screen_name and screen_class.
     */
    override fun onResume() {
        val context = requireContext()
        val page = "Contest mode fragment"
        if (!page.isBlank()) {
            val params = Bundle()
            params.putString("screen_name", page)
            params.putString("screen_class", page)
            FirebaseAnalytics.getInstance(context).logEvent("screen_view", params)
        }

        // The options menu and the home-as-up arrow need an attached activity, and the cast
        // requires that activity to be an AppCompatActivity.
        activity?.let {
            setHasOptionsMenu(true)
            val supportActionBar = (activity as AppCompatActivity).supportActionBar
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        super.onResume()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onPause() {

        // Each key written here is read back under the same name in onViewCreated. Renaming only
        // one side loses the stored value, which then reads as false.
        val sp = PreferenceManagerCompat.getDefaultSharedPreferences(activity)
        val editor = sp.edit()
        editor.putBoolean(
            "contestModeEnabled",
            requireView().findViewById<Switch>(R.id.enableContestModeSwitch).isChecked
        )
        editor.putBoolean(
            "requiredEnableFields",
            requireView().findViewById<Switch>(R.id.enableResumeInfo).isChecked
        )
        editor.putBoolean(
            "contestModeDiscovery",
            requireView().findViewById<Switch>(R.id.contestModeDiscoverySwitch).isChecked
        )
        editor.putBoolean(
            "requiredFields",
            requireView().findViewById<Switch>(R.id.requiredFieldsSwitch).isChecked
        )
        editor.putBoolean(
            "requiredNameFields",
            requireView().findViewById<Switch>(R.id.requiredNameFieldsSwitch).isChecked
        )
        editor.putBoolean(
            "requiredEmailFields",
            requireView().findViewById<Switch>(R.id.requiredEmailFieldsSwitch).isChecked
        )
        editor.putBoolean(
            "customField",
            requireView().findViewById<Switch>(R.id.enableCustomFieldSwitch).isChecked
        )
        editor.putBoolean(
            "customField2",
            requireView().findViewById<Switch>(R.id.enableCustomField2Switch).isChecked
        )
        editor.putBoolean(
            "customFieldIsNumerical",
            requireView().findViewById<Switch>(R.id.customFieldIsNumericalSwitch).isChecked
        )
        editor.putBoolean(
            "customField2IsNumerical",
            requireView().findViewById<Switch>(R.id.customField2IsNumericalSwitch).isChecked
        )
        editor.putBoolean(
            "sendMailToMainAccount",
            requireView().findViewById<Switch>(R.id.sendEmailToMainAccountSwitch).isChecked
        )
        // apply writes to disk asynchronously, so pausing is not blocked. The in-memory
        // preferences update at once, so a read in the same process sees the new values.
        editor.apply()

        // This new object carries only the three edited strings. It is inserted as is when no row
        // exists. Otherwise its values are copied into the existing row, so the update targets the
        // stored row and keeps its other data.
        val disclaimer = JalriliaDisclaimer()
        disclaimer.disclaimer =
            requireView().findViewById<EditText>(R.id.disclaimerEditText).text.toString()
        disclaimer.customFieldName =
            requireView().findViewById<EditText>(R.id.customFieldPlaceHolderEditText).text.toString()
        disclaimer.customFieldName2 =
            requireView().findViewById<EditText>(R.id.customField2PlaceHolderEditText).text.toString()

        val existingDisclaimer = jalriliaDisclaimerDao.getDisclaimer()
        if (existingDisclaimer == null) {
            // The cast throws ClassCastException for any other JalriliaDisclaimerDao
            // implementation. endTransaction in finally rolls back the write if insert throws
            // before setTransactionSuccessful.
            val dao = jalriliaDisclaimerDao as JalriliaDisclaimerDaoImpl
            // Room's check that this blocking transaction is not started inside a suspending
            // transaction.
            dao.database.assertNotSuspendingTransaction()
            dao.database.beginTransaction()
            try {
                dao.insertionAdapter.insert(disclaimer)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } else {
            existingDisclaimer.disclaimer = disclaimer.disclaimer
            existingDisclaimer.customFieldName = disclaimer.customFieldName
            existingDisclaimer.customFieldName2 = disclaimer.customFieldName2
            val dao = jalriliaDisclaimerDao as JalriliaDisclaimerDaoImpl
            dao.database.assertNotSuspendingTransaction()
            dao.database.beginTransaction()
            try {
                dao.updateAdapter.handle(existingDisclaimer)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        }

        super.onPause()
    }

    /**
     * Runs after onCreateView, so the visibility listeners are already attached when the switches
     * below are restored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            val sharedPref = PreferenceManagerCompat.getDefaultSharedPreferences(activity)
            // jalriliaDisclaimerDao is assigned only here, inside activity?.let. onPause reads it,
            // so a view created with no activity attached makes onPause throw on the lateinit.
            jalriliaDisclaimerDao = JalriliaDatabase.getInstance(activity).jalriliaDisclaimerDao

            // When no row is stored, all three text fields keep whatever text and hint the layout
            // gives them.
            val jalriliaDisclaimer = jalriliaDisclaimerDao.getDisclaimer()
            jalriliaDisclaimer?.let { disclaimer ->
                requireView().findViewById<EditText>(R.id.disclaimerEditText)
                    .setText(disclaimer.disclaimer)
            }

            // An empty or null saved name falls back to a hint built from the custom-field label
            // string, a space and the field number, here 1. A non-empty name is used as both hint
            // and text.
            jalriliaDisclaimer?.let { disclaimer ->
                requireView().findViewById<EditText>(R.id.customFieldPlaceHolderEditText)
                    .hint = if (disclaimer.customFieldName.isNullOrEmpty()) String.format(
                    "%1s %2s",
                    getString(R.string.settings_custom_field_name),
                    1
                ) else disclaimer.customFieldName
                requireView().findViewById<EditText>(R.id.customFieldPlaceHolderEditText)
                    .setText(disclaimer.customFieldName)
            }

            jalriliaDisclaimer?.let { disclaimer ->
                requireView().findViewById<EditText>(R.id.customField2PlaceHolderEditText)
                    .hint = if (disclaimer.customFieldName2.isNullOrEmpty()) String.format(
                    "%1s %2s",
                    getString(R.string.settings_custom_field_name),
                    2
                ) else disclaimer.customFieldName2
                requireView().findViewById<EditText>(R.id.customField2PlaceHolderEditText)
                    .setText(disclaimer.customFieldName2)
            }

            // Every key defaults to false, so on a first run every switch is restored as off.
            requireView().findViewById<Switch>(R.id.enableContestModeSwitch).isChecked =
                sharedPref.getBoolean("contestModeEnabled", false)
            requireView().findViewById<Switch>(R.id.enableResumeInfo).isChecked =
                sharedPref.getBoolean("requiredEnableFields", false)
            requireView().findViewById<Switch>(R.id.contestModeDiscoverySwitch).isChecked =
                sharedPref.getBoolean("contestModeDiscovery", false)
            requireView().findViewById<Switch>(R.id.requiredFieldsSwitch).isChecked =
                sharedPref.getBoolean("requiredFields", false)
            requireView().findViewById<Switch>(R.id.requiredNameFieldsSwitch).isChecked =
                sharedPref.getBoolean("requiredNameFields", false)
            requireView().findViewById<Switch>(R.id.requiredEmailFieldsSwitch).isChecked =
                sharedPref.getBoolean("requiredEmailFields", false)
            // Changing these two switches fires their listeners when the restored value differs
            // from the current one. customField is restored first: if it ends up off, its listener
            // may uncheck customField2, but customField2 is restored next, so the stored value
            // wins.
            requireView().findViewById<Switch>(R.id.enableCustomFieldSwitch).isChecked =
                sharedPref.getBoolean("customField", false)
            requireView().findViewById<Switch>(R.id.enableCustomField2Switch).isChecked =
                sharedPref.getBoolean("customField2", false)
            requireView().findViewById<Switch>(R.id.customFieldIsNumericalSwitch).isChecked =
                sharedPref.getBoolean("customFieldIsNumerical", false)
            requireView().findViewById<Switch>(R.id.customField2IsNumericalSwitch).isChecked =
                sharedPref.getBoolean("customField2IsNumerical", false)
            requireView().findViewById<Switch>(R.id.sendEmailToMainAccountSwitch).isChecked =
                sharedPref.getBoolean("sendMailToMainAccount", false)

            // This only ever makes the containers visible. It covers switches whose restored value
            // matched their current state, because then no listener fired.
            if (activity is BottomNavigationActivity) {
                if (requireView().findViewById<Switch>(R.id.enableCustomFieldSwitch).isChecked) {
                    requireView().findViewById<LinearLayout>(R.id.contestModeCustomFieldContainerLinearLayout).visibility =
                        View.VISIBLE
                }

                if (requireView().findViewById<Switch>(R.id.enableCustomField2Switch).isChecked) {
                    requireView().findViewById<LinearLayout>(R.id.contestModeCustomField2ContainerLinearLayout).visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
