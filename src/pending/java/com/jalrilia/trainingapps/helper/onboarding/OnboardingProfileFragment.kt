/*
 * Collects and saves the user's profile (gender, weight, height, main activity, activity level,
 * birthdate). It runs either as an onboarding step or as a settings screen inside the
 * bottom-navigation host. onCreateView binds the layout, adapts it to the host activity and starts
 * a user-settings request. populatePickers builds the height, weight and gender spinners, whose
 * listeners write the string fields. validateInputs copies radio choices into activityMain and
 * activityLevel, and saveProfile converts all fields into shared preferences before sending a
 * settings request whose success path calls navigateAfterSave. In the settings host, onPause saves
 * automatically, and the unit radios rewrite preferences and rebuild the pickers through setUnit.
 */
package com.jalrilia.trainingapps.helper.onboarding

import com.jalrilia.training.R
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.core.BaseFragment
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import unnamed.AccountSession
import unnamed.AppServices
import unnamed.ArrayResources
import unnamed.ColorIds
import unnamed.CyclingParamsBinding
import unnamed.ErrorDialogListener
import unnamed.FragmentCallbacks
import unnamed.Logger
import unnamed.PreferenceKeys
import unnamed.ProfileBinding
import unnamed.ProfileClickListener
import unnamed.ProfileToolbarBinding
import unnamed.RequestCallbacks
import unnamed.ResponseHandler
import unnamed.ResultContract
import unnamed.ResultRequest
import unnamed.ScreenType
import unnamed.SettingsErrorListener
import unnamed.SettingsListener
import unnamed.SettingsRequest
import unnamed.SettingsRequest.SettingsErrorStatus
import unnamed.StringIds
import unnamed.UnitsHelper
import unnamed.UnitsHelper.UnitSystem
import unnamed.UserSettingsCallback
import unnamed.UserSettingsErrorListener
import unnamed.UserSettingsRequest
import unnamed.apiV3Client
import unnamed.findChildViewById

/**
 * Fragment d'onboarding permettant à l'utilisateur de configurer son profil :
 * sexe, poids, taille, activité principale et niveau d'activité.
 */
class OnboardingProfileFragment : BaseFragment() {

    /**
     * Set in onCreateView from views found by requireChildView. Every method that touches views
     * reads them through this property, so none of those methods may run before onCreateView.
     */
    lateinit var binding: ProfileBinding

    /**
     * Profile values are kept as plain strings, where empty means not chosen. The spinner
     * listeners fill height, weight and gender, validateInputs fills activityMain and
     * activityLevel, and saveProfile turns all of them, birthdate included, into preferences.
     */
    var birthdate = ""
    var gender = ""
    var weight = ""
    var height = ""
    var activityMain = ""
    var activityLevel = ""

    lateinit var activityResultLauncher: ActivityResultLauncher<ResultRequest>

    /**
     * Default shared preferences, assigned in onCreateView. They hold the unit choices and the
     * saved profile keys that populatePickers reads back to preselect spinner entries.
     */
    lateinit var instanceUser: SharedPreferences

