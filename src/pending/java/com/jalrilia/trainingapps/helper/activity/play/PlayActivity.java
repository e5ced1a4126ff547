/*
 * Runs the video workout screen. onCreate reads the video and mode from the launching intent,
 * binds the views and builds a WorkoutController, then hands it the chart, ranking, settings and
 * map fragments and wires in the optional external display and resistance indicator. The lifecycle
 * callbacks pass through to the controller, its video player and the connection manager. onResume
 * restarts playback and scanning, and onDestroy releases players, map references and timers.
 * Layout is computed by hand in updateLayout and updateFullscreenLayout, where orientationState
 * decides whether a layout pass runs. Static accessors and setters expose the activity's fields to
 * code outside the class.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import android.animation.TimeAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Presentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.Space;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapView;
import com.jalrilia.trainingapps.helper.profile.ProfileListActivity;
import com.jalrilia.trainingapps.helper.ui.DiscoveryProgressBar;

import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.ScheduledFuture;

import unnamed.ActivityPlaybackListener;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.AutoExitRunnable;
import unnamed.AvatarController;
import unnamed.BitGymEquipment;
import unnamed.BitGymFragment;
import unnamed.BoolResources;
import unnamed.ChartAdapter;
import unnamed.ChartFragment;
import unnamed.ChartView;
import unnamed.ColorResources;
import unnamed.ConnectionManager;
import unnamed.ConnectionTask;
import unnamed.DiscoveryManager;
import unnamed.DisplayManager;
import unnamed.DpUtils;
import unnamed.DrawableResources;
import unnamed.Equipment;
import unnamed.ExternalDisplay;
import unnamed.ExternalDisplayCallback;
import unnamed.ExternalDisplayHideHover;
import unnamed.ExternalDisplayListener;
import unnamed.ExternalDisplayShowHover;
import unnamed.FragmentListener;
import unnamed.FragmentListenerImpl;
import unnamed.GhostsView;
import unnamed.GlobalLayoutListener;
import unnamed.HideOverlayRunnable;
import unnamed.HoverMessageClearTask;
import unnamed.HoverMessageTask;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.LayoutRunnable;
import unnamed.Le;
import unnamed.MapController;
import unnamed.MapListener;
import unnamed.MapListenerImpl;
import unnamed.MinimalWorkout;
import unnamed.MinimalWorkoutData;
import unnamed.MultiplayerFragment;
import unnamed.MultiplayerRunnable;
import unnamed.Odometer;
import unnamed.PauseRunnable;
import unnamed.PauseStateTask;
import unnamed.PlaybackListener;
import unnamed.PlayerListener;
import unnamed.ProgressDrawable;
import unnamed.RankingFragment;
import unnamed.RankingView;
import unnamed.ResistanceIndicator;
import unnamed.RestrictedStartRunnable;
import unnamed.SessionManager;
import unnamed.SettingsFragment;
import unnamed.SharedState;
import unnamed.SlipStreamAnimator;
import unnamed.SpeedListener;
import unnamed.SpeedListenerImpl;
import unnamed.StartWorkoutTask;
import unnamed.StringConcat;
import unnamed.SubscribeLinkSpan;
import unnamed.SubscribeLinkSpanSecond;
import unnamed.SurfaceCallback;
import unnamed.SystemUiListener;
import unnamed.TouchListener;
import unnamed.Tracker;
import unnamed.Treadmill;
import unnamed.UnitFormatter;
import unnamed.UnmuteClickListener;
import unnamed.VideoClickListener;
import unnamed.VideoInfo;
import unnamed.VideoPlayer;
import unnamed.WorkoutController;
import unnamed.WorkoutHolder;
import unnamed.ef;
import com.jalrilia.training.R;

/**
 * onCreate creates the WorkoutController, and nearly every later method uses player without a null
 * check. Those methods therefore assume onCreate has completed.
 */
public class PlayActivity extends AppCompatActivity {

    public static final String TAG;
    public TextView cadenceUnitView;
    public BitGymFragment bitGymFragment;
    public TextView distanceView;
    public boolean discoveryActive;
    public TextView distanceUnitView;
    public TextView currentCalories;
    public TextView powerView;
    public FrameLayout playFrame;
    public TextView slopeView;
    public LinearLayout progressLayout;
    public TextView speedView;
    public ImageView videoSpeedIcon;
    public TextView speedUnitView;
    /**
     * Set to true in onResume when the activity returns from onPause with a positive distance.
     * Nothing in this class sets it back to false.
     */
    public boolean restoredFromPause;
    public TextView heartRateView;
    /**
     * Holds the latest text given to showHoverMessage. Null means the hover message is being
     * cleared, and the same value is copied to the external display.
     */
    public String hoverText;
    public LinearLayout cadenceLayout;
    public String videoName;
    public LinearLayout heartRateLayout;
    /**
     * True only when the intent carried a minimal workout, after that workout has been handed to
     * the player and its mode applied.
     */
    public boolean minimalLaunch;
    public FrameLayout videoContainer;
    public FloatingActionButton unmuteFab;
    public FrameLayout chartContainer;
    /**
     * Assigned only through setAutoExitAnimator. onPause cancels it, removes its listeners and
     * drops the reference.
     */
    public TimeAnimator autoExitAnimator;
    public FrameLayout rankingContainer;
    public ImageView appLogo;
    public FrameLayout settingsContainer;
    public AlertDialog activeDialog;
    public TableLayout positionVisualizer;
    public AudioManager audioManager;
    public LinearLayout pageButtonLayout;
    public TextView slopeLabel;
    public TextView hoverMessageView;
    /**
     * Owns the pending autoExitRunnable. startAutoExitTimer replaces it on each call, and onPause
     * removes its callback and then clears it.
     */
    public Handler autoExitHandler;
    public ImageView videoPauseImage;
    public Space pauseLeftSeparator;
    public Space pauseRightSeparator;
    /**
     * Set to true by showVideoControls. onVideoClicked reads it to choose between fading the
     * controls in and cancelling their running animations.
     */
    public boolean controlsVisible;
    public ImageView fullScreenImage;
    public ImageView profileImage;
    public TextView resistanceIndicatorPermanent;
    public TextView resistanceIndicatorLabel;
    public LinearLayout positionLayout;
    public LinearLayout kinoLayout;
    /**
     * The pending connection attempt. cancelConnectionTask and onDestroy both cancel and
     * disconnect it, but only cancelConnectionTask also clears the field and resets the player's
     * connection state.
     */
    public ConnectionTask connectionTask;
    public DiscoveryProgressBar progressBar;
    public LinearLayout dimensionsLayout;
    /**
     * Flipped by the two full-screen toggles. updateLayout forces it to false for portrait and
     * tablet landscape, and to true for smartphone landscape.
     */
    public boolean fullScreen;
    /**
     * True when the inflated layout has no dimensions view. The activity is then pinned to
     * portrait and never calls layoutForOrientation, which reads that view.
     */
    public boolean forcePortrait;
    /**
     * True when the isTablet boolean resource is false. It selects the smartphone variants of
     * layout, visibility and touch handling throughout the class.
     */
    public boolean smartphone;
    public WorkoutController.LoadingState loadingState;
    public MapFragment mapFragment;
    /**
     * Parcelable read from the launch intent. Its ratio, duration, title and file name drive the
     * layout, the ranking fragment arguments and the ghost overlay.
     */
    public VideoInfo video;
    public ChartFragment chartFragment;
    /**
     * Controls training state, start, resume, pause and stop.
     */
    public WorkoutController player;
    public RankingView rankingFragment;
    public ExternalDisplay externalDisplay;
    public SettingsFragment settingsFragment;
    public WorkoutHolder workoutHolder;
    public boolean multiplayerStarted;
    public SurfaceView videoView;
    public SurfaceHolder videoHolder;
    public String cadenceLabel;
    /**
     * Separate from videoHolder: videoHolder is taken from the SurfaceView in onCreate, while this
     * field is only ever assigned through setSurfaceHolder.
     */
    public SurfaceHolder surfaceHolder;
    public String speedLabel;
    public boolean externalShowing;
    public FrameLayout bannerLayout;
    public ImageButton showMapButton;
    /**
     * Page currently shown in the page area. showPage returns early when asked for this same page,
     * and onCreate starts on MAP to match the map button it highlights.
     */
    public PlayActivity.PageTab currentPage;
    public ImageButton rankingButton;
    public ResistanceIndicator resistanceIndicator;
    public ImageButton showSettingsButton;
    public GhostsView ghostsView;
    public ImageButton showChartButton;
    public RelativeLayout rootGapLayout;
    public LinearLayout secondaryIcon;
    /**
     * Created by initGhostsOverlay only when the external display is not floating. The layout code
     * toggles its full-screen mode and checks it for null each time.
     */
    public SlipStreamAnimator slipStream;
    public ImageView secondaryPauseButton;
    public RelativeLayout ghostsAvatarsLayout;
    public TextView hourTimer;
    public ImageView slipStreamImage;
    public TextView minutesTimer;
    public DiscoveryManager sessionTracker;
    public TextView secondsTimer;
    public AvatarController avatarController;
    public TextView userCadence;
    public FrameLayout bitGymFrame;
    /**
     * These four collaborators are process-wide singletons read at construction, so every instance
     * of this activity shares the same objects.
     */
    public AppConfig deviceConfig = AppConfig.getInstance();
    public SessionManager sessionManager = SessionManager.getInstance();
    public ConnectionManager connectionManager = ConnectionManager.getInstance();
    public DisplayManager displayManager = DisplayManager.getInstance();
    /**
     * Points at the static SharedState.instance, which the constructor creates if needed.
     * onDestroy clears its listener because the instance outlives the activity.
     */
    public SharedState sharedState;
    public Tracker tracker;
    /**
     * Width divided by height of the video. Heights are computed by dividing widths by it, so with
     * a ratio of zero the cast height would be Integer.MAX_VALUE.
     */
    public float videoRatio;
    /**
     * Passed to player.load in onCreate. This class never changes it, so loading always starts
     * from -1.
     */
    public long startPosition;
    /**
     * Set by onPause and cleared by the next onResume. This lets onResume tell a return from the
     * background apart from the first resume.
     */
    public boolean paused;
    /**
     * True while the tablet landscape layout from updateFullscreenLayout is in effect.
     * updateLayout clears it and turns the slip stream's full-screen mode off before running.
     */
    public boolean landscapeLayoutActive;
    /**
     * Overwritten in onCreate from the enableGhosts preference. Ghosts appear in MULTIPLAYER mode
     * regardless, but in DEFAULT mode only when this is true.
     */
    public boolean ghostsEnabled;
    /**
     * One instance is used both to post and to remove the callback, so replacing it while posted
     * would leave the old callback pending.
     */
    public Runnable autoExitRunnable;
    /**
     * 1 portrait, 2 landscape, -1 before the first layout, -2 to force a new layout.
     */
    public int orientationState;
    public final SurfaceHolder.Callback surfaceCallback;
    /**
     * Passed to the WorkoutController constructor, so it has to exist before onCreate builds the
     * player.
     */
    public PlaybackListener playbackListener;
    public ExternalDisplayCallback externalDisplayListener;
    /**
     * Keeps the state of the latest selected mode
     */
    public WorkoutController.Mode trainingMode;
    public SpeedListener speedListener;
    public MapListener mapListener;
    public FragmentListener fragmentListener;

    static {
        TAG = "PlayActivity";
    }

    /**
     * Runs before onCreate and only sets plain state and listener objects, each of which receives
     * this activity. The SharedState singleton is created by the first instance and reused by
     * later ones.
     */
    public PlayActivity() {
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState();
        }

