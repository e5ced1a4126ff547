/*
 * Shows and edits the current training profile and its primary equipment, and displays live sensor
 * readings for them. onCreateView reads the shared ProfileManager and its profile and builds the
 * view to suit the equipment type: stride effort slider, wheel circumference picker, bike weight
 * row, speed unit and rowing switch. It also creates the EquipmentDataPresenter, which then pushes
 * readings back through the EquipmentDataView setters. Those setters post their work to the UI
 * thread and write to views only while the fragment is added. Edits collect in fields and in the
 * profile object, and onPause writes them to JalriliaDatabase; onResume refreshes the sensor rows
 * and starts a new scan when the equipment is not connected.
 */
package com.jalrilia.trainingapps.helper.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.trainingapps.equipment.helper.bitgym.fragment.BitGymPreviewFragment
import com.jalrilia.trainingapps.helper.BottomNavigationActivity

import unnamed.AddSensorsClickListener
import unnamed.ApplicationParams
import unnamed.CustomCircumferenceClickListener
import unnamed.CustomCircumferenceDialogListener
import unnamed.DeleteSensorDialogListener
import unnamed.DeviceKind
import unnamed.EquipmentBitGymDataInterface
import unnamed.EquipmentDataPresenter
import unnamed.EquipmentDataView
import unnamed.EquipmentInfo
import unnamed.EquipmentScanTask
import unnamed.JalriliaProfile
import unnamed.ProfileManager
import unnamed.ProfileNameActionListener
import unnamed.R
import unnamed.RowingSpeedSwitchListener
import unnamed.StrideEffortSeekBarListener
import unnamed.UnitsFormatter
import unnamed.WheelCircumferenceAdapter
import unnamed.WheelCircumferenceList

/**
 * Acts as the view for EquipmentDataPresenter. rootView, jalriliaProfile and
 * profileManagerInstance are assigned in onCreateView, and every other member that touches them
 * depends on that having happened first, since reading an unassigned lateinit field throws.
 */
class MyEquipmentDetails : Fragment(), EquipmentDataView {
    private lateinit var profileManagerInstance: ProfileManager
    private lateinit var rootView: View
    private lateinit var jalriliaProfile: JalriliaProfile
    private lateinit var equipmentDataPresenter: EquipmentDataPresenter
    private lateinit var preference: SharedPreferences
    /**
     * onPause sets this when the name or the wheel circumference changed. Nothing clears it again,
     * so once it is true every later pause of the same instance writes the profile again.
     */
    private var profileChanged: Boolean = false
    private var hideAdditionalGroups: Boolean = false
    /**
     * A negative value means the spinner has produced no usable selection. onPause saves only a
     * positive value that differs from the one in the profile.
     */
    private var wheelCircumference: Float = -1f
    /**
     * When true, the next spinner callback is consumed without touching wheelCircumference.
     * onCreateView leaves it true only when no list entry matches the stored circumference.
     */
    private var skipInitialWheelSelection: Boolean = false

    /**
     * Copies the chosen entry's circumference into wheelCircumference and rewrites the label. For
     * example, choosing an entry holding 2105 makes the label read the wheel circumference title
     * followed by " - 2105.0", because a Float prints with a decimal part, and lets onPause store
     * 2105 in the profile.
     */
    private val wheelCircumferenceSelectedListener: AdapterView.OnItemSelectedListener = object: AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(ignored0: AdapterView<*>?) {
            // Do nothing.
        }

