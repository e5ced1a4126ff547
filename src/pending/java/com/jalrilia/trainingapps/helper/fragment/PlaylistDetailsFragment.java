/*
 * Shows one playlist's details and its videos, and lets the user like, favorite, share, comment
 * on, edit or delete it. onCreateView inflates the layout, looks up each view by id into a
 * PlaylistDetailsBinding, sets up the video grid and click handlers, observes the view model's
 * playlist, and starts both a view model load and a request for a page of videos. Video pages come
 * back through loadCallback and are appended to the adapter, which the fragment owns. Like and
 * favorite changes are written to the shared playlist object first; likeCallback and
 * favoriteCallback then keep or flip back that change and turn the disabled controls back on. The
 * callbacks reach views through the binding field, so they expect onCreateView to have run first.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalrilia.api.helper.model.PlaylistObject;
import com.jalrilia.core.BaseFragment;
import com.jalrilia.playlist.PlaylistViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import unnamed.ActivityDetails;
import unnamed.Analytics;
import unnamed.ButtonAction;
import unnamed.ClickAction;
import unnamed.ClickListener;
import unnamed.CoachingItemDecoration;
import unnamed.CollectionsKt;
import unnamed.ColorIds;
import unnamed.ConfirmDialog;
import unnamed.CoroutineLauncher;
import unnamed.DeleteListener;
import unnamed.DialogButton;
import unnamed.DimenIds;
import unnamed.DownloadsClick;
import unnamed.EventParam;
import unnamed.FavoriteListener;
import unnamed.FavoriteRequest;
import unnamed.FavoriteRequestHandler;
import unnamed.Features;
import unnamed.IncludeBinding;
import unnamed.Intrinsics;
import unnamed.LikeCommentBinding;
import unnamed.LikeListener;
import unnamed.MenuRes;
import unnamed.NavController;
import unnamed.PlaylistDetailsBinding;
import unnamed.PlaylistLoadBlock;
import unnamed.PlaylistsObserver;
import unnamed.ReflectionHelper;
import unnamed.ResourcesCompatUtil;
import unnamed.ScreenType;
import unnamed.ScrollListener;
import unnamed.StringFormatter;
import unnamed.StringIds;
import unnamed.StringResources;
import unnamed.Unit;
import unnamed.UiText;
import unnamed.UnsupportedLayoutException;
import unnamed.VideoAdapter2;
import unnamed.VideoListCallback;
import unnamed.VideoRequest;
import unnamed.ViewAction;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelLazyFactory;

/**
 * Screen for one playlist: its header, like, favorite, share and comment controls, and a grid of
 * its videos loaded one page at a time. Views are bound by hand in onCreateView.
 */
public final class PlaylistDetailsFragment extends BaseFragment {
    /**
     * Emptied in onDestroyView. The binding field below is not emptied there, so callbacks that
     * arrive after the view is gone still touch the old views.
     */
    public LinkedHashMap cache = new LinkedHashMap<>();
    /**
     * Chosen in onCreateView with 3, 2 or 4 columns. The same instance is handed to the
     * RecyclerView and to the scroll listener, and a new one replaces it each time the view is
     * created.
     */
    public GridLayoutManager videosLayoutManager;
    /**
     * Taken from the "playlistId" argument in onCreateView. Bundle.getInt gives 0 when the key is
     * absent.
     */
    public int playlistId;
    /**
     * Assigned in onCreateView only after every required view lookup has succeeded, so a
     * half-built binding never reaches this field. Readers copy it into a local before the null
     * check, so the check and the use see the same object.
     */
    public PlaylistDetailsBinding binding;
    /**
     * The shown code only ever sets this to false, when a page of videos arrives.
     */
    public boolean isLoading;

    /**
     * Lazy: the view model is built on the first getValue, which happens in onCreateView. The
     * three suppliers give the store, the creation extras and the factory used to build it.
     */
    public final ViewModelDelegate playlistViewModelDelegate = ViewModelLazyFactory.viewModels(
        this,
        ReflectionHelper.kotlinClass(PlaylistViewModel.class),
        new PlaylistViewModelStoreSupplier(this),
        new PlaylistCreationExtrasSupplier(this),
        new PlaylistFactorySupplier(this)
    );

    /**
     * Built the same lazy way as playlistViewModelDelegate, from its own store, creation extras
     * and factory suppliers, so it is only created when something first calls getValue on it.
     */
    public final ViewModelDelegate subscriptionViewModelDelegate = ViewModelLazyFactory.viewModels(
        this,
        ReflectionHelper.kotlinClass(SubscriptionViewModel.class),
        new SubscriptionViewModelStoreSupplier(this),
        new SubscriptionCreationExtrasSupplier(this),
        new SubscriptionFactorySupplier(this)
    );

    /**
     * Holds the playlist's like, favorite and comment state. Like and favorite changes are made on
     * this object first, then sent to the server.
     */
    public PlaylistObject playlist;
    /**
     * Belongs to the fragment, not the view, so it and its items outlive a destroyed view and are
     * attached again to the next RecyclerView.
     */
    public final VideoAdapter2 adapter;
    /**
     * Page number sent by loadPlaylist; the first request asks for page 1.
     */
    public int page;

