/*
 * Shows recommended and all videos from the same activity-scoped BrowseAllViewModel used by the
 * playlist screen. onCreateView runs its setup once per fragment instance: it resets the video
 * lists, caches, selection and status, and starts the recommended and all-video loads. It also
 * reads the stored video locales from JalriliaDatabase to show their count on button6, and
 * launches a coroutine in the view model's scope that fetches videos for the profile's sport.
 * onViewCreated attaches the recommended adapter, four view-lifecycle observers and the button
 * listeners, relying on binding and viewModel set earlier. onRecommendedVideoClicked either
 * switches to browse-all mode 2 or opens a single video.
 */
package com.jalrilia.trainingapps.helper.fragment.browse.coaching;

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

import unnamed.AllBrowseClickListener;
import unnamed.AllVideosObserver;
import unnamed.BrowseAllViewModel;
import unnamed.BrowseVideoBinding;
import unnamed.CoroutineBuilders;
import unnamed.DataBindingUtil;
import unnamed.FetchVideosBlock;
import unnamed.IdRes;
import unnamed.IndexedClickListener;
import unnamed.LayoutRes;
import unnamed.PlaylistLoader;
import unnamed.RecommendedBrowseClickListener;
import unnamed.RecommendedVideoHandler;
import unnamed.RecommendedVideosObserver;
import unnamed.SelectedVideoObserver;
import unnamed.VideoAdapterWrapper;
import unnamed.VideoAllAdapter;
import unnamed.VideoItem;
import unnamed.VideoLocale;
import unnamed.VideoLocaleDao;
import unnamed.VideoRef;
import unnamed.VideoStatusObserver;
import unnamed.ViewModel;
import unnamed.ViewModelProvider;

public final class BrowseVideoCoachingFragment extends Fragment {
    public BrowseAllViewModel viewModel;
    public BrowseVideoBinding binding;
    public VideoAllAdapter adapterVideoRecommended;
    public VideoAllAdapter adapterVideoAll;
    /**
     * Filled in onCreateView from the locale DAO, and its size becomes the text of button6.
     */
    public List<VideoLocale> listeVideoLocales;
    public JalriliaDatabase databaseInstance;
    /**
     * Created together with the fragment; it supplies the all-video filter and the sport string,
     * both read from the current Context.
     */
    public final PlaylistLoader playlistLoader = new PlaylistLoader();

    public static final BrowseAllViewModel getViewModel(BrowseVideoCoachingFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * An item of type BUTTON_WHITE opens the browse-all screen with mode 2. Any other item opens
     * its video with videoType set to "section".
     */
    public static final void onRecommendedVideoClicked(BrowseVideoCoachingFragment fragment, VideoItem item) {
        // The white button item opens the browse-all list
        if ("BUTTON_WHITE".equals(item.type)) {
            try {
                fragment.viewModel.browseAllType.setValue(2);
                fragment.viewModel.allVideosLoading.setValue(Boolean.TRUE);
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(IdRes.action_browseVideoFragment_to_browseAllVideosFragment, null);
            } catch (IllegalArgumentException e) {
                Log.e("NAVIGATION ERROR", "Can't find navigation to browse all with item recommended", e);
            }
            return;
        }
        Bundle bundle = new Bundle();
        // Items that are not the white button must carry a video, because its id is read without a
        // null check.
        VideoRef video = item.video;
        bundle.putInt("videoId", video.id);
        bundle.putString("videoType", "section");
        try {
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(IdRes.action_browse_dest_to_video, bundle);
        } catch (IllegalArgumentException e) {
            Log.e("NAVIGATION ERROR", "Can't find navigation to video with item recommended", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            return binding.getRoot();
        }

        binding = (BrowseVideoBinding) DataBindingUtil.inflate(inflater, LayoutRes.fragment_browse_video, container, false);

        ViewModel model = new ViewModelProvider(requireActivity()).get(BrowseAllViewModel.class);
        BrowseAllViewModel browseAllViewModel = (BrowseAllViewModel) model;
        this.viewModel = browseAllViewModel;
        binding.setViewModel(browseAllViewModel);
        binding.setLifecycleOwner(this);

        viewModel.videosLoading.setValue(Boolean.TRUE);
        viewModel.videosRefreshing.setValue(Boolean.TRUE);
        if (viewModel.recommendedVideos.getValue() != null) {
            ((ArrayList) viewModel.recommendedVideos.getValue()).clear();
        }
        if (viewModel.allVideos.getValue() != null) {
            ((ArrayList) viewModel.allVideos.getValue()).clear();
        }
        // recommendedItems is the playlist screen's recommended list in the same shared view
        // model, so opening this screen also empties that list.
        if (viewModel.recommendedItems.getValue() != null) {
            ((ArrayList) viewModel.recommendedItems.getValue()).clear();
        }
        if (viewModel.recommendedVideoCache.getValue() != null) {
            ((ArrayList) viewModel.recommendedVideoCache.getValue()).clear();
        }
        if (viewModel.allVideoCache.getValue() != null) {
            ((ArrayList) viewModel.allVideoCache.getValue()).clear();
        }
        viewModel.selectedVideo.setValue(null);
        viewModel.videoStatus.setValue(null);
        viewModel.allVideosLoading.setValue(Boolean.TRUE);
        viewModel.loadRecommendedVideos(1);

        JalriliaDatabase database = JalriliaDatabase.getInstance(requireContext());
        databaseInstance = database;
        // The DAO result is read right away on this call, so the count text is set before the view
        // is returned; for example, three stored locales display "3".
        listeVideoLocales = ((VideoLocaleDao) database.videoLocaleDao()).getAll();
        TextView textView = binding.button6;
        textView.setText(String.valueOf(listeVideoLocales.size()));

        Context context = requireContext();
        viewModel.loadAllVideos(1, playlistLoader.getFilter(context, false));

        Context context2 = requireContext();
        String sport = playlistLoader.getSport(context2);
        // The coroutine runs in the view model's scope rather than this view's, so the fetch
        // continues if the view is destroyed before it finishes.
        CoroutineBuilders.launch(viewModel.scope, null, null, new FetchVideosBlock(viewModel, sport, null), 3, null);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapterVideoRecommended = new VideoAllAdapter(new VideoAdapterWrapper(new RecommendedVideoHandler(this)));
        RecyclerView recyclerView = binding.recyclerViewVideosRecommended;
        recyclerView.setAdapter(adapterVideoRecommended);

        viewModel.recommendedVideos.observe(getViewLifecycleOwner(), new RecommendedVideosObserver<>(this));
        viewModel.videoStatus.observe(getViewLifecycleOwner(), new VideoStatusObserver<>(this));
        // Each observer is attached after the adapter exists, so list updates delivered on attach
        // have an adapter to fill.
        viewModel.allVideos.observe(getViewLifecycleOwner(), new AllVideosObserver<>(this));
        viewModel.selectedVideo.observe(getViewLifecycleOwner(), new SelectedVideoObserver<>(this));

        binding.buttonRecommendedBrowse.setOnClickListener(new RecommendedBrowseClickListener(this));
        binding.buttonAllBrowse.setOnClickListener(new AllBrowseClickListener(this));
        // button6 shows the locale count and also gets a click listener, with index 0 while
        // buttonBrowseVideos uses index 1 of the same listener type.
        binding.button6.setOnClickListener(new IndexedClickListener(0, this));
        binding.buttonBrowseVideos.setOnClickListener(new IndexedClickListener(1, this));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