    /**
     * Main-thread scope tied to this job. Cancelling the job in onDestroy stops every coroutine
     * started in the scope, and the handler below rethrows uncaught failures.
     */
    val job = Job()
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job + ExceptionHandler())

    /**
     * Basic exception handler that just rethrow the exception from a coroutine scope
     */
    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            throw exception
        }
    }

    /**
     * Sends whatever text is currently in the username field. As a suspend function it must be
     * called from a coroutine, for example one started in scope.
     */
    suspend fun updateUsername() {
        apiV3Client.setUsername(binding.usernameEditText.text.toString())
    }

    /**
     * Chooses the screen type from the host activity, with DEFAULT for any host other than the
     * onboarding and bottom-navigation activities.
     */
    override fun getScreenConfig(): ScreenType {
        return if (requireActivity() is OnboardingActivity) {
            ScreenType.ONBOARDING
        } else if (requireActivity() is BottomNavigationActivity) {
            ScreenType.NAVIGATION
        } else {
            ScreenType.DEFAULT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the onboarding host intercepts Back. The callback is bound to this fragment's
        // lifecycle and calls showCloseDialog instead of leaving the step.
        if (activity is OnboardingActivity) {
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        (activity as OnboardingActivity).showCloseDialog()
                    }
                },
            )
        }

        // Registration stays in onCreate because the activity result API requires registering
        // before the fragment is started.
        activityResultLauncher = registerForActivityResult(ResultContract(1), FragmentCallbacks(25, this))
    }

    /**
     * Finds a descendant by id and casts it to the requested type. A missing view throws with the
     * resource name, so a layout mismatch fails while the view is being created. Where the result
     * is assigned, a view of another type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChildView(id: Int, parent: View): T =
        findChildViewById(id, parent) as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

    /**
     * Builds the view tree and bindings, configures them for the host activity, then starts
     * loading the user settings; the spinners are filled by populatePickers, not here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment host adds the returned
        // root itself.
        val rootView = inflater.inflate(R.layout.onboarding_fragment_profile, container, false)
        val mainRadioGroup = requireChildView<RadioGroup>(R.id.activityMainRadioGroup, rootView)
        val settingsView = requireChildView<View>(R.id.cellSettingsInclude, rootView)
        val heartRateButton = requireChildView<Button>(R.id.buttonHeartRate, settingsView)
        requireChildView<Button>(R.id.buttonMyFtp, settingsView)
        val cyclingParamGroup = requireChildView<Group>(R.id.cyclingUserParamGroup, settingsView)
        requireChildView<EditText>(R.id.editTextMyFtp, settingsView)
        val cyclingKphRadio = requireChildView<RadioButton>(R.id.profileCyclingKphRadioButton, settingsView)
        val cyclingWattsRadio = requireChildView<RadioButton>(R.id.profileCyclingWattsRadioButton, settingsView)
        val imperialRadio = requireChildView<RadioButton>(R.id.profileImperialRadioButton, settingsView)
        val metricRadio = requireChildView<RadioButton>(R.id.profileMetricRadioButton, settingsView)
        val runningKphRadio = requireChildView<RadioButton>(R.id.profileRunningKphRadioButton, settingsView)
        val runningTimeKmRadio = requireChildView<RadioButton>(R.id.profileRunningTimeKmRadioButton, settingsView)
        // Lookups whose results are dropped only check that the view exists in the layout.
        requireChildView<RadioGroup>(R.id.radioGroup3, settingsView)
        requireChildView<RadioGroup>(R.id.radioGroup4, settingsView)
        requireChildView<RadioGroup>(R.id.radioGroup5, settingsView)
        val runningParamGroup = requireChildView<Group>(R.id.runningUserParamGroup, settingsView)
        requireChildView<TextView>(R.id.textView30, settingsView)
        requireChildView<TextView>(R.id.textView33, settingsView)
        requireChildView<TextView>(R.id.textView36, settingsView)
        requireChildView<TextView>(R.id.textViewHeartRate, settingsView)
        requireChildView<TextView>(R.id.textViewMyFtp, settingsView)
        requireChildView<TextView>(R.id.textViewTitleMetrics, settingsView)
        // Groups the views of the included settings cell. Its root is cast to ConstraintLayout, so
        // this throws if the include uses another container type.
        val cyclingParams =
            CyclingParamsBinding(
                settingsView as ConstraintLayout,
                heartRateButton,
                cyclingParamGroup,
                cyclingKphRadio,
                cyclingWattsRadio,
                imperialRadio,
                metricRadio,
                runningKphRadio,
                runningTimeKmRadio,
                runningParamGroup,
            )
        val editIcon = requireChildView<ImageView>(R.id.editIconImageView, rootView)
        val usernameEditText = requireChildView<TextInputEditText>(R.id.editTextUsername, rootView)
        val beginnerText = requireChildView<TextView>(R.id.onboardingEquipmentProfile_frequencyBeginnerTextView, rootView)
        val mediumText = requireChildView<TextView>(R.id.onboardingEquipmentProfile_frequencyMediumTextView, rootView)
        val proText = requireChildView<TextView>(R.id.onboardingEquipmentProfile_frequencyProTextView, rootView)
        val beginnerRadio = requireChildView<RadioButton>(R.id.onboardingProfilBeginnerButton, rootView)
        val birthdateText = requireChildView<TextView>(R.id.onboardingProfilBirthdateSpinner, rootView)
        val proRadio = requireChildView<RadioButton>(R.id.onboardingProfilConfirmedButton, rootView)
        val cyclingRadio = requireChildView<RadioButton>(R.id.onboardingProfilCyclingButton, rootView)
        val genderSpinner = requireChildView<Spinner>(R.id.onboardingProfilGenderSpinner, rootView)
        val heightSpinner = requireChildView<Spinner>(R.id.onboardingProfilHeightSpinner, rootView)
        val intermediateRadio = requireChildView<RadioButton>(R.id.onboardingProfilIntermediateButton, rootView)
        val rowingRadio = requireChildView<RadioButton>(R.id.onboardingProfilRowingButton, rootView)
        val runningRadio = requireChildView<RadioButton>(R.id.onboardingProfilRunningButton, rootView)
        val weightSpinner = requireChildView<Spinner>(R.id.onboardingProfilWeightSpinner, rootView)
        val activityLevelTitle = requireChildView<TextView>(R.id.onboardingProfileInfoTextView, rootView)
        requireChildView<RadioGroup>(R.id.onboardingProfileLevel, rootView)
        val logoImage = requireChildView<ImageView>(R.id.onboardingProfileLogoImageView, rootView)
        val titleText = requireChildView<TextView>(R.id.onboardingProfileMyProfileTitleTextView, rootView)
        val toolbarView = requireChildView<View>(R.id.onboardingProfileToolbar, rootView)
        val ignoreText = requireChildView<TextView>(R.id.onboardingProfilIgnoreTextView, toolbarView)
        val saveText = requireChildView<TextView>(R.id.onboardingProfilSaveTextView, toolbarView)
        // The toolbar include's root must be a FrameLayout for this cast to succeed.
        val toolbar = ProfileToolbarBinding(toolbarView as FrameLayout, ignoreText, saveText, 1)
        val saveButton = requireChildView<Button>(R.id.onboardingSaveProfilButton, rootView)
        val saveUsernameButton = requireChildView<ImageButton>(R.id.saveUserNameImageView, rootView)
        val usernameLayout = requireChildView<TextInputLayout>(R.id.textFieldUsername, rootView)
        val profileImage = requireChildView<ImageView>(R.id.timelineProfileImage, rootView)
        requireChildView<View>(R.id.view, rootView)
        requireChildView<View>(R.id.view3, rootView)
        requireChildView<View>(R.id.view4, rootView)
        requireChildView<View>(R.id.view5, rootView)
        // Assigned before anything below reads binding.
        binding =
            ProfileBinding(
                rootView as ConstraintLayout,
                mainRadioGroup,
                cyclingParams,
                editIcon,
                usernameEditText,
                beginnerText,
                mediumText,
                proText,
                beginnerRadio,
                birthdateText,
                proRadio,
                cyclingRadio,
                genderSpinner,
                heightSpinner,
                intermediateRadio,
                rowingRadio,
                runningRadio,
                weightSpinner,
                activityLevelTitle,
                logoImage,
                titleText,
                toolbar,
                saveButton,
                saveUsernameButton,
                usernameLayout,
                profileImage,
            )

        Locale.getDefault().country
        // Preferences must be available before the host-specific setup below, which reads the unit
        // choices from them.
        instanceUser = PreferenceManager.getDefaultSharedPreferences(context)
        // Asks the input method manager to hide the soft keyboard for this window; flag 0 adds no
        // extra conditions.
        context?.let {
            val inputManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }

        activity?.let {
            // A logged-in user does not pick a main activity here. The radio group and both sport
            // parameter groups are hidden, and validateInputs forces activityMain to rowing.
            if (AccountSession.getInstance().isLoggedIn()) {
                binding.mainRadioGroup.isGone = true
                binding.cyclingParams.runningParamGroup.isGone = true
                binding.cyclingParams.cyclingParamGroup.isGone = true
            }
            // Onboarding host: a loading dialog is shown while the settings load. The button is
            // relabelled as Save whenever subscriptionExpiry is anything other than -1.
            if (it is OnboardingActivity) {
                it.showLoadingDialog(this.getString(StringIds.purchaseVideo_loading))
                if (AppServices.getInstance().subscriptionExpiry != -1L) {
                    binding.saveButton.text = this.getString(StringIds.sensorDetails_save)
                }
            } else if (it is BottomNavigationActivity) {
                binding.saveButton.text = this.getString(StringIds.sensorDetails_save)
                binding.toolbar.root.setVisibility(View.GONE)
                binding.logoImage.setVisibility(View.GONE)
                binding.activityLevelTitle.text = this.getString(StringIds.onboardingProfile_main_activity)
                binding.activityLevelTitle.setTextColor(this.getResources().getColor(ColorIds.onboardingTextFontColorText))
                binding.saveButton.setVisibility(View.GONE)
                binding.titleText.gravity = Gravity.START
                binding.titleText.text = this.getString(StringIds.settings_user)

                binding.profileImage.isVisible = true
                binding.usernameLayout.isVisible = true
                binding.editIcon.isVisible = true
                binding.saveUsernameButton.isVisible = true
                binding.cyclingParams.root.isVisible = true

                // Each unit radio starts checked when the stored unit equals its entry of
                // entryvalues_unit. An unset unit defaults to entry 1, the metric radio's entry,
                // so metric starts checked and imperial (entry 0) does not.
                binding.cyclingParams.imperialRadio.isChecked =
                    instanceUser.getString("unit", resources.getStringArray(ArrayResources.entryvalues_unit)[1]) ==
                    resources.getStringArray(ArrayResources.entryvalues_unit)[0]

                // A click stores the unit and rebuilds the pickers through setUnit, so the height
                // and weight lists switch units at once.
                binding.cyclingParams.imperialRadio.setOnClickListener {
                    setUnit(this.getResources().getStringArray(ArrayResources.entryvalues_unit)[0])
                }

                binding.cyclingParams.metricRadio.isChecked =
                    instanceUser.getString("unit", resources.getStringArray(ArrayResources.entryvalues_unit)[1]) ==
                    resources.getStringArray(ArrayResources.entryvalues_unit)[1]

                binding.cyclingParams.metricRadio.setOnClickListener {
                    setUnit(this.getResources().getStringArray(ArrayResources.entryvalues_unit)[1])
                }

                // Speed display preferences: cycling_units is kph or watts, and running_units is
                // kph or time/km, each defaulting to kph when unset. A click writes the new value
                // without rebuilding anything.
                binding.cyclingParams.cyclingKphRadio.isChecked = instanceUser.getString("cycling_units", "kph") == "kph"
                binding.cyclingParams.cyclingKphRadio.setOnClickListener {
                    instanceUser.edit().putString("cycling_units", "kph").apply()
                }

                binding.cyclingParams.cyclingWattsRadio.isChecked = instanceUser.getString("cycling_units", "kph") == "watts"
                binding.cyclingParams.cyclingWattsRadio.setOnClickListener {
                    instanceUser.edit().putString("cycling_units", "watts").apply()
                }

                binding.cyclingParams.runningKphRadio.isChecked = instanceUser.getString("running_units", "kph") == "kph"
                binding.cyclingParams.runningKphRadio.setOnClickListener {
                    instanceUser.edit().putString("running_units", "kph").apply()
                }

                binding.cyclingParams.runningTimeKmRadio.isChecked = instanceUser.getString("running_units", "kph") == "time/km"
                binding.cyclingParams.runningTimeKmRadio.setOnClickListener {
                    instanceUser.edit().putString("running_units", "time/km").apply()
                }

                // The settings host gets a non-cancelable, indeterminate loading dialog while the
                // user settings load. This method does not dismiss it.
                it.loadingDialog.setMessage(getString(StringIds.purchaseVideo_loading))
                it.loadingDialog.setCancelable(false)
                it.loadingDialog.isIndeterminate = true
                it.loadingDialog.show()
            }
        }

        // Loads the user's settings with a callback bound to this fragment. The order is prepare,
        // then attach the error listener, then execute, so the listener is in place before the
        // request runs.
        val userSettingsRequest =
            UserSettingsRequest(
                UserSettingsCallback(this),
                binding.root.context,
            )

        userSettingsRequest.prepare()
        userSettingsRequest.errorListener = UserSettingsErrorListener(userSettingsRequest)
        userSettingsRequest.execute()

        // Heart-rate button clicks are handled by ProfileClickListener.
        binding.cyclingParams.heartRateButton.setOnClickListener(ProfileClickListener(this, 1))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops every coroutine launched in scope once the fragment is
        // destroyed.
        job.cancel()
    }

    override fun onPause() {
        // In the settings host, leaving the screen saves automatically unless
        // BottomNavigationActivity.skipProfileSave is set. validateInputs is called here only to
        // copy the radio choices into the fields; its result is ignored, so the save runs even
        // when choices are missing.
        if (activity is BottomNavigationActivity) {
            if (!BottomNavigationActivity.skipProfileSave) {
                validateInputs()
                saveProfile(requireActivity())
            }
        }
        super.onPause()
    }

    /**
     * Rebuilds the height and weight spinners for the current unit and preselects the stored
     * values, then sets up the gender spinner. pickerItems2 holds heights and pickerItems1 holds
     * weights; defaultIndex1 and defaultIndex2 are their preselected positions. The lists are
     * chosen by UnitsHelper.unitName, while the fallback and parsing code reads
     * UnitsHelper.currentUnitSystem.
     */
    fun populatePickers() {
        val pickerItems2 = ArrayList<String>()
        val pickerItems1 = ArrayList<String>()
        val defaultIndex1: Int
        val defaultIndex2: Int

        // Imperial heights run from 1'8 to 8'2 in one-inch steps. Feet 1 keeps inches 8 to 11,
        // feet 8 keeps 0 to 2, and feet 2 to 7 keep all twelve, giving 4 + 72 + 3 = 79 entries.
        if (UnitsHelper.getInstance().unitName == "imperial") {
            var i = 1
            while (i <= 8) {
                for (k in 0..11) {
                    if ((i == 1 && k >= 8) || (i == 8 && k <= 2) || (i in 2..7)) {
                        pickerItems2.add(
                            i.toString() + "'" + k + this.getResources().getString(
                                StringIds.onboardingProfile_units_height_imp,
                            ),
                        )
                    }
                }
                i++
            }
            // Imperial weights are whole pounds from 88 to 308, which makes 221 entries.
            for (j in 88..308) {
                pickerItems1.add(j.toString() + " " + this.getResources().getString(StringIds.onboardingProfile_units_weight_imp))
            }

            // Looks up the stored height, formatted by heightToDisplay, in the list. It matches
            // only if heightToDisplay yields exactly one of the labels above; otherwise indexOf
            // returns -1. While detached, the default of 180 is looked up instead.
            defaultIndex1 =
                if (this.getContext() != null && isAdded) {
                    pickerItems2.indexOf(UnitsHelper.getInstance().heightToDisplay(instanceUser.getFloat("height", 180.0f)))
                } else {
                    pickerItems2.indexOf(UnitsHelper.getInstance().heightToDisplay(180.0f))
                }
            // Weight preselection appends the pound label to the text from weightToDisplay, using
            // the stored weight or 70 while detached.
            defaultIndex2 =
                if (this.getContext() != null && isAdded) {
                    pickerItems1.indexOf(
                        UnitsHelper.getInstance().weightToDisplay(instanceUser.getFloat("weight", 70.0f)) + " " + this.getResources().getString(
                            StringIds.onboardingProfile_units_weight_imp,
                        ),
                    )
                } else {
                    pickerItems1.indexOf(
                        UnitsHelper.getInstance().weightToDisplay(70.0f) + " " + this.getResources().getString(StringIds.onboardingProfile_units_weight_imp),
                    )
                }
        } else {
            // Metric heights run from 50 to 250 (201 entries) and weights from 40 to 140 (101
            // entries). Each entry is added only while the fragment is attached, so a detached
            // fragment gets empty lists.
            for (i2 in 50..250) {
                if (this.getContext() != null && isAdded) {
                    pickerItems2.add(i2.toString() + " " + this.getResources().getString(StringIds.onboardingProfile_units_height))
                }
            }

            for (i2 in 40..140) {
                if (this.getContext() != null && isAdded) {
                    pickerItems1.add(i2.toString() + " " + this.getResources().getString(StringIds.onboardingProfile_units_weight))
                }
            }

            // Stored floats are truncated before the lookup, so a saved height of 175.6 selects
            // the label for 175. Values outside the list ranges give index -1.
            val height =
                if (this.getContext() != null && isAdded) {
                    pickerItems2.indexOf(instanceUser.getFloat("height", 170.0f).toInt().toString() + " " + this.getResources().getString(StringIds.onboardingProfile_units_height))
                } else {
                    pickerItems2.indexOf("170 kg")
                }

            val weight =
                if (this.getContext() != null && isAdded) {
                    pickerItems1.indexOf(instanceUser.getFloat("weight", 70.0f).toInt().toString() + " " + this.getResources().getString(StringIds.onboardingProfile_units_weight))
                } else {
                    pickerItems1.indexOf("70 cm")
                }

            defaultIndex1 = height
            defaultIndex2 = weight
        }

        // Adapters need a context, so they are set only while attached. The listeners and
        // selections below are applied either way.
        if (this.getContext() != null && isAdded) {
            binding.heightSpinner.adapter = ArrayAdapter(
                this.requireContext(),
                android.R.layout.simple_spinner_item,
                pickerItems2,
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        }
        binding.heightSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // When a row view is supplied it is tinted grey. height then takes the full
                    // label, unit text included, which saveProfile strips before parsing.
                    view?.let {
                        val titleTextView = view as TextView
                        @Suppress("DEPRECATION")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            titleTextView.setTextColor(resources.getColor(ColorIds.greyButtonBackground, null))
                        } else {
                            titleTextView.setTextColor(resources.getColor(ColorIds.greyButtonBackground))
                        }
                    }
                    height = pickerItems2[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // The metric fallback carries no unit text. The imperial fallback uses the
                    // feet'inches label for the same height.
                    height = if (UnitsHelper.currentUnitSystem == UnitSystem.IMPERIAL) {
                        UnitsHelper.getInstance().heightToDisplay(170.0f)
                    } else {
                        170.toString()
                    }
                }
            }
        // The selection is set after the listener is installed, so the listener can record the
        // preselected label even if the user never touches the spinner.
        binding.heightSpinner.setSelection(defaultIndex1)

        if (this.getContext() != null && isAdded) {
            binding.weightSpinner.adapter = ArrayAdapter(
                this.requireContext(),
                android.R.layout.simple_spinner_item,
                pickerItems1,
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        }
        binding.weightSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    view?.let {
                        val titleTextView = view as TextView
                        @Suppress("DEPRECATION")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            titleTextView.setTextColor(resources.getColor(ColorIds.greyButtonBackground, null))
                        } else {
                            titleTextView.setTextColor(resources.getColor(ColorIds.greyButtonBackground))
                        }
                    }
                    // weight keeps the full label, for example 72 followed by the unit text;
                    // saveProfile strips the unit before parsing.
                    weight = pickerItems1[position]
                }

                // The fallback is 70 kg, formatted by weightToDisplay in imperial and written as a
                // bare number in metric.
                override fun onNothingSelected(parent: AdapterView<*>) {
                    weight = if (UnitsHelper.currentUnitSystem == UnitSystem.IMPERIAL) {
                        UnitsHelper.getInstance().weightToDisplay(70.0f)
                    } else {
                        70.toString()
                    }
                }
            }
        binding.weightSpinner.setSelection(defaultIndex2)

        if (this.getContext() != null && isAdded) {
            binding.genderSpinner.adapter = ArrayAdapter(
                this.requireContext(),
                android.R.layout.simple_spinner_item,
                this.getResources().getStringArray(ArrayResources.gender_list),
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        }
        binding.genderSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    view?.let {
                        val titleTextView = view as TextView
                        @Suppress("DEPRECATION")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            titleTextView.setTextColor(resources.getColor(ColorIds.greyButtonBackground, null))
                        } else {
                            titleTextView.setTextColor(resources.getColor(ColorIds.greyButtonBackground))
                        }
                    }
                    // An entry whose text starts, case-sensitively, with entry 1 of gender_list
                    // maps to M, and all others map to F, entry 0 included. onSaveClicked later
                    // empties gender when entry 0 is selected.
                    gender = if (this@OnboardingProfileFragment.getResources().getStringArray(ArrayResources.gender_list)[position]
                                .startsWith(this@OnboardingProfileFragment.getResources().getStringArray(ArrayResources.gender_list)[1],
                                false,
                            )
                    ) {
                        "M"
                    } else {
                        "F"
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // With nothing selected, gender is empty, the same value that is saved for an
                    // unanswered prompt.
                    gender = ""
                }
            }
        if (this.getContext() != null && isAdded) {
            // Restores a stored sex: M selects entry 1 and F selects entry 2. Any other value
            // leaves the spinner where it is.
            when (instanceUser.getString("sex", "")) {
                "M" -> binding.genderSpinner.setSelection(1)
                "F" -> binding.genderSpinner.setSelection(2)
                else -> {
                }
            }
        }

        // Once the pickers are built, saving is enabled.
        binding.saveButton.isEnabled = true
    }

    /**
     * The preference and UnitsHelper.unitName are updated before populatePickers, because that
     * method reads unitName to choose the lists. populatePickers treats only the exact text
     * imperial as imperial.
     */
    fun setUnit(s: String) {
        instanceUser.edit().putString("unit", s).apply()
        UnitsHelper.getInstance().unitName = s
        populatePickers()
    }

    /**
     * Switches the three level descriptions between the cycling texts (true) and the general texts
     * (false). Nothing changes while the fragment is detached.
     */
    fun setTimeLabels(isTimeField: Boolean) {
        if (this.getContext() != null && isAdded) {
            if (isTimeField) {
                binding.beginnerText.text = this.getResources().getString(StringIds.onboardingProfile_level_beginner_time_cycling)
                binding.mediumText.text = this.getResources().getString(StringIds.onboardingProfile_level_medium_time_cycling)
                binding.proText.text = this.getResources().getString(StringIds.onboardingProfile_level_pro_time_cycling)
            } else {
                binding.beginnerText.text = this.getResources().getString(StringIds.onboardingProfile_level_beginner_time)
                binding.mediumText.text = this.getResources().getString(StringIds.onboardingProfile_level_medium_time)
                binding.proText.text = this.getResources().getString(StringIds.onboardingProfile_level_pro_time)
            }
        }
    }

    /**
     * A save requires validateInputs to pass. On failure the save controls are re-enabled and an
     * error dialog reports the missing activity information.
     */
    fun onSaveClicked() {
        if (validateInputs()) {
            // A gender left on the placeholder prompt entry is stored as empty.
            if (binding.genderSpinner.selectedItemPosition == 0) gender = ""

            saveProfile(requireActivity())
        } else {
            setSaveEnabled(true)
            showErrorDialog(getResources().getString(StringIds.onboardingProfile_activity_info_error_content))
        }
    }

    /**
     * Parses dateText with the given pattern in the default locale and shows it in that locale's
     * short date style. For example, 1990-04-12 with yyyy-MM-dd shows 4/12/90 in a US locale, and
     * unparseable text makes parse throw ParseException. Only the label changes; the birthdate
     * property that saveProfile stores is not touched here.
     */
    fun setBirthdate(dateText: String, formatString: String) {
        val sdf = SimpleDateFormat(formatString, Locale.getDefault())
        val date = sdf.parse(dateText)
        binding.birthdateText.text = (DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date!!))
    }

    /**
     * Valide les saisies de l'utilisateur avant l'enregistrement.
     * Vérifie notamment que les champs obligatoires sont remplis :
     * - Activité principale (vélo/course à pied/aviron)
     * - Niveau d'activité
     *
     * @return true si toutes les saisies sont valides, false sinon
     */
    fun validateInputs(): Boolean {
        // The checks run in order and later ones win, so if several level radios are checked, pro
        // beats medium and medium beats beginner. A field keeps its earlier value when none of its
        // radios is checked.
        if (binding.beginnerRadio.isChecked) {
            activityLevel = "beginner"
        }
        if (binding.intermediateRadio.isChecked) {
            activityLevel = "medium"
        }
        if (binding.proRadio.isChecked) {
            activityLevel = "pro"
        }
        // The main activity follows the same rule: running beats rowing, and rowing beats cycling.
        if (binding.cyclingRadio.isChecked) {
            activityMain = "cycling"
        }
        if (binding.rowingRadio.isChecked) {
            activityMain = "rowing"
        }
        if (binding.runningRadio.isChecked) {
            activityMain = "running"
        }
        // A logged-in user always gets rowing, overriding any radio choice; their activity radio
        // group is hidden in onCreateView.
        if (AccountSession.getInstance().isLoggedIn() == true) {
            activityMain = "rowing"
        }
        // Valid only when both fields hold non-blank text. Because this method also sets the
        // fields, it has to run before saveProfile so the radio choices are stored.
        return (activityMain.trim().isNotEmpty() &&
            activityLevel.trim().isNotEmpty())
    }

    /**
     * Enables or disables both save controls, the bottom button and the toolbar save text,
     * together.
     */
    fun setSaveEnabled(state: Boolean) {
        binding.saveButton.isEnabled = state
        binding.toolbar.saveText.isEnabled = state
    }

    /**
     * Chooses the next screen after a successful save, based on the host activity.
     */
    fun navigateAfterSave() {
        if (activity != null) {
            if (activity is OnboardingActivity) {
                val onboardingActivity = activity as? OnboardingActivity
                if (onboardingActivity != null) {
                    // With no equipment stored and the equipment step not skipped, onboarding
                    // continues to the equipment screen. Otherwise old preferences are cleared,
                    // the bottom-navigation screen opens and the onboarding activity finishes, but
                    // only while the fragment is attached.
                    val counter = JalriliaDatabase.getInstance(context).equipmentDao().count
                    if (counter == 0 && !instanceUser.getBoolean(PreferenceKeys.EQUIPMENT_SKIPPED, false)) {
                        findNavController().navigate(R.id.action_onboarding_to_equipment, null, null)
                    } else {
                        if (this.getContext() != null && isAdded) {
                            OnboardingActivity.PreferenceCleaner.clearOldPreferences(instanceUser)
                            findNavController().navigate(R.id.action_onboarding_to_bottom_activity, null, null)
                            activity?.finish()
                        }
                    }
                }
            } else if (activity is BottomNavigationActivity) {
                // In the settings host, the screen simply returns to the previous one.
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Does nothing when detached from an activity. Otherwise it shows a cancelable dialog whose OK
     * button is handled by ErrorDialogListener, which receives the message and the activity.
     */
    fun showErrorDialog(errorMessage: String) {
        activity?.let { activity ->
            val builder =
                AlertDialog.Builder(this.getContext()).apply {
                    setMessage(errorMessage)
                    setCancelable(true)
                    setNeutralButton(
                        StringIds.general_ok,
                        ErrorDialogListener(errorMessage, this@OnboardingProfileFragment, activity, 1),
                    )
                }
            builder.create().show()
        }
    }

    /**
     * Sauvegarde les informations du profil utilisateur dans les préférences.
     * Effectue les calculs nécessaires et met à jour les paramètres utilisateur.
     */
    fun saveProfile(activity: FragmentActivity) {
        // One editor collects every profile key so they are written in a single apply.
        val editor = instanceUser.edit()

        // Both unit labels are removed so the number parses in either system. Anything left
        // besides digits and surrounding spaces makes toInt throw NumberFormatException.
        val strippedWeight =
            weight
                .replace(this.getResources().getString(StringIds.onboardingProfile_units_weight_imp), "")
                .replace(this.getResources().getString(StringIds.onboardingProfile_units_weight), "")

        editor.putString("sex", gender)
        if (strippedWeight.isNotEmpty()) {
            // Imperial weights are pounds converted to whole kilograms: 154 / 2.204623 = 69.85,
            // rounded to 70. Metric values are kept as they are, so 72 stays 72. An empty weight
            // stores 70.
            val weightValue = strippedWeight.trim().toInt()
            // Le poids est enregistré en kilogrammes
            editor.putFloat(
                "weight",
                (
                    if (UnitsHelper.currentUnitSystem == UnitSystem.IMPERIAL) {
                        Math.round(weightValue / 2.204623).toInt()
                    } else {
                        weightValue
                    }
                    ).toFloat(),
            )
        } else {
            editor.putFloat("weight", 70f)
        }

        // In metric, the unit label is stripped and the number parsed, so 175 becomes 175.0. In
        // imperial, double quotes are removed and the text is split on the apostrophe: 5'10 gives
        // 5 * 30.48 + 10 * 2.54 = 177.8, stored as 178. A blank height stores 180.
        if (!height.isBlank()) {
            val heightValue =
                height
                    .replace(this.getResources().getString(StringIds.onboardingProfile_units_height), "")
                    .trim()

            editor.putFloat(
                "height", (
                    if (UnitsHelper.currentUnitSystem == UnitSystem.METRIC) {
                        heightValue.toFloat()
                    } else {
                        Math.round(
                            heightValue.replace("\"", "").split("'")[0].toInt() * 30.48 +
                                heightValue.replace("\"", "").split("'")[1].toInt() * 2.54,
                        ).toFloat()
                    }
                ),
            )
        } else {
            editor.putFloat("height", 180f)
        }

        // birthdate, activity_main and activity_level are stored as they are, empty strings
        // included.
        editor.putString("birthdate", birthdate)
        editor.putString("activity_main", activityMain)
        editor.putString("activity_level", activityLevel)

        // Appliquer les changements
        editor.apply()

        // After the local write, the settings are sent in a request. Its listener checks the
        // activity argument to decide what to do with the result.
        val settingsRequest =
            SettingsRequest(
                object : SettingsListener {
                    override fun onSetSettingsSuccess() {
                        Bundle().putString("activity_main", activityMain)
                        // Marks the profile as complete. Only the onboarding host then navigates
                        // onward; the settings host stays on this screen.
                        instanceUser.edit().putBoolean(PreferenceKeys.PROFILE_COMPLETED, true).apply()
                        if (activity is OnboardingActivity) {
                            navigateAfterSave()
                        }
                    }

                    // On failure only the onboarding host reacts: it re-enables the save controls
                    // and shows a message. Server and unknown errors get the generic text, sign-in
                    // errors get the sign-in message, and any other status is only logged.
                    override fun onSetSettingsError() {
                        val status = SettingsErrorStatus.ERROR_UNKNOWN
                        if (activity is OnboardingActivity) {
                            setSaveEnabled(true)
                            when (status) {
                                SettingsErrorStatus.ERROR_SERVER ->
                                    showErrorDialog(resources.getString(StringIds.an_error_occured))
                                SettingsErrorStatus.ERROR_SIGN_IN ->
                                    showErrorDialog(resources.getString(StringIds.onboardingSignIn_sign_in_error_message))
                                SettingsErrorStatus.ERROR_UNKNOWN ->
                                    showErrorDialog(resources.getString(StringIds.an_error_occured))
                                else ->
                                    Logger.instance.warn("onSetSettingsError with statusError" + status + "is not handled")
                            }
                        }
                    }
                },
                activity,
            )
        // The response handler and error listener are attached before execute, so both are in
        // place when the request runs.
        settingsRequest.responseHandler = ResponseHandler(RequestCallbacks(settingsRequest, 4))
        settingsRequest.errorListener = SettingsErrorListener(settingsRequest)
        settingsRequest.execute()
    }
}
