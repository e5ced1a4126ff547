/*
 * Shows an event's details as a list fed by EventViewModel live data, and sends taps on list items
 * to a section video, a setup change or the rank screen. onCreateView looks up the required views
 * and builds the binding, and onViewCreated then attaches the adapter and the observers that fill
 * the list and toggle the progress bar. onResume reloads the details from the navigation arguments
 * each time and hides the system UI, and onPause shows it again. Several tap paths read
 * viewModel.detailsLiveData.value and viewModel.userScore, so they behave differently or throw
 * until the event has loaded.
 */
package com.jalrilia.event

import com.jalrilia.training.R
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jalrilia.api.helper.model.multiplayer.event.UserScore
import com.jalrilia.api.helper.retrofit.repositories.EventType
import com.jalrilia.trainingapps.helper.BottomNavigationActivity
import java.io.Serializable
import kotlinx.coroutines.launch
import unnamed.ActionDirections
import unnamed.AppHelper
import unnamed.DialogHelper
import unnamed.EventDetailsArgs
import unnamed.EventDetailsBinding
import unnamed.EventRankArgs
import unnamed.EventRankDirections
import unnamed.EventVideo
import unnamed.EventViewItem
import unnamed.ItemAdapter
import unnamed.ItemClickListener
import unnamed.ItemType
import unnamed.ItemView
import unnamed.Logger
import unnamed.NavigationHelper
import unnamed.PreferenceHelper
import unnamed.ScreenType
import unnamed.SetupEventHelper
import unnamed.StringIds
import unnamed.TextResolver

