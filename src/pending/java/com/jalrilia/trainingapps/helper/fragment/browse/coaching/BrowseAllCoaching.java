/*
 * Shows a browse-all screen whose content depends on the screenType value in a BrowseViewModel
 * scoped to the host activity. onCreateView binds the layout and obtains that shared view model.
 * onViewCreated sets the title and, for screen types 4 and 5 only, builds a grid of videos or
 * playlists, observes the matching LiveData and adds a GridScrollListener built from this fragment
 * and the grid's layout manager. onResume reports an analytics screen chosen from the same
 * screenType. onDestroy sets the view model's isBrowseAllOpen flag to false, and showContent swaps
 * the list and title for the empty-state views.
 */
package com.jalrilia.trainingapps.helper.fragment.browse.coaching;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AdapterConfig;
import unnamed.AnalyticsTracker;
import unnamed.BrowseAllCoachingBinding;
import unnamed.BrowseViewModel;
import unnamed.ClickAction;
import unnamed.DataBindingUtil;
import unnamed.GridScrollListener;
import unnamed.Intrinsics;
import unnamed.ObserverRelay;
import unnamed.ObserverWrapper;
import unnamed.PlaylistAdapter;
import unnamed.PlaylistClickHandler;
import unnamed.ScreenType;
import unnamed.StringIds;
import unnamed.VideoAdapter;
import unnamed.VideoAdapterConfig;
import unnamed.VideoClickHandler;

public final class BrowseAllCoaching extends Fragment {
	//DEFAULT VALUE
	public static final int DEFAULT_VALUE = 0;
	//DATABINDING
	public BrowseAllCoachingBinding binding;
	public BrowseViewModel viewModel;
	//SCROLLING
	public int pageSize;
	/**
	 * Starts at 1 and is set back to 1 whenever onViewCreated builds a favorites grid.
	 */
	public int page;
	public boolean isLoadingMore;
	public boolean isDataLoaded;
	/**
	 * Assigned only when screenType is 4 or 5; for every other value it keeps whatever it held
	 * before, null on a fresh instance.
	 */
	public GridLayoutManager layoutManager;
	//ADAPTER
	public VideoAdapter adapterVideoAll;
	/**
	 * Created only when screenType is 5, while adapterVideoAll is created only when it is 4, so a
	 * given view builds at most one of them.
	 */
	public PlaylistAdapter adapterPlaylist;

	/**
	 * Emptied in onDestroyView.
	 */
	public java.util.LinkedHashMap cache = new java.util.LinkedHashMap();

	public BrowseAllCoaching() {
		this.page = 1;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		int layoutId = R.layout.fragment_browse_all_videos;
		// reads the shared binding mapper
		DataBinderMapperImpl mapper = DataBindingUtil.a;
		ViewDataBinding binding = DataBindingUtil.bind(null, inflater.inflate(layoutId, container, false), layoutId);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…videos, container, false)");

