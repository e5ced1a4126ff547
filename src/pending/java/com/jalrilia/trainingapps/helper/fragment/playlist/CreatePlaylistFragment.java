/*
 * Builds the playlist form screen. onCreateView inflates the layout, checks each required view,
 * wraps the views in a binding and reads the fragment arguments to choose add mode or edit mode.
 * In edit mode with a playlist argument, it fills the name, description, banner and logo from that
 * playlist, sets up the video grid and sends a first video request; the results come back through
 * loadListener into the fragment's adapter. After that the adapter pulls further pages through
 * loadPage, which launches work on a main-thread coroutine scope tied to a job that onDestroy
 * cancels. In both modes the banner, logo and save buttons get click handlers, and the host
 * activity is told a child screen is shown from onCreateView until onDestroy.
 */
package com.jalrilia.trainingapps.helper.fragment.playlist;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.jalrilia.api.helper.model.ImageObject;
import com.jalrilia.api.helper.model.PlaylistObject;
import com.jalrilia.trainingapps.helper.BottomNavigationActivity;
import com.jalrilia.trainingapps.helper.fragment.SubscriptionViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.MultipartBody;

import unnamed.ActionClickListener;
import unnamed.ActivityDetails;
import unnamed.AnalyticsTracker;
import unnamed.ClickListener2;
import unnamed.CoachingItemDecoration;
import unnamed.CompatContext;
import unnamed.CoroutineContextHolder;
import unnamed.CoroutineContextOps;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineScopes;
import unnamed.CreatePlaylistBinding;
import unnamed.DimenIds;
import unnamed.ImageOptions;
import unnamed.ImageRequestBuilder;
import unnamed.IndexedClickListener;
import unnamed.Intrinsics;
import unnamed.LoadPageBlock;
import unnamed.MainDispatcherHolder;
import unnamed.ObserverWrapper;
import unnamed.PickContract;
import unnamed.PickMediaRequest;
import unnamed.Reflection;
import unnamed.ResultLauncher;
import unnamed.ScreenType;
import unnamed.SharedViewModelLazy;
import unnamed.StringIds;
import unnamed.UnsupportedLayoutException;
import unnamed.VideoAdapter2;
import unnamed.VideoListCallback;
import unnamed.VideoRequest;
import unnamed.ViewFinder;

/**
 * Screen that either creates a playlist around one video (add mode) or edits an existing playlist
 * and lists its videos. It is also the adapter's listener, so the adapter asks it for further
 * pages.
 */
public final class CreatePlaylistFragment extends Hilt_CreatePlaylistFragment implements VideoAdapter2.Listener {
    public static final int initialOffset = 0;
    /**
     * Assigned in each onCreateView once all required views are found. Other code reads it through
     * getBinding, so an access before that point fails with a named message instead of a bare null
     * dereference.
     */
    public CreatePlaylistBinding binding;
    public File bannerFile;
    public MultipartBody.Part bannerPart;
    public File logoFile;
    public MultipartBody.Part logoPart;

    /**
     * Grid manager for the video list. It is assigned only in edit mode when a playlist argument
     * is present, so it stays null in add mode.
     */
    public GridLayoutManager layoutManager;
    /**
     * Spacing decoration, built under the same conditions as layoutManager. Each such onCreateView
     * creates a new one and adds it to the new list.
     */
    public CoachingItemDecoration itemDecoration;
    /**
     * Playlist being edited. It is read from the arguments only when not in add mode, so it is
     * null in add mode or when the argument is absent.
     */
    public PlaylistObject playlist;
    /**
     * Chooses the screen title, whether the playlist block in onCreateView runs, and which screen
     * type onResume reports.
     */
    public boolean isAddMode;
    /**
     * Id of the video for a new playlist. It is read only in add mode and is 0 when that argument
     * is missing.
     */
    public int addVideoId;
    /**
     * Type of that video. It starts as "" and is overwritten only in add mode, where a missing
     * argument also gives "".
     */
    public String addVideoType = "";

