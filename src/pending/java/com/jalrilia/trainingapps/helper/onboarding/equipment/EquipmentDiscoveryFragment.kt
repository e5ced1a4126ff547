/*
 * Drives the equipment-discovery screen: it reads the chosen brand and model from the fragment
 * arguments, builds one DiscoveryPresenter per protocol of the model, and starts each presenter's
 * discovery once the union of their required permissions is held. Found devices are posted to the
 * UI thread and shown in a RecyclerView whose DeviceAdapter is given deviceListener, which may ask
 * for confirmation before onDeviceSelectedForSummary checks the device with DeviceChecker. A
 * confirmed device is written into the shared arguments bundle and returned as the
 * "DataEquipmentContent" fragment result. A broadcast receiver registered in onCreateView follows
 * the Bluetooth adapter state, stopping discovery when it turns off and rebuilding the presenters
 * when it turns on. onCreateView must run before onResume, since it fills the lateinit fields and
 * the presenters list that later callbacks read.
 */
package com.jalrilia.trainingapps.helper.onboarding.equipment

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilia.api.helper.model.equipment.EquipmentModelV3
import com.jalrilia.api.helper.model.equipment.ListEquipmentModel
import com.jalrilia.core.BaseActivity
import com.jalrilia.equipment.EquipmentDiscoveryParentFragment
import com.jalrilia.trainingapps.equipment.helper.FoundDevice
import com.jalrilia.trainingapps.equipment.helper.antplus.discovery.ANTPlusDiscovery
import com.jalrilia.trainingapps.helper.ManageEquipmentActivity
import unnamed.AntPlusDependencyHelper
import unnamed.CancelBluetoothListener
import unnamed.ConnectionSource
import unnamed.DeviceAdapter
import unnamed.DeviceChecker
import unnamed.DeviceFoundRunnable
import unnamed.DeviceListener
import unnamed.DiscoveryPresenter
import unnamed.EquipmentTypes
import unnamed.LearnMoreListener
import unnamed.NavigationHelper
import unnamed.PermissionRequestContract
import unnamed.Permissions
import unnamed.R
import unnamed.RefreshRunnable
import unnamed.SaveClickListener
import unnamed.ScreenType
import unnamed.loadImage

/**
 * Overrides the EquipmentDiscoveryParentFragment callbacks; each DiscoveryPresenter is built with
 * this fragment as its second argument.
 */
class EquipmentDiscoveryFragment : EquipmentDiscoveryParentFragment() {
    /**
     * Inflated layout kept for later lookups; most lookups use safe calls, so a callback that runs
     * without a view leaves the UI untouched.
     */
    private var rootView: View? = null
    private lateinit var equipmentBrand: ListEquipmentModel
    /**
     * The same Bundle object taken from arguments in onCreateView; onDeviceSelectedForSummary
     * writes the found device into it and returns it as the fragment result.
     */
    private lateinit var dataEquipment: Bundle
    private lateinit var equipmentModel: EquipmentModelV3
    /**
     * One presenter per protocol of equipmentModel; startDiscovery2 empties and refills it, so it
     * stays empty while Bluetooth is off or absent.
     */
    private var presenters: ArrayList<DiscoveryPresenter> = ArrayList();
    /**
     * Recreated on every startDiscovery2 call, so it is first set during onCreateView.
     */
    private lateinit var equipmentANTPlusDependencyNotInstalledHelper: AntPlusDependencyHelper
    /**
     * Assigned at the end of onCreateView; requestBluetoothEnable launches it on Android 12 and
     * later.
     */
    private lateinit var bluetoothPermissionLauncher: ActivityResultLauncher<String>

    override val screenConfig: ScreenType
        get() = ScreenType.EQUIPMENT_DISCOVERY

    /**
     * Any change of connection type switches the screen to the searching state: permission button
     * hidden, no-device text and spinner shown.
     */
    override fun onToggleChanged(connectionType: ConnectionSource.ConnectionType) {
        showNoDeviceFound()
    }

    /**
     * The device is posted through runOnUiThread so DeviceFoundRunnable runs on the main thread;
     * with no attached activity it is dropped.
     */
    override fun onDeviceFound(device: FoundDevice) {
        activity?.runOnUiThread(DeviceFoundRunnable(23, this, device))
    }