		this.binding = (BrowseAllCoachingBinding) binding;
		FragmentActivity activity = requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
		// Scoped to the activity, so this fragment shares screenType, videos and playlists with
		// any other fragment that gets BrowseViewModel from the same activity.
		BrowseViewModel viewModel = this.viewModel = new ViewModelProvider(activity).get(BrowseViewModel.class);
		BrowseAllCoachingBinding b = this.binding;
		if (b == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		b.setViewModel(viewModel);
		b = this.binding;
		if (b == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		b.setLifecycleOwner(this);
		b = this.binding;
		if (b == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		View root = b.mRoot;
		return root;
	}

	/**
	 * Puts the screen into its empty state: the title and list are hidden, and the empty image,
	 * title, message and button are shown. Nothing in this class switches them back.
	 */
	public final void showContent() {
		BrowseAllCoachingBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding.titleText.setVisibility(View.GONE);
		binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding.emptyImage.setVisibility(View.VISIBLE);
		binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding.emptyTitle.setVisibility(View.VISIBLE);
		binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding.emptyMessage.setVisibility(View.VISIBLE);
		binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding.emptyButton.setVisibility(View.VISIBLE);
		binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding.itemList.setVisibility(View.GONE);
	}

	@Override
	public final void onDestroy() {
		// viewModel is only set once onCreateView has run, so a fragment destroyed before that
		// skips the reset.
		BrowseViewModel vm = this.viewModel;
		if (vm != null) {
			if (vm == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}

			Boolean isBrowse = false;
			// Clears the flag on the shared view model, so other users of it can see that this
			// screen has closed.
			vm.isBrowseAllOpen.setValue(isBrowse);
		}

		super.onDestroy();
	}

	@Override
	public final void onResume() {
		Context viewType = requireContext();
		Intrinsics.checkNotNullExpressionValue(viewType, "requireContext()");
		BrowseViewModel viewModelx = this.viewModel;
		if (viewModelx == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		ScreenType activePlan;
		// Maps screenType to an analytics screen: 4 gives FAVORITE_VIDEOS, 5 gives
		// FAVORITE_PLAYLISTS, and any other value, null included, gives BROWSE_ALL.
		Integer screen = viewModelx.screenType.getValue();
		if (screen == null || screen != 4) {
			if (screen == null || screen != 5) {
				activePlan = ScreenType.BROWSE_ALL;
			} else {
				activePlan = ScreenType.FAVORITE_PLAYLISTS;
			}
		} else {
			activePlan = ScreenType.FAVORITE_VIDEOS;
		}

		AnalyticsTracker.trackScreen(viewType, activePlan);
		super.onResume();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		BrowseViewModel browseViewModel = this.viewModel;
		if (browseViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		// Types 0 to 3 only set a title in this chain. Type 5 builds the playlist grid inside the
		// chain, while type 4 passes through it untouched and is handled by the separate block
		// below. A null value sets neither a title nor a grid.
		Integer typeScreen = browseViewModel.screenType.getValue();
		BrowseAllCoachingBinding binding;
		GridLayoutManager layout;
		if (typeScreen != null && typeScreen == 0) {
			binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.titleText.setText(this.getResources().getText(StringIds.videosList_all_videos_title));
		} else if (typeScreen != null && typeScreen == 1) {
			binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.titleText.setText(this.getResources().getText(StringIds.menu_all_playlists));
		} else if (typeScreen != null && typeScreen == 2) {
			binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.titleText.setText(this.getResources().getText(StringIds.menu_recommended_for_you));
		} else if (typeScreen == null || typeScreen != 3) {
			if (typeScreen != null && typeScreen == 5) {
				binding = this.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				binding.titleText.setText(this.getResources().getText(StringIds.user_favorites));
				this.page = 1;
				// fails early if the fragment is detached
				if (this.getResources().getBoolean(R.bool.isTablet) && this.getResources().getConfiguration().orientation == 1) {
					requireContext();
					layout = new GridLayoutManager(requireContext(), 4);
				} else if (this.getResources().getBoolean(R.bool.isTablet) && this.getResources().getConfiguration().orientation == 2) {
					requireContext();
					layout = new GridLayoutManager(requireContext(), 6);
				} else {
					requireContext();
					layout = new GridLayoutManager(requireContext(), 2);
				}

				// Kept in the field and read back below, both for setLayoutManager and for the
				// scroll listener.
				this.layoutManager = layout;
				PlaylistClickHandler clickHandler = new PlaylistClickHandler(this);
				AdapterConfig config = new AdapterConfig(1, clickHandler);
				this.adapterPlaylist = new PlaylistAdapter(config);
				binding = this.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				binding.itemList.setLayoutManager(this.layoutManager);
				binding = this.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				RecyclerView recyclerView = binding.itemList;
				PlaylistAdapter playlistAdapter = this.adapterPlaylist;
				if (playlistAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adapterPlaylist");
					throw null;
				}

				recyclerView.setAdapter(playlistAdapter);
				BrowseViewModel playlistViewModel = this.viewModel;
				if (playlistViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}

				// Tied to the view lifecycle owner, so the observer goes away with the view rather
				// than with the fragment.
				playlistViewModel.playlists.observe(this.getViewLifecycleOwner(), new ObserverWrapper(17, this));
				binding = this.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				GridLayoutManager playlistLayoutManager = this.layoutManager;
				// Always non-null here, because it was assigned a few lines above.
				Intrinsics.checkNotNull(playlistLayoutManager);

				// Added after the adapter and observer are attached, using the same layout manager
				// the list uses.
				binding.itemList.addOnScrollListener(new GridScrollListener(this, playlistLayoutManager));
			}
		} else {
			binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.titleText.setText(this.getResources().getText(StringIds.menu_featured_playlists));
		}

		// A separate if outside the chain above. For type 4 that chain did nothing, so this block
		// alone sets the title and builds the video grid.
		if (typeScreen != null && typeScreen == 4) {
			binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.titleText.setText(this.getResources().getText(StringIds.user_favorites));
			this.page = 1;
			// Same span rule as the playlist grid: 4, 6 or 2 columns depending on tablet and
			// orientation.
			if (this.getResources().getBoolean(R.bool.isTablet) && this.getResources().getConfiguration().orientation == 1) {
				requireContext();
				layout = new GridLayoutManager(requireContext(), 4);
			} else if (this.getResources().getBoolean(R.bool.isTablet) && this.getResources().getConfiguration().orientation == 2) {
				requireContext();
				layout = new GridLayoutManager(requireContext(), 6);
			} else {
				requireContext();
				layout = new GridLayoutManager(requireContext(), 2);
			}

			this.layoutManager = layout;
			VideoClickHandler videoClickHandler = new VideoClickHandler(this);
			VideoAdapterConfig videoConfig = new VideoAdapterConfig(0, videoClickHandler);
			// Type 4 lists videos through VideoAdapter, whereas type 5 uses PlaylistAdapter.
			this.adapterVideoAll = new VideoAdapter(videoConfig);
			binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			binding.itemList.setLayoutManager(this.layoutManager);
			binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			RecyclerView videoRecyclerView = binding.itemList;
			VideoAdapter videoAdapter = this.adapterVideoAll;
			if (videoAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adapterVideoAll");
				throw null;
			}

			videoRecyclerView.setAdapter(videoAdapter);
			BrowseViewModel videoViewModel = this.viewModel;
			if (videoViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}

			// The grid is fed from the videos LiveData, with the observer tied to the view
			// lifecycle.
			videoViewModel.videos.observe(this.getViewLifecycleOwner(), new ObserverRelay(21, this));
			binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			GridLayoutManager videoLayoutManager = this.layoutManager;
			Intrinsics.checkNotNull(videoLayoutManager);

			// Each new view gets its own scroll listener bound to the newly created layout
			// manager.
			binding.itemList.addOnScrollListener(new GridScrollListener(this, videoLayoutManager));
		}

		binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// The empty-state button gets its listener for every screen type, not only the two that
		// build a grid.
		binding.emptyButton.setOnClickListener(new ClickAction(13, this));
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		this.cache.clear();
	}
}
