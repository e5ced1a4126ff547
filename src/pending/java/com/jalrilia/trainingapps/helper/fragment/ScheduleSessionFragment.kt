/*
 * Runs the screen for scheduling a session from a video. The same screen edits or deletes an
 * existing session when the "editable_mode" argument is true. onCreateView picks the event: in
 * edit mode it takes EventHolder.selectedEvent and loads its followers on an IO coroutine;
 * otherwise it starts a followers request and builds a new event from the current user.
 * onViewCreated fills the header, statistics, spinners and follower lists, looking every view up
 * through findCachedView, whose cache lasts until onDestroyView. Click listeners replace
 * videoInstance with copies holding the chosen values and send it to the API on IO coroutines,
 * each with its own exception handler that posts error feedback to the UI thread.
 */
package com.jalrilia.trainingapps.helper.fragment

import com.jalrilia.training.R
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.format.DateFormat
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrilia.api.helper.model.UserObject
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.core.BaseActivity
import com.jalrilia.core.BaseFragment
import com.jalrilia.trainingapps.helper.BottomNavigationActivity

import java.util.Calendar
import java.util.LinkedHashMap

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.ApiClients
import unnamed.CoachingIntervalStore
import unnamed.CrashReporter
import unnamed.DateFormatHelper
import unnamed.EventHolder
import unnamed.FollowerScheduleAdapter
import unnamed.ImageLoader
import unnamed.LikesCallback
import unnamed.LikesRequest
import unnamed.Logger
import unnamed.PluralIds
import unnamed.RoleManager
import unnamed.RoleManager.UserRole
import unnamed.ScreenType
import unnamed.SelectableFollower
import unnamed.SharedViewModel
import unnamed.StringIds
import unnamed.UnitsHelper

/**
 * Shared state: videoInstance carries every value sent to the API, followers backs both follower
 * lists, and selectAllFollowers decides whether rows can be selected.
 */
class ScheduleSessionFragment : BaseFragment() {

    /**
     * Assigned only inside the activity?.let block of onCreateView, and replaced through copy() by
     * the pickers and save handlers; onViewCreated reads it right away, so it must be set by then.
     */
    lateinit var videoInstance: MultiplayerEvent
    /**
     * Missing arguments count as create mode, because "== true" turns a null result into false.
     */
    var editable = false

    /**
     * Passed to every new FollowerScheduleAdapter and copied into selectionEnabled. It becomes
     * true in edit mode and for "specific followers", false for "all followers", and the switch
     * sets it to its checked state.
     */
    var selectAllFollowers = false

    /**
     * Rebuilt by each displayFollowers call, and shared by the group list and the dialog list.
     */
    var followersAdapter: FollowerScheduleAdapter? = null

    /**
     * Filled with unselected users by followersCallback in create mode, or with selected users by
     * loadEventFollowers in edit mode.
     */
    var followers = ArrayList<SelectableFollower>()

    override fun getScreenConfig(): ScreenType {
        return ScreenType.SCHEDULE_SESSION
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without an attached activity, neither the event nor the followers load is set up here.
        activity?.let { activity ->
            editable = arguments?.getBoolean("editable_mode", false) == true

            // The followers coroutine is launched before the event is returned. It only posts work
            // to the UI thread, so the follower rows appear after this method has finished.
            videoInstance = if (editable) {
                if (context != null) {
                    GlobalScope.launch(Dispatchers.IO + LoadEventExceptionHandler(this)) {
                        loadEventFollowers()
                    }
                }
                // The !! throws if no event was stored in EventHolder before this screen opened in
                // edit mode.
                EventHolder.selectedEvent!!
            } else {
                // The request is initialised, configured and fetched in this order. Its results
                // arrive through followersCallback.
                val followersRequest = LikesRequest(9, 10000, followersCallback)
                followersRequest.init()
                followersRequest.configure()
                followersRequest.fetch()
                // In create mode a fresh event is built from the current user; its startTime stays
                // unset until the time picker runs, which isStartTimeValid checks.
                CoachingIntervalStore.currentUser.toMultiPlayersEvent()
            }

            // Paired with the false call in onDestroy, so the bottom bar state is restored when
            // the fragment goes away.
            if (activity is BottomNavigationActivity) {
                activity.toggleBottomBar(true)
            }
        }

        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        val view = inflater.inflate(R.layout.fragment_schedule_session, container, false)

        return view
    }

