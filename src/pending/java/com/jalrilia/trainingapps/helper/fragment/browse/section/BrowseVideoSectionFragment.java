/*
 * Runs the section-mode video browsing screen. onCreateView inflates the data binding once, takes
 * the activity-scoped BrowseVideoViewModel, empties its video lists and selection, and starts a
 * load for the device locale. onViewCreated then attaches two list adapters, observers and click
 * listeners. onResume reloads the stored video locales, shows their count and refreshes the
 * videos. Every path out of the screen carries "section" (as videoType or training_mode), and
 * later methods expect viewModel, binding and databaseInstance to be set by onCreateView first.
 */
package com.jalrilia.trainingapps.helper.fragment.browse.section;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilia.api.helper.db.JalriliaDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AllVideosItemCallbacks;
import unnamed.BrowseVideoViewModel;
import unnamed.DataBindingUtil;
import unnamed.FragmentBrowseVideoBinding;
import unnamed.Intrinsics;
import unnamed.LocaleProvider;
import unnamed.LocaleObserver;
import unnamed.NavActionIds;
import unnamed.NavigationHelper;
import unnamed.RecommendedVideosItemCallbacks;
import unnamed.RecommendedVideosObserver;
import unnamed.SearchListener;
import unnamed.SelectedVideoObserver;
import unnamed.ShowAllListener;
import unnamed.ShowRecommendedListener;
import unnamed.VideoClickEvent;
import unnamed.VideoItem;
import unnamed.VideoItemFactory;
import unnamed.VideoListAdapter;
import unnamed.VideoLocale;
import unnamed.VideoLocaleDao;
import unnamed.ViewModel;
import unnamed.ViewModelProvider;
import unnamed.AllVideosObserver;

public final class BrowseVideoSectionFragment extends Fragment {
    /**
     * Adapter for recyclerViewAllVideos; onViewCreated creates a new one each time the view is
     * created, fed through AllVideosItemCallbacks.
     */
    public VideoListAdapter adapterVideoAll;
    /**
     * Adapter for recyclerViewVideosRecommended; like adapterVideoAll, onViewCreated replaces it
     * on each view creation.
     */
    public VideoListAdapter adapterVideoRecommended;
    /**
     * Kept after onDestroyView, because onDestroyView does not clear it; a later onCreateView
     * returns its existing root instead of inflating again.
     */
    public FragmentBrowseVideoBinding binding;
    /**
     * Set in onCreateView and read in onResume, so onResume stops on the unset branch if it runs
     * before onCreateView has set it.
     */
    public JalriliaDatabase databaseInstance;
    /**
     * Obtained through ViewModelProvider(requireActivity()), so it belongs to the activity and its
     * lists outlive this fragment; that is why onCreateView empties them.
     */
    public BrowseVideoViewModel viewModel;
    /**
     * Filled in onResume from the VideoLocale table; only its size is used, as the label of
     * button6.
     */
    public List<VideoLocale> listeVideoLocales;
    /**
     * Queried twice in onCreateView for the locale of the current context, once for loadVideos and
     * once for setLocale.
     */
    public final LocaleProvider localeProvider = new LocaleProvider();