class EventDetailsFragment : Hilt_EventDetailsFragment() {
    /**
     * Set only in onCreateView; being lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EventDetailsBinding
    private val viewModel: EventViewModel by viewModels()

    /**
     * Picks the action from the ItemType and casts the item to the class that type implies, so an
     * item paired with the wrong type throws ClassCastException.
     */
    private val itemClickListener = object : ItemClickListener {
        override fun onItemClick(item: ItemView?, type: ItemType) {
            // A null item is logged and the tap is dropped.
            if (item == null) {
                Logger.error("Item is null")
                return
            }
            when (type) {
                ItemType.PROJECT_SECTION_VIDEO -> {
                    item as EventVideo.Item
                    val id: Int = item.id
                    val section: EventViewItem.EventDetails? = viewModel.detailsLiveData.value
                    // If the details have not loaded, section is null and the flag is not written;
                    // it is only ever set to true here, never cleared.
                    if (section?.eventType == EventType.ELEVATION) {
                        PreferenceHelper.get(requireContext()).edit().putBoolean("force_challenge_mode", true).apply()
                    }
                    val navController = findNavController()
                    val directions = ActionDirections(R.id.action_eventDetailsFragment_to_videoDetailsSectionFragment)
                    // The video screen gets its arguments from this Bundle: "videoType" is
                    // "section" and "videoId" is the tapped item's id.
                    val bundle = Bundle()
                    bundle.putString("videoType", "section")
                    bundle.putInt("videoId", id)
                    NavigationHelper.navigate(navController, directions, bundle)
                }
                ItemType.EVENT_DETAILS_OPTIONS_BUTTON -> {
                    item as EventViewItem.EventDetails
                    val selectedItem: EventViewItem.EventDetails? = viewModel.detailsLiveData.value
                    // The setup changes only when this device's id equals the event's equipmentId;
                    // any other device gets the incompatibility dialog instead. If the details
                    // have not loaded, the device id is compared with null.
                    if (AppHelper.currentDeviceId(requireContext()) == selectedItem?.equipmentId) {
                        // Runs in viewModelScope, so the change continues if the fragment's view
                        // goes away and is cancelled only when the ViewModel is cleared.
                        viewModel.viewModelScope.launch {
                            SetupEventHelper.changeSetup(viewModel,
                                idSetup = item.id
                            )
                        }
                    } else {
                        DialogHelper.Builder(
                            requireContext(),
                            message = TextResolver.resolve(StringIds.equipment_incompatible_feature),
                            style = DialogHelper.defaultStyle
                        ).show()
                    }
                }

                ItemType.EVENT_SECTION_RULES -> {
                    item as EventViewItem.EventDetails
                    val navController = findNavController()
                    // userScore!! throws NullPointerException if the score has not been set yet.
                    val directions = EventRankDirections(viewModel.userScore!!, item.eventType, 0)
                    val args = EventRankArgs(viewModel.userScore!!, item.eventType, item.id)
                    // Rank screen arguments: each value goes in as Parcelable or Serializable
                    val bundle = Bundle()
                    bundle.putInt("eventId", args.eventId)
                    // The checks test the declared classes, not the values, so the same branch is
                    // taken on every tap. A class that is neither Parcelable nor Serializable
                    // throws before any navigation happens.
                    if (Parcelable::class.java.isAssignableFrom(UserScore::class.java)) {
                        bundle.putParcelable("userScore", args.userScore as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(UserScore::class.java)) {
                            throw UnsupportedOperationException(
                                UserScore::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("userScore", args.userScore as Serializable)
                    }
                    if (Parcelable::class.java.isAssignableFrom(EventType::class.java)) {
                        bundle.putParcelable("eventType", args.eventType as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(EventType::class.java)) {
                            throw UnsupportedOperationException(
                                EventType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        // This line compiles without a cast, so EventType is statically
                        // Serializable; the Parcelable branch above is taken only if it is also
                        // Parcelable.
                        bundle.putSerializable("eventType", args.eventType)
                    }
                    NavigationHelper.navigate(navController, directions, bundle)
                }

                else -> Logger.warn("Unknown path")
            }
        }
    }

    /**
     * Created with the fragment rather than the view, so it survives view recreation and is
     * reattached in onViewCreated.
     */
    private val adapter = ItemAdapter(itemClickListener)
    private val navArgs: EventDetailsArgs by navArgs()

    override fun getScreenConfig(): ScreenType {
        return ScreenType.EVENT_DETAILS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_event_details, null, false)
        // missingId always holds the id currently being looked up, so the exception below names
        // the first view that is absent.
        var missingId = R.id.floating_action_button
        val floatingActionButton = ViewBindings.findChildViewById<FloatingActionButton>(view, missingId)
        if (floatingActionButton != null) {
            missingId = R.id.progressBarEventDetails
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
            if (progressBar != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                if (recyclerView != null) {
                    binding = EventDetailsBinding(view as ConstraintLayout, floatingActionButton, progressBar, recyclerView, 0)
                    return binding.root
                }
            }
        }
        // For example, if the progress bar is missing, the lookup stops at the second step and the
        // message names progressBarEventDetails.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Restores the system UI hidden in onResume, so it is hidden only while this screen is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        (activity as? BottomNavigationActivity)?.showSystemUi()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with the same navigation arguments, so the details are fetched
        // again when the user returns from the video or rank screens.
        viewModel.viewModelScope.launch {
            viewModel.loadEventDetails(navArgs.id, navArgs.strategy)
        }
        (activity as? BottomNavigationActivity)?.hideSystemUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EventDetailsFragment.adapter
        }
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again the next time it is created.
        val itemsObserver = Observer<ArrayList<ItemView>> { items ->
            this.adapter.setItems(items)
        }
        viewModel.itemsLiveData.observe(viewLifecycleOwner, itemsObserver)
        val loadingObserver = Observer<Boolean> { load ->
            binding.progressBarEventDetails.isVisible = load
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
        // Opens the rank screen with the loaded event's type; the !! calls throw if the button is
        // tapped before the event loads.
        binding.floatingActionButton.setOnClickListener {
            findNavController().navigate(
                EventDetailsFragmentDirections.actionEventDetailsFragmentToEventRankFragment(viewModel.userScore!!, viewModel.detailsLiveData.value!!.eventType, viewModel.detailsLiveData.value!!.id)
            )
        }
    }
}