    override fun onDestroy() {
        val activity = activity
        if (activity != null && activity is BottomNavigationActivity) {
            activity.toggleBottomBar(false)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            val loader = ImageLoader.with(context)
            // The thumbnail URL comes from the event's video, so this needs videoInstance from
            // onCreateView.
            loader.load(videoInstance.video.thumbnail.url).into(findCachedView(R.id.trainingImage) as ImageView)

            val trainingTitle = findCachedView(R.id.trainingTitle) as TextView
            trainingTitle.text = videoInstance.video.title

            // The stub is inflated once per view; inflating replaces it in the hierarchy, and the
            // statistics fields are looked up inside the inflated layout, not through the cache.
            findCachedView(R.id.includeStatisticSchedule)?.let { viewStud ->
                val stub = viewStud as ViewStub
                // Only "section" gets the section layout; every other videoType, not just
                // "coaching", inflates the coaching layout.
                stub.layoutResource = if (videoInstance.videoType == "section") R.layout.include_schedule_video_statistics else R.layout.include_video_coaching_statistics
                val stubInlated = stub.inflate()

                val video = videoInstance.video
                // Fields are filled only for "section" and "coaching". Any other videoType
                // inflates the coaching layout and leaves its texts as the layout defines them.
                if (videoInstance.videoType == "section") {
                    stubInlated.findViewById<TextView>(R.id.distance).text = UnitsHelper.instance()
                        .formatDistance(video.distance, true)
                    stubInlated.findViewById<TextView>(R.id.distanceUnit).text = UnitsHelper.instance()
                        .distanceUnit(video.distance)
                    stubInlated.findViewById<TextView>(R.id.duration).text = UnitsHelper.instance()
                        .formatDuration(video.duration)
                    stubInlated.findViewById<TextView>(R.id.durationUnit).text = UnitsHelper.instance()
                        .durationUnit(video.duration)
                    stubInlated.findViewById<TextView>(R.id.elevationUnit).text =
                        UnitsHelper.instance().elevationUnit()
                    stubInlated.findViewById<TextView>(R.id.elevationAscent).text =
                        video.elevationAscent.toString()
                } else if (videoInstance.videoType == "coaching") {
                    stubInlated.findViewById<TextView>(R.id.videoCoachingStatisticsDuration).text = UnitsHelper.instance()
                        .formatDuration(video.duration)
                    stubInlated.findViewById<TextView>(R.id.videoCoachingStatisticsDurationUnit).text = UnitsHelper.instance()
                        .durationUnit(video.duration)
                    // The !! throws for a coaching video whose language is null.
                    stubInlated.findViewById<TextView>(R.id.videoCoachingLanguage).text = videoInstance.video.language!!.name
                }
            }
        }

        context?.let { context ->
            val timeSlotEditText = findCachedView(R.id.timeSlotEditText) as TextView
            timeSlotEditText.isClickable = true

            if (editable) {
                // startTime is stored in seconds and formatted in milliseconds. For example, 120
                // becomes 120000.
                timeSlotEditText.text =
                    DateFormatHelper.formatDateTime(context, videoInstance.startTime * 1000)
            }
            // Clickable in both modes, so an edit can change the start time.
            timeSlotEditText.setOnClickListener(onTimeSlotClick)
        }

        // These labels feed the spinner here, and the option map is rebuilt in onSaveClick to turn
        // the selected label back into its key.
        val availableWhoCanJoin: LinkedHashMap<String, String> = getWhoCanJoinOptions()

        context?.let { context ->
            val whoCanJoinSpinner = findCachedView(R.id.whoCanJoinSpinner) as Spinner?
            if (whoCanJoinSpinner != null) {
                // Android spinners also report their initial selection, so whoCanJoinListener runs
                // for the first option once the spinner is laid out, and again after setSelection
                // in edit mode.
                whoCanJoinSpinner.onItemSelectedListener = whoCanJoinListener

                // Spinner positions follow the map's insertion order, which is what lets the index
                // lookup below match keys to rows.
                whoCanJoinSpinner.adapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    availableWhoCanJoin.values.toList()
                )

                // In edit mode the audience cannot change, so the spinner is locked on the saved
                // eventType. first throws if that key is not among the options the current roles
                // allow. With options public, all_followers and specific_followers and eventType
                // "all_followers", the index is 1.
                if (editable) {
                    whoCanJoinSpinner.isClickable = false
                    whoCanJoinSpinner.isEnabled = false
                    val whoCanJoinPosition =
                        availableWhoCanJoin.entries.withIndex()
                            .first { it.value.key == videoInstance.eventType }
                    whoCanJoinSpinner.setSelection(whoCanJoinPosition.index)
                }
            }
        }

