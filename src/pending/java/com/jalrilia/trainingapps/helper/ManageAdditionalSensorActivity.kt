/*
 * Lets the user pair extra sensors with a profile alongside its primary equipment. onCreate builds
 * the view binding and reads the allowed sensor ids and the profile id. For each network type
 * those ids need, it then prepares a Bluetooth receiver, an ANT+ multi-device search or a BTLE
 * connector on the shared AdditionalsSensorDiscovery object. onResume checks permissions and the
 * Bluetooth state before starting discovery. Discovery callbacks pass found devices through a
 * capability filter into the recycler list, and track which network types are still scanning so
 * the progress and empty-state views stay correct. Picking a device stops discovery and then shows
 * an error, offers to replace existing equipment, or saves a new equipment row and closes the
 * screen.
 */
package com.jalrilia.trainingapps.helper

import com.jalrilia.training.R
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.dsi.ant.plugins.antplus.pcc.MultiDeviceSearch
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.core.BaseActivity
import com.jalrilia.trainingapps.equipment.helper.FoundDevice
import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery
import com.ralrevio.connector.HardwareConnector
import com.ralrevio.connector.HardwareConnectorTypes

import java.util.ArrayList
import java.util.Arrays
import java.util.EnumSet
import java.util.Objects

import unnamed.ActivityClickListener
import unnamed.AddDeviceRunnable
import unnamed.AnalyticsTracker
import unnamed.AntDeviceMapping
import unnamed.AppServices
import unnamed.ApplicationParams
import unnamed.BtleCompatibility
import unnamed.CadenceErrorClickListener
import unnamed.ConnectionHelper
import unnamed.ConnectionSource
import unnamed.ConnectionSource.ConnectionType
import unnamed.DetailsClickListener
import unnamed.DeviceFoundListener
import unnamed.DialogCancelListener
import unnamed.DismissClickListener
import unnamed.FoundDeviceAdapter
import unnamed.GattWriteListener
import unnamed.JalriliaEquipment
import unnamed.JalriliaEquipmentDao
import unnamed.JalriliaProfile
import unnamed.JalriliaProfileDao
import unnamed.LearnMoreClickListener
import unnamed.NotificationPermission
import unnamed.OkClickListener
import unnamed.OnboardingEquipmentDiscoveryBinding
import unnamed.OpenSettingsClickListener
import unnamed.ProductMapping
import unnamed.ReplaceSensorClickListener
import unnamed.ScreenType
import unnamed.SensorCatalog
import unnamed.StringIds
import unnamed.ViewClickListener
import unnamed.ViewFinder