        sharedState = SharedState.instance;
        tracker = Tracker.getInstance();
        this.videoRatio = 0.0F;
        this.startPosition = -1L;
        paused = false;
        landscapeLayoutActive = false;
        ghostsEnabled = true;
        autoExitRunnable = new AutoExitRunnable(this);
        // A value of -1 marks that no layout has run yet; updateLayout treats it as the first
        // load.
        orientationState = -1;
        surfaceCallback = new SurfaceCallback(this);
        this.playbackListener = new ActivityPlaybackListener(this);
        externalDisplayListener = new ExternalDisplayListener(this);
        // Stays SHOWCASE until onCreate reads the saved trainingMode preference. Only that
        // preference branch updates it.
        this.trainingMode = WorkoutController.Mode.SHOWCASE;
        this.speedListener = new SpeedListenerImpl(this);
        this.mapListener = new MapListenerImpl(this);
        this.fragmentListener = new FragmentListenerImpl(this);
    }

    /**
     * Static accessors like this one take the activity as an argument and return a field directly,
     * with no checks. Views read before onCreate binds them, or left absent by a layout variant,
     * come back as null.
     */
    public static VideoInfo getVideo(PlayActivity activity) {
        return activity.video;
    }

    public static RankingView getRankingFragment(PlayActivity activity) {
        return activity.rankingFragment;
    }

    public static GhostsView getGhostsView(PlayActivity activity) {
        return activity.ghostsView;
    }

    public static TextView getSlopeView(PlayActivity activity) {
        return activity.slopeView;
    }

    public static boolean isFullScreen(PlayActivity activity) {
        return activity.fullScreen;
    }

    public static TextView getSlopeLabel(PlayActivity activity) {
        return activity.slopeLabel;
    }

    public static WorkoutController.LoadingState getLoadingState(PlayActivity activity) {
        return activity.loadingState;
    }

    public static TextView getSpeedView(PlayActivity activity) {
        return activity.speedView;
    }

    public static TextView getPowerView(PlayActivity activity) {
        return activity.powerView;
    }

    public static TextView getHeartRateView(PlayActivity activity) {
        return activity.heartRateView;
    }

    public static ConnectionManager getConnectionManager(PlayActivity activity) {
        return activity.connectionManager;
    }

    public static SettingsFragment getSettingsFragment(PlayActivity activity) {
        return activity.settingsFragment;
    }

    public static boolean isDiscoveryActive(PlayActivity activity) {
        return activity.discoveryActive;
    }

    public static LinearLayout getProgressLayout(PlayActivity activity) {
        return activity.progressLayout;
    }

    public static boolean isMinimalLaunch(PlayActivity activity) {
        return activity.minimalLaunch;
    }

    public static boolean isSmartphone(PlayActivity activity) {
        return activity.smartphone;
    }

    /**
     * Returns an empty string whenever the controller does not yet know its equipment type.
     */
    public static String getStartText(PlayActivity activity) {
        return activity.buildStartText();
    }

    /**
     * The hide is posted through runOnUiThread, so this may be called from any thread.
     */
    public static void hideVideoOverlayFor(PlayActivity activity) {
        activity.hideVideoOverlay();
    }

    public static SessionManager getSessionManager(PlayActivity activity) {
        return activity.sessionManager;
    }

    public static Tracker getTracker(PlayActivity activity) {
        return activity.tracker;
    }

    public static FrameLayout getBannerLayout(PlayActivity activity) {
        return activity.bannerLayout;
    }

    public static String getVideoName(PlayActivity activity) {
        return activity.videoName;
    }

    public static boolean isExternalShowing(PlayActivity activity) {
        return activity.externalShowing;
    }

    public static ImageView getSecondaryPauseButton(PlayActivity activity) {
        return activity.secondaryPauseButton;
    }

    public static ExternalDisplay getExternalDisplay(PlayActivity activity) {
        return activity.externalDisplay;
    }

    public static AvatarController getAvatarController(PlayActivity activity) {
        return activity.avatarController;
    }

    public static WorkoutController getPlayer(PlayActivity activity) {
        return activity.player;
    }

    public static TextView getResistanceIndicatorPermanent(PlayActivity activity) {
        return activity.resistanceIndicatorPermanent;
    }

    public static void hideSystemUiFor(PlayActivity activity) {
        activity.hideSystemUi();
    }

    public static TextView getResistanceIndicatorLabel(PlayActivity activity) {
        return activity.resistanceIndicatorLabel;
    }

    public static FloatingActionButton getUnmuteFab(PlayActivity activity) {
        return activity.unmuteFab;
    }

    public static ResistanceIndicator getResistanceIndicator(PlayActivity activity) {
        return activity.resistanceIndicator;
    }

    public static int getOrientationState(PlayActivity activity) {
        return activity.orientationState;
    }

    public static DiscoveryManager getSessionTracker(PlayActivity activity) {
        return activity.sessionTracker;
    }

    /**
     * The pause UI update is posted to the UI thread. It does not pause the player itself.
     */
    public static void updatePauseStateFor(PlayActivity activity, boolean paused) {
        activity.updatePauseState(paused);
    }

    /**
     * The mode changes on the calling thread right away. The UI part is posted, and runOnUiThread
     * runs it immediately when the caller is already on the UI thread.
     */
    public static void startMultiplayer(PlayActivity activity) {
        activity.player.changeMode(WorkoutController.Mode.MULTIPLAYER);
        activity.runOnUiThread(new MultiplayerRunnable(activity));
    }

    public static ImageView getFullScreenImage(PlayActivity activity) {
        return activity.fullScreenImage;
    }

    public static ConnectionTask getConnectionTask(PlayActivity activity) {
        return activity.connectionTask;
    }

    public static ImageView getVideoPauseImage(PlayActivity activity) {
        return activity.videoPauseImage;
    }

    public static String getHoverText(PlayActivity activity) {
        return activity.hoverText;
    }

    public static Space getPauseRightSeparator(PlayActivity activity) {
        return activity.pauseRightSeparator;
    }

    public static SharedState getSharedState(PlayActivity activity) {
        return activity.sharedState;
    }

    public static AppConfig getDeviceConfig(PlayActivity activity) {
        return activity.deviceConfig;
    }

    public static void updateFullscreenLayoutFor(PlayActivity activity) {
        activity.updateFullscreenLayout();
    }

    public static SurfaceHolder getVideoHolder(PlayActivity activity) {
        return activity.videoHolder;
    }

    public static WorkoutHolder getWorkoutHolder(PlayActivity activity) {
        return activity.workoutHolder;
    }

    public static LinearLayout getPageButtonLayout(PlayActivity activity) {
        return activity.pageButtonLayout;
    }

    public static boolean isRestoredFromPause(PlayActivity activity) {
        return activity.restoredFromPause;
    }

    public static SurfaceHolder getSurfaceHolder(PlayActivity activity) {
        return activity.surfaceHolder;
    }

    public static AlertDialog getActiveDialog(PlayActivity activity) {
        return activity.activeDialog;
    }

    public static boolean isMultiplayerStarted(PlayActivity activity) {
        return activity.multiplayerStarted;
    }

    public static TextView getHoverMessageView(PlayActivity activity) {
        return activity.hoverMessageView;
    }

    public static TextView getHourTimer(PlayActivity activity) {
        return activity.hourTimer;
    }

    public static LinearLayout getSecondaryIcon(PlayActivity activity) {
        return activity.secondaryIcon;
    }

    public static TextView getMinutesTimer(PlayActivity activity) {
        return activity.minutesTimer;
    }

    public static RelativeLayout getRootGapLayout(PlayActivity activity) {
        return activity.rootGapLayout;
    }

    public static TextView getSecondsTimer(PlayActivity activity) {
        return activity.secondsTimer;
    }

    public static RelativeLayout getGhostsAvatarsLayout(PlayActivity activity) {
        return activity.ghostsAvatarsLayout;
    }

    public static ImageView getVideoSpeedIcon(PlayActivity activity) {
        return activity.videoSpeedIcon;
    }

    public static boolean isPaused(PlayActivity activity) {
        return activity.paused;
    }

    public static DiscoveryProgressBar getProgressBar(PlayActivity activity) {
        return activity.progressBar;
    }

    public static boolean isGhostsEnabled(PlayActivity activity) {
        return activity.ghostsEnabled;
    }

    public static TextView getCaloriesView(PlayActivity activity) {
        return activity.currentCalories;
    }

    public static DisplayManager getDisplayManager(PlayActivity activity) {
        return activity.displayManager;
    }

    public static LinearLayout getDimensionsLayout(PlayActivity activity) {
        return activity.dimensionsLayout;
    }

    public static MapListener getMapListener(PlayActivity activity) {
        return activity.mapListener;
    }

    public static TextView getUserCadenceView(PlayActivity activity) {
        return activity.userCadence;
    }

    public static SpeedListener getSpeedListener(PlayActivity activity) {
        return activity.speedListener;
    }

    public static String getCadenceLabel(PlayActivity activity) {
        return activity.cadenceLabel;
    }

    public static WorkoutController.Mode getTrainingMode(PlayActivity activity) {
        return activity.trainingMode;
    }

    public static TextView getCadenceUnitView(PlayActivity activity) {
        return activity.cadenceUnitView;
    }

    public static ImageButton getRankingButton(PlayActivity activity) {
        return activity.rankingButton;
    }

    public static TextView getDistanceView(PlayActivity activity) {
        return activity.distanceView;
    }

    public static void initGhostsOverlayFor(PlayActivity activity) {
        activity.initGhostsOverlay();
    }

    public static TextView getDistanceUnitView(PlayActivity activity) {
        return activity.distanceUnitView;
    }

    public static FragmentListener getFragmentListener(PlayActivity activity) {
        return activity.fragmentListener;
    }

    public static SlipStreamAnimator getSlipStream(PlayActivity activity) {
        return activity.slipStream;
    }

    public static TimeAnimator getAutoExitAnimator(PlayActivity activity) {
        return activity.autoExitAnimator;
    }

    /**
     * Resumes the workout when request code 13 (the profile list opened by onManageProfileClicked)
     * or request code 0 returns with result code 1. Every other combination leaves the player as
     * it is, and a null player is skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringConcat.builder("requestCode ", requestCode, " resultCode ", resultCode, " data ").append(data).toString();
        if ((requestCode == 0 || requestCode == 13) && resultCode == 1) {
            WorkoutController player = this.player;
            if (player != null) {
                player.resume();
            }
        }
    }

    /**
     * Back does not leave the screen once distance has been covered. Above zero, the workout is
     * paused and the pause UI is posted; only at zero does the activity finish and stop the
     * player. Distance comes from the odometer when there is one, otherwise from the controller's
     * distance cast to int, so 12.9 becomes 12.
     */
    @Override
    public void onBackPressed() {
        WorkoutController player = this.player;
        Odometer odometer = player.odometer;
        int distance;
        if (odometer != null) {
            distance = odometer.getDistance();
        } else {
            distance = (int) player.distance;
        }
        StringConcat.concat("distance: ", distance);
        if (distance > 0) {
            this.player.pause();
            updatePauseState(true);
        } else {
            // The default back handling runs first, so finishing has already been requested when
            // the player stops.
            super.onBackPressed();
            this.player.stop();
        }
    }

    /**
     * Click handler for the page buttons, also called from updateLayout with the map button. It
     * switches page by view id, then repaints every sibling in the row as off at alpha 120 and the
     * clicked view as on at alpha 255. An unmatched id still gets the repaint, and the parent must
     * be a LinearLayout for the cast.
     */
    public void onChangePage(View view) {
        int viewId = view.getId();
        if (viewId == IdResources.showMap) {
            this.showPage(PlayActivity.PageTab.MAP);
        } else if (viewId == IdResources.showChart) {
            this.showPage(PlayActivity.PageTab.CHART);
        } else if (viewId == IdResources.rankingButton) {
            this.showPage(PlayActivity.PageTab.RANKING);
        } else if (viewId == IdResources.showSettings) {
            this.showPage(PlayActivity.PageTab.SETTINGS);
        }

        LinearLayout parent = (LinearLayout) view.getParent();

        for (int i = 0; i < parent.getChildCount(); ++i) {
            View child = parent.getChildAt(i);
            child.setSelected(false);
            child.setBackgroundColor(this.getResources().getColor(ColorResources.playButtonOff));
            child.getBackground().setAlpha(120);
        }

        view.setSelected(true);
        view.setBackgroundColor(this.getResources().getColor(ColorResources.playButtonOn));
        view.getBackground().setAlpha(255);
    }

    /**
     * Handles rotation without recreating the activity. The connection manager is reattached, the
     * layout is redone unless portrait is forced, and on smartphones heart rate and cadence are
     * hidden in portrait (1) and shown in landscape (2).
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.connectionManager.attach(this);
        if (!this.forcePortrait) {
            this.layoutForOrientation(newConfig);
        }

        if (this.smartphone) {
            switch (newConfig.orientation) {
                case 1:
                    this.heartRateLayout.setVisibility(View.GONE);
                    this.cadenceLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    this.heartRateLayout.setVisibility(View.VISIBLE);
                    this.cadenceLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the screen in a fixed order: window setup, layout variant checks, preferences and
     * external display, the WorkoutController, mode from the extras, view binding, player.load,
     * fragments, resistance indicator, first layout and subscribe banner. The controller must
     * exist before modes are set and fragments handed over. The intent must carry extras that
     * include the video parcelable.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered before the content is set, so system UI visibility changes
        // reach SystemUiListener from the start.
        this.hideSystemUi();
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));

        setContentView(LayoutResources.activity_play);
        // Keeps the screen on for the whole window. onPause and onResume also switch
        // keep-screen-on for the video view alone.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        new ArrayList<>();

        // Only layout variants that contain the dimensions view support rotation. Without it, the
        // activity requests portrait and skips every layoutForOrientation call, since those would
        // read the missing view.
        this.dimensionsLayout = (LinearLayout) this.findViewById(IdResources.getDimensions);

        if (dimensionsLayout == null) {
            this.forcePortrait = true;
        }

        if (this.forcePortrait) {
            this.setRequestedOrientation(1);
        }

        // Tablet detection comes from a resource, so it follows the resource qualifiers that
        // matched rather than any measured screen size.
        if (!this.getResources().getBoolean(BoolResources.isTablet)) {
            this.smartphone = true;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        this.ghostsEnabled = prefs.getBoolean("enableGhosts", true);
        // The external display is created only for unbranded configurations with
        // enableExternalDisplay left on, which defaults to true. It is built before the player and
        // linked to it once the player exists.
        if (!this.deviceConfig.isBranded() && prefs.getBoolean("enableExternalDisplay", true)) {
            this.externalDisplay = new ExternalDisplay(this, externalDisplayListener);
            externalDisplay.init();
        }

        // Started in onResume and stopped in onPause.
        this.sessionTracker = new DiscoveryManager(this);

        this.player = new WorkoutController(this.playbackListener);

        if (externalDisplay != null) {
            externalDisplay.workoutController = player;
        }

        // The player takes over the ghost preference and a reference to the external display,
        // which is null when none was created.
        this.player.ghostsOn = ghostsEnabled;
        this.player.listener = new PlayerListener(this);
        this.player.externalDisplay = this.externalDisplay;

        Bundle extras = getIntent().getExtras();

        // The video must be present under this key, because its file name is read on the next
        // statement.
        this.video = (VideoInfo) extras.getParcelable("com.jalrilia.trainingapps.api.Video");
        extras.getString("playlistStatus");
        this.videoName = video.fileName;

        // These three views are looked up before the mode is chosen, because the multiplayer
        // branch calls initGhostsOverlay, which uses all of them.
        ghostsAvatarsLayout = (RelativeLayout) this.findViewById(IdResources.ghostsAvatarsLayout);
        slipStreamImage = (ImageView) this.findViewById(IdResources.slipStreamAnimationImageView);
        rootGapLayout = (RelativeLayout) this.findViewById(IdResources.rootGapBarLayout);

        // Mode precedence runs as follows. A true AutoPlay flag wins. Next, isMultiplayer equal to
        // 1 sets the room id and builds the ghost overlay. Otherwise the saved trainingMode
        // decides: only the exact value showcase gives SHOWCASE, and any other value gives
        // DEFAULT.
        if (extras.containsKey("AutoPlay") && extras.getBoolean("AutoPlay")) {
            this.player.setMode(WorkoutController.Mode.AUTO_PLAY);
        } else if (extras.getInt("isMultiplayer", 0) == 1) {
            this.player.setMode(WorkoutController.Mode.MULTIPLAYER);
            this.player.setRoomId(extras.getString("multiplayerRoomId"));
            initGhostsOverlay();
        } else {
            if (prefs.getString("trainingMode", "showcase").equals("showcase")) {
                this.player.setMode(WorkoutController.Mode.SHOWCASE);
                this.trainingMode = WorkoutController.Mode.SHOWCASE;
            } else {
                this.player.setMode(WorkoutController.Mode.DEFAULT);
                this.trainingMode = WorkoutController.Mode.DEFAULT;
            }
        }

        positionLayout = (LinearLayout) this.findViewById(IdResources.llPositionVisualizer);
        kinoLayout = (LinearLayout) this.findViewById(IdResources.llKinoVisualizer);

        // A minimal workout extra overrides the mode chosen above through changeMode. A stored
        // mode of 0 gives AUTO_PLAY, 2 gives SHOWCASE, and 1 or any other value gives DEFAULT. The
        // fields are copied one by one, and calories are cast to int, so 312.8 becomes 312.
        if (extras.containsKey("JalriliaMinimalActivity")) {
            MinimalWorkoutData data = (MinimalWorkoutData) extras.getParcelable("JalriliaMinimalActivity");
            MinimalWorkout mWorkout = new MinimalWorkout();
            mWorkout.id = data.id;
            mWorkout.title = data.title;
            mWorkout.mode = data.mode;
            mWorkout.startTime = data.startTime;
            mWorkout.duration = data.duration;
            mWorkout.distance = data.distance;
            mWorkout.calories = (int) data.calories;
            mWorkout.averageSpeed = data.averageSpeed;
            mWorkout.averagePower = data.averagePower;
            mWorkout.averageCadence = data.averageCadence;
            mWorkout.averageHeartRate = data.averageHeartRate;
            mWorkout.elevationGain = data.elevationGain;
            WorkoutController.Mode mode = WorkoutController.Mode.DEFAULT;
            switch (mWorkout.mode) {
                case 0:
                    mode = WorkoutController.Mode.AUTO_PLAY;
                    break;
                case 1:
                default:
                    break;
                case 2:
                    mode = WorkoutController.Mode.SHOWCASE;
            }

            this.player.changeMode(mode);

            this.player.setMinimalWorkout(mWorkout);
            this.minimalLaunch = true;
        }

        this.setTitle(this.video.title);
        this.videoContainer = (FrameLayout) findViewById(IdResources.layoutVideoView);
        this.chartContainer = (FrameLayout) findViewById(IdResources.chartFragment);
        this.rankingContainer = (FrameLayout) findViewById(IdResources.rankingFragment);
        this.settingsContainer = (FrameLayout) findViewById(IdResources.settingsFragment);

        this.positionVisualizer = (TableLayout) this.findViewById(IdResources.layoutPositionVisualizer);
        appLogo = (ImageView) this.findViewById(IdResources.appLogo);
        this.progressLayout = (LinearLayout) this.findViewById(IdResources.llProgress);
        this.playFrame = (FrameLayout) findViewById(IdResources.flPlayFrame);

        // The position visualizer starts hidden and the kino visualizer starts shown.
        positionLayout.setVisibility(View.GONE);
        kinoLayout.setVisibility(View.VISIBLE);
        this.progressBar = (DiscoveryProgressBar) findViewById(IdResources.pbVideo);
        // Not every layout variant has the progress bar. When it is present, it gets a
        // density-scaled custom drawable and a range from 0 to 100, starting empty.
        if (this.progressBar != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            ProgressDrawable progressDrawable = new ProgressDrawable(getResources().getColor(ColorResources.progressBarKinos),
                    getResources().getColor(ColorResources.kinoProgressBarWhite), 1, displayMetrics.density);
            this.progressBar.setProgressDrawable(progressDrawable);
            this.progressBar.setMax(100);
            this.progressBar.setProgress(0);
        }
        currentCalories = (TextView) findViewById(IdResources.currentCaloriesImageView);
        videoSpeedIcon = (ImageView) this.findViewById(IdResources.ivVideoSpeed);
        this.pageButtonLayout = (LinearLayout) findViewById(IdResources.layoutButtonPage);
        videoView = (SurfaceView) findViewById(IdResources.videoView);
        videoHolder = videoView.getHolder();
        videoHolder.setFormat(2);
        // The callback is attached here so that it is told when the video surface is created.
        videoHolder.addCallback(surfaceCallback);

        bannerLayout = (FrameLayout) findViewById(IdResources.bannerSubscribe);
        secondaryIcon = (LinearLayout) this.findViewById(IdResources.iconSecondaryDisplay);
        this.secondaryPauseButton = (ImageView) this.findViewById(IdResources.secondaryDisplayPauseButton);
        hourTimer = (TextView) findViewById(IdResources.hourTimer);
        TextView dots1 = (TextView) findViewById(IdResources.hourMinuteColon);
        minutesTimer = (TextView) findViewById(IdResources.minutesTimer);
        TextView dots2 = (TextView) findViewById(IdResources.minuteSecondColon);
        secondsTimer = (TextView) findViewById(IdResources.secondsTimer);
        TextView secondsUnit = (TextView) findViewById(IdResources.secondsUnit);
        userCadence = (TextView) this.findViewById(IdResources.userCadence);
        cadenceUnitView = (TextView) this.findViewById(IdResources.userCadenceUnitTextView);
        distanceView = (TextView) this.findViewById(IdResources.userDistance);
        distanceUnitView = (TextView) this.findViewById(IdResources.userDistanceUnitTextView);
        powerView = (TextView) this.findViewById(IdResources.userPower);
        TextView powerUnit = (TextView) this.findViewById(IdResources.userPowerUnit);
        heartRateView = (TextView) this.findViewById(IdResources.userHeartRate);
        TextView heartUnit = (TextView) this.findViewById(IdResources.userHeartRateUnit);
        slopeView = (TextView) this.findViewById(IdResources.userSlope);
        slopeLabel = (TextView) this.findViewById(IdResources.tvUserSlope);
        speedView = (TextView) this.findViewById(IdResources.userSpeed);
        speedUnitView = (TextView) this.findViewById(IdResources.speedUnit);
        cadenceLayout = (LinearLayout) this.findViewById(IdResources.cadenceLayout);
        heartRateLayout = (LinearLayout) this.findViewById(IdResources.heartRateLayout);

        videoPauseImage = (ImageView) this.findViewById(IdResources.videoPauseImageView);
        pauseRightSeparator = (Space) this.findViewById(IdResources.videoPauseRightSeparator);
        pauseLeftSeparator = (Space) this.findViewById(IdResources.videoPauseLeftSeparator);
        fullScreenImage = (ImageView) this.findViewById(IdResources.videoFullScreenImageView);
        profileImage = (ImageView) this.findViewById(IdResources.videoProfileImageView);

        // Both controls start hidden. showVideoControls fades them in after a click once distance
        // is above zero.
        videoPauseImage.setVisibility(View.GONE);
        fullScreenImage.setVisibility(View.GONE);

        hoverMessageView = (TextView) this.findViewById(IdResources.hoverMessage);
        this.showMapButton = (ImageButton) this.findViewById(IdResources.showMap);
        this.rankingButton = (ImageButton) this.findViewById(IdResources.rankingButton);
        this.showChartButton = (ImageButton) this.findViewById(IdResources.showChart);
        this.showSettingsButton = (ImageButton) this.findViewById(IdResources.showSettings);
        // The map button starts highlighted because currentPage is set to MAP further down. These
        // colors and alphas match the ones onChangePage applies later.
        this.showMapButton.setBackgroundColor(this.getResources().getColor(ColorResources.playButtonOn));
        this.showMapButton.getBackground().setAlpha(255);
        this.showChartButton.setBackgroundColor(this.getResources().getColor(ColorResources.playButtonOff));
        this.showChartButton.getBackground().setAlpha(120);
        this.rankingButton.setBackgroundColor(this.getResources().getColor(ColorResources.playButtonOff));
        this.rankingButton.getBackground().setAlpha(120);
        this.showSettingsButton.setBackgroundColor(this.getResources().getColor(ColorResources.playButtonOff));
        this.showSettingsButton.getBackground().setAlpha(120);
        this.resistanceIndicatorPermanent = (TextView) this.findViewById(IdResources.resistanceIndicatorPermanent);
        // A resource value of -1 in the config means there is no dial icon. Any other value
        // becomes the left drawable of the permanent resistance label.
        int dialImage = this.deviceConfig.resistanceIconRes;
        if (dialImage != -1) {
            this.resistanceIndicatorPermanent.setCompoundDrawablesWithIntrinsicBounds(dialImage, 0, 0, 0);
        }

        this.resistanceIndicatorLabel = (TextView) this.findViewById(IdResources.resistanceIndicator);
        // Distance starts at 0 with the unit label for zero distance. Both views are null-checked
        // because a layout may leave them out.
        if (this.distanceView != null) {
            this.distanceView.setText("0");
        }

        if (this.distanceUnitView != null) {
            this.distanceUnitView.setText(UnitFormatter.getInstance().getDistanceUnit(0));
        }

        // Only tablets get touch handling on the video; click handling below is set on every
        // device.
        if (!this.smartphone) {
            this.videoView.setOnTouchListener(new TouchListener(this));
        }

        this.videoView.setOnClickListener(new VideoClickListener(this));

        this.unmuteFab = (FloatingActionButton) this.findViewById(IdResources.unmuteFab);
        this.unmuteFab.setOnClickListener(new UnmuteClickListener(this));

        // Must be copied before any layout pass, because both the forced portrait branch below and
        // updateLayout divide by it.
        this.videoRatio = this.video.ratio;

        // Loads the video starting from startPosition, which is still -1 at this point.
        this.player.load(this, video, startPosition);

        this.currentPage = PageTab.MAP;
        this.mapFragment = (MapFragment) this.getFragmentManager().findFragmentById(IdResources.mapFragment);
        this.mapFragment.setUserVisibleHint(true);
        // The ranking page depends on the final mode, so it is chosen only after the minimal
        // workout override. MULTIPLAYER gets a multiplayer fragment; any other mode gets a ranking
        // fragment whose arguments carry the video's total duration.
        if (this.player.mode == WorkoutController.Mode.MULTIPLAYER) {
            this.rankingFragment = (MultiplayerFragment) Le.instantiate(this, MultiplayerFragment.class.getName());
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("RANKING_FRAGMENT_VIDEO_TOTAL_DURATION", this.video.duration);
            this.rankingFragment = (RankingFragment) Le.instantiate(this, RankingFragment.class.getName());
            this.rankingFragment.setArguments(bundle);
        }

        // All three fragments start with a visible hint of false. showPage and updateLayout raise
        // the hint for whichever page is shown.
        this.rankingFragment.setUserVisibleHint(false);
        this.settingsFragment = (SettingsFragment) Le.instantiate(this, SettingsFragment.class.getName());
        // Settings are given the connection manager and the player before the fragment is placed
        // in its container.
        this.settingsFragment.init(this.connectionManager, this.player);
        this.settingsFragment.setUserVisibleHint(false);
        this.chartFragment = (ChartFragment) Le.instantiate(this, ChartFragment.class.getName());
        this.chartFragment.setUserVisibleHint(false);
        ef transaction = this.getSupportFragmentManager().a();
        transaction.a(IdResources.chartFragment, this.chartFragment);
        transaction.a(IdResources.rankingFragment, this.rankingFragment);
        transaction.a(IdResources.settingsFragment, this.settingsFragment);
        transaction.a();

        // Hand the fragments to the controller and bind the chart if its view already exists
        WorkoutController workoutController = this.player;
        workoutController.mapFragment = this.mapFragment;
        workoutController.chartFragment = this.chartFragment;
        workoutController.rankingFragment = this.rankingFragment;
        workoutController.settingsFragment = this.settingsFragment;
        workoutController.mapFragment.a(workoutController.mapController);
        ChartFragment chart = workoutController.chartFragment;
        chart.adapter = workoutController.chartAdapter;
        View chartRoot = chart.mView;
        if (chartRoot != null) {
            ChartAdapter adapter = chart.adapter;
            // The adapter is cast to ChartView and attached to the chart layout found inside the
            // fragment's existing view.
            LinearLayout chartLayout = (LinearLayout) chartRoot.findViewById(IdResources.chart);
            ((ChartView) adapter).attachTo(chartLayout);
        }

        this.findViewById(IdResources.showMap).setSelected(true);
        // When the config hides the indicator, resistanceIndicator stays null. onDestroy checks
        // for that case.
        if (!this.deviceConfig.hidesResistanceIndicator()) {
            LinearLayout resistanceIndicatorLayout = (LinearLayout) this.findViewById(IdResources.layoutResistanceIndicator);
            ImageView resistanceIndicatorDial = (ImageView) this.findViewById(IdResources.dial);
            ImageView resistanceIndicatorUnits = (ImageView) this.findViewById(IdResources.dialValues);
            this.resistanceIndicator = new ResistanceIndicator(this, resistanceIndicatorLayout, resistanceIndicatorDial, resistanceIndicatorUnits, true);
            this.resistanceIndicator.setRange(this.deviceConfig.minResistance, this.deviceConfig.maxResistance);
        }

        // When rotation is allowed, the first layout is left to layoutForOrientation with the
        // current configuration. In forced portrait the shorter screen side is the width: 1080 by
        // 1920 pixels at ratio 1.78 gives a width of 1080 and a height of 606.
        if (!this.forcePortrait) {
            this.layoutForOrientation((Configuration) null);
        } else {
            DisplayMetrics metrics = this.getResources().getDisplayMetrics();
            int w = metrics.widthPixels;
            int h = metrics.heightPixels;
            if (h < w) {
                w = h;
            }

            int height = (int) ((float) w / this.videoRatio);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.videoContainer.getLayoutParams();
            params.height = height;
            this.videoContainer.setLayoutParams(params);
            h = height;
            int left = this.videoView.getLeft();
            int top = this.videoView.getTop();
            // layout() applies the bounds at once. The LayoutRunnable is posted to this thread's
            // queue, so it runs after onCreate returns.
            this.videoView.layout(left, top, w + left, h + top);
            Handler handler = new Handler();
            handler.post(new LayoutRunnable(this));
            // Only the map is visible at start, so the other three page containers are hidden.
            this.chartContainer.setVisibility(View.INVISIBLE);
            this.rankingContainer.setVisibility(View.INVISIBLE);
            this.settingsContainer.setVisibility(View.INVISIBLE);
        }

        this.avatarController = new AvatarController(this, null, this.profileImage);

        // The banner text marks two links with brackets; span positions are computed for the text without them
        final TextView bannerText = (TextView) findViewById(IdResources.bannerSubscribeText);
        String fullText = this.getString(R.string.playlist_banner_subscribe);
        // Each offset is shifted left by the number of brackets that come before it in the text.
        // For "Go [here] or [there]": the first span is 3 to 8 minus 1, so 7; the second is 13
        // minus 2, so 11, to 19 minus 3, so 16. In the stripped text "Go here or there" these
        // ranges cover exactly "here" and "there".
        int firstLinkStart = fullText.indexOf("[");
        int firstLinkEnd = fullText.indexOf("]", firstLinkStart) - 1;
        int secondLinkStart = fullText.indexOf("[", firstLinkEnd) - 2;
        int secondLinkEnd = fullText.indexOf("]", secondLinkStart) - 3;
        String strippedText = fullText.replace("[", "").replace("]", "");

        SpannableString spannedText = new SpannableString(strippedText);

        final SubscribeLinkSpan clickSpan = new SubscribeLinkSpan(this);
        final SubscribeLinkSpanSecond clickSpan2 = new SubscribeLinkSpanSecond(this);

        // Both spans are placed in the stripped text. The link movement method is needed for the
        // spans to receive clicks.
        spannedText.setSpan(clickSpan, firstLinkStart, firstLinkEnd, 33);
        spannedText.setSpan(clickSpan2, secondLinkStart, secondLinkEnd, 33);
        bannerText.setText(spannedText);
        bannerText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Tears down in a fixed order that keeps super.onDestroy last: avatar refresh, connection
     * task, shared listener, text to speech, analytics flush, video player, map controller,
     * treadmill, timer and external map view. Listener and context references on shared objects
     * that outlive the activity, such as SharedState and the connection manager, are cleared here.
     */
    @Override
    public void onDestroy() {
        AvatarController avatarController = this.avatarController;
        if (avatarController != null) {
            ScheduledFuture refreshFuture = avatarController.refreshFuture;
            if (refreshFuture != null) {
                // Cancelled with interruption allowed, so a refresh that is already running may be
                // interrupted.
                refreshFuture.cancel(true);
            }
            avatarController.listener = null;
            avatarController.context = null;
        }

        ConnectionTask connectionTask = this.connectionTask;
        if (connectionTask != null) {
            connectionTask.cancel();
            this.connectionTask.disconnect();
        }

        this.sharedState.listener = null;

        ResistanceIndicator resistanceIndicator = this.resistanceIndicator;
        if (resistanceIndicator != null) {
            // The engine is shut down before its field and the speech listener are cleared.
            TextToSpeech textToSpeech = resistanceIndicator.textToSpeech;
            if (textToSpeech != null) {
                textToSpeech.shutdown();
                resistanceIndicator.textToSpeech = null;
                resistanceIndicator.speechListener = null;
            }
        }

        Analytics.getInstance().flush();

        WorkoutController player = this.player;
        VideoPlayer videoPlayer = player.videoPlayer;
        // active is cleared first. The labelled block then releases whichever backend is in use,
        // and it leaves early when that backend was never created, which skips the surface and
        // listener reset.
        videoPlayer.active = false;
        release: {
            if (videoPlayer.usesVlc()) {
                // libVlc is static, so releasing and clearing it here affects every VideoPlayer,
                // not only this one.
                if (VideoPlayer.libVlc == null) {
                    break release;
                }
                videoPlayer.vlcPlayer.stop();
                videoPlayer.vlcPlayer.getVLCVout().detachViews();
                videoPlayer.vlcSurface = null;
                VideoPlayer.libVlc.release();
                VideoPlayer.libVlc = null;
            } else {
                MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
                if (mediaPlayer == null) {
                    break release;
                }
                mediaPlayer.stop();
                // The state goes to STOPPED after stop and to END after release, matching the
                // MediaPlayer states at each step.
                videoPlayer.state = VideoPlayer.State.STOPPED;
                videoPlayer.mediaPlayer.release();
                videoPlayer.state = VideoPlayer.State.END;
                videoPlayer.mediaPlayer = null;
            }
            if (videoPlayer.surface != null) {
                videoPlayer.surface = null;
            }
            videoPlayer.completionListener = null;
            videoPlayer.errorListener = null;
            videoPlayer.preparedListener = null;
            videoPlayer.reset();
        }

        // Every map object reference and the context are cleared, so the controller no longer
        // holds this activity or its map.
        MapController mapController = player.mapController;
        if (mapController != null) {
            mapController.googleMap = null;
            mapController.routePolyline = null;
            mapController.userMarker = null;
            mapController.ghostMarkers = null;
            mapController.progressPolyline = null;
            mapController.startMarker = null;
            mapController.endMarker = null;
            mapController.context = null;
        }

        // Only Treadmill devices get an explicit release here. Other equipment types are left as
        // they are.
        Equipment device = player.connectionManager.device;
        if (device != null && device instanceof Treadmill) {
            ((Treadmill) device).release();
        }

        // Cancelling the timer discards its scheduled tasks, and the field is cleared so the timer
        // is not reused.
        Timer timer = player.timer;
        if (timer != null) {
            timer.cancel();
            player.timer = null;
        }
        player.connectionManager.listener = null;

        ExternalDisplay externalDisplay = this.externalDisplay;
        if (externalDisplay != null) {
            MapView mapView = externalDisplay.mapView;
            if (mapView != null) {
                mapView.a();
            }
        }

        super.onDestroy();
    }

    /**
     * Has the same effect as toggleFullScreen, plus stopping any running fade of the two buttons.
     * Leaving full screen sets orientationState to -2 so updateLayout cannot skip the pass as an
     * unchanged orientation; the flag is then flipped and a layout is requested for the current
     * configuration.
     */
    public void onFullScreenClicked(View view) {
        videoPauseImage.setVisibility(View.GONE);
        fullScreenImage.setVisibility(View.GONE);
        this.videoPauseImage.clearAnimation();
        this.fullScreenImage.clearAnimation();
        if (fullScreen) {
            orientationState = -2;
        }
        fullScreen ^= true;

        layoutForOrientation((Configuration) null);
    }

    /**
     * Back is routed to onBackPressed and its distance rule. The volume keys change the music
     * stream with the system volume UI shown, and all three are consumed. Any other key returns
     * false and is not handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            return true;
        }
        return false;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (this.externalDisplay != null && this.externalDisplay.mapView != null) {
            this.externalDisplay.mapView.b();
        }
    }

    /**
     * Opens the profile list for the connection manager's current profile. The result arrives in
     * onActivityResult with request code 13, where result code 1 resumes the workout.
     */
    public void onManageProfileClicked(View view) {
        Intent intent = new Intent(this, ProfileListActivity.class);
        intent.putExtra("ProfileId", connectionManager.profileId);
        this.startActivityForResult(intent, 13);
    }

    /**
     * Reverses what onResume starts: sets paused, releases keep-screen-on for the video, stops the
     * avatar and session tracker, and tells the player whether the activity is finishing. A shown
     * external presentation is deactivated, and the auto-exit animator and pending callback are
     * discarded entirely, so no auto exit fires while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        Adjust.onPause();
        this.paused = true;

        videoView.setKeepScreenOn(false);
        if (this.avatarController != null) {
            this.avatarController.stop();
        }

        this.player.onHostPause(this.isFinishing());
        if (this.externalDisplay != null && this.externalDisplay.presentation != null) {
            this.externalDisplay.setActive(false);
        }

        this.sessionTracker.stop();
        if (this.autoExitAnimator != null) {
            this.autoExitAnimator.cancel();
            this.autoExitAnimator.removeAllListeners();
            this.autoExitAnimator = null;
        }

        if (this.autoExitHandler != null) {
            this.autoExitHandler.removeCallbacks(this.autoExitRunnable);
            this.autoExitHandler = null;
        }
    }

    /**
     * Follows the same rule as back after hiding the two buttons. It pauses when distance is above
     * zero, and otherwise finishes through the default back handling and stops the player.
     */
    public void onPauseClicked(View view) {
        videoPauseImage.setVisibility(View.GONE);
        fullScreenImage.setVisibility(View.GONE);
        int distance = this.currentDistance();
        if (distance > 0) {
            this.player.pause();
            this.updatePauseState(true);
        } else {
            super.onBackPressed();
            this.player.stop();
        }
    }

    /**
     * While BitGym is connected, the fragment is created once per activity and set up again on
     * every resume with the current session and device. It is placed in the frame only when newly
     * created, so it is never added twice. The cast needs the connection manager's device to be
     * BitGym equipment.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        if (this.connectionManager.isBitGymConnected()) {
            boolean created = false;
            if (this.bitGymFragment == null) {
                this.bitGymFragment = (BitGymFragment) Le.instantiate(this, BitGymFragment.class.getName());
                created = true;
            }

            this.bitGymFragment.setup(this.connectionManager.getBitGymSession(), (BitGymEquipment) this.connectionManager.device);
            ef transaction = this.getSupportFragmentManager().a();
            this.bitGymFrame = (FrameLayout) findViewById(IdResources.frameBitGym);
            this.bitGymFrame.setVisibility(View.VISIBLE);
            if (created) {
                transaction.a(IdResources.frameBitGym, this.bitGymFragment);
                transaction.a();
            }
        }
    }

    /**
     * Restarts what onPause stopped and resumes the controller directly: external display, loading
     * state, background flags, session recorder, connection manager, scanning, volume, video
     * playback and smoothing. It then starts the session tracker and refreshes the speed unit
     * label.
     */
    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
        this.hideSystemUi();
        this.connectionManager.attach(this);
        // restoredFromPause is set only when this resume follows an onPause and distance has
        // already been covered. A first resume, or a zero distance, leaves it unchanged.
        if (this.paused) {
            this.paused = false;
            if (this.currentDistance() > 0) {
                this.restoredFromPause = true;
            }
        }

        videoView.setKeepScreenOn(true);

        ExternalDisplay externalDisplay = this.externalDisplay;
        // Only an external display that has a presentation is reactivated and refreshed. Its map
        // controller and map view are resumed too.
        if (externalDisplay != null && externalDisplay.presentation != null) {
            externalDisplay.setActive(true);
            externalDisplay.refresh();
            externalDisplay.mapController.resume();
            MapView mapView = externalDisplay.mapView;
            if (mapView != null) {
                mapView.d();
            }
        }

        WorkoutController player = this.player;
        // A load still pending from earlier is reported again as LOADING_DATA.
        if (player.loadingPending) {
            player.setLoadingState(WorkoutController.LoadingState.LOADING_DATA);
        }

        player.hostPaused = false;
        if (player.mode == WorkoutController.Mode.MULTIPLAYER) {
            player.multiplayerResumed = true;
        }

        player.inBackground = false;
        player.sessionRecorder.resume();
        player.connectionManager.resume();
        Equipment device = player.connectionManager.device;
        // A device that is still connected is treated as a new primary connection, so the
        // connected handling runs again on every resume.
        if (device != null && device.connected) {
            player.setConnectionState(WorkoutController.ConnectionState.PRIMARY_CONNECTED);
            player.onPrimaryConnected();
        }

        // Scanning restarts on each resume unless the controller has disabled it.
        if (!player.scanDisabled) {
            player.connectionManager.startScan(player.scanCallback);
        }

        player.visible = true;

        AudioManager manager = (AudioManager) player.context.getSystemService(Context.AUDIO_SERVICE);
        // mute_video_sounds defaults to true, so videos start muted unless the rider turned that
        // off. Both volumes are set to 0 or 1, but only videoVolume is applied here.
        if (PreferenceManager.getDefaultSharedPreferences(player.context).getBoolean("mute_video_sounds", true)) {
            player.videoVolume = 0;
            player.audioVolume = 0;
        } else {
            player.videoVolume = 1;
            player.audioVolume = 1;
        }
        player.setVolume(player.videoVolume);

        Context context = player.context;
        if (context != null) {
            PreferenceManager.getDefaultSharedPreferences(context).getFloat("weightFloat", 70.0F);
        }

        VideoPlayer videoPlayer = player.videoPlayer;
        // The MediaPlayer backend is prepared again before play; the VLC backend is played
        // directly.
        videoPlayer.resumed = true;
        if (!videoPlayer.usesVlc()) {
            videoPlayer.prepare();
        }
        videoPlayer.play();

        ConnectionManager connectionManager = player.connectionManager;
        if (connectionManager != null) {
            Equipment primary = connectionManager.device;
            if (primary != null) {
                // Smoothing depends on the equipment type ordinal: 1, 4 and 5 get 0.25, 2 and 3
                // get 0.16, and any other ordinal keeps the previous factor.
                switch (primary.type.ordinal()) {
                    case 1:
                        player.smoothingFactor = 0.25F;
                        break;
                    case 2:
                    case 3:
                        player.smoothingFactor = 0.16F;
                        break;
                    case 4:
                    case 5:
                        player.smoothingFactor = 0.25F;
                        break;
                    default:
                        break;
                }
            }
        }

        this.sessionTracker.start();
        updateSpeedUnit();
    }

    @Override
    public void onStart() {
        super.onStart();
        DpUtils.notifyVisibilityChanged(this);
    }

    /**
     * A presentation still shown on the external display is dismissed and its reference cleared.
     * onStart and onStop both report the visibility change.
     */
    @Override
    public void onStop() {
        super.onStop();
        ExternalDisplay externalDisplay = this.externalDisplay;
        if (externalDisplay != null) {
            Presentation presentation = externalDisplay.shownPresentation;
            if (presentation != null) {
                String tag = ExternalDisplay.TAG;
                presentation.dismiss();
                externalDisplay.shownPresentation = null;
            }
        }

        DpUtils.notifyVisibilityChanged(this);
    }

    /**
     * System UI is hidden again on every focus change, as it is in onCreate and onResume.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        this.hideSystemUi();
    }

    /**
     * The setters below return the value they assign, as an assignment expression does.
     */
    public static boolean setControlsVisible(PlayActivity activity, boolean controlsVisible) {
        return activity.controlsVisible = controlsVisible;
    }

    public static boolean setMultiplayerStarted(PlayActivity activity, boolean multiplayerStarted) {
        return activity.multiplayerStarted = multiplayerStarted;
    }

    public static boolean setDiscoveryActive(PlayActivity activity, boolean discoveryActive) {
        return activity.discoveryActive = discoveryActive;
    }

    /**
     * Updates the profile icon for the primary connection. When connected, it shows the connected
     * icon and hides it. When disconnected, it shows the icon, hides pause and full screen, and
     * shows the left separator. If the controls are visible and the device disconnects, the
     * separator is hidden and then shown again, ending visible.
     */
    public static void updatePrimaryConnection(PlayActivity activity, boolean connected) {
        if (activity.profileImage != null) {
            activity.profileImage.setImageResource(connected
                    ? DrawableResources.ic_menu_primary_connected_96 : DrawableResources.ic_menu_primary_disconnected_96);
            activity.profileImage.setVisibility(connected ? View.GONE : View.VISIBLE);
            if (activity.controlsVisible) {
                activity.pauseLeftSeparator.setVisibility(View.GONE);
            }
        }

        if (!connected) {
            activity.videoPauseImage.setVisibility(View.GONE);
            activity.fullScreenImage.setVisibility(View.GONE);
            activity.pauseLeftSeparator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaving full screen sets orientationState to -2 first, so the next updateLayout does not
     * skip as an unchanged orientation. The flag is then flipped and a new layout is requested.
     */
    public static void toggleFullScreen(PlayActivity activity) {
        activity.videoPauseImage.setVisibility(View.GONE);
        activity.fullScreenImage.setVisibility(View.GONE);
        if (activity.fullScreen) {
            activity.orientationState = -2;
        }

        activity.fullScreen ^= true;
        activity.layoutForOrientation((Configuration) null);
    }

    public static boolean setExternalShowing(PlayActivity activity, boolean externalShowing) {
        return activity.externalShowing = externalShowing;
    }

    public final void hideVideoOverlay() {
        this.runOnUiThread(new HideOverlayRunnable(this));
    }

    /**
     * Posted through runOnUiThread, so any thread may call it.
     */
    public final void updatePauseState(boolean paused) {
        this.runOnUiThread(new PauseStateTask(this, paused));
    }

    /**
     * Fades the pause button, and the full-screen button where allowed, from alpha 0 to 1 over 600
     * ms, then posts PauseRunnable after withDelay milliseconds. The full-screen button is offered
     * only on API 23 or later, on tablets, in landscape (orientationState 2). Otherwise the right
     * separator is hidden.
     */
    public final void showVideoControls(int withDelay) {
        this.videoPauseImage.setAlpha(0.0F);
        this.fullScreenImage.setAlpha(0.0F);
        this.videoPauseImage.setVisibility(View.VISIBLE);
        this.pauseLeftSeparator.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= 23 && !this.smartphone && this.orientationState == 2) {
            this.fullScreenImage.setVisibility(View.VISIBLE);
            this.pauseRightSeparator.setVisibility(View.VISIBLE);
        } else {
            this.pauseRightSeparator.setVisibility(View.GONE);
        }

        this.videoPauseImage.animate().alpha(1.0F).setDuration(600L).setListener(null);
        this.fullScreenImage.animate().alpha(1.0F).setDuration(600L).setListener(null);
        this.controlsVisible = true;
        (new Handler()).postDelayed(new PauseRunnable(this), (long) withDelay);
    }

    /**
     * The short snackbar is anchored to the play frame.
     */
    public void showSnackbar(String message) {
        Snackbar.make(this.playFrame, message, Snackbar.LENGTH_SHORT).e();
    }

    /**
     * Does nothing when no task is pending. Otherwise it cancels and disconnects the task, clears
     * the field and resets the controller's connection state, so a later attempt starts fresh.
     */
    public void cancelConnectionTask() {
        ConnectionTask connectionTask = this.connectionTask;
        if (connectionTask != null) {
            connectionTask.cancel();
            this.connectionTask.disconnect();
            this.connectionTask = null;
            this.player.resetConnection();
        }
    }

    /**
     * Starts from the generic start text. It returns an empty string when the equipment type is
     * unknown, and a placement prompt for a treadmill not yet placed, whatever the type.
     */
    public final String buildStartText() {
        String startToResult = this.getString(R.string.start_to_train);
        Equipment.Type equipmentType = this.player.getEquipmentType();
        if (equipmentType == null) {
            return "";
        }
        Equipment primaryEquipment = this.connectionManager.device;
        if (primaryEquipment instanceof Treadmill && !primaryEquipment.placedOnEquipment) {
            return this.getString(R.string.training_place_device_on_equipment);
        }

        // The verb follows the type ordinal: 1 pedal, 2 run, 3 row, 4 and 5 run. Any other ordinal
        // keeps the generic text.
        switch (equipmentType.ordinal()) {
            case 1:
                startToResult = String.format(this.getString(R.string.start_to), this.getString(R.string.start_to_verb_pedal));
                break;
            case 2:
                startToResult = String.format(this.getString(R.string.start_to), this.getString(R.string.start_to_verb_run));
                break;
            case 3:
                startToResult = String.format(this.getString(R.string.start_to), this.getString(R.string.start_to_verb_row));
                break;
            case 4:
            case 5:
                startToResult = String.format(this.getString(R.string.start_to), this.getString(R.string.start_to_verb_run));
                break;
            default:
                break;
        }

        return startToResult;
    }

    /**
     * Called from onCreate, onResume and each focus change, so the flags are reapplied whenever
     * the system has shown the bars again.
     */
    public final void hideSystemUi() {
        this.getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    /**
     * The ghost view needs a connected device and the gap layout. The slip stream and avatar row
     * need only the mode check and a non-floating external display. The gap layout is shown except
     * on smartphones in portrait (orientation 1).
     */
    public final void initGhostsOverlay() {
        if (this.connectionManager.device != null && this.rootGapLayout != null) {
            WorkoutController.Mode mode = this.player.mode;
            // && binds tighter than ||, so this reads as MULTIPLAYER, or DEFAULT with ghosts
            // enabled.
            if (mode == WorkoutController.Mode.MULTIPLAYER || mode == WorkoutController.Mode.DEFAULT && this.ghostsEnabled) {
                this.ghostsView = new GhostsView(this, this.rootGapLayout, this.video.duration, this.connectionManager.device.type, false);
            }
        }

        WorkoutController.Mode mode = this.player.mode;
        if (mode == WorkoutController.Mode.MULTIPLAYER || mode == WorkoutController.Mode.DEFAULT && this.ghostsEnabled) {
            boolean floatingWindow = false;
            if (this.externalDisplay != null) {
                floatingWindow = this.externalDisplay.floating;
            }

            if (!floatingWindow) {
                this.slipStream = new SlipStreamAnimator(this, this.ghostsAvatarsLayout, this.slipStreamImage);
                this.ghostsAvatarsLayout.setVisibility(View.VISIBLE);
                if (!this.smartphone || this.getResources().getConfiguration().orientation != 1) {
                    this.rootGapLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Prefers the odometer's distance. Without one it truncates the controller's distance to int.
     */
    private int currentDistance() {
        Odometer odometer = this.player.odometer;
        return odometer != null ? odometer.getDistance() : (int) this.player.distance;
    }

    /**
     * Clicks do nothing until distance is above zero. After that they fade the controls in with a
     * 3000 ms delay for PauseRunnable, or cancel the running animations if the controls are
     * already visible.
     */
    public void onVideoClicked() {
        int distance = this.currentDistance();
        if (distance > 0) {
            if (!this.controlsVisible) {
                this.showVideoControls(3000);
            } else {
                this.videoPauseImage.clearAnimation();
                this.fullScreenImage.clearAnimation();
            }
        }
    }

    /**
     * Stores the cadence and speed labels for the equipment type and shows the speed label. For
     * ordinals 2, 4 and 5, a unit mode other than REGULAR_MODE shows '/' plus the per-distance
     * label as a pace; ordinal 3 uses the rowing speed label. A null type changes nothing.
     */
    public void updateSpeedUnit() {
        Equipment.Type equipmentType = this.player.getEquipmentType();
        StringConcat.concat("equipmentType is ", equipmentType);
        if (equipmentType != null) {
            switch (equipmentType.ordinal()) {
                case 1:
                    this.cadenceLabel = UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.CADENCE);
                    this.speedLabel = UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.SPEED);
                    break;
                case 2:
                    this.cadenceLabel = UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.CADENCE);
                    this.speedLabel = UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.SPEED);
                    this.speedLabel = UnitFormatter.unitMode == UnitFormatter.Mode.REGULAR_MODE ? UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.SPEED) : '/' + UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.DISTANCE_K);
                    break;
                case 3:
                    this.cadenceLabel = UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.CADENCE);
                    this.speedLabel = UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.SPEED_ROWING);
                    break;
                case 4:
                case 5:
                    this.cadenceLabel = UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.CADENCE);
                    this.speedLabel = UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.SPEED);
                    this.speedLabel = UnitFormatter.unitMode == UnitFormatter.Mode.REGULAR_MODE ? UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.SPEED) : '/' + UnitFormatter.getInstance().getLabel(UnitFormatter.Unit.DISTANCE_K);
                    break;
                default:
                    break;
            }

            this.speedUnitView.setText(speedLabel);
        }
    }

    /**
     * Acts only for tablet landscape (orientationState 2). In full screen it scales the video to
     * the display and collapses every other panel to zero. Out of full screen it forces
     * orientationState to -2 and calls updateLayout so the split layout is rebuilt.
     */
    public final void updateFullscreenLayout() {
        StringConcat.builder("setVideoFullscreenLandscape orientation ").append(this.orientationState).append(" smartphone ").append(this.smartphone)
                .append(" isfullscreen ").append(this.fullScreen).toString();
        new StringBuilder().append("updateLayout setfull ").append(this.orientationState == 2 ? "land" : "portrait")
                .append(" issmartphone ").append(this.smartphone).toString();
        if (this.orientationState == 2 && !this.smartphone) {
            this.landscapeLayoutActive = true;
            SlipStreamAnimator slipStream = this.slipStream;
            if (slipStream != null) {
                slipStream.setFullscreen(true);
            }
            Point point = new Point();
            Display defaultDisplay = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // The width comes from the real display size and the height from the application area
            // size, using the same Point object for both reads.
            defaultDisplay.getRealSize(point);
            int displayWidth = point.x;
            defaultDisplay.getSize(point);
            int displayHeight = point.y;
            this.positionVisualizer.measure(0, 0);
            this.pageButtonLayout.measure(0, 0);
            String fullscreenLog = "updateLayout setfull isfull " + this.fullScreen;
            if (this.fullScreen) {
                FrameLayout.LayoutParams chartParams = (FrameLayout.LayoutParams) this.chartContainer.getLayoutParams();
                chartParams.height = 0;
                chartParams.leftMargin = 0;
                chartParams.topMargin = 0;
                chartParams.width = 0;
                this.chartContainer.setLayoutParams(chartParams);
                FrameLayout.LayoutParams visualizerParams = (FrameLayout.LayoutParams) this.positionVisualizer.getLayoutParams();
                visualizerParams.leftMargin = 0;
                visualizerParams.topMargin = 0;
                visualizerParams.width = 0;
                this.positionVisualizer.setLayoutParams(visualizerParams);
                float ratio = this.videoRatio;
                float widthF = displayWidth;
                float heightF = displayHeight;
                float displayRatio = widthF / heightF;
                ViewGroup.LayoutParams videoParams = this.videoView.getLayoutParams();
                int videoHeight;
                int videoWidth;
                // The video is fitted inside the display. On 1920 by 1080 (ratio 1.78), a video
                // ratio of 1.33 gives 1436 by 1080, a ratio of 2.0 gives 1920 by 960, and an equal
                // ratio fills the display.
                if (ratio < displayRatio) {
                    videoWidth = (int) (heightF * ratio);
                    videoHeight = displayHeight;
                } else if (ratio > displayRatio) {
                    videoHeight = (int) (widthF / ratio);
                    videoWidth = displayWidth;
                } else {
                    videoWidth = displayWidth;
                    videoHeight = displayHeight;
                }
                videoParams.width = videoWidth;
                videoParams.height = videoHeight;
                // The video player gets both the video size and the full display size, with zero
                // offsets.
                this.player.videoPlayer.setVideoSize(videoWidth, videoHeight, displayWidth, displayHeight, 0, 0);
                FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) this.videoContainer.getLayoutParams();
                containerParams.height = videoHeight;
                containerParams.width = videoWidth;
                containerParams.gravity = Gravity.CENTER;
                containerParams.topMargin = 0;
                this.videoContainer.setLayoutParams(containerParams);
                this.videoView.setLayoutParams(videoParams);
                FrameLayout.LayoutParams mapParams = (FrameLayout.LayoutParams) this.mapFragment.getView().getLayoutParams();
                mapParams.height = 0;
                mapParams.leftMargin = 0;
                mapParams.topMargin = 0;
                mapParams.width = 0;
                this.mapFragment.getView().setLayoutParams(mapParams);
                FrameLayout.LayoutParams rankingParams = (FrameLayout.LayoutParams) this.rankingContainer.getLayoutParams();
                rankingParams.height = 0;
                rankingParams.leftMargin = 0;
                rankingParams.topMargin = 0;
                rankingParams.width = 0;
                this.rankingContainer.setLayoutParams(rankingParams);
                FrameLayout.LayoutParams settingsParams = (FrameLayout.LayoutParams) this.settingsContainer.getLayoutParams();
                settingsParams.height = 0;
                settingsParams.leftMargin = 0;
                settingsParams.topMargin = 0;
                settingsParams.width = 0;
                this.settingsContainer.setLayoutParams(settingsParams);
                FrameLayout.LayoutParams pageButtonParams = (FrameLayout.LayoutParams) this.pageButtonLayout.getLayoutParams();
                pageButtonParams.leftMargin = 0;
                pageButtonParams.topMargin = 0;
                pageButtonParams.width = 0;
                this.pageButtonLayout.setLayoutParams(pageButtonParams);
                this.showChartButton.setVisibility(View.GONE);
                this.chartFragment.setUserVisibleHint(true);
                this.chartContainer.setVisibility(View.VISIBLE);
                ExternalDisplay externalDisplay = this.externalDisplay;
                // The controller gets landscape with a zero page button height, because the page
                // buttons are collapsed in this layout.
                this.player.updateLayout(2, videoWidth, videoHeight, 0, externalDisplay != null && externalDisplay.floating);
            } else {
                // -2 never equals a real orientation, so the updateLayout call below always runs
                // instead of skipping.
                this.orientationState = -2;
                this.updateLayout(2, displayHeight, displayWidth);
            }
        }
    }

    public static SurfaceHolder setSurfaceHolder(PlayActivity activity, SurfaceHolder surfaceHolder) {
        return activity.surfaceHolder = surfaceHolder;
    }

    public static void saveTrainingModeFor(PlayActivity activity, WorkoutController.Mode mode) {
        activity.saveTrainingMode(mode);
    }

    public static SlipStreamAnimator setSlipStream(PlayActivity activity, SlipStreamAnimator slipStreamAnimator) {
        return activity.slipStream = slipStreamAnimator;
    }

    public void startTraining(WorkoutController.Mode mode) {
        startTraining(mode, null, null, null, -1, -1);
    }

    public static WorkoutController.LoadingState setLoadingState(PlayActivity activity, WorkoutController.LoadingState loadingState) {
        return activity.loadingState = loadingState;
    }

    /**
     * Removes any pending auto-exit callback before posting a new one, so at most one is queued.
     * new Handler() binds to the calling thread's looper, so this must run on a thread with a
     * looper.
     */
    public final void startAutoExitTimer(long timeout) {
        String message = "startAutoExitTimer " + timeout;

        if (this.autoExitHandler != null) {
            this.autoExitHandler.removeCallbacks(this.autoExitRunnable);
            this.autoExitHandler = null;
        }

        this.autoExitHandler = new Handler();
        this.autoExitHandler.postDelayed(this.autoExitRunnable, timeout);
    }

    public static void showVideoControlsFor(PlayActivity activity, int withDelay) {
        activity.showVideoControls(withDelay);
    }

    public static ConnectionTask setConnectionTask(PlayActivity activity, ConnectionTask connectionTask) {
        return activity.connectionTask = connectionTask;
    }

    public static String setHoverText(PlayActivity activity, String hoverText) {
        return activity.hoverText = hoverText;
    }

    public static WorkoutHolder setWorkoutHolder(PlayActivity activity, WorkoutHolder workoutHolder) {
        return activity.workoutHolder = workoutHolder;
    }

    public static AlertDialog setActiveDialog(PlayActivity activity, AlertDialog alertDialog) {
        return activity.activeDialog = alertDialog;
    }

    public static void startAutoExitTimerFor(PlayActivity activity, long timeout) {
        activity.startAutoExitTimer(timeout);
    }

    /**
     * The parameters are orientation, then height, then width, the same order updateLayout takes.
     */
    public static void updateLayoutFor(PlayActivity activity, int orientation, int height, int width) {
        activity.updateLayout(orientation, height, width);
    }

    public static WorkoutController.Mode setTrainingMode(PlayActivity activity, WorkoutController.Mode mode) {
        return activity.trainingMode = mode;
    }

    public static TimeAnimator setAutoExitAnimator(PlayActivity activity, TimeAnimator autoExitAnimator) {
        return activity.autoExitAnimator = autoExitAnimator;
    }

    /**
     * Sizes nothing itself. It registers a new global layout listener on the dimensions view with
     * the orientation taken from config, or from the current configuration when config is null. It
     * requires the dimensions view, so it is never called when portrait is forced.
     */
    public final void layoutForOrientation(Configuration config) {
        int orientation = (config == null ? this.getResources().getConfiguration() : config).orientation;
        this.dimensionsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, orientation));
    }

    /**
     * Lays out the video and page area for portrait (1), tablet landscape (2) or smartphone
     * landscape (2), then reports the resulting video size to the controller. It does nothing when
     * orientation already equals orientationState, which is why callers set -2 to force a pass. A
     * previous tablet full-screen layout is undone first.
     */
    public final void updateLayout(int orientation, int height, int width) {
        if (this.landscapeLayoutActive) {
            SlipStreamAnimator slipStream = this.slipStream;
            if (slipStream != null) {
                slipStream.setFullscreen(false);
            }

            this.landscapeLayoutActive = false;
        }
        StringConcat.builder("updateLayout: w:", width, " h:", height, " ratio:").append(this.videoRatio).toString();
        // A first call, with orientationState still -1, is marked as the first load, which decides
        // which containers are hidden further down.
        if (orientation != this.orientationState) {
            StringConcat.builder("orientation is ").append(this.orientationState).toString();
            boolean isFirstLoad = false;
            if (this.orientationState == -1) {
                isFirstLoad = true;
            }

            this.orientationState = orientation;
            this.positionVisualizer.measure(0, 0);
            int pvHeight = this.positionVisualizer.getMeasuredHeight();
            this.pageButtonLayout.measure(0, 0);
            int pageButtonHeight = this.pageButtonLayout.getMeasuredHeight();
            this.appLogo.setVisibility(View.GONE);
            int videoHeight;
            // In portrait the video takes the full width, and the rows below stack under it. Width
            // 1080 at ratio 1.78 gives a video height of 606; with a visualizer height of 100 the
            // page area starts at 706, and on a 1920 screen it is 1214 high.
            if (this.orientationState == 1) {
                videoHeight = (int) (width / this.videoRatio);

                FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) this.videoContainer.getLayoutParams();
                containerParams.height = videoHeight;
                containerParams.width = width;
                containerParams.topMargin = 0;
                containerParams.gravity = Gravity.TOP;
                this.videoContainer.setLayoutParams(containerParams);

                int left = this.videoView.getLeft();
                int top = this.videoView.getTop();
                this.videoView.layout(left, top, left + width, top + videoHeight);

                // The container carries the computed size, while the video view is set to wrap
                // content.
                this.videoView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                String underslot = "underslot is " + width + " " + videoHeight;
                FrameLayout.LayoutParams visualizerParams = (FrameLayout.LayoutParams) this.positionVisualizer.getLayoutParams();
                visualizerParams.leftMargin = 0;
                visualizerParams.topMargin = videoHeight;
                visualizerParams.width = width;
                this.positionVisualizer.setLayoutParams(visualizerParams);

                FrameLayout.LayoutParams pageButtonParams = (FrameLayout.LayoutParams) this.pageButtonLayout.getLayoutParams();
                pageButtonParams.leftMargin = 0;
                int contentTop = pvHeight + videoHeight;
                pageButtonParams.topMargin = contentTop;
                pageButtonParams.width = width;
                this.pageButtonLayout.setLayoutParams(pageButtonParams);

                FrameLayout.LayoutParams chartParams = (FrameLayout.LayoutParams) this.chartContainer.getLayoutParams();
                int contentHeight = height - contentTop;
                chartParams.height = contentHeight;
                chartParams.leftMargin = 0;
                chartParams.topMargin = contentTop;
                chartParams.width = width;
                this.chartContainer.setLayoutParams(chartParams);

                FrameLayout.LayoutParams mapParams = (FrameLayout.LayoutParams) this.mapFragment.getView().getLayoutParams();
                mapParams.height = contentHeight;
                mapParams.leftMargin = 0;
                mapParams.topMargin = contentTop;
                mapParams.width = width;
                this.mapFragment.getView().setLayoutParams(mapParams);
                FrameLayout.LayoutParams rankingParams = (FrameLayout.LayoutParams) this.rankingContainer.getLayoutParams();
                rankingParams.height = contentHeight;
                rankingParams.leftMargin = 0;
                rankingParams.topMargin = contentTop;
                rankingParams.width = width;
                this.rankingContainer.setLayoutParams(rankingParams);
                FrameLayout.LayoutParams settingsParams = (FrameLayout.LayoutParams) this.settingsContainer.getLayoutParams();
                settingsParams.height = contentHeight;
                settingsParams.leftMargin = 0;
                settingsParams.topMargin = contentTop;
                settingsParams.width = width;
                this.settingsContainer.setLayoutParams(settingsParams);
                this.showChartButton.setVisibility(View.VISIBLE);
                this.chartFragment.setUserVisibleHint(false);
                // Smartphone portrait hides heart rate, cadence and the gap bar, and moves the
                // hover message up by 20 dp. The visualizer and button rows wrap their content.
                if (this.smartphone) {
                    this.heartRateLayout.setVisibility(View.GONE);
                    this.cadenceLayout.setVisibility(View.GONE);
                    this.rootGapLayout.setVisibility(View.GONE);
                    int bottomMargin = DpUtils.dpToPx(this, 20);
                    FrameLayout.LayoutParams hoverParams = (FrameLayout.LayoutParams) this.hoverMessageView.getLayoutParams();
                    hoverParams.bottomMargin = bottomMargin;
                    this.hoverMessageView.setLayoutParams(hoverParams);
                    FrameLayout.LayoutParams resistanceParams = (FrameLayout.LayoutParams) this.resistanceIndicatorPermanent.getLayoutParams();
                    resistanceParams.bottomMargin = 0;
                    this.resistanceIndicatorPermanent.setLayoutParams(resistanceParams);
                    if (this.slopeLabel != null) {
                        this.slopeLabel.setVisibility(View.GONE);
                    }

                    visualizerParams.height = -2;
                    this.positionVisualizer.setLayoutParams(visualizerParams);
                    pageButtonParams.height = -2;
                    this.pageButtonLayout.setLayoutParams(pageButtonParams);
                }
                // The first load hides all three secondary containers. Later portrait passes hide
                // only the chart, leaving the selected ranking or settings page visible.
                if (isFirstLoad) {
                    this.chartContainer.setVisibility(View.INVISIBLE);
                    this.rankingContainer.setVisibility(View.INVISIBLE);
                    this.settingsContainer.setVisibility(View.INVISIBLE);
                } else {
                    this.chartContainer.setVisibility(View.INVISIBLE);
                }
                this.fullScreen = false;
            } else if (this.orientationState == 2) {
                if (!this.smartphone) {
                    int videoWidth;
                    int videoHeight2;
                    // Tablet landscape sizes the video from the screen. Above ratio 1.5, width
                    // 1280 gives 896 by 503; otherwise height 800 gives 750 by 600.
                    if (this.videoRatio > 1.5F) {
                        videoWidth = (int) ((double) width * 0.7);
                        videoHeight2 = (int) ((double) videoWidth / 1.78);
                    } else {
                        videoHeight2 = (int) ((double) height * 0.75);
                        videoWidth = (int) ((double) videoHeight2 * 1.25);
                    }

                    StringConcat.builder("video ratio : ").append(this.videoRatio).toString();

                    FrameLayout.LayoutParams chartParams = (FrameLayout.LayoutParams) this.chartContainer.getLayoutParams();
                    // The chart fills the strip under the video and visualizer. Height 800 with a
                    // 503 video and a 60 visualizer gives a chart 237 high starting at 563.
                    int chartHeight = height - videoHeight2 - pvHeight;
                    String chartHeightLog = "chartheight : " + chartHeight;
                    int chartTop = height - chartHeight;
                    chartParams.height = chartHeight;
                    chartParams.leftMargin = 0;
                    chartParams.topMargin = chartTop;
                    chartParams.width = width;
                    this.chartContainer.setLayoutParams(chartParams);

                    if (deviceConfig.isBranded()) {
                        FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) appLogo.getLayoutParams();
                        // For branded configurations the logo is lifted 24 pixels less than the
                        // chart height minus its own height.
                        logoParams.bottomMargin = chartParams.height - logoParams.height - 24;
                        appLogo.setLayoutParams(logoParams);

                        appLogo.setVisibility(View.VISIBLE);
                    }

                    FrameLayout.LayoutParams visualizerParams = (FrameLayout.LayoutParams) this.positionVisualizer.getLayoutParams();
                    // chartTop is the video height plus the visualizer height, so this gives back
                    // the video height, and the visualizer sits right under the video.
                    videoHeight = chartTop - pvHeight;
                    visualizerParams.leftMargin = 0;
                    visualizerParams.topMargin = videoHeight;
                    visualizerParams.width = videoWidth;
                    this.positionVisualizer.setLayoutParams(visualizerParams);

                    String sizeLog = "width test : " + videoWidth + " height test : " + videoHeight2 + " ???? width : " + videoWidth;
                    this.player.videoPlayer.setVideoSize(videoWidth, videoHeight2, videoWidth, videoHeight2, 0, 0);
                    FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) this.videoContainer.getLayoutParams();
                    containerParams.height = videoHeight2;
                    containerParams.width = videoWidth;
                    containerParams.topMargin = 0;
                    containerParams.gravity = Gravity.TOP;
                    this.videoContainer.setLayoutParams(containerParams);
                    int left = this.videoView.getLeft();
                    int top = this.videoView.getTop();
                    this.videoView.layout(left, top, left + videoWidth, top + videoHeight);

                    this.videoView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    FrameLayout.LayoutParams mapParams = (FrameLayout.LayoutParams) this.mapFragment.getView().getLayoutParams();
                    // Map, ranking, settings and the page buttons share the column to the right of
                    // the video, e.g. 1280 minus 896 gives 384 pixels, above the chart strip.
                    int sideWidth = width - videoWidth;
                    mapParams.height = chartTop;
                    mapParams.leftMargin = videoWidth;
                    mapParams.topMargin = 0;
                    mapParams.width = sideWidth;
                    this.mapFragment.getView().setLayoutParams(mapParams);

                    FrameLayout.LayoutParams rankingParams = (FrameLayout.LayoutParams) this.rankingContainer.getLayoutParams();
                    rankingParams.height = chartTop;
                    rankingParams.leftMargin = videoWidth;
                    mapParams.topMargin = 0;
                    rankingParams.topMargin = 0;
                    rankingParams.width = sideWidth;
                    this.rankingContainer.setLayoutParams(rankingParams);
                    FrameLayout.LayoutParams settingsParams = (FrameLayout.LayoutParams) this.settingsContainer.getLayoutParams();
                    settingsParams.height = chartTop;
                    settingsParams.leftMargin = videoWidth;
                    settingsParams.topMargin = 0;
                    settingsParams.width = sideWidth;
                    this.settingsContainer.setLayoutParams(settingsParams);
                    FrameLayout.LayoutParams pageButtonParams = (FrameLayout.LayoutParams) this.pageButtonLayout.getLayoutParams();
                    pageButtonParams.leftMargin = videoWidth;
                    pageButtonParams.topMargin = chartTop - pageButtonHeight;
                    pageButtonParams.width = sideWidth;
                    this.pageButtonLayout.setLayoutParams(pageButtonParams);
                    this.showChartButton.setVisibility(View.GONE);
                    this.chartFragment.setUserVisibleHint(true);
                    this.chartContainer.setVisibility(View.VISIBLE);
                    // In landscape the chart is always visible and its button hidden. A later pass
                    // that finds CHART selected therefore switches to the map through its button.
                    if (isFirstLoad) {
                        this.rankingContainer.setVisibility(View.INVISIBLE);
                        this.settingsContainer.setVisibility(View.INVISIBLE);
                    } else if (this.currentPage == PlayActivity.PageTab.CHART) {
                        View v = this.findViewById(IdResources.showMap);
                        this.onChangePage(v);
                    }

                    this.fullScreen = false;
                    // From here on, width holds the video width, which is the value reported to
                    // the controller.
                    width = videoWidth;
                } else {
                    // Smartphone landscape makes the video fill the screen and collapses every
                    // panel. The gap bar is shown when ghosts apply and the external display is
                    // not floating. It counts as full screen and reports zero sizes.
                    FrameLayout.LayoutParams dimensionsParams = (FrameLayout.LayoutParams) this.dimensionsLayout.getLayoutParams();
                    int decorHeight = dimensionsParams.height;
                    int decorWidth = dimensionsParams.width;
                    StringConcat.builder("smart w : ", decorWidth, " / h : ", decorHeight, " / top : ").append(this.videoView.getTop()).toString();
                    FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) this.videoContainer.getLayoutParams();
                    containerParams.height = decorHeight;
                    containerParams.width = decorWidth;
                    this.videoContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    this.videoView.getLeft();
                    this.videoView.getTop();
                    this.videoView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    int bottomMargin = DpUtils.dpToPx(this, 50);
                    FrameLayout.LayoutParams hoverParams = (FrameLayout.LayoutParams) this.hoverMessageView.getLayoutParams();
                    hoverParams.bottomMargin = bottomMargin;
                    this.hoverMessageView.setLayoutParams(hoverParams);
                    FrameLayout.LayoutParams resistanceParams = (FrameLayout.LayoutParams) this.resistanceIndicatorPermanent.getLayoutParams();
                    resistanceParams.bottomMargin = bottomMargin;
                    this.resistanceIndicatorPermanent.setLayoutParams(resistanceParams);
                    if (this.powerView != null) {
                        this.powerView.setVisibility(View.VISIBLE);
                    }

                    if (this.slopeLabel != null) {
                        this.slopeLabel.setVisibility(View.VISIBLE);
                    }

                    // These params are changed in place without calling setLayoutParams.
                    FrameLayout.LayoutParams visualizerParams = (FrameLayout.LayoutParams) this.positionVisualizer.getLayoutParams();
                    visualizerParams.height = 0;
                    visualizerParams.width = 0;
                    FrameLayout.LayoutParams layoutParamspageButton = (FrameLayout.LayoutParams) this.pageButtonLayout.getLayoutParams();
                    layoutParamspageButton.height = 0;
                    layoutParamspageButton.width = 0;
                    FrameLayout.LayoutParams chartParams = (FrameLayout.LayoutParams) this.chartContainer.getLayoutParams();
                    chartParams.height = 0;
                    chartParams.width = 0;
                    FrameLayout.LayoutParams mapParams = (FrameLayout.LayoutParams) this.mapFragment.getView().getLayoutParams();
                    mapParams.height = 0;
                    mapParams.width = 0;
                    FrameLayout.LayoutParams rankingParams = (FrameLayout.LayoutParams) this.rankingContainer.getLayoutParams();
                    rankingParams.height = 0;
                    rankingParams.width = 0;
                    FrameLayout.LayoutParams settingsParams = (FrameLayout.LayoutParams) this.settingsContainer.getLayoutParams();
                    settingsParams.height = 0;
                    settingsParams.width = 0;
                    boolean externalFloating = false;
                    if (this.externalDisplay != null) {
                        externalFloating = this.externalDisplay.floating;
                    }

                    if (!externalFloating && (this.player.mode == WorkoutController.Mode.DEFAULT && this.ghostsEnabled || this.player.mode == WorkoutController.Mode.MULTIPLAYER)) {
                        this.rootGapLayout.setVisibility(View.VISIBLE);
                    }

                    this.fullScreen = true;
                    width = 0;
                    videoHeight = 0;
                }
            } else {
                width = 0;
                videoHeight = 0;
            }

            // The controller gets the final orientation, the video size, the page button height
            // and whether the external display floats.
            this.player.updateLayout(orientation, width, videoHeight, pageButtonHeight, this.externalDisplay != null && this.externalDisplay.floating);
        }
    }

    /**
     * Does nothing if the page is already shown. Otherwise the map hint is raised and, outside
     * landscape, the chart hint dropped. Then the chosen container is shown and the others hidden,
     * and the controller is notified. In landscape the chart container stays visible beside any
     * page.
     */
    public final void showPage(PlayActivity.PageTab tab) {
        if (this.currentPage == tab) {
            return;
        }

        this.currentPage = tab;
        this.mapFragment.setUserVisibleHint(true);
        if (this.orientationState != 2) {
            this.chartFragment.setUserVisibleHint(false);
        }

        // The cases follow PageTab's declaration order (0 CHART, 1 RANKING, 2 MAP, 3 SETTINGS), so
        // reordering the enum would change which page each case shows.
        switch (this.currentPage.ordinal()) {
            case 0:
                this.chartContainer.setVisibility(View.VISIBLE);
                this.rankingContainer.setVisibility(View.INVISIBLE);
                this.settingsContainer.setVisibility(View.INVISIBLE);
                this.mapFragment.getView().setVisibility(View.INVISIBLE);
                this.chartFragment.setUserVisibleHint(true);
                break;
            case 1:
                if (this.orientationState != 2) {
                    this.chartContainer.setVisibility(View.INVISIBLE);
                }

                this.rankingContainer.setVisibility(View.VISIBLE);
                this.rankingFragment.setMode(this.player.mode);
                this.settingsContainer.setVisibility(View.INVISIBLE);
                this.mapFragment.getView().setVisibility(View.INVISIBLE);
                this.rankingFragment.setUserVisibleHint(true);
                break;
            case 2:
                if (this.orientationState != 2) {
                    this.chartContainer.setVisibility(View.INVISIBLE);
                }

                this.rankingContainer.setVisibility(View.INVISIBLE);
                this.settingsContainer.setVisibility(View.INVISIBLE);
                this.mapFragment.getView().setVisibility(View.VISIBLE);
                this.mapFragment.setUserVisibleHint(true);
                break;
            case 3:
                if (this.orientationState != 2) {
                    this.chartContainer.setVisibility(View.INVISIBLE);
                }

                this.rankingContainer.setVisibility(View.INVISIBLE);
                this.mapFragment.getView().setVisibility(View.INVISIBLE);
                this.settingsContainer.setVisibility(View.VISIBLE);
                this.settingsFragment.setUserVisibleHint(true);
        }

        this.player.onPageChanged();
    }

    /**
     * Stores the message, then posts a show task, or a clear task when the message is null. The
     * same text is copied to the external display, and it is shown or hidden there only once that
     * display has a hover view, on the UI thread of the display's own activity.
     */
    public static void showHoverMessage(PlayActivity activity, String message, boolean forceShow) {
        activity.hoverText = message;

        if (activity.hoverText != null) {
            activity.runOnUiThread(new HoverMessageTask(activity, forceShow, 5000));
        } else {
            activity.runOnUiThread(new HoverMessageClearTask(activity));
        }

        ExternalDisplay externalDisplay = activity.externalDisplay;
        if (externalDisplay != null) {
            String hoverText = activity.hoverText;
            externalDisplay.hoverText = hoverText;
            if (externalDisplay.hoverView != null) {
                if (hoverText != null) {
                    ((Activity) externalDisplay.context).runOnUiThread(new ExternalDisplayShowHover(externalDisplay, hoverText, forceShow));
                } else {
                    ((Activity) externalDisplay.context).runOnUiThread(new ExternalDisplayHideHover(externalDisplay));
                }
            }
        }
    }

    /**
     * When the display manager reports a restriction, only the restricted-start runnable is
     * posted. Otherwise the workout start task is posted with all arguments. Both run through
     * runOnUiThread.
     */
    public void startTraining(WorkoutController.Mode mode, String title, String subtitle, String details, int primaryValue, int secondaryValue) {
        if (this.displayManager.isRestricted(this)) {
            runOnUiThread(new RestrictedStartRunnable(this));
        } else {
            runOnUiThread(new StartWorkoutTask(this, mode, title, subtitle, details, primaryValue, secondaryValue));
        }
    }

    /**
     * Only SHOWCASE is stored as showcase; every other mode is stored as default, which onCreate
     * reads back as DEFAULT. apply() writes asynchronously.
     */
    public final void saveTrainingMode(WorkoutController.Mode mode) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        if (mode == WorkoutController.Mode.SHOWCASE) {
            editor.putString("trainingMode", "showcase");
        } else {
            editor.putString("trainingMode", "default");
        }
        editor.apply();
    }

    /**
     * showPage switches on the ordinal of this enum, so the order of the constants is part of its
     * behaviour.
     */
    private enum PageTab {
        CHART,
        RANKING,
        MAP,
        SETTINGS;

        private PageTab() {
        }
    }
}
