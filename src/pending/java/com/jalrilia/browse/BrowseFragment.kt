/*
 * Shows a grid of browse entries and sends both item taps and one pending navigation request to
 * the same open methods, each leading to a training area. onCreateView builds the adapter from the
 * BrowseItemType values. The limited version drops MAP and WORKOUT from that list. onResume reads
 * and clears PendingNavigation.pending, so a request queued elsewhere is acted on when the screen
 * next resumes. Each open method first writes a "from_page" label to the default preferences
 * through setFromPage and then navigates.
 */
package com.jalrilia.browse

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.jalrilia.trainingapps.helper.ManageEquipmentActivity
import unnamed.AccountManager
import unnamed.AppServices
import unnamed.BrowseAdapter
import unnamed.BrowseBinding
import unnamed.BrowseItemType
import unnamed.CoachingIntervalStore
import unnamed.EquipmentManager
import unnamed.NavigationAction
import unnamed.NavigationKind
import unnamed.PendingNavigation
import unnamed.PreferenceNames
import unnamed.ScreenType
import unnamed.SubscriptionCallback
import unnamed.TrainingConfig
import unnamed.navigateSafely

class BrowseFragment : Hilt_BrowseFragment(), BrowseAdapter.Listener {

    lateinit var binding: BrowseBinding

    override fun getScreenConfig(): ScreenType = ScreenType.BROWSE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BrowseBinding.inflate(inflater, container, false)

        // The span count comes from a resource, so the number of columns can differ between
        // resource configurations.
        val column = resources.getInteger(R.integer.grid_columns_large_items)

        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = column

        val itemTypes = BrowseItemType.values().toHashSet()
        if (AppServices.instance().isLimitedVersion()) {
            itemTypes.remove(BrowseItemType.MAP)
            itemTypes.remove(BrowseItemType.WORKOUT)
        }
        binding.recyclerView.adapter = itemTypes.sortedBy { it.ordinal }.toList().let {
            BrowseAdapter(it, this)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The request is cleared before it is handled, so each one is acted on at most once even
        // if the fragment resumes again.
        val pending = PendingNavigation.pending
        PendingNavigation.pending = null
        pending?.also {
            when (it.kind) {
                NavigationKind.INTENT_BROWSE -> {
                    // Targets not listed here are ignored; "section" opens the video screen.
                    when (it.target) {
                        "section" -> openVideo()
                        "coaching" -> openCoaching()
                        "multiplayer" -> openMultiplayer()
                        "workout" -> openWorkout()
                        "map_mode" -> openMapMode()
                    }
                }

                // Corporate requests always open multiplayer, whatever their target.
                NavigationKind.INTENT_CORPORATE -> {
                    openMultiplayer()
                }

                else -> {}
            }
        }
    }

    /**
     * Called by BrowseAdapter when an entry is tapped; every entry except FREE_RIDE delegates to
     * the same open method used by onResume.
     */
    override fun onBrowseItemSelected(type: BrowseItemType) {
        when (type) {
            BrowseItemType.VIDEO -> openVideo()
            BrowseItemType.COACHING -> openCoaching()
            // The interval store is reset and set to FREE_RIDE before any checks, so it changes
            // even when the user is sent to equipment setup or the subscription prompt.
            BrowseItemType.FREE_RIDE -> {
                CoachingIntervalStore.resetValues()
                CoachingIntervalStore.setTrainingPlan(CoachingIntervalStore.Mode.FREE_RIDE)
                if (EquipmentManager.getInstance().hasConnectedEquipment(null)) {
                    // Either premium or trial access is enough to start a free ride.
                    if (AccountManager.isPremium || AccountManager.isTrial) {
                        requireContext().setFromPage("Browse free ride")
                        findNavController().navigate(
                            R.id.action_browse_dest_to_trainingActivity2,
                            Bundle().apply {
                                putSerializable("training_mode", TrainingConfig.Mode.FREE_RIDE)
                            },
                            null
                        )
                    } else {
                        showSubscriptionRequired(SubscriptionCallback(this))
                    }
                } else {
                    // No equipment available yet: let the user set one up first
                    ManageEquipmentActivity.start(requireActivity())
                }
            }
            BrowseItemType.WORKOUT -> openWorkout()
            BrowseItemType.MAP -> openMapMode()
            BrowseItemType.MULTIPLAYER -> openMultiplayer()
        }
    }

    fun openCoaching() {
        requireContext().setFromPage("Browse coaching")
        findNavController().navigateSafely(NavigationAction(R.id.action_play_dest_to_listVideoCoaching), null)
    }

    /**
     * Like free ride, map mode resets the interval store and selects its plan before navigating.
     */
    fun openMapMode() {
        CoachingIntervalStore.resetValues()
        CoachingIntervalStore.setTrainingPlan(CoachingIntervalStore.Mode.MAP)
        requireContext().setFromPage("Browse map mode")
        findNavController().navigateSafely(NavigationAction(R.id.action_browse_dest_to_mapmode), null)
    }

    fun openVideo() {
        requireContext().setFromPage("Browse video")
        findNavController().navigateSafely(NavigationAction(R.id.action_browse_dest_to_browsevideo), null)
    }

    fun openMultiplayer() {
        requireContext().setFromPage("Browse multiplayer")
        findNavController().navigateSafely(NavigationAction(R.id.action_browse_dest_to_multiplayer_join_fragment), null)
    }

    fun openWorkout() {
        requireContext().setFromPage("Browse workout")
        findNavController().navigateSafely(NavigationAction(R.id.action_browse_dest_to_intervalMainFragment), null)
    }
}

// Stores the page the user came from in the default preferences
private fun Context.setFromPage(page: String) {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so
    // the label is already readable when the next screen opens.
    getSharedPreferences(PreferenceNames.getDefaultName(this), Context.MODE_PRIVATE).edit()
        .putString("from_page", page).apply()
}
