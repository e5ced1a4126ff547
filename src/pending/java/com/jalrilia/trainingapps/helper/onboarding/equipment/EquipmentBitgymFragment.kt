/*
 * Runs the camera-based Bitgym detection step of the equipment flow and hands the result back to
 * the previous screen. onCreateView checks that every required view exists, building the binding
 * or throwing, and reads the brand, model and idType arguments into fields. onResume waits for
 * camera permission, then maps idType to a machine type, embeds a BitGymPreviewFragment in the
 * container and shows the continue button. Pressing continue goes through applyFoundDevice to
 * onDeviceSelectedForSummary, which writes into the argument bundle, publishes it as the
 * "DataEquipmentContent" result and pops back to equipmentFragment. That last step needs
 * onCreateView to have run with arguments present, because it reads the lateinit fields.
 */
package com.jalrilia.trainingapps.helper.onboarding.equipment

import com.jalrilia.training.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.jalrilia.api.helper.model.equipment.EquipmentModelV3
import com.jalrilia.api.helper.model.equipment.ListEquipmentModel
import com.jalrilia.api.helper.model.equipment.Protocol
import com.jalrilia.core.BaseActivity
import com.jalrilia.equipment.EquipmentDiscoveryParentFragment
import com.jalrilia.trainingapps.equipment.helper.FoundDevice
import com.jalrilia.trainingapps.equipment.helper.bitgym.fragment.BitGymPreviewFragment
import com.jalrilia.trainingapps.helper.ManageEquipmentActivity
import com.jalrilia.trainingapps.helper.onboarding.OnboardingActivity
import kotlinx.android.synthetic.main.onboarding_fragment_equipment_bitgym.*
import unnamed.AppServices
import unnamed.BitgymSessionListener
import unnamed.ButtonTint
import unnamed.ConnectionSource
import unnamed.EquipmentCategory
import unnamed.NotificationPermission
import unnamed.OnboardingFragmentEquipmentBitgymBinding
import unnamed.ScreenType
import unnamed.ViewBindingUtils

/**
 * Fragment dédié au flux de détection des machines Bitgym.
 *
 * Ce fragment utilise la caméra du téléphone via [BitGymPreviewFragment].
 *
 * Layout : `onboarding_fragment_equipment_bitgym.xml`
 */
class EquipmentBitgymFragment : EquipmentDiscoveryParentFragment() {

    /**
     * Assigned only in onCreateView, and only once every required view has been found.
     */
    lateinit var binding: OnboardingFragmentEquipmentBitgymBinding
    /**
     * Holds the fragment's own arguments bundle, not a copy, so the values written in
     * onDeviceSelectedForSummary also change this fragment's arguments.
     */
    lateinit var dataEquipment: Bundle
    /**
     * Set only when arguments are non-null; reading these fields after a creation without
     * arguments throws UninitializedPropertyAccessException.
     */
    lateinit var equipmentBrand: ListEquipmentModel
    lateinit var equipmentModel: EquipmentModelV3

    companion object {
        const val NO_ID_TYPE = 0
    }

