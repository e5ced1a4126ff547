/*
 * Lists the equipment brands for the equipment type chosen in an earlier onboarding step and moves
 * on to the model screen once a brand is picked. onCreateView reads the arguments and account
 * settings, then loads the list. When offline it parses the cached JSON from the equipment DAO;
 * when online it clears that cache and loads on the IO dispatcher inside the fragment's coroutine
 * scope. showBrands pulls the "Camera" and "Sensors" entries out into their own cards, skips ahead
 * when exactly one brand exists, and otherwise fills a grid. The arguments bundle is shared: every
 * navigation path writes its choice into it before passing it on.
 */
package com.jalrilia.trainingapps.helper.onboarding.equipment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.api.helper.model.equipment.ListEquipmentModel
import com.jalrilia.trainingapps.helper.ManageEquipmentActivity
import com.jalrilia.trainingapps.helper.R
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import unnamed.AccountManager
import unnamed.AnalyticsTracker
import unnamed.AppEquipment
import unnamed.BrandAdapter
import com.jalrilia.trainingapps.helper.onboarding.equipment.BrandSelectListener
import unnamed.ButtonTint
import unnamed.ConnectionSource
import unnamed.CoroutineScopes
import unnamed.CrashReporter
import unnamed.DelegatingClickListener
import unnamed.DownloadsClick
import unnamed.EquipmentBrandClickListener
import unnamed.EquipmentFetchCallback
import unnamed.EquipmentFetchTask
import unnamed.EquipmentParser
import unnamed.EquipmentType
import unnamed.IndexedClickListener
import unnamed.ListUtils
import unnamed.Logger
import unnamed.LoggerExtensions
import unnamed.MathUtils
import unnamed.NavAction
import unnamed.NavigationHelper
import unnamed.RequestRunnable
import unnamed.ResultCallback
import unnamed.ScreenType
import unnamed.StringUtils
import unnamed.UserSession
import unnamed.ViewFinder
import unnamed.loadEquipmentData

class EquipmentBrandFragment : Fragment() {

    /**
     * Read from the "idType" argument, which gives 0 when the key is absent. It stays null when
     * there are no arguments, and then the force-unwraps in onCreateView and navigateToBitgym
     * throw.
     */
    private var equipmentIdType: Int? = null
    /**
     * Assigned only when arguments exist. The brand listener, navigateToBitgym and the
     * single-brand path all write into it, so without arguments they throw an
     * uninitialized-property error.
     */
    private lateinit var dataEquipmentBundle: Bundle
    private lateinit var applicationParams: AccountManager
    private var sensorsEquipment: ListEquipmentModel? = null
    private var cameraEquipment: ListEquipmentModel? = null
    private var rootView: View? = null
    /**
     * Grid span count: 2 by default, raised to 4 when R.bool.isTablet is true. It must be set
     * before any grid is built.
     */
    private var columnCount = 2
    /**
     * Replaced wholesale by the loader or the parser. It outlives the view, so a non-empty list
     * makes onCreateView redisplay it instead of loading again.
     */
    private var brandModels: MutableList<ListEquipmentModel> = ArrayList()
    /**
     * Uses the Main dispatcher so showBrands runs on the UI thread after the IO load. The Job lets
     * the cancel in onDestroy stop every child coroutine.
     */
    private val coroutineScope =
        CoroutineScope(Dispatchers.Main + Job() + CoroutineErrorHandler())

