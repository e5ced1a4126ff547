/*
 * Shows an event's ranking list together with the current user's own rank, score and gender filter
 * buttons. The constructor builds a chain of lazy providers: FragmentProvider feeds
 * ViewModelOwnerProvider, whose lazily resolved owner is shared by the store, extras and factory
 * providers that create EventRankViewModel, while ArgumentsProvider backs the EventRankArgs lazy.
 * onCreateView inflates the layout and builds the binding that onViewCreated and setButtonsEnabled
 * read. onViewCreated attaches the adapter, copies the user score from the args into the view
 * model and requests the ranking only when nothing is loaded yet. It then observes the items,
 * fills the header and installs click and scroll listeners.
 */
package com.jalrilia.event;

import com.jalrilia.training.R;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrilia.api.helper.model.multiplayer.event.UserScore;
import com.jalrilia.api.helper.retrofit.repositories.EventType;
import com.jalrilia.trainingapps.helper.BottomNavigationActivity;

import java.util.LinkedHashMap;

import unnamed.ButtonTint;
import unnamed.CommonStrings;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopes;
import unnamed.EventRankAdapter;
import unnamed.EventRankArgs;
import unnamed.EventRankBinding;
import unnamed.FilterClickListener;
import unnamed.IndexedClickListener;
import unnamed.Intrinsics;
import unnamed.ItemClickListener;
import unnamed.LazyOwner;
import unnamed.Logger;
import unnamed.Messages;
import unnamed.NavAction;
import unnamed.NavArgsLazy;
import unnamed.NavController;
import unnamed.Navigation;
import unnamed.PlaylistsObserver;
import unnamed.PluralResIds;
import unnamed.Reflection;
import unnamed.RankItem;
import unnamed.RankItemType;
import unnamed.RankItems;
import unnamed.RankScrollListener;
import unnamed.ScreenType;
import unnamed.UnitsHelper;
import unnamed.Unit;
import unnamed.ViewFinder;
import unnamed.ViewModelDelegate;