    override val screenConfig get() = ScreenType.EQUIPMENT_BITGYM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.onboarding_fragment_equipment_bitgym, container, false)

        // Vues optionnelles du layout : recherchées mais non conservées
        ViewBindingUtils.findChildViewById(R.id.guideline76, view) as Guideline?
        ViewBindingUtils.findChildViewById(R.id.guideline77, view) as Guideline?
        ViewBindingUtils.findChildViewById(R.id.linearLayout2, view) as LinearLayout?

        var missingViewId = R.id.onboardingEquipmentBitgymAllowCameraButton
        // missingViewId is reassigned before each required lookup, so when a lookup returns null,
        // control falls through to the end and the error names that first missing view.
        val allowCameraButton = ViewBindingUtils.findChildViewById(missingViewId, view) as Button?
        if (allowCameraButton != null) {
            missingViewId = R.id.onboardingEquipmentBitgymBackButton
            val backButton = ViewBindingUtils.findChildViewById(missingViewId, view) as Button?
            if (backButton != null) {
                missingViewId = R.id.onboardingEquipmentBitgymCloseButton
                val closeButton = ViewBindingUtils.findChildViewById(missingViewId, view) as Button?
                if (closeButton != null) {
                    missingViewId = R.id.onboardingEquipmentBitgymContainerView
                    val containerView = ViewBindingUtils.findChildViewById(missingViewId, view) as FrameLayout?
                    if (containerView != null) {
                        missingViewId = R.id.onboardingEquipmentBitgymContinueButton
                        val continueButton = ViewBindingUtils.findChildViewById(missingViewId, view) as Button?
                        if (continueButton != null) {
                            missingViewId = R.id.onboardingEquipmentBitgymLoardingCamera
                            val loadingCamera = ViewBindingUtils.findChildViewById(missingViewId, view) as ProgressBar?
                            if (loadingCamera != null) {
                                missingViewId = R.id.onboardingEquipmentBitgymTypeEquipmentTextView
                                val typeEquipmentTextView =
                                    ViewBindingUtils.findChildViewById(missingViewId, view) as TextView?
                                if (typeEquipmentTextView != null) {
                                    ViewBindingUtils.findChildViewById(R.id.scrollView2, view) as ScrollView?
                                    ViewBindingUtils.findChildViewById(R.id.scrollView4, view) as ScrollView?

                                    binding = OnboardingFragmentEquipmentBitgymBinding(
                                        view as ConstraintLayout,
                                        allowCameraButton,
                                        backButton,
                                        closeButton,
                                        containerView,
                                        continueButton,
                                        loadingCamera,
                                        typeEquipmentTextView,
                                    )

                                    // Hidden until onResume has attached the camera preview and
                                    // set the click listener.
                                    binding.onboardingEquipmentBitgymContinueButton.visibility = View.GONE

                                    arguments?.let { bundle ->
                                        dataEquipment = bundle
                                        // A missing "equipmentBrand" argument throws a
                                        // NullPointerException here.
                                        equipmentBrand = bundle.getParcelable("equipmentBrand")!!
                                        // With no "equipmentModel" argument, the brand's first
                                        // classic model is used, which throws if classicModels is
                                        // empty.
                                        equipmentModel = bundle.getParcelable("equipmentModel")
                                            ?: equipmentBrand.classicModels[0]

                                        // Requires the model to list at least one protocol,
                                        // otherwise indexing throws.
                                        val protocol: Protocol = equipmentModel.protocols[0]

                                        // No default is given here, so an absent idType reads as 0
                                        // (the same value as NO_ID_TYPE), while onResume reads the
                                        // same key with a default of 2.
                                        val idType = requireArguments().getInt("idType")
                                        binding.onboardingEquipmentBitgymTypeEquipmentTextView.text =
                                            resources.getString(EquipmentCategory.fromId(idType).nameRes)

                                        // Inside ManageEquipmentActivity both navigation buttons
                                        // are hidden. Elsewhere, back pops to
                                        // equipmentSelectionFragments and keeps it on the stack,
                                        // and close goes up one level.
                                        if (requireActivity() is ManageEquipmentActivity) {
                                            binding.onboardingEquipmentBitgymCloseButton.visibility = View.GONE
                                            binding.onboardingEquipmentBitgymBackButton.visibility = View.GONE
                                        } else {
                                            binding.onboardingEquipmentBitgymBackButton.setOnClickListener {
                                                findNavController().popBackStack(R.id.equipmentSelectionFragments, false)
                                            }
                                            binding.onboardingEquipmentBitgymCloseButton.setOnClickListener {
                                                findNavController().navigateUp()
                                            }
                                        }
                                    }

                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups above returned null.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // While any camera permission is missing, this only asks for it and returns, so the
        // preview is set up on a later onResume once nothing is missing.
        val permissionNeeded = NotificationPermission.cameraPermissions
        if ((activity as BaseActivity).getPermissionChecker().hasMissingPermissions(permissionNeeded)) {
            (activity as BaseActivity).checkPermissions(null, permissionNeeded)
        } else {
            // Examples: 1 or 2 give a bike, 3 a treadmill, 5 a rowing machine; an absent key
            // defaults to 2 and an unknown value such as 9 falls back to bike.
            val idType = requireArguments().getInt("idType", 2)
            val typeEquipment = when (idType) {
                1, 2 -> ConnectionSource.MachineType.TYPE_BIKE
                3 -> ConnectionSource.MachineType.TYPE_TREADMILL
                4 -> ConnectionSource.MachineType.TYPE_ELLIPTICAL
                5 -> ConnectionSource.MachineType.TYPE_ROWING_MACHINE
                else -> ConnectionSource.MachineType.TYPE_BIKE
            }

            // Code machine Bitgym par défaut, remplacé par celui du type d'équipement choisi
            var modelMachineFindItCode = 31
            // forEach does not stop at the first hit, so the last Bitgym entry with a matching
            // machine type supplies the code; if none match, 31 is kept.
            ConnectionSource.getBitgymEquipments().forEach { bitgymEquipment ->
                if (bitgymEquipment.machineType == typeEquipment) {
                    modelMachineFindItCode = bitgymEquipment.code
                }
            }

            // Permission is granted at this point, so the allow-camera prompt and loading spinner
            // are no longer needed.
            binding.onboardingEquipmentBitgymAllowCameraButton.visibility = View.GONE
            binding.onboardingEquipmentBitgymLoardingCamera.visibility = View.GONE

            // currentActivity only serves as the Context for instantiation; any activity that is
            // neither OnboardingActivity nor ManageEquipmentActivity makes the cast throw
            // ClassCastException.
            activity?.let { activityLocal ->
                val currentActivity = if (activityLocal is OnboardingActivity) {
                    activityLocal as BaseActivity
                } else {
                    activityLocal as ManageEquipmentActivity
                }
                val fragment = Fragment.instantiate(
                    currentActivity,
                    BitGymPreviewFragment::class.java.name,
                )
                val bitgymPreviewFragment = fragment as BitGymPreviewFragment
                // The session is started on the new instance before it is attached by the
                // transaction below.
                bitgymPreviewFragment.startSession(typeEquipment, BitgymSessionListener())

                // The commit is skipped if the activity is finishing. Each resume replaces the
                // container's content with a fresh preview instance.
                activityLocal.runOnUiThread {
                    if (!activityLocal.isFinishing) {
                        childFragmentManager.beginTransaction()
                            .replace(R.id.onboardingEquipmentBitgymContainerView, bitgymPreviewFragment)
                            .commit()
                    }
                }

                // The listener captures the code chosen during this resume, so FoundDevice gets
                // the code matching the current idType.
                binding.onboardingEquipmentBitgymContinueButton.setOnClickListener {
                    applyFoundDevice(FoundDevice(modelMachineFindItCode))
                }
                binding.onboardingEquipmentBitgymContinueButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the synthetic accessor rather than binding, but both resolve the same view id; tint
        // and focusability are set here once per view creation.
        val btnContinue = onboardingEquipmentBitgymContinueButton as Button
        btnContinue.isFocusable = true
        ButtonTint.applyTo(btnContinue)
        btnContinue.requestFocus()
    }

    /**
     * Forwards every device found by the parent's discovery to the same summary path used by the
     * continue button.
     */
    override fun onDeviceFound(foundDevice: FoundDevice) {
        super.onDeviceFound(foundDevice)
        onDeviceSelectedForSummary(foundDevice)
    }

    /**
     * Writes into the arguments bundle, then sends that bundle under "DataEquipmentContent" to
     * whichever screen listens for it. Popping to equipmentFragment with inclusive false keeps
     * that destination as the visible screen. Throws if dataEquipment or equipmentModel was never
     * initialised.
     */
    override fun onDeviceSelectedForSummary(device: FoundDevice) {
        dataEquipment.putBoolean("deviceIsFound?", true)
        dataEquipment.putParcelable("equipmentModel", equipmentModel)
        dataEquipment.putParcelable("foundDevice", device)
        dataEquipment.putBoolean("reload", true)
        setFragmentResult("DataEquipmentContent", dataEquipment)
        findNavController().popBackStack(R.id.equipmentFragment, false)
    }

    /**
     * Stores the device's brand and model on the shared AppServices instance before any
     * navigation. It calls the parent's onDeviceFound directly rather than this class's override,
     * which would itself call onDeviceSelectedForSummary, then calls the summary step here.
     */
    fun applyFoundDevice(foundDevice: FoundDevice) {
        AppServices.getInstance().machineBrand = foundDevice.machineBrand
        AppServices.getInstance().machineModel = foundDevice.machineModel
        super.onDeviceFound(foundDevice)
        onDeviceSelectedForSummary(foundDevice)
    }
}