    /**
     * Shared by button6 and downloadsButton, so both open the downloads screen in the same way.
     */
    public final View.OnClickListener downloadsClickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            NavController findNavController = NavigationHelper.findNavController(BrowseVideoSectionFragment.this);
            int i = NavActionIds.action_browseVideoFragment_to_videoDownloads;
            Bundle bundle = new Bundle();
            // The "section" value tells the downloads destination which training mode it was
            // opened from; both buttons send the same bundle.
            bundle.putString("training_mode", "section");
            findNavController.navigate(i, bundle);
        }
    };

    /**
     * Static accessor that takes the fragment as an argument; when viewModel is still unset, the
     * call before the throw runs and the method never returns normally.
     */
    public static final BrowseVideoViewModel access$getViewModel$p(BrowseVideoSectionFragment browseVideoSectionFragment) {
        BrowseVideoViewModel browseVideoViewModel = browseVideoSectionFragment.viewModel;
        if (browseVideoViewModel != null) {
            return browseVideoViewModel;
        }
        Intrinsics.l("viewModel");
        throw null;
    }

    /**
     * Handles a click event for the white-button variant. Only an event typed "BUTTON_WHITE" opens
     * the all-videos list; any other type opens the single video in the event. For example, an
     * event typed "BUTTON" with video id 42 takes the second path and navigates with videoId=42
     * and videoType="section".
     */
    public static final void access$handleWhiteButtonEvent(BrowseVideoSectionFragment browseVideoSectionFragment, VideoClickEvent videoClickEvent) {
        Objects.requireNonNull(browseVideoSectionFragment);
        // The check compares the type string exactly, so a type of "BUTTON" here is treated as a
        // video click, not as the show-all button.
        if (Intrinsics.areEqual(videoClickEvent.type, "BUTTON_WHITE")) {
            try {
                BrowseVideoViewModel browseVideoViewModel = browseVideoSectionFragment.viewModel;
                if (browseVideoViewModel == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                // This method passes 2 to listType, while handleButtonEvent passes 0 before the
                // same navigation. That value is the only thing that tells the all-videos screen
                // which list this button asked for.
                browseVideoViewModel.listType.i(2);
                BrowseVideoViewModel browseVideoViewModel2 = browseVideoSectionFragment.viewModel;
                if (browseVideoViewModel2 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                // refreshNeeded is given TRUE before navigating, so the all-videos screen is
                // flagged to refresh the list chosen above.
                browseVideoViewModel2.refreshNeeded.i(Boolean.TRUE);
                NavHostFragment.findNavController(browseVideoSectionFragment).navigate(NavActionIds.action_browseVideoFragment_to_browseAllVideosFragment, null);
                return;
            } catch (IllegalArgumentException e) {
                Log.e("NAVIGATION ERROR", e.getMessage());
                return;
            }
        }
        // In this video path a null video never returns normally, so the id below always comes
        // from a real VideoItem.
        Bundle bundle = new Bundle();
        VideoItem videoItem = videoClickEvent.video;
        if (videoItem == null) {
            Intrinsics.k();
            throw null;
        }
        // The video screen gets the video's id plus the fixed "section" type, so it can tell where
        // it was opened from.
        bundle.putInt("videoId", videoItem.id);
        bundle.putString("videoType", "section");
        try {
            NavHostFragment.findNavController(browseVideoSectionFragment).navigate(NavActionIds.action_browseVideoFragment_to_video, bundle);
        } catch (IllegalArgumentException e2) {
            Log.e("NAVIGATION ERROR", e2.getMessage());
        }
    }

    /**
     * Mirrors handleWhiteButtonEvent with two differences: it matches the type "BUTTON", and it
     * passes 0 to listType instead of 2. Every other event goes to the single-video path, which
     * needs a non-null video and sends its id with videoType "section".
     */
    public static final void access$handleButtonEvent(BrowseVideoSectionFragment browseVideoSectionFragment, VideoClickEvent videoClickEvent) {
        Objects.requireNonNull(browseVideoSectionFragment);
        // An event typed "BUTTON_WHITE" fails this exact match, so here it falls through to the
        // video-opening path.
        if (Intrinsics.areEqual(videoClickEvent.type, "BUTTON")) {
            try {
                BrowseVideoViewModel browseVideoViewModel = browseVideoSectionFragment.viewModel;
                if (browseVideoViewModel == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                // 0 is the value the plain button sends to listType, compared with 2 for the white
                // button; the all-videos destination is the same for both.
                browseVideoViewModel.listType.i(0);
                BrowseVideoViewModel browseVideoViewModel2 = browseVideoSectionFragment.viewModel;
                if (browseVideoViewModel2 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                browseVideoViewModel2.refreshNeeded.i(Boolean.TRUE);
                NavHostFragment.findNavController(browseVideoSectionFragment).navigate(NavActionIds.action_browseVideoFragment_to_browseAllVideosFragment, null);
                return;
            } catch (IllegalArgumentException e) {
                Log.e("NAVIGATION ERROR", e.getMessage());
                return;
            }
        }
        Bundle bundle = new Bundle();
        VideoItem videoItem = videoClickEvent.video;
        if (videoItem == null) {
            Intrinsics.k();
            throw null;
        }
        bundle.putInt("videoId", videoItem.id);
        bundle.putString("videoType", "section");
        try {
            NavHostFragment.findNavController(browseVideoSectionFragment).navigate(NavActionIds.action_browseVideoFragment_to_video, bundle);
        } catch (IllegalArgumentException e2) {
            Log.e("NAVIGATION ERROR", e2.getMessage());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        // The binding outlives the view, so an existing one is reused as is
        if (this.binding != null) {
            FragmentBrowseVideoBinding fragmentBrowseVideoBinding = this.binding;
            if (fragmentBrowseVideoBinding != null) {
                return fragmentBrowseVideoBinding.getRoot();
            }
            Intrinsics.k();
            throw null;
        }
        // Inflation happens only on the first call for this fragment instance; everything from
        // here to the return runs only then, including the view-model reset, the database lookup,
        // the load and the focus request.
        this.binding = (FragmentBrowseVideoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_browse_video, viewGroup, false);
        // Passing requireActivity() as the owner returns the same view model instance to every
        // fragment of the activity that asks for this class, so the state written below is shared
        // with them.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(BrowseVideoViewModel.class);
        Intrinsics.b(viewModel, "ViewModelProvider(requir\u2026oloViewModel::class.java)");
        BrowseVideoViewModel browseVideoViewModel = (BrowseVideoViewModel) viewModel;
        this.viewModel = browseVideoViewModel;
        FragmentBrowseVideoBinding fragmentBrowseVideoBinding2 = this.binding;
        if (fragmentBrowseVideoBinding2 == null) {
            Intrinsics.k();
            throw null;
        } else if (browseVideoViewModel != null) {
            fragmentBrowseVideoBinding2.setViewModel(browseVideoViewModel);
            FragmentBrowseVideoBinding fragmentBrowseVideoBinding3 = this.binding;
            if (fragmentBrowseVideoBinding3 == null) {
                Intrinsics.k();
                throw null;
            }
            fragmentBrowseVideoBinding3.setLifecycleOwner(this);
            BrowseVideoViewModel browseVideoViewModel2 = this.viewModel;
            if (browseVideoViewModel2 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            // sectionMode and firstLaunch are both given TRUE before any list work, so observers
            // attached later see the section-mode first-launch flags.
            browseVideoViewModel2.sectionMode.i(Boolean.TRUE);
            BrowseVideoViewModel browseVideoViewModel3 = this.viewModel;
            if (browseVideoViewModel3 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            browseVideoViewModel3.firstLaunch.i(Boolean.TRUE);
            BrowseVideoViewModel browseVideoViewModel4 = this.viewModel;
            if (browseVideoViewModel4 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            // Each of the five lists is emptied in place only when it is non-null. The cast means
            // each value must be an ArrayList, or a ClassCastException is thrown. Emptying the
            // existing object, rather than storing a new value, keeps the same list instance in
            // the view model.
            if (browseVideoViewModel4.recommendedVideos.getValue() != null) {
                BrowseVideoViewModel browseVideoViewModel5 = this.viewModel;
                if (browseVideoViewModel5 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                Object list = browseVideoViewModel5.recommendedVideos.getValue();
                if (list != null) {
                    ((ArrayList) list).clear();
                } else {
                    Intrinsics.k();
                    throw null;
                }
            }
            BrowseVideoViewModel browseVideoViewModel6 = this.viewModel;
            if (browseVideoViewModel6 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            if (browseVideoViewModel6.allVideos.getValue() != null) {
                BrowseVideoViewModel browseVideoViewModel7 = this.viewModel;
                if (browseVideoViewModel7 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                Object list2 = browseVideoViewModel7.allVideos.getValue();
                if (list2 != null) {
                    ((ArrayList) list2).clear();
                } else {
                    Intrinsics.k();
                    throw null;
                }
            }
            BrowseVideoViewModel browseVideoViewModel8 = this.viewModel;
            if (browseVideoViewModel8 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            if (browseVideoViewModel8.downloadedVideos.getValue() != null) {
                BrowseVideoViewModel browseVideoViewModel9 = this.viewModel;
                if (browseVideoViewModel9 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                Object list3 = browseVideoViewModel9.downloadedVideos.getValue();
                if (list3 != null) {
                    ((ArrayList) list3).clear();
                } else {
                    Intrinsics.k();
                    throw null;
                }
            }
            BrowseVideoViewModel browseVideoViewModel10 = this.viewModel;
            if (browseVideoViewModel10 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            if (browseVideoViewModel10.filteredVideos.getValue() != null) {
                BrowseVideoViewModel browseVideoViewModel11 = this.viewModel;
                if (browseVideoViewModel11 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                Object list4 = browseVideoViewModel11.filteredVideos.getValue();
                if (list4 != null) {
                    ((ArrayList) list4).clear();
                } else {
                    Intrinsics.k();
                    throw null;
                }
            }
            BrowseVideoViewModel browseVideoViewModel12 = this.viewModel;
            if (browseVideoViewModel12 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            if (browseVideoViewModel12.videos.getValue() != null) {
                BrowseVideoViewModel browseVideoViewModel13 = this.viewModel;
                if (browseVideoViewModel13 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                Object list5 = browseVideoViewModel13.videos.getValue();
                if (list5 != null) {
                    ((ArrayList) list5).clear();
                } else {
                    Intrinsics.k();
                    throw null;
                }
            }
            BrowseVideoViewModel browseVideoViewModel14 = this.viewModel;
            if (browseVideoViewModel14 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            // currentLocale and selectedVideo are both passed null, so no earlier locale or
            // selection carries into this screen.
            browseVideoViewModel14.currentLocale.i(null);
            BrowseVideoViewModel browseVideoViewModel15 = this.viewModel;
            if (browseVideoViewModel15 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            browseVideoViewModel15.selectedVideo.i(null);
            BrowseVideoViewModel browseVideoViewModel16 = this.viewModel;
            if (browseVideoViewModel16 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            // refreshNeeded is given TRUE last in the reset, after all lists have been emptied.
            browseVideoViewModel16.refreshNeeded.i(Boolean.TRUE);
            // The database instance is stored here because onResume reads the VideoLocale table
            // through it.
            JalriliaDatabase jalriliaDatabase = JalriliaDatabase.getInstance(requireContext());
            Intrinsics.b(jalriliaDatabase, "JalriliaDatabase.getInstance(requireContext())");
            this.databaseInstance = jalriliaDatabase;
            BrowseVideoViewModel browseVideoViewModel17 = this.viewModel;
            if (browseVideoViewModel17 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            LocaleProvider localeProvider = this.localeProvider;
            Context requireContext = requireContext();
            Intrinsics.b(requireContext, "requireContext()");
            // The first argument, 1, is the same number later passed to refreshVideos in onResume.
            // Locale lookup happens separately for this call and for setLocale.
            browseVideoViewModel17.loadVideos(1, localeProvider.getLocale(requireContext));
            BrowseVideoViewModel browseVideoViewModel18 = this.viewModel;
            if (browseVideoViewModel18 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            LocaleProvider localeProvider2 = this.localeProvider;
            Context requireContext2 = requireContext();
            Intrinsics.b(requireContext2, "requireContext()");
            browseVideoViewModel18.setLocale(localeProvider2.getLocale(requireContext2));
            FragmentBrowseVideoBinding fragmentBrowseVideoBinding4 = this.binding;
            if (fragmentBrowseVideoBinding4 == null) {
                Intrinsics.k();
                throw null;
            }
            // Focus is placed on the search button only on the first creation; a reused binding
            // keeps whatever focus it had.
            fragmentBrowseVideoBinding4.searchButton.requestFocus();
            FragmentBrowseVideoBinding fragmentBrowseVideoBinding5 = this.binding;
            if (fragmentBrowseVideoBinding5 != null) {
                return fragmentBrowseVideoBinding5.getRoot();
            }
            Intrinsics.k();
            throw null;
        } else {
            Intrinsics.l("viewModel");
            throw null;
        }
    }

    /**
     * Runs on every return to the foreground, after onCreateView and onViewCreated. It depends on
     * viewModel and databaseInstance, which are set only in onCreateView.
     */
    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        BrowseVideoViewModel browseVideoViewModel = this.viewModel;
        if (browseVideoViewModel == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        // Only the videos list is emptied here, not the other four lists, and only when it exists;
        // it is then repopulated through refreshVideos(1) below.
        if (browseVideoViewModel.videos.getValue() != null) {
            BrowseVideoViewModel browseVideoViewModel2 = this.viewModel;
            if (browseVideoViewModel2 == null) {
                Intrinsics.l("viewModel");
                throw null;
            }
            Object list = browseVideoViewModel2.videos.getValue();
            if (list == null) {
                Intrinsics.k();
                throw null;
            }
            ((ArrayList) list).clear();
        }
        JalriliaDatabase jalriliaDatabase = this.databaseInstance;
        if (jalriliaDatabase == null) {
            Intrinsics.l("databaseInstance");
            throw null;
        }
        // getAll is called directly on this thread and its result replaces the previous list each
        // time the screen resumes.
        this.listeVideoLocales = ((VideoLocaleDao) jalriliaDatabase.videoLocaleDao()).getAll();
        FragmentBrowseVideoBinding fragmentBrowseVideoBinding = this.binding;
        if (fragmentBrowseVideoBinding == null) {
            Intrinsics.k();
            throw null;
        }
        TextView textView = fragmentBrowseVideoBinding.button6;
        Intrinsics.b(textView, "binding!!.button6");
        List<VideoLocale> videoLocales = this.listeVideoLocales;
        if (videoLocales == null) {
            Intrinsics.l("listeVideoLocales");
            throw null;
        }
        // Shows the row count as text; for example, three stored VideoLocale rows make button6
        // read "3", and an empty table reads "0".
        textView.setText(String.valueOf(videoLocales.size()));
        BrowseVideoViewModel browseVideoViewModel3 = this.viewModel;
        if (browseVideoViewModel3 == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        // The refresh runs before super.onResume(), so the request is issued on every resume,
        // including the first one right after onCreateView has already called loadVideos.
        browseVideoViewModel3.refreshVideos(1);
        super.onResume();
    }

    /**
     * Runs after onCreateView each time a view is created, including when onCreateView returned
     * the kept binding's root. The adapters and observers are therefore rebuilt for each new view
     * lifecycle, and any unset field on the way stops the method.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        // Each list gets its own callbacks class wrapping this fragment, so clicks in the
        // all-videos and recommended lists are routed separately.
        this.adapterVideoAll = new VideoListAdapter(new VideoItemFactory(new AllVideosItemCallbacks(this)));
        FragmentBrowseVideoBinding fragmentBrowseVideoBinding = this.binding;
        if (fragmentBrowseVideoBinding != null) {
            RecyclerView recyclerView = fragmentBrowseVideoBinding.recyclerViewAllVideos;
            Intrinsics.b(recyclerView, "binding!!.recyclerViewAllVideos");
            VideoListAdapter videoListAdapter = this.adapterVideoAll;
            if (videoListAdapter != null) {
                recyclerView.setAdapter(videoListAdapter);
                this.adapterVideoRecommended = new VideoListAdapter(new VideoItemFactory(new RecommendedVideosItemCallbacks(this)));
                FragmentBrowseVideoBinding fragmentBrowseVideoBinding2 = this.binding;
                if (fragmentBrowseVideoBinding2 != null) {
                    RecyclerView recyclerView2 = fragmentBrowseVideoBinding2.recyclerViewVideosRecommended;
                    Intrinsics.b(recyclerView2, "binding!!.recyclerViewVideosRecommended");
                    VideoListAdapter videoListAdapter2 = this.adapterVideoRecommended;
                    if (videoListAdapter2 != null) {
                        recyclerView2.setAdapter(videoListAdapter2);
                        BrowseVideoViewModel browseVideoViewModel = this.viewModel;
                        if (browseVideoViewModel != null) {
                            // All four observers are bound to getViewLifecycleOwner(), not to the
                            // fragment. They stop when this view is destroyed, so a recreated view
                            // does not end up with duplicate observers from the earlier one.
                            browseVideoViewModel.recommendedVideos.observe(getViewLifecycleOwner(), new RecommendedVideosObserver<>(this));
                            BrowseVideoViewModel browseVideoViewModel2 = this.viewModel;
                            if (browseVideoViewModel2 != null) {
                                browseVideoViewModel2.selectedVideo.observe(getViewLifecycleOwner(), new SelectedVideoObserver<>(this));
                                BrowseVideoViewModel browseVideoViewModel3 = this.viewModel;
                                if (browseVideoViewModel3 != null) {
                                    browseVideoViewModel3.allVideos.observe(getViewLifecycleOwner(), new AllVideosObserver<>(this));
                                    BrowseVideoViewModel browseVideoViewModel4 = this.viewModel;
                                    if (browseVideoViewModel4 != null) {
                                        browseVideoViewModel4.currentLocale.observe(getViewLifecycleOwner(), new LocaleObserver<>(this));
                                        FragmentBrowseVideoBinding fragmentBrowseVideoBinding3 = this.binding;
                                        if (fragmentBrowseVideoBinding3 != null) {
                                            fragmentBrowseVideoBinding3.showAllButton.setOnClickListener(new ShowAllListener(this));
                                            FragmentBrowseVideoBinding fragmentBrowseVideoBinding4 = this.binding;
                                            if (fragmentBrowseVideoBinding4 != null) {
                                                fragmentBrowseVideoBinding4.showRecommendedButton.setOnClickListener(new ShowRecommendedListener(this));
                                                FragmentBrowseVideoBinding fragmentBrowseVideoBinding5 = this.binding;
                                                if (fragmentBrowseVideoBinding5 != null) {
                                                    fragmentBrowseVideoBinding5.searchButton.setOnClickListener(new SearchListener(this));
                                                    FragmentBrowseVideoBinding fragmentBrowseVideoBinding6 = this.binding;
                                                    if (fragmentBrowseVideoBinding6 != null) {
                                                        // button6, which shows the locale count, and
                                                        // downloadsButton below both open the downloads
                                                        // screen through the same listener.
                                                        fragmentBrowseVideoBinding6.button6.setOnClickListener(this.downloadsClickListener);
                                                        FragmentBrowseVideoBinding fragmentBrowseVideoBinding7 = this.binding;
                                                        if (fragmentBrowseVideoBinding7 != null) {
                                                            fragmentBrowseVideoBinding7.downloadsButton.setOnClickListener(this.downloadsClickListener);
                                                        } else {
                                                            Intrinsics.k();
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.k();
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.k();
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.k();
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.k();
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.l("viewModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.l("viewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.l("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.l("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.l("adapterVideoRecommended");
                        throw null;
                    }
                } else {
                    Intrinsics.k();
                    throw null;
                }
            } else {
                Intrinsics.l("adapterVideoAll");
                throw null;
            }
        } else {
            Intrinsics.k();
            throw null;
        }
    }

    /**
     * Only defers to the superclass; binding, the adapters and the view model field all remain
     * set, which is what lets onCreateView reuse the binding later.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }
}
