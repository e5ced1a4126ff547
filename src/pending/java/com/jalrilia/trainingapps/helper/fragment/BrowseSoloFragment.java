/*
 * Shows the solo browse screen, a layout of cards for video, coaching, multiplayer, free ride and,
 * when the app parameters allow, interval workouts, each given a click listener. The inflated root
 * view is kept in rootView and returned by later onCreateView calls, so inflation and wiring
 * happen once. onResume replays a one-shot PendingNavigation request by clicking the matching
 * card, so it reuses the same listeners. findCachedView supplies those cards, and its cache is
 * emptied in onDestroyView.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.HashMap;

import unnamed.AlertBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApplicationParams;
import unnamed.BrowseAllViewModel;
import unnamed.BrowseCardClickListener;
import unnamed.ConfirmDialog;
import unnamed.EquipmentAction;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ModelProvider;
import unnamed.NullChecks;
import unnamed.ProfileManager;
import unnamed.ProfileViewModel;
import unnamed.StringRes;
import unnamed.PendingNavigation;
import unnamed.Screen;
import unnamed.TrainingModes;
import unnamed.UserSettings;
import unnamed.ViewModelBase;

public final class BrowseSoloFragment extends Fragment implements Screen {

    /**
     * The three listeners share one class and differ only in kind (2 intervals, 1 multiplayer, 0
     * coaching); they are built once per fragment and also fired by onResume through performClick.
     */
    public final View.OnClickListener intervalsClickListener = new BrowseClickListener(2, this);
    public final View.OnClickListener multiplayerClickListener = new BrowseClickListener(1, this);
    public final View.OnClickListener coachingClickListener = new BrowseClickListener(0, this);

    /**
     * Holds the inflated layout; nothing here resets it, so it outlives onDestroyView and the same
     * View is handed back on the next onCreateView.
     */
    public View rootView;

    public static final void openVideoBrowser(BrowseSoloFragment fragment) {

        // With no context the fragment is detached, so the method neither logs nor navigates.
        Context it = fragment.getContext();
        if (it != null) {

            NullChecks.checkNotNullExpressionValue(it, "it");
            AnalyticsTracker.logEvent(it, "Browse video");

            // Action: BrowseSolo to BrowseVideo
            // Purpose to open the Browse video screen
            NullChecks.checkNotNullParameter(fragment, "$this$findNavController");
            NavController findNavController = NavHostFragment.findNavController(fragment);
            NullChecks.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
            findNavController.navigate(IdRes.action_browse_dest_to_browsevideo, null);
        }
    }

    /**
     * <h3>startFreeRide</h3>
     * <p>navigates to the training activity in free ride mode,
     * or shows a dialog when that is not possible</p>
     */
    public static final void startFreeRide(BrowseSoloFragment fragment) {
        // Three outcomes: without equipment an add-equipment alert appears; with equipment but
        // free rides disallowed a ConfirmDialog is shown; otherwise the training activity opens in
        // free ride mode.
        boolean hasEquipment = ProfileManager.getInstance().hasEquipment(null);
        if (hasEquipment) {
            // check if free rides are allowed
            UserSettings userSettings = UserSettings.INSTANCE;
            if (UserSettings.freeRideAllowed) {

                Context context2 = fragment.getContext();
                if (context2 != null) {

                    Context it = context2;
                    NullChecks.checkNotNullExpressionValue(it, "it");
                    AnalyticsTracker.logEvent(it, "Browse free ride");

                    NullChecks.checkNotNullParameter(fragment, "$this$findNavController");
                    NavController findNavController = NavHostFragment.findNavController(fragment);
                    NullChecks.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
                    // The mode travels as a Serializable enum under the "training_mode" key, which
                    // the receiving screen must use to read it.
                    Bundle bundle = new Bundle();
                    TrainingModes.Mode trainingMode = TrainingModes.Mode.FREE_RIDE;
                    bundle.putSerializable("training_mode", trainingMode);
                    findNavController.navigate(IdRes.action_browse_dest_to_trainingActivity2, bundle);
                }
            } else {
                // display confirm dialog
                Context context = fragment.getContext();
                // The confirm dialog is only built while a context exists; a detached fragment
                // skips it silently.
                if (context != null) {

                    ConfirmDialog confirm = new ConfirmDialog(context);
                    confirm.dialog.show();
                }
            }
        } else {

            // Unlike the other branches, requireContext throws IllegalStateException when the
            // fragment is not attached instead of skipping.
            Context requireContext = fragment.requireContext();
            NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
            AlertBuilder alertHelper = new AlertBuilder(requireContext, null, 2);
            AlertBuilder.setTitle(alertHelper, StringRes.no_equipment_found, null, 2);
            AlertBuilder.setMessage(alertHelper, StringRes.add_equipment_message, null, null, 6);
            // Only the positive button carries an action, an EquipmentAction bound to this
            // fragment; the cancel button is given none.
            AlertBuilder.setPositiveButton(alertHelper, StringRes.onboardingProfile_add_my_equipment, null, new EquipmentAction(fragment), 2);
            AlertBuilder.setNegativeButton(alertHelper, StringRes.general_cancel, null, null, 6);
            alertHelper.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Returning the kept view skips inflating and re-attaching listeners when the fragment's
        // view is created again.
        View view = rootView;
        if (view != null) {
            return view;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(LayoutRes.fragment_browse_solo, container, false);
        // Listeners are attached only when an activity is present and not finishing; otherwise the
        // inflated view is returned without any listeners.
        if (getActivity() != null) {

            Activity requireActivity = requireActivity();
            NullChecks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            if (!requireActivity.isFinishing()) {

                FragmentActivity activity = getActivity();
                if (activity != null) {

                    FragmentActivity it = activity;

                    // get our view model
                    ViewModelBase viewModelProvider0 = new ModelProvider(it).get(BrowseAllViewModel.class);
                    NullChecks.checkNotNullExpressionValue(viewModelProvider0, "ViewModelProvider(it).ge…oloViewModel::class.java)");
                    BrowseAllViewModel BrowseAll = (BrowseAllViewModel) viewModelProvider0;
                    ViewModelBase viewModelProvider1 = new ModelProvider(requireActivity()).get(ProfileViewModel.class);
                    NullChecks.checkNotNullExpressionValue(viewModelProvider1, "ViewModelProvider(requir…ionViewModel::class.java)");
                    ProfileViewModel profile = (ProfileViewModel) viewModelProvider1;
                    View v = rootView;
                    if (v != null) {

                        // watch video
                        int soloVideoCardViewId = IdRes.soloVideoCard;
                        ((CardView) v.findViewById(soloVideoCardViewId)).setOnClickListener(new BrowseCardClickListener(0, this));
                        // coaching
                        int soloCoachingCardViewId = IdRes.soloCoachingCard;
                        ((CardView) v.findViewById(soloCoachingCardViewId)).setOnClickListener(coachingClickListener);
                        // multiplayer
                        int videoMultiCardViewId = IdRes.videoMultiCardView;
                        ((CardView) v.findViewById(videoMultiCardViewId)).setOnClickListener(multiplayerClickListener);
                        // free ride
                        int soloFreeRideCardViewId = IdRes.soloFreeRideCard;
                        View view1 = rootView;
                        if (view1 == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        ((CardView) view1.findViewById(soloFreeRideCardViewId)).setOnClickListener(new BrowseCardClickListener(1, this));
                        // intervals
                        ApplicationParams params = ApplicationParams.getInstance();
                        NullChecks.checkNotNullExpressionValue(params, "ApplicationParams.getInstance()");
                        // The intervals card gets its listener and is made visible only when
                        // intervals are not hidden; otherwise its visibility stays as the layout
                        // defines it.
                        if (!params.hidesIntervals()) {
                            int soloIntervalsCardViewId = IdRes.soloIntervalsCard;
                            ((CardView) v.findViewById(soloIntervalsCardViewId)).setOnClickListener(intervalsClickListener);
                            int i2 = IdRes.soloIntervalsCard;
                            CardView soloIntervalsCard = (CardView) v.findViewById(i2);
                            NullChecks.checkNotNullExpressionValue(soloIntervalsCard, "v.soloIntervalsCard");
                            soloIntervalsCard.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops references into the destroyed view hierarchy; findCachedView
        // refills it from getView once a view exists again.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // check if we have a pending request.
        PendingNavigation.Request req = PendingNavigation.pending;
        if (req != null) {

            PendingNavigation.pending = null;
            // The request type is matched by ordinal: 0 carries a string target, 5 opens
            // multiplayer, and any other type is consumed and ignored.
            switch (req.type.ordinal()) {

                case 0:
                    String target = req.target;
                    if (target != null) {

                        // Each case checks the hash first and then confirms with equals, since
                        // different strings can share a hash; unknown targets reach default and
                        // are ignored.
                        switch (target.hashCode()) {

                            case -955116280:
                                // Clicking the card reuses its listener: for "coaching" that is
                                // coachingClickListener, which logs "Browse coaching" and
                                // navigates to the coaching list.
                                if (target.equals("coaching")) {
                                    // start the video coaching activity...
                                    FrameLayout coachingcard = (CardView) findCachedView(IdRes.soloCoachingCard);
                                    // When the fragment has no view yet the lookup gives null and
                                    // the request is lost, because it was already cleared.
                                    if (coachingcard != null) {
                                        coachingcard.performClick();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            case 102570:
                                // A "gps" target is recognised but triggers nothing on this
                                // screen.
                                if (target.equals("gps")) {
                                    return;
                                }
                                return;
                            case 562356570:
                                if (target.equals("multiplayer")) {
                                    // start the video multiplayer fragment
                                    FrameLayout MultiPlayrecard1 = (CardView) findCachedView(IdRes.videoMultiCardView);
                                    if (MultiPlayrecard1 != null) {
                                        MultiPlayrecard1.performClick();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            case 1525170845:
                                if (target.equals("workout")) {
                                    // start the video interval activity
                                    FrameLayout workoutcard = (CardView) findCachedView(IdRes.soloIntervalsCard);
                                    if (workoutcard != null) {
                                        workoutcard.performClick();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            case 1970241253:
                                if (target.equals("section")) {

                                    // A "section" target is served by clicking the video card.
                                    FrameLayout videocard = (CardView) findCachedView(IdRes.soloVideoCard);
                                    if (videocard != null) {
                                        videocard.performClick();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                // Type ordinal 5 clicks the same multiplayer card as the "multiplayer" target
                // without needing a target string.
                case 5:
                    // start the video multiplayer activity
                    FrameLayout videomulticard = (CardView) findCachedView(IdRes.videoMultiCardView);
                    if (videomulticard != null) {
                        videomulticard.performClick();
                        return;
                    }
                    return;

                default:

            }
        }
    }

    /**
     * Maps view ids to views found in the current hierarchy; created on first lookup and cleared
     * in onDestroyView.
     */
    public HashMap viewCache = null;

    /**
     * Looks an id up in the cache first, then in the current view; a null result is stored too,
     * but reads back as null and forces a fresh search next time.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View v = (View) viewCache.get(i);
        if (v == null) {
            View view = getView();
            // getView is null before the view is created or after it is destroyed; null is then
            // returned and nothing is cached.
            if (view == null) {
                return null;
            }
            v = view.findViewById(i);
            viewCache.put(i, v);
        }

        return v;
    }
}
