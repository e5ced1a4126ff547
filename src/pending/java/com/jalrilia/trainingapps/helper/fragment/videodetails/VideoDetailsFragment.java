/*
 * Shows the details page of one training video: title, author, thumbnails, difficulty, quality,
 * description, like, comment and session counts, charts, download and favorite controls, and
 * action buttons chosen by access rules. onCreateView resets CoachingIntervalStore, copies the
 * arguments into the view model and the shared VideoItem, builds the chart and starts the load.
 * transferListener then reacts to each DataType by adding a preview player, refreshing download
 * state, binding the data or revealing the charts. Most methods read the video from the static
 * VideoDetailsViewModel.getSharedDefault() and from CoachingIntervalStore statics rather than from
 * fields. onResume and onPause attach and detach the download listener and play or pause the
 * preview; subclasses supply onVideoDataBound and putNavArguments.
 */
package com.jalrilia.trainingapps.helper.fragment.videodetails;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.d;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.highsoft.highcharts.core.HIChartView;
import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.api.helper.model.VideoCoaching;
import com.jalrilia.api.helper.model.VideoSection;
import com.jalrilia.api.helper.model.activityDetails.Track;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.core.BaseFragment;
import com.jalrilia.trainingapps.helper.fragment.PreviewVideo;
import com.jalrilia.trainingapps.helper.fragment.SubscriptionViewModel;
import com.tonyodev.fetch2.Download;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

import unnamed.AccountManager;
import unnamed.ActionClickListener;
import unnamed.ActivityBackAction;
import unnamed.Analytics;
import unnamed.AppLogger;
import unnamed.ArgumentClickListener;
import unnamed.BitmapTransform;
import unnamed.BrowseViewModel;
import unnamed.ButtonTint;
import unnamed.ChartController;
import unnamed.ClickListener;
import unnamed.CoachingIntervalStore;
import unnamed.CollectionUtils;
import unnamed.CollectionsKt;
import unnamed.ColorIds;
import unnamed.ContextCompat;
import unnamed.CoreBoolRes;
import unnamed.CoroutineScopes;
import unnamed.DialogCallback;
import unnamed.Dialogs;
import unnamed.DownloadClickListener;
import unnamed.DownloadClient;
import unnamed.DownloadListener;
import unnamed.DownloadedVideo;
import unnamed.EventParam;
import unnamed.FlowObserver;
import unnamed.GlideRequest;
import unnamed.HtmlCompat;
import unnamed.ImageLoader;
import unnamed.ImageViewExtensions;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.MathUtils;
import unnamed.MenuRes;
import unnamed.MultiplayerCell;
import unnamed.MultiplayerState;
import unnamed.NavController;
import unnamed.NavigationAction;
import unnamed.ObserverAdapter;
import unnamed.PreferenceStore;
import unnamed.Reflection;
import unnamed.ReportData;
import unnamed.ResourcesCompatUtil;
import unnamed.ResumableActivity;
import unnamed.ScaleStrategy;
import unnamed.ScreenType;
import unnamed.ShareClickListener;
import unnamed.StringBuilderHelper;
import unnamed.StringFormatter;
import unnamed.StringIds;
import unnamed.StringMatcher;
import unnamed.StringResource;
import unnamed.StringUtils;
import unnamed.TextFactory;
import unnamed.TextIds;
import unnamed.TextValue;
import unnamed.TransferManager;
import unnamed.UiHelper;
import unnamed.UserClickListener;
import unnamed.UserSession;
import unnamed.VideoChart;
import unnamed.VideoDao;
import unnamed.VideoDetailsBinding;
import unnamed.VideoItem;
import unnamed.VideoPlayer;
import unnamed.VideoTransferListener;

/**
 * Abstract base for the details screen. Every UI method reaches its views through getViewBinding,
 * so viewBinding must be set before onCreateView reaches its return statement, which already calls
 * getViewBinding.
 */
public abstract class VideoDetailsFragment extends BaseFragment {
    public static final int NO_VALUE = 0;

