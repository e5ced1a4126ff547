/*
 * Lets the user pick an equipment type, shows the found device they chose, and passes that choice
 * on to brand selection or initialization. onCreateView binds the views and reads the stored
 * "activity_main" sport, which onResume then uses, together with the host activity and
 * AccountManager, to decide which sport cells and type buttons become visible. Each type button
 * stores a type id from 1 to 5 in the shared savedState bundle and navigates to brand selection
 * with that bundle. The "DataEquipmentContent" fragment result replaces savedState. When it
 * reports a found device, the chosen button is highlighted, a brand, model and device summary is
 * shown, and the start button either closes ManageEquipmentActivity or moves on to initialization.
 */
package com.jalrilia.trainingapps.helper.onboarding.equipment

import com.jalrilia.training.R
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.jalrilia.api.helper.model.equipment.EquipmentModelV3
import com.jalrilia.api.helper.model.equipment.ListEquipmentModel
import com.jalrilia.trainingapps.equipment.helper.FoundDevice
import com.jalrilia.trainingapps.helper.ManageEquipmentActivity
import com.jalrilia.trainingapps.helper.onboarding.OnboardingActivity
import unnamed.AccountManager
import unnamed.AnalyticsTracker
import unnamed.ButtonTint
import unnamed.EquipmentBinding
import unnamed.FragmentHelper
import unnamed.ImageLoader
import unnamed.ImageRequest
import unnamed.Logger
import unnamed.NavAction
import unnamed.PreferenceHelper
import unnamed.ResourcesCompatUtil
import unnamed.ScaleStrategy
import unnamed.ScaleTransformation
import unnamed.ScreenType
import unnamed.StringIds

class EquipmentFragment : Fragment() {
    companion object {
        const val DEFAULT_ID: Int = 0
    }