    /**
     * The one listener handed to every VideoRequest that loadPlaylist builds, so each page's
     * reply, success or error, lands here and works on the fragment's current binding and adapter.
     */
    public VideoListCallback loadCallback;
    /**
     * Created once in the constructor, so every like reply goes to the same listener; it reads
     * binding and playlist when it fires, not when the request was sent.
     */
    public final LikeListener likeCallback;
    /**
     * Created once in the constructor and passed into each FavoriteRequest built by
     * toggleFavorite, so replies to any toggle come back to this one listener.
     */
    public final FavoriteListener favoriteCallback;
    public final ClickAction clickListener;

    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Runs before any view exists, so it only prepares state: the placeholder playlist, the
     * adapter, the page counter and the listener objects. The listeners capture the fragment and
     * look up binding only when they fire, which is why they can be built here before
     * onCreateView.
     */
    public PlaylistDetailsFragment() {
        super();
        // Placeholder so getters work before the real playlist arrives. Edit, share and comments
        // read whatever is here at the time of the tap.
        playlist = new PlaylistObject(0, null, null, 0, null, 0.0, null, null, null, null, null, null, 0, 0, 0, 0, false, false, false, false, 1048575, null);
        // Created once per fragment. onCreateView reads its item count to decide between fetching
        // a page and reusing the items it already holds.
        adapter = new VideoAdapter2(7, false, true);
        page = 1;

        // Receives pages of videos requested by loadPlaylist. Only onPlaylistLoaded changes the
        // UI.
        loadCallback = new VideoListCallback() {
            @Override
            public final void onLoadFinished() {
            }

            @Override
            public final void onPlaylistLoaded(ArrayList items2) {
                // Copied to a local so the null check and the visibility change act on the same
                // binding even if the field changes between them.
                PlaylistDetailsBinding playlistDetailsBinding = binding;
                // binding is set only in onCreateView. A callback that fires before the first view
                // exists throws here instead of failing later with a plain NullPointerException.
                if (playlistDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the spinner stops taking space; 0 below is View.VISIBLE.
                playlistDetailsBinding.loader.setVisibility(8);
                // Read again from the field rather than reusing the first local, with the same
                // null check before use.
                PlaylistDetailsBinding playlistDetailsBinding2 = binding;
                if (playlistDetailsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader and the grid swap places here: the spinner is hidden just above, and
                // the list of videos is shown in its place.
                playlistDetailsBinding2.recyclerView.setVisibility(0);

                Features features = Features.INSTANCE;
                // With the flag off, the start button keeps whatever state the layout gives it and
                // gets no click handler.
                if (Features.START_PLAYLIST_ENABLED) {
                    PlaylistDetailsBinding playlistDetailsBinding3 = binding;
                    if (playlistDetailsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View startButton = playlistDetailsBinding3.startPlaylist;
                    // This runs again on every page, but setOnClickListener replaces the old
                    // listener, so handlers do not pile up.
                    startButton.setOnClickListener(new ViewAction(
                        PlaylistDetailsFragment.this,
                        1
                    ));
                    // On this path the start button is made visible only once a page of videos has
                    // arrived, so with the flag on it appears after the grid does.
                    startButton.setVisibility(0);
                }
                // Cleared before the items are added, so the next page can be asked for as soon as
                // this one shows.
                isLoading = false;
                // Appends to the items already shown, so pages build up one after another.
                adapter.addItems(items2);
            }

            // Unlike the other callbacks, this one returns quietly when the fragment has no
            // context or the binding is still null, instead of throwing. isLoading is not changed
            // here.
            @Override
            public final void onLoadError(ActivityDetails error) {
                Context context = PlaylistDetailsFragment.this.getContext();
                PlaylistDetailsBinding playlistDetailsBinding = binding;
                if (context == null || playlistDetailsBinding == null) {
                    return;
                }
                // Only the spinner is hidden; the grid's visibility is not touched, so after a
                // failed first page the grid stays in whatever state the layout or an earlier page
                // left it.
                playlistDetailsBinding.loader.setVisibility(8);
                Toast.makeText(
                        context,
                        context.getString(StringIds.an_error_occured),
                        Toast.LENGTH_LONG
                ).show();
            }
        };

        // Handles the server reply to a like or unlike. Both paths turn the like button back on.
        likeCallback = new LikeListener() {
            @Override
            public final void onLikeSuccess(int likeId, int likesCount) {
                // Read again here because this reply can arrive long after the tap, possibly on a
                // newer binding than the one the like was made on.
                PlaylistDetailsBinding playlistDetailsBinding = binding;
                if (playlistDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The like button is held as a plain view in the include binding, so it is cast to
                // Button before it is enabled.
                Button button = (Button) playlistDetailsBinding.likeComment.likeButton;
                // Turned back on before the count is applied, so a fast tap after success works on
                // the updated playlist state.
                button.setEnabled(true);
                // The count from the server replaces the local count; likeId is not used.
                playlist.setLikesCount(likesCount);
                // Redraws from the server count and the local hasLiked. updateLikeButton draws
                // nothing when the fragment is no longer added, but the new count is still kept in
                // playlist.
                updateLikeButton();
            }

            // Undoes the local like toggle: hasLiked is flipped back and the count moves one step
            // to match the restored state.
            @Override
            public final void onLikeFailure() {
                // The context may be null if the reply arrives after the fragment has left its
                // activity; then no toast is shown, but the like state below is still reverted.
                Context context = PlaylistDetailsFragment.this.getContext();
                if (context != null) {
                    String message = context.getString(StringIds.an_error_occured);
                    Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_LONG
                    ).show();
                }
                // The flip must come first, because the direction of the count change below is
                // read from the new hasLiked. Example: true with 11 likes becomes false with 10;
                // false with 4 becomes true with 5.
                PlaylistObject playlistObject = playlist;
                // Written back onto the same shared playlist object that openComments and the edit
                // menu later read, so those screens get the reverted state.
                playlistObject.setHasLiked(!playlistObject.getHasLiked());
                PlaylistObject playlistObject2 = playlist;
                int likesCountModifier;
                if (playlistObject2.getHasLiked()) {
                    likesCountModifier = playlist.getLikesCount() + 1;
                } else {
                    likesCountModifier = playlist.getLikesCount() - 1;
                }
                playlistObject2.setLikesCount(likesCountModifier);
                // Redraws the button from the reverted values before it is re-enabled below.
                updateLikeButton();
                // The button is turned back on only after the state and label have been restored.
                PlaylistDetailsBinding playlistDetailsBinding = binding;
                if (playlistDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = (Button) playlistDetailsBinding.likeComment.likeButton;
                button.setEnabled(true);
            }
        };

        // Handles the server reply to toggleFavorite. Success only re-enables the two controls,
        // because the new state was already applied locally.
        favoriteCallback = new FavoriteListener() {
            @Override
            public final void onFavoriteSuccess() {
                // The reply can come after the view was replaced, so binding is read fresh here
                // and checked before use.
                PlaylistDetailsBinding playlistDetailsBinding = binding;
                if (playlistDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both the container and the icon button were disabled in toggleFavorite. Each
                // must be turned back on, or it stays dead.
                playlistDetailsBinding.favoritesContainer.setEnabled(true);
                PlaylistDetailsBinding playlistDetailsBinding2 = binding;
                if (playlistDetailsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistDetailsBinding2.addFavoritesButton.setEnabled(true);
            }

            // Undoes the flip that toggleFavorite made before sending the request, then redraws
            // the button to match.
            @Override
            public final void onFavoriteFailure() {
                // Fragment.getResources needs an attached fragment and throws otherwise, so this
                // failure path, unlike onLikeFailure, cannot run quietly after the fragment has
                // left its activity.
                String message = PlaylistDetailsFragment.this.getResources()
                        .getString(StringIds.an_error_occured);
                Toast.makeText(
                        PlaylistDetailsFragment.this.getContext(),
                        message,
                        Toast.LENGTH_LONG
                ).show();
                // The flip comes before updateFavoriteButton, which draws whatever isFavorite now
                // returns.
                PlaylistObject playlistObject = playlist;
                // A failed request means the server still holds the old state, which is the
                // opposite of what toggleFavorite stored, so one more flip restores it. Example:
                // isFavorite false, toggled to true and sent; on failure it goes back to false.
                playlistObject.setFavorite(!playlistObject.isFavorite());
                // Passed the reverted value, so the label, background and icon tint match the
                // state the server still has.
                updateFavoriteButton(playlist.isFavorite());
                PlaylistDetailsBinding playlistDetailsBinding = binding;
                if (playlistDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The controls are turned back on last, so no new tap can happen before the state
                // has been reverted.
                playlistDetailsBinding.addFavoritesButton.setEnabled(true);
                playlistDetailsBinding.favoritesContainer.setEnabled(true);
            }
        };

        clickListener = new ClickAction(this, 0);
    }

    /**
     * Tells the base fragment which screen this is. The first null assignment is always
     * overwritten, so the result is always PLAYLIST_DETAILS.
     */
    @Override 
    public final ScreenType getScreenConfig() {
        ScreenType screenType = null;
        screenType = ScreenType.PLAYLIST_DETAILS;
        return screenType;
    }

    /**
     * Each required view is looked up in a chain of nested ifs; any null drops out of the chain to
     * the throw at the end. Only when all are found is binding built, after which the grid,
     * listeners, observer and loads are set up and the root is returned.
     */
    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Fails fast with a clear message if the fragment manager passes a null inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(
            R.layout.fragment_playlist_details,
            viewGroup,
            false
        );
        // id is updated before each required lookup, so the exception at the end names the view
        // that was actually missing.
        int id = R.id.countryFlag;
        // The first required view. If it is missing, id still holds its id, so the final error
        // names countryFlag.
        final ImageView flagImage = (ImageView) ViewFinder.findChildViewById(id, view);
        if (flagImage != null) {
            // These views are optional, a missing one does not fail the binding
            FrameLayout upgradeButton = (FrameLayout) ViewFinder.findChildViewById(R.id.frameLayout5, view);
            FrameLayout rightSide = (FrameLayout) ViewFinder.findChildViewById(R.id.frameLayout6, view);
            Guideline topAnchor = (Guideline) ViewFinder.findChildViewById(R.id.guideline25, view);
            View include17 = ViewFinder.findChildViewById(R.id.include17, view);
            if (include17 != null) {
                IncludeBinding.bind(include17);
            }
            // This include is optional. Its binding is built only when the view exists and is then
            // handed to PlaylistDetailsBinding.
            View include2 = ViewFinder.findChildViewById(R.id.include2, view);
            // May be null; the binding is built with null when this include is absent.
            IncludeBinding includeFirst = include2 != null ? IncludeBinding.bind(include2) : null;
            id = R.id.playlistDetailsAddFavoritesButton;
            // The favorite icon button. updateFavoriteButton sets its background and icon tint,
            // and toggleFavorite disables it while a request is in flight.
            ImageButton addButton = (ImageButton) ViewFinder.findChildViewById(id, view);
            if (addButton != null) {
                id = R.id.playlistDetailsDescription;
                TextView description = (TextView) ViewFinder.findChildViewById(id, view);
                if (description != null) {
                    id = R.id.playlistDetailsDescriptionContainer;
                    FrameLayout descriptionContainer = (FrameLayout) ViewFinder.findChildViewById(id, view);
                    if (descriptionContainer != null) {
                        id = R.id.playlistDetailsFavTitleTextview;
                        // The favorites label, which updateFavoriteButton rewrites each time the
                        // favorite state changes.
                        final TextView favTitle = (TextView) ViewFinder.findChildViewById(id, view);
                        if (favTitle != null) {
                            id = R.id.playlistDetailsImage;
                            final ImageView image = (ImageView) ViewFinder.findChildViewById(id, view);
                            if (image != null) {
                                // Optional: no null check, so a missing blurred image is passed on
                                // as null.
                                final ImageView blurred = (ImageView) ViewFinder.findChildViewById(R.id.playlistDetailsImageBlured, view);

                                id = R.id.playlistDetailsLikeComment;
                                // Kept as a plain View here, because its children are searched
                                // within it and it is only cast once both children have been
                                // found.
                                View likeComment = ViewFinder.findChildViewById(id, view);
                                if (likeComment != null) {
                                    // These ids are searched inside the like/comment include, not
                                    // the root. childId is kept separate so the error names the
                                    // missing child.
                                    int childId = R.id.btnComment;
                                    // Starts as null and stays null unless both children are
                                    // found, so the check below can tell success from failure.
                                    LikeCommentBinding bindWrapper = null;
                                    final Button commentButton = (Button) ViewFinder.findChildViewById(childId, likeComment);
                                    if (commentButton != null) {
                                        childId = R.id.btnLike;
                                        final Button likeButton = (Button) ViewFinder.findChildViewById(childId, likeComment);
                                        if (likeButton != null) {
                                            // The include's root must be a ConstraintLayout, or
                                            // this cast throws.
                                            ConstraintLayout likeCommentRoot = (ConstraintLayout) likeComment;
                                            bindWrapper = new LikeCommentBinding(likeCommentRoot, commentButton, likeButton, 2);
                                        }
                                    }
                                    // Null if either child is missing. The message then names
                                    // btnComment if that is absent, or btnLike if only the like
                                    // button is missing.
                                    if (bindWrapper == null) {
                                        // The resource name is read from the include's resources
                                        // using childId, the last child id tried, so it names the
                                        // child that was actually missing.
                                        String likeCommentMsg = "Missing required view with ID: " + likeComment.getResources().getResourceName(childId);
                                        throw new NullPointerException(likeCommentMsg);
                                    }
                                    id = R.id.playlistDetailsLinkButton;
                                    // Required like the others; if it is missing, the final throw
                                    // names this id even though the binding is built without it.
                                    ImageButton linkButton = (ImageButton) ViewFinder.findChildViewById(id, view);
                                    if (linkButton != null) {
                                        id = R.id.playlistDetailsLinkContainer;
                                        ConstraintLayout linkContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                        if (linkContainer != null) {
                                            id = R.id.playlistDetailsLinkTitleTextView;
                                            TextView linkTitle = (TextView) ViewFinder.findChildViewById(id, view);
                                            if (linkTitle != null) {
                                                id = R.id.playlistDetailsLoader;
                                                // The spinner that loadCallback hides when a page
                                                // arrives or a load fails.
                                                ProgressBar loader = (ProgressBar) ViewFinder.findChildViewById(id, view);
                                                if (loader != null) {
                                                    id = R.id.playlistDetailsProfileImage;
                                                    ImageView profileImage = (ImageView) ViewFinder.findChildViewById(id, view);
                                                    if (profileImage != null) {
                                                        id = R.id.playlistDetailsProfileName;
                                                        TextView profileName = (TextView) ViewFinder.findChildViewById(id, view);
                                                        if (profileName != null) {
                                                            id = R.id.playlistDetailsProgress;
                                                            TextView progressText = (TextView) ViewFinder.findChildViewById(id, view);
                                                            if (progressText != null) {
                                                                id = R.id.playlistDetailsProgressBar;
                                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, view);
                                                                if (progressBar != null) {
                                                                    id = R.id.playlistDetailsRecyclerView;
                                                                    // The grid of videos. It gets the layout manager,
                                                                    // the spacing decoration and the fragment-owned
                                                                    // adapter further down.
                                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
                                                                    if (recyclerView != null) {
                                                                        id = R.id.playlistDetailsShareButton;
                                                                        ImageButton shareButton = (ImageButton) ViewFinder.findChildViewById(id, view);
                                                                        if (shareButton != null) {
                                                                            id = R.id.playlistDetailsShareContainer;
                                                                            ConstraintLayout shareContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                                                            if (shareContainer != null) {
                                                                                id = R.id.playlistDetailsShareTitleTextView;
                                                                                TextView shareTitle = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                if (shareTitle != null) {
                                                                                    id = R.id.playlistDetailsTitle;
                                                                                    TextView title = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                    if (title != null) {
                                                                                        id = R.id.playlistDetailsTop;
                                                                                        ConstraintLayout top = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                                                                        if (top != null) {
                                                                                            id = R.id.playlistsDetailsFavoritesContainer;
                                                                                            // Declared final like a few other lookups; it is
                                                                                            // wrapped into the binding and later given its own
                                                                                            // click listener.
                                                                                            final ConstraintLayout favoritesContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                                                                            if (favoritesContainer != null) {
                                                                                                id = R.id.scrollView;
                                                                                                // Required here, and looked up again from the root
                                                                                                // further down when the scroll listener is attached.
                                                                                                NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(id, view);
                                                                                                if (scrollView != null) {
                                                                                                    id = R.id.separator;
                                                                                                    View separator = ViewFinder.findChildViewById(id, view);
                                                                                                    if (separator != null) {
                                                                                                        id = R.id.startPlaylistButton;
                                                                                                        // The start button, which loadCallback wires up and
                                                                                                        // shows only when the start-playlist feature flag is
                                                                                                        // on.
                                                                                                        MaterialButton startButton = (MaterialButton) ViewFinder.findChildViewById(id, view);
                                                                                                        if (startButton != null) {
                                                                                                            id = R.id.userContributor;
                                                                                                            ImageView userContributor = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                            if (userContributor != null) {
                                                                                                                // The layout's root view must itself be a
                                                                                                                // ConstraintLayout.
                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                                // The arguments are positional, so their order must
                                                                                                                // match PlaylistDetailsBinding's constructor;
                                                                                                                // swapping two views of the same type would compile
                                                                                                                // but bind the wrong view.
                                                                                                                binding = new PlaylistDetailsBinding(
                                                                                                                    constraintLayout,
                                                                                                                    flagImage,
                                                                                                                    includeFirst,
                                                                                                                    addButton,
                                                                                                                    description,
                                                                                                                    descriptionContainer,
                                                                                                                    favTitle,
                                                                                                                    image,
                                                                                                                    blurred,
                                                                                                                    bindWrapper,
                                                                                                                    linkContainer,
                                                                                                                    loader,
                                                                                                                    profileImage,
                                                                                                                    profileName,
                                                                                                                    progressText,
                                                                                                                    progressBar,
                                                                                                                    recyclerView,
                                                                                                                    shareButton,
                                                                                                                    shareContainer,
                                                                                                                    title,
                                                                                                                    favoritesContainer,
                                                                                                                    startButton,
                                                                                                                    userContributor
                                                                                                                );
                                                                                                                // requireArguments throws if the fragment was
                                                                                                                // created without arguments.
                                                                                                                playlistId = (requireArguments()).getInt("playlistId");
                                                                                                                // Read once and reused for the tablet flag, the
                                                                                                                // orientation and, further down, the item spacing.
                                                                                                                Resources resources = getResources();
                                                                                                                // Grid columns: 3 on tablets, 2 on phones. Landscape
                                                                                                                // overrides both with 4, so a landscape phone gets 4
                                                                                                                // and a portrait tablet gets 3.
                                                                                                                boolean isTablet = resources.getBoolean(R.bool.isTablet);
                                                                                                                if (isTablet) {
                                                                                                                    videosLayoutManager = new GridLayoutManager(getContext(), 3);
                                                                                                                } else {
                                                                                                                    if (isTablet) {
                                                                                                                        throw new UnsupportedLayoutException();
                                                                                                                    }
                                                                                                                    videosLayoutManager = new GridLayoutManager(getContext(), 2);
                                                                                                                }

                                                                                                                // Read after the tablet choice, so landscape always
                                                                                                                // wins. Example: a phone in landscape first gets 2
                                                                                                                // columns, then 4.
                                                                                                                Configuration configuration = resources.getConfiguration();
                                                                                                                // 2 is Configuration.ORIENTATION_LANDSCAPE; the
                                                                                                                // manager chosen above is replaced.
                                                                                                                if (configuration.orientation == 2) {
                                                                                                                    videosLayoutManager = new GridLayoutManager(getContext(), 4);
                                                                                                                }

                                                                                                                PlaylistDetailsBinding b1 = binding;
                                                                                                                if (b1 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Set before the adapter is attached, so items
                                                                                                                // already held by the adapter are laid out with this
                                                                                                                // view's column count.
                                                                                                                b1.recyclerView.setLayoutManager(videosLayoutManager);

                                                                                                                CoachingItemDecoration decoration;
                                                                                                                // Item spacing depends only on the tablet flag, not
                                                                                                                // on orientation: 24 on tablets, 16 on phones.
                                                                                                                if (resources.getBoolean(R.bool.isTablet)) {
                                                                                                                    // A new decoration is built on each view creation,
                                                                                                                    // matched to the new RecyclerView; only the offset
                                                                                                                    // dimension differs between tablet and phone.
                                                                                                                    decoration = new CoachingItemDecoration(requireContext(), DimenIds.item_offset_24);
                                                                                                                } else {
                                                                                                                    decoration = new CoachingItemDecoration(requireContext(), DimenIds.item_offset_16);
                                                                                                                }

                                                                                                                PlaylistDetailsBinding b2 = binding;
                                                                                                                if (b2 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The RecyclerView is new with each view, so
                                                                                                                // decorations do not build up across view
                                                                                                                // recreations.
                                                                                                                b2.recyclerView.addItemDecoration(decoration);

                                                                                                                PlaylistDetailsBinding b3 = binding;
                                                                                                                if (b3 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Attaching the fragment-owned adapter to this
                                                                                                                // view's RecyclerView shows any items kept from an
                                                                                                                // earlier view straight away, without a new request.
                                                                                                                b3.recyclerView.setAdapter(adapter);

                                                                                                                PlaylistDetailsBinding b4 = binding;
                                                                                                                if (b4 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((Button) b4.likeComment.commentButton).setOnClickListener(new ButtonAction(
                                                                                                                    this,
                                                                                                                    0
                                                                                                                ));

                                                                                                                PlaylistDetailsBinding b5 = binding;
                                                                                                                if (b5 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The favorites container and the icon button
                                                                                                                // further down both take taps, and toggleFavorite
                                                                                                                // disables both of them while a request is in
                                                                                                                // flight.
                                                                                                                b5.favoritesContainer.setOnClickListener(new DownloadsClick(
                                                                                                                    14,
                                                                                                                    this
                                                                                                                ));

                                                                                                                PlaylistDetailsBinding b6 = binding;
                                                                                                                if (b6 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                b6.addFavoritesButton.setOnClickListener(new ViewAction(
                                                                                                                    this,
                                                                                                                    0
                                                                                                                ));

                                                                                                                PlaylistDetailsBinding b7 = binding;
                                                                                                                if (b7 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The share container and the share button further
                                                                                                                // down each get their own listener object.
                                                                                                                b7.shareContainer.setOnClickListener(new ClickAction(
                                                                                                                    this,
                                                                                                                    1
                                                                                                                ));

                                                                                                                PlaylistDetailsBinding b8 = binding;
                                                                                                                if (b8 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                b8.shareButton.setOnClickListener(new ClickListener(
                                                                                                                    13,
                                                                                                                    this
                                                                                                                ));

                                                                                                                PlaylistDetailsBinding b9 = binding;
                                                                                                                if (b9 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((Button) b9.likeComment.likeButton).setOnClickListener(new ButtonAction(
                                                                                                                    this,
                                                                                                                    1
                                                                                                                ));

                                                                                                                // Observed with the view's lifecycle, so the
                                                                                                                // observer is removed when the view is destroyed and
                                                                                                                // is not doubled when the view is created again.
                                                                                                                PlaylistViewModel playlistViewModel = (PlaylistViewModel) playlistViewModelDelegate.getValue();
                                                                                                                playlistViewModel.playlist.observe(
                                                                                                                    getViewLifecycleOwner(),
                                                                                                                    new PlaylistsObserver(
                                                                                                                        19,
                                                                                                                        this
                                                                                                                    )
                                                                                                                );

                                                                                                                // Two loads start here with no order between them.
                                                                                                                // One runs in viewModelScope, which outlives this
                                                                                                                // view. The other, loadPlaylist, fetches the current
                                                                                                                // page of videos through loadCallback when the
                                                                                                                // adapter is still empty.
                                                                                                                PlaylistViewModel playlistViewModel2 = (PlaylistViewModel) playlistViewModelDelegate.getValue();
                                                                                                                // Boxed once and shared by both loads. playlistId is
                                                                                                                // a primitive int, so the boxed value is never null
                                                                                                                // and the check inside loadPlaylist passes.
                                                                                                                Integer playlistIdObj = playlistId;
                                                                                                                CoroutineLauncher.launch(
                                                                                                                    ViewFinder.viewModelScope(playlistViewModel2),
                                                                                                                    null,
                                                                                                                    new PlaylistLoadBlock(playlistIdObj, playlistViewModel2, null),
                                                                                                                    3
                                                                                                                );
                                                                                                                // An empty adapter means nothing has been loaded
                                                                                                                // yet, so the current page is requested. Otherwise
                                                                                                                // the view is being recreated over items already
                                                                                                                // held: example, 12 items kept, so an empty list is
                                                                                                                // passed to onPlaylistLoaded, which hides the
                                                                                                                // loader, shows the grid and rewires the start
                                                                                                                // button while the 12 items stay.
                                                                                                                if (adapter.getItemCount() == 0) {
                                                                                                                    loadPlaylist(playlistIdObj);
                                                                                                                } else {
                                                                                                                    loadCallback.onPlaylistLoaded(new ArrayList());
                                                                                                                }

                                                                                                                PlaylistDetailsBinding b10 = binding;
                                                                                                                if (b10 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }

                                                                                                                // The binding keeps no scroll view field, so it is
                                                                                                                // found again from the root; it was already checked
                                                                                                                // to exist above.
                                                                                                                NestedScrollView nsv = (NestedScrollView) b10.root.findViewById(R.id.scrollView);
                                                                                                                GridLayoutManager layoutManagerForScroll = videosLayoutManager;
                                                                                                                // Always assigned above, so this check cannot fire
                                                                                                                // on this path.
                                                                                                                if (layoutManagerForScroll == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("playlistVideosLayoutManager");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Must come after the grid manager is chosen,
                                                                                                                // because the listener keeps this same instance.
                                                                                                                nsv.setOnScrollChangeListener(new ScrollListener(this, layoutManagerForScroll));

                                                                                                                PlaylistDetailsBinding b11 = binding;
                                                                                                                if (b11 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ConstraintLayout root = b11.root;
                                                                                                                // The null check covers the platform call; then the
                                                                                                                // binding's root is handed back to the fragment
                                                                                                                // manager as this fragment's view.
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
                            }
                        }
                    }
                }
            }
        }

        // Reached when any required lookup returned null. getResourceName turns the last tried id
        // into a readable resource name.
        String msg = "Missing required view with ID: " + view.getResources().getResourceName(id);
        // Reached only through a failed lookup, because every success path returns above.
        throw new NullPointerException(msg);
    }

    /**
     * Adds the edit menu's items to the menu it is given; onOptionsItemSelected handles the edit
     * and delete ids from it.
     */
    @Override 
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // The base implementation runs before the edit menu is inflated, so anything it adds comes
        // first in the menu.
        super.onCreateOptionsMenu(menu, menuInflater);

        menuInflater.inflate(MenuRes.menu_edit, menu);
    }

    @Override 
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Compared against the two ids in turn; any other id is left to the base implementation
        // alone.
        int itemId = item.getItemId();

        int id = R.id.editMenu;
        if (itemId == id) {
            // Uses the navigation controller that hosts this fragment to move to the
            // create-playlist screen in edit mode.
            NavController navController = ViewHelper.findNavController(this);
            int action = R.id.action_to_createPlaylist;
            Bundle bundle = new Bundle();
            // false tells the target screen it is editing an existing playlist, not adding one.
            bundle.putBoolean("is_add_playlist", false);
            // Sends whatever playlist holds now, which is the placeholder if the details have not
            // loaded yet.
            bundle.putParcelable("add_playlist_object_playlist", playlist);
            Unit unit = Unit.INSTANCE;
            // Navigates with no extra navigation options; the target reads both bundle keys set
            // above.
            navController.navigate(action, bundle, null);
        } else {
            int deleteId = R.id.deletePlaylist;
            if (itemId == deleteId) {
                // requireContext throws if the fragment is not attached, so the dialog is only
                // built while it has an activity.
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                UiText desc = StringResources.of(StringIds.new_playlist_delete_description);
                int yesStringId = StringIds.general_yes;
                // The playlist is not deleted here; the dialog's positive button runs this
                // listener, and nothing happens until the user confirms.
                DeleteListener deleteListener = new DeleteListener(this, 3);
                UiText title = StringResources.of(yesStringId);
                DialogButton positiveButton = new DialogButton(title, deleteListener);
                // The negative button is built from the no string and gets no listener here.
                DialogButton negativeButton = CollectionsKt.toButton(StringIds.general_no);
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(
                    context,
                    null,
                    desc,
                    false,
                    positiveButton,
                    negativeButton,
                    null,
                    74
                );
                // Shows the dialog and returns at once; the confirmation is handled later by the
                // button listeners.
                builder.show();
            }
        }

        // Both handled ids fall through to here as well, so the return value is whatever the base
        // implementation gives, not a fixed true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for the video page held in page; results arrive in loadCallback.
     */
    public final void loadPlaylist(final Integer playlistId) {
        // Read at call time, so the request asks for whatever page number the field holds at that
        // moment.
        int currentPage = page;
        // Throws on a null id before any request is built.
        Intrinsics.checkNotNull(playlistId);
        int playlistIdValue = playlistId;

        // The request carries the page, the id and loadCallback; the result comes back through
        // that callback, not as a return value.
        VideoRequest videoRequest = new VideoRequest(
            currentPage,
            playlistIdValue,
            loadCallback
        );
        // Called in this order on the same request object: prepare, then fetch, then dispatch.
        videoRequest.prepare();
        videoRequest.fetch();
        videoRequest.dispatch();
    }

    /**
     * Redraws the like button from playlist. It is called from network callbacks, so it does
     * nothing once the fragment has no context or is no longer added, where getResources would
     * throw.
     */
    public final void updateLikeButton() {
        // Both conditions are needed: a null context skips isAdded entirely, and a non-null
        // context still draws nothing unless the fragment is added.
        Context ctx = getContext();
        boolean isAttached;
        if (ctx == null) {
            isAttached = false;
        } else {
            isAttached = isAdded();
        }

        if (isAttached) {
            PlaylistDetailsBinding playlistDetailsBinding = binding;
            if (playlistDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The like button is stored as a plain view in the include binding and cast to Button
            // here; the check that follows names it in any error.
            Button likeButton = (Button) playlistDetailsBinding.likeComment.likeButton;
            Intrinsics.checkNotNullExpressionValue(likeButton, "binding.playlistDetailsLikeComment.btnLike");

            // Both values come from the shared playlist, so this method shows whatever the like
            // callbacks last wrote there.
            boolean hasLiked = playlist.getHasLiked();
            int likesCount = playlist.getLikesCount();
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");

            // Passed to setLikeState along with the button, the like state, the count and the
            // resources.
            int darkColor = ColorIds.onboardingTextFontColorText;
            Resources tabletResources = getResources();
            int tablet = R.bool.isTablet;
            boolean isTablet = tabletResources.getBoolean(tablet);

            // setLikeState does the drawing from these five values; this method only gathers them
            // and guards against a detached fragment.
            ViewHelper.setLikeState(
                likeButton,
                hasLiked,
                likesCount,
                resources,
                darkColor
            );
        }
    }

    /**
     * Opens the comments screen for this playlist. The bundle keys must match what that screen
     * reads. The name is sent twice, as playlistTitle and as contentTitle.
     */
    public final void openComments() {
        // Everything sent is read from playlist at tap time, so before the details have loaded the
        // comments screen gets the placeholder's id, counts and names.
        NavController navController = ViewHelper.findNavController(this);
        int action = R.id.action_playlist_details_fragment_to_commentsFragment;
        Bundle bundle = new Bundle();
        bundle.putString("itemViewType", "playlist_unlocked");
        // The comments screen gets the playlist id, title, counts and like state, and the author's
        // image and name, all under the keys below.
        bundle.putInt("playlistId", playlist.getId());
        bundle.putString("playlistTitle", playlist.getName());
        bundle.putInt("comments", playlist.getCommentsCount());
        bundle.putInt("likesCount", playlist.getLikesCount());
        bundle.putBoolean("liked", playlist.getHasLiked());
        // The author's profile image and name are read from the author object that playlist holds
        // at tap time.
        bundle.putString("profileImage", playlist.getAuthor().getProfileImage());
        bundle.putString("profileName", playlist.getAuthor().getProfileName());
        bundle.putString("contentTitle", playlist.getName());
        Unit unit = Unit.INSTANCE;
        navController.navigate(action, bundle, null);
    }

    /**
     * Tablets switch the label between add and remove. Phones show the same favorites label either
     * way. On both, the state shows as a yellow background with a white icon, or a white
     * background with a grey stroke and a light grey icon.
     */
    public final void updateFavoriteButton(boolean isFavorite) {
        // Called by toggleFavorite, by onFavoriteFailure and possibly elsewhere; each call sets
        // the label, the background and the icon tint together, so the three always match the
        // given state.
        if (isFavorite) {
            Resources resources = getResources();
            int tablet = R.bool.isTablet;
            if (resources.getBoolean(tablet)) {
                PlaylistDetailsBinding playlistDetailsBinding = binding;
                if (playlistDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Tablets show the action the next tap will take: remove when already a favorite,
                // add otherwise.
                playlistDetailsBinding.favTitle.setText(getString(StringIds.general_remove_from_favorites));
            } else {
                PlaylistDetailsBinding playlistDetailsBinding = binding;
                if (playlistDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistDetailsBinding.favTitle.setText(getString(StringIds.user_favorites));
            }

            PlaylistDetailsBinding b1 = binding;
            if (b1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageButton fav = b1.addFavoritesButton;
            Resources res = getResources();
            int bgResId = R.drawable.round_yellow;
            // requireContext throws if the fragment is detached, so this method must only run
            // while the fragment is attached.
            android.content.res.Resources.Theme theme = requireContext().getTheme();
            // Loaded with the current theme so themed attributes in the drawable resolve.
            Drawable bg = ResourcesCompatUtil.DrawableLoader.getDrawable(res, bgResId, theme);
            fav.setBackground(bg);

            PlaylistDetailsBinding b2 = binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageButton fav2 = b2.addFavoritesButton;
            Resources res2 = getResources();
            int colorResId = ColorIds.white;
            android.content.res.Resources.Theme theme2 = requireContext().getTheme();
            // Loaded as a color state list so it can be applied as the icon tint on the next line.
            ColorStateList color = ResourcesCompatUtil.getColor(res2, colorResId, theme2);
            // The tint recolors the icon image only; the background set above is left as it is.
            fav2.setImageTintList(color);
        } else {
            Resources resources = getResources();
            int tablet = R.bool.isTablet;
            if (resources.getBoolean(tablet)) {
                PlaylistDetailsBinding playlistDetailsBinding = binding;
                if (playlistDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The add label is shown on tablets while the playlist is not a favorite.
                playlistDetailsBinding.favTitle.setText(getString(StringIds.general_add_to_favorites));
            } else {
                PlaylistDetailsBinding playlistDetailsBinding = binding;
                if (playlistDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playlistDetailsBinding.favTitle.setText(getString(StringIds.user_favorites));
            }

            PlaylistDetailsBinding b5 = binding;
            if (b5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageButton fav = b5.addFavoritesButton;
            Resources res = getResources();
            // The unselected look: a white background with a grey stroke, loaded with the current
            // theme like the selected one.
            int bgResId = R.drawable.round_white_with_grey_stroke;
            android.content.res.Resources.Theme theme = requireContext().getTheme();
            Drawable bg = ResourcesCompatUtil.DrawableLoader.getDrawable(res, bgResId, theme);
            fav.setBackground(bg);

            PlaylistDetailsBinding b6 = binding;
            if (b6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageButton fav2 = b6.addFavoritesButton;
            Resources res2 = getResources();
            // A light grey icon tint, so the unselected icon stands out less than the white icon
            // on yellow.
            int colorResId = ColorIds.kinoLightGrey;
            android.content.res.Resources.Theme theme2 = requireContext().getTheme();
            ColorStateList color = ResourcesCompatUtil.getColor(res2, colorResId, theme2);
            fav2.setImageTintList(color);
        }
    }

    /**
     * Logs the share event, then opens the system share sheet with a text link to this playlist.
     */
    public final void sharePlaylist() {
        // A shared enum constant, so the parameters set on it below replace whatever an earlier
        // share left there.
        Analytics event = Analytics.SHARE_CONTENT;
        // Two parameters: the content type playlist, and the playlist id as a string. Example: id
        // 42 gives the content value "42".
        Set<EventParam> params = CollectionsKt.toSet(new EventParam[]{new EventParam("content_type", "playlist"), new EventParam("content", String.valueOf(playlist.getId()))});
        // The parameters are stored on the shared SHARE_CONTENT constant, so they are set just
        // before logging to keep them current.
        event.eventParams = params;
        logFirebaseEvent(event);

        // An implicit send intent with no target, so any app that accepts plain text can take it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");

        String pattern = "https://videos.playlist-app.example/en/playlists/%1$s";
        Object[] formatArgs = new Object[]{Integer.valueOf(playlist.getId())};
        // Fills the single %1$s slot with the playlist id. Example: id 42 gives a link whose path
        // ends in playlists/42.
        String formatted = StringFormatter.format(formatArgs, 1, pattern, "format(format, *args)");

        // The link is sent on its own line, after a leading newline.
        String extraText = "\n" + formatted;
        intent.putExtra("android.intent.extra.TEXT", extraText);
        intent.setType("text/plain");

        // The chooser's title comes from a string resource, so it follows the device language.
        String chooserTitle = getResources().getString(StringIds.chooser_share);
        // createChooser shows the picker every time instead of reusing a default app.
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        // Starts the chooser from this fragment; the selected app receives the text extra built
        // above.
        startActivity(chooser);
    }

    /**
     * Optimistic toggle: the local state and button change at once, and favoriteCallback reverts
     * them if the request fails.
     */
    public final void toggleFavorite() {
        // Needs a view; called before onCreateView it throws the uninitialized-binding error here,
        // before any state has changed.
        PlaylistDetailsBinding playlistDetailsBinding = binding;
        if (playlistDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both controls stay disabled until favoriteCallback answers, which blocks a second toggle
        // while one is still in flight.
        playlistDetailsBinding.favoritesContainer.setEnabled(false);

        PlaylistDetailsBinding playlistDetailsBinding2 = binding;
        if (playlistDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        playlistDetailsBinding2.addFavoritesButton.setEnabled(false);

        PlaylistObject playlistObject = playlist;
        // Flipped before the request is built, because the request carries the new state, not the
        // old one.
        playlistObject.setFavorite(!playlistObject.isFavorite());
        // Read after the flip, so the button is redrawn in the new state before the server has
        // answered.
        boolean favored = playlist.isFavorite();
        updateFavoriteButton(favored);

        // The listener, the id and the new favorite state go into the request; the reply reaches
        // favoriteCallback.
        FavoriteRequest favoriteRequest = new FavoriteRequest(
            favoriteCallback,
            playlist.getId(),
            playlist.isFavorite()
        );
        // Prepared first, then given its handler, then executed; the handler is built from the
        // request itself.
        favoriteRequest.prepare();
        // The handler is attached after prepare and before execute.
        favoriteRequest.handler = new FavoriteRequestHandler(favoriteRequest);
        // Sends the request; until a reply arrives, both favorite controls stay disabled and the
        // new state is shown.
        favoriteRequest.execute();
    }

    @Override 
    public final void onDestroyView() {
        // Only the cache is emptied here; the binding and adapter stay until the fragment itself
        // goes.
        super.onDestroyView();
        // Cleared after the base class has torn the view down; the adapter, playlist and page
        // counter are left for the next view.
        cache.clear();
    }
}