public final class EventRankFragment extends Hilt_EventRankFragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Holds the EventRankViewModel lazily. getViewModel() casts its value, and the store, extras
     * and factory it uses come from the providers built in the constructor.
     */
    public final ViewModelDelegate viewModel;

    /**
     * Assigned only in onCreateView. Every read below is followed by a null check that ends in a
     * throw, so any method using it must run after onCreateView has returned.
     */
    public EventRankBinding binding;

    public boolean isFirstLoad;

    /**
     * Rank list adapter, created once per fragment instance and set on each new RecyclerView in
     * onViewCreated.
     */
    public final EventRankAdapter adapter;
    public final NavArgsLazy args;

    /**
     * Raw map that onDestroyView empties.
     */
    public LinkedHashMap cache = new LinkedHashMap<>();

    public EventRankFragment() {
        // The chain starts from this fragment: FragmentProvider returns it, ViewModelOwnerProvider
        // casts it to ViewModelStoreOwner, and CoroutineLauncher.lazy wraps that so the three
        // providers below share one owner.
        FragmentProvider provider = new FragmentProvider(this);
        LazyOwner owner = CoroutineLauncher.lazy(new ViewModelOwnerProvider(provider));
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(owner);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, owner);
        this.viewModel = CoroutineScopes.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventRankViewModel.class), storeProducer, extrasProducer, factoryProducer);
        // rankItemListener is already non-null here, because instance field initializers,
        // including the one declared near the end of the class, run before the constructor body.
        adapter = new EventRankAdapter(rankItemListener);
        // Backed by ArgumentsProvider, which throws IllegalStateException naming the fragment when
        // the fragment has no arguments Bundle.
        args = new NavArgsLazy<>(
                Reflection.getOrCreateKotlinClass(EventRankArgs.class), new ArgumentsProvider(this)
        );
        isFirstLoad = true;
    }

    @Override
    public final ScreenType getScreenConfig() {
        return ScreenType.EVENT_RANK;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        // Uses the fragment's own inflater rather than the inflater parameter, with no parent and
        // without attaching; the fragment manager adds the returned root itself.
        View root = this.getLayoutInflater().inflate(R.layout.fragment_event_rank, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception at the
        // end names exactly that view. For example, a missing rankMyScore leaves id at
        // R.id.rankMyScore.
        int id = R.id.activityMainRadioGroup;

        // Six views (the radio group, rank image, header title, textView2, textViewScore and
        // textViewUsers) only have to exist; the binding keeps the root and eleven other views.
        if ((RadioGroup)ViewFinder.findChildViewById(id, root) != null) {
            id = R.id.buttonDetailsRank;

            MaterialButton buttonDetailsRank = (MaterialButton)ViewFinder.findChildViewById(id, root);

            if (buttonDetailsRank != null) {
                id = R.id.floating_action_button;

                FloatingActionButton floatingActionButton = (FloatingActionButton)ViewFinder.findChildViewById(id, root);

                if (floatingActionButton != null) {
                    id = R.id.imageViewRank;

                    if ((ImageView)ViewFinder.findChildViewById(id, root) != null) {
                        id = R.id.progressBarEventRank;

                        ProgressBar progressBarEventRank = (ProgressBar)ViewFinder.findChildViewById(id, root);

                        if (progressBarEventRank != null) {
                            id = R.id.rankHeaderTitle;

                            if ((TextView)ViewFinder.findChildViewById(id, root) != null) {
                                id = R.id.rankMyRank;

                                TextView rankMyRank = (TextView)ViewFinder.findChildViewById(id, root);

                                if (rankMyRank != null) {
                                    id = R.id.rankMyScore;

                                    TextView rankMyScore = (TextView)ViewFinder.findChildViewById(id, root);

                                    if (rankMyScore != null) {
                                        id = R.id.rankPseudo;

                                        TextView rankPseudo = (TextView)ViewFinder.findChildViewById(id, root);

                                        if (rankPseudo != null) {
                                            id = R.id.rankTotalRank;

                                            TextView rankTotalRank = (TextView)ViewFinder.findChildViewById(id, root);

                                            if (rankTotalRank != null) {
                                                id = R.id.recyclerViewEventRank;

                                                RecyclerView recyclerViewEventRank = (RecyclerView)ViewFinder.findChildViewById(id, root);

                                                if (recyclerViewEventRank != null) {
                                                    id = R.id.switchAll;

                                                    RadioButton switchAll = (RadioButton)ViewFinder.findChildViewById(id, root);

                                                    if (switchAll != null) {
                                                        id = R.id.switchF;

                                                        RadioButton switchF = (RadioButton)ViewFinder.findChildViewById(id, root);

                                                        if (switchF != null) {
                                                            id = R.id.switchM;

                                                            RadioButton switchM = (RadioButton)ViewFinder.findChildViewById(id, root);

                                                            if (switchM != null) {
                                                                id = R.id.textView2;

                                                                if ((TextView)ViewFinder.findChildViewById(id, root) != null) {
                                                                    id = R.id.textViewScore;

                                                                    if ((TextView)ViewFinder.findChildViewById(id, root) != null) {
                                                                        id = R.id.textViewUsers;

                                                                        if ((TextView)ViewFinder.findChildViewById(id, root) != null) {
                                                                            // The root view itself must be a ConstraintLayout,
                                                                            // otherwise this cast throws ClassCastException.
                                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                                            EventRankBinding b = new EventRankBinding(layout, buttonDetailsRank, floatingActionButton, progressBarEventRank, rankMyRank, rankMyScore, rankPseudo, rankTotalRank, recyclerViewEventRank, switchAll, switchF, switchM);

                                                                            // Stored before returning so that onViewCreated,
                                                                            // which the framework calls after this method, finds
                                                                            // the binding set.
                                                                            binding = b;
                                                                            return layout;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id left in id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity activity = this.getActivity();
        BottomNavigationActivity bottomNavActivity = null;

        // Only a BottomNavigationActivity host is told about the pause; with any other host, or
        // none, nothing happens beyond the superclass call.
        if (activity instanceof BottomNavigationActivity) {
            bottomNavActivity = (BottomNavigationActivity) activity;
        }

        if (bottomNavActivity != null) {
            bottomNavActivity.onFragmentPaused();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = this.getActivity();
        BottomNavigationActivity bottomNavActivity = null;

        // Mirrors onPause: the host is notified only when it is a BottomNavigationActivity.
        if (activity instanceof BottomNavigationActivity) {
            bottomNavActivity = (BottomNavigationActivity) activity;
        }

        if (bottomNavActivity != null) {
            bottomNavActivity.onFragmentResumed();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.g(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EventRankBinding currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }

        RecyclerView recyclerView = currentBinding.recyclerViewEventRank;
        // The same adapter instance is set on each new RecyclerView, with a fresh vertical
        // LinearLayoutManager.
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // On every view creation, the score from the navigation args overwrites whatever the view
        // model held, before the header code below reads it.
        this.getViewModel().userScore = this.getArgs().userScore;

        // The ranking is requested only when no items are loaded yet, so a view recreated while
        // the same view model survives reuses its items instead of fetching them again.
        if (this.getViewModel().rankItemsLiveData.getValue() == null) {
            this.getViewModel().getRankEvent(this.getArgs().eventId, this.getArgs().eventType);
        }

        // Bound to the view lifecycle owner, so updates stop when this view is destroyed and the
        // next onViewCreated registers a fresh observer.
        this.getViewModel().rankItemsLiveData.observe(this.getViewLifecycleOwner(), new PlaylistsObserver(14, this));
        UserScore userScore = this.getViewModel().userScore;

        // A score with rank 0 means the user has no rank yet: the details button is hidden.
        if (userScore != null && userScore.getUserRank() != 0) {
            // This branch runs only when a score is present, so the rank texts always hold
            // numbers.
            currentBinding = this.binding;

            if (currentBinding == null) {
                Intrinsics.m("binding");
                throw null;
            }

            // The pseudo text is a fixed common string, not a value taken from the user score.
            currentBinding.rankPseudo.setText(CommonStrings.pseudo);
            currentBinding = this.binding;

            if (currentBinding == null) {
                Intrinsics.m("binding");
                throw null;
            }

            TextView rankMyRank = currentBinding.rankMyRank;
            UserScore rankScore = this.getViewModel().userScore;
            // Shown as a bare number: a rank of 12 displays as 12.
            rankMyRank.setText(String.valueOf(rankScore != null ? Integer.valueOf(rankScore.getUserRank()) : null));
            currentBinding = this.binding;

            if (currentBinding == null) {
                Intrinsics.m("binding");
                throw null;
            }

            TextView rankTotalRank = currentBinding.rankTotalRank;
            StringBuilder totalBuilder = new StringBuilder();
            UserScore subsScore = this.getViewModel().userScore;
            // Prefixed with a slash so the two texts read together: a getTotalSubs of 250 displays
            // as /250 next to the 12.
            rankTotalRank.setText(totalBuilder.append("/" + String.valueOf(subsScore != null ? Integer.valueOf(subsScore.getTotalSubs()) : null)).toString());

            if (this.getViewModel().userScore != null) {
                EventType eventType = this.getArgs().eventType;

                // Switching on an enum reference throws NullPointerException if the args carry no
                // eventType. Only ALL_VIDEOS and DISTANCE fill rankMyScore.
                switch (eventType) {
                    case ALL_VIDEOS: {
                        currentBinding = this.binding;

                        if (currentBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }

                        TextView rankMyScore = currentBinding.rankMyScore;
                        StringBuilder scoreBuilder = new StringBuilder();
                        UserScore totalScore = this.getViewModel().userScore;
                        Integer nbTotal = totalScore != null ? Integer.valueOf(totalScore.getTotal()) : null;
                        UserScore eventScore = this.getViewModel().userScore;
                        Integer nbTotalEvent = eventScore != null ? Integer.valueOf(eventScore.getEventValue()) : null;
                        Resources resources = this.requireContext().getResources();
                        int videosCount = PluralResIds.videosCount;
                        UserScore countScore = this.getViewModel().userScore;
                        Intrinsics.d(countScore);
                        // The plural form is chosen by the event value, not by the user's total.
                        String quantityString = resources.getQuantityString(videosCount, countScore.getEventValue());
                        // Example: a total of 5 and an event value of 10 give 5 /10 followed by
                        // the plural text picked for 10.
                        rankMyScore.setText(scoreBuilder.append(nbTotal + " /" + nbTotalEvent + " " + quantityString).toString());
                        break;
                    }
                    case DISTANCE: {
                        new UnitsHelper();
                        currentBinding = this.binding;

                        if (currentBinding == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }

                        TextView rankMyScore = currentBinding.rankMyScore;
                        StringBuilder scoreBuilder = new StringBuilder();
                        UserScore distanceScore = this.getViewModel().userScore;
                        // A missing score would be formatted as 0. The unit is looked up
                        // separately for each value, once for the user's total and once for the
                        // event value.
                        String distance = UnitsHelper.formatDistance(distanceScore != null ? distanceScore.getTotal() : 0, false);
                        UserScore distanceUnitScore = this.getViewModel().userScore;
                        String distanceUnit = UnitsHelper.getDistanceUnit(distanceUnitScore != null ? distanceUnitScore.getTotal() : 0);
                        UserScore eventScore = this.getViewModel().userScore;
                        String parcoursEventValue = UnitsHelper.formatDistance(eventScore != null ? eventScore.getEventValue() : 0, false);
                        UserScore eventUnitScore = this.getViewModel().userScore;
                        String parcoursEventValueUnit = UnitsHelper.getDistanceUnit(eventUnitScore != null ? eventUnitScore.getEventValue() : 0);
                        // The text reads total, its unit, a slash, then the event value and its
                        // unit.
                        rankMyScore.setText(scoreBuilder.append(distance + " " + distanceUnit + " / " + parcoursEventValue + " " + parcoursEventValueUnit).toString());
                        break;
                    }
                    default:
                        // Other event types only log a warning; rankMyScore keeps the text it had
                        // from the layout.
                        Logger.INSTANCE.warn(Messages.concat("initMyRank with eventType", this.getArgs().eventType.getType(), "is not handled"));
                        break;
                }
            }
        } else {
            currentBinding = this.binding;

            if (currentBinding == null) {
                Intrinsics.m("binding");
                throw null;
            }

            // 8 is View.GONE, so with no score or a rank of 0 the details button is hidden and
            // takes no layout space.
            currentBinding.buttonDetailsRank.setVisibility(8);
        }

        currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }

        View switchAll = currentBinding.switchAll;
        Intrinsics.f(switchAll, "binding.switchAll");
        // The three filter buttons share FilterClickListener: switchAll passes no gender, switchM
        // passes MALE and switchF passes FEMALE.
        switchAll.setOnClickListener(new FilterClickListener(1, this, null));
        currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }

        View switchM = currentBinding.switchM;
        Intrinsics.f(switchM, "binding.switchM");
        switchM.setOnClickListener(new FilterClickListener(1, this, EventRankViewModel.Gender.MALE));
        currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }

        View switchF = currentBinding.switchF;
        Intrinsics.f(switchF, "binding.switchF");
        switchF.setOnClickListener(new FilterClickListener(1, this, EventRankViewModel.Gender.FEMALE));
        currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }

        View floatingActionButton = currentBinding.floatingActionButton;
        Intrinsics.f(floatingActionButton, "binding.floatingActionButton");
        floatingActionButton.setOnClickListener(new IndexedClickListener(4, this));
        currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }

        currentBinding.recyclerViewEventRank.h(new RankScrollListener(this));
    }

    /**
     * Turns the three filter buttons on or off together. It reads binding, so onCreateView must
     * have run first.
     */
    public final void setButtonsEnabled(boolean enabled) {
        EventRankBinding currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }

        currentBinding.switchAll.setEnabled(enabled);
        currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }

        currentBinding.switchM.setEnabled(enabled);
        currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }

        currentBinding.switchF.setEnabled(enabled);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the cache is cleared; binding is left as it is and is replaced on the next
        // onCreateView.
        this.cache.clear();
    }

    /**
     * Handles taps on rank rows. A null item only logs a warning; otherwise the row type decides
     * the action, and only one type opens a profile.
     */
    public ItemClickListener rankItemListener = new ItemClickListener() {
        @Override
        public final void onItemClick(RankItem item, RankItemType type) {
            Unit result;

            if (item != null) {
                EventRankFragment fragment = EventRankFragment.this;

                // Branching on ordinal ties this code to the declaration order of RankItemType, so
                // moving its constants changes which kind of row opens a profile. A null type with
                // a non-null item throws NullPointerException here.
                switch (type.ordinal()) {
                    case 1:
                        // Rows with ordinal 1 must be RankItems.UserItem, or this cast throws
                        // ClassCastException.
                        RankItems.UserItem userScoreItem = (RankItems.UserItem)item;
                        NavController navController = Navigation.findNavController(fragment);
                        NavAction action = new NavAction(R.id.action_event_rank_to_profilFragment);
                        int userId = userScoreItem.userScore.getUserId();
                        Bundle bundle = new Bundle();
                        // Example: a row for user 42 navigates with profile_user_id set to 42.
                        bundle.putInt("profile_user_id", userId);
                        ButtonTint.navigate(navController, action, bundle);
                        break;
                    default:
                        Logger.INSTANCE.error("Unknown path");
                        break;
                }

                // result only records that an item was present; with a null item it stays null and
                // the warning below is logged.
                result = Unit.INSTANCE;
            } else {
                result = null;
            }

            if (result == null) {
                Logger.INSTANCE.warn("Item is null");
            }
        }
    };

    public final EventRankArgs getArgs()  {
        // Each call casts the lazy args value to EventRankArgs.
        return  (EventRankArgs) this.args.getValue();
    }


    public final EventRankViewModel getViewModel() {
        // Each call casts the lazy view model value to EventRankViewModel.
        return (EventRankViewModel) this.viewModel.getValue();
    }
}