    /**
     * One adapter per fragment instance, created with the field. It outlives any one view, so when
     * edit mode builds a new view it reattaches this same adapter object.
     */
    public final VideoAdapter2 adapter = new VideoAdapter2(9, false, true);

    /**
     * Video-load callback. A successful load fills the list and hides the loader; onError hides the
     * loader; onComplete leaves the loader and list as they are.
     */
    public VideoListCallback loadListener = new VideoListCallback() {
        // Does nothing. The loader is hidden only by onError or by a successful load, so a
        // completion without either leaves it showing.
        @Override
        public final void onComplete() {
        }

        // 4 is View.INVISIBLE, so the loader keeps its layout space. The list's visibility is left
        // unchanged and the error details are not read.
        @Override
        public final void onError(ActivityDetails error) {
            ((ProgressBar) CreatePlaylistFragment.this.getBinding().playlistDetailsLoader).setVisibility(4);
        }

        // Runs for any batch size. With an empty list the loader is still hidden and the list is
        // still shown.
        @Override
        public final void onVideosLoaded(ArrayList createdVideoList) {
            // Replaces the adapter contents with this batch rather than appending to them.
            CreatePlaylistFragment.this.adapter.setVideos(createdVideoList);
            ((ProgressBar) CreatePlaylistFragment.this.getBinding().playlistDetailsLoader).setVisibility(4);
            // Read through getBinding, so this callback throws if it runs before the binding has
            // been assigned.
            RecyclerView recyclerView = (RecyclerView) CreatePlaylistFragment.this.getBinding().recyclerViewVideos;
            // 0 is View.VISIBLE. The null check lets this callback run even when the binding holds
            // no list.
            if (recyclerView != null) {
                recyclerView.setVisibility(0);
            }
        }
    };
    /**
     * The store, extras and factory all come from the host activity, so this view model is shared
     * with other fragments of the same activity rather than owned by this one.
     */
    public final SharedViewModelLazy viewModelLazy = CoroutineScopes.viewModelsFor(this, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this), new ViewModelFactorySupplier(this));
    /**
     * Paging state. requestPage is the page sent with the first video request in onCreateView.
     */
    public int pageNumber = 1;
    /**
     * Starts at 1 and is passed as is to the first VideoRequest. loadPage takes its page number
     * from the adapter, not from this field.
     */
    public int requestPage = 1;
    /**
     * Gate for loadPage; while false, further page requests are ignored.
     */
    public boolean canLoadMore = true;

    /**
     * Assigned in onCreate and null before that. The pick contract and the result observer are the
     * objects given at registration.
     */
    public ResultLauncher<PickMediaRequest> pickImageLauncher;

    /**
     * Emptied in onDestroyView.
     */
    public LinkedHashMap pendingRequests = new LinkedHashMap();

    /**
     * Parent job for every coroutine started in scope; cancelling it in onDestroy stops them all.
     */
    public final CoroutineContextHolder job = CoroutineLauncher.newJob();

    // Main-thread scope bound to this fragment's job
    public final CoroutineScopeHolder scope = CoroutineScopes.scopeOf(CoroutineContextOps.Defaults.plus(MainDispatcherHolder.dispatcher, this.job));

    /**
     * Called by the adapter for more videos. The flag is cleared before launching, so calls that
     * arrive while a page is loading launch nothing. This method never sets it back to true.
     */
    @Override
    public final void loadPage(int currentPage, int limit) {
        if (this.canLoadMore) {
            this.canLoadMore = false;
            // The block receives this fragment and the adapter's page and limit. Because it runs
            // in scope, cancelling job in onDestroy also cancels a page load still in progress.
            CoroutineLauncher.launch(this.scope, null, new LoadPageBlock(this, currentPage, limit, null), 3);
        }
    }

    /**
     * Only the launcher is set up here; all view work waits for onCreateView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Fragment lifecycle overrides require.
        super.onCreate(savedInstanceState);
        // An activity-result launcher must be registered before the fragment is created, so it is
        // done here and not when a picture button is tapped.
        ResultLauncher launcher = registerForActivityResult(new PickContract(1), new ObserverWrapper(23, this));
        // Fails fast if registration returned null. The quoted text is only the message used in
        // that failure.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026)\n            }\n        }");
        this.pickImageLauncher = launcher;
    }

    /**
     * Throws until onCreateView has assigned the binding, and after that it returns whatever
     * binding was last stored.
     */
    public final CreatePlaylistBinding getBinding() {
        CreatePlaylistBinding createPlaylistBinding = this.binding;
        if (createPlaylistBinding != null) {
            return createPlaylistBinding;
        }
        // If this call ever returned, the throw null below would still end the method with an
        // exception, so no caller receives a null binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Looks up every required view. The first lookup that returns null ends the chain with i still
     * holding that view's id, and the exception at the bottom reports it. Both guidelines are
     * looked up without a null check, so they are optional.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Declared up front because the tablet check assigns it in both branches.
        GridLayoutManager gridLayoutManager2;
        // Throws if the framework passed a null inflater; this is the only parameter checked.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View viewInflate = inflater.inflate(R.layout.fragment_create_playlist, container, false);
        // i is set to each id before that view is looked up. When a lookup fails, i still names
        // that view for the error thrown at the end.
        int i = R.id.buttonBannerPlaylist;
        MaterialButton materialButton = (MaterialButton) ViewFinder.find(i, viewInflate);
        if (materialButton != null) {
            i = R.id.buttonLogoPlaylist;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.find(i, viewInflate);
            if (materialButton2 != null) {
                i = R.id.buttonSavePlaylist;
                MaterialButton materialButton3 = (MaterialButton) ViewFinder.find(i, viewInflate);
                if (materialButton3 != null) {
                    i = R.id.editTextNamePlaylist;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.find(i, viewInflate);
                    if (textInputEditText != null) {
                        i = R.id.editTextTextDescriptionPlaylist;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewFinder.find(i, viewInflate);
                        if (textInputEditText2 != null) {
                            Guideline guideline44 = (Guideline) ViewFinder.find(R.id.guideline44, viewInflate);
                            Guideline guideline45 = (Guideline) ViewFinder.find(R.id.guideline45, viewInflate);
                            i = R.id.imageViewBanner;
                            ImageView imageView = (ImageView) ViewFinder.find(i, viewInflate);
                            if (imageView != null) {
                                i = R.id.imageViewLogo;
                                ImageView imageView2 = (ImageView) ViewFinder.find(i, viewInflate);
                                if (imageView2 != null) {
                                    i = R.id.imageViewTitle;
                                    ImageView imageView3 = (ImageView) ViewFinder.find(i, viewInflate);
                                    if (imageView3 != null) {
                                        i = R.id.line_1;
                                        // line_1 is required but only as a plain View, so a view
                                        // of any type with that id passes.
                                        View viewFind = ViewFinder.find(i, viewInflate);
                                        if (viewFind != null) {
                                            // materialCardView must be present for the chain to
                                            // continue, even though only materialCardView2 is
                                            // passed to the binding.
                                            i = R.id.materialCardView;
                                            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.find(i, viewInflate);
                                            if (materialCardView != null) {
                                                i = R.id.materialCardView2;
                                                MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.find(i, viewInflate);
                                                if (materialCardView2 != null) {
                                                    // The loader and the list are both required, so a
                                                    // binding built here always holds a non-null loader
                                                    // and list.
                                                    i = R.id.playlistDetailsLoader;
                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.find(i, viewInflate);
                                                    if (progressBar != null) {
                                                        i = R.id.recyclerViewVideos;
                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(i, viewInflate);
                                                        if (recyclerView != null) {
                                                            i = R.id.switchPlaylistPublic;
                                                            SwitchMaterial switchMaterial = (SwitchMaterial) ViewFinder.find(i, viewInflate);
                                                            if (switchMaterial != null) {
                                                                i = R.id.textViewBannerDescriptionPlaylist;
                                                                TextView textView = (TextView) ViewFinder.find(i, viewInflate);
                                                                if (textView != null) {
                                                                    i = R.id.textViewDescriptionPlaylist;
                                                                    TextView textView2 = (TextView) ViewFinder.find(i, viewInflate);
                                                                    if (textView2 != null) {
                                                                        i = R.id.textViewLogoDescriptionPlaylist;
                                                                        TextView textView3 = (TextView) ViewFinder.find(i, viewInflate);
                                                                        if (textView3 != null) {
                                                                            i = R.id.textViewPublicDescriptionPlaylist;
                                                                            TextView textView4 = (TextView) ViewFinder.find(i, viewInflate);
                                                                            if (textView4 != null) {
                                                                                i = R.id.textViewTitleCreatePlaylist;
                                                                                TextView textView5 = (TextView) ViewFinder.find(i, viewInflate);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.textViewTitleNamePlaylist;
                                                                                    TextView textView6 = (TextView) ViewFinder.find(i, viewInflate);
                                                                                    if (textView6 != null) {
                                                                                        // guideline44 is looked up but not passed to the
                                                                                        // binding.
                                                                                        CreatePlaylistBinding createPlaylistBinding = new CreatePlaylistBinding((ConstraintLayout) viewInflate, materialButton, materialButton2, materialButton3, textInputEditText, textInputEditText2, guideline45, imageView, imageView2, imageView3, viewFind, materialCardView2, progressBar, recyclerView, switchMaterial, textView, textView2, textView3, textView4, textView5);
                                                                                        // Stored before the arguments are read, so every
                                                                                        // getBinding call that follows succeeds.
                                                                                        this.binding = createPlaylistBinding;
                                                                                        Bundle arguments = getArguments();
                                                                                        // An arguments bundle is required: without one the
                                                                                        // null check throws. A missing key counts as edit
                                                                                        // mode.
                                                                                        Boolean boolValueOf = arguments != null ? Boolean.valueOf(arguments.getBoolean("is_add_playlist", false)) : null;
                                                                                        Intrinsics.checkNotNull(boolValueOf);
                                                                                        this.isAddMode = boolValueOf.booleanValue();
                                                                                        // Each branch reads only its own arguments. In edit
                                                                                        // mode the add-mode fields keep their defaults, and
                                                                                        // in add mode playlist stays null.
                                                                                        if (boolValueOf.booleanValue()) {
                                                                                            Bundle arguments2 = getArguments();
                                                                                            // Add mode reads the video to put in the new
                                                                                            // playlist; a missing id gives 0 and a missing type
                                                                                            // gives "".
                                                                                            Integer numValueOf = arguments2 != null ? Integer.valueOf(arguments2.getInt("add_playlist_video_id", 0)) : null;
                                                                                            Intrinsics.checkNotNull(numValueOf);
                                                                                            this.addVideoId = numValueOf.intValue();
                                                                                            Bundle arguments3 = getArguments();
                                                                                            String string = arguments3 != null ? arguments3.getString("add_playlist_video_type", "") : null;
                                                                                            Intrinsics.checkNotNull(string);
                                                                                            this.addVideoType = string;
                                                                                        } else {
                                                                                            Bundle arguments4 = getArguments();
                                                                                            // Edit mode takes the playlist from the arguments.
                                                                                            // It may be null, and then the block below is
                                                                                            // skipped, leaving only the changed title.
                                                                                            this.playlist = arguments4 != null ? (PlaylistObject) arguments4.getParcelable("add_playlist_object_playlist") : null;
                                                                                        }
                                                                                        // Any screen that is not in add mode is titled as an
                                                                                        // update.
                                                                                        if (!this.isAddMode) {
                                                                                            ((TextView) getBinding().textViewTitleCreatePlaylist).setText(getResources().getString(StringIds.general_update));
                                                                                            if (this.playlist != null) {
                                                                                                ((ProgressBar) getBinding().playlistDetailsLoader).setVisibility(0);
                                                                                                ((TextInputEditText) getBinding().editTextNamePlaylist).setText(this.playlist != null ? this.playlist.getName() : null);
                                                                                                ((TextInputEditText) getBinding().editTextTextDescriptionPlaylist).setText(this.playlist != null ? this.playlist.getDescription() : null);
                                                                                                PlaylistObject playlistObject = this.playlist;
                                                                                                // playlist was already checked non-null just above,
                                                                                                // so this only asserts it.
                                                                                                Intrinsics.checkNotNull(playlistObject);
                                                                                                // The playlist must carry an images object, or this
                                                                                                // check throws before any image is read.
                                                                                                Intrinsics.checkNotNull(playlistObject.getImages());
                                                                                                // Local reference used by the image checks below;
                                                                                                // each check reads getImages from it again.
                                                                                                PlaylistObject playlistObject2 = this.playlist;
                                                                                                ImageObject imageObject;
                                                                                                ImageObject imageObject3;
                                                                                                ImageObject imageObject4;
                                                                                                ImageObject imageObject5;
                                                                                                ImageObject imageObject6;
                                                                                                ImageObject imageObject7;
                                                                                                // Only the literal text "null" counts as no banner.
                                                                                                // Any other value, including a Java null, switches
                                                                                                // the button to update mode and is handed to Glide.
                                                                                                if (!Intrinsics.areEqual((playlistObject2 == null || (imageObject = playlistObject2.getImages()) == null) ? null : imageObject.getBanner(), "null")) {
                                                                                                    ((MaterialButton) getBinding().buttonBannerPlaylist).setText(getResources().getString(StringIds.new_playlist_update_banner));
                                                                                                    ((MaterialButton) getBinding().buttonBannerPlaylist).setIcon(CompatContext.Helper.getDrawable(requireContext(), R.drawable.ic_edit));
                                                                                                    ((ImageRequestBuilder) ((ImageRequestBuilder) Glide.with(requireContext()).load((playlistObject2 == null || (imageObject3 = playlistObject2.getImages()) == null) ? null : imageObject3.getBanner()).apply(ImageOptions.DEFAULT)).withCrossFade()).into(getBinding().imageViewBanner);
                                                                                                }
                                                                                                // Same rule as the banner, applied to the logo.
                                                                                                if (!Intrinsics.areEqual((playlistObject2 == null || (imageObject4 = playlistObject2.getImages()) == null) ? null : imageObject4.getLogo(), "null")) {
                                                                                                    ((MaterialButton) getBinding().buttonLogoPlaylist).setText(getResources().getString(StringIds.new_playlist_update_logo));
                                                                                                    ((MaterialButton) getBinding().buttonLogoPlaylist).setIcon(CompatContext.Helper.getDrawable(requireContext(), R.drawable.ic_edit));
                                                                                                    ((ImageRequestBuilder) ((ImageRequestBuilder) Glide.with(requireContext()).load((playlistObject2 == null || (imageObject5 = playlistObject2.getImages()) == null) ? null : imageObject5.getLogo()).apply(ImageOptions.DEFAULT)).withCrossFade()).into(getBinding().imageViewLogo);
                                                                                                }
                                                                                                // The public switch is enabled only when both logo
                                                                                                // and banner are present. Nothing here disables it,
                                                                                                // so its layout state holds otherwise.
                                                                                                if (!Intrinsics.areEqual((playlistObject2 == null || (imageObject6 = playlistObject2.getImages()) == null) ? null : imageObject6.getLogo(), "null")) {
                                                                                                    // Reached only when the logo is not "null". The
                                                                                                    // banner must also differ from "null" before the
                                                                                                    // switch is enabled; for example, a logo URL with a
                                                                                                    // banner of "null" leaves the switch as the layout
                                                                                                    // set it.
                                                                                                    if (!Intrinsics.areEqual((playlistObject2 == null || (imageObject7 = playlistObject2.getImages()) == null) ? null : imageObject7.getBanner(), "null")) {
                                                                                                        ((SwitchMaterial) getBinding().switchPlaylistPublic).setEnabled(true);
                                                                                                    }
                                                                                                }
                                                                                                // The list is made visible right away in edit mode,
                                                                                                // at the same time as the loader and before the
                                                                                                // first batch arrives.
                                                                                                RecyclerView recyclerView2 = (RecyclerView) getBinding().recyclerViewVideos;
                                                                                                if (recyclerView2 != null) {
                                                                                                    recyclerView2.setVisibility(0);
                                                                                                }
                                                                                                // Column count: 3 on tablets and 2 on phones.
                                                                                                // Landscape overrides both with 4; for example, a
                                                                                                // phone in landscape gets 4 columns.
                                                                                                boolean isTablet = getResources().getBoolean(R.bool.isTablet);
                                                                                                if (isTablet) {
                                                                                                    // Tablet in portrait: 3 columns.
                                                                                                    gridLayoutManager2 = new GridLayoutManager(getContext(), 3);
                                                                                                } else {
                                                                                                    if (isTablet) {
                                                                                                        throw new UnsupportedLayoutException();
                                                                                                    }
                                                                                                    // Phone in portrait: 2 columns.
                                                                                                    gridLayoutManager2 = new GridLayoutManager(getContext(), 2);
                                                                                                }
                                                                                                // Stored so that the landscape check below can
                                                                                                // replace it.
                                                                                                this.layoutManager = gridLayoutManager2;
                                                                                                // 2 is Configuration.ORIENTATION_LANDSCAPE.
                                                                                                if (getResources().getConfiguration().orientation == 2) {
                                                                                                    // The manager built above is dropped, and the list
                                                                                                    // receives this 4-column one.
                                                                                                    this.layoutManager = new GridLayoutManager(getContext(), 4);
                                                                                                }
                                                                                                RecyclerView recyclerView3 = (RecyclerView) getBinding().recyclerViewVideos;
                                                                                                GridLayoutManager gridLayoutManager3 = this.layoutManager;
                                                                                                // Both branches above assign the manager, so this
                                                                                                // check only asserts it.
                                                                                                Intrinsics.checkNotNull(gridLayoutManager3);
                                                                                                recyclerView3.setLayoutManager(gridLayoutManager3);
                                                                                                CoachingItemDecoration decoration;
                                                                                                // Item spacing follows the same tablet flag: 24
                                                                                                // offset on tablets, 16 on phones.
                                                                                                if (getResources().getBoolean(R.bool.isTablet)) {
                                                                                                    Context contextRequireContext = requireContext();
                                                                                                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                                                                                                    // The two branches differ only in the dimension
                                                                                                    // resource passed to the decoration.
                                                                                                    decoration = new CoachingItemDecoration(contextRequireContext, DimenIds.item_offset_24);
                                                                                                } else {
                                                                                                    Context contextRequireContext2 = requireContext();
                                                                                                    Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext()");
                                                                                                    decoration = new CoachingItemDecoration(contextRequireContext2, DimenIds.item_offset_16);
                                                                                                }
                                                                                                this.itemDecoration = decoration;
                                                                                                // Must be set before the adapter is attached so its
                                                                                                // page requests reach loadPage here.
                                                                                                this.adapter.listener = this;
                                                                                                RecyclerView recyclerView4 = (RecyclerView) getBinding().recyclerViewVideos;
                                                                                                CoachingItemDecoration coachingItemDecoration = this.itemDecoration;
                                                                                                // The decoration was assigned just above, so this
                                                                                                // guard does not trip. It mirrors the
                                                                                                // uninitialized-field check in getBinding.
                                                                                                if (coachingItemDecoration == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("itemDecoration");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Each onCreateView builds a new RecyclerView, so
                                                                                                // the decoration is added once per view.
                                                                                                recyclerView4.addItemDecoration(coachingItemDecoration);
                                                                                                ((RecyclerView) getBinding().recyclerViewVideos).setAdapter(this.adapter);
                                                                                                PlaylistObject playlistObject3 = this.playlist;
                                                                                                // Editing requires a playlist id; a playlist without
                                                                                                // one fails this null check.
                                                                                                Integer numValueOf2 = playlistObject3 != null ? playlistObject3.getId() : null;
                                                                                                // With the default value, a new screen asks for page
                                                                                                // 1.
                                                                                                int i2 = this.requestPage;
                                                                                                Intrinsics.checkNotNull(numValueOf2);
                                                                                                // First page of the playlist's videos. Results
                                                                                                // arrive through loadListener, which fills the
                                                                                                // adapter and hides the loader.
                                                                                                VideoRequest videoRequest = new VideoRequest(i2, numValueOf2.intValue(), this.loadListener);
                                                                                                // prepare, fetch and start are called in this order
                                                                                                // on one request object. loadListener is the only
                                                                                                // path by which its results reach the screen.
                                                                                                videoRequest.prepare();
                                                                                                videoRequest.fetch();
                                                                                                videoRequest.start();
                                                                                            }
                                                                                        }
                                                                                        ((MaterialButton) getBinding().buttonBannerPlaylist).setOnClickListener(new ClickListener2(22, this));
                                                                                        ((MaterialButton) getBinding().buttonLogoPlaylist).setOnClickListener(new IndexedClickListener(20, this));
                                                                                        ((MaterialButton) getBinding().buttonSavePlaylist).setOnClickListener(new ActionClickListener(17, this));
                                                                                        // Tells the bottom-navigation host that a child
                                                                                        // screen is shown; onDestroy reports false.
                                                                                        FragmentActivity activity = getActivity();
                                                                                        // instanceof is false for null, so only a
                                                                                        // BottomNavigationActivity host is told; any other
                                                                                        // host gets no call.
                                                                                        if (activity != null && (activity instanceof BottomNavigationActivity)) {
                                                                                            ((BottomNavigationActivity) activity).setChildScreenShown(true);
                                                                                        }
                                                                                        // The binding root is the inflated view, so the
                                                                                        // framework receives the same view whose children
                                                                                        // were checked above.
                                                                                        ConstraintLayout root = getBinding().root;
                                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                        return root;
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
                }
            }
        }
        // i is the id of the first required view that was missing.
        String resourceName = viewInflate.getResources().getResourceName(i);
        // getResourceName gives the full package:type/entry name, so the message says exactly
        // which view id the layout lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every resume, so coming back to this screen reports the screen view again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // requireContext throws if the fragment is not attached. onResume runs while it is, so the
        // tracker receives a live context.
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        // The screen is reported as create in add mode and as update otherwise.
        AnalyticsTracker.trackScreen(contextRequireContext, this.isAddMode ? ScreenType.CREATE_PLAYLIST : ScreenType.UPDATE_PLAYLIST);
    }

    @Override
    public final void onDestroy() {
        // Cancelling the job stops coroutines still running in scope before the host is told the
        // child screen is gone.
        this.job.cancel(null);
        // Read after the cancel. getActivity can be null here, and then the host is not told.
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof BottomNavigationActivity)) {
            ((BottomNavigationActivity) activity).setChildScreenShown(false);
        }
        // super.onDestroy runs last, after the job is cancelled and the host is updated.
        super.onDestroy();
    }

    /**
     * Runs before onDestroy when the fragment goes away. It also runs on its own when only the
     * view is torn down, for example while the fragment sits on the back stack.
     */
    @Override
    public final void onDestroyView() {
        // The superclass runs first, then the map is emptied.
        super.onDestroyView();
        // Runs on every view teardown, so pending entries never carry over to the next view.
        this.pendingRequests.clear();
    }
}