    private lateinit var binding: EquipmentBinding
    /**
     * Set to a value from 1 to 5 by a type button's click handler just before openBrandSelection
     * reads it.
     */
    private var selectedTypeId: Int? = null
    /**
     * Bundle sent with every navigation from this screen. Each "DataEquipmentContent" result
     * replaces it entirely, so keys written before a result arrives are lost unless the result
     * carries them back.
     */
    private var savedState: Bundle = Bundle()
    /**
     * Sport read from preferences in onCreateView, then forwarded to brand selection and used in
     * onResume to pick the sport cells.
     */
    private var activityName: String = ""
    private lateinit var preferences: SharedPreferences
    private val cache = mutableMapOf<Any, Any>()
    /**
     * The back-press override is registered only during onboarding; other hosts keep the default
     * back behaviour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is OnboardingActivity) {
            activity?.let {
                // Because the callback is tied to this fragment's lifecycle, it stops intercepting
                // back presses once the fragment is no longer started. While it is active, back
                // opens the close dialog instead of leaving the screen.
                it.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        (activity as OnboardingActivity).showCloseDialog()
                    }
                })
            }
        }
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
       // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.onboarding_fragment_equipment, container, false)
        // A view the layout must contain; a missing one is reported by its resource name
        fun <T : View> requiredView(id: Int): T =
                view.findViewById<T>(id)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // These two lookups may return null. The arrow is stored as nullable in the binding and
        // updated with a safe call.
        val arrowSumImageView: ImageView?
                        = view.findViewById(R.id.arrowSumImageView)
        val start: LinearLayout?
                = view.findViewById(R.id.linearLayout8)
        val cycling: LinearLayout
                = requiredView(R.id.onboardingEquipment_cell_cycling)
        val rowing: LinearLayout
                = requiredView(R.id.onboardingEquipment_cell_rowing)
        val running: LinearLayout
                = requiredView(R.id.onboardingEquipment_cell_running)
        val summary: LinearLayout
                = requiredView(R.id.onboardingEquipment_cell_summary)
        val summaryBrand: ImageView
                = requiredView(R.id.onboardingEquipment_cell_summary_brandImageView)
        val summaryBrandText: TextView
                = requiredView(R.id.onboardingEquipment_cell_summary_brandTextView)
        val summaryDiscoveryName: TextView
                = requiredView(R.id.onboardingEquipment_cell_summary_equipmentDiscoveryNameTextView)
        val summary4: TextView
                = requiredView(R.id.onboardingEquipment_cell_summary_equipmentModelTextView)
        val crossTrainer: ImageButton
                = requiredView(R.id.onboardingEquipmentCrossTrainerImageButton)
        val exerciseBike: ImageButton
                = requiredView(R.id.onboardingEquipmentExerciseBikeImageButton)
        val homeTrainer: ImageButton
                = requiredView(R.id.onboardingEquipmentHomeTrainerImageButton)
        val ignore2: TextView
                = requiredView(R.id.onboardingEquipmentIgnore2TextView)
        val logo: ImageView
                = requiredView(R.id.onboardingEquipmentLogo)
        val rowingMachine: ImageButton
                = requiredView(R.id.onboardingEquipmentRowingMachineImageButton)
        val startButton: Button
                = requiredView(R.id.onboardingEquipmentStartButton)
        val treadmill: ImageButton
                = requiredView(R.id.onboardingEquipmentTreadmillImageButton)
        val scrollView: ScrollView
                = requiredView(R.id.scrollView3)
        // The layout's root view must be a FrameLayout, otherwise this cast throws.
        binding = EquipmentBinding(
                view as FrameLayout,
                arrowSumImageView,
                cycling,
                rowing,
                running,
                summary,
                summaryBrand,
                summaryBrandText,
                summaryDiscoveryName,
                crossTrainer,
                exerciseBike,
                homeTrainer,
                ignore2,
                logo,
                rowingMachine,
                startButton,
                treadmill,
        )

        // When managing equipment from ManageEquipmentActivity, the onboarding logo is hidden.
        if (activity is ManageEquipmentActivity) {
            binding.logo.visibility = View.GONE
        }
        preferences = PreferenceHelper.getDefault(requireContext())
        val view2 = binding.root
        // Hides any soft keyboard left open by the previous screen.
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view2.windowToken, 0)
        // Falls back to an empty string when the key is absent. In onResume an empty value matches
        // none of the named sports, so all three sport cells are shown.
        activityName = preferences.getString("activity_main", "")!!
        if (activity != null) {
            // The ignore link is hidden in ManageEquipmentActivity. During onboarding it skips
            // setup through goToHome; for any other host it is left without a handler.
            if (activity is ManageEquipmentActivity) {
                binding.ignore2.visibility = View.GONE
            } else {
                if (activity is OnboardingActivity) {
                    binding.ignore2.setOnClickListener {
                        goToHome()
                    }
                }
            }
        }
        return binding.root
    }
    override fun onResume() {
        // The host class name is logged so the same screen can be told apart by where it was
        // opened from.
        AnalyticsTracker.log("Equipment from " + (activity?.javaClass?.simpleName ?: "null activity"))
        AnalyticsTracker.trackScreen(requireContext(), ScreenType.EQUIPMENT)
        val currentNavController = activityName
        // Listeners are set again on every resume. Each one writes its own type id (home trainer
        // 1, exercise bike 2, treadmill 3, cross trainer 4, rowing machine 5); the result handler
        // and setButtonIcon use the same numbering.
        binding.homeTrainer.setOnClickListener {
            selectedTypeId = 1
            openBrandSelection()
        }
        ButtonTint.tint(binding.homeTrainer)
        binding.exerciseBike.setOnClickListener {
            selectedTypeId = 2
            openBrandSelection()
        }
        ButtonTint.tint(binding.exerciseBike)
        binding.treadmill.setOnClickListener {
            selectedTypeId = 3
            openBrandSelection()
        }
        ButtonTint.tint(binding.treadmill)
        binding.crossTrainer.setOnClickListener {
            selectedTypeId = 4
            openBrandSelection()
        }
        ButtonTint.tint(binding.crossTrainer)
        binding.rowingMachine.setOnClickListener {
            selectedTypeId = 5
            openBrandSelection()
        }
        ButtonTint.tint(binding.rowingMachine)
        // This block only ever makes views visible and hides none, so a view's starting visibility
        // comes from the layout. Visibility added on an earlier resume stays in place.
        activity?.let {
            // Outside onboarding, all three sport cells are offered.
            if (it !is OnboardingActivity) {
                binding.rowing.visibility = View.VISIBLE
                binding.running.visibility = View.VISIBLE
                binding.cycling.visibility = View.VISIBLE
            } else if (!AccountManager.get().isDeviceConnected()) {
                when (currentNavController) {
                    "cycling" -> {
                        binding.cycling.visibility = View.VISIBLE
                    }
                    "rowing" -> {
                        binding.rowing.visibility = View.VISIBLE
                    }
                    "running" -> {
                        binding.running.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.rowing.visibility = View.VISIBLE
                        binding.running.visibility = View.VISIBLE
                        binding.cycling.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.rowing.visibility = View.VISIBLE
            }
            // The account's equipment type string picks which type buttons appear. "training" and
            // any unlisted value show all five, "waterrower" shows only the rowing machine, and
            // "tunturi" shows all but the home trainer.
            when (AccountManager.get().equipmentType) {
                "training" -> {
                    binding.crossTrainer.visibility = View.VISIBLE
                    binding.exerciseBike.visibility = View.VISIBLE
                    binding.treadmill.visibility = View.VISIBLE
                    binding.rowingMachine.visibility = View.VISIBLE
                    binding.homeTrainer.visibility = View.VISIBLE
                }

                "waterrower" -> {
                    binding.rowingMachine.visibility = View.VISIBLE
                }
                "tunturi" -> {
                    binding.exerciseBike.visibility = View.VISIBLE
                    binding.treadmill.visibility = View.VISIBLE
                    binding.rowingMachine.visibility = View.VISIBLE
                    binding.crossTrainer.visibility = View.VISIBLE
                }
                else -> {
                    binding.homeTrainer.visibility = View.VISIBLE
                    binding.crossTrainer.visibility = View.VISIBLE
                    binding.exerciseBike.visibility = View.VISIBLE
                    binding.treadmill.visibility = View.VISIBLE
                    binding.rowingMachine.visibility = View.VISIBLE
                }
            }
            // With a connected device, this selects the rowing machine automatically and goes
            // straight to brand selection. Once a result has set "deviceIsFound?", later resumes
            // skip it, so returning to this screen does not navigate away again.
            if (AccountManager.get().isDeviceConnected() && !savedState.getBoolean("deviceIsFound?", false)) {
                binding.rowingMachine.performClick()
            }
        }
        // The incoming bundle becomes savedState as a whole. Later type clicks and the start
        // button therefore build on whatever the previous screens returned.
        FragmentHelper.setFragmentResultListener(this, "DataEquipmentContent") { key, bundleResult ->
            savedState = bundleResult
                if (savedState.getBoolean("deviceIsFound?", false)) {
                    // "reload" is set by the start button. When a bundle comes back with it, the
                    // confirmed brand, model, device and type are copied into the "Tmp" keys that
                    // the summary reads, and the flag is cleared so the copy runs once. A missing
                    // "idType" becomes -1 here.
                    if (savedState.getBoolean("reload")) {
                        savedState.putParcelable("equipmentBrandTmp", savedState.getParcelable("equipmentBrand"))
                        savedState.putParcelable("equipmentModelTmp", savedState.getParcelable("equipmentModel"))
                        savedState.putParcelable("foundDeviceTmp", savedState.getParcelable("foundDevice"))
                        savedState.putInt("idTypeTmp", savedState.getInt("idType", -1))
                        savedState.putBoolean("deviceIsFound?", true)
                        savedState.putBoolean("reload", false)
                    }
                    // An absent key reads as 0 and the copied default as -1; neither matches a
                    // branch, so no button is highlighted in those cases.
                    when (savedState.getInt("idTypeTmp")) {
                        1 -> {
                            setButtonIcon(binding.homeTrainer, R.drawable.ic_equipment_home_trainer_black)
                        }
                        2 -> {
                            setButtonIcon(binding.exerciseBike, R.drawable.ic_equipment_velo_appartement_black)
                        }
                        3 -> {
                            setButtonIcon(binding.treadmill, R.drawable.ic_equipment_tapis_de_course_black)
                        }
                        4 -> {
                            setButtonIcon(binding.crossTrainer, R.drawable.ic_equipment_velo_elliptique_black)
                        }
                        5 -> {
                            setButtonIcon(binding.rowingMachine, R.drawable.ic_equipment_rameur_black)
                        }
                    }
                    // Whenever "deviceIsFound?" is true, all three "Tmp" entries must be present
                    // with these types; a missing one throws, and a different type fails the cast.
                    val equipmentBrandTmp = savedState.getParcelable<Parcelable>("equipmentBrandTmp")!! as ListEquipmentModel
                    val equipmentModelTmp = savedState.getParcelable<Parcelable>("equipmentModelTmp")!! as EquipmentModelV3
                    val foundDeviceTmp = savedState.getParcelable<Parcelable>("foundDeviceTmp")!! as FoundDevice
                    binding.arrowSum?.visibility = View.VISIBLE
                    binding.summary.visibility = View.VISIBLE
                    binding.summaryBrandText.text = equipmentBrandTmp.name
                    // The model name view is looked up by id from the root rather than read from
                    // the binding.
                    binding.root.findViewById<TextView>(R.id.onboardingEquipment_cell_summary_equipmentModelTextView).text = equipmentModelTmp.name
                    binding.summaryDiscoveryName.text = foundDeviceTmp.name
                    // The brand logo is loaded only while the fragment still has a context,
                    // showing the app logo as a placeholder until it arrives.
                    context?.let {
                        val requestOptions = ImageLoader.with(requireContext())
                                .load(equipmentBrandTmp.logo)
                                .placeholder(R.drawable.ic_logo)
                                .scale(ScaleStrategy.DEFAULT, ScaleTransformation(), true) as ImageRequest
                        requestOptions.into(binding.summaryBrandImage)
                    }
                    // In ManageEquipmentActivity the start button is relabelled as adding a new
                    // sensor.
                    if (activity is ManageEquipmentActivity) {
                        binding.startButton.text = binding.startButton.resources.getString(StringIds.sensors_add_new)
                        ButtonTint.tint(binding.startButton)
                    }

          // The click writes the shown selection back under the main keys and sets "reload". The
          // next bundle that returns with these flags then refreshes the "Tmp" summary values from
          // them.
          binding.startButton.setOnClickListener {
            savedState.putParcelable("equipmentBrand", equipmentBrandTmp)
            savedState.putParcelable("equipmentModel", equipmentModelTmp)
            savedState.putParcelable("foundDevice", foundDeviceTmp)
            savedState.putBoolean("reload", true)
            savedState.putBoolean("deviceIsFound?", true)
            // ManageEquipmentActivity is simply closed. Any other host navigates to equipment
            // initialization with the full bundle.
            if (activity != null) {
                if (activity is ManageEquipmentActivity) {
                    activity?.finish()
                } else {
                    ButtonTint.navigate(
                        FragmentHelper.findNavController(this@EquipmentFragment),
                        NavAction(R.id.action_equipmentFragment_to_equipmentInitializationFragment),
                        savedState
                    )
                }
            }
        }
        // The start button becomes visible only once a found device is summarised.
        if (binding.startButton.visibility == View.GONE) {
            binding.startButton.visibility = View.VISIBLE
        }
            }
        }
        super.onResume()
    }
    /**
     * Focus starts on the home trainer button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(R.id.onboardingEquipmentHomeTrainerImageButton).requestFocus()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }
    /**
     * Marks a type button as chosen. Its background is swapped to the highlight style and the
     * given drawable is loaded into it. Nothing happens once the fragment has no context.
     */
    private fun setButtonIcon(button:ImageButton, drawable: Int){
        context?.let {
            val requestOptions = ImageLoader.with(it)
                    .loadResource(drawable)
                    .scale(ScaleStrategy.DEFAULT, ScaleTransformation(), true) as ImageRequest
            button.background =  ResourcesCompatUtil.getDrawable(resources, R.drawable.onboarding_style_button_equipment_highlight, null)
            requestOptions.into(button)
        }
    }
    /**
     * During onboarding, this navigates to the bottom navigation screen before closing the host.
     * Any other host activity is just finished.
     */
    private fun goToHome() {
        activity?.let {
            if (activity is OnboardingActivity) {
                ButtonTint.navigate(
                        FragmentHelper.findNavController(this),
                        NavAction(R.id.action_equipmentFragment_to_bottomNavigationActivity),
                        null
                )
            }
            it.finish()
        }
    }

    private fun openBrandSelection() {

        // Relies on the click handler having set selectedTypeId first; a null value throws here.
        savedState.putInt("idType", selectedTypeId!!)
        // Previously stored keys stay in the bundle, so a found device from an earlier result also
        // travels on to brand selection.
        savedState.putString("activity_main", activityName)


        activity?.let {
            Logger.get().log("Sport selected: ${selectedTypeId ?: "Unknown value"}")
            ButtonTint.navigate(
                    FragmentHelper.findNavController(this),
                    NavAction(R.id.action_equipmentFragment_to_equipmentBrandFragment),
                    savedState
            )
        }
    }
}