    override fun onResume() {
        super.onResume()
        // The ANT+ text is hidden on each resume and only reappears through onScanFinished or
        // onDeviceUpdated.
        rootView?.findViewById<TextView>(R.id.onboardingEquipmentDiscoveryAntPlusTextView)
            ?.visibility = View.GONE
        // Fails if the view was never created
        equipmentANTPlusDependencyNotInstalledHelper
        // Permissions of all presenters are merged into a set, so one needed by several protocols
        // is requested once; for example lists {A, B} and {B} give {A, B}.
        val supportedEquipmentPermissions = presenters
            .flatMap { it.discovery.permissionNeeded }
            .toSet()
        val baseActivity = activity as BaseActivity
        // If anything is missing, the activity is asked to request it and no discovery starts on
        // this resume.
        if (baseActivity.permissionManager.hasMissingPermissions(supportedEquipmentPermissions.toList())) {
            (activity as BaseActivity).checkPermissions(manualScope = null, supportedEquipmentPermissions.toList())
        } else if (presenters.isNotEmpty()) {
            // Each discovery gets its allowed equipment and is reset before start on every resume,
            // because onPause stopped these same discovery objects.
            presenters.forEach { presenter ->
                presenter.discovery.apply {
                    setPermissions(presenter.allowedEquipment)
                    onReset()
                }.start()
            }
        }
    }