        // The equipment choice exists only for running. For other sports, runningTypeGroup keeps
        // its layout visibility and equipmentType passes through unchanged on save.
        if (videoInstance.sport == "running") {
            val availableRunningTypes: LinkedHashMap<String, String> = getRunningTypes()

            context?.let { context ->

                val runningTypeTextView = findCachedView(R.id.runningTypeTextView) as TextView?
                runningTypeTextView?.let {
                    // %1s and %2s are minimum widths, not argument positions, so the two strings
                    // go in order and are padded only if they are shorter than that width.
                    it.text = String.format(
                        "%1s (%2s)",
                        getString(StringIds.filter_equipment_type),
                        getString(StringIds.training_type_running)
                    )
                }

                val runningTypeSpinner = findCachedView(R.id.runningTypeSpinner) as Spinner?
                if (runningTypeSpinner != null) {
                    runningTypeSpinner.adapter = ArrayAdapter(
                        context,
                        android.R.layout.simple_spinner_dropdown_item,
                        availableRunningTypes.values.toList()
                    )

                    // Locked in edit mode like the audience spinner; first throws if equipmentType
                    // is neither "treadmill" nor "elliptical".
                    if (editable) {
                        runningTypeSpinner.isClickable = false
                        runningTypeSpinner.isEnabled = false
                        val runningTypePosition = availableRunningTypes.entries.withIndex().first { it.value.key == videoInstance.equipmentType }
                        runningTypeSpinner.setSelection(runningTypePosition.index)
                    }
                }
                // This cast has no null check, so the layout must contain runningTypeGroup
                // whenever the sport is running.
                val runningTypeGroup = findCachedView(R.id.runningTypeGroup) as Group
                runningTypeGroup.visibility = View.VISIBLE
            }
        }

        // A view holds one click listener, so in edit mode onEditClick replaces onSaveClick on the
        // same save button.
        if (context != null) {
            (findCachedView(R.id.saveButton) as Button).setOnClickListener(onSaveClick)
            findCachedView(R.id.seeAllFollowersTextView)?.let { btn ->
                val textView = btn as TextView
                textView.setOnClickListener(onSeeAllClick)
            }

            // Only edit mode shows the delete button.
            if (editable) {
                (findCachedView(R.id.saveButton) as Button).setOnClickListener(onEditClick)

                val deleteButton = findCachedView(R.id.deleteButton) as Button
                deleteButton.setOnClickListener(onDeleteClick)
                deleteButton.visibility = View.VISIBLE
            }
        }