        override fun onItemSelected(ignored0: AdapterView<*>?, ignored1: View?, position: Int, ignored2: Long) {
            if (skipInitialWheelSelection) {
                skipInitialWheelSelection = false
                return
            }

            // The position is looked up in a newly built WheelCircumferenceList, so this relies on
            // that list having the same order as the adapter's items.
            val listItem = WheelCircumferenceList(context).wheelCircumferenceList[position]

            wheelCircumference = listItem.circumference

            rootView.findViewById<TextView>(R.id.wheelCircumferenceLabel).text = String.format(
                "%1s - %2s",
                getString(R.string.wheel_circumference),
                wheelCircumference
            )
        }
    }

    /**
     * This is called only because onCreateView calls setHasOptionsMenu(true);
     * onOptionsItemSelected handles the save item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_settings, menu)
    }


    /**
     * Builds the view in three stages: name field, equipment labels and sensor button; then the
     * controls for the equipment type; then the speed unit and icon. When primaryEquipment is
     * null, only the speed-unit fallback at the end runs, and the sensor rows wait for onResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_my_equipment_details, container, false)
        profileManagerInstance = ProfileManager.getInstance()
        jalriliaProfile = profileManagerInstance.jalriliaProfile
        hideAdditionalGroups = ApplicationParams.getInstance().hideAdditionalSensors()

        // The presenter is created only when a context is attached. onResume uses
        // equipmentDataPresenter without a check, so it depends on this branch having run.
        context?.let { ctx ->
            profileManagerInstance.initialize(ctx)
            equipmentDataPresenter = EquipmentDataPresenter(this)
        }

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        setHasOptionsMenu(true)

        profileManagerInstance.primaryEquipment?.let { primaryEquipment ->
            if (hideAdditionalGroups) {
                rootView.findViewById<Group>(R.id.additionalHeadGroup).visibility = View.GONE
                rootView.findViewById<Group>(R.id.additionalBottomGroup).visibility = View.GONE
            }

            // The current name goes in as a hint, not as text, so the field starts empty. onPause
            // keeps the old name unless something non-blank is typed.
            rootView.findViewById<EditText>(R.id.profileNameField).hint = jalriliaProfile.name

            rootView.findViewById<EditText>(R.id.profileNameField).setOnEditorActionListener(ProfileNameActionListener(this))

            rootView.findViewById<TextView>(R.id.primaryEquipmentManufacturer).text = jalriliaProfile.manufacturer
            rootView.findViewById<TextView>(R.id.primaryEquipmentModel).text = jalriliaProfile.model
            rootView.findViewById<TextView>(R.id.primaryEquipmentName).text = profileManagerInstance.equipment.name

            rootView.findViewById<Button>(R.id.addSensorsButton).setOnClickListener(AddSensorsClickListener(this))

            if (primaryEquipment.type == DeviceKind.EquipmentType.TYPE_TREADMILL || primaryEquipment.type == DeviceKind.EquipmentType.TYPE_STRIDE) {
                // The listener is attached before progress is assigned, so it also receives the
                // assignment below whenever the stored coefficient differs from the bar's current
                // progress.
                rootView.findViewById<SeekBar>(R.id.strideEffortCoefficient).setOnSeekBarChangeListener(StrideEffortSeekBarListener(this))

                rootView.findViewById<SeekBar>(R.id.strideEffortCoefficient).progress = jalriliaProfile.strideEffortCoefficient
            }

            if (profileManagerInstance.equipment.type == "TYPE_HOME_TRAINER") {
                // The picker is shown when either ApplicationParams flag is set.
                if (ApplicationParams.getInstance().showWheelCircumference() || ApplicationParams.getInstance().allowWheelCircumference()) {
                    context?.let { ctx ->

                        val listItems = WheelCircumferenceList(ctx).wheelCircumferenceList
                        // The adapter and the search loop use two separately built lists. The
                        // index found in circumList is applied to a spinner backed by listItems,
                        // so both lists must come out in the same order.
                        val wheelCircumferenceAdapter = WheelCircumferenceAdapter(ctx, listItems)
                        val circumList = WheelCircumferenceList(ctx).wheelCircumferenceList

                        rootView.findViewById<Spinner>(R.id.wheelCircumferenceSpinner).adapter = wheelCircumferenceAdapter

                        rootView.findViewById<TextView>(R.id.wheelCircumferenceLabel).text = String.format(
                            "%1s - %2s",
                            getString(R.string.wheel_circumference),
                            jalriliaProfile.wheelCircumference
                        )

                        // The spinner reports its selection after layout, including the initial
                        // one. When no entry matches below, that initial callback is skipped so
                        // the stored wheelCircumference is kept.
                        rootView.findViewById<Spinner>(R.id.wheelCircumferenceSpinner).onItemSelectedListener = wheelCircumferenceSelectedListener
                        skipInitialWheelSelection = true

                        // Select the profile's wheel circumference in the spinner.
                        for (index in circumList.indices) {
                            // This is an exact float comparison, so a stored 2096.5 selects only
                            // an entry holding exactly 2096.5. On a match, setSelection leads to a
                            // callback that writes the same value back into wheelCircumference, so
                            // onPause sees no difference and marks nothing as changed.
                            if (jalriliaProfile.wheelCircumference == circumList[index].circumference) {
                                rootView.findViewById<Spinner>(R.id.wheelCircumferenceSpinner).setSelection(index)
                                skipInitialWheelSelection = false
                                break
                            }
                        }

                        rootView.findViewById<TextView>(R.id.wheelCircumferenceLabel).visibility = View.VISIBLE
                        rootView.findViewById<Spinner>(R.id.wheelCircumferenceSpinner).visibility = View.VISIBLE

                        rootView.findViewById<Button>(R.id.customWheelCircumText).visibility = View.VISIBLE

                        // The button hands on the same adapter the spinner uses, so the
                        // custom-circumference dialog opened through showCustomCircumferenceDialog
                        // works on that spinner's data.
                        rootView.findViewById<Button>(R.id.customWheelCircumText).setOnClickListener(
                            CustomCircumferenceClickListener(
                                wheelCircumferenceAdapter,
                                this
                            )
                        )
                    }
                }

                // The bike weight row shows formatWeight(10) plus the weight unit label, not a
                // value read from the profile.
                rootView.findViewById<TextView>(R.id.bikeWeightValue).text = String.format(
                    "%1s %2s",
                    UnitsFormatter.getInstance().formatWeight(10),
                    UnitsFormatter.getInstance().getUnitLabel(UnitsFormatter.UnitType.WEIGHT)
                )

                rootView.findViewById<TextView>(R.id.bikeWeightValue).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.bikeWeightLabel).visibility = View.VISIBLE

            }

            // This runs only when primaryEquipment is present; onResume refreshes the rows again.
            updateSensorViews()
        }

        val prefSpeedUnit = UnitsFormatter.UnitType.SPEED

        // The ordinal of the equipment type picks the speed unit and icon. The type is asserted
        // non-null with !!, so a primary equipment without a type throws here, and ordinals not
        // listed leave the layout defaults in place.
        profileManagerInstance.primaryEquipment?.let { primaryEquipment ->
            when (primaryEquipment.type!!.ordinal) {
                // speedMode chooses between the speed unit label with the speed icon and a watts
                // label with the watts icon.
                0, 1, 2 -> {
                    if (UnitsFormatter.speedMode == UnitsFormatter.SpeedMode.REGULAR_MODE) {
                        rootView.findViewById<TextView>(R.id.speedDataUnit).text = UnitsFormatter.getInstance().getUnitLabel(prefSpeedUnit)
                        rootView.findViewById<ImageView>(R.id.speedDataIcon).setImageResource(R.drawable.entrainement_km_heure)
                    } else {
                        rootView.findViewById<TextView>(R.id.speedDataUnit).text = resources.getString(R.string.misc_watts)
                        rootView.findViewById<ImageView>(R.id.speedDataIcon).setImageResource(R.drawable.entrainement_watts)
                    }
                }
                // paceMode chooses between the speed unit and the DISTANCE_K label; the speed icon
                // is used either way.
                3, 5, 6 -> {
                    rootView.findViewById<TextView>(R.id.speedDataUnit).text = if (UnitsFormatter.paceMode == UnitsFormatter.PaceMode.REGULAR_MODE) {
                        UnitsFormatter.getInstance().getUnitLabel(prefSpeedUnit)
                    } else {
                        String.format(
                            "%1s",
                            UnitsFormatter.getInstance().getUnitLabel(UnitsFormatter.UnitType.DISTANCE_K)
                        )
                    }
                    rootView.findViewById<ImageView>(R.id.speedDataIcon).setImageResource(R.drawable.entrainement_km_heure)
                }
                4 -> {
                    // preference is assigned only in this branch and read only here, so in every
                    // other branch the lateinit field stays unassigned.
                    preference = PreferenceManager.getDefaultSharedPreferences(context)

                    rootView.findViewById<TextView>(R.id.speedDataUnit).text = UnitsFormatter.getInstance().getUnitLabel(UnitsFormatter.UnitType.SPEED_ROWING)
                    rootView.findViewById<ImageView>(R.id.speedDataIcon).setImageResource(R.drawable.entrainement_km_heure)

                    // The switch starts from the "rowing_speed_by_strokes" preference, which is
                    // false when it is absent, and RowingSpeedSwitchListener receives later
                    // toggles.
                    rootView.findViewById<Switch>(R.id.switchRowingSpeedByStroke).visibility = View.VISIBLE
                    rootView.findViewById<Switch>(R.id.switchRowingSpeedByStroke)
                        .isChecked = preference.getBoolean("rowing_speed_by_strokes", false)
                    rootView.findViewById<Switch>(R.id.switchRowingSpeedByStroke).setOnCheckedChangeListener(
                        RowingSpeedSwitchListener(this)
                    )

                }
                else -> {
                }
            }
        } ?: run {
            // Without a primary equipment, the same speedMode choice as for ordinals 0 to 2
            // applies.
            if (UnitsFormatter.speedMode == UnitsFormatter.SpeedMode.REGULAR_MODE) {
                rootView.findViewById<TextView>(R.id.speedDataUnit).text = UnitsFormatter.getInstance().getUnitLabel(prefSpeedUnit)
                rootView.findViewById<ImageView>(R.id.speedDataIcon).setImageResource(R.drawable.entrainement_km_heure)
            } else {
                rootView.findViewById<TextView>(R.id.speedDataUnit).text = resources.getString(R.string.misc_watts)
                rootView.findViewById<ImageView>(R.id.speedDataIcon).setImageResource(R.drawable.entrainement_watts)
            }
        }
        return rootView
    }


    /**
     * Handles heart rate, power and cadence in turn. Each either fills its additional-sensor row
     * with the sensor's title and name and wires the remove button, or hides the button and resets
     * the row to empty and not-available text. The index passed to RemoveSensorClickListener (0
     * heart rate, 1 power, 2 cadence) must match the mapping in that listener's onClick.
     */
    fun updateSensorViews() {
        if (profileManagerInstance.hasAdditionalSensorHeartRate()) {
            rootView.findViewById<TextView>(R.id.asHeartRateOtherSensorsTitleTextView).text = profileManagerInstance.additionalSensorHeartRate.title
            rootView.findViewById<TextView>(R.id.asHeartRatetOtherSensorsTextView).text = profileManagerInstance.additionalSensorHeartRate.name
            // setOnClickListener replaces the previous listener, so repeated refreshes from
            // onResume do not stack handlers.
            rootView.findViewById<ImageView>(R.id.asHeartRateRemoveAdapterImageView).setOnClickListener(RemoveSensorClickListener(0, this))
            rootView.findViewById<ImageView>(R.id.asHeartRateRemoveAdapterImageView).visibility = View.VISIBLE
        } else {
            rootView.findViewById<ImageView>(R.id.asHeartRateRemoveAdapterImageView).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.asHeartRateOtherSensorsTitleTextView).text = ""
            rootView.findViewById<TextView>(R.id.asHeartRatetOtherSensorsTextView).text = context?.getString(R.string.value_not_available)
            rootView.findViewById<TextView>(R.id.asHRDatafield).text = context?.getString(R.string.value_not_available)
        }

        if (profileManagerInstance.hasAdditionalSensorPower()) {
            rootView.findViewById<TextView>(R.id.asPowerOtherSensorsTitleTextView).text = profileManagerInstance.additionalSensorPower.title
            rootView.findViewById<TextView>(R.id.asPowerOtherSensorsTextView).text = profileManagerInstance.additionalSensorPower.name
            rootView.findViewById<ImageView>(R.id.asPowerRemoveAdapterImageView).setOnClickListener(RemoveSensorClickListener(1, this))
            rootView.findViewById<ImageView>(R.id.asPowerRemoveAdapterImageView).visibility = View.VISIBLE
            // When an additional power sensor is present, the main power field is reset to
            // not-available until setPowerValue delivers a reading. The heart-rate branch above
            // does not reset its main field in this way.
            rootView.findViewById<TextView>(R.id.powerDataField).text = context?.getString(R.string.value_not_available)
        } else {
            rootView.findViewById<ImageView>(R.id.asPowerRemoveAdapterImageView).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.asPowerOtherSensorsTitleTextView).text = ""
            rootView.findViewById<TextView>(R.id.asPowerOtherSensorsTextView).text = context?.getString(R.string.value_not_available)
            rootView.findViewById<TextView>(R.id.asPowerDatafield).text = context?.getString(R.string.value_not_available)
        }

        if (profileManagerInstance.hasAdditionalSensorCadence()) {
            rootView.findViewById<TextView>(R.id.asCadenceOtherSensorsTitleTextView).text = profileManagerInstance.additionalSensorCadence.title
            rootView.findViewById<TextView>(R.id.asCadenceOtherSensorsTextView).text = profileManagerInstance.additionalSensorCadence.name
            rootView.findViewById<ImageView>(R.id.asCadenceRemoveAdapterImageView).setOnClickListener(RemoveSensorClickListener(2, this))
            rootView.findViewById<ImageView>(R.id.asCadenceRemoveAdapterImageView).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.cadenceDataField).text = context?.getString(R.string.value_not_available)
        } else {
            rootView.findViewById<ImageView>(R.id.asCadenceRemoveAdapterImageView).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.asCadenceOtherSensorsTitleTextView).text = ""
            rootView.findViewById<TextView>(R.id.asCadenceOtherSensorsTextView).text = context?.getString(R.string.value_not_available)
            rootView.findViewById<TextView>(R.id.asCadenceDatafield).text = context?.getString(R.string.value_not_available)
        }
    }

    /**
     * Asks for confirmation before a sensor is removed. Yes hands the context, this fragment and
     * the sensor to DeleteSensorDialogListener; No has a null listener and only dismisses the
     * dialog. Nothing is shown when the fragment has no context.
     */
    fun showDeleteSensorDialog(sensor: EquipmentInfo) {
        context?.let { ctx ->
            AlertDialog.Builder(ctx).setTitle(R.string.general_delete)
                .setPositiveButton(R.string.general_yes, DeleteSensorDialogListener(ctx, this, sensor))
                .setNegativeButton(R.string.general_no, null).show()
        }
    }

    /**
     * Asks for a custom circumference. TYPE_CLASS_NUMBER with no flags allows only plain digits,
     * so no decimal point or sign can be typed. CustomCircumferenceDialogListener receives the
     * builder, the field, this fragment and the adapter, and reads and applies the value.
     */
    fun showCustomCircumferenceDialog(adapter: WheelCircumferenceAdapter) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(builder.context.getString(R.string.settings_custom_circumference))
        val input = EditText(builder.context)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.hint = "mm"
        builder.setView(input)
        builder.setPositiveButton(
            builder.context.getString(R.string.general_ok),
            CustomCircumferenceDialogListener(builder, input, this, adapter)
        ).create().show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Logs a screen view with the fixed name, resumes Adjust session tracking (paired with
     * Adjust.onPause in onPause), refreshes the sensor rows when attached, and restarts the
     * equipment search if the equipment is disconnected.
     */
    override fun onResume() {
        val context = requireContext()
        if (!"My equipment details fragment".isBlank()) {
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "My equipment details fragment",
                FirebaseAnalytics.Param.SCREEN_CLASS to "My equipment details fragment"
            ))
        }

        Adjust.onResume()

        if (activity != null) {
            updateSensorViews()
        }

        // The connection, the equipment and the presenter's connector are reset first. An
        // EquipmentScanTask is then posted to run one second later on the looper of the calling
        // thread, which for onResume is the main thread.
        if (!profileManagerInstance.isEquipmentConnected()) {
            profileManagerInstance.disconnectEquipment()
            profileManagerInstance.resetEquipment()
            equipmentDataPresenter.connector.reset()
            val machScaneTask: EquipmentScanTask = EquipmentScanTask(equipmentDataPresenter)
            Handler().postDelayed(machScaneTask, 1000.toLong())
        }

        super.onResume()
    }

    /**
     * Collects edits as the fragment goes away. For example, if the profile holds 2000 and the
     * spinner picked 2100, then 2100 > 0 and differs, so it is stored and profileChanged is set;
     * if the spinner was never used, -1 fails the first test. Only a set profileChanged leads to
     * profileDao().update and the success toast.
     */
    override fun onPause() {
        if (!rootView.findViewById<EditText>(R.id.profileNameField).text.isBlank()) {
            jalriliaProfile.name = rootView.findViewById<EditText>(R.id.profileNameField).text.toString()
            profileChanged = true
        }

        if (wheelCircumference > 0) {
            if (wheelCircumference != jalriliaProfile.wheelCircumference) {
                jalriliaProfile.wheelCircumference = wheelCircumference
                profileChanged = true
            }
        }

        // bikeType is overwritten on every pause but does not set profileChanged itself, so it
        // reaches the database only together with another change.
        jalriliaProfile.bikeType = DeviceKind.BikeType.TRI_BIKE.value

        if (profileChanged) {
            context?.let {
                val db = JalriliaDatabase.getInstance(it)

                // Save updated profile in JalriliaDatabase.
                db.profileDao().update(jalriliaProfile)

                Toast.makeText(it, R.string.success_save_title, Toast.LENGTH_LONG).show()
            }
        }

        Adjust.onPause()
        super.onPause()
    }

    /**
     * Posted to the UI thread; the isAdded check skips the write if the fragment was detached
     * before the runnable ran.
     */
    override fun setProfileName(profileName: String?) {
        activity?.runOnUiThread(Runnable {
            if (isAdded) {
                rootView.findViewById<TextView>(R.id.profileName).text = profileName
            }
        })
    }

    /**
     * Ordinal 0 shows the connected text, and any other ordinal or a null state shows connecting.
     * The context check skips the update when the fragment is detached at call time, and isAdded
     * is checked again inside because resources throws once the fragment is detached.
     */
    override fun setEquipmentState(state: EquipmentDataPresenter.State?) {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.equipmentStateTextView).text = when (state?.ordinal) {
                        0 -> resources.getString(R.string.connected)
                        else -> resources.getString(R.string.connecting)
                    }
                }
            })
        }
    }

    /**
     * Shows the speed after normalising it. For example, "12,5" becomes "12.5", so that for a
     * rowing machine toFloat can parse it before formatRowingSpeed re-formats it. A null speed
     * shows the minus string, and any exception, such as a string toFloat cannot parse, also falls
     * back to minus.
     */
    override fun setSpeedValue(speed: String?) {
        activity?.runOnUiThread(Runnable {
            try {
                if (isAdded) {
                    var speedString: String? = speed
                    if (speedString != null) {
                        // Use a dot as decimal separator.
                        if (speedString.contains(",")) {
                            speedString = speedString.replace(",", ".")
                        }

                        // Rowing speed is formatted separately.
                        if (profileManagerInstance.primaryEquipment.type == DeviceKind.EquipmentType.TYPE_ROWING_MACHINE) {
                            speedString = UnitsFormatter.getInstance().formatRowingSpeed(speedString.toFloat())
                        }
                    } else {
                        speedString = resources.getString(R.string.general_minus)
                    }

                    rootView.findViewById<TextView>(R.id.speedDataField).text = speedString
                }
            } catch (e: Exception) {
                e.printStackTrace()
                rootView.findViewById<TextView>(R.id.speedDataField).text = getString(R.string.general_minus)
            }
        })
    }

    /**
     * The additional-sensor fields fall back to the minus string on null. The main power, cadence
     * and heart-rate setters instead check whether an additional sensor exists.
     */
    override fun setAsCadenceValue(cadence: String?) {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.asCadenceDatafield).text = cadence?:resources.getString(R.string.general_minus)
                }
            })
        }
    }

    override fun setAsPowerValue(power: String?) {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.asPowerDatafield).text = power?:resources.getString(R.string.general_minus)
                }
            })
        }
    }

    /**
     * A null reading shows not-available when an additional power sensor is configured, and minus
     * otherwise.
     */
    override fun setPowerValue(power: String?) {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.powerDataField).text = power?:if (profileManagerInstance.hasAdditionalSensorPower()) {
                        resources.getString(R.string.value_not_available)
                    } else {
                        resources.getString(R.string.general_minus)
                    }
                }
            })
        }
    }

    override fun setAsHeartRateValue(hr: String?) {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.asHRDatafield).text = hr?:resources.getString(R.string.general_minus)
                }
            })
        }
    }

    override fun setCadenceValue(rpm: String?) {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.cadenceDataField).text = rpm?:if (profileManagerInstance.hasAdditionalSensorCadence()) {
                        resources.getString(R.string.value_not_available)
                    } else {
                        resources.getString(R.string.general_minus)
                    }
                }
            })
        }
    }

    override fun setHeartRateValue(bpm: String?) {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.heartRateDataField).text = bpm?:if (profileManagerInstance.hasAdditionalSensorHeartRate()) {
                        resources.getString(R.string.value_not_available)
                    } else {
                        resources.getString(R.string.general_minus)
                    }
                }
            })
        }
    }

    /**
     * Posts ShowBitGymPreviewTask to the UI thread with the context captured at call time and this
     * fragment.
     */
    override fun showBitGymPreview() {
        context?.let{ ctx->
            activity?.runOnUiThread(ShowBitGymPreviewTask(ctx, this))
        }
    }

    /**
     * The additional heart-rate field gets the minus string and the main field gets the
     * not-available text. The other two showXNotAvailable methods split their fields the same way.
     */
    override fun showHeartRateNotAvailable() {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.asHRDatafield).text = resources.getString(R.string.general_minus)
                    rootView.findViewById<TextView>(R.id.heartRateDataField).text = context?.getString(R.string.value_not_available)
                }

            })
        }
    }

    override fun showPowerNotAvailable() {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.asPowerDatafield).text = resources.getString(R.string.general_minus)
                    rootView.findViewById<TextView>(R.id.powerDataField).text = context?.getString(R.string.value_not_available)
                }

            })
        }
    }

    override fun showCadenceNotAvailable() {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.asCadenceDatafield).text = resources.getString(R.string.general_minus)
                    rootView.findViewById<TextView>(R.id.cadenceDataField).text = context?.getString(R.string.value_not_available)
                }
            })
        }
    }

    /**
     * Switches both the main and the additional cadence unit labels to the rowing cadence unit.
     */
    override fun showRowingCadenceUnit() {
        context?.let{
            activity?.runOnUiThread(Runnable {
                if (isAdded) {
                    rootView.findViewById<TextView>(R.id.cadenceDataUnit).text = getString(R.string.cadence_unit_rowing)
                    rootView.findViewById<TextView>(R.id.asCadenceDataUnit).text = getString(R.string.cadence_unit_rowing)
                }

            })
        }
    }

    /**
     * The save item writes nothing itself: it triggers back navigation, and onPause writes the
     * profile once the fragment is paused. The super result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle save item selection action.
        if (item.itemId == R.id.toolbarSave) {
            activity?.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Acts only when the captured context is a BottomNavigationActivity and the fragment is still
     * added. It hides the heart-rate row, creates a BitGymPreviewFragment and prepares it with the
     * equipment type and the primary equipment cast to EquipmentBitGymDataInterface, which throws
     * if that equipment does not implement it. It then replaces the contents of
     * bitgymFragmentFrame through the activity's supportFragmentManager.
     */
    private class ShowBitGymPreviewTask(private val ctx: Context, private val details: MyEquipmentDetails) : Runnable {
        override fun run() {
            if (ctx is BottomNavigationActivity) {
                if (details.isAdded) {
                    details.rootView.findViewById<TextView>(R.id.heartRateDataField).visibility = View.GONE
                    details.rootView.findViewById<ImageView>(R.id.heartRateDataIcon).visibility = View.GONE
                    details.rootView.findViewById<TextView>(R.id.heartRateDataUnit).visibility = View.GONE

                    details.context?.let { ctx2 ->
                        val fragment: BitGymPreviewFragment = Fragment.instantiate(ctx2, BitGymPreviewFragment::class.java.name) as BitGymPreviewFragment
                        fragment.prepareBitGym(
                            details.profileManagerInstance.equipmentType,
                            details.profileManagerInstance.primaryEquipment as EquipmentBitGymDataInterface
                        )

                        val fm = (ctx2 as BottomNavigationActivity).supportFragmentManager
                        val ft = fm.beginTransaction()

                        ft.replace(R.id.bitgymFragmentFrame, fragment, null)
                        ft.commit()
                    }
                }
            }
        }
    }

    /**
     * Opens the delete confirmation for the additional sensor picked by index: 0 heart rate, 1
     * power, 2 cadence; any other index does nothing. target is declared Any and cast on each
     * click, so it must be a MyEquipmentDetails or onClick throws ClassCastException.
     */
    private class RemoveSensorClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            val details = target as MyEquipmentDetails
            when (index) {
                0 -> details.showDeleteSensorDialog(details.profileManagerInstance.additionalSensorHeartRate)
                1 -> details.showDeleteSensorDialog(details.profileManagerInstance.additionalSensorPower)
                2 -> details.showDeleteSensorDialog(details.profileManagerInstance.additionalSensorCadence)
            }
        }
    }
}