    /**
     * Scanning stops on every pause, so it only runs while the fragment is resumed.
     */
    override fun onPause() {
        // Fails if the view was never created
        equipmentANTPlusDependencyNotInstalledHelper
        stopDiscovery()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopDiscovery()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when registration in onCreateView failed; the exception is
            // printed and ignored.
            activity?.unregisterReceiver(bluetoothReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestMissingPermissions()
    }

    /**
     * Unlike onResume, this checks each presenter separately, so the activity may be asked several
     * times. A presenter that needs nothing and whose discovery is an ANTPlusDiscovery reports
     * Permissions.NONE to the activity as granted.
     */
    private fun requestMissingPermissions() {
        presenters.forEach { presenter ->
            if (presenter.discovery.permissionNeeded.isNotEmpty()) {
                (activity as BaseActivity).checkPermissions(
                    manualScope = null,
                    presenter.discovery.permissionNeeded
                        .toList()
                )
            } else if (presenter.discovery is ANTPlusDiscovery) {
                (activity as BaseActivity).onPermissionsGranted(
                    Permissions.NONE
                )
            }
        }
    }

    /**
     * Order matters here: arguments fill the lateinit fields before any view reads them,
     * startDiscovery2 needs equipmentModel, and the result launcher is registered before the
     * fragment starts.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.onboarding_fragment_equipment_discovery, container, false
        )
        // Without arguments the lateinit fields stay unset and the later reads of dataEquipment
        // and equipmentBrand throw; a missing "equipmentBrand" or "equipmentModel" entry throws at
        // once through !!.
        arguments?.let { bundle ->
            dataEquipment = bundle
            equipmentBrand = bundle.getParcelable<ListEquipmentModel>("equipmentBrand")!!
            equipmentModel = dataEquipment.getParcelable<EquipmentModelV3>("equipmentModel")!!
        }
        // The button asks the activity with only an empty manualScope lambda, leaving the
        // permission list to that method's default.
        rootView?.findViewById<Button>(R.id.onboardingEquipmentDiscoveryAllowPermissionButton)
            ?.setOnClickListener {
                (activity as BaseActivity).checkPermissions(
                    manualScope = {})
            }
        // Initial state: spinner and no-device text hidden, permission button shown;
        // startDiscovery2 below switches to the searching state when Bluetooth is on.
        rootView?.findViewById<ProgressBar>(R.id.onboardingEquipmentLoadingDiscoveryProgressBar)?.visibility =
            View.GONE
        rootView?.findViewById<TextView>(R.id.onboardingEquipmentDiscoveryNoDeviceFoundTextView)?.visibility =
            View.GONE
        rootView?.findViewById<Button>(R.id.onboardingEquipmentDiscoveryAllowPermissionButton)?.visibility =
            View.VISIBLE
        // The type label comes from the "idType" int in the arguments, mapped through
        // EquipmentTypes.forId to a string resource.
        rootView?.findViewById<TextView>(R.id.onboardingEquipmentDiscoveryTypeEquipmentTextView)?.text =
            resources.getString(
                EquipmentTypes.forId(
                    dataEquipment.getInt(
                        "idType"
                    )
                ).labelRes
            )
        rootView?.findViewById<TextView>(R.id.onboardingEquipmentDiscoveryBrandNameTextView)?.text =
            equipmentBrand.name
        rootView?.findViewById<ImageView>(R.id.onboardingEquipmentDiscoveryImageView)?.let {
            it.loadImage(
                equipmentBrand.logo,
                null,
                false
            )
        }
        // Inside ManageEquipmentActivity the back and close buttons are hidden; elsewhere back
        // calls onBackPressed and close finishes the activity.
        activity?.let {
            if (it is ManageEquipmentActivity) {
                rootView!!.findViewById<Button>(R.id.onboardingEquipmentDiscoveryBackButton).visibility =
                    View.GONE
                rootView!!.findViewById<Button>(R.id.onboardingEquipmentDiscoveryCloseButton).visibility =
                    View.GONE
            } else {
                rootView?.findViewById<Button>(R.id.onboardingEquipmentDiscoveryBackButton)
                    ?.setOnClickListener {
                        activity?.onBackPressed()
                    }
                rootView?.findViewById<Button>(R.id.onboardingEquipmentDiscoveryCloseButton)
                    ?.setOnClickListener {
                        activity?.finish()
                    }
            }
        }
        rootView?.findViewById<RecyclerView>(R.id.onboardingEquipmentDiscoveryListDeviceRecyclerView)
            ?.let {
                it.layoutManager = LinearLayoutManager(it.context)

                // The adapter starts with an empty list and is given deviceListener and the shared
                // dataEquipment bundle.
                it.adapter = DeviceAdapter(
                    deviceListener, ArrayList<FoundDevice>(), dataEquipment
                )
            }
        if (resources.getBoolean(R.bool.isTablet)) {
            rootView?.findViewById<RecyclerView>(R.id.onboardingEquipmentDiscoveryListDeviceRecyclerView)
                ?.let { it.isNestedScrollingEnabled = false }
        }
        // startDiscovery2 runs before the receiver is registered, so the current adapter state is
        // handled directly and later changes arrive as broadcasts.
        startDiscovery2()
        try {
            activity?.registerReceiver(
                bluetoothReceiver as BroadcastReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED) as IntentFilter
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Registered here, before the fragment is started, as the activity result API requires.
        // The spinner is shown, and once the permission is held the system enable dialog follows.
        bluetoothPermissionLauncher = registerForActivityResult(PermissionRequestContract(0)) {
            showProgress()
            // The grant is read back with checkSelfPermission rather than from the callback
            // argument; only when BLUETOOTH_CONNECT is held does the enable request start, with
            // request code 40.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                context?.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
            ) {
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 40)
            }
        }
        return rootView
    }

    /**
     * Only ACTION_STATE_CHANGED is handled; a missing EXTRA_STATE yields BluetoothAdapter.ERROR,
     * which matches no branch, and STATE_TURNING_OFF is ignored too.
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action!!
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                when (intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )) {
                    // On STATE_OFF the spinner is hidden, discovery is stopped and the user is
                    // asked to enable Bluetooth again.
                    BluetoothAdapter.STATE_OFF -> {
                        rootView?.findViewById<ProgressBar>(R.id.onboardingEquipmentLoadingDiscoveryProgressBar)
                            ?.visibility = View.GONE
                        stopDiscovery()
                        showBluetoothPermissionDialog()
                    }
                    BluetoothAdapter.STATE_ON -> {
                        // startDiscovery2 replaces the presenters, so the new ones are started
                        // here only when the fragment is resumed and no permission is missing; if
                        // the fragment is not resumed, the next onResume starts them.
                        startDiscovery2()
                        val needed = presenters
                            .flatMap { it.discovery.permissionNeeded }
                            .toSet()
                            .toList()
                        if (isResumed && !(activity as BaseActivity).permissionManager.hasMissingPermissions(needed)) {
                            presenters.forEach { presenter ->
                                presenter.discovery.apply {
                                    setPermissions(presenter.allowedEquipment)
                                    onReset()
                                }.start()
                            }
                        }
                    }
                    // While Bluetooth turns on, the searching state is shown ahead of STATE_ON.
                    BluetoothAdapter.STATE_TURNING_ON -> {
                        showNoDeviceFound()
                    }
                }
            }
        }
    }

    private fun showProgress() {
        rootView?.findViewById<ProgressBar>(R.id.onboardingEquipmentLoadingDiscoveryProgressBar)?.visibility =
            View.VISIBLE
    }

    /**
     * For the listed device numbers the user must confirm in a non-cancelable dialog before the
     * device goes to onDeviceSelectedForSummary, and Cancel does nothing. Otherwise a generic
     * brand opens the dialog_generic_brand form, and any other brand goes straight to
     * onDeviceSelectedForSummary. Without a context no dialog is shown and the device is not
     * passed on.
     */
    private val deviceListener: DeviceListener = object : DeviceListener {
        override fun onDeviceFound(device: FoundDevice) {
            when (device.deviceNumber) {
                17, 20, 21, 18, 19, 63 -> {
                    context?.let {
                        AlertDialog.Builder(it)
                            .setMessage(getString(R.string.dialog_bluetooth_bt_ble_message))
                            .setPositiveButton(getString(R.string.sensorDetails_save)) { _, _ ->
                                onDeviceSelectedForSummary(device)
                            }
                            .setNegativeButton(android.R.string.cancel
                            ) { dialog, which -> }
                            .setCancelable(false)
                            .show()
                    }
                }
                else -> if (equipmentBrand.genericBrand) {
                    context?.let {
                        val view =
                            (it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                                R.layout.dialog_generic_brand, null
                            )

                        // Inside apply, this is the AlertDialog, so the cancel button dismisses it
                        // and SaveClickListener receives both the fragment and the dialog.
                        val dialog = AlertDialog.Builder(it).setCancelable(true).setView(view)
                            .create().apply {
                                view.findViewById<Button>(R.id.buttonCancelEquipment)
                                    .setOnClickListener { dismiss() }
                                view.findViewById<Button>(R.id.buttonSaveEquipment)
                                    .setOnClickListener(
                                        SaveClickListener(device, view, this@EquipmentDiscoveryFragment, this, it)
                                    )
                            }

                        dialog.show()
                    }
                } else {
                    onDeviceSelectedForSummary(device)
                }
            }
        }
    }

    /**
     * DeviceChecker is given the device and its address; onFound ends scanning and returns the
     * result, while onWrongDevice removes the device from the list.
     */
    override fun onDeviceSelectedForSummary(device: FoundDevice) {
        val context = requireContext()
        DeviceChecker(device, context, device.address, object : DeviceChecker.DeviceCheckCallback {
            override fun onFound(foundDevice: FoundDevice) {
                stopDiscovery()
                // The keys are added to the arguments bundle, so the result also carries the
                // brand, model and "idType" to whoever reads "DataEquipmentContent".
                dataEquipment.putBoolean("deviceIsFound?", true)
                dataEquipment.putParcelable("foundDevice", foundDevice)
                dataEquipment.putBoolean("reload", true)
                NavigationHelper.setFragmentResult(
                    this@EquipmentDiscoveryFragment, "DataEquipmentContent", dataEquipment
                )
                activity?.runOnUiThread(RefreshRunnable(27, this@EquipmentDiscoveryFragment))
            }

            override fun onWrongDevice(foundDevice: FoundDevice) {
                Log.e("JalriliaDeviceChecker", "Service not Found. Wrong device!")

                val adapter = rootView?.findViewById<RecyclerView>(
                    R.id.onboardingEquipmentDiscoveryListDeviceRecyclerView
                )?.adapter as DeviceAdapter
                // The index is taken before removal because notifyItemRemoved needs the old
                // position; for devices [a, b, c], removing b notifies position 1. If the device
                // is absent, remove returns false and nothing is notified.
                val indexOf = adapter.devices.indexOf(foundDevice)
                if (adapter.devices.remove(foundDevice)) {
                    adapter.notifyItemRemoved(indexOf)
                }
            }
        })
    }

    /**
     * When a scan ends the ANT+ text is shown, and tapping it opens the missing-dependency dialog.
     */
    override fun onScanFinished() {
        rootView?.findViewById<TextView>(R.id.onboardingEquipmentDiscoveryAntPlusTextView)?.apply {
            setOnClickListener { showMissingDependencyDialog() }
        }?.visibility = View.VISIBLE
    }

    /**
     * Shows the same ANT+ text, but here a tap on it opens the Bluetooth enable dialog.
     */
    override fun onDeviceUpdated(uniqueId: String, name: String) {
        rootView?.findViewById<TextView>(R.id.onboardingEquipmentDiscoveryAntPlusTextView)
            ?.setOnClickListener {
                showBluetoothPermissionDialog()
            }
        rootView?.findViewById<TextView>(R.id.onboardingEquipmentDiscoveryAntPlusTextView)?.visibility =
            View.VISIBLE
    }

    /**
     * Called from onPause, onDestroy, STATE_OFF and onFound; with no presenters it does nothing.
     */
    fun stopDiscovery() {
        if (presenters.isNotEmpty()) {
            presenters.forEach { presenter ->
                presenter.discovery?.stop()
            }
        }
    }

    private fun requestBluetoothEnable() {
        // From Android 12 the BLUETOOTH_CONNECT runtime permission is requested before the
        // system enable dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableIntent, 40)
        }
    }