/**
 * Implements EquipmentDiscovery.DiscoveryListener, so the overridden callbacks below drive the
 * list and the scanning views. Every lateinit field is assigned in onCreate, so no callback or
 * helper that reads one may run before onCreate; otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
class ManageAdditionalSensorActivity : BaseActivity(), EquipmentDiscovery.DiscoveryListener {

    private lateinit var binding: OnboardingEquipmentDiscoveryBinding
    private lateinit var connectionHelper: ConnectionHelper
    /**
     * The list object handed to FoundDeviceAdapter in onCreate. onTypeSelected rebuilds it in
     * place with clear and add, rather than assigning a new list, so the object passed to the
     * adapter stays the same one this activity edits.
     */
    private lateinit var dataListFoundDevice: ArrayList<FoundDevice>
    /**
     * Created empty in onCreate and only passed on to FoundDeviceAdapter.
     */
    private lateinit var dataEquipment: Bundle
    private lateinit var jalriliaProfileDao: JalriliaProfileDao
    private lateinit var jalriliaEquipmentDao: JalriliaEquipmentDao
    private lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * The profile's primary equipment, loaded once in onCreate. addDeviceToList filters by its
     * category, and the cadence and footpod checks in deviceFoundListener read its deviceNumber.
     */
    private lateinit var jalriliaEquipment: JalriliaEquipment
    private lateinit var mApplicationParams: ApplicationParams
    /**
     * Holds each network type at most once, so onCreate sets up each discovery channel only one
     * time even when several sensor entries share a type. ANTPLUS_FEC entries are recorded as
     * ANTPLUS.
     */
    private lateinit var allowedNetworkTypes: ArrayList<ConnectionType>
    /**
     * Built during construction and registered as a lifecycle observer straight away, so it sees
     * this activity's lifecycle events from onCreate onward. onCreate also writes to its fields
     * directly while setting up each network type.
     */
    private val sensorDiscovery = AdditionalsSensorDiscovery(this, this).also {
        lifecycle.addObserver(it)
    }
    /**
     * Stays empty until onCreate copies the allowed ids from ApplicationParams; it is sorted there
     * before any binary search uses it.
     */
    private var additionalSensorAllowed = intArrayOf()
    /**
     * Stays 0 when the intent has no extras. Bundle.getLong also returns 0 when the "ProfileId"
     * key is absent.
     */
    private var profileId: Long = 0
    /**
     * Counts the scans in progress. onTypeSelected adds a type and onTypeChanged removes one
     * occurrence. Because it is a list, selecting BT twice needs two BT changes before it is
     * empty, and only an empty list ends the loading state.
     */
    private val connectedNetworkTypes = ArrayList<ConnectionType>()

    companion object {
        const val zero = 0
    }

    /**
     * Shows antPlusTextView with a click handler once a scan ends. onResume hides it again, so it
     * appears only after a scan finishes during the current resume.
     */
    override fun onScanFinished() {
        getBinding().antPlusTextView.setOnClickListener(ActivityClickListener(this, 1))
        getBinding().antPlusTextView.visibility = View.VISIBLE
    }

    /**
     * Shows the same antPlusTextView as onScanFinished, but with a different click handler; the
     * later of the two callbacks decides which handler stays attached.
     */
    override fun onDeviceUpdated(deviceName: String, deviceAddress: String) {
        getBinding().antPlusTextView.setOnClickListener(ViewClickListener(7, this))
        getBinding().antPlusTextView.visibility = View.VISIBLE
    }

    /**
     * The device may still be dropped by the capability filter in addDeviceToList.
     */
    override fun onDeviceFound(foundDevice: FoundDevice) {
        addDeviceToList(foundDevice)
    }

    /**
     * Throws if called before onCreate assigns binding.
     */
    fun getBinding(): OnboardingEquipmentDiscoveryBinding {
        return binding
    }

    /**
     * Switches the views to scanning and drops earlier results of the same network type. Example:
     * the list holds a BT heart rate strap and an ANT power meter and BT is selected; the list is
     * cleared, and only the power meter is added back and passed to addDeviceToList again. The
     * type is then counted as connected.
     */
    override fun onTypeSelected(connectionType: ConnectionType) {
        showScanningState()
        val previousDevices = ArrayList(dataListFoundDevice)
        dataListFoundDevice.clear()
        for (foundDevice in previousDevices) {
            if (foundDevice.networkType != connectionType) {
                dataListFoundDevice.add(foundDevice)
                addDeviceToList(foundDevice)
            }
        }
        connectedNetworkTypes.add(connectionType)
    }

    /**
     * Example: connectedNetworkTypes is [BT, ANTPLUS] and ANTPLUS changes, leaving [BT], so
     * nothing happens. When BT changes too, the list is empty, so the progress bar is hidden, and
     * the empty-list text is shown if no device was kept.
     */
    override fun onTypeChanged(connectionType: ConnectionType) {
        connectedNetworkTypes.remove(connectionType)
        if (connectedNetworkTypes.size == 0) {
            getBinding().loadingProgressBar.visibility = View.GONE
            if (dataListFoundDevice.size == 0) {
                getBinding().noDeviceFoundTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the titled dialog only when the GPS provider is off; when it is on, the progress call
     * does nothing here.
     */
    override fun onProgress(titleId: Int, msgId: Int) {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder(this).setCancelable(false)
                .setTitle(getString(titleId))
                .setMessage(getString(msgId))
                .setPositiveButton(getString(android.R.string.ok), OkClickListener(2))
                .setNegativeButton(
                    getString(StringIds.menu_settings),
                    OpenSettingsClickListener(
                        this,
                        1
                    )
                )
                .show()
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * for example when registration in onCreate failed. It is caught and logged so super.onDestroy
     * still runs.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(bluetoothReceiver)
        } catch (e: Exception) {
            Log.e("AddSensor", "onDestroy: can't unregister receiver", e)
        }
        super.onDestroy()
    }

    /**
     * Order matters: the binding must exist and be set as content before any view is touched, and
     * profileId must be read before the primary equipment is loaded for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root keeps no layout params from a container until
        // setContentView attaches it.
        val view = layoutInflater.inflate(R.layout.onboarding_fragment_equipment_discovery, null, false)

        // Looks up a child of the inflated layout, failing with its resource name when it is missing
        fun findRequiredView(id: Int): View =
            ViewFinder.findChildViewById(id, view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        ViewFinder.findChildViewById(R.id.linearLayout, view) as LinearLayout?
        val allowPermissionButton =
            findRequiredView(R.id.onboardingEquipmentDiscoveryAllowPermissionButton) as Button
        val antPlusTextView =
            findRequiredView(R.id.onboardingEquipmentDiscoveryAntPlusTextView) as TextView
        val arrowsImageView =
            findRequiredView(R.id.onboardingEquipmentDiscoveryArrowsImageView) as ImageView
        findRequiredView(R.id.onboardingEquipmentDiscoveryBackButton) as Button
        findRequiredView(R.id.onboardingEquipmentDiscoveryBrandNameTextView) as TextView
        findRequiredView(R.id.onboardingEquipmentDiscoveryCloseButton) as Button
        findRequiredView(R.id.onboardingEquipmentDiscoveryDescTextView) as TextView
        val header =
            findRequiredView(R.id.onboardingEquipmentDiscoveryHeader) as LinearLayout
        findRequiredView(R.id.onboardingEquipmentDiscoveryImageView) as ImageView
        val listDeviceRecyclerView =
            findRequiredView(R.id.onboardingEquipmentDiscoveryListDeviceRecyclerView) as RecyclerView
        val logoCardView =
            findRequiredView(R.id.onboardingEquipmentDiscoveryLogoCardView) as CardView
        val noDeviceFoundTextView =
            findRequiredView(R.id.onboardingEquipmentDiscoveryNoDeviceFoundTextView) as TextView
        val typeEquipmentTextView =
            findRequiredView(R.id.onboardingEquipmentDiscoveryTypeEquipmentTextView) as TextView
        val loadingProgressBar =
            findRequiredView(R.id.onboardingEquipmentLoadingDiscoveryProgressBar) as ProgressBar

        // The binding is assembled by hand from the views looked up above. The cast of the root
        // fails with ClassCastException if the layout's root is not a ConstraintLayout.
        binding =
            OnboardingEquipmentDiscoveryBinding(
                view as ConstraintLayout,
                allowPermissionButton,
                antPlusTextView,
                arrowsImageView,
                header,
                listDeviceRecyclerView,
                logoCardView,
                noDeviceFoundTextView,
                typeEquipmentTextView,
                loadingProgressBar
            )
        setContentView(getBinding().rootView)
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        sensorDiscovery.setActivity(this)

        mApplicationParams = ApplicationParams.getInstance()
        // Copies the allowed sensor ids; the loop below sets up only the network types those ids
        // need.
        additionalSensorAllowed = mApplicationParams.additionalSensorAllowed
        jalriliaProfileDao =
            JalriliaDatabase.getInstance(this).jalriliaProfileDao
        jalriliaEquipmentDao =
            JalriliaDatabase.getInstance(this).jalriliaEquipmentDao

        dataListFoundDevice = ArrayList()
        dataEquipment = Bundle()

        // Only a launch with extras sets profileId; otherwise it keeps 0.
        if (intent.extras != null) {
            val extras = intent.extras
            profileId = extras!!.getLong("ProfileId")
        }

        connectionHelper =
            ConnectionHelper(this)

        // Loaded after profileId is read, so it belongs to the profile passed in the intent.
        jalriliaEquipment =
            jalriliaEquipmentDao.getPrimaryForProfile(profileId)
        allowedNetworkTypes = ArrayList()
        // Arrays.binarySearch needs a sorted array. Example: [7, 3] becomes [3, 7]. Searching for
        // 7 then returns index 1, which is 0 or more, so the entry is allowed; searching for 5
        // returns a negative insertion point, so that entry is skipped.
        additionalSensorAllowed.sort()
        // Every sensor entry is checked. Each branch below sets up its network once, guarded by
        // allowedNetworkTypes.
        for (sensorEntry in ConnectionSource.SensorEntry.values()) {
            if (Arrays.binarySearch(additionalSensorAllowed, sensorEntry.sensorId) >= 0) {
                when (sensorEntry.connectionType) {
                    // Marks BT as initialized and reports the type as selected before registering
                    // btReceiver, so the scanning state is already shown when results arrive.
                    ConnectionType.BT -> if (!allowedNetworkTypes.contains(ConnectionType.BT)) {
                        allowedNetworkTypes.add(ConnectionType.BT)
                        sensorDiscovery.btInitialized = true
                        sensorDiscovery.listener.onTypeSelected(ConnectionType.BT)
                        sensorDiscovery.btFoundDevices.clear()
                        // Each registerReceiver call adds one filter for the same receiver, so
                        // btReceiver gets both found-device and discovery-finished broadcasts.
                        sensorDiscovery.activity.registerReceiver(
                            sensorDiscovery.btReceiver,
                            IntentFilter(BluetoothDevice.ACTION_FOUND)
                        )
                        sensorDiscovery.activity.registerReceiver(
                            sensorDiscovery.btReceiver,
                            IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                        )
                        sensorDiscovery.btReceiverRegistered = true
                    }
                    // ANTPLUS and ANTPLUS_FEC share one guard on ANTPLUS, so only one
                    // MultiDeviceSearch is created even when both kinds are allowed.
                    ConnectionType.ANTPLUS, ConnectionType.ANTPLUS_FEC -> if (!allowedNetworkTypes.contains(ConnectionType.ANTPLUS)) {
                        allowedNetworkTypes.add(ConnectionType.ANTPLUS)
                        sensorDiscovery.antFoundDevices.clear()
                        // The set collects the device type of every AntDeviceEntry, whatever the
                        // allowed ids; EnumSet keeps each type once.
                        val deviceTypes = EnumSet.noneOf(DeviceType::class.java)
                        for (antDeviceEntry in AntDeviceMapping.AntDeviceEntry.values()) {
                            deviceTypes.add(antDeviceEntry.deviceType)
                            Objects.toString(antDeviceEntry.deviceType)
                        }
                        // The search reports through the discovery object's ANT callbacks and RSSI
                        // callback.
                        sensorDiscovery.multiDeviceSearch = MultiDeviceSearch(
                            sensorDiscovery.activity,
                            deviceTypes,
                            sensorDiscovery.antSearchCallbacks,
                            sensorDiscovery.rssiCallback
                        )
                        sensorDiscovery.antInitialized = true
                    }
                    // allowedSensorIds is assigned for every BTLE entry, outside the guard; only
                    // the connector setup below is limited to the first entry.
                    ConnectionType.BTLE -> {
                        sensorDiscovery.allowedSensorIds = mApplicationParams.additionalSensorAllowed
                        if (!allowedNetworkTypes.contains(ConnectionType.BTLE)) {
                            allowedNetworkTypes.add(ConnectionType.BTLE)
                            // Ordinal of the BTLE support state: 0 supported, 1 and 2 unsupported
                            when (BtleCompatibility.ordinalOf(
                                if (sensorDiscovery.activity.packageManager
                                        .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                                ) 1 else 2
                            )) {
                                // Only ordinal 0 creates a HardwareConnector; 1 and 2 only log.
                                // btleInitialized is set true in all three cases.
                                0 -> sensorDiscovery.hardwareConnector = HardwareConnector(
                                    sensorDiscovery.activity,
                                    sensorDiscovery.hardwareConnectorListener
                                )
                                1 -> Log.e("SensorDebug", "BTLE is incompatible")
                                2 -> Log.e("SensorDebug", "BTLE not compatible on this Android's version")
                            }
                            sensorDiscovery.btleInitialized = true
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // Initial state: header, logo and arrows are hidden, the permission button is shown, and
        // the progress bar and empty-list text stay hidden until showScanningState runs.
        getBinding().header.visibility = View.GONE
        getBinding().typeEquipmentTextView.text = resources.getString(StringIds.optional_sensors_saved)
        getBinding().logoCardView.visibility = View.GONE
        getBinding().arrowsImageView.visibility = View.GONE

        getBinding().allowPermissionButton.setOnClickListener(DetailsClickListener(5, this))

        getBinding().allowPermissionButton.setOnClickListener(ActivityClickListener(this, 0))

        getBinding().loadingProgressBar.visibility = View.GONE

        getBinding().noDeviceFoundTextView.visibility = View.GONE
        getBinding().allowPermissionButton.visibility = View.VISIBLE

        // The adapter gets the same list object that onTypeSelected edits and addDeviceToList
        // feeds, along with the equipment bundle.
        getBinding().listDeviceRecyclerView.adapter =
            FoundDeviceAdapter(
                deviceFoundListener,
                dataListFoundDevice,
                dataEquipment
            )
        getBinding().listDeviceRecyclerView.layoutManager =
            LinearLayoutManager(getBinding().listDeviceRecyclerView.context)

        // Watches Bluetooth on/off changes for the whole life of the activity. A failure is only
        // printed, and onDestroy's guarded unregister tolerates it.
        try {
            registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every resume, so discovery restarts after each pause. The AND+ text is reset to
     * hidden until a scan callback shows it again.
     */
    override fun onResume() {
        AnalyticsTracker.trackScreen(this, ScreenType.MANAGE_ADDITIONAL_SENSOR)
        getBinding().antPlusTextView.visibility = View.GONE
        Adjust.onResume()
        // The cast throws ClassCastException if candidatesList returns a list that is not an
        // ArrayList.
        startDiscoveryIfReady(sensorDiscovery.candidatesList() as ArrayList<NotificationPermission>)
        super.onResume()
    }

    /**
     * Discovery stops whenever the screen leaves the foreground; onResume starts it again.
     */
    override fun onPause() {
        Adjust.onPause()
        sensorDiscovery.stop()
        super.onPause()
    }

    override fun onStop() {
        sensorDiscovery.stop()
        super.onStop()
    }

    /**
     * Asks for the permissions that the discovery layer reports for the equipment types.
     */
    override fun onEquipmentTypes(permissionList: List<NotificationPermission>) {
        permissionManager.request(null, NotificationPermission.fromList(permissionList))
    }

    /**
     * Requests the missing permissions first, then asks to enable Bluetooth, and only starts
     * the discovery once both are in place.
     */
    fun startDiscoveryIfReady(candidates: ArrayList<NotificationPermission>): Boolean {
        // Returns false after asking for permissions; discovery starts on a later onResume once
        // nothing is missing.
        if (permissionManager.needsPermissions(candidates)) {
            permissionManager.request(
                null,
                NotificationPermission.fromList(candidates)
            )
            return false
        }
        if (!bluetoothAdapter.isEnabled) {
            // Request code 40 marks this enable request. If Bluetooth turns on,
            // bluetoothReceiver's STATE_ON branch calls this method again.
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                40
            )
            return false
        }
        showScanningState()
        sensorDiscovery.start()
        return true
    }

    /**
     * The empty-list text is shown together with the progress bar. onTypeChanged hides the bar
     * once every network type has finished.
     */
    fun showScanningState() {
        getBinding().allowPermissionButton.visibility = View.GONE
        getBinding().noDeviceFoundTextView.visibility = View.VISIBLE
        getBinding().loadingProgressBar.visibility = View.VISIBLE
    }

    /**
     * Handles a tap on a found device. Discovery stops first so scanning does not continue behind
     * the dialogs. The device number is then checked against both mapping tables, and the device
     * is saved only if no check ends the call early.
     */
    private val deviceFoundListener: DeviceFoundListener = object : DeviceFoundListener {
        override fun onDeviceSelected(deviceFoundData: FoundDevice) {
            sensorDiscovery.stop()
            val equipmentId = deviceFoundData.deviceNumber
            val jalriliaProfile = jalriliaProfileDao.getProfile(profileId)
            // There is no break: every entry with a matching device number is checked, and the
            // first one that finds a conflict returns.
            for (product in ProductMapping.ProductEntry.values()) {
                if (product.deviceNumber == equipmentId) {
                    when (product.sensorType) {
                        // Example: the device matches a HEARTRATE product entry and the profile
                        // already has equipment for the second argument 2. The replace dialog is
                        // shown and nothing is added.
                        HardwareConnectorTypes.SensorType.HEARTRATE -> if (jalriliaEquipmentDao.getEquipment(
                                jalriliaProfile.id,
                                2
                            ) != null
                        ) {
                            showReplaceSensorDialog(
                                deviceFoundData,
                                equipmentId,
                                jalriliaProfile
                            )
                            return
                        }
                        HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE -> {
                            // The cadence check against the primary equipment runs before the
                            // replace check; if it shows its error, nothing else is offered.
                            if (showCadenceUnsupportedError()) return
                            if (jalriliaEquipmentDao.getEquipment(jalriliaProfile.id, 1) != null) {
                                showReplaceSensorDialog(
                                    deviceFoundData,
                                    equipmentId,
                                    jalriliaProfile
                                )
                                return
                            }
                        }
                        HardwareConnectorTypes.SensorType.BIKE_CADENCE -> {
                            if (showCadenceUnsupportedError()) return
                            if (jalriliaEquipmentDao.getEquipment(jalriliaProfile.id, 3) != null) {
                                showReplaceSensorDialog(
                                    deviceFoundData,
                                    equipmentId,
                                    jalriliaProfile
                                )
                                return
                            }
                        }
                        HardwareConnectorTypes.SensorType.BIKE_POWER -> if (jalriliaEquipmentDao.getEquipment(
                                jalriliaProfile.id,
                                14
                            ) != null
                        ) {
                            showReplaceSensorDialog(
                                deviceFoundData,
                                equipmentId,
                                jalriliaProfile
                            )
                            return
                        }
                        HardwareConnectorTypes.SensorType.FOOTPOD -> {
                            // A footpod is refused outright when the primary equipment's number
                            // counts as a footpod in ConnectionSource; an error dialog is shown
                            // instead.
                            if (ConnectionSource.isFootpod(jalriliaEquipment.deviceNumber)) {
                                AlertDialog.Builder(this@ManageAdditionalSensorActivity)
                                    .setMessage(resources.getString(StringIds.an_error_occured))
                                    .setNeutralButton(
                                        android.R.string.ok,
                                        DismissClickListener(1)
                                    )
                                    .setIcon(android.R.drawable.ic_dialog_alert).show()
                                return
                            }
                            if (jalriliaEquipmentDao.getEquipment(jalriliaProfile.id, 22) != null) {
                                showReplaceSensorDialog(
                                    deviceFoundData,
                                    equipmentId,
                                    jalriliaProfile
                                )
                                return
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            // The ANT table is checked second with its own equipment numbers, so a device that
            // matches both tables goes through both sets of checks.
            for (product2 in AntDeviceMapping.AntDeviceEntry.values()) {
                if (product2.deviceNumber == equipmentId) {
                    when (product2.sensorKind) {
                        SensorCatalog.SensorKind.HEARTRATE -> if (jalriliaEquipmentDao.getEquipment(
                                jalriliaProfile.id,
                                25
                            ) != null
                        ) {
                            showReplaceSensorDialog(
                                deviceFoundData,
                                equipmentId,
                                jalriliaProfile
                            )
                            return
                        }
                        SensorCatalog.SensorKind.SPEED_CADENCE -> {
                            if (showCadenceUnsupportedError()) return
                            if (jalriliaEquipmentDao.getEquipment(jalriliaProfile.id, 13) != null) {
                                showReplaceSensorDialog(
                                    deviceFoundData,
                                    equipmentId,
                                    jalriliaProfile
                                )
                                return
                            }
                        }
                        SensorCatalog.SensorKind.CADENCE -> {
                            if (showCadenceUnsupportedError()) return
                            if (jalriliaEquipmentDao.getEquipment(jalriliaProfile.id, 12) != null) {
                                showReplaceSensorDialog(
                                    deviceFoundData,
                                    equipmentId,
                                    jalriliaProfile
                                )
                                return
                            }
                        }
                        SensorCatalog.SensorKind.POWER -> if (jalriliaEquipmentDao.getEquipment(
                                jalriliaProfile.id,
                                15
                            ) != null
                        ) {
                            showReplaceSensorDialog(
                                deviceFoundData,
                                equipmentId,
                                jalriliaProfile
                            )
                            return
                        }
                        else -> {
                        }
                    }
                }
            }
            // Reached only when no entry in either table found a conflict or an error.
            addSensorToProfile(deviceFoundData, equipmentId, jalriliaProfile)
        }
    }

    /**
     * Returns true after showing an error dialog when the primary equipment counts as cadence
     * equipment; callers then return without saving.
     */
    fun showCadenceUnsupportedError(): Boolean {
        if (ConnectionSource.isCadence(jalriliaEquipment.deviceNumber)) {
            AlertDialog.Builder(this@ManageAdditionalSensorActivity)
                .setMessage(resources.getString(StringIds.an_error_occured))
                .setNeutralButton(android.R.string.ok, CadenceErrorClickListener(1))
                .setIcon(android.R.drawable.ic_dialog_alert).show()
            return true
        }
        return false
    }

    /**
     * Saves the found device as new equipment of the profile and leaves the screen. The local
     * jalriliaEquipment hides the field, so the primary equipment held by the activity is not
     * changed.
     */
    fun addSensorToProfile(
        deviceFoundData: FoundDevice,
        equipmentId: Int,
        jalriliaProfile: JalriliaProfile
    ) {
        // The toast is shown before the insert, so it appears even if the insert throws.
        val toast = Toast.makeText(
            this@ManageAdditionalSensorActivity,
            resources.getString(StringIds.sensor_added_title),
            Toast.LENGTH_LONG
        )
        toast.show()

        val jalriliaEquipment = JalriliaEquipment()
        jalriliaEquipment.name = deviceFoundData.name
        jalriliaEquipment.connectionString = deviceFoundData.connectionString
        jalriliaEquipment.deviceNumber = equipmentId
        jalriliaEquipment.uniqueId = deviceFoundData.uniqueId
        jalriliaEquipment.profileId = jalriliaProfile.id
        jalriliaEquipment.pairingRequired = false

        // The insert returns the row id, which is copied onto the object before it is handed to
        // AppServices.
        val insertId = jalriliaEquipmentDao.insert(jalriliaEquipment)
        jalriliaEquipment.id = insertId

        AppServices.getInstance().insertEquipment(jalriliaEquipment)
        // Leaves the screen once the sensor is stored.
        onBackPressed()
    }

    /**
     * Asks before replacing. The message names the old and the new sensor, each as "name -
     * uniqueId". Yes hands everything to ReplaceSensorClickListener; No has no listener, so the
     * dialog only closes.
     */
    fun showReplaceSensorDialog(foundDevice: FoundDevice, equipmentId: Int, profile: JalriliaProfile) {
        // The lookup uses the found device's own number, not the fixed number checked in
        // deviceFoundListener.
        val equipmentToReplace = jalriliaEquipmentDao.getEquipment(profile.id, equipmentId)

        AlertDialog.Builder(this)
            .setTitle(resources.getString(StringIds.profile_dialog_replace_additional_sensor_title))
            .setMessage(
                String.format(
                    resources.getString(StringIds.profile_dialog_replace_additional_sensor_text),
                    "${equipmentToReplace.name} - ${equipmentToReplace.uniqueId}",
                    "${foundDevice.name} - ${foundDevice.uniqueId}"
                )
            )
            .setPositiveButton(
                android.R.string.yes,
                ReplaceSensorClickListener(this, equipmentToReplace, foundDevice, equipmentId, profile)
            )
            .setNegativeButton(android.R.string.no, null)
            .setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    /**
     * Follows the adapter state. STATE_OFF stops discovery and asks the user to re-enable
     * Bluetooth, STATE_ON retries startDiscoveryIfReady, and TURNING_ON shows the scanning views
     * early. Other states, including the ERROR default, are ignored.
     */
    private val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The !! operators throw if the intent or its action is null; only
            // ACTION_STATE_CHANGED is registered for this receiver in onCreate.
            val action = intent!!.action!!
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_OFF -> {
                        getBinding().loadingProgressBar.visibility = View.GONE
                        sensorDiscovery.stop()
                        showEnableBluetoothDialog()
                    }
                    // Permissions are checked again here, so turning Bluetooth on does not skip a
                    // missing grant.
                    BluetoothAdapter.STATE_ON ->
                        startDiscoveryIfReady(sensorDiscovery.candidatesList() as ArrayList<NotificationPermission>)
                    BluetoothAdapter.STATE_TURNING_ON -> showScanningState()
                }
            }
        }
    }

    /**
     * Filters by the primary equipment's category before showing a device. Category 1 lets
     * HEARTRATE, BIKE_SPEED_CADENCE and BIKE_POWER through, and category 2 lets FOOTPOD through.
     * Example: with category 2, a HEARTRATE device returns early, while a FOOTPOD is posted to the
     * list.
     */
    fun addDeviceToList(foundDevice: FoundDevice) {
        val hasBTCapabilities = jalriliaEquipment.category == 1
        val hasANTCapabilities = jalriliaEquipment.category == 1
        val hasWifiCapabilities = jalriliaEquipment.category == 2

        when (foundDevice.sensorType) {
            HardwareConnectorTypes.SensorType.HEARTRATE, HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE -> if (!hasBTCapabilities) {
                return
            }

            HardwareConnectorTypes.SensorType.BIKE_POWER -> if (!hasANTCapabilities) {
                return
            }

            HardwareConnectorTypes.SensorType.FOOTPOD -> if (!hasWifiCapabilities) {
                return
            }

            else -> {
                // Sensor types not listed are only logged and still go on to be added.
                GattWriteListener.logger.log("addDeviceToTheList with sensorType" + foundDevice.sensorType + "is not handled")
            }
        }
        // Nothing is added until the recycler holds a FoundDeviceAdapter, which onCreate sets.
        if (getBinding().listDeviceRecyclerView.adapter == null || getBinding().listDeviceRecyclerView.adapter !is FoundDeviceAdapter) {
            return
        }
        // runOnUiThread runs the runnable at once when called on the UI thread and posts it
        // otherwise, so the adapter change always happens on the UI thread.
        runOnUiThread(AddDeviceRunnable(8, this, foundDevice))
    }

    /**
     * Enable opens settings through OpenSettingsClickListener, and Cancel goes to
     * DialogCancelListener with this activity.
     */
    fun showEnableBluetoothDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(StringIds.onboardingEquipmentDiscovery_bluetooth_permission_title)
        builder.setMessage(StringIds.onboardingEquipmentDiscovery_bluetooth_permission_content)
        builder.setPositiveButton(StringIds.general_enable, OpenSettingsClickListener(this, 0))
        builder.setNegativeButton(StringIds.general_cancel, DialogCancelListener(4, this))
        builder.show()
    }

    /**
     * Learn more goes to LearnMoreClickListener. Cancel has no listener, so the dialog only
     * closes.
     */
    fun showAntPlusMissingDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(StringIds.missing_dependency_dialog_title)
        builder.setMessage(StringIds.ant_plus_not_installed_desc)
        builder.setPositiveButton(StringIds.feed_learn_more, LearnMoreClickListener(3, this))
        builder.setNegativeButton(StringIds.general_cancel, null).create().show()
    }
}