        if (editable) {
            (findCachedView(R.id.selectAllFollowersSwitch) as Switch?)?.let { switch ->
                switch.visibility = View.VISIBLE
            }
            // In edit mode the followers start out selectable. displayFollowers may run here with
            // an empty list, because loadEventFollowers fills the list later and calls
            // displayFollowers again on the main thread.
            selectAllFollowers = true
            displayFollowers()
        }
    }

    /**
     * Maps view ids to views found in the current view tree. It must be cleared with that tree, or
     * a recreated view would be served stale views.
     */
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * Returns the cached view, or looks it up once and caches it. It returns null when the
     * fragment has no view or the id is absent; misses are not cached, so a later call tries
     * again.
     */
    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = view?.findViewById(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }

    /**
     * Clearing after super drops every reference to the destroyed views, so the next onViewCreated
     * looks them up in the new tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Returns true only for a start time at least minLeadTimeSeconds after now. Both comparisons
     * are in seconds, with now truncated from milliseconds. With now at 1000 s, 1059 fails and
     * 1060 passes. A startTime of 0 or less means no time was picked. View work is posted to the
     * UI thread.
     */
    fun isStartTimeValid(): Boolean {
        // Clears any error shown on the field before the new check.
        activity?.runOnUiThread {
            (findCachedView(R.id.timeSlotEditText) as TextView?)?.error = null
        }

        // The minimum-lead-time toast and the empty-field toast are separate cases, so the user
        // sees why the time was rejected.
        if (videoInstance.startTime > 0) {
            if (videoInstance.startTime < (Calendar.getInstance().time.time / 1000) + minLeadTimeSeconds) {
                showToast(StringIds.error_schedule_minimum)
                activity?.runOnUiThread {
                    findCachedView(R.id.timeSlotEditText)?.requestFocus()
                }

                return false
            }
        } else {
            // The empty-field message is shown only while attached; either way the method returns
            // false.
            if (context != null) {
                showToast(StringIds.onboardingSignUp_sign_up_error_empty_field)
                activity?.runOnUiThread {
                    findCachedView(R.id.timeSlotEditText)?.requestFocus()
                }
            }
            return false
        }

        return true
    }

    // Minimum delay in seconds between now and the scheduled start
    val minLeadTimeSeconds = 60L

    /**
     * Maps the equipment key used by the API to its label. The map is empty without a context, and
     * its insertion order fixes the spinner positions.
     */
    fun getRunningTypes(): LinkedHashMap<String, String> {
        val runningTypes = LinkedHashMap<String, String>()

        context?.let { context ->
            runningTypes["treadmill"] = context.getString(StringIds.activities_treadmill)
            runningTypes["elliptical"] = context.getString(StringIds.activities_elliptical)
        }

        return runningTypes
    }

    /**
     * Maps the audience key used by the API to its label. The two follower options are always
     * added; "public" needs ROLE_SCHEDULE_FREE, ROLE_SCHEDULE or ROLE_ADMIN, and
     * "all_community_free" needs ROLE_SCHEDULE_FREE or ROLE_ADMIN. A user with only ROLE_SCHEDULE
     * gets 3 options, and a user with none of these roles gets 2.
     */
    fun getWhoCanJoinOptions(): LinkedHashMap<String, String> {
        val whoCanJoinMap = LinkedHashMap<String, String>()

        context?.let { context ->
            val roles = RoleManager.roles

            // ROLE_SCHEDULE_FREE OR ROLE_SCHEDULE OR ROLE_ADMIN
            if (roles.contains(UserRole.ROLE_SCHEDULE_FREE) || roles.contains(UserRole.ROLE_SCHEDULE) || roles.contains(UserRole.ROLE_ADMIN)) {
                whoCanJoinMap["public"] = context.getString(StringIds.who_can_join_all_my_community)
            }

            // ROLE_SCHEDULE_FREE OR ROLE_ADMIN
            if (roles.contains(UserRole.ROLE_SCHEDULE_FREE) || roles.contains(UserRole.ROLE_ADMIN)) {
                whoCanJoinMap["all_community_free"] =
                    context.getString(StringIds.who_can_join_all_my_community_free)
            }

            whoCanJoinMap["all_followers"] = context.getString(StringIds.who_can_join_all_followers)

            whoCanJoinMap["specific_followers"] =
                context.getString(StringIds.who_can_join_specific_followers)

            // Size 2 means only the follower options exist, so the follower list is shown straight
            // away.
            if (whoCanJoinMap.size == 2) {
                findCachedView(R.id.resultFollowersGroup)?.findViewById<RecyclerView>(R.id.followersRecyclerView)?.visibility = View.VISIBLE
            }
        }

        return whoCanJoinMap
    }

    /**
     * Builds a new adapter over the shared followers list and binds it to both follower lists.
     * Then it writes the count into both total labels, so each call fully redraws after the list
     * changes.
     */
    fun displayFollowers() {
        followersAdapter = FollowerScheduleAdapter(followers, selectAllFollowers)

        findCachedView(R.id.resultFollowersGroup)?.findViewById<RecyclerView>(R.id.followersRecyclerView)?.let { view ->
            if (view.context != null) {
                view.layoutManager = LinearLayoutManager(context)
                view.adapter = followersAdapter
            }
        }

        findCachedView(R.id.resultFollowersDialog)?.findViewById<RecyclerView>(R.id.followersRecyclerView)?.let { view ->
            if (view.context != null) {
                view.layoutManager = LinearLayoutManager(context)
                view.adapter = followersAdapter
            }
        }

        // resources needs an attached fragment, which isAdded checks.
        if (context != null && isAdded) {
            val builder = SpannableStringBuilder()
            // Followers count in bold, followed by the plural label
            val boldStart = builder.length
            builder.append(followers.size.toString()).append(" ")
            builder.setSpan(StyleSpan(Typeface.BOLD), boldStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The count is passed both as the plural quantity and as the format argument. With 3
            // followers the text is a bold "3 " followed by the plural label for 3.
            builder.append(resources.getQuantityString(PluralIds.followersCount, followers.size, followers.size))
            val total = SpannedString(builder)

            findCachedView(R.id.resultFollowersDialog)?.findViewById<TextView>(R.id.totalFollowersTextView)?.text = total
            findCachedView(R.id.resultFollowersGroup)?.findViewById<TextView>(R.id.totalFollowersTextView)?.text = total
        }
    }

    fun refreshFollowersSelection() {
        if (context != null) {
            // The casts are not nullable, so both lists must already hold a
            // FollowerScheduleAdapter, as set by displayFollowers, or this throws.
            val groupAdapter = findCachedView(R.id.resultFollowersGroup)
                ?.findViewById<RecyclerView>(R.id.followersRecyclerView)?.adapter as FollowerScheduleAdapter
            groupAdapter.selectionEnabled = selectAllFollowers
            groupAdapter.notifyDataSetChanged()

            val dialogAdapter = findCachedView(R.id.resultFollowersDialog)
                ?.findViewById<RecyclerView>(R.id.followersRecyclerView)?.adapter as FollowerScheduleAdapter
            dialogAdapter.selectionEnabled = selectAllFollowers
            dialogAdapter.notifyDataSetChanged()
        }
    }

    val onTimeSlotClick = View.OnClickListener { view ->
        val context = requireContext()
        // The pickers open on the saved start time if there is one, and on now otherwise.
        val calendar = Calendar.getInstance()
        if (videoInstance.startTime > 0) {
            calendar.timeInMillis = videoInstance.startTime * 1000
        }

        // A date pick opens the time picker; only the time pick stores a value, so cancelling the
        // second dialog keeps the old start time.
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            TimePickerDialog(context, { _, hourOfDay, minute ->
                calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0)
                // Seconds are forced to 0 and the result is stored in seconds. A pick of 14:30
                // becomes timeInMillis / 1000 for 14:30:00 on the chosen day.
                videoInstance = videoInstance.copy(startTime = calendar.timeInMillis / 1000)
                (view as TextView).text = DateFormatHelper.formatDateTime(context, calendar.timeInMillis)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * After the time check, it copies the spinner choices and the selected followers into the
     * event. The button stays disabled until saveEventCoroutine or CreateErrorRunnable enables it
     * again.
     */
    val onSaveClick = View.OnClickListener { view ->
        if (isStartTimeValid()) {
            // A missing spinner keeps the event's current value. The maps are rebuilt so
            // findKeyBySelectedItem can turn the shown label back into its key.
            val whoCanJoinSpinner = findCachedView(R.id.whoCanJoinSpinner) as Spinner?
            val runningTypeSpinner = findCachedView(R.id.runningTypeSpinner) as Spinner?
            videoInstance = videoInstance.copy(
                eventType = whoCanJoinSpinner?.let { findKeyBySelectedItem(it, getWhoCanJoinOptions()) } ?: videoInstance.eventType,
                equipmentType = if (videoInstance.sport == "running" && runningTypeSpinner != null) findKeyBySelectedItem(runningTypeSpinner, getRunningTypes()) else videoInstance.equipmentType,
                followers = getSelectedFollowers(followers)
            )
            // Disabled before the launch, so a second tap cannot start a second save while this
            // one runs.
            view.isEnabled = false
            GlobalScope.launch(Dispatchers.IO + CreateExceptionHandler(this, view)) {
                saveEventCoroutine(view)
            }
        }
    }

    /**
     * Disabled until the delete fails; on success the screen is popped, so the button is never
     * enabled again.
     */
    val onDeleteClick = View.OnClickListener { view ->
        view.isEnabled = false
        GlobalScope.launch(Dispatchers.IO + DeleteExceptionHandler(this)) {
            deleteEventCoroutine()
        }
    }

    /**
     * Edit sends only the start time and the selected followers, which matches the spinners being
     * locked in edit mode.
     */
    val onEditClick = View.OnClickListener { view ->
        if (isStartTimeValid()) {
            videoInstance = videoInstance.copy(followers = getSelectedFollowers(followers))
            view.isEnabled = false
            GlobalScope.launch(Dispatchers.IO + EditExceptionHandler(this)) {
                editEventCoroutine()
            }
        }
    }

    /**
     * Only shows the dialog overlay; its list and total are kept up to date by displayFollowers
     * and onSelectAllChecked.
     */
    val onSeeAllClick = View.OnClickListener {
        findCachedView(R.id.resultFollowersDialog)?.visibility = View.VISIBLE
    }

    /**
     * Tells options apart by the label text of the selected row, compared with the same localized
     * strings used to build the options.
     */
    val whoCanJoinListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val context = context
            if (context != null) {
                val whoCanJoinSelected = (view as TextView).text

                // Both community options hide the follower list, since no followers need choosing.
                if (whoCanJoinSelected == context.getString(StringIds.who_can_join_all_my_community)) {
                    val followersRecyclerView = findCachedView(R.id.listGroup) as Group?
                    followersRecyclerView?.visibility = View.GONE
                } else if (whoCanJoinSelected == context.getString(StringIds.who_can_join_all_my_community_free)) {
                    val followersRecyclerView = findCachedView(R.id.listGroup) as Group?
                    followersRecyclerView?.visibility = View.GONE
                } else if (whoCanJoinSelected == context.getString(StringIds.who_can_join_specific_followers)) {
                    // This cast is not nullable, so the layout must have the switch. Its checked
                    // listener is attached only here.
                    val switch: Switch = findCachedView(R.id.selectAllFollowersSwitch) as Switch
                    switch.setOnCheckedChangeListener(onSelectAllChecked)

                    switch.visibility = View.VISIBLE
                    // "Specific followers" enables selection, and the current adapter is rebound
                    // so its rows redraw with that setting.
                    selectAllFollowers = true

                    findCachedView(R.id.resultFollowersGroup)?.findViewById<RecyclerView>(R.id.followersRecyclerView)?.let { view ->
                        view.adapter = followersAdapter?.also { adapter ->
                            adapter.selectionEnabled = selectAllFollowers
                            adapter.notifyDataSetChanged()
                        }
                    }

                    val followersRecyclerView = findCachedView(R.id.listGroup) as Group?
                    followersRecyclerView?.visibility = View.VISIBLE
                } else if (whoCanJoinSelected == context.getString(StringIds.who_can_join_all_followers)) {
                    (findCachedView(R.id.selectAllFollowersSwitch) as Switch?)?.let { view ->
                        view.visibility = View.GONE
                    }
                    // "All followers" shows the list but turns selection off and hides the switch,
                    // since every follower is included.
                    selectAllFollowers = false

                    findCachedView(R.id.resultFollowersGroup)?.findViewById<RecyclerView>(R.id.followersRecyclerView)?.let { view ->
                        view.adapter = followersAdapter?.also { adapter ->
                            adapter.selectionEnabled = selectAllFollowers
                            adapter.notifyDataSetChanged()
                        }
                    }

                    val followersRecyclerView = findCachedView(R.id.listGroup) as Group?
                    followersRecyclerView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Updates the same adapter instance in both lists, so a checked row stays in step between the
     * screen and the dialog.
     */
    val onSelectAllChecked = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        selectAllFollowers = isChecked
        if (context != null) {
            findCachedView(R.id.resultFollowersGroup)?.findViewById<RecyclerView>(R.id.followersRecyclerView)?.let { view ->
                followersAdapter?.also {
                    it.selectionEnabled = isChecked
                    it.notifyDataSetChanged()
                    view.adapter = it
                }
            }

            findCachedView(R.id.resultFollowersDialog)?.findViewById<RecyclerView>(R.id.followersRecyclerView)?.let { view ->
                followersAdapter?.also {
                    it.selectionEnabled = isChecked
                    it.notifyDataSetChanged()
                    view.adapter = it
                }
            }
        }

    }

    /**
     * Errors are ignored, and the list stays as it is.
     */
    val followersCallback = object : LikesCallback {
        override fun onFollowersError() {
        }

        override fun onFollowersLoaded(followers: ArrayList<UserObject>) {
            // Each loaded user is added unselected, and the list is then redrawn.
            for (user in followers) {
                this@ScheduleSessionFragment.followers.add(SelectableFollower(user, false))
            }

            displayFollowers()
        }
    }

    private fun loadEventFollowers() {
        // This runs on an IO thread. Edit-mode followers are added as selected on the main thread,
        // together with the redraw.
        activity?.runOnUiThread {
            // Reads EventHolder again rather than videoInstance; a missing event or follower list
            // adds nothing but still redraws.
            EventHolder.selectedEvent?.followers?.forEach { user ->
                followers.add(SelectableFollower(user, true))
            }
            displayFollowers()
        }
    }

    private suspend fun saveEventCoroutine(view: View) {
        // Snapshot of the event at launch, so a later copy() of videoInstance cannot change this
        // request.
        val event = videoInstance

        // The video id goes in the section slot or the coaching slot depending on videoType, and
        // null in the other. Followers are sent only for "specific_followers", as ids joined by
        // "|". Ids 4 and 7 become "4|7".
        ApiClients.apiV3Client.saveEvent(
            event.videoType,
            if (event.videoType == "section") event.video.id.toString() else null,
            if (event.videoType == "coaching") event.video.id.toString() else null,
            event.startTime.toString(),
            event.sport,
            event.eventType,
            if (event.eventType == "specific_followers") event.followers.joinToString("|") { it.id.toString() } else null,
            event.equipmentType
        )

        // Runs only if the call returned without throwing; failures go to CreateExceptionHandler.
        activity?.let { activity ->
            activity.runOnUiThread {
                // The snackbar needs a host that is a BaseActivity, because of the cast on
                // requireContext.
                view.isEnabled = true
                (requireContext() as BaseActivity).showSnackBar(view, StringIds.schedule_session_message_success)
                // Leaves the screen only when the clicked view is the save button.
                if (view.id == R.id.saveButton) {
                    activity.supportFragmentManager.popBackStack()
                }
            }
        }
    }

    private suspend fun editEventCoroutine() {
        val event = videoInstance

        // Sends the start time in seconds and the followers joined by "|". An empty selection
        // sends an empty string.
        ApiClients.apiV3Client
            .editEvent(
                event.id,
                event.startTime,
                event.followers.joinToString("|") { it.id.toString() }
            )

        activity?.let { activity ->
            activity.runOnUiThread {
                activity.supportFragmentManager.popBackStack()
            }
        }
    }

    private suspend fun deleteEventCoroutine() {
        val event = videoInstance

        // On success the screen is popped; failures go to DeleteExceptionHandler.
        ApiClients.apiV3Client
            .deleteEvent(
                event.id
            )

        // activity is read again inside the runnable and may be null by then, in which case
        // nothing happens.
        activity?.runOnUiThread {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    fun showToast(textId: Int) {
        // Does nothing without a context, which lets the error paths call it after the fragment
        // has detached.
        context?.let {
            Toast.makeText(it, textId, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs on the UI thread through runOnUiThread. It makes the delete button usable again and
     * shows a generic error toast.
     */
    class DeleteErrorRunnable(private val f: ScheduleSessionFragment) : Runnable {
        override fun run() {
            (f.findCachedView(R.id.deleteButton) as Button?)?.isEnabled = true
            f.showToast(StringIds.an_error_occured)
        }
    }

    /**
     * Makes the save button usable again and shows the error as a snackbar on the view that
     * started the save.
     */
    class CreateErrorRunnable(private val f: ScheduleSessionFragment, private val view: View) : Runnable {
        override fun run() {
            (f.findCachedView(R.id.saveButton) as Button?)?.isEnabled = true
            (f.requireContext() as BaseActivity).showSnackBar(view, StringIds.an_error_occured)
        }
    }

    /**
     * Used when an edit fails. It enables saveButton, which carries onEditClick in edit mode.
     */
    class SaveErrorRunnable(private val f: ScheduleSessionFragment) : Runnable {
        override fun run() {
            (f.findCachedView(R.id.saveButton) as Button?)?.isEnabled = true
            f.showToast(StringIds.an_error_occured)
        }
    }

    /**
     * Handles exceptions the load coroutine does not catch. It is called on the coroutine's
     * thread, so the toast is posted to the UI thread.
     */
    class LoadEventExceptionHandler(private val f: ScheduleSessionFragment) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("ScheduleSessionFragment", "Error when load event", exception)

            f.activity?.runOnUiThread {
                f.showToast(StringIds.an_error_occured)
            }
        }
    }

    /**
     * The view is passed on to CreateErrorRunnable, so the snackbar anchors to the clicked button.
     */
    class CreateExceptionHandler(private val f: ScheduleSessionFragment, private val view: View) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The failure is reported to both the logger and the crash reporter, and then logged
            // as an error.
            Logger.instance.report(exception)
            CrashReporter.getInstance().recordException(exception)
            Logger.instance.error(exception, "Error when create event")

            f.activity?.runOnUiThread(CreateErrorRunnable(f, view))
        }
    }

    class EditExceptionHandler(private val f: ScheduleSessionFragment) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only logs locally, then posts SaveErrorRunnable to the UI thread.
            Log.e("ScheduleSessionFragment", "Erreur edit event :", exception)

            f.activity?.runOnUiThread(SaveErrorRunnable(f))
        }
    }

    class DeleteExceptionHandler(private val f: ScheduleSessionFragment) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Logs, then posts DeleteErrorRunnable, which enables the delete button again.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("ScheduleSessionFragment", "Erreur delete event :", exception)

            f.activity?.runOnUiThread(DeleteErrorRunnable(f))
        }
    }

    companion object Helpers {
        const val defaultCode = 0

        /**
         * Keeps the selected followers in list order. For [a selected, b not, c selected] it
         * returns [a, c], and an empty list gives an empty result.
         */
        @JvmStatic
        fun getSelectedFollowers(selectableFollowers: List<SelectableFollower>): ArrayList<UserObject> {

            val followers = ArrayList<UserObject>()

            for (follower in selectableFollowers) {
                if (follower.isSelected) {
                    followers.add(follower.followerUser)
                }
            }

            return followers
        }

        @JvmStatic
        fun findKeyBySelectedItem(spinner: Spinner, data: LinkedHashMap<String, String>): String {
            return data.entries.first { it.value == spinner.selectedItem as String }.key
        }
    }
}