    /**
     * Enable leads to requestBluetoothEnable; cancel is handled by CancelBluetoothListener.
     */
    private fun showBluetoothPermissionDialog() {
        AlertDialog.Builder(context).apply {
            setTitle(R.string.onboardingEquipmentDiscovery_bluetooth_permission_title)
            setMessage(R.string.onboardingEquipmentDiscovery_bluetooth_permission_content)
            setPositiveButton(R.string.general_enable) { _, _ -> requestBluetoothEnable() }
            setNegativeButton(R.string.general_cancel, CancelBluetoothListener(2, this@EquipmentDiscoveryFragment))
        }.show()
    }

    /**
     * Presenters are added only when an adapter exists and is enabled. This is called again on
     * every STATE_ON broadcast, replacing the presenters with one per protocol each time.
     */
    private fun startDiscovery2() {
        // Clearing first means a call made while Bluetooth is off leaves no presenters, so
        // stopDiscovery and onResume then start or stop nothing.
        presenters.clear()
        if (BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().isEnabled) {
            showNoDeviceFound()
            for (protocol in equipmentModel.protocols) {
                // No presenter is added while the fragment is detached, since DiscoveryPresenter
                // needs the activity.
                if (activity != null) {
                    presenters.add(DiscoveryPresenter(activity!!, this, protocol))
                }
            }
        } else {
            showBluetoothPermissionDialog()
        }
        // Created whether or not Bluetooth is on, so the helper is set after the first call.
        equipmentANTPlusDependencyNotInstalledHelper = AntPlusDependencyHelper(context)

    }

    /**
     * Returns without a dialog when detached; the Learn more button is handled by
     * LearnMoreListener.
     */
    private fun showMissingDependencyDialog() {
        val context = context ?: return
        AlertDialog.Builder(context).setTitle(R.string.missing_dependency_dialog_title)
            .setMessage(R.string.ant_plus_not_installed_desc)
            .setPositiveButton(R.string.feed_learn_more, LearnMoreListener(context, 1))
            .setNegativeButton(R.string.general_cancel, null).create().show()
    }

    /**
     * Puts the screen in the searching state: permission button hidden, no-device text and spinner
     * shown.
     */
    private fun showNoDeviceFound() {
        rootView?.findViewById<Button>(R.id.onboardingEquipmentDiscoveryAllowPermissionButton)?.visibility =
            View.GONE
        rootView?.findViewById<TextView>(R.id.onboardingEquipmentDiscoveryNoDeviceFoundTextView)?.visibility =
            View.VISIBLE
        rootView?.findViewById<ProgressBar>(R.id.onboardingEquipmentLoadingDiscoveryProgressBar)?.visibility =
            View.VISIBLE
    }

    companion object {
    }
}