    /**
     * Receives uncaught failures from coroutines launched in coroutineScope, such as an exception
     * from loadEquipmentData. It wraps the failure as a cause, reports it, and shows the error
     * snackbar.
     */
    private inner class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(coroutineContext: CoroutineContext, e: Throwable) {
            val wrapped = Exception(210.toString(), e)
            LoggerExtensions.report(Logger.instance, wrapped, wrapped)
            // No snackbar appears once the fragment is detached, because activity is then null.
            activity?.runOnUiThread(ErrorSnackbarRunnable(this@EquipmentBrandFragment))
        }
    }

    /**
     * Runs a remote fetch with the filter for all types (a null kind includes every allowed
     * source). That filter keeps its trailing separator, unlike the one trimmed in onCreateView.
     */
    private fun fetchRemoteEquipment(manufacturers: String?) {
        val fetchTask = EquipmentFetchTask(CoroutineScopes())
        val filter = buildEquipmentFilter(null)
        fetchTask.filter = filter
        fetchTask.manufacturers = manufacturers
        val userId = applicationParams.sessionToken
        fetchTask.userId = userId
        val context: Context = requireContext()
        fetchTask.context = context
        val callback = EquipmentFetchCallback(fetchTask)
        fetchTask.callback = callback
        val requestRunnable = RequestRunnable(1, fetchTask)
        val result: ResultCallback = ResultCallback(requestRunnable)
        fetchTask.resultCallback = result
        // Started last, so the filter, user, context and callbacks are all set on the task first.
        fetchTask.execute()
    }

    /**
     * launch returns immediately, so the remote fetch below starts alongside the local load, not
     * after it.
     */
    private fun getListEquipment(equipmentAllowed: String, applicationIdType: String, manufacturers: String?) {
        coroutineScope.launch {
            brandModels = withContext(Dispatchers.IO) { loadEquipmentData(equipmentAllowed, manufacturers, applicationIdType) }.toMutableList()
            showBrands() // Show data
        }
        try {
            // A failure here is only logged. The launched load still finishes and shows the
            // brands.
            if (AccountManager.getInstance().isLoggedIn) {
                fetchRemoteEquipment(manufacturers)
            }
        } catch (ex: Exception) {
            Logger.instance.d(ex, "getListEquipment: Error")
        }
    }

    // Brands
    private fun showBrands() {
        rootView?.findViewById<ProgressBar>(R.id.onboardingEquipmentLoadingBrandProgressBar)?.setVisibility(View.GONE)

        // Set when the single-brand shortcut navigates, so the grid is not built for a screen
        // being left.
        var navigated = false
        val cameraModel = brandModels.find { equipmentModel: ListEquipmentModel -> equipmentModel.name == "Camera" }
        // The camera entry gets its own card and is removed from the brand list
        if (cameraModel != null) {
            cameraEquipment = cameraModel
            val imgLogoUrl: String? = cameraModel.logo
            // Guards the resources call and the rootView force-unwrap below, both of which fail
            // once the fragment is detached.
            if (context != null && isAdded) {
                val brandCardView: ImageView = rootView!!.findViewById(R.id.onboardingEquipmentBrandBitgymImageView)
                ViewFinder.loadImage(brandCardView, imgLogoUrl, R.drawable.ic_logo, false)
                rootView?.findViewById<TextView?>(R.id.onboardingEquipmentSelectBrandInfoTextView)?.setText(resources.getString(R.string.onboardingEquipmentBrand_description_brands_with_camera))
                rootView?.findViewById<TextView?>(R.id.onboardingEquipment_cell_bitgym_text_view)?.setText(resources.getString(R.string.onboardingEquipmentBrand_description_camera))
                rootView?.findViewById<LinearLayout?>(R.id.onboardingEquipment_cell_bitgym)?.setVisibility(View.VISIBLE)
                rootView?.findViewById<CardView?>(R.id.cardViewBitgym)?.setOnClickListener(IndexedClickListener(25, this))
                rootView?.findViewById<CardView?>(R.id.cardViewBitgym)?.let { ButtonTint.reset(it) }
                rootView?.findViewById<CardView?>(R.id.cardViewBitgym)?.setVisibility(View.VISIBLE)

                // Open the camera setup directly when the launching intent asks for it
                val i = activity?.getIntent()
                // The extra defaults to false. navigateToBitgym relies on cameraEquipment, which
                // was assigned just above.
                if (i != null && i.getBooleanExtra("connect_bit_gym", false)) {
                    navigateToBitgym()
                }
            }
            // Removed even when the fragment is detached, so the grid never contains the camera
            // entry.
            brandModels.remove(cameraModel)
        } else if (brandModels.size == 1) {
            val model = ListUtils.first<ListEquipmentModel>(brandModels)
            dataEquipmentBundle.putParcelable("equipmentBrand", model)
            ButtonTint.navigate(NavigationHelper.navController(this), NavAction(R.id.action_equipmentBrandFragment_to_equipmentModelFragment), dataEquipmentBundle)
            navigated = true
        }

        // The search runs on the list after the camera entry has been removed.
        val sensorsModel = brandModels.find { equipmentModel: ListEquipmentModel -> equipmentModel.name == "Sensors" }
        // Sensors get their own card for equipment type 1
        if (equipmentIdType == 1 && sensorsModel != null) {
            // We copy the model
            sensorsEquipment = sensorsModel
            // We delete it from the brand array
            brandModels.remove(sensorsEquipment)
            // Unlike the camera branch, this checks only context and not isAdded.
            if (context != null) {
                val sensorCardView: ImageView = rootView!!.findViewById(R.id.onboardingEquipmentBrandSensorsImageView)
                ViewFinder.loadImage(sensorCardView, sensorsEquipment?.logo, R.drawable.ic_logo, false)
                rootView?.findViewById<TextView?>(R.id.onboardingEquipmentSelectBrandInfoTextView)?.setText(resources.getString(R.string.onboardingEquipmentBrand_description_brands_with_camera))
                // This uses the same text views as the camera cell, so when both entries are
                // present the sensors strings are the ones left showing.
                rootView?.findViewById<TextView?>(R.id.onboardingEquipment_cell_bitgym_text_view)?.setText(resources.getString(R.string.onboardingEquipmentBrand_description_sensors))
                rootView?.findViewById<LinearLayout?>(R.id.onboardingEquipment_cell_bitgym)?.setVisibility(View.VISIBLE)
                val clickListener: View.OnClickListener = EquipmentBrandClickListener(this, 1)
                rootView?.findViewById<CardView?>(R.id.cardViewSensors)?.setOnClickListener(clickListener)
                rootView?.findViewById<CardView?>(R.id.cardViewSensors)?.setVisibility(View.VISIBLE)
            }
        }

        // Stops after navigation or detachment, since the resources lookups below throw when the
        // fragment is not added.
        if (navigated || context == null || !isAdded()) {
            return
        }
        val listRecyclerView: RecyclerView? = rootView?.findViewById<RecyclerView?>(R.id.onboardingEquipmentBrandListRecyclerView)
        if (listRecyclerView != null) {
            val gridLayoutManager: GridLayoutManager = GridLayoutManager(listRecyclerView.context, columnCount)
            listRecyclerView.setLayoutManager(gridLayoutManager)
            // The adapter keeps this list reference, so a later reassignment of brandModels does
            // not reach it.
            val adapter = BrandAdapter(brandSelectListener, brandModels)
            listRecyclerView.setAdapter(adapter)
            (listRecyclerView.getAdapter() as BrandAdapter).notifyDataSetChanged()
        }

        // With a camera entry, the info text was already set in the camera branch.
        if (cameraModel == null) {
            rootView?.findViewById<TextView?>(R.id.onboardingEquipmentSelectBrandInfoTextView)?.setText(resources.getString(R.string.onboardingEquipmentBrand_description_brands_without_camera))
        }
        rootView?.findViewById<RecyclerView?>(R.id.onboardingEquipmentBrandListRecyclerView)?.setVisibility(View.VISIBLE)
        rootView?.findViewById<TextView?>(R.id.onboardingEquipmentSelectBrandInfoTextView)?.setVisibility(View.VISIBLE)
    }

    // Builds the "|"-terminated list of connection keys allowed for the given equipment type
    private fun buildEquipmentFilter(equipmentType: EquipmentType.Kind?): String {
        val allowedEquipment = applicationParams.equipmentAllowed
        // Sorted in place because binarySearch below needs ascending order.
        allowedEquipment.sort()
        var filter = ""
        for (connectionSource in ConnectionSource.Kind.entries.toTypedArray()) {

            // Trainer, fitness and subscribed accounts never get the bikeSpeedCadence key. The
            // antPlus variant is skipped for everyone.
            if ((applicationParams.accountType == "trainer" || applicationParams.isSubscribed || applicationParams.accountType == "fitness") && connectionSource.key == "bikeSpeedCadence")
                continue

            if (connectionSource.key == "antPlusBikeSpeedCadence") {
                continue
            }

            val position = allowedEquipment.binarySearch(connectionSource.id)
            if (position >= 0) {
                // Include this device model in the search filter?
                var include: Boolean

                // A null kind maps to -1, which includes every source. Ordinal 0, and any ordinal
                // above 5, exclude all sources.
                when (equipmentType?.ordinal ?: -1) {
                    -1 -> include = true // All
                    1, 2 -> include = (connectionSource.category === ConnectionSource.Category.TYPE_HOME_TRAINER
                            || connectionSource.category === ConnectionSource.Category.TYPE_BIKE) // Indoor cycle
                    3 -> include = (connectionSource.category === ConnectionSource.Category.TYPE_TREADMILL
                            || connectionSource.category === ConnectionSource.Category.TYPE_STRIDE) // Treadmill
                    4 -> include = (connectionSource.category === ConnectionSource.Category.TYPE_ELLIPTICAL) // Elliptical
                    5 -> include = (connectionSource.category === ConnectionSource.Category.TYPE_ROWING_MACHINE) // Rowing
                    else -> include = false
                }

                // These devices are only listed for admin and quality roles
                val sourceId = connectionSource.id
                // Sources 105 to 108 are dropped for anyone without the admin or quality role,
                // even when their category matched.
                if (sourceId == 105 || sourceId == 107 || sourceId == 106 || sourceId == 108) {
                    val roles = UserSession.roles
                    if (!roles.contains(UserSession.Role.ROLE_ADMIN) && !roles.contains(UserSession.Role.ROLE_QUALITY)) {
                        include = false
                    }
                }

                if (include)
                    filter = StringUtils.append(filter, connectionSource.key, "|")

            }
        }
        return filter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The same inflated view is returned on later calls. This also skips reading the arguments
        // again.
        if (rootView != null) return rootView
        rootView = inflater.inflate(R.layout.onboarding_fragment_equipment_brand, container, false)
        // Must be set before buildEquipmentFilter or showBrands run.
        applicationParams = AccountManager.getInstance()
        if (arguments != null) {
            dataEquipmentBundle = requireArguments()
            equipmentIdType = dataEquipmentBundle.getInt("idType")
            // Show the equipment type name
            val context = activity
            if (context != null) {
                (rootView?.findViewById<TextView?>(R.id.onboardingEquipmentBrandTypeEquipmentTextView))?.setText(resources.getString(EquipmentType.fromId(dataEquipmentBundle.getInt("idType")).labelRes))
                // Inside ManageEquipmentActivity both buttons are hidden. Elsewhere they get back
                // and close listeners.
                if (context is ManageEquipmentActivity) {
                    rootView?.findViewById<Button?>(R.id.onboardingEquipmentBrandCloseButton)?.setVisibility(View.GONE)
                    rootView?.findViewById<Button?>(R.id.onboardingEquipmentBrandBackButton)?.setVisibility(View.GONE)
                } else {
                    rootView?.findViewById<Button?>(R.id.onboardingEquipmentBrandBackButton)?.setOnClickListener(DelegatingClickListener(4, this))
                    rootView?.findViewById<Button?>(R.id.onboardingEquipmentBrandCloseButton)?.setOnClickListener(DownloadsClick(27, this))
                }
            }
        }

        // Loads only the first time. A list kept from before goes to the restore branch below.
        if (brandModels.isEmpty()) {
            if (applicationParams.equipmentAllowed == null)
                MathUtils.initialize(activity?.baseContext)


            val manufacturers = applicationParams.equipmentListManufacturers
            // This throws when there were no arguments, because equipmentIdType is then still
            // null.
            val typeEquipment = EquipmentType.fromId(equipmentIdType!!)
            var applicationEquipmentFilter = buildEquipmentFilter(typeEquipment)
            if (resources.getBoolean(R.bool.isTablet)) {
                columnCount = 4
            }
            if (!applicationEquipmentFilter.isEmpty()) {
                // Removes the trailing separator, e.g. "a|b|" becomes "a|b". An empty filter stays
                // empty.
                applicationEquipmentFilter = applicationEquipmentFilter.substring(0, applicationEquipmentFilter.length - 1)
            }
            var applicationIdType = ""
            // A NONE type leaves this empty, which also stops the cached JSON from being used
            // offline.
            if (typeEquipment != EquipmentType.Kind.NONE) {
                applicationIdType = typeEquipment.ordinal.toString()
            }
            // Offline: show the cached equipment list if there is one
            if (!MathUtils.isNetworkAvailable(WeakReference<Context?>(requireContext()))) {
                val equipmentDao = JalriliaDatabase.getInstance(requireContext())!!.equipmentDao()
                var handled = false

                val appEquipment: AppEquipment? = equipmentDao!!.load()

                if (appEquipment != null) {
                    val json = appEquipment.json
                    if (json != null && applicationIdType.isNotEmpty()) {
                        val equipment = JSONArray(json)
                        val parser = EquipmentParser(equipment)
                        // The ordinal string becomes a float, e.g. "3" gives 3.0f.
                        brandModels = parser.parse(applicationIdType.toFloat())

                        // An empty cached result leaves the screen through a back press. This
                        // counts as handled only if an activity exists.
                        if (brandModels.isEmpty()) {
                            val activity = getActivity()
                            if (activity != null) {
                                activity.onBackPressed()
                                handled = true
                            }
                        } else {
                            showBrands()
                            handled = true
                        }
                    }
                }

                // Offline with no usable cache, the normal load is still attempted.
                if (!handled) {
                    getListEquipment(applicationEquipmentFilter, applicationIdType, manufacturers)
                }
            } else {
                // Online: drop the cached list and fetch it again
                JalriliaDatabase.getInstance(requireContext())!!.equipmentDao()!!.clear()
                getListEquipment(applicationEquipmentFilter, applicationIdType, manufacturers)
            }
        } else {

            // The list is already loaded, show it again
            rootView?.findViewById<ProgressBar?>(R.id.onboardingEquipmentLoadingBrandProgressBar)?.setVisibility(View.GONE)
            // The restore path always shows the no-camera text and does not rebuild the camera or
            // sensors cards. Those entries were already removed from brandModels.
            rootView?.findViewById<TextView?>(R.id.onboardingEquipmentSelectBrandInfoTextView)?.setText(resources.getString(R.string.onboardingEquipmentBrand_description_brands_without_camera))
            val listRecyclerView: RecyclerView? = rootView?.findViewById<RecyclerView?>(R.id.onboardingEquipmentBrandListRecyclerView)
            if (listRecyclerView != null) {
                val gridLayoutManager: GridLayoutManager = GridLayoutManager(listRecyclerView.context, columnCount)
                listRecyclerView.setLayoutManager(gridLayoutManager)
                val adapter = BrandAdapter(brandSelectListener, brandModels)
                listRecyclerView.setAdapter(adapter)
                (listRecyclerView.getAdapter() as BrandAdapter).notifyDataSetChanged()
            }
            rootView?.findViewById<RecyclerView?>(R.id.onboardingEquipmentBrandListRecyclerView)?.setVisibility(View.VISIBLE)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(requireContext(), ScreenType.ONBOARDING_EQUIPMENT_BRAND)
    }

    override fun onDestroy() {
        // Cancelled before super, so a pending load cannot call showBrands after destruction.
        // rootView is kept until then.
        coroutineScope.cancel()
        super.onDestroy()
    }

    private fun navigateToBitgym() {
        // cameraEquipment is null unless showBrands found a "Camera" entry.
        dataEquipmentBundle.putInt("idType", equipmentIdType!!)
        dataEquipmentBundle.putParcelable("equipmentBrand", cameraEquipment)

        ButtonTint.navigate(NavigationHelper.navController(this), NavAction(R.id.action_equipmentBrandFragment_to_equipmentBitgymFragment), dataEquipmentBundle)
    }

    // Click Listeners
    val brandSelectListener: BrandSelectListener = object : BrandSelectListener {
        // Writes the pick under the same "equipmentBrand" key as the single-brand shortcut, so the
        // model screen always reads one key.
        override fun onBrandSelected(equipmentListModel: ListEquipmentModel) {
            CrashReporter.getInstance().log("Brand selected: " + equipmentListModel.name)
            dataEquipmentBundle.putParcelable("equipmentBrand", equipmentListModel)
            ButtonTint.navigate(NavigationHelper.navController(this@EquipmentBrandFragment), NavAction(R.id.action_equipmentBrandFragment_to_equipmentModelFragment), dataEquipmentBundle)
        }
    }

}