    /**
     * Created on the first getValue from the three subscription suppliers (store, extras,
     * factory). Only onViewCreated reads it, and only when the account has subscriptions or is
     * store-restricted, so other accounts never create it.
     */
    public final Lazy subscriptionViewModel = CoroutineScopes.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class),
            new SubscriptionStoreSupplier(this), new SubscriptionExtrasSupplier(this), new SubscriptionFactorySupplier(this));
    /**
     * Many methods call getVideoDetailsViewModel() without using the result. The call still forces
     * this lazy to be created, but the VideoItem they read comes from the static
     * getSharedDefault(), not from the instance.
     */
    public final Lazy videoDetailsViewModel = CoroutineScopes.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VideoDetailsViewModel.class),
            new VideoDetailsStoreSupplier(this), new VideoDetailsExtrasSupplier(this), new VideoDetailsFactorySupplier(this));
    /**
     * Replaced by setupChart in onCreateView and again in onResume when the shown video changes.
     * bindVideoData sets isRowing on it for rowing videos and skips that when it is null.
     */
    public ChartController chart;
    /**
     * Only transferListener.onCoachingError touches it: it dismisses the dialog if the field is
     * non-null and isShowing() is true.
     */
    public d dialog;
    public VideoDetailsBinding viewBinding;
    /**
     * Read through getVideoType, which throws while this is null. It is compared with "section" to
     * choose the flag and image handling, and with "coaching" to choose the secondary button; it
     * is also copied into the next-step bundle.
     */
    public String videoType;
    /**
     * Replaced on each VIDEO_URL load after the old one is released, so at most one player is
     * held. It is paused in onPause, resumed in onResume and released in onDestroy.
     */
    public PreviewVideo previewVideo;
    /**
     * Its listener is set to downloadListener in onResume and cleared in onPause, so the download
     * listener is attached only between those two calls. refreshDownloadState uses its client to
     * resume a pending download.
     */
    public TransferManager fetchController = TransferManager.create();
    /**
     * Copied from CoachingIntervalStore.multiEnabled in onResume and onDestroy. It controls the
     * multiplayer cell, the join-now text and whether a free multiplayer event video bypasses the
     * subscription checks.
     */
    public boolean multiEnabled;
    /**
     * Activity-scoped and fetched in onCreateView. updatePrimaryActions throws if it runs before
     * this is set.
     */
    public BrowseViewModel browseViewModel;

    /**
     * Emptied through clearCache whenever the view is destroyed.
     */
    public LinkedHashMap cache = new LinkedHashMap();

    /**
     * Called by bindVideoData after the titles and the rowing adjustments are applied and before
     * the favorite state, images, description and buttons are bound.
     */
    public abstract void onVideoDataBound();

    /**
     * Lets a subclass add keys to the next-step bundle. It runs after videoType and
     * is_multi_enabled are put and before the resumable keys, so a subclass value for
     * resumable_activity_id or resumable_training_mode is overwritten when the arguments carry
     * them.
     */
    public abstract void putNavArguments(Bundle bundle);

    /**
     * Receives the results of the load started in onCreateView; onDataLoaded branches on the
     * DataType that finished.
     */
    public final VideoTransferListener transferListener = new VideoTransferListener() {

        @Override
        public void onProgress(int i, int i2) {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(String str) {
            // Only logs the message under the FlowVideo tag; the screen is left as it is.
            StringBuilderHelper.logError("Error in api... Why ? \nBecause : ", str, "FlowVideo");
        }

        // Turns the failed DataType into a StringResource, shows its code in a toast, closes the
        // dialog if it is open and backs out of the activity. Without a context, none of this
        // happens.
        @Override
        public void onCoachingError(CoachingIntervalStore.DataType dataType) {
            VideoDetailsFragment videoDetailsFragment = VideoDetailsFragment.this;
            StringResource error = CoachingIntervalStore.toError(dataType);
            if (videoDetailsFragment.getContext() != null) {
                Context context = videoDetailsFragment.getContext();
                String string = videoDetailsFragment.getResources().getString(StringIds.an_error_occured_error_code);
                // The code is the only format argument: a resource code of 42 fills the single
                // placeholder of an_error_occured_error_code with "42".
                String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(error.code)}, 1));
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, format, 1).show();
                d shownDialog = videoDetailsFragment.dialog;
                if (shownDialog != null && shownDialog.isShowing()) {
                    shownDialog.dismiss();
                }
                ComponentActivity onBackPressedDispatcherOwner = videoDetailsFragment.getActivity();
                if (onBackPressedDispatcherOwner != null) {
                    onBackPressedDispatcherOwner.onBackPressed();
                }
            }
        }

        @Override
        public void onDataLoaded(CoachingIntervalStore.DataType dataType) {
            dataType.toString();
            // For VIDEO_URL the test container is emptied and the old preview released before a
            // new PreviewVideo is added, unless the play_settings_disable_preview_video preference
            // is on. Download state is refreshed in both cases, and also when there is no context.
            if (dataType == CoachingIntervalStore.DataType.VIDEO_URL) {
                VideoDetailsFragment videoDetailsFragment = VideoDetailsFragment.this;
                if (videoDetailsFragment.getContext() != null
                        && !PreferenceStore.getPreferences(videoDetailsFragment.requireContext()).getBoolean("play_settings_disable_preview_video", false)) {
                    ((LinearLayout) videoDetailsFragment.getViewBinding().getRoot().findViewById(R.id.testContainer)).removeAllViews();
                    if (videoDetailsFragment.previewVideo != null) {
                        videoDetailsFragment.previewVideo.release();
                    }
                    ViewGroup viewGroup = (LinearLayout) videoDetailsFragment.getViewBinding().getRoot().findViewById(R.id.testContainer);
                    Context requireContext = videoDetailsFragment.requireContext();
                    videoDetailsFragment.getVideoDetailsViewModel();
                    // The shared item must hold an SD URL; checkNotNull guards it before the
                    // String cast, and the thumbnail time below is passed to the preview with it.
                    Object url = VideoDetailsViewModel.getSharedDefault().getUrls().get(VideoItem.UrlType.SD);
                    Intrinsics.checkNotNull(url);
                    String str2 = (String) url;
                    videoDetailsFragment.getVideoDetailsViewModel();
                    int thumbnailTime = VideoDetailsViewModel.getSharedDefault().getThumbnailTime();
                    viewGroup.addView(videoDetailsFragment.previewVideo = new PreviewVideo(requireContext, thumbnailTime, str2));
                }
                VideoDetailsFragment.this.refreshDownloadState();
            }
            // The three checks are independent ifs, so each DataType runs only the branch that
            // matches it.
            if (dataType == CoachingIntervalStore.DataType.VIDEO_DATA) {
                VideoDetailsFragment.this.bindVideoData();
            }
            // Either coaching intervals or section data makes the charts visible.
            if (CollectionUtils.contains(new CoachingIntervalStore.DataType[]{CoachingIntervalStore.DataType.VIDEO_COACHING_INTERVALS, CoachingIntervalStore.DataType.VIDEO_SECTION}, dataType)) {
                VideoDetailsFragment.this.showCharts();
            }
        }
    };

    /**
     * Attached to fetchController only while the fragment is resumed; it updates the download
     * title, the progress bar and the container's click listener.
     */
    public final DownloadListener downloadListener = new DownloadListener() {

        // Shows the progress bar and the loading text; the text is set to null when the fragment
        // has no context.
        @Override
        public void onQueued() {
            ((ProgressBar) getViewBinding().getRoot().findViewById(R.id.downloadVideoProgressBar)).setVisibility(View.VISIBLE);
            ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDownloadTitleTextView)).setText(getContext() != null ? getContext().getString(StringIds.purchaseVideo_loading) : null);
        }

        @Override
        public void onStarted(Download download) {
        }

        // Only a download whose tag equals the shown video's id as a string updates the UI.
        // Example: at 40 percent the format "%s %%\n%s" gives "40 %" on the first line and the
        // cancel label on the second, because %% prints a literal percent sign.
        @Override
        public void onProgressChanged(Download download) {
            if (download != null) {
                download.getProgress();
            }
            if (download != null) {
                VideoDetailsFragment videoDetailsFragment = VideoDetailsFragment.this;
                Objects.requireNonNull(videoDetailsFragment.getVideoDetailsViewModel());
                VideoItem videoObject = VideoDetailsViewModel.getSharedDefault();
                if (Intrinsics.areEqual(download.getTag(), String.valueOf(videoObject.getId()))) {
                    // Shows the bar only if it is hidden, so progress events that arrive before
                    // onQueued still reveal it.
                    if (((ProgressBar) videoDetailsFragment.getViewBinding().getRoot().findViewById(R.id.downloadVideoProgressBar)).getVisibility() != View.VISIBLE) {
                        ((ProgressBar) videoDetailsFragment.getViewBinding().getRoot().findViewById(R.id.downloadVideoProgressBar)).setVisibility(View.VISIBLE);
                    }
                    TextView textView = (TextView) videoDetailsFragment.getViewBinding().getRoot().findViewById(R.id.videoDetailsDownloadTitleTextView);
                    String string = videoDetailsFragment.requireContext().getString(StringIds.general_cancel);
                    String format = String.format("%s %%\n%s", Arrays.copyOf(new Object[]{String.valueOf(download.getProgress()), string}, 2));
                    textView.setText(format);
                    ((ProgressBar) videoDetailsFragment.getViewBinding().getRoot().findViewById(R.id.downloadVideoProgressBar)).setProgress(download.getProgress());
                }
            }
        }

        // Matches the tag against CoachingIntervalStore.currentUser rather than the view model's
        // item. onResume copies the shared item into currentUser when their ids differ.
        @Override
        public void onCompleted(Download download) {
            if (download != null) {
                VideoDetailsFragment videoDetailsFragment = VideoDetailsFragment.this;
                VideoItem video = CoachingIntervalStore.currentUser;
                if (Intrinsics.areEqual(download.getTag(), String.valueOf(video.getId()))) {
                    videoDetailsFragment.showDownloaded();
                }
            }
        }

        // Rebinds the download container with no download record.
        @Override
        public void onCancelled(Download download) {
            VideoDetailsFragment videoDetailsFragment = VideoDetailsFragment.this;
            videoDetailsFragment.setDownloadClickListener(null);
        }

        // Puts the raw error message into the error-code string and shows it as a long toast;
        // nothing is shown without a context.
        @Override
        public void onError(String errorMessage) {
            Context it = VideoDetailsFragment.this.getContext();
            if (it != null) {
                String string = it.getString(StringIds.an_error_occured_error_code);
                String messageArray = String.format(string, Arrays.copyOf(new Object[]{errorMessage}, 1));
                Toast.makeText(it, messageArray, 1).show();
            }
        }
    };

    /**
     * Each listener is built once per fragment and reused whenever its button is rebound. The
     * integer picks a different behavior from the same class, e.g. ActionClickListener with 0
     * serves the try-smartphone button and with 1 the manage-account button.
     */
    public final ActionClickListener trySmartphoneListener = new ActionClickListener(this, 0);
    public final DownloadClickListener scheduleListener = new DownloadClickListener(this, 0);

    /**
     * Also called directly by bindVideoData when the open_comments argument is true.
     */
    public ClickListener commentClickListener = new ClickListener(25, this);

    public ShareClickListener shareListener = new ShareClickListener(this, 0);

    public UserClickListener userClickListener = new UserClickListener(this, 0);

    public ActionClickListener manageAccountListener = new ActionClickListener(this, 1);

    public VideoDetailsFragment() {
    }

    /**
     * Shows the chart and hides the loading label; INVISIBLE keeps the label's space in the
     * layout. Each view is null-checked because a layout may not contain it, and the method
     * returns early when there is no activity.
     */
    public void showCharts() {
        if (getActivity() == null) {
            return;
        }
        HIChartView view = getViewBinding().getRoot().findViewById(R.id.videoDetailsHIChartView);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        TextView loadingText = getViewBinding().getRoot().findViewById(R.id.loadingCharts);
        if (loadingText != null) {
            loadingText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Puts the finished-session count in bold and in a tablet-dependent color, then appends the
     * label. The label is dropped only for 1000 or more sessions when CoreBoolRes.isTablet is
     * false: 12 sessions shows "12 " plus the label, while 1500 on such a device shows only the
     * number.
     */
    public final void updateSessionsFinished() {
        TextView sessionFinished = getViewBinding().getRoot().findViewById(R.id.btnSessionsFinished);

        getVideoDetailsViewModel();
        VideoItem videoItem = VideoDetailsViewModel.getSharedDefault();
        int activitiesFinished = videoItem.getActivitiesFinished();

        Resources resources = getResources();
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // The color choice reads R.bool.isTablet, while the label rule below reads
        // CoreBoolRes.isTablet.
        int fontId = isTablet ? ColorIds.onboardingTextFontColorDark : ColorIds.onboardingTextFontColorText;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        int starIndex = builder.length();
        int color = ContextCompat.getColor(sessionFinished.getContext(), fontId);

        // Java evaluates arguments left to right, so the start offset is read before appendNumber
        // adds the text, and its return value becomes the end of the color span.
        builder.setSpan(new ForegroundColorSpan(color), builder.length(), StringBuilderHelper.appendNumber(activitiesFinished, " ", builder), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(boldSpan, starIndex, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (activitiesFinished < 1000 || resources.getBoolean(CoreBoolRes.isTablet)) {
            builder.append(resources.getString(TextIds.train_finished_sessions));
        }
        sessionFinished.setText(new SpannedString(builder));

        // setTooltipText exists only from API 26; older devices get the text without a tooltip.
        if (Build.VERSION.SDK_INT >= 26) {
            String string = resources.getString(TextIds.train_finished_sessions);
            sessionFinished.setTooltipText(string);
        }
    }

    /**
     * Marks the download control as done: downloaded label, yellow round background, white icon
     * tint and a listener with no record. It returns without a context, so late download callbacks
     * do nothing when detached.
     */
    public final void showDownloaded() {
        Resources resources;
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        View theView = getViewBinding().getRoot();
        ((TextView) theView.findViewById(R.id.videoDetailsDownloadTitleTextView)).setText(getString(StringIds.downloaded));

        AppCompatImageView downloadButton = theView.findViewById(R.id.videoDetailsDownloadButton);
        downloadButton.setBackground(ctx.getDrawable(R.drawable.round_yellow));
        resources = downloadButton.getResources();
        downloadButton.setImageTintList(ResourcesCompatUtil.getColorStateList(resources, ColorIds.white, null));
        setDownloadClickListener(null);
    }

    /**
     * Reads the commented flag and the comment count from the shared item and lets UiHelper style
     * the button with the tablet-dependent text color.
     */
    public final void updateCommentButton() {
        Button commentButton = (Button) getViewBinding().getRoot().findViewById(R.id.btnComment);

        Objects.requireNonNull(getVideoDetailsViewModel());
        boolean commented = VideoDetailsViewModel.getSharedDefault().getHasCommented();
        Objects.requireNonNull(getVideoDetailsViewModel());
        int commentCount = VideoDetailsViewModel.getSharedDefault().getCommentsCount();

        Resources resources = getResources();
        boolean isTablet = resources.getBoolean(R.bool.isTablet);
        int fontId = isTablet ? ColorIds.onboardingTextFontColorDark : ColorIds.onboardingTextFontColorText;

        UiHelper.setCommentState(commentButton, commented, commentCount, fontId);
    }

    /**
     * Forces the lazy on first use. The returned model carries multiEnabled; the VideoItem itself
     * is reached through the static getSharedDefault().
     */
    public final VideoDetailsViewModel getVideoDetailsViewModel() {
        return (VideoDetailsViewModel) videoDetailsViewModel.getValue();
    }

    /**
     * Throws while viewBinding is null, so every UI method here fails before the binding is set.
     */
    public final VideoDetailsBinding getViewBinding() {
        VideoDetailsBinding binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        return binding;
    }

    /**
     * Throws while videoType is null; the exception names the property typeVideo.
     */
    public final String getVideoType() {
        String type = videoType;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeVideo");
            throw null;
        }
        return type;
    }

    /**
     * Fills the page and its mirrored *Dialog views from the shared item, and does nothing when
     * there is no context or the fragment is not added. It is called for VIDEO_DATA loads and from
     * onResume when the shown video changes. Listeners are attached before the update* methods
     * run, and the comments screen may open at the end.
     */
    public void bindVideoData() {
        if (getContext() != null && isAdded()) {
            Objects.requireNonNull(getVideoDetailsViewModel());
            VideoItem videoItem = VideoDetailsViewModel.getSharedDefault();
            getViewBinding().getRoot().findViewById(R.id.btnLike);
            ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsTitleTextView)).setText(videoItem.getName());
            ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsTitleTextViewDialog)).setText(videoItem.getName());
            // For rowing, the chart is flagged and the elevation ascent, unit and icon are hidden.
            // Each view is null-checked, and visibility 8 is View.GONE.
            if (Intrinsics.areEqual(videoItem.getSport(), "rowing")) {
                ChartController chartController = chart;
                if (chartController != null) {
                    chartController.isRowing = true;
                }
                TextView elevationAscent = (TextView) getViewBinding().getRoot().findViewById(R.id.elevationAscent);
                if (elevationAscent != null) {
                    elevationAscent.setVisibility(8);
                }
                TextView elevationUnit = (TextView) getViewBinding().getRoot().findViewById(R.id.elevationUnit);
                if (elevationUnit != null) {
                    elevationUnit.setVisibility(8);
                }
                ImageView elevationIcon = (ImageView) getViewBinding().getRoot().findViewById(R.id.elevationIcon);
                if (elevationIcon != null) {
                    elevationIcon.setVisibility(8);
                }
            }

            onVideoDataBound();
            Objects.requireNonNull(getVideoDetailsViewModel());
            updateFavoriteButton(VideoDetailsViewModel.getSharedDefault().isFavorite());
            // On tablets the download, favorite and playlist labels are set to 16
            // (setTextSize(float) uses sp).
            if (getContext() != null && getResources().getBoolean(R.bool.isTablet)) {
                ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDownloadTitleTextView)).setTextSize(16.0f);

                AppCompatImageView downloadImageView = (AppCompatImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDownloadButton);
                downloadImageView.getLayoutParams().width = downloadImageView.getLayoutParams().width * 1;
                AppCompatImageView downloadImageView2 = (AppCompatImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDownloadButton);
                downloadImageView2.getLayoutParams().height = downloadImageView2.getLayoutParams().height * 1;
                ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsFavTitleTextview)).setTextSize(16.0f);

                AppCompatImageView favoriteView = (AppCompatImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsAddFavorisButton);
                favoriteView.getLayoutParams().width = favoriteView.getLayoutParams().width * 1;
                AppCompatImageView favoriteView2 = (AppCompatImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsAddFavorisButton);
                favoriteView2.getLayoutParams().height = favoriteView2.getLayoutParams().height * 1;
                ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsAddPlaylistTextView)).setTextSize(16.0f);

                AppCompatImageView playListView = (AppCompatImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsAddPlaylistButton);
                playListView.getLayoutParams().width = playListView.getLayoutParams().width * 1;
                AppCompatImageView playListView2 = (AppCompatImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsAddPlaylistButton);
                playListView2.getLayoutParams().height = playListView2.getLayoutParams().height * 1;
            }
            // Hidden here; updateActionButtons, called further down, may show it again with the
            // subscription text.
            TextView bannerText = (TextView) getViewBinding().getRoot().findViewById(R.id.bannerSubscribeText);
            if (bannerText != null) {
                bannerText.setVisibility(8);
            }
            ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsNameUserTextView)).setText(videoItem.getUser().getDisplayName());
            ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsNameUserTextViewDialog)).setText(videoItem.getUser().getDisplayName());
            // Checked again because the image loads below call requireContext(), which throws when
            // detached.
            if (getContext() != null && isAdded()) {
                ImageView userImageView = getViewBinding().getRoot().findViewById(R.id.videoDetailsIconUserImageView);
                ImageViewExtensions.loadImage(userImageView, videoItem.getUser().getAvatarUrl());
                ImageView userImageView2 = getViewBinding().getRoot().findViewById(R.id.videoDetailsIconUserImageViewDialog);
                ImageViewExtensions.loadImage(userImageView2, videoItem.getUser().getAvatarUrl());
                // Only section items show a start-country flag. The cast to VideoSection requires
                // that a videoType of "section" always comes with a VideoSection item.
                if (Intrinsics.areEqual(getVideoType(), "section")) {
                    ImageView startCountry = (ImageView) getViewBinding().getRoot().findViewById(R.id.videoStartCountry);
                    ImageViewExtensions.loadFlag(startCountry, ((VideoSection) videoItem).getCountryStart());
                } else {
                    ((ImageView) getViewBinding().getRoot().findViewById(R.id.videoStartCountry)).setVisibility(8);
                }
                // For sections, any pending image request on the training view is cleared before
                // the new load.
                if (Intrinsics.areEqual(getVideoType(), "section")) {
                    ImageLoader loader = CollectionsKt.glideWith(requireContext());
                    View trainingImage = getViewBinding().getRoot().findViewById(R.id.videoDetailsTrainingImageView);
                    loader.clear(new ImageLoader.Target(trainingImage));
                }

                // The main and dialog image views each get their own request with the same large
                // thumbnail URL, scale transform and placeholder.
                GlideRequest<Drawable> toImage0 = CollectionsKt.glideWith(requireContext()).loadUrl(videoItem.getThumbnailLarge()).applyDefaults();
                ScaleStrategy.Option strategy = ScaleStrategy.DEFAULT;
                toImage0.scaleOnlyTransform(strategy, new BitmapTransform(), true);
                int placeholder = R.drawable.ic_image_placeholder;
                toImage0.placeholder(placeholder);
                toImage0.into((ImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsTrainingImageView));

                GlideRequest<Drawable> toImage2 = CollectionsKt.glideWith(requireContext()).loadUrl(videoItem.getThumbnailLarge()).applyDefaults();
                toImage2.scaleOnlyTransform(strategy, new BitmapTransform(), true);
                toImage2.placeholder(placeholder);
                toImage2.into((ImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsTrainingImageViewDialog));

                CollectionsKt.glideWith(requireContext()).loadResource(VideoMapper.difficultyIcon(videoItem.getDifficultyLevel())).into((ImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDifficultImageView));
                CollectionsKt.glideWith(requireContext()).loadResource(VideoMapper.difficultyIcon(videoItem.getDifficultyLevel())).into((ImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDifficultImageViewDialog));

                // A 0 from qualityIcon skips the whole quality row, so that view keeps its layout
                // visibility.
                if (VideoMapper.qualityIcon(videoItem.getQuality()) != 0) {

                    TextView qualityTextView = getViewBinding().getRoot().findViewById(R.id.videoDetailsQualityImageView);
                    Resources resources = qualityTextView.getContext().getResources();

                    int qualityIcon = VideoMapper.qualityIcon(videoItem.getQuality());
                    Drawable drawable = ResourcesCompatUtil.Impl.getDrawable(resources, qualityIcon, null);
                    Intrinsics.checkNotNull(drawable);
                    // setCompoundDrawables draws only drawables that already have bounds, unlike
                    // setCompoundDrawablesWithIntrinsicBounds, so the icon is given a fixed 24 by
                    // 24 pixel box.
                    drawable.setBounds(new Rect(0, 0, 24, 24));
                    qualityTextView.setCompoundDrawables(drawable, null, null, null);

                    SpannableStringBuilder spannable = new SpannableStringBuilder();
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    int length = spannable.length();

                    String qualityVideo = videoItem.getQuality();
                    // Any quality other than "good" or "excellent", null included, gets the medium
                    // label. For "excellent", the bold excellent text is followed by a space and
                    // the quality title.
                    String string = Intrinsics.areEqual(qualityVideo, "good") ? getString(TextIds.filter_quality_good) : Intrinsics.areEqual(qualityVideo, "excellent") ? getString(TextIds.filter_quality_excellent) : getString(TextIds.filter_quality_medium);

                    spannable.append(string);
                    spannable.setSpan(boldSpan, length, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.append(" " + getString(StringIds.quality_title));
                    qualityTextView.setText(new SpannedString(spannable));
                    qualityTextView.setVisibility(View.VISIBLE);
                }
            }
            TextView videoDetailsDescTextView = (TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDescTextView);
            String description = videoItem.getDescription();
            // Visible only when the description is non-null, not blank and not the literal string
            // "null".
            videoDetailsDescTextView.setVisibility((description != null && !StringUtils.isBlank(description)) && (description != null && description.length() != 0) && !Intrinsics.areEqual(description, "null") ? View.VISIBLE : View.GONE);

            String description1 = videoItem.getDescription();
            // The trimmed text decides between the HTML description with clickable links and the
            // no-description string.
            String trimmed = description1 != null ? StringMatcher.trim(description1).toString() : null;
            boolean hasDesc = trimmed != null && trimmed.length() > 0;
            if (hasDesc) {
                // From API 24 HtmlCompat.fromHtml is used; older versions get the one-argument
                // Html.fromHtml.
                if (Build.VERSION.SDK_INT >= 24) {
                    ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDescTextView)).setText(HtmlCompat.fromHtml(videoItem.getDescription()));
                } else {
                    ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDescTextView)).setText(Html.fromHtml(videoItem.getDescription()));
                }
                ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDescTextView)).setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsDescTextView)).setText(getString(StringIds.no_description));
            }
            ((LinearLayoutCompat) getViewBinding().getRoot().findViewById(R.id.videoDetailsShareContainer)).setOnClickListener(shareListener);
            ((LinearLayoutCompat) getViewBinding().getRoot().findViewById(R.id.videoDetailsFavoritesContainer)).setOnClickListener(new ShareClickListener(this, 1));
            ((ImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsIconUserImageView)).setOnClickListener(userClickListener);
            ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsNameUserTextView)).setOnClickListener(userClickListener);
            // Phones get a white root background; tablets keep the layout's background.
            if (!getResources().getBoolean(R.bool.isTablet)) {
                Resources resources2 = getResources();
                getViewBinding().getRoot().setBackgroundColor(ResourcesCompatUtil.getColor(resources2, ColorIds.white, null));
            }

            Button btnLike = (Button) getViewBinding().getRoot().findViewById(R.id.btnLike);
            btnLike.setOnClickListener(new UserClickListener(this, 1));
            Button btnComment = (Button) getViewBinding().getRoot().findViewById(R.id.btnComment);
            btnComment.setOnClickListener(commentClickListener);

            // The like, comment, session and action states are refreshed after their click
            // listeners are attached.
            updateLikeButton();
            updateCommentButton();
            updateSessionsFinished();
            updateActionButtons();
            // getArguments is checked first because requireArguments throws when there are none.
            // Opening the comments passes the fragment's root view to the click listener.
            if (getArguments() != null && requireArguments().getBoolean("open_comments", false)) {
                commentClickListener.onClick(getView());
            }
            updateMultiplayerCell();
            ((MaterialButton) getViewBinding().getRoot().findViewById(R.id.bt_report_abuse)).setVisibility(View.VISIBLE);
            // The report button gets the video type, the session report source, the hash id, the
            // name, the creation date formatted for the locale and a watch link built from the
            // hash id, plus the account's report options.
            Button reportButton = (Button) getViewBinding().getRoot().findViewById(R.id.bt_report_abuse);
            ReportData.Type reportType = ReportData.Type.REPORT_VIDEO;
            String reportSource = UserSession.reportSource;
            String hashId = videoItem.getHashId();
            String name = videoItem.getName();
            String date = MathUtils.formatDate(requireContext(), videoItem.getCreatedAt());
            String link = StringFormatter.format(new Object[]{videoItem.getHashId()}, 1, "https://videos.example/en/watch/%1$s", "format(format, *args)");
            ReportData.Info reportData = new ReportData.Info(reportSource, hashId, name, date, link);
            bindReportButton(reportButton, reportType, reportData, AccountManager.getInstance().getReportOptions());
            // Both shimmer placeholders are null-checked because a layout may not contain them.
            ShimmerFrameLayout includeHeader = (ShimmerFrameLayout) getViewBinding().getRoot().findViewById(R.id.videoDetailsIncludeHeader);
            if (includeHeader != null) {
                includeHeader.a();
            }
            ShimmerFrameLayout options = (ShimmerFrameLayout) getViewBinding().getRoot().findViewById(R.id.placeholderOptionsShimmer);
            if (options != null) {
                options.a();
            }
        }
    }

    /**
     * Looks up a saved download by the video id as a string. Status 1 resumes that download on the
     * client, if there is one, and binds the container to the record; any other status shows the
     * video as downloaded. With no record, the container gets a new DownloadClickListener.
     */
    public final void refreshDownloadState() {
        Context context = getContext();
        if (context != null) {
            getVideoDetailsViewModel();
            VideoItem videoItem = VideoDetailsViewModel.getSharedDefault();
            DownloadedVideo download = JalriliaDatabase.getInstance(context).videoDao().findByVideoId(String.valueOf(videoItem.getId()));
            if (download != null) {
                if (download.status == 1) {
                    DownloadClient client = fetchController.client;
                    if (client != null) {
                        client.resume(download.downloadId);
                    }
                    setDownloadClickListener(download);
                } else {
                    showDownloaded();
                }
            } else {
                ((LinearLayoutCompat) getViewBinding().getRoot().findViewById(R.id.videoDetailsDownloadContainer))
                        .setOnClickListener(new DownloadClickListener(this, 1));
            }
        }
    }

    /**
     * With multiplayer on but no current event, the group's visibility is left as it is. The
     * MultiplayerCell is not stored, so whatever it does happens in its constructor.
     */
    public final void updateMultiplayerCell() {
        View root = getViewBinding().getRoot();
        if (multiEnabled) {
            MultiplayerEvent event = MultiplayerState.currentEvent;
            if (event != null) {
                ((Group) root.findViewById(R.id.cellMultiGroup)).setVisibility(View.VISIBLE);
                new MultiplayerCell(root, event, null, 12);
            }
        } else {
            ((Group) root.findViewById(R.id.cellMultiGroup)).setVisibility(View.GONE);
        }
    }

    /**
     * Any exception here is logged and swallowed, so a failure does not stop bindVideoData or
     * onResume from continuing.
     */
    public final void updateLikeButton() {
        try {
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            Button button = (Button) getViewBinding().getRoot().findViewById(R.id.btnLike);
            getVideoDetailsViewModel();
            boolean hasLiked = VideoDetailsViewModel.getSharedDefault().getHasLiked();
            getVideoDetailsViewModel();
            int likesCount = VideoDetailsViewModel.getSharedDefault().getLikesCount();
            Resources resources = getResources();
            UiHelper.setLikeState(button, hasLiked, likesCount, resources,
                    isTablet ? ColorIds.onboardingTextFontColorDark : ColorIds.onboardingTextFontColorText);
        } catch (Exception e) {
            Log.e("VideoDetailsFragment", "error update ui like");
        }
    }

    /**
     * Users with unlimited access and the video's own author go straight to the normal actions.
     * Anyone else gets them only if the multiplayer event's video is free or the item's access
     * type is FREE. Otherwise the subscription-needed banner appears with the manage-account
     * button; store-restricted accounts get no try-smartphone button, and all others do.
     */
    public final void updateActionButtons() {
        if (!UserSession.unlimitedAccess) {
            getVideoDetailsViewModel();
            if (VideoDetailsViewModel.getSharedDefault().getUser().getId() != UserSession.userId) {
                if (multiEnabled) {
                    MultiplayerEvent event = MultiplayerState.currentEvent;
                    if (event != null && event.getVideoIsFree()) {
                        updatePrimaryActions();
                        updateAccessState();
                        return;
                    }
                }
                getVideoDetailsViewModel();
                if (VideoDetailsViewModel.getSharedDefault().getAccessType() == VideoItem.AccessType.FREE) {
                    updatePrimaryActions();
                    updateAccessState();
                    return;
                }
                if (AccountManager.getInstance().isStoreRestricted()) {
                    ((Button) getViewBinding().getRoot().findViewById(R.id.primaryActionButton)).setVisibility(View.GONE);
                    if (getContext() != null) {
                        Button button = (Button) getViewBinding().getRoot().findViewById(R.id.primaryActionButton);
                        ButtonTint.applyTo(button, (ConstraintLayout) getViewBinding().getRoot().findViewById(R.id.headerConstraintLayout));
                    }
                    showManageAccountButton();
                    TextView subscribeText = (TextView) getViewBinding().getRoot().findViewById(R.id.bannerSubscribeText);
                    subscribeText.setText(getString(StringIds.videosList_subscription_needed));
                    subscribeText.setVisibility(View.VISIBLE);
                    return;
                }
                showManageAccountButton();
                showTrySmartphoneButton();
                TextView subscribeText = (TextView) getViewBinding().getRoot().findViewById(R.id.bannerSubscribeText);
                subscribeText.setVisibility(View.VISIBLE);
                subscribeText.setText(getString(StringIds.videosList_subscription_needed));
                return;
            }
        }
        updatePrimaryActions();
        updateAccessState();
    }

    /**
     * The bundle holds videoType, is_multi_enabled and the subclass keys, then
     * resumable_activity_id and resumable_training_mode when the fragment has arguments. The id is
     * 0 if the arguments lack it, because getInt defaults to 0; the mode is copied only when it is
     * non-null.
     */
    public final void navigateToNextStep() {
        NavController navController = UiHelper.findNavController(this);
        NavigationAction action = new NavigationAction(R.id.action_video_details_to_video_details_2_fragment);
        Bundle bundle = new Bundle();
        bundle.putString("videoType", getVideoType());
        bundle.putBoolean("is_multi_enabled", multiEnabled);
        putNavArguments(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            bundle.putInt("resumable_activity_id", arguments.getInt("resumable_activity_id"));
        }
        BaseBundle arguments1 = getArguments();
        if (arguments1 != null) {
            String trainingMode = arguments1.getString("resumable_training_mode");
            if (trainingMode != null) {
                bundle.putString("resumable_training_mode", trainingMode);
            }
        }
        ButtonTint.navigateSafely(navController, action, bundle);
    }

    /**
     * Each call builds a new controller on the same HIChartView with the given mode and replaces
     * chart.
     */
    public void setupChart(VideoChart.Mode mode) {
        View view = getViewBinding().getRoot().findViewById(R.id.videoDetailsHIChartView);
        HIChartView chartView = (HIChartView) view;
        Resources resources = getResources();
        chart = new ChartController(chartView, resources, mode);
    }

    /**
     * Reuses the primary button for managing the account, replacing its previous listener and
     * text.
     */
    public final void showManageAccountButton() {
        Button button = (Button) getViewBinding().getRoot().findViewById(R.id.primaryActionButton);
        button.setOnClickListener(manageAccountListener);
        button.setText(getString(StringIds.videosList_subscription_needed_manage_my_account));
        button.setVisibility(View.VISIBLE);
    }

    /**
     * A null download is accepted and passed to the listener as is; the container is null-checked.
     */
    public final void setDownloadClickListener(DownloadedVideo download) {
        LinearLayoutCompat container = (LinearLayoutCompat) getViewBinding().getRoot().findViewById(R.id.videoDetailsDownloadContainer);
        if (container != null) {
            container.setOnClickListener(new ArgumentClickListener(14, this, download));
        }
    }

    @Override
    public ScreenType getScreenConfig() {
        return ScreenType.VIDEO_DETAILS;
    }

    /**
     * Adds the details menu; onCreateView calls setHasOptionsMenu(true) so that it is shown, and
     * its shareMenu item is handled in onOptionsItemSelected.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(MenuRes.menu_video_details, menu);
    }

    /**
     * Runs in this order: reset the store, fetch the activity's BrowseViewModel, copy the
     * arguments into the store, the model and the shared item, pick a chart mode, build the chart
     * and start the load. Without arguments, the kind, the multi flag and the id are not touched
     * here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getVideoDetailsViewModel();
        CoachingIntervalStore store = CoachingIntervalStore.INSTANCE;
        CoachingIntervalStore.reset();
        FragmentActivity activity = requireActivity();
        browseViewModel = new ViewModelProvider(activity).get(BrowseViewModel.class);
        VideoDetailsViewModel model = getVideoDetailsViewModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing videoType defaults to "section"; a missing videoId gives 0, because getInt
            // defaults to 0.
            String typeArgument = arguments.getString("videoType", "section");
            CoachingIntervalStore.setCurrentKind(CoachingIntervalStore.parseKind(typeArgument));
            model.multiEnabled = arguments.getBoolean("is_multi_enabled", false);
            arguments.getInt("activity_multi_id", 0);
            VideoDetailsViewModel.getSharedDefault().setId(arguments.getInt("videoId"));
        }
        setHasOptionsMenu(true);
        getVideoDetailsViewModel();
        VideoItem videoItem = VideoDetailsViewModel.getSharedDefault();
        // VideoSection maps to DISCOVERY, VideoCoaching to COACHING, Track to MAP, and any other
        // item keeps DISCOVERY.
        VideoChart.Mode mode = VideoChart.Mode.DISCOVERY;
        if (!(videoItem instanceof VideoSection)) {
            if (videoItem instanceof VideoCoaching) {
                mode = VideoChart.Mode.COACHING;
            } else if (videoItem instanceof Track) {
                mode = VideoChart.Mode.MAP;
            }
        }
        setupChart(mode);
        VideoDetailsViewModel detailsModel = getVideoDetailsViewModel();
        VideoTransferListener listener = transferListener;
        int id = VideoDetailsViewModel.getSharedDefault().getId();
        CoachingIntervalStore.Kind currentKind = CoachingIntervalStore.currentKind;
        CoachingIntervalStore.Kind coaching = CoachingIntervalStore.Kind.COACHING;
        // Every kind other than COACHING is loaded as DISCOVERY.
        store.loadVideo(id, currentKind != coaching ? CoachingIntervalStore.Kind.DISCOVERY : coaching, listener, false);
        CoachingIntervalStore.dispatch(CoachingIntervalStore.DataType.VIDEO_DATA, CoachingIntervalStore.getTransferListener());
        // Stored so that onResume and onDestroy can copy the flag back into multiEnabled.
        CoachingIntervalStore.multiEnabled = detailsModel.multiEnabled;
        return getViewBinding().getRoot();
    }

    /**
     * Clears force_challenge_mode only when it is set, resets the multiplayer close and attendee
     * flags, copies the multi flag back and releases the preview before calling super.
     */
    @Override
    public final void onDestroy() {
        SharedPreferences preferences = PreferenceStore.getPreferences(requireContext());
        if (preferences.getBoolean("force_challenge_mode", false)) {
            preferences.edit().putBoolean("force_challenge_mode", false).apply();
        }
        MultiplayerState.shouldClose = false;
        MultiplayerState.tooManyAttendees = false;
        multiEnabled = CoachingIntervalStore.multiEnabled;
        PreviewVideo video = previewVideo;
        if (video != null) {
            video.release();
        }
        super.onDestroy();
    }

    /**
     * For shareMenu: logs a share event with the content type and hash id, draws the
     * sharing_dialog layout into a bitmap of its current size, saves it to MediaStore and opens a
     * chooser with the image, the message and a watch link. Other items go straight to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.shareMenu) {
            Analytics event = Analytics.SHARE;
            EventParam[] events = new EventParam[2];
            events[0] = new EventParam("content_type", "video");
            getVideoDetailsViewModel();
            String hashId = VideoDetailsViewModel.getSharedDefault().getHashId();
            events[1] = new EventParam("content", hashId);
            Set params = CollectionsKt.setOf(events);
            event.params = params;
            logFirebaseEvent(event);

            View theView = getViewBinding().getRoot();
            // Bitmap.createBitmap rejects a width or height of 0, so sharing_dialog must already
            // be laid out.
            Bitmap bitmap = Bitmap.createBitmap(((ConstraintLayout) theView.findViewById(R.id.sharing_dialog)).getWidth(),
                    ((ConstraintLayout) getViewBinding().getRoot().findViewById(R.id.sharing_dialog)).getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ((ConstraintLayout) getViewBinding().getRoot().findViewById(R.id.sharing_dialog)).draw(canvas);

            getVideoDetailsViewModel();
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.SEND");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // insertImage returns null on failure; the stream extra is then put as null, and
                // the text is still sent.
                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
                intent.putExtra("android.intent.extra.STREAM", path != null ? Uri.parse(path) : null);
                String message = context.getResources().getString(StringIds.share_message_video);
                Object[] formatArgs = new Object[1];
                // The link's hash id comes from CoachingIntervalStore.currentUser, while the
                // analytics event above used the view model's item.
                formatArgs[0] = CoachingIntervalStore.currentUser.getHashId();
                intent.putExtra("android.intent.extra.TEXT",
                        message + " " + StringFormatter.format(formatArgs, 1, "https://videos.example/en/watch/%1$s", "format(format, *args)"));
                Intent chooser = Intent.createChooser(intent, null);
                ContextCompat.Starter.startActivity(context, chooser, null);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Detaches downloadListener, pauses the preview player and removes its pending preview
     * runnable before super. It throws if a preview exists whose exoPlayer was never set.
     */
    @Override
    public final void onPause() {
        TransferManager manager = fetchController;
        Objects.toString(manager.client);
        if (manager.listener != null) {
            manager.listener = null;
        }
        PreviewVideo video = previewVideo;
        if (video != null) {
            VideoPlayer player = video.exoPlayer;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            player.setPlayWhenReady(false);
            video.handler.removeCallbacks(video.previewRunnable);
        }
        super.onPause();
    }

    /**
     * A too-many-attendees flag shows an error dialog whose callback backs out. shouldClose backs
     * out at once, and otherwise the screen backs out only when no video was ever set. The method
     * then reattaches the download listener, refreshes the multiplayer state, rebuilds for a
     * changed video, logs the access and resumes the preview.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() == null) {
            return;
        }
        boolean tooManyAttendees = MultiplayerState.tooManyAttendees;
        if (tooManyAttendees) {
            Context context = requireContext();
            TextValue message = TextFactory.fromRes(StringIds.error_too_many_attendees);
            DialogCallback callback = Dialogs.Callbacks.from(new ActivityBackAction(1, this));
            new Dialogs.ErrorDialog(context, null, message, false, callback, null, null, 98).show();
        } else if (!MultiplayerState.shouldClose) {
            // Both conditions must hold: a currentUser id of 0 with a requestedVideoId of 57 keeps
            // the screen open.
            if (CoachingIntervalStore.currentUser.getId() == 0 && CoachingIntervalStore.requestedVideoId == -1) {
                requireActivity().onBackPressed();
            }
        } else {
            requireActivity().onBackPressed();
        }
        TransferManager manager = fetchController;
        DownloadListener listener = downloadListener;
        Objects.toString(listener);
        manager.listener = listener;
        multiEnabled = CoachingIntervalStore.multiEnabled;
        updateMultiplayerCell();
        getVideoDetailsViewModel();
        VideoItem videoItem = VideoDetailsViewModel.getSharedDefault();
        int id = videoItem.getId();
        getVideoDetailsViewModel();
        // The branch runs only when getSharedDefault() returns an item whose id differs from the
        // id of CoachingIntervalStore.currentUser. The chart is rebuilt in that case.
        if (CoachingIntervalStore.currentUser.getId() != id) {
            getVideoDetailsViewModel();
            // A shared id of 0 skips the rebind, but the chart below is still rebuilt.
            if (VideoDetailsViewModel.getSharedDefault().getId() != 0) {
                getVideoDetailsViewModel();
                VideoItem current = VideoDetailsViewModel.getSharedDefault();
                current.getId();
                // Makes currentUser the shown item, which onCompleted and the share link then
                // read.
                CoachingIntervalStore.currentUser = current;
                bindVideoData();
                updateLikeButton();
                updateCommentButton();
                updateSessionsFinished();
                Context context = getContext();
                if (context != null) {
                    // Offline with exactly one saved video, and that video is this one: the
                    // primary button is clicked programmatically. Offline in any other case: the
                    // activity backs out if this video is among the saved ones.
                    if (UserSession.isOffline()) {
                        getVideoDetailsViewModel();
                        VideoItem videoObject = VideoDetailsViewModel.getSharedDefault();
                        if (UserSession.isOffline() && JalriliaDatabase.getInstance(context).videoDao().getAll().size() == 1
                                && JalriliaDatabase.getInstance(context).videoDao().findByVideoId(String.valueOf(videoObject.getId())) != null) {
                            ((Button) getViewBinding().getRoot().findViewById(R.id.primaryActionButton)).performClick();
                        } else {
                            VideoDao dao = JalriliaDatabase.getInstance(context).videoDao();
                            getVideoDetailsViewModel();
                            if (dao.findByVideoId(String.valueOf(VideoDetailsViewModel.getSharedDefault().getId())) != null) {
                                ComponentActivity activity = getActivity();
                                if (activity != null) {
                                    activity.onBackPressed();
                                }
                            }
                        }
                    }
                }
            }
            // Same class-to-mode mapping as in onCreateView, applied to the item read before the
            // rebind.
            VideoChart.Mode mode = VideoChart.Mode.DISCOVERY;
            if (!(videoItem instanceof VideoSection)) {
                if (videoItem instanceof VideoCoaching) {
                    mode = VideoChart.Mode.COACHING;
                } else if (videoItem instanceof Track) {
                    mode = VideoChart.Mode.MAP;
                }
            }
            setupChart(mode);
            showCharts();
        }
        // Logged on every resume, not only when the video changes.
        String log = "Access to video n\u00b0" + videoItem.getId();
        AppLogger.getInstance().log(log);
        // Resumes the preview; this throws if the preview's exoPlayer was never set.
        PreviewVideo video = previewVideo;
        if (video != null) {
            VideoPlayer player = video.exoPlayer;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            player.setPlayWhenReady(true);
        }
    }

    /**
     * The subscription status is observed only for accounts with subscriptions or a store
     * restriction. Observing with the view lifecycle owner removes the observer when the view is
     * destroyed.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (AccountManager.getInstance().hasSubscriptions() || AccountManager.getInstance().isStoreRestricted()) {
            LiveData status = ((SubscriptionViewModel) subscriptionViewModel.getValue()).subscriptionStatus;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            FlowObserver observer = new FlowObserver(this);
            status.observe(viewLifecycleOwner, new ObserverAdapter(4, observer));
        }
    }

    /**
     * Throws unconditionally in this class. updatePrimaryActions calls it on its train-now path,
     * so a subclass must return a real listener for that path to work.
     */
    public View.OnClickListener getStartTrainingListener() {
        Intrinsics.throwUninitializedPropertyAccessException("onCliCkOnStartTraining");
        throw null;
    }

    /**
     * When browse subscriptionEnabled is TRUE, the primary button is hidden and the secondary
     * button tinted; when it is null or FALSE, the primary becomes train-now with the
     * start-training listener. Then, without multiplayer, non-coaching videos get a black schedule
     * button and coaching videos a tinted primary; with multiplayer, the primary reads join-now.
     */
    public final void updatePrimaryActions() {
        BrowseViewModel browseModel = browseViewModel;
        if (browseModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelBrowse");
            throw null;
        }
        if (Intrinsics.areEqual(browseModel.subscriptionEnabled.getValue(), Boolean.TRUE)) {
            ((Button) getViewBinding().getRoot().findViewById(R.id.primaryActionButton)).setVisibility(8);
            Button button = (Button) getViewBinding().getRoot().findViewById(R.id.secondaryActionButton);
            ButtonTint.applyTo(button, (ConstraintLayout) getViewBinding().getRoot().findViewById(R.id.headerConstraintLayout));
        } else {
            Button button = (Button) getViewBinding().getRoot().findViewById(R.id.primaryActionButton);
            button.setOnClickListener(getStartTrainingListener());
            button.setText(getString(StringIds.train_train_now));
            button.setVisibility(View.VISIBLE);
        }
        if (!multiEnabled) {
            if (!Intrinsics.areEqual(getVideoType(), "coaching")) {
                Button button = (Button) getViewBinding().getRoot().findViewById(R.id.secondaryActionButton);
                button.setOnClickListener(scheduleListener);
                Context context = button.getContext();
                button.setBackgroundTintList(ContextCompat.getColorStateList(ColorIds.black, context));
                button.setText(getString(StringIds.schedule_title));
                button.setVisibility(View.VISIBLE);
            } else {
                Button button = (Button) getViewBinding().getRoot().findViewById(R.id.primaryActionButton);
                ButtonTint.applyTo(button, (ConstraintLayout) getViewBinding().getRoot().findViewById(R.id.headerConstraintLayout));
            }
        } else {
            Context context = getContext();
            if (context != null) {
                Button button = (Button) getViewBinding().getRoot().findViewById(R.id.primaryActionButton);
                button.setText(context.getString(StringIds.train_join_now));
                ButtonTint.applyTo(button, (ConstraintLayout) getViewBinding().getRoot().findViewById(R.id.headerConstraintLayout));
            }
        }
    }

    /**
     * Turns the secondary button into the try-smartphone action with a grey background tint.
     */
    public final void showTrySmartphoneButton() {
        Button tryMobileButton = (Button) getViewBinding().getRoot().findViewById(R.id.secondaryActionButton);
        tryMobileButton.setOnClickListener(trySmartphoneListener);
        Context context = tryMobileButton.getContext();
        tryMobileButton.setBackgroundTintList(ContextCompat.getColorStateList(ColorIds.greyButtonBackground, context));
        tryMobileButton.setText(getString(StringIds.videosList_subscription_needed_try_smartphone));
        tryMobileButton.setVisibility(View.VISIBLE);
    }

    /**
     * true additionally shows and tints the try-smartphone secondary button. Both cases show the
     * not-available text and the subscription banner with the actionBarColor background. Only
     * updateAccessState calls this, with true from its premium check and false when the sport is
     * not allowed.
     */
    public final void showSubscriptionBanner(boolean logged) {
        if (logged) {
            showTrySmartphoneButton();
            Button button = (Button) getViewBinding().getRoot().findViewById(R.id.secondaryActionButton);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(trySmartphoneListener);
            ButtonTint.applyTo(button, (ConstraintLayout) getViewBinding().getRoot().findViewById(R.id.headerConstraintLayout));
        }
        ((TextView) getViewBinding().getRoot().findViewById(R.id.trainingNotAvailableTextView)).setVisibility(View.VISIBLE);

        TextView subscribeText = (TextView) getViewBinding().getRoot().findViewById(R.id.bannerSubscribeText);
        Resources resources = subscribeText.getResources();
        subscribeText.setBackground(ResourcesCompatUtil.Impl.getDrawable(resources, ColorIds.actionBarColor, null));
        subscribeText.setText(getString(StringIds.videosList_subscription_needed));
        subscribeText.setVisibility(View.VISIBLE);
    }

    /**
     * Searches the allowed activities linearly for the item's sport, so an empty list always ends
     * in the banner without the button. When the sport is allowed, the access type is not FREE,
     * premium is required and the user lacks it, the banner shows with the try-smartphone button.
     * Example: allowed {"running"} with sport "rowing" calls showSubscriptionBanner(false).
     */
    public final void updateAccessState() {
        String[] allowedActivities = AccountManager.getInstance().allowedActivities;
        int activityCount = allowedActivities.length;
        int i = 0;
        boolean canTrain;

        while (true) {
            if (i >= activityCount) {
                canTrain = false;
                break;
            }
            String str = allowedActivities[i];
            getVideoDetailsViewModel();
            if (Intrinsics.areEqual(str, VideoDetailsViewModel.getSharedDefault().getSport())) {
                canTrain = true;
                break;
            }
            i++;
        }

        if (canTrain) {
            getVideoDetailsViewModel();
            if (VideoDetailsViewModel.getSharedDefault().getAccessType() != VideoItem.AccessType.FREE) {
                if (UserSession.premiumRequired && !UserSession.hasPremium()) {
                    showSubscriptionBanner(true);
                    return;
                }
            }
        }
        if (!canTrain) {
            showSubscriptionBanner(false);
        }
    }

    /**
     * Favorites get a yellow background and a white icon; other videos get a white background with
     * a grey stroke and a light grey icon. Tablets show add or remove text, while phones always
     * show the favorites label. The method returns early when detached.
     */
    public final void updateFavoriteButton(boolean isFavorite) {
        if (getContext() == null || !isAdded()) {
            return;
        }
        Resources resources;
        Resources resources2;
        if (isFavorite) {
            if (getResources().getBoolean(R.bool.isTablet)) {
                ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsFavTitleTextview)).setText(getString(StringIds.general_remove_from_favorites));
            } else {
                ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsFavTitleTextview)).setText(getString(StringIds.user_favorites));
            }
            AppCompatImageView favoriteImageView = (AppCompatImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsAddFavorisButton);
            resources = getResources();

            Resources r = resources;
            Resources.Theme theme = null;
            favoriteImageView.setBackground(r.getDrawable(R.drawable.round_yellow, theme));

            AppCompatImageView favoriteImageView2 = (AppCompatImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsAddFavorisButton);
            resources2 = getResources();
            favoriteImageView2.setImageTintList(ResourcesCompatUtil.getColorStateList(resources2, ColorIds.white, null));
        } else {
            if (getResources().getBoolean(R.bool.isTablet)) {
                ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsFavTitleTextview)).setText(getString(StringIds.general_add_to_favorites));
            } else {
                ((TextView) getViewBinding().getRoot().findViewById(R.id.videoDetailsFavTitleTextview)).setText(getString(StringIds.user_favorites));
            }

            AppCompatImageView favoriteImageView4 = (AppCompatImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsAddFavorisButton);
            resources = getResources();

            Resources r2 = resources;
            Resources.Theme theme2 = null;
            favoriteImageView4.setBackground(r2.getDrawable(R.drawable.round_white_with_grey_stroke, theme2));

            AppCompatImageView favoriteImageView5 = (AppCompatImageView) getViewBinding().getRoot().findViewById(R.id.videoDetailsAddFavorisButton);
            resources2 = getResources();
            favoriteImageView5.setImageTintList(ResourcesCompatUtil.getColorStateList(resources2, ColorIds.kinoLightGrey, null));
        }
    }

    /**
     * Clears cache after the view is gone; clearCache can be overridden.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        cache.clear();
    }

    public static final class Companion {
        // Builds the navigation arguments used to open a multiplayer event's video
        public static Bundle multiplayerArguments(MultiplayerEvent event) {
            // Also sets MultiplayerState globally: shouldClose becomes false and currentEvent
            // becomes this event, which updateMultiplayerCell and updateActionButtons later read.
            // The videoType is always "section", and video_resume_time and resumable_training_mode
            // are added only when a resumable activity exists and, for the mode, when it is
            // non-null.
            MultiplayerState.shouldClose = false;
            MultiplayerState.currentEvent = event;
            int id = event.getId();
            int videoId = event.getVideo().getNumericId();
            ResumableActivity resumableActivity = event.getResumableActivity();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_multi_enabled", true);
            if (resumableActivity != null) {
                bundle.putInt("video_resume_time", resumableActivity.resumeTime);
            }
            bundle.putInt("activity_multi_id", id);
            bundle.putInt("videoId", videoId);
            bundle.putString("videoType", "section");
            if (resumableActivity != null) {
                String trainingMode = resumableActivity.getTrainingMode();
                if (trainingMode != null) {
                    bundle.putString("resumable_training_mode", trainingMode);
                }
            }
            return bundle;
        }
    }
}
