/*
 * Runs the main screen: a navigation drawer, an action-bar menu with search, and one fragment
 * container into which drawer clicks, menu items, deep links, fragment callbacks and child-screen
 * results are routed. State is shared with process-wide managers for the user, equipment,
 * subscriptions and downloads, and with callback classes that reach this activity's fields through
 * the static accessors. onCreate wires the managers, starts sign-in and posts the first fragment;
 * onCreateOptionsMenu binds the menu items and only then acts on a deep link. onResume sets
 * disconnectOnPause, which flows that open other screens clear so that onPause keeps the equipment
 * connected. showFragment manages the back stack, the drawer and the kiosk timeout.
 */
package com.jalrilia.trainingapps.helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.design.internal.SnackbarContentLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.appcompat.R;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.google.android.gms.maps.model.LatLng;
import com.jalrilia.api.helper.JalriliaApplication;
import com.jalrilia.trainingapps.helper.activity.play.PlayActivity;
import com.jalrilia.trainingapps.helper.activity.play.ProfileTrainingActivity;
import com.jalrilia.trainingapps.helper.preference.FragmentPreferences;
import com.jalrilia.trainingapps.helper.profile.ProfileDetailsActivity;
import com.jalrilia.trainingapps.helper.profile.ProfileListActivity;
import com.jalrilia.trainingapps.helper.profile.info.EquipmentDataActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityDao;
import unnamed.ActivityDatabase;
import unnamed.ActivityDetailsFragment;
import unnamed.ActivityStore;
import unnamed.ActivitySummary;
import unnamed.ApiClient;
import unnamed.ApiErrorCallback;
import unnamed.ApiErrorListener;
import unnamed.AutoPlayVideoTask;
import unnamed.BackStackEntry;
import unnamed.BackgroundSchedulers;
import unnamed.BreakActivitiesClickListener;
import unnamed.CancelDeleteTrainingClickListener;
import unnamed.ConnectionsFragment;
import unnamed.DbStatement;
import unnamed.DbUpdateStatement;
import unnamed.DeepLink;
import unnamed.DeepLinkRunnable;
import unnamed.DeepLinkType;
import unnamed.DeleteTrainingClickListener;
import unnamed.DevUtils;
import unnamed.DownloadCallback;
import unnamed.DownloadClient;
import unnamed.DownloadClientConfig;
import unnamed.DownloadClientImpl;
import unnamed.DownloadController;
import unnamed.DownloadEventListener;
import unnamed.DownloadListener;
import unnamed.DownloadNotifier;
import unnamed.DownloadObserver;
import unnamed.DownloadableVideoFragment;
import unnamed.Downloader;
import unnamed.DrawableCompatLoader;
import unnamed.DrawerAdminCancelClickListener;
import unnamed.DrawerAdminCodeClickListener;
import unnamed.DrawerToggle;
import unnamed.Equipment;
import unnamed.EquipmentCallback;
import unnamed.EquipmentConnectedRunnable;
import unnamed.EquipmentDisconnectedRunnable;
import unnamed.EquipmentErrorRunnable;
import unnamed.EquipmentHelpPopup;
import unnamed.EquipmentListener;
import unnamed.EquipmentManager;
import unnamed.FeedFragment;
import unnamed.FeedbackCallback;
import unnamed.FeedbackSender;
import unnamed.FeedbackSource;
import unnamed.FilterDialog;
import unnamed.FilterDialogCallback;
import unnamed.GeonauteCallback;
import unnamed.GeonauteListener;
import unnamed.GeonauteLoginRunnable;
import unnamed.GeonauteManager;
import unnamed.GeonauteRefreshRunnable;
import unnamed.HomepageTarget;
import unnamed.HttpDownloader;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.ImageRequest;
import unnamed.InactivityTimeoutRunnable;
import unnamed.InfoFragment;
import unnamed.InitialFragmentRunnable;
import unnamed.KeepLogClickListener;
import unnamed.LifecycleHelper;
import unnamed.LocalVideoCallback;
import unnamed.LocalVideoListFragment;
import unnamed.LocalVideoListener;
import unnamed.LogActivitiesClickListener;
import unnamed.LoginCallback;
import unnamed.LoginListener;
import unnamed.LoginManager;
import unnamed.LoginManagerCallback;
import unnamed.LoginManagerListener;
import unnamed.LoginRefreshRunnable;
import unnamed.MainDrawerToggle;
import unnamed.MainThreadScheduler;
import unnamed.ManageVideoClickListener;
import unnamed.MapCluster;
import unnamed.MapClusterManager;
import unnamed.MenuAdminCancelClickListener;
import unnamed.MenuAdminCodeClickListener;
import unnamed.MultiplayerManager;
import unnamed.MultiplayerResumeRunnable;
import unnamed.MultiplayerSession;
import unnamed.MultiplayerSessionsCallback;
import unnamed.MultiplayerSessionsListener;
import unnamed.MultiplayerSessionsTask;
import unnamed.NotificationCenterFragment;
import unnamed.OpenPlaylistsRunnable;
import unnamed.OptionsMenuHelper;
import unnamed.PendingUploadManager;
import unnamed.PermissionHelper;
import unnamed.PlayResultRunnable;
import unnamed.Playlist;
import unnamed.PlaylistListFragment;
import unnamed.PreRateDialog;
import unnamed.PreRateDialogCallback;
import unnamed.PreRateDialogShowListener;
import unnamed.ProfileEquipment;
import unnamed.ProfileHelpPopup;
import unnamed.ProfileSelector;
import unnamed.ProfileSelectorCallback;
import unnamed.ProfileSelectorListener;
import unnamed.PushRegistration;
import unnamed.RateAppDialog;
import unnamed.RateAppDialogCallback;
import unnamed.RateAppManager;
import unnamed.RateReportIssueCallback;
import unnamed.RedeemCallback;
import unnamed.RedeemCodeWatcher;
import unnamed.RedeemListener;
import unnamed.RedeemRequest;
import unnamed.RedeemThread;
import unnamed.RemoveLogClickListener;
import unnamed.ReportIssueCallback;
import unnamed.ReportIssueDialog;
import unnamed.ResColor;
import unnamed.ResDrawable;
import unnamed.ResId;
import unnamed.ResLayout;
import unnamed.ResMenu;
import unnamed.ResString;
import unnamed.ResetDbClickListener;
import unnamed.SearchFocusChangeListener;
import unnamed.SearchSuggestionListener;
import unnamed.SearchSuggestionsAdapter;
import unnamed.SegmentListFragment;
import unnamed.SegmentListener;
import unnamed.SendLogClickListener;
import unnamed.SharedStatement;
import unnamed.ShowRedeemDialogRunnable;
import unnamed.ShowSubscriptionRunnable;
import unnamed.SingleSource;
import unnamed.SnackbarActionListener;
import unnamed.SubscriptionCallback;
import unnamed.SubscriptionListener;
import unnamed.SubscriptionManager;
import unnamed.SubscriptionPicker;
import unnamed.SubscriptionPickerCallback;
import unnamed.SubscriptionRequiredRunnable;
import unnamed.SubscriptionTarget;
import unnamed.SupportFragment;
import unnamed.SupportFragmentManager;
import unnamed.SupportFragmentManagerImpl;
import unnamed.SupportFragmentTransaction;
import unnamed.SwarmCallback;
import unnamed.SwarmListener;
import unnamed.SwarmTask;
import unnamed.TextHelper;
import unnamed.TrainingActivity;
import unnamed.TrainingDetailsFragment;
import unnamed.TrainingLogFragment;
import unnamed.TrainingMode;
import unnamed.TrainingModeList;
import unnamed.TrainingModeListFragment;
import unnamed.UnitFormatter;
import unnamed.UpdateUserInfoRunnable;
import unnamed.UploadDialog;
import unnamed.UploadDialogCallback;
import unnamed.UploadDialogShowListener;
import unnamed.UserListener;
import unnamed.UserManager;
import unnamed.UserProfileFragment;
import unnamed.UserStats;
import unnamed.UserStatsCallback;
import unnamed.UserStatsListener;
import unnamed.UserStatsTask;
import unnamed.UserStatusUiRunnable;
import unnamed.Video;
import unnamed.VideoDownloadManager;
import unnamed.VideoInfo;
import unnamed.VideoList;
import unnamed.VideoListFragment;
import unnamed.VideoLoadCallback;
import unnamed.VideoLoadListener;
import unnamed.VideoMapFragment;
import unnamed.WhatsNewCallback;
import unnamed.WhatsNewListener;

/**
 * Implements the listener interfaces of its list, log, map and search components, so those
 * components call back here to navigate; most of these callbacks end in showFragment or in
 * starting a child activity.
 */
public class MainActivity extends AppCompatActivity implements
    VideoListFragment.VideoListener, SegmentListener,
    VideoListFragment.PlaylistListener, TrainingModeListFragment.TrainingModeListener, UserListener,
    TrainingLogFragment.TrainingLogListener, SearchView.OnQueryTextListener,
    MapClusterManager.ClusterClickListener, MapClusterManager.MapClickListener {

  public static final String TAG = "MainActivity";

  /**
   * Stored in pendingLoginAction when redeem or subscribe is tapped while signed out, and exposed
   * to the login callback through getPendingLoginAction and setPendingLoginAction.
   */
  public enum LoginAction {
    REDEEM,
    SUBSCRIBE
  }

  /**
   * Held in pendingExport between a storage permission request and its result;
   * onRequestPermissionsResult replays the matching export or download and then sets it back to
   * NONE.
   */
  public enum PermissionAction {
    NONE, EXPORT_TCX, EXPORT_GPX, DOWNLOAD_VIDEO
  }

  public enum SubscriptionAction {
    SUBSCRIBE, SUBCRIPTION
  }

  /**
   * Shared user session; its logged-in state gates sign-in, subscribe, redeem, the rating prompt,
   * the upload prompt and the drawer header throughout this activity.
   */
  public UserManager userManager = UserManager.getInstance();

  /**
   * Assigned in onCreate from the shared instance, so it is null until then; onCreate also gives
   * it the application context and the cached subscription info.
   */
  public SubscriptionManager subscriptionManager;
  /**
   * Set only in onCreate and only for the GEONAUTE app type, so it stays null for other app types;
   * signOut and the sign-out login result test it for null, while signIn reads it only inside its
   * GEONAUTE branch.
   */
  public GeonauteManager geonauteManager;
  /**
   * Read from the launch intent in onCreate and passed to the notification center by
   * openNotificationsIfNeeded when it is non-empty.
   */
  public String notificationUrlScheme;
  /**
   * Read from the launch intent in onCreate together with fromIntentFilter; both reach the
   * callbacks through the static accessors.
   */
  public String intentFilterUrlScheme;
  /**
   * True until showFragment commits its first fragment, which is the only fragment kept off the
   * back stack.
   */
  public boolean firstFragment = true;
  public SupportFragmentManager fragmentManager;
  /**
   * The transaction of the latest showFragment call; a new one is begun for each fragment shown.
   */
  public SupportFragmentTransaction fragmentTransaction;
  /**
   * A MainDrawerToggle built in onCreate; onOptionsItemSelected offers it each item first, and its
   * indicator is resynced in onPostCreate and after a configuration change.
   */
  public DrawerToggle drawerToggle;

  /**
   * Custom drawer layout; besides the usual drawer calls it takes setContentTouchEvent, which
   * resetDrawerLock switches off when it releases the drawer.
   */
  public CustomDrawerLayout drawerLayout;
  public LinearLayout leftDrawer;
  /**
   * Both titles start as the activity title in onCreate; setTitle later replaces title and pushes
   * it to the action bar, while drawerTitle keeps the original.
   */
  public CharSequence drawerTitle;
  public CharSequence title;

  /**
   * Read by onPause to decide whether to disconnect the equipment; onResume sets it back to true.
   */
  public boolean disconnectOnPause;
  /**
   * Set by showSubscription and cleared by the play, training-mode and segment flows and at the
   * start of every options item; onResume refreshes subscriptions when it is set for a signed-in
   * user.
   */
  public boolean subscriptionRefresh;
  /**
   * This activity itself, set in onCreate; it is null before that, which showUserStats checks
   * before loading the avatar.
   */
  public Context context;

  /**
   * The bundle onCreate received: null on a fresh start, which is the only case in which the first
   * fragment is posted.
   */
  public Bundle savedState;

  public boolean openPlaylistOnLoad;

  /**
   * While true, back presses, drawer row clicks and showFragment leave the drawer open;
   * resetDrawerLock sets it to false when it releases a locked-open drawer.
   */
  public boolean drawerLocked;

  /**
   * This and the menu item fields below stay null until onCreateOptionsMenu binds them, which is
   * why the visibility setters test for null first.
   */
  public MenuItem searchMenuItem;
  /**
   * Set through setAutoPlayUrl and parsed by handleDeepLink once the menu exists; null means there
   * is no link to act on.
   */
  public String autoPlayUrl;
  public Menu optionsMenu;

  public MenuItem manageProfileMenuItem;

  public MenuItem signInMenuItem;
  public MenuItem signOutMenuItem;
  public MenuItem filterMenuItem;
  public MenuItem resumeTrainingMenuItem;
  public MenuItem exportTrainingMenuItem;
  public MenuItem preferenceMenuItem;
  public MenuItem helpMenuItem;
  public MenuItem reportIssueMenuItem;
  public MenuItem myGeonauteMenuItem;
  public MenuItem activityJalriliaMenuItem;
  public MenuItem deleteTrainingMenuItem;
  public MenuItem refreshActivitiesMenuItem;

  /**
   * Confirmation dialog exposed to the callbacks through getConfirmDialog and setConfirmDialog.
   */
  public AlertDialog confirmDialog;
  /**
   * Dialog set by the callbacks through setPendingDialog and dismissed in onPause; the field
   * itself keeps the reference.
   */
  public AlertDialog pendingDialog;
  public FrameLayout fragmentContainer;

  /**
   * Rebuilt on every onResume and detached from this activity in onPause; the manage-profile
   * actions use it only when there are several profiles.
   */
  public ProfileSelector profileSelector;

  /**
   * Read from the launch intent; with a signed-in user, openNotificationsIfNeeded opens the
   * notification center when it is true.
   */
  public boolean fromNotification;
  public boolean fromIntentFilter;
  /**
   * Set by getDisciplines when the equipment category is unknown and consumed by the next
   * onResume, which then refreshes a visible video list.
   */
  public boolean equipmentUnknown;
  /**
   * Handler that holds the pending inactivity timeout, or null when none is pending; onPause in
   * kiosk mode and scheduleInactivityTimeout cancel through it.
   */
  public Handler hideHandler;

  /**
   * One runnable reused for every inactivity timeout, so removeCallbacks with it cancels whichever
   * post is pending.
   */
  public Runnable hideRunnable;

  public EquipmentHelpPopup equipmentHelpPopup;

  public ProfileHelpPopup profileHelpPopup;

  /**
   * Created in onCreate with this activity as its context; signIn reads its loginUrl for the web
   * sign-in screen, and signOut re-points its URLs.
   */
  public LoginManager loginManager;

  /**
   * Named for the homepage row, but after the first highlight it tracks whichever drawer row is
   * highlighted; see highlightDrawerItem.
   */
  public TextView homepageTextView;
  public TextView drawerConnectionTextView;
  public LinearLayout drawerUserInfoLayout;

  /**
   * Default shared preferences, set in onCreate and returned by getDefaultPreferences.
   */
  public SharedPreferences preferences;

  /**
   * True between onResume and onPause; read through isActivityResumed.
   */
  public boolean resumed;

  /**
   * Guard for joinSwarm: while it is true, further join requests are ignored.
   */
  public boolean swarmRequested;
  /**
   * A swarm code that onResume joins in kiosk mode, subject to the swarmRequested guard.
   */
  public String pendingSwarmCode;

  public PermissionHelper permissionHelper;

  public boolean trainingLogMode;

  /**
   * Set when the preferences screen opens, so the next onResume runs checkDebugPermissions once
   * and clears it.
   */
  public boolean preferencesOpened;

  public boolean subscriptionShown;

  /**
   * False while resumed and true after onPause; the callbacks read it through isDialogDismissed.
   */
  public boolean dialogDismissed;

  /**
   * When true, single-player starts and resumed trainings pass an AutoPlay extra to the play
   * screen.
   */
  public boolean autoPlayEnabled;

  /**
   * Set in kiosk mode when a user playlist is selected; the callbacks read it through
   * isRateAppPending.
   */
  public boolean rateAppPending;

  public AutoPlayVideoTask autoPlayTask;
  /**
   * Non-cancellable progress dialog shown during sign-in, code login and redeem; onPause hides it
   * and onResume shows it again while this field still holds it.
   */
  public ProgressDialog progressDialog;
  public TextView usernameTextView;
  public ImageView userAvatarImageView;
  public TextView totalDistanceTextView;
  public TextView totalDurationTextView;
  public TextView subscriptionTextView;
  public TextView myConnectionsTextView;
  public TextView notificationCenterTextView;

  public TextView userVideoTextView;

  public TextView userPlaylistsTextView;

  public View subscribeView;
  public SubscriptionPicker subscriptionPicker;
  /**
   * Created with the redeem dialog in onClick and read when its submit button is clicked, so
   * submit depends on the dialog having been built.
   */
  public EditText redeemCodeField;
  /**
   * Read by the callbacks through getSubscriptionAction.
   */
  public SubscriptionAction subscriptionAction;
  public LoginAction pendingLoginAction;
  public SearchView searchView;
  public LifecycleHelper lifecycleHelper;
  public OptionsMenuHelper optionsMenuHelper;
  public RateAppDialog rateAppDialog;
  /**
   * Report dialog built alongside the rating prompt in onCreate, with its subject fixed;
   * sendFeedback falls back to it when reportIssueDialog is null.
   */
  public ReportIssueDialog rateReportIssueDialog;
  /**
   * Report dialog rebuilt on every showReportIssueDialog call; sendFeedback prefers it over the
   * rating one.
   */
  public ReportIssueDialog reportIssueDialog;
  public PreRateDialog preRateDialog;

  public EquipmentManager equipmentManager = EquipmentManager.getInstance();
  public AppConfig appConfig = AppConfig.getInstance();
  /**
   * Starts as NONE; setPendingPermissionAction sets it and onRequestPermissionsResult resets it
   * after any request-0 result.
   */
  public PermissionAction pendingExport = PermissionAction.NONE;
  public RateAppManager rateAppManager;
  public PendingUploadManager pendingUploadManager;
  public VideoDownloadManager downloadManager;

  /**
   * Each listener below is built in the constructor around this activity and handed to the
   * matching manager, task or dialog.
   */
  public RedeemListener redeemListener;
  public LoginListener loginListener;
  public UserStatsListener userStatsListener;
  public SubscriptionListener subscriptionListener;
  public LocalVideoListener localVideoListener;
  public LoginManagerListener loginManagerListener;
  public GeonauteListener geonauteListener;
  public VideoLoadListener videoLoadListener;
  public MultiplayerManager multiplayerManager;
  public Playlist currentPlaylist;
  public EquipmentListener equipmentListener;
  public boolean geonauteLoggedIn;
  public SwarmListener swarmListener;
  public MultiplayerSessionsListener multiplayerSessionsListener;
  public WhatsNewListener whatsNewListener;
  public ProfileSelectorListener profileSelectorListener;
  public ActivityDatabase activityDatabase;
  public DownloadListener downloadListener;
  public ApiErrorListener apiErrorListener;

  /**
   * Runs before onCreate, so only the shared manager instances and the callback objects, each
   * built with this activity, are made here; no view, context or preference is used yet.
   */
  public MainActivity() {
    // The rating manager is a lazily created shared instance. Every activity uses the same one.
    if (RateAppManager.instance == null) {
      RateAppManager.instance = new RateAppManager();
    }
    rateAppManager = RateAppManager.instance;
    pendingUploadManager = PendingUploadManager.getInstance();
    downloadManager = VideoDownloadManager.getInstance();
    hideRunnable = new InactivityTimeoutRunnable(this);
    redeemListener = new RedeemCallback(this);
    loginListener = new LoginCallback(this);
    userStatsListener = new UserStatsCallback(this);
    subscriptionListener = new SubscriptionCallback(this);
    localVideoListener = new LocalVideoCallback(this);
    loginManagerListener = new LoginManagerCallback(this);
    geonauteListener = new GeonauteCallback(this);
    videoLoadListener = new VideoLoadCallback(this);
    multiplayerManager = MultiplayerManager.getInstance();
    currentPlaylist = null;
    equipmentListener = new EquipmentCallback(this);
    geonauteLoggedIn = false;
    swarmListener = new SwarmCallback(this);
    multiplayerSessionsListener = new MultiplayerSessionsCallback(this);
    whatsNewListener = new WhatsNewCallback(this);
    profileSelectorListener = new ProfileSelectorCallback(this);
    activityDatabase = ActivityDatabase.getInstance();
    downloadListener = new DownloadCallback(this);
    apiErrorListener = new ApiErrorCallback(this);
  }

  /**
   * These static accessors let the callback classes read and change this activity's fields. Each
   * setter returns the value it stored.
   */
  public static void callRefreshGeonaute(MainActivity activity) {
    activity.refreshGeonaute();
  }

  public static boolean isSubscriptionShown(MainActivity activity) {
    return activity.subscriptionShown;
  }

  public static void callUpdateUiUserConnectStatus(MainActivity activity) {
    activity.updateUiUserConnectStatus();
  }

  public static LoginAction getPendingLoginAction(MainActivity activity) {
    return activity.pendingLoginAction;
  }

  public static AppConfig getAppConfig(MainActivity activity) {
    return activity.appConfig;
  }

  public static SubscriptionAction getSubscriptionAction(MainActivity activity) {
    return activity.subscriptionAction;
  }

  public static MenuItem getManageProfileMenuItem(MainActivity activity) {
    return activity.manageProfileMenuItem;
  }

  public static PendingUploadManager getPendingUploadManager(MainActivity activity) {
    return activity.pendingUploadManager;
  }

  public static void callShowReportIssueDialog(MainActivity activity) {
    activity.showReportIssueDialog();
  }

  public static CharSequence getCurrentTitle(MainActivity activity) {
    return activity.title;
  }

  public static ReportIssueDialog getRateReportIssueDialog(MainActivity activity) {
    return activity.rateReportIssueDialog;
  }

  public static LinearLayout getLeftDrawer(MainActivity activity) {
    return activity.leftDrawer;
  }

  public static CustomDrawerLayout getDrawerLayout(MainActivity activity) {
    return activity.drawerLayout;
  }

  public static CharSequence getDrawerTitle(MainActivity activity) {
    return activity.drawerTitle;
  }

  public static MenuItem getSearchMenuItem(MainActivity activity) {
    return activity.searchMenuItem;
  }

  public static SearchView getSearchView(MainActivity activity) {
    return activity.searchView;
  }

  public static OptionsMenuHelper getOptionsMenuHelper(MainActivity activity) {
    return activity.optionsMenuHelper;
  }

  public static LifecycleHelper getLifecycleHelper(MainActivity activity) {
    return activity.lifecycleHelper;
  }

  public static SwarmListener getSwarmListener(MainActivity activity) {
    return activity.swarmListener;
  }

  /**
   * Clears disconnectOnPause before starting the equipment data screen, so the pause that follows
   * keeps the equipment connected.
   */
  public static void openEquipmentData(MainActivity activity) {
    activity.disconnectOnPause = false;
    activity.startActivity(new Intent(activity, EquipmentDataActivity.class));
  }

  /**
   * Builds and sends a feedback report from whichever issue dialog exists; FeedbackCallback
   * receives the outcome of the send, and a toast reports when the fields cannot be gathered.
   */
  public static void sendFeedback(MainActivity activity) {
    ReportIssueDialog dialog = activity.reportIssueDialog;
    String additionals = null;
    String message;
    String email;
    String category;
    if (dialog != null) {
      message = dialog.getMessage();
      email = activity.reportIssueDialog.getEmail();
      category = activity.reportIssueDialog.getCategory();
    }
    else {
      ReportIssueDialog rateDialog = activity.rateReportIssueDialog;
      if (rateDialog != null) {
        message = rateDialog.getMessage();
        email = activity.rateReportIssueDialog.getEmail();
        category = activity.rateReportIssueDialog.getCategory();
      }
      else {
        message = null;
        email = null;
        category = null;
      }
    }
    // Feedback needs both a message and a category. The email may be null. The report dialog takes
    // precedence over the rating one.
    if (message != null && category != null) {
      FeedbackSender sender = new FeedbackSender(new FeedbackCallback(activity));
      UserManager user = activity.userManager;
      String accessToken = user.accessToken;
      String userName = user.userName;
      AppConfig config = activity.appConfig;
      String featureName = config.featureName;
      String applicationName = config.applicationName;
      // ANDROID_ID from the secure settings, sent with the report along with the device model and
      // the current equipment name.
      String androidId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
      String model = Build.MODEL;
      String equipmentName = activity.equipmentManager.getEquipmentName();
      List<ProfileEquipment> equipments = activity.equipmentManager.getProfileEquipments();
      // Collects the keys of every equipment type of the current profile, separated by "|"
      if (equipments != null && equipments.size() > 0) {
        for (ProfileEquipment equipment : equipments) {
          // Each profile equipment is matched against every Equipment.Type by id, so two
          // equipments of types with keys "a" and "b" give "a|b", two of the same type give "a|a",
          // and an id matching no type adds nothing.
          for (Equipment.Type type : Equipment.Type.values()) {
            if (equipment.equipmentId == type.id) {
              if (additionals == null) {
                additionals = type.key;
              }
              else {
                additionals = TextHelper.builderOf(additionals, "|").append(type.key).toString();
              }
            }
          }
        }
      }
      TextHelper.join("additionals are ", additionals);
      sender.userAccessToken = accessToken;
      sender.userName = userName;
      sender.message = message;
      sender.email = email;
      sender.apiVersion = "1";
      sender.featureName = featureName;
      sender.applicationName = applicationName;
      sender.androidId = androidId;
      sender.deviceModel = model;
      sender.equipmentName = equipmentName;
      sender.additionals = additionals;
      sender.category = category;
      // The request runs on the io scheduler and reports on the main thread. The start is
      // signalled before subscribing.
      sender.request = SingleSource.create(new FeedbackSource(sender));
      sender.notifyStart();
      sender.request.subscribeOn(BackgroundSchedulers.io()).observeOn(MainThreadScheduler.get()).subscribe(sender.observer);
    }
    else {
      // Reached when no issue dialog exists or the chosen one gives a null message or category.
      Toast.makeText(activity.context, "Failed to send feedback", Toast.LENGTH_SHORT).show();
    }
  }

  public static SubscriptionPicker getSubscriptionPicker(MainActivity activity) {
    return activity.subscriptionPicker;
  }

  public static View getSubscribeView(MainActivity activity) {
    return activity.subscribeView;
  }

  public static ReportIssueDialog getReportIssueDialog(MainActivity activity) {
    return activity.reportIssueDialog;
  }

  public static boolean isDialogDismissed(MainActivity activity) {
    return activity.dialogDismissed;
  }

  public static PreRateDialog getPreRateDialog(MainActivity activity) {
    return activity.preRateDialog;
  }

  public static boolean isRateAppPending(MainActivity activity) {
    return activity.rateAppPending;
  }

  public static Context getActivityContext(MainActivity activity) {
    return activity.context;
  }

  public static void callUpdateDrawerConnection(MainActivity activity, boolean connected) {
    activity.updateDrawerConnection(connected);
  }

  public static ActivityDatabase getActivityDatabase(MainActivity activity) {
    return activity.activityDatabase;
  }

  public static boolean isFromIntentFilter(MainActivity activity) {
    return activity.fromIntentFilter;
  }

  public static String getIntentFilterUrlScheme(MainActivity activity) {
    return activity.intentFilterUrlScheme;
  }

  public static GeonauteManager getGeonauteManager(MainActivity activity) {
    return activity.geonauteManager;
  }

  public static ProgressDialog getProgressDialog(MainActivity activity) {
    return activity.progressDialog;
  }

  public static UserManager getUserManager(MainActivity activity) {
    return activity.userManager;
  }

  public static LoginManager getLoginManager(MainActivity activity) {
    return activity.loginManager;
  }

  public static boolean isGeonauteLoggedIn(MainActivity activity) {
    return activity.geonauteLoggedIn;
  }

  public static void callSignOut(MainActivity activity) {
    activity.signOut();
  }

  public static RateAppDialog getRateAppDialog(MainActivity activity) {
    return activity.rateAppDialog;
  }

  public static MenuItem getSignInMenuItem(MainActivity activity) {
    return activity.signInMenuItem;
  }

  public static MenuItem getSignOutMenuItem(MainActivity activity) {
    return activity.signOutMenuItem;
  }

  public static MenuItem getReportIssueMenuItem(MainActivity activity) {
    return activity.reportIssueMenuItem;
  }

  public static TextView getSubscriptionTextView(MainActivity activity) {
    return activity.subscriptionTextView;
  }

  public static TextView getMyConnectionsTextView(MainActivity activity) {
    return activity.myConnectionsTextView;
  }

  public static TextView getNotificationCenterTextView(MainActivity activity) {
    return activity.notificationCenterTextView;
  }

  public static TextView getUserVideoTextView(MainActivity activity) {
    return activity.userVideoTextView;
  }

  public static TextView getUserPlaylistsTextView(MainActivity activity) {
    return activity.userPlaylistsTextView;
  }

  public static void callUpdateUserInfo(MainActivity activity) {
    activity.updateUserInfo();
  }

  public static EquipmentManager getEquipmentManager(MainActivity activity) {
    return activity.equipmentManager;
  }

  public static RateAppManager getRateAppManager(MainActivity activity) {
    return activity.rateAppManager;
  }

  public static ProfileSelector getProfileSelector(MainActivity activity) {
    return activity.profileSelector;
  }

  public static void callOpenProfileList(MainActivity activity) {
    activity.openProfileList();
  }

  public static AlertDialog getConfirmDialog(MainActivity activity) {
    return activity.confirmDialog;
  }

  public static SubscriptionManager getSubscriptionManager(MainActivity activity) {
    return activity.subscriptionManager;
  }

  public static Handler setHideHandler(MainActivity activity, Handler handler) {
    activity.hideHandler = handler;
    return handler;
  }

  public static AlertDialog setPendingDialog(MainActivity activity, AlertDialog dialog) {
    activity.pendingDialog = dialog;
    return dialog;
  }

  public static boolean setSubscriptionShown(MainActivity activity, boolean shown) {
    activity.subscriptionShown = shown;
    return shown;
  }

  public static boolean setAutoPlayEnabled(MainActivity activity, boolean enabled) {
    activity.autoPlayEnabled = enabled;
    return enabled;
  }

  public static boolean setSwarmRequested(MainActivity activity, boolean requested) {
    activity.swarmRequested = requested;
    return requested;
  }

  public static boolean setDialogDismissed(MainActivity activity, boolean dismissed) {
    activity.dialogDismissed = dismissed;
    return dismissed;
  }

  public static ProgressDialog setProgressDialog(MainActivity activity, ProgressDialog dialog) {
    activity.progressDialog = dialog;
    return dialog;
  }

  public static boolean setGeonauteLoggedIn(MainActivity activity, boolean loggedIn) {
    activity.geonauteLoggedIn = loggedIn;
    return loggedIn;
  }

  public static AlertDialog setConfirmDialog(MainActivity activity, AlertDialog dialog) {
    activity.confirmDialog = dialog;
    return dialog;
  }

  public static LoginAction setPendingLoginAction(MainActivity activity, LoginAction action) {
    activity.pendingLoginAction = action;
    return action;
  }

  public static void callHighlightDrawerItem(MainActivity activity, TextView view) {
    activity.highlightDrawerItem(view);
  }

  public static AutoPlayVideoTask setAutoPlayTask(MainActivity activity, AutoPlayVideoTask task) {
    activity.autoPlayTask = task;
    return task;
  }

  /**
   * Fills the drawer header from a stats result: user name, total distance with its unit,
   * formatted total duration and the big avatar as a circle crop.
   */
  public static void showUserStats(MainActivity activity, UserStats stats) {
    activity.usernameTextView.setText(activity.userManager.userName);
    // The unit is appended directly after the formatted distance, with no space.
    activity.totalDistanceTextView.setText(String.format("%s%s", UnitFormatter.getInstance().formatDistance(stats.distance), UnitFormatter.getInstance().getDistanceUnit()));
    activity.totalDurationTextView.setText(UnitFormatter.formatDuration(stats.duration));

    // The avatar is not loaded once the activity is destroyed.
    if (activity.context != null && !activity.isDestroyed()) {
      ImageRequest<Drawable> drawableRequestBuilder =
          ImageLoader.with(activity.context).load(activity.userManager.getAvatarUrl(UserManager.AvatarSize.TYPE_BIG));
      drawableRequestBuilder.apply(new ImageOptions().circleCrop());
      // The default avatar drawable shows while the image loads.
      drawableRequestBuilder.placeholder(ResDrawable.user_avatar_default);
      drawableRequestBuilder.into(activity.userAvatarImageView);
    }
  }

  /**
   * The notification center opens only for a logged-in user started from a notification. The URL
   * scheme is passed on only when it is non-empty.
   */
  public static void openNotificationsIfNeeded(MainActivity activity) {
    if (activity.userManager.isLoggedIn() && activity.fromNotification) {
      Bundle bundle = new Bundle();
      String urlScheme = activity.notificationUrlScheme;
      if (urlScheme != null && !urlScheme.isEmpty()) {
        bundle.putString("extra_notification_url_scheme", activity.notificationUrlScheme);
      }
      // The clear flag drops older back-stack entries, so back from the notification center
      // returns to the first fragment.
      activity.showFragment(NotificationCenterFragment.class, bundle, null, true);
      activity.selectDrawerItem(ResId.notificationCenterTextView);
    }
  }

  /**
   * Sets the flag before posting OpenPlaylistsRunnable, so the next playlist list that
   * showFragment builds opens its first playlist.
   */
  public void openPlaylists() {
    openPlaylistOnLoad = true;
    runOnUiThread(new OpenPlaylistsRunnable(this));
  }

  /**
   * Opens the current user's playlists with the same type, playlist_type value and access token
   * parameter as the tvUserPlaylists drawer row, plus autoOpenPlaylist; the back stack is cleared.
   */
  public void openUserPlaylists() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("VideoListType", VideoList.Type.PLAYLISTS);
    bundle.putInt("playlist_type", 2);
    bundle.putBoolean("autoOpenPlaylist", true);
    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
    nameValuePairs.add(new BasicNameValuePair("userAccessToken", userManager.accessToken));
    showFragment(PlaylistListFragment.class, bundle, nameValuePairs, true);
  }

  /**
   * This runs from onCreateOptionsMenu, so every menu item and the search view exist before a link
   * is acted on.
   */
  public void handleDeepLink() {
    String url = autoPlayUrl;
    if (url == null) {
      return;
    }
    // Stays null when no DeepLinkType key occurs in the URL, in which case nothing below runs.
    DeepLink deepLinkAction = null;
    // The first DeepLinkType whose key appears anywhere in the URL wins. Its value is taken from
    // the query parameter whose name equals the key with "=" removed. For example, with a key of
    // "k=", "host?a=1&k=42" yields "42". If no such parameter exists, the value stays null.
    for (DeepLinkType deepLinkActionIt : DeepLinkType.values()) {
      if (url.contains(deepLinkActionIt.key)) {
        // The value is the one following the type's key among the query parameters
        String raw = null;
        // The part before "?" is split the same way as the query, and break only leaves the
        // innermost loop, so when the key occurs twice, as in "?k=1&k=2", the later value "2" is
        // kept.
        for (String str : url.split("\\?")) {
          for (String str2 : str.split("&")) {
            String[] vals = str2.split("=");
            for (int i = 0; i < vals.length; i += 2) {
              if (vals[i].equals(deepLinkActionIt.key.replace("=", "")) && vals.length > i + 1) {
                raw = vals[i + 1];
                break;
              }
            }
          }
        }
        // The value may be null; the swarm, autoplay and delayed-runnable branches receive it as
        // it is, while the two target branches then match no constant.
        deepLinkAction = new DeepLink(deepLinkActionIt, raw);
        break;
      }
    }
    if (deepLinkAction != null && deepLinkAction.type != null) {
      // The cases follow declaration order of DeepLinkType, HomepageTarget and SubscriptionTarget.
      // Reordering those enums changes which branch runs.
      switch (deepLinkAction.type.ordinal()) {
        case 0:
          // Unlike joinSwarm, this branch sends the swarm request without consulting or setting
          // swarmRequested.
          new SwarmTask(swarmListener, deepLinkAction.value, context.getString(ResString.swarm_lang)).execute();
          break;
        case 1:
          // Loads the video named by the link value; videoLoadListener receives the result.
          new AutoPlayVideoTask(videoLoadListener, context, deepLinkAction.value).execute();
          break;
        case 2:
          // This branch runs 1.5 s later on the current thread's looper rather than immediately.
          new Handler().postDelayed(new DeepLinkRunnable(this, deepLinkAction), 1500L);
          break;
        case 3:
          // The link value is upper-cased and matched against the HomepageTarget constant names.
          // A missing value or one naming no constant opens nothing.
          switch (targetOrdinal(HomepageTarget.class, deepLinkAction.value)) {
            case 0:
              openUserProfile((String) null);
              break;
            case 2: {
              Bundle bundle = new Bundle();
              bundle.putSerializable("VideoListType", VideoList.Type.PLAYLISTS);
              showFragment(PlaylistListFragment.class, bundle, null, true);
              break;
            }
            case 3: {
              Bundle bundle = new Bundle();
              bundle.putSerializable("VideoListType", VideoList.Type.PLAYLISTS);
              showFragment(PlaylistListFragment.class, bundle, null, true);
              break;
            }
            case 4:
              // Behaves as a click on the all-videos drawer row, using that row's view from the
              // layout.
              onVideoListLoad(findViewById(ResId.video_list_load_all));
              break;
            case 5:
              showFragment(VideoMapFragment.class, null, null, false);
              break;
            case 6:
              showFragment(LocalVideoListFragment.class, null, null, false);
              break;
            case 7:
              // Behaves as a click on the user-videos row, which adds the user name as a request
              // parameter.
              onVideoListLoad(findViewById(ResId.userVideo));
              break;
            case 8:
              openUserPlaylists();
              break;
            case 9:
              startActivity(new Intent(this, ProfileTrainingActivity.class));
              break;
            case 10: {
              Bundle bundle = new Bundle();
              // The training-log flag is set before the fragment is built, and the back stack is
              // not cleared.
              setTrainingLogMode(true);
              showFragment(TrainingLogFragment.class, bundle, null, false);
              break;
            }
            case 11: {
              Intent preferenceIntent = new Intent(this, ProfileListActivity.class);
              // Request 0 makes onActivityResult reread the current profile from preferences when
              // the list closes.
              preferenceIntent.putExtra("ProfileId", equipmentManager.profileId);
              startActivityForResult(preferenceIntent, 0);
              break;
            }
            case 12: {
              Intent newActivityIntent = new Intent(this, ProfileListActivity.class);
              newActivityIntent.putExtra("ProfileId", equipmentManager.profileId);
              // Same as the previous target, but asks the profile list to skip straight to adding
              // a profile.
              newActivityIntent.putExtra("profileListSkipToAdd", true);
              startActivityForResult(newActivityIntent, 0);
              break;
            }
            case 13:
              // Request 2 lets onActivityResult act on a sign-out asked for by the preferences
              // screen, and the flag makes the next resume check debug permissions.
              preferencesOpened = true;
              startActivityForResult(new Intent(this, FragmentPreferences.class), 2);
              break;
            case 14:
              showFragment(NotificationCenterFragment.class, null, null, false);
              break;
            case 15:
              showFragment(ConnectionsFragment.class, null, null, false);
              break;
            case 16:
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.helpUrl)));
              break;
            case 17:
              showReportIssueDialog();
              break;
            default:
              break;
          }
          break;
        case 4:
          switch (targetOrdinal(SubscriptionTarget.class, deepLinkAction.value)) {
            case 0:
              // Opens the subscription picker in history mode; the other target opens the
              // subscription URL in a browser instead.
              showSubscription(true);
              break;
            case 1:
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.getSubscriptionUrl())));
              break;
            default:
              break;
          }
          break;
        default:
          break;
      }
    }
  }

  // Ordinal of the constant named by the upper-cased value, or -1 when the value is null or names none.
  private static <E extends Enum<E>> int targetOrdinal(Class<E> type, String value) {
    for (E target : type.getEnumConstants()) {
      // Upper-casing uses the default locale; for example "abc" matches a constant named ABC,
      // while a value naming no constant gives -1.
      if (value != null && target.name().equals(value.toUpperCase())) {
        return target.ordinal();
      }
    }
    return -1;
  }

  /**
   * Makes the current fragment redraw its download state: video lists and the feed or profile
   * download controllers refresh, a segment list only redraws its adapter, and other fragments are
   * left alone.
   */
  public void refreshDownloads() {
    if (getCurrentFragment() instanceof VideoListFragment) {
      ((VideoListFragment) getCurrentFragment()).refreshDownloads();
    }
    else if (getCurrentFragment() instanceof FeedFragment) {
      DownloadController downloadTask = ((FeedFragment) getCurrentFragment()).downloadController;
      if (downloadTask != null) {
        downloadTask.refresh();
      }
    }
    else if (getCurrentFragment() instanceof UserProfileFragment) {
      DownloadController downloadTask = ((UserProfileFragment) getCurrentFragment()).downloadController;
      if (downloadTask != null) {
        downloadTask.refresh();
      }
    }
    else if (getCurrentFragment() instanceof SegmentListFragment) {
      BaseAdapter adapter = ((SegmentListFragment) getCurrentFragment()).adapter;
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Posts to the UI thread, so the callbacks may call it from worker threads.
   */
  public final void updateUserInfo() {
    runOnUiThread(new UpdateUserInfoRunnable(this));
  }

  /**
   * Request 0 makes onActivityResult reload the profile chosen in the list, and a result of 1 then
   * opens that profile's details under request 11.
   */
  public final void openProfileList() {
    Intent intent = new Intent(this, ProfileListActivity.class);
    intent.putExtra("ProfileId", equipmentManager.profileId);
    startActivityForResult(intent, 0);
  }

  /**
   * Creates a new dialog on each call and stores it where sendFeedback reads it; the email is
   * prefilled only for a signed-in user with a non-empty email.
   */
  public final void showReportIssueDialog() {
    reportIssueDialog = new ReportIssueDialog(context, new ReportIssueCallback(this));
    if (userManager.isLoggedIn() && userManager.email != null && !("").equals(userManager.email)) {
      reportIssueDialog.setEmail(userManager.email);
    }
    reportIssueDialog.show();
  }

  public void openInfoFragment() {
    showFragment(InfoFragment.class, new Bundle(), null, false);
  }

  /**
   * Sign-out clears the user, then any Geonaute session, then subscriptions. It then restarts from
   * the splash screen and finishes this activity.
   */
  public final void signOut() {
    userManager.signOut();
    if (geonauteManager != null) {
      geonauteManager.logout();
      appConfig.sessionToken = null;
    }
    subscriptionManager.clear();
    // With external login, the login manager is pointed at the configured URLs again and a
    // LoginRefreshRunnable with false is posted on its context's UI thread, before the splash
    // screen starts.
    if (appConfig.usesExternalLogin()) {
      loginManager.loginUrl = appConfig.loginUrl;
      loginManager.logoutUrl = appConfig.logoutUrl;
      loginManager.context.getPackageName();
      LoginManager manager = loginManager;
      ((Activity) manager.context).runOnUiThread(new LoginRefreshRunnable(manager, false));
    }
    Intent intent = new Intent(this, SplashScreenActivity.class);
    startActivity(intent);
    finish();
  }

  public final void updateUiUserConnectStatus() {
    String str = TAG;
    str = "updateUiUserConnectStatus " + userManager.isLoggedIn();
    runOnUiThread(new UserStatusUiRunnable(this));
  }

  public void setMyGeonauteVisible(Boolean val) {
    if (myGeonauteMenuItem != null) {
      myGeonauteMenuItem.setVisible(val);
    }
  }

  public void setReportIssueVisible(Boolean val) {
    // The report-issue item is always hidden while signed out, whatever value is passed.
    if (!userManager.isLoggedIn()) {
      val = false;
    }

    if (reportIssueMenuItem != null) {
      reportIssueMenuItem.setVisible(val);
    }
  }

  /**
   * Simulate one click on button.
   *
   * @param id Button id.
   */
  public void clickButton(int id) {
    View button;
    String msg = "clickButton " + id;

    // Only ids that onClick handles have an effect; an id with no view in this layout does
    // nothing.
    button = findViewById(id);
    if (null != button) {
      onClick(button);
    }
  }

  public void selectDrawerItem(int id) {
    // A missing view gives null, which highlightDrawerItem ignores.
    TextView textView = (TextView) findViewById(id);
    highlightDrawerItem(textView);
  }

  public void setSearchVisible(Boolean val) {
    if (searchMenuItem != null) {
      searchMenuItem.setVisible(val);
    }
  }

  public void setSignOutVisible(Boolean val) {
    if (signOutMenuItem != null) {
      signOutMenuItem.setVisible(val);
    }
  }

  public void setFilterActive(boolean filter) {
    if (filterMenuItem != null) {
      // Swaps between the active and inactive filter icons; applySearchPreferences decides which
      // one applies.
      filterMenuItem.setIcon(getResources().getDrawable(filter ? ResDrawable.menu_filter_active : ResDrawable.menu_filter_inactive));
    }
  }

  public void setRefreshActivitiesVisible(boolean val) {
    if (null != refreshActivitiesMenuItem) {
      refreshActivitiesMenuItem.setVisible(val);
    }
  }

  public void setTrainingLogMode(boolean val) {
    trainingLogMode = val;
  }

  public void openUserProfile(String userName) {
    // Returns even when the profile on screen belongs to a different user than the one requested.
    if (getCurrentFragment() instanceof UserProfileFragment) {
      return;
    }
    // The sign-in row and the first homepage deep-link target pass null, while the user info block
    // passes the signed-in user's name.
    showFragment(UserProfileFragment.class, TextHelper.bundleOf("extra_username", userName), null, false);
  }

  /**
   * Updates the filter icon from the search preferences.
   */
  public void applySearchPreferences() {
    // Each flag defaults to false, so with none stored the filter counts as inactive.
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    // The filter counts as active only when the three sport flags differ. For example, cycling and
    // running on with rowing off is active. All on or all off is inactive.
    boolean filter =
        sp.getBoolean("filterCycling", false) != sp.getBoolean("filterRunning", false) ||
            sp.getBoolean("filterRunning", false) != sp.getBoolean("filterRowing", false);
    setFilterActive(filter);
  }

  public final void refreshGeonaute() {
    // Each call posts its own GeonauteRefreshRunnable 2 s later on the main looper; onResume calls
    // this on every resume.
    if (appConfig.appType == LoginManager.AppType.GEONAUTE && userManager.isLoggedIn()) {
      new Handler(Looper.getMainLooper()).postDelayed(new GeonauteRefreshRunnable(this), 2000L);
    }
  }

  /**
   * Kiosk mode logs in with a fixed code and skips every other path.
   */
  public final void signIn() {
    if (appConfig.isKioskMode()) {
      userManager.loginKiosk("KIOSK_LOGIN_CODE");
      return;
    }
    // Stays true unless a saved session token is replayed, in which case the session login takes
    // the place of the web sign-in.
    boolean signin = true;
    if (appConfig.appType == LoginManager.AppType.GEONAUTE) {
      String savedSessionToken = appConfig.sessionToken;
      // The saved session token is taken out of the config before login, so it is only put back by
      // a successful session login.
      appConfig.sessionToken = null;
      // With a manager access token, the login runs on a new thread behind a progress dialog;
      // signin stays true, so the web sign-in check below also runs.
      if (geonauteManager.accessToken != null) {
        progressDialog = ProgressDialog.show(context, null, getString(ResString.please_wait), true, false);
        Thread getLocationThread = new Thread(new GeonauteLoginRunnable(this));
        getLocationThread.start();
      }
      else if (savedSessionToken != null) {
        signin = false;
        progressDialog = ProgressDialog.show(context, null, getString(ResString.please_wait), true, false);
        geonauteManager.login(savedSessionToken);
      }
    }
    // The web sign-in opens only when the user is not logged in. Otherwise, the listener is told
    // the login was checked.
    if (signin) {
      if (!userManager.isLoggedIn()) {
        Intent signInIntent = new Intent(this, GeonauthWebviewActivity.class);
        signInIntent.putExtra("param_login_url", loginManager.loginUrl);
        disconnectOnPause = false;
        // Request 4 brings the web result to onActivityResult, which handles result codes 1 and
        // 123 to 126; clearing disconnectOnPause keeps the equipment connected meanwhile.
        startActivityForResult(signInIntent, 4);
      }
      else {
        loginListener.onLoginChecked(false);
      }
    }
  }

  /**
   * Asks for storage write permission only when the enable_debug preference is on and the
   * permission is not yet granted; onCreate runs the same steps.
   */
  public void checkDebugPermissions() {
    boolean enableDebug = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("enable_debug", false);
    if (enableDebug) {
      permissionHelper.reset();
      if (!permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        permissionHelper.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionHelper.requestAll();
      }
    }
  }

  public final void clearBackStack() {
    int i = 0;
    while (true) {
      // The back stack is re-read on every pass and compared against the running count. A null
      // back stack counts as empty, which ends the loop at once.
      ArrayList<BackStackEntry> backStack = ((SupportFragmentManagerImpl) fragmentManager).backStack;
      if (i >= (backStack != null ? backStack.size() : 0)) {
        return;
      }
      if (appConfig.isKioskMode()) {
        onStateNotSaved();
      }
      fragmentManager.popBackStack();
      i++;
    }
  }

  public String[] getDisciplines() {
    // For example, configured disciplines {cycling, running} with a category of ordinal 2 give
    // {running}.
    Equipment.Category equipmentType = equipmentManager.getCategory();
    String[] disciplines = appConfig.disciplines;
    // When at most one discipline is configured, the list is returned as configured and the
    // category is never consulted.
    if (disciplines.length <= 1) {
      return disciplines;
    }
    if (equipmentType != null) {
      // The categories follow Equipment.Category declaration order: 1 maps to cycling, 2, 4 and 5
      // to running, and 3 to rowing. Ordinal 0 and any other value keep every configured
      // discipline.
      switch (equipmentType.ordinal()) {
        case 0:
          break;
        case 1:
          disciplines = new String[]{"cycling"};
          break;
        case 2:
        case 4:
        case 5:
          disciplines = new String[]{"running"};
          break;
        case 3:
          disciplines = new String[]{"rowing"};
          break;
        default:
          break;
      }
    }
    else {
      // With no known category, all disciplines are returned. The flag makes the next onResume
      // refresh a visible video list once the equipment may be known.
      equipmentUnknown = true;
    }
    return disciplines;
  }

  public SupportFragment getCurrentFragment() {
    // Returns the fragment in the container, or null before any commit has run; the instanceof
    // checks in this activity are false for null.
    return fragmentManager.findFragmentById(ResId.fragment_container);
  }

  public View getResumeTrainingView() {
    return findViewById(ResId.resumeTraining);
  }

  public SharedPreferences getDefaultPreferences() {
    return preferences;
  }

  public Playlist getCurrentPlaylist() {
    return currentPlaylist;
  }

  public boolean isActivityResumed() {
    return resumed;
  }

  public boolean isTrainingLogMode() {
    return trainingLogMode;
  }

  public final void resetDrawerLock() {
    // 2 is the "locked open" drawer lock mode
    if (drawerLayout.getDrawerLockMode(leftDrawer) == 2) {
      // Lock mode 0 is unlocked; the container padding is cleared and content touch handling
      // switched off together with it.
      fragmentContainer.setPadding(0, 0, 0, 0);
      drawerLayout.closeDrawer(leftDrawer);
      drawerLayout.setDrawerLockMode(0, leftDrawer);
      drawerLayout.setContentTouchEvent(false);
      drawerLocked = false;
    }

    // Focus in touch mode is turned off whether or not the drawer was locked.
    drawerLayout.setFocusableInTouchMode(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request codes: 0 profile list, 11 profile details, 6 play screens, 2 preferences, 4 web
    // sign-in, 5 subscription refresh and 10 the log-dump prompt; other codes do nothing beyond
    // reattaching the equipment.
    super.onActivityResult(requestCode, resultCode, data);
    // The equipment manager is attached to this activity again before any branch below uses it.
    equipmentManager.attach(this);
    String str = "request is " + requestCode + " result is " + resultCode;

    str = "request " + requestCode + " result " + resultCode + " data " + (data != null ? data.getData() : "null");

    boolean updateFragmentListener = false;
    // Request 0 is the profile list. On return, the current profile is reread from
    // "currentProfileId": it is reloaded and rescanned if present, or disconnected and set to -1
    // if absent.
    if (requestCode == 0) {
      if (null != manageProfileMenuItem) {
        // The menu icon is set to disconnected before the profile is reread; onResume sets it to
        // connected again once the equipment reports a connection.
        manageProfileMenuItem.setIcon(ResDrawable.ic_menu_primary_wave_disconnected);
      }
      EquipmentManager equipment = equipmentManager;
      // Only while the manager still holds a live context; otherwise the profile is left as it was
      // and no list refresh happens.
      if (equipment.contextRef.get() != null) {
        long previousProfileId = equipment.profileId;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(equipment.contextRef.get());
        if (prefs.contains("currentProfileId")) {
          long profileId = prefs.getLong("currentProfileId", -1L);
          if (equipment.profileId != profileId) {
            equipment.profileId = profileId;
          }
          // Disconnect, reload and scan run even when the id did not change, so returning from the
          // list reconnects to the current profile.
          equipment.disconnect();
          equipment.loadProfile();
          equipment.startScan();
        }
        else {
          equipment.disconnect();
          equipment.profileId = -1L;
        }
        // A changed profile id can change which videos apply, so a visible video list is
        // refreshed.
        if (previousProfileId != equipment.profileId) {
          updateFragmentListener = true;
        }
      }
      if (updateFragmentListener && getCurrentFragment() instanceof VideoListFragment) {
        ((VideoListFragment) getCurrentFragment()).refresh();
      }
      // Result 1 asks to configure the chosen profile. Its details screen returns under request
      // 11, which reloads the profile.
      if (resultCode == 1 && data != null) {
        long profileId = data.getLongExtra("ProfileId", -1L);
        int equipmentId = data.getIntExtra("EquipmentId", -1);
        // Download state is redrawn before the details screen opens.
        refreshDownloads();
        Intent profileIntent = new Intent(this, ProfileDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("ProfileId", profileId);
        bundle.putBoolean("ProfileSetDefault", true);
        bundle.putInt("EquipmentId", equipmentId);
        profileIntent.putExtras(bundle);
        startActivityForResult(profileIntent, 11);
      }
    }
    else if (requestCode == 11) {
      equipmentManager.reloadProfile();
    }
    else if (requestCode == 6) {
      // Results from the play screens: 1 acts like the subscribe button, 2 opens playlists, 3 the
      // training log, 4 posts PlayResultRunnable and 5 opens activity details.
      if (resultCode == 1) {
        onClick(findViewById(ResId.userSubscribe));
      }
      else if (resultCode == 2) {
        openPlaylists();
      }
      else if (resultCode == 3) {
        Bundle bundle = new Bundle();
        setTrainingLogMode(true);
        showFragment(TrainingLogFragment.class, bundle, null, true);
        highlightDrawerItem((TextView) findViewById(ResId.training_log));
      }
      else if (resultCode == 4) {
        runOnUiThread(new PlayResultRunnable(this));
      }
      else if (resultCode == 5 && data != null) {
        // Focus is cleared before the details fragment replaces the current one.
        View view = getCurrentFocus();
        if (view != null) {
          view.clearFocus();
        }

        int activityId = data.getIntExtra("activityDetailsIntId", 0);
        String videoTitle = data.getStringExtra("activityDetailsVideoTitle");

        // An activity id of 0 means none was passed, so no details are shown.
        if (activityId != 0) {
          Bundle bundle = new Bundle();
          bundle.putInt("activityDetailsIntId", activityId);
          if (videoTitle != null) {
            bundle.putString("activityDetailsVideoTitle", videoTitle);
          }

          showFragment(ActivityDetailsFragment.class, bundle, null, false);
        }
      }
    }
    else if (requestCode == 2) {
      // Request 2 is the preferences screen. It can ask for sign-out through its result extras,
      // and a visible video list is refreshed either way.
      if (resultCode == 0 && data != null) {
        boolean needSignOff = data.getBooleanExtra("PreferencesSignOutValue", false);
        if (needSignOff) {
          signOut();
        }
      }
      if (getCurrentFragment() instanceof VideoListFragment) {
        ((VideoListFragment) getCurrentFragment()).refresh();
      }
    }
    else if (requestCode == 4) {
      // Web sign-in results: 1 brings a login code, 123 a session token, 124 an error message, 125
      // asks for sign-out without leaving this screen and 126 reports a completed login.
      if (resultCode == 1) {
        String code = data.getStringExtra("login_code");
        progressDialog = ProgressDialog.show(context, null, getString(ResString.please_wait), true, false);
        // The progress dialog stays up while userManager exchanges the code; the login callback
        // receives the outcome.
        userManager.loginWithCode(code);
      }
      else if (resultCode == 123) {
        // The session token arrives in the same login_code extra; it is stored in the application
        // and the config before the manager logs in with it.
        String sessionToken = data.getStringExtra("login_code");
        ((JalriliaApplication) this.getApplication()).setSessionToken(sessionToken);
        appConfig.sessionToken = sessionToken;
        geonauteManager.login(sessionToken);
      }
      else if (resultCode == 124) {
        String error = data.getStringExtra("login_error");
        Toast.makeText(context, "error: " + error, Toast.LENGTH_LONG).show();
      }
      else if (resultCode == 125) {
        // Clears the same state as signOut, but refreshes the login manager with true and keeps
        // this activity open.
        userManager.signOut();
        if (geonauteManager != null) {
          geonauteManager.logout();
          appConfig.sessionToken = null;
        }
        subscriptionManager.clear();

        geonauteLoggedIn = false;
        LoginManager manager = loginManager;
        ((Activity) manager.context).runOnUiThread(new LoginRefreshRunnable(manager, true));
      }
      else if (resultCode == 126) {
        boolean showToast = data.getBooleanExtra("login_show_toast", false);
        updateUiUserConnectStatus();
        // A login re-registers the stored push token only when one has been saved. A missing
        // version name is sent as "".
        String token = PreferenceManager.getDefaultSharedPreferences(this).getString("FCMToken", null);
        if (token != null) {
          String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
          String versionName;
          try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
          }
          catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
          }
          new PushRegistration().register(context, token, -1, androidId, versionName);
        }
        if (showToast) {
          Toast.makeText(context, ResString.swarm_session_expired, Toast.LENGTH_LONG).show();
        }
      }
    }
    else if (requestCode == 5) {
      // Results 1 and 2 refresh subscriptions; any other result leaves them as they are.
      if (resultCode == 1 || resultCode == 2) {
        subscriptionManager.refresh();
      }
    }
    else if (requestCode == 10) {
      if (!isFinishing()) {
        new AlertDialog.Builder(this)
            .setTitle("Dump complete")
            .setMessage("Dump complete. Remove log file?")
            .setCancelable(false)
            .setPositiveButton(android.R.string.yes, new RemoveLogClickListener(this))
            .setNegativeButton(android.R.string.no, new KeepLogClickListener(this))
            .show();
      }
    }
  }

  @Override
  public void onBackPressed() {
    boolean doacction = true;
    // Inside the connections web view, back first walks the page history. It leaves the fragment
    // only when there is no page to go back to.
    if (getCurrentFragment() instanceof ConnectionsFragment) {
      ConnectionsFragment connections = (ConnectionsFragment) getCurrentFragment();
      WebView webView = connections.webView;
      if (webView != null && webView.canGoBack()) {
        connections.webView.goBack();
        doacction = false;
      }
    }
    if (doacction) {
      // Whenever the web view does not take the press, the homepage row is highlighted and the
      // drawer indicator restored before the drawer check.
      highlightDrawerItem((TextView) findViewById(ResId.tvHomepage));
      setBackNavigation(false);
      // An open, unlocked drawer is closed first, before back reaches the fragments.
      if (drawerLayout.isDrawerOpen(leftDrawer) && !drawerLocked) {
        drawerLayout.closeDrawer(leftDrawer);
      } else {
        super.onBackPressed();
      }
    }
  }

  /**
   * Click handler for drawer rows, the redeem dialog's submit button and the subscribe view,
   * dispatched by view id; clickButton and a request-6 result also route here, and an unmatched id
   * does nothing.
   */
  public void onClick(View v) {
    int id = v.getId();

    // Signed out, this row starts sign-in; signed in, it opens the own profile with a null user
    // name.
    if (id == ResId.drawerConnectionTextView) {
      if (!userManager.isLoggedIn()) {
        signIn();
      }
      else {
        openUserProfile((String) null);
      }
    }
    else if (id == ResId.tvHomepage) {
      // Clearing the back stack returns to the first fragment, which was never added to it.
      clearBackStack();

      if (drawerLayout.isDrawerOpen(leftDrawer) && !drawerLocked) {
        drawerLayout.closeDrawer(leftDrawer);
      }

      highlightDrawerItem((TextView) v);
    }
    else if (id == ResId.video_map) {
      Bundle bundle = new Bundle();
      showFragment(VideoMapFragment.class, bundle, null, true);
      highlightDrawerItem((TextView) v);
    }
    else if (id == ResId.training_log) {
      Bundle bundle = new Bundle();
      setTrainingLogMode(true);
      showFragment(TrainingLogFragment.class, bundle, null, true);
      highlightDrawerItem((TextView) v);
    }

    else if (id == ResId.menuManageProfile) {
      if (appConfig.isKioskMode()) {
        // Kiosk mode asks for an administrator code first; the positive button's listener receives
        // the code field.
        View codeLayout = LayoutInflater.from(getBaseContext()).inflate(ResLayout.dialog_enter_code_ee, null);
        final EditText code = (EditText) codeLayout.findViewById(ResId.enterCodeEe);
        new android.support.v7.app.AlertDialog.Builder(this)
            .setView(codeLayout).setTitle("Veuillez entrer le mot de passe administrateur")
            .setPositiveButton(android.R.string.ok, new DrawerAdminCodeClickListener(this, code))
            .setNegativeButton(android.R.string.cancel, new DrawerAdminCancelClickListener(this))
            .show();
      }
      else if (equipmentManager.hasMultipleProfiles() && profileSelector != null) {
        // With several profiles the selector built in onResume opens; otherwise the profile list
        // opens under request 0.
        profileSelector.show(this);
      }
      else {
        openProfileList();
      }
    }
    else if (id == ResId.video_playlist_list) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("VideoListType", VideoList.Type.PLAYLISTS);
      showFragment(PlaylistListFragment.class, bundle, null, true);
      highlightDrawerItem((TextView) v);
    }
    else if (id == ResId.tvUserPlaylists) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("VideoListType", VideoList.Type.PLAYLISTS);
      bundle.putInt("playlist_type", 2);
      List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
      nameValuePairs.add(new BasicNameValuePair("userAccessToken", userManager.accessToken));
      showFragment(PlaylistListFragment.class, bundle, nameValuePairs, true);
    }
    else if (id == ResId.userPreferences) {
    }
    else if (id == ResId.userSubscription) {
      showSubscription(true);
    }
    else if (id == ResId.tvMyConnections) {
      showFragment(ConnectionsFragment.class, new Bundle(), null, true);
      highlightDrawerItem((TextView) v);
    }
    else if (id == ResId.notificationCenterTextView) {
      showFragment(NotificationCenterFragment.class, new Bundle(), null, true);
      highlightDrawerItem((TextView) v);
    }
    else if (id == ResId.redeem) {
      // A signed-out user is sent to sign-in, and REDEEM is remembered so it can continue after
      // login.
      if (userManager.isLoggedIn()) {
        LayoutInflater factory = LayoutInflater.from(this);

        final View textEntryView = factory.inflate(ResLayout.alert_dialog_redeem, null);

        String additionalMsg = appConfig.redeemMessage;

        // A configured redeem message is shown above the code field, and the card image is hidden
        // when training plans are enabled.
        if (additionalMsg != null) {
          TextView additionalMessageTextView = (TextView) textEntryView.findViewById(ResId.additionalMessage);
          additionalMessageTextView.setVisibility(View.VISIBLE);
          additionalMessageTextView.setText(additionalMsg);
        }

        if (appConfig.hasTrainingPlans()) {
          ImageView card = ((ImageView) textEntryView.findViewById(ResId.ivRedeemCard));
          card.setVisibility(View.GONE);
        }

        Button redeemButton = (Button) textEntryView.findViewById(ResId.redeemSubmit);
        // Stored so the submit branch below can read the typed code; the watcher gets the submit
        // button together with the field.
        redeemCodeField = (EditText) textEntryView.findViewById(ResId.code);
        redeemCodeField.addTextChangedListener(new RedeemCodeWatcher(this, redeemButton));

        // The dialog is shown through a posted runnable that receives the inflated view.
        runOnUiThread(new ShowRedeemDialogRunnable(this, textEntryView));
      }
      else {
        Toast.makeText(this, getString(ResString.please_sign_in_first), Toast.LENGTH_LONG).show();
        pendingLoginAction = LoginAction.REDEEM;
        signIn();
      }
    }

    else if (id == ResId.redeemSubmit) {
      // The progress dialog comes up before the request thread starts; the redeem listener
      // receives the outcome.
      progressDialog = ProgressDialog.show(this, null, getString(ResString.please_wait), true, false);
      progressDialog.show();

      RedeemRequest redeemTask = new RedeemRequest();
      redeemTask.listener = redeemListener;
      // This reads the field created when the redeem dialog was built. The request runs on its own
      // thread while the progress dialog stays up.
      String code = redeemCodeField.getText().toString();
      String deviceToken = subscriptionManager.deviceToken;
      String accessToken = userManager.accessToken;
      new RedeemThread(redeemTask, code, deviceToken, accessToken).start();
    }
    else if (id == ResId.userVideo) {
      // Loads the signed-in user's videos through onVideoListLoad.
      onVideoListLoad(v);
    }
    else if (id == ResId.userSubscribe) {
      if (userManager.isLoggedIn()) {
        showSubscription(false);
      }
      else {
        Toast.makeText(this, getString(ResString.please_sign_in_first), Toast.LENGTH_LONG).show();
        // The subscribe action is remembered so it can continue once sign-in completes.
        pendingLoginAction = LoginAction.SUBSCRIBE;
        signIn();
      }
    }

    else if (id == ResId.localVideoListButton) {
      // The local video list opens without clearing the back stack.
      showFragment(LocalVideoListFragment.class, new Bundle(), null, false);
      highlightDrawerItem((TextView) v);
    }
    else if (id == ResId.drawerUserInfoLayout) {
      if (userManager.isLoggedIn()) {
        // Opens the signed-in user's own profile by name; signed out, this row does nothing.
        openUserProfile(userManager.userName);
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    DrawerToggle toggle = drawerToggle;
    // The up indicator is reloaded from the theme unless a custom one was set, and the drawer
    // image is reloaded, so syncState redraws both for the new configuration.
    if (!toggle.hasCustomUpIndicator) {
      toggle.upIndicator = toggle.getThemeUpIndicator();
    }
    toggle.drawerImage = DrawableCompatLoader.getDrawable(toggle.activity, toggle.drawerImageResource);
    toggle.syncState();
    // The drawer lock is reset after every configuration change.
    resetDrawerLock();

    // Re-anchored only once the options menu exists, because the anchor is the manage-profile menu
    // view.
    if (optionsMenu != null) {
      profileHelpPopup.showAt(findViewById(ResId.manageProfile));
    }

    equipmentManager.attach(this);
    profileHelpPopup.refresh();
    equipmentHelpPopup.refresh();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Order matters here: views and managers are bound before signIn, the rating prompt is checked
    // after the user session is loaded, and the first fragment is posted last.
    super.onCreate(savedInstanceState);
    // From here on the shared API client reports errors to this activity's callback.
    ApiClient.getInstance().errorListener = apiErrorListener;

    // Features and tracking load only once, while no feature name is known. onResume retries if
    // they are still missing.
    if (appConfig.featureName == null) {
      ((JalriliaApplication) this.getApplication()).loadFeatures();
      ((JalriliaApplication) this.getApplication()).initTracking();
    }
    Intent intent = getIntent();
    fromNotification = intent.getBooleanExtra("extra_from_notification", false);
    if (intent.hasExtra("extra_notification_url_scheme")) {
      notificationUrlScheme = intent.getStringExtra("extra_notification_url_scheme");
    }
    this.fromIntentFilter = intent.getBooleanExtra("extra_from_intent_filter", false);
    intentFilterUrlScheme = intent.getStringExtra("extra_intent_filter_url_scheme");
    savedState = savedInstanceState;

    setContentView(ResLayout.activity_main);

    // Kiosk mode pins the app with lock task mode, which is available from API 21.
    if (appConfig.isKioskMode() && Build.VERSION.SDK_INT >= 21) {
      startLockTask();
    }

    subscribeView = findViewById(ResId.userSubscribe);

    Toolbar toolbar = (Toolbar) findViewById(ResId.toolbar);
    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    toolbar.setNavigationIcon(getResources().getDrawable(ResDrawable.ic_menu_white_36dp));

    permissionHelper = new PermissionHelper(this);
    profileHelpPopup = new ProfileHelpPopup(this);
    equipmentHelpPopup = new EquipmentHelpPopup(this);
    lifecycleHelper = new LifecycleHelper(this);

    title = drawerTitle = getTitle();
    context = this;

    // The login manager gets this activity as its context, the callback, the configured URLs and
    // the app type before signIn uses it.
    loginManager = new LoginManager(context);
    loginManager.listener = loginManagerListener;
    loginManager.loginUrl = appConfig.loginUrl;
    loginManager.logoutUrl = appConfig.logoutUrl;
    loginManager.context.getPackageName();
    loginManager.setAppType(appConfig.appType);

    fragmentContainer = (FrameLayout) findViewById(ResId.fragment_container);

    fragmentManager = getSupportFragmentManager();

    getResources().getConfiguration();

    drawerLayout = (CustomDrawerLayout) findViewById(ResId.drawer_layout);

    leftDrawer = (LinearLayout) findViewById(ResId.left_drawer);

    usernameTextView = (TextView) findViewById(ResId.usernameTextView);
    userAvatarImageView = (ImageView) findViewById(ResId.userAvatarImageView);
    totalDistanceTextView = (TextView) findViewById(ResId.totalDistanceTextView);
    totalDurationTextView = (TextView) findViewById(ResId.totalDurationTextView);

    leftDrawer.setBackgroundColor(getResources().getColor(ResColor.actionBarColor));

    drawerLayout.setDrawerShadow(ResDrawable.drawer_shadow, Gravity.START);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    // Fetches stats for the stored user name; UserStatsCallback receives the result.
    new UserStatsTask(userStatsListener, userManager.userName).execute();

    drawerToggle = new MainDrawerToggle(this, this, drawerLayout, ResDrawable.ic_drawer,
            ResString.drawer_open, ResString.drawer_close);
    drawerLayout.setDrawerListener(drawerToggle);
    // Applies the drawer's unlocked state right after the toggle is attached.
    resetDrawerLock();

    preferences = PreferenceManager.getDefaultSharedPreferences(this);
    SharedPreferences.Editor editor = preferences.edit();
    // The drawer opens by itself only on the very first launch.
    if (!preferences.contains("firstTime")) {
      drawerLayout.openDrawer(leftDrawer);
      editor.putBoolean("firstTime", true);
    }
    if (preferences.contains("playActivity_modal_noProfile_show")) {
      // The play screen's no-profile modal flag is removed on every create, so that stored state
      // starts over.
      editor.remove("playActivity_modal_noProfile_show");
    }
    // The old equipment migration runs once, guarded by "checkedOldEquipments".
    if (!preferences.contains("checkedOldEquipments")) {
      EquipmentManager.getInstance().migrateOldEquipments(context);
      applySearchPreferences();
      editor.putBoolean("checkedOldEquipments", true);
    }
    // One apply writes all three edits, asynchronously.
    editor.apply();

    applySearchPreferences();

    subscriptionTextView = (TextView) findViewById(ResId.userSubscription);
    myConnectionsTextView = (TextView) findViewById(ResId.tvMyConnections);
    notificationCenterTextView = (TextView) findViewById(ResId.notificationCenterTextView);
    userVideoTextView = (TextView) findViewById(ResId.userVideo);
    userPlaylistsTextView = (TextView) findViewById(ResId.tvUserPlaylists);
    // The equipment manager is attached and scanning starts before any fragment is shown.
    equipmentManager.attach(this);
    equipmentManager.startScan();

    UserManager user = userManager;
    if (user.context == null) {
      // The shared user manager gets the application context only when it has none, so one set
      // earlier is kept.
      user.context = getApplicationContext();
    }
    user.apiClient = ApiClient.getInstance();
    // The stored session is loaded before the login callback is attached and before the rating
    // check reads the login state.
    user.loadSession();
    userManager.listener = loginListener;

    subscriptionManager = SubscriptionManager.getInstance();
    SubscriptionManager subscriptions = subscriptionManager;
    if (subscriptions.context == null) {
      subscriptions.context = getApplicationContext();
    }
    subscriptions.apiClient = ApiClient.getInstance();
    // Cached info is parsed only while the manager has none in memory, so info from an earlier
    // create is kept.
    if (subscriptions.info == null) {
      SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(subscriptions.context);
      if (defaultSharedPreferences.contains("com.jalrilia.api.helper.Constants.subscriptionInfo")) {
        String info = defaultSharedPreferences.getString("com.jalrilia.api.helper.Constants.subscriptionInfo", null);
        // A cached subscription info that is not valid JSON is logged and skipped.
        if (info != null) {
          try {
            subscriptions.info = new JSONObject(info);
            subscriptions.parseInfo();
          }
          catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    }
    // The feature name may still be null here; onResume sets it again after loading features.
    subscriptionManager.setFeatureName(appConfig.featureName);
    subscriptionManager.listener = subscriptionListener;
    if (appConfig.appType == LoginManager.AppType.GEONAUTE) {
      // Only the GEONAUTE app type gets this manager, initialized with this activity and its
      // callback.
      geonauteManager = GeonauteManager.getInstance();
      geonauteManager.init(context);
      geonauteManager.listener = geonauteListener;
    }
    WhatsNewListener whatsNew = whatsNewListener;
    LayoutInflater.from(this).inflate(ResLayout.dialog_whats_new, null);
    rateAppManager.init(getApplicationContext());

    // Rating prompts are never offered in kiosk mode or to signed-out users.
    if (!appConfig.isKioskMode() && userManager.isLoggedIn()) {
      RateAppManager rateApp = rateAppManager;
      SharedPreferences ratePrefs = rateApp.preferences;
      // The rating is only offered until the user answered yes or no
      boolean canAsk = !(ratePrefs != null && ratePrefs.getBoolean("rateAppClickedYes", false))
          && !(ratePrefs != null && ratePrefs.getBoolean("rateAppClickedNo", false));
      // 1 shows the pre-rating dialog, 2 asks again after a "later" answer
      int shouldRateApp = 0;
      if (canAsk) {
        int launchCount = rateApp.getLaunchCount();
        // A launch count of 0 never asks, even though 0 % 5 == 0.
        if (launchCount > 0 && launchCount > (ratePrefs == null ? 0 : ratePrefs.getInt("rateAppCountAtLastRate", 0))) {
          // For example, a count of 15 above the last rated count with "later" clicked gives 2,
          // since 15 % 3 == 0; a count of 10 gives 1, since 10 % 3 != 0 and 10 % 5 == 0, whether
          // or not "later" was clicked.
          if (ratePrefs != null && ratePrefs.getBoolean("rateAppClickedLater", false) && launchCount % 3 == 0) {
            shouldRateApp = 2;
          } else if (launchCount % 5 == 0) {
            shouldRateApp = 1;
          }
        }
      }
      // For either outcome both the rating dialog and the report dialog are built, with the report
      // subject filled in and not editable.
      if (shouldRateApp > 0) {
        rateAppDialog = new RateAppDialog(context, new RateAppDialogCallback(this));
        rateReportIssueDialog = new ReportIssueDialog(context, new RateReportIssueCallback(this));
        if (userManager.isLoggedIn() && userManager.email != null && !("").equals(userManager.email)) {
          rateReportIssueDialog.setEmail(userManager.email);
        }
        ReportIssueDialog reportDialog = rateReportIssueDialog;
        String subject = getString(ResString.dialog_report_issue_subject);
        reportDialog.subjectField.setText(subject);
        reportDialog.subject = subject;
        reportDialog.subjectField.setEnabled(false);
        if (shouldRateApp == 1) {
          preRateDialog = new PreRateDialog(context, new PreRateDialogCallback(this));
          PreRateDialog preRate = preRateDialog;
          AlertDialog.Builder builder = preRate.builder;
          // Without a builder no dialog shows, yet the event is tracked and markShown still runs.
          if (builder != null) {
            preRate.dialog = builder.create();
            preRate.dialog.setOnShowListener(new PreRateDialogShowListener(preRate));
            preRate.dialog.show();
          }
          ((JalriliaApplication) getApplication()).trackEvent("preRateAppShown");
          rateAppManager.markShown();
        } else if (shouldRateApp == 2) {
          rateAppDialog.show();
          ((JalriliaApplication) getApplication()).trackEvent("rateAppShownEncore");
          rateAppManager.markShown();
        }
      }
    }

    // Sign-in runs after the managers and their listeners are set up.
    signIn();

    // In "autoplay" training mode, a stored non-empty URL starts its video at launch.
    if (preferences.getString("trainingMode", "showcase").equals("autoplay")) {
      String url = preferences.getString("autoPlayValue", "");
      if (!url.equals("")) {
        autoPlayTask = new AutoPlayVideoTask(videoLoadListener, this, url);
        autoPlayTask.execute();
      }
    }

    homepageTextView = (TextView) findViewById(ResId.tvHomepage);
    drawerConnectionTextView = (TextView) findViewById(ResId.drawerConnectionTextView);
    drawerUserInfoLayout = (LinearLayout) findViewById(ResId.drawerUserInfoLayout);

    // The stored item is the homepage row itself here, so it is set transparent and then active,
    // and ends up highlighted.
    highlightDrawerItem(homepageTextView);

    // Shows either the sign-in row or the user info block, depending on the login state.
    updateDrawerConnection(UserManager.getInstance().isLoggedIn());

    // The training-mode row shows when any of training plans, external login, intervals or
    // workouts is enabled.
    if (appConfig.hasTrainingPlans() ||
        appConfig.usesExternalLogin() ||
        appConfig.hasIntervals() ||
        appConfig.hasWorkouts()) {
      TextView mainMenuAppChoiceTextView = (TextView) findViewById(ResId.tvProfileTrainingMenu);

      if (null != mainMenuAppChoiceTextView) {
        mainMenuAppChoiceTextView.setVisibility(View.VISIBLE);
      }
    }

    // Development builds show extra tools: a database reset, a toggle labelled from the
    // brokenActivities preference, and an activity log.
    if (DevUtils.isDevBuild(this)) {
      android.widget.LinearLayout llDev = (android.widget.LinearLayout) findViewById(ResId.llDev);

      if (null != llDev) {
        llDev.setVisibility(View.VISIBLE);

        TextView tvResetDb = (TextView) findViewById(ResId.tvResetDb);

        tvResetDb.setOnClickListener(new ResetDbClickListener(this));

        TextView breakActivitiesTextView = (TextView) findViewById(ResId.tvBreakActivities);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("brokenActivities", false)) {
          breakActivitiesTextView.setText("=Break Activities ON=");
        }
        else {
          breakActivitiesTextView.setText("=Break Activities OFF=");
        }
        breakActivitiesTextView.setOnClickListener(new BreakActivitiesClickListener(this));

        TextView tvLogActivities = (TextView) findViewById(ResId.tvLogActivities);

        tvLogActivities.setOnClickListener(new LogActivitiesClickListener(this));
      }
    }

    // Same steps as checkDebugPermissions.
    boolean enableDebug = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("enable_debug", false);

    if (enableDebug) {
      permissionHelper.reset();
      if (!permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        permissionHelper.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionHelper.requestAll();
      }
    }

    ActivityDatabase database = activityDatabase;
    // Runs only when the database reports a pending cleanup.
    if (database.hasPendingCleanup(this)) {
      // Runs the dao's delete statement inside a transaction
      ActivityDao dao = (ActivityDao) database.dao;
      DbStatement statement = dao.deleteAllStatement.acquire();
      // setTransactionSuccessful must come before endTransaction, or the delete is rolled back. On
      // any failure the transaction is ended, the statement released and the error rethrown.
      dao.database.beginTransaction();
      DbUpdateStatement updateStatement = (DbUpdateStatement) statement;
      try {
        updateStatement.executeUpdateDelete();
        dao.database.setTransactionSuccessful();
      }
      catch (Throwable t) {
        dao.database.endTransaction();
        dao.deleteAllStatement.release(statement);
        throw t;
      }
      dao.database.endTransaction();
      SharedStatement sharedStatement = dao.deleteAllStatement;
      // The shared statement is unlocked only when it is the one acquired above. The store is
      // reloaded afterwards, so it reflects the emptied table.
      if (updateStatement == sharedStatement.statement) {
        sharedStatement.locked.set(false);
      }
      ((ActivityStore) database.store).reload();
    }

    VideoDownloadManager downloads = downloadManager;
    Context applicationContext = getApplicationContext();
    // The download client is built only once for the process-wide manager, with one download at a
    // time. The notifier and listener below are replaced on every create.
    if (downloads.client == null) {
      DownloadClientConfig.Builder builder = new DownloadClientConfig.Builder(applicationContext);
      builder.concurrentLimit = 1;
      // The HTTP downloader is created in PARALLEL mode, while concurrentLimit still allows one
      // download at a time.
      builder.httpDownloader = new HttpDownloader(Downloader.Mode.PARALLEL);
      DownloadClientConfig config = builder.build();
      downloads.client = DownloadClient.Companion.getInstance(config);
      DownloadClient client = downloads.client;
      DownloadEventListener eventListener = downloads.eventListener;
      ((DownloadClientImpl) client).addListener(eventListener, false, false);
      DownloadClient observedClient = downloads.client;
      DownloadObserver observer = new DownloadObserver(downloads);
      ((DownloadClientImpl) observedClient).addObserver(observer);
      String str = "Fetch initialized with listener " + downloads.eventListener;
    }
    // A notifier and listener bound to this activity replace the previous ones; onDestroy removes
    // the listener again.
    downloadManager.notifier = new DownloadNotifier(this);
    downloadManager.setListener(downloadListener);
    // The initial fragment is posted only on a fresh start. After a recreation, the fragment
    // manager restores the previous fragments itself.
    if (savedState == null) {
      runOnUiThread(new InitialFragmentRunnable(this));
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(ResMenu.main, menu);
    // Every menu field is bound here, so the visibility setters have an effect only after this
    // call.
    optionsMenu = menu;

    optionsMenuHelper = new OptionsMenuHelper(this, optionsMenu, null);
    manageProfileMenuItem = menu.findItem(ResId.manageProfile);
    signInMenuItem = menu.findItem(ResId.signIn);
    signOutMenuItem = menu.findItem(ResId.signOut);
    filterMenuItem = menu.findItem(ResId.filter);
    resumeTrainingMenuItem = menu.findItem(ResId.resumeTraining);
    exportTrainingMenuItem = menu.findItem(ResId.exportTraining);
    searchMenuItem = menu.findItem(ResId.search);
    preferenceMenuItem = menu.findItem(ResId.preference);
    helpMenuItem = menu.findItem(ResId.help);
    reportIssueMenuItem = menu.findItem(ResId.reportIssue);
    myGeonauteMenuItem = menu.findItem(ResId.mygeonaute);
    activityJalriliaMenuItem = menu.findItem(ResId.activityJalrilia);
    deleteTrainingMenuItem = menu.findItem(ResId.deleteTraining);
    refreshActivitiesMenuItem = menu.findItem(ResId.refreshActivities);

    // Signed out, the sign-in and sign-out items keep the visibility given by the menu resource.
    if (userManager.isLoggedIn()) {
      signInMenuItem.setVisible(false);
      signOutMenuItem.setVisible(true);
    }

    // With a paired, connected device the menu shows the connected icon. Paired but not connected
    // keeps the current icon, and no device or no pairing shows the error icon.
    if (equipmentManager.device != null && equipmentManager.isPaired()) {
      if (equipmentManager.isConnected()) {
        manageProfileMenuItem.setIcon(ResDrawable.ic_menu_primary_wave_connected);
      }
    }
    else {
      manageProfileMenuItem.setIcon(ResDrawable.ic_menu_primary_wave_error);
    }

    // Both help popups anchor to the manage-profile view, which exists only once this menu is
    // inflated.
    profileHelpPopup.showAt(findViewById(ResId.manageProfile));
    equipmentHelpPopup.showAt(findViewById(ResId.manageProfile));

    searchView = (SearchView) searchMenuItem.getActionView();

    // R here is the appcompat resource class, so this id finds the SearchView's own text field,
    // whose text and hint are then turned white.
    EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
    searchEditText.setTextColor(getResources().getColor(android.R.color.white));
    searchEditText.setHintTextColor(getResources().getColor(android.R.color.white));
    searchView.setOnQueryTextListener(this);
    searchView.setOnQueryTextFocusChangeListener(new SearchFocusChangeListener(this));

    SearchManager searchManager =
        (SearchManager) getSystemService(Context.SEARCH_SERVICE);

    // The searchable configuration of this activity drives the search view, with suggestions from
    // SearchSuggestionsAdapter.
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    searchView.setSuggestionsAdapter(new SearchSuggestionsAdapter(this));
    searchView.setOnSuggestionListener(new SearchSuggestionListener(this));

    // The filter icon is set now that its menu item exists.
    applySearchPreferences();

    handleDeepLink();

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onDestroy() {
    // The download listener is removed and the manager closed when this activity is destroyed.
    super.onDestroy();
    downloadManager.setListener(null);
    downloadManager.close();
  }

  public void onFilterDrawerClick(View view) {
    if (getCurrentFragment() instanceof VideoListFragment) {
      ((VideoListFragment) getCurrentFragment()).onFilterDrawerClick(view);
    }
  }

  public void onLeftMenuClick(View view) {
    boolean isIt = getCurrentFragment() instanceof VideoListFragment;

    // Only closes an open, unlocked drawer.
    if (drawerLayout.isDrawerOpen(leftDrawer) && !drawerLocked) {
      drawerLayout.closeDrawer(leftDrawer);
    }
  }

  public void onMenuProfileTraining(View view) {
    // A second tap while the training-mode list is showing only closes the drawer; otherwise the
    // list opens with the INTERVAL type, without clearing the back stack.
    if (getCurrentFragment() instanceof TrainingModeListFragment) {
      if (drawerLayout.isDrawerOpen(leftDrawer) && !drawerLocked) {
        drawerLayout.closeDrawer(leftDrawer);
      }
    }
    else {
      selectDrawerItem(ResId.tvProfileTrainingMenu);
      Bundle bundle = new Bundle();
      bundle.putSerializable("TrainingModeListType", TrainingModeList.Type.INTERVAL);
      showFragment(TrainingModeListFragment.class, bundle, null, false);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // hidden and shown are the false and true passed to the two detail-view visibility setters
    // below.
    Boolean hidden = false;
    // Cleared on every menu item, so only a later showSubscription makes the next resume refresh
    // subscriptions.
    subscriptionRefresh = false;
    // The drawer toggle gets the item first. If it consumes the item, nothing else here runs.
    boolean handled = drawerToggle.onOptionsItemSelected(item);
    Boolean shown = true;

    if (handled) {
      return true;
    }

    int id = item.getItemId();

    if (id == android.R.id.home) {
      // The home arrow pops one back-stack entry and puts back the drawer indicator.
      fragmentManager.popBackStack();
      setBackNavigation(false);
      return true;
    }

    if (id == ResId.manageProfile) {
      if (appConfig.isKioskMode()) {
        // Kiosk mode asks for an administrator code first, as the drawer's manage-profile row
        // does, but with the menu's own listeners.
        View codeLayout = LayoutInflater.from(this).inflate(ResLayout.dialog_enter_code_ee, null);
        final EditText code = (EditText) codeLayout.findViewById(ResId.enterCodeEe);
        new android.support.v7.app.AlertDialog.Builder(this)
            .setView(codeLayout).setTitle("Veuillez entrer le mot de passe administrateur")
            .setPositiveButton(android.R.string.ok, new MenuAdminCodeClickListener(this, code))
            .setNegativeButton(android.R.string.cancel, new MenuAdminCancelClickListener(this))
            .show();
      }
      else if (equipmentManager.hasMultipleProfiles() && profileSelector != null) {
        profileSelector.show(this);
      }
      else {
        openProfileList();
      }
      return true;
    }
    else if (id == ResId.preference) {
      preferencesOpened = true;
      startActivityForResult(new Intent(this, FragmentPreferences.class), 2);
      // The 60 s inactivity timeout starts here in any mode, not only in kiosk mode.
      scheduleInactivityTimeout(60000L);
      return true;
    }
    else if (id == ResId.signIn) {
      signIn();
      return true;
    }
    else if (id == ResId.signOut) {
      signOut();
      return true;
    }
    else if (id == ResId.help) {
      final Intent intent =
          new Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.helpUrl));

      startActivity(intent);
      return true;
    }
    else if (id == ResId.reportIssue) {
      showReportIssueDialog();
      return true;
    }
    else if (id == ResId.filter) {
      if (getCurrentFragment() instanceof VideoListFragment) {
        ((VideoListFragment) getCurrentFragment()).showFilter();
      }
      else if (getCurrentFragment() instanceof FeedFragment) {
        FeedFragment fragment = (FeedFragment) getCurrentFragment();
        // The feed's filter dialog needs the fragment's context, so a detached feed opens nothing.
        if (fragment.getContext() != null) {
          new FilterDialog(fragment.getContext(), new FilterDialogCallback(fragment)).show();
        }
      }
      else if (getCurrentFragment() instanceof PlaylistListFragment) {
        ((PlaylistListFragment) getCurrentFragment()).showFilter();
      }
      return true;
    }
    else if (id == ResId.resumeTraining) {
      if (getCurrentFragment() instanceof TrainingDetailsFragment) {
        disconnectOnPause = false;
        subscriptionRefresh = false;
        TrainingDetailsFragment fragment = ((TrainingDetailsFragment) getCurrentFragment());
        boolean autoPlay = autoPlayEnabled;
        ActivitySummary summary = fragment.summary;
        // Only an unfinished, resumable activity can be resumed. It starts from the fragment under
        // request 6, so the fragment gets the result.
        if (summary != null && !summary.finished && summary.resumable) {
          fragment.resumeData = null;
          Intent intent = new Intent(fragment.hostActivity, PlayActivity.class);
          Bundle bundle = new Bundle();
          bundle.putParcelable("JalriliaMinimalActivity", fragment.summary);
          Video video = fragment.video;
          if (video != null) {
            bundle.putParcelable("com.jalrilia.trainingapps.api.Video", video);
          }
          if (autoPlay) {
            bundle.putBoolean("AutoPlay", true);
          }
          intent.putExtras(bundle);
          fragment.resuming = true;
          fragment.startActivityForResult(intent, 6, null);
        }
      }
      return true;
    }
    else if (id == ResId.mygeonaute) {
      if (getCurrentFragment() instanceof TrainingDetailsFragment) {
        // The two detail items swap: showing the remote view hides its own item and shows the
        // local one, and the local branch below does the reverse.
        setMyGeonauteVisible(hidden);
        setActivityJalriliaVisible(shown);
        TrainingDetailsFragment fragment = ((TrainingDetailsFragment) getCurrentFragment());
        if (fragment.appConfig.appType == LoginManager.AppType.GEONAUTE) {
          GeonauteManager geonaute = GeonauteManager.getInstance();

          // The web view loads the remote activity page built from summary.geonauteId, the
          // manager's ldid and access token, and a host prefix that is the environment subdomain
          // in development builds; with no manager user or no id, an error toast appears.
          if (geonaute.user != null && fragment.summary.geonauteId != null) {
            String host = DevUtils.isDevBuild(fragment.hostActivity) ? fragment.appConfig.environment.subdomain : "www";
            fragment.webView.loadUrl(String.format("https://%1$s.coach.example/%2$s/mobile/activities/%3$s?ldid=%4$s&access_token=%5$s", host, fragment.hostActivity.getString(ResString.geonaute_detail_language), fragment.summary.geonauteId, geonaute.ldid, geonaute.accessToken));
          } else {
            Activity hostActivity = fragment.hostActivity;
            Toast.makeText(hostActivity, hostActivity.getString(ResString.activity_resume_error), Toast.LENGTH_LONG).show();
          }
        }
      }
      return true;
    }
    else if (id == ResId.activityJalrilia) {
      if (getCurrentFragment() instanceof TrainingDetailsFragment) {
        setActivityJalriliaVisible(hidden);
        setMyGeonauteVisible(shown);
        TrainingDetailsFragment fragment = ((TrainingDetailsFragment) getCurrentFragment());
        fragment.detailsPanel.show();
      }
      return true;
    }
    else if (id == ResId.exportTrainingTCX) {
      if (getCurrentFragment() instanceof TrainingDetailsFragment) {
        ((TrainingDetailsFragment) getCurrentFragment()).export("tcx");
      }
      return true;
    }
    else if (id == ResId.exportTrainingGPX) {
      if (getCurrentFragment() instanceof TrainingDetailsFragment) {
        ((TrainingDetailsFragment) getCurrentFragment()).export("gpx");
      }
      return true;
    }
    else if (id == ResId.deleteTraining && !isFinishing()) {
      new AlertDialog.Builder(context)
          .setTitle(getResources().getString(ResString.dialog_delete_training_title))
          .setMessage(getResources().getString(ResString.dialog_delete_training_message))
          .setPositiveButton(getResources().getString(ResString.menu_delete), new DeleteTrainingClickListener(this))
          .setNegativeButton(getResources().getString(android.R.string.cancel), new CancelDeleteTrainingClickListener(this))
          .setIcon(getResources().getDrawable(android.R.drawable.ic_menu_delete))
          .show();
      return true;
    }
    else if (id == ResId.refreshActivities) {
      // Reloads activities only when the training log is showing; the item is consumed either way.
      if (getCurrentFragment() instanceof TrainingLogFragment) {
        ((TrainingLogFragment) getCurrentFragment()).refresh();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // The Adjust SDK is told the activity paused; onResume makes the matching call.
    Adjust.onPause();
    // In kiosk mode the pending inactivity timeout is cancelled while paused.
    if (appConfig.isKioskMode()) {
      if (hideHandler != null) {
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler = null;
      }
    }
    // Without an API session, the activity hands over to the splash screen and finishes. onResume
    // repeats the same check.
    if (ApiClient.getInstance().session == null) {
      Intent intent = new Intent(this, SplashScreenActivity.class);
      startActivity(intent);
      finish();
    }
    resumed = false;
    dialogDismissed = true;

    if (null != searchMenuItem && searchView != null) {
      // A typed query keeps its focus; only an empty search view loses it.
      if (searchView.getQuery().toString().equals("")) {
        searchView.clearFocus();
      }
    }

    if (optionsMenuHelper != null) {
      optionsMenuHelper.dismiss();
    }

    // disconnectOnPause is set true on every resume. Flows that open another screen and still need
    // the equipment (play, equipment data, sign-in, training mode, segments) clear it first, so
    // the equipment stays connected.
    if (disconnectOnPause) {
      equipmentManager.disconnect();
    }

    // The equipment listener is dropped while paused. onResume registers it again.
    equipmentManager.listener = null;

    // Hidden rather than dismissed, so onResume can show the same dialog again.
    if (progressDialog != null) {
      progressDialog.hide();
    }

    PopupWindow profilePopup = profileHelpPopup.popup;
    if (profilePopup != null && profilePopup.isShowing()) {
      profileHelpPopup.popup.dismiss();
    }

    PopupWindow equipmentPopup = equipmentHelpPopup.popup;
    if (equipmentPopup != null && equipmentPopup.isShowing()) {
      equipmentHelpPopup.popup.dismiss();
    }

    lifecycleHelper.onPause();

    if (null != profileSelector) {
      // The selector loses its activity and callback here. onResume builds a new selector, so a
      // pending one cannot call back into a paused activity.
      profileSelector.activity = null;
      profileSelector.callback = null;
    }

    // The dialog is dismissed, but the field still refers to it.
    if (null != pendingDialog) {
      pendingDialog.dismiss();
    }
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Syncs the toggle once the drawer state has been restored, so the indicator matches an open
    // or closed drawer.
    drawerToggle.syncState();
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Kiosk mode always hides sign-out and preferences.
    boolean isEE = AppConfig.getInstance().isKioskMode();
    if (isEE) {
      signOutMenuItem.setVisible(false);
      preferenceMenuItem.setVisible(false);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    if (getCurrentFragment() instanceof PlaylistListFragment) {
      searchView.setSuggestionsAdapter(null);

      if (newText == null || newText.isEmpty()) {
        ((PlaylistListFragment) getCurrentFragment()).search((String) null);
      }
    }
    else {
      // Suggestions are switched off inside playlist lists, where an emptied query clears the
      // search. They are restored for any other fragment.
      if (searchView.getSuggestionsAdapter() == null) {
        searchView.setSuggestionsAdapter(new SearchSuggestionsAdapter(this));
      }
    }

    // Returning false leaves the SearchView's default handling, such as showing suggestions, in
    // place.
    return false;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    if (getCurrentFragment() instanceof PlaylistListFragment) {
      ((PlaylistListFragment) getCurrentFragment()).search(query);
    }
    else {
      searchView.setIconified(true);
      searchView.clearFocus();
      searchMenuItem.collapseActionView();

      // Outside playlist lists, a submitted query opens a video search and collapses the search
      // view.
      List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
      nameValuePairs.add(new BasicNameValuePair("category", "video"));
      nameValuePairs.add(new BasicNameValuePair("query", query));
      Bundle bundle = new Bundle();
      bundle.putSerializable("VideoListType", VideoList.Type.SEARCH);
      showFragment(VideoListFragment.class, bundle, nameValuePairs, true);
    }

    // Returning false lets the SearchView run its default submit action as well.
    return false;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    // Only request code 0 is handled; results for other codes are ignored.
    if (requestCode == 0) {
      for (int i = 0; i < permissions.length; i++) {
        String str = "permission is " + permissions[i] + " result is " + grantResults[i];
        // Permission results for request 0 are handled one by one. A granted location permission
        // restarts the equipment scan. A granted storage permission replays the pending export or
        // download on the current fragment.
        if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            grantResults[i] == PackageManager.PERMISSION_GRANTED) {
          equipmentManager.startScan();
        }

        else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
            grantResults[i] == PackageManager.PERMISSION_GRANTED) {
          // For example, with EXPORT_GPX pending, a storage grant runs export("gpx") only if the
          // training details fragment is still current.
          if (pendingExport == PermissionAction.EXPORT_TCX) {
            if (getCurrentFragment() instanceof TrainingDetailsFragment) {
              ((TrainingDetailsFragment) getCurrentFragment()).export("tcx");
            }
          }
          else if (pendingExport == PermissionAction.EXPORT_GPX) {
            if (getCurrentFragment() instanceof TrainingDetailsFragment) {
              ((TrainingDetailsFragment) getCurrentFragment()).export("gpx");
            }
          }
          else if (pendingExport == PermissionAction.DOWNLOAD_VIDEO) {
            str = "after perm fragment is " + getCurrentFragment();
            // For a pending video download, the grant starts the download on whichever supported
            // fragment is current.
            if (getCurrentFragment() instanceof VideoListFragment) {
              ((VideoListFragment) getCurrentFragment()).startDownload();
            }
            else if (getCurrentFragment() instanceof FeedFragment) {
              DownloadController downloadTask = ((FeedFragment) getCurrentFragment()).downloadController;
              if (downloadTask != null) {
                downloadTask.start();
              }
            }
            else if (getCurrentFragment() instanceof UserProfileFragment) {
              DownloadController downloadTask = ((UserProfileFragment) getCurrentFragment()).downloadController;
              if (downloadTask != null) {
                downloadTask.start();
              }
            }
            else if (getCurrentFragment() instanceof DownloadableVideoFragment) {
              ((DownloadableVideoFragment) getCurrentFragment()).startDownload();
            }
            else if (getCurrentFragment() instanceof SegmentListFragment) {
              ((SegmentListFragment) getCurrentFragment()).startDownload();
            }
          }
        }
        else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
            grantResults[i] != PackageManager.PERMISSION_GRANTED &&
            pendingExport == PermissionAction.DOWNLOAD_VIDEO) {
          // A denied storage grant undoes only a pending video download; a denied export simply
          // lapses when pendingExport is reset below.
          if (getCurrentFragment() instanceof VideoListFragment) {
            ((VideoListFragment) getCurrentFragment()).cancelDownload();
          }
          else if (getCurrentFragment() instanceof FeedFragment) {
            DownloadController downloadTask = ((FeedFragment) getCurrentFragment()).downloadController;
            if (downloadTask != null) {
              downloadTask.cancel();
            }
          }
          else if (getCurrentFragment() instanceof UserProfileFragment) {
            DownloadController downloadTask = ((UserProfileFragment) getCurrentFragment()).downloadController;
            if (downloadTask != null) {
              downloadTask.cancel();
            }
          }
          else if (getCurrentFragment() instanceof DownloadableVideoFragment) {
            ((DownloadableVideoFragment) getCurrentFragment()).pendingDownload = null;
          }
          else if (getCurrentFragment() instanceof SegmentListFragment) {
            ((SegmentListFragment) getCurrentFragment()).pendingDownload = null;
          }
        }
      }
      // The pending action is cleared after every permission result of request 0, whether it was
      // granted or not.
      pendingExport = PermissionAction.NONE;
    }
  }

  @Override
  public void onResume() {
    // Mirrors onPause: the equipment listener, profile selector, progress dialog and
    // disconnectOnPause are restored here.
    super.onResume();
    Adjust.onResume();

    if (ApiClient.getInstance().session == null) {
      Intent intent = new Intent(this, SplashScreenActivity.class);
      startActivity(intent);
      finish();
    }
    resumed = true;
    dialogDismissed = false;

    equipmentManager.attach(this);

    String str = "featurename is " + appConfig.featureName;
    if (appConfig.featureName == null) {
      ((JalriliaApplication) this.getApplication()).loadFeatures();
      ((JalriliaApplication) this.getApplication()).initTracking();
      // The subscription manager receives whatever feature name loadFeatures has stored.
      subscriptionManager.setFeatureName(appConfig.featureName);
    }

    equipmentManager.startScan();
    if (equipmentUnknown) {
      equipmentUnknown = false;
      if (getCurrentFragment() instanceof VideoListFragment) {
        ((VideoListFragment) getCurrentFragment()).refresh();
      }
    }

    equipmentManager.addListener(equipmentListener);

    disconnectOnPause = true;

    str = "SubscriptionRefresh is " + subscriptionRefresh;

    if (userManager.isLoggedIn()) {
      // subscriptionRefresh is always cleared here for a signed-in user, so a refresh happens at
      // most once per request.
      if (subscriptionRefresh) {
        subscriptionManager.refresh();
      }
      subscriptionRefresh = false;
    }

    str = "subscriptionRefresh: " + subscriptionRefresh;

    // Only the connected icon is set here; the other states are handled by the runnables posted
    // further down.
    if (equipmentManager.isConnected()) {
      if (null != manageProfileMenuItem) {
        manageProfileMenuItem.setIcon(ResDrawable.ic_menu_primary_wave_connected);
      }
    }

    if (progressDialog != null) {
      progressDialog.show();
    }

    // The help popups are refreshed except on training and activity details screens.
    if (getCurrentFragment() != null && (false == (getCurrentFragment() instanceof TrainingDetailsFragment)) && !(getCurrentFragment() instanceof ActivityDetailsFragment)) {
      profileHelpPopup.refresh();
      equipmentHelpPopup.refresh();
    }

    applySearchPreferences();

    // A feed that is showing is refreshed on every resume.
    if (getCurrentFragment() instanceof FeedFragment) {
      ((FeedFragment) getCurrentFragment()).refresh();
    }

    lifecycleHelper.onResume();

    // Posts a delayed refresh for the GEONAUTE app type with a signed-in user.
    refreshGeonaute();

    // Same three-way split as the menu icon in onCreateOptionsMenu: connected, paired but
    // disconnected, and no paired device.
    if (equipmentManager.device != null && equipmentManager.isPaired()) {
      if (equipmentManager.isConnected()) {
        runOnUiThread(new EquipmentConnectedRunnable(this));
      }
      else {
        runOnUiThread(new EquipmentDisconnectedRunnable(this));
      }
    }
    else {
      runOnUiThread(new EquipmentErrorRunnable(this));
    }

    // A new selector per resume replaces the one detached in onPause.
    profileSelector = new ProfileSelector(profileSelectorListener);

    // The session list is fetched on every resume; multiplayerSessionsListener receives it.
    MultiplayerSessionsTask multiplayersTask = new MultiplayerSessionsTask(multiplayerSessionsListener, "multiplayer");
    multiplayersTask.execute();

    boolean enableDebug = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("enable_debug", false);
    // The debug flag in the config mirrors the preference on every resume; with it on, the debug
    // layout shows and its send-log field gets a listener.
    appConfig.debugEnabled = enableDebug;
    if (enableDebug) {
      LinearLayout linearLayout = (LinearLayout) findViewById(ResId.debugModeLayout);
      linearLayout.setVisibility(View.VISIBLE);

      TextView textView = (TextView) findViewById(ResId.sendLogField);
      textView.setOnClickListener(new SendLogClickListener(this));
    }

    // Debug permissions are checked only on the first resume after the preferences screen.
    if (preferencesOpened) {
      preferencesOpened = false;
      checkDebugPermissions();
    }

    // Pending uploads are checked at most once per request. They are never checked in kiosk mode,
    // and only offered to a signed-in user.
    if (pendingUploadManager != null && pendingUploadManager.checkPending && !AppConfig.getInstance().isKioskMode()) {
      pendingUploadManager.checkPending = false;
      if (userManager.isLoggedIn() && pendingUploadManager.hasPendingUploads(context.getApplicationContext())) {
        UploadDialog upload = new UploadDialog(this, new UploadDialogCallback(this));
        AlertDialog.Builder builder = upload.builder;
        if (builder != null) {
          // Same builder steps as the pre-rating dialog in onCreate; without a builder no dialog
          // appears.
          upload.dialog = builder.create();
          upload.dialog.setOnShowListener(new UploadDialogShowListener(upload));
          upload.dialog.show();
        }
      }
    }

    if (appConfig.isKioskMode()) {
      String swarmCode = pendingSwarmCode;
      // joinSwarm ignores the code while swarmRequested is set, so it is sent at most once until
      // the flag is reset.
      if (swarmCode != null) {
        joinSwarm(swarmCode);
      }
    }

    MultiplayerManager multiplayer = multiplayerManager;
    // An active multiplayer session is resumed 500 ms after resume.
    if (multiplayer.active && multiplayer.session != null) {
      new Handler().postDelayed(new MultiplayerResumeRunnable(this), 500L);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    DevUtils.isDevBuild(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    DevUtils.isDevBuild(this);
  }

  /**
   * Picks the list type from the clicked view: the all-videos row, the user-videos row, or any
   * other view, which loads all videos without highlighting.
   */
  public void onVideoListLoad(View view) {
    VideoList.Type videoListType;

    videoListType = VideoList.Type.ALL_VIDEOS;

    int id = view.getId();

    List<NameValuePair> nameValuePairs = new ArrayList<>();
    if (id == ResId.video_list_load_all) {
      videoListType = VideoList.Type.ALL_VIDEOS;
      highlightDrawerItem((TextView) view);
    }
    else if (id == ResId.userVideo) {
      videoListType = VideoList.Type.MY_VIDEOS;
      // Only the user's own list adds the user name as a request parameter.
      nameValuePairs.add(new BasicNameValuePair("userName", userManager.userName));
      highlightDrawerItem((TextView) view);
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("VideoListType", videoListType);
    // The back stack is cleared, so back from this list returns to the first fragment.
    showFragment(VideoListFragment.class, bundle, nameValuePairs, true);
  }

  @Override
  public void setTitle(CharSequence title) {
    // The title is stored either way; the action bar shows it only when one exists.
    this.title = title;
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(this.title);
    }
  }

  public void setResumeTrainingVisible(Boolean val) {
    if (null != resumeTrainingMenuItem) {
      resumeTrainingMenuItem.setVisible(val);
    }
  }

  public final void updateDrawerConnection(boolean connected) {
    // The views are looked up lazily, because this can run before onCreate stores them.
    if (null == drawerConnectionTextView) {
      drawerConnectionTextView = (TextView) findViewById(ResId.drawerConnectionTextView);
    }

    if (null == drawerUserInfoLayout) {
      drawerUserInfoLayout = (LinearLayout) findViewById(ResId.drawerUserInfoLayout);
    }

    // Logged in shows the user info block and hides the sign-in entry; logged out does the
    // opposite.
    drawerConnectionTextView.setVisibility(connected ? View.GONE : View.VISIBLE);
    drawerUserInfoLayout.setVisibility(connected ? View.VISIBLE : View.GONE);
  }

  public void setFromNotification(boolean value) {
    fromNotification = value;
  }

  public void setAutoPlayUrl(String value) {
    autoPlayUrl = value;
  }

  /**
   * Show snackbar.
   */
  public void showSnackbar(String msg) {
    Snackbar snackbar = Snackbar.make(drawerLayout, msg, Snackbar.LENGTH_SHORT);
    snackbar.show();
  }

  public void showManageVideoSnackbar(String msg) {
    Snackbar snackbar = Snackbar.make(drawerLayout, msg, Snackbar.LENGTH_LONG);
    String actionText = getResources().getString(ResString.user_menu_manage_video);
    ManageVideoClickListener actionListener = new ManageVideoClickListener(this);
    // The action view is taken from the snackbar's content layout and set up by hand; an empty
    // action text hides it and removes its listener.
    TextView actionView = ((SnackbarContentLayout) snackbar.mView.getChildAt(0)).getActionView();
    if (!TextUtils.isEmpty(actionText)) {
      actionView.setVisibility(View.VISIBLE);
      actionView.setText(actionText);
      actionView.setOnClickListener(new SnackbarActionListener(snackbar, actionListener));
    }
    else {
      actionView.setVisibility(View.GONE);
      actionView.setOnClickListener(null);
    }
    snackbar.show();
  }

  @Override
  public void onVideoPlay(Video video) {
    // A list callback always plays the video as single-player.
    playVideo(video, false);
  }

  public void playVideo(Video video, boolean isMultiplayer) {
    // A signed-out user is sent to sign-in and this method does not start the video.
    if (!userManager.isLoggedIn()) {
      signIn();
    }
    else {
      // Clearing both flags keeps the equipment connected and skips the subscription refresh
      // across the play screen.
      disconnectOnPause = false;
      subscriptionRefresh = false;
      final Intent intent = new Intent(this, PlayActivity.class);

      final Bundle bundle = new Bundle();
      bundle.putParcelable("com.jalrilia.trainingapps.api.Video", video);
      // Playlist status and autoplay are passed only for single-player videos.
      if (!isMultiplayer) {
        if (currentPlaylist != null) {
          bundle.putString("playlistStatus", currentPlaylist.status);
        }
        if (autoPlayEnabled) {
          bundle.putBoolean("AutoPlay", true);
        }
      }

      intent.putExtras(bundle);

      // Request 6 brings the play screen's result back to onActivityResult.
      startActivityForResult(intent, 6);
    }
  }

  @Override
  public void onPlaylistSelected(Playlist playlist) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("VideoListType", VideoList.Type.PLAYLIST);
    bundle.putSerializable("PlaylistListId", playlist.id);
    bundle.putSerializable("PlaylistListName", playlist.name);
    bundle.putSerializable("PlaylistListPrimaryColor", playlist.primaryColor);
    bundle.putSerializable("PlaylistListSecondaryColor", playlist.secondaryColor);
    // Kept so playVideo can pass this playlist's status to the play screen.
    currentPlaylist = playlist;
    showFragment(VideoListFragment.class, bundle, null, false);
  }

  @Override
  public void onPlaylistOpened(Playlist playlist, boolean fromList) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("VideoListType", VideoList.Type.PLAYLIST);
    bundle.putSerializable("PlaylistListId", playlist.id);
    bundle.putSerializable("PlaylistListName", playlist.name);
    bundle.putSerializable("PlaylistListPrimaryColor", playlist.primaryColor);
    bundle.putSerializable("PlaylistListSecondaryColor", playlist.secondaryColor);
    // Builds the same arguments as onPlaylistSelected and shows the list without clearing the back
    // stack.
    currentPlaylist = playlist;
    showFragment(VideoListFragment.class, bundle, null, false);
  }

  @Override
  public void onVideoSegmentsRequested(Video video) {
    // A segment list is built either from a full video, as here, or from a video id alone, as
    // below.
    Bundle bundle = new Bundle();
    bundle.putParcelable("com.jalrilia.trainingapps.api.Video", video);
    bundle.putSerializable("VideoListType", VideoList.Type.SEGMENT);
    showFragment(SegmentListFragment.class, bundle, null, false);
  }

  @Override
  public void onVideoIdSegmentsRequested(String videoId) {
    Bundle bundle = TextHelper.bundleOf("videoId", videoId);
    bundle.putSerializable("VideoListType", VideoList.Type.SEGMENT);
    showFragment(SegmentListFragment.class, bundle, null, false);
  }

  @Override
  public void onTrainingModeSelected(TrainingMode trainingMode) {
    // Free modes start for anyone; a paid mode needs a signed-in, subscribed user, otherwise
    // SubscriptionRequiredRunnable is posted.
    boolean isConnected = userManager.isLoggedIn() && subscriptionManager.isSubscribed();
    if (!trainingMode.free && !isConnected && !isFinishing()) {
      runOnUiThread(new SubscriptionRequiredRunnable(this));
      return;
    }
    disconnectOnPause = false;
    subscriptionRefresh = false;

    Intent intent = new Intent(this, ProfileTrainingActivity.class);
    final Bundle bundle = new Bundle();
    bundle.putParcelable("com.jalrilia.trainingapps.api.TrainingMode", trainingMode);
    intent.putExtras(bundle);

    startActivity(intent);
  }

  @Override
  public void onUserPlaylistSelected(Playlist playlist, boolean fromList, boolean isPrivate) {
    // Unlike the other playlist callbacks, this one also passes whether the playlist is the user's
    // own.
    Bundle bundle = new Bundle();
    bundle.putSerializable("VideoListType", VideoList.Type.PLAYLIST);
    bundle.putSerializable("PlaylistListId", playlist.id);
    bundle.putSerializable("PlaylistListName", playlist.name);
    bundle.putSerializable("PlaylistListIsMyPlaylist", isPrivate);
    bundle.putSerializable("PlaylistListPrimaryColor", playlist.primaryColor);
    bundle.putSerializable("PlaylistListSecondaryColor", playlist.secondaryColor);
    currentPlaylist = playlist;
    showFragment(VideoListFragment.class, bundle, null, false);
    if (appConfig.isKioskMode()) {
      // In kiosk mode, opening a user playlist marks a rating prompt as pending.
      rateAppPending = true;
    }
  }

  public void setDeleteTrainingVisible(Boolean val) {
    if (null != deleteTrainingMenuItem) {
      deleteTrainingMenuItem.setVisible(val);
    }
  }

  public void setPreferenceVisible(Boolean val) {
    if (preferenceMenuItem != null) {
      preferenceMenuItem.setVisible(val);
    }
  }

  public void setExportTrainingVisible(Boolean val) {
    if (exportTrainingMenuItem != null) {
      exportTrainingMenuItem.setVisible(val);
    }
  }

  public void setFilterVisible(Boolean val) {
    if (filterMenuItem != null) {
      filterMenuItem.setVisible(val);
    }
  }

  public void setHelpVisible(Boolean val) {
    if (helpMenuItem != null) {
      helpMenuItem.setVisible(val);
    }
  }

  public void setManageProfileVisible(Boolean val) {
    if (manageProfileMenuItem != null) {
      manageProfileMenuItem.setVisible(val);
    }
    // The equipment help popup is shown at the manage-profile view, so hiding that item also
    // dismisses the popup.
    if (!val) {
      if (equipmentHelpPopup != null) {
        PopupWindow popup = equipmentHelpPopup.popup;
        if (popup != null && popup.isShowing()) {
          equipmentHelpPopup.popup.dismiss();
        }
      }
    }
  }

  public void setResumeTrainingEnabled(Boolean val) {
    if (resumeTrainingMenuItem != null) {
      int icon = ResDrawable.ic_menu_action_training_log;
      // A disabled item also swaps to the greyed icon.
      resumeTrainingMenuItem.setEnabled(true);
      if (!val) {
        icon = ResDrawable.ic_menu_action_training_log_disabled;
        resumeTrainingMenuItem.setEnabled(false);
      }
      resumeTrainingMenuItem.setIcon(icon);
    }
  }

  @Override
  public void onLocalVideosRequested() {
    showFragment(LocalVideoListFragment.class, new Bundle(), null, false);
    // The local videos row is highlighted when it exists in the layout.
    TextView localVideoListButton = (TextView) findViewById(ResId.localVideoListButton);
    if (null != localVideoListButton) {
      highlightDrawerItem(localVideoListButton);
    }
  }

  @Override
  public void onUserSelected(String user) {
    openUserProfile(user);
  }

  public void onMultiplayerSessionSelected(MultiplayerSession hostSession) {
    String str = "onMultiplayerSessionSelected " + hostSession.video.title;
    if (!userManager.isLoggedIn()) {
      signIn();
    }
    else {
      disconnectOnPause = false;
      subscriptionRefresh = false;
      final Intent intent = new Intent(this, PlayActivity.class);

      final Bundle bundle = new Bundle();
      // Multiplayer starts carry the room id and isMultiplayer, and neither autoplay nor playlist
      // status.
      bundle.putParcelable("com.jalrilia.trainingapps.api.Video", hostSession.video);
      bundle.putInt("isMultiplayer", 1);
      bundle.putString("multiplayerRoomId", hostSession.roomId);

      intent.putExtras(bundle);

      startActivityForResult(intent, 6);
    }
  }

  @Override
  public void onTrainingSelected(TrainingActivity training) {
    boolean finished = training.finished;
    // An activity is resumable when it is neither finished nor abandoned.
    ActivitySummary jalriliaMinimalActivity = new ActivitySummary(
            training.id,
            training.name,
            training.videoId,
            training.startDate,
            training.duration,
            training.distance,
            finished,
            !finished && !training.abandoned,
            training.sport,
            training.equipment,
            training.speed,
            training.power,
            training.heartRate,
            training.cadence,
            training.calories,
            training.elevation
    );

    final Bundle bundle = new Bundle();
    bundle.putParcelable("JalriliaMinimalActivity", jalriliaMinimalActivity);

    // A video is attached only when the training names one; it is rebuilt from the embedded video
    // info, with its id cast to int.
    if (training.videoId != null) {
      Video.Builder videoBuilder = new Video.Builder();
      VideoInfo videoInfo = training.videoInfo;
      videoBuilder.setInfo((int) videoInfo.id, training.videoId, videoInfo.title);
      videoBuilder.coverUrl = training.videoInfo.coverUrl;

      Video video = new Video(videoBuilder);

      bundle.putParcelable("com.jalrilia.trainingapps.api.Video", video);
    }
    // The details open without clearing the back stack.
    showFragment(TrainingDetailsFragment.class, bundle, null, false);
  }

  @Override
  public void onStravaSegmentSelected(int segmentId) {
    // Both flags are cleared so the segment web view neither drops the equipment nor triggers a
    // subscription refresh.
    disconnectOnPause = false;
    subscriptionRefresh = false;
    Intent intent = new Intent(this, StravaWebviewActivity.class);

    Bundle bundle = new Bundle();
    bundle.putInt("param_strava_segment_id", segmentId);
    intent.putExtras(bundle);

    startActivity(intent);
  }

  public void setActivityJalriliaVisible(Boolean val) {
    if (activityJalriliaMenuItem != null) {
      activityJalriliaMenuItem.setVisible(val);
    }
  }

  @Override
  public void onClusterClick(MapCluster heatmapPoint) {
    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
    nameValuePairs.add(new BasicNameValuePair("category", "video"));
    // The search query is the cluster position as "latitude,longitude".
    nameValuePairs.add(new BasicNameValuePair("query", heatmapPoint.getPosition().latitude + "," + heatmapPoint.getPosition().longitude));
    Bundle bundle = new Bundle();
    bundle.putSerializable("VideoListType", VideoList.Type.MAP);
    // For example, a cluster at 45.1, 5.7 opens a MAP list for the query "45.1,5.7", without
    // clearing the back stack.
    showFragment(VideoListFragment.class, bundle, nameValuePairs, false);
  }

  @Override
  public void onMapClick(LatLng location) {
    // Only the map fragment is re-centred; a click while another fragment shows does nothing.
    if (getCurrentFragment() instanceof VideoMapFragment) {
      ((VideoMapFragment) getCurrentFragment()).centerOn(location);
    }
  }

  /**
   * The homepageTextView field doubles as "the item highlighted now". After the first call it
   * holds whatever item was highlighted last, not the homepage entry. Nothing happens if item is
   * null or if no item has been highlighted yet.
   */
  public final void highlightDrawerItem(TextView item) {
    if (item != null && homepageTextView != null) {
      homepageTextView.setBackgroundColor(getResources().getColor(ResColor.transparentBackground));
      item.setBackgroundColor(getResources().getColor(ResColor.menuBackgroundActive));

      homepageTextView = item;
    }
  }

  public void hideSearch(boolean enable) {
    if (searchMenuItem == null) {
      return;
    }
    // true hides the search item and false shows it; before the menu exists nothing happens.
    if (enable) {
      searchMenuItem.setVisible(false);
    }
    else {
      searchMenuItem.setVisible(true);
    }
  }

  public void setBackNavigation(boolean enable) {
    // true shows the up arrow instead of the drawer icon; false restores the drawer icon and
    // releases a locked drawer.
    if (enable) {
      drawerToggle.setDrawerIndicatorEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }
    else {
      drawerToggle.setDrawerIndicatorEnabled(true);
      resetDrawerLock();
    }
  }

  /**
   * Opening the subscription screen sets subscriptionRefresh, so the next resume refreshes
   * subscriptions for a signed-in user.
   */
  public final void showSubscription(boolean historyMode) {
    subscriptionRefresh = true;
    // historyMode goes to the picker callback; the drawer subscription row and the deep link pass
    // true, and the subscribe button passes false.
    subscriptionPicker = new SubscriptionPicker(context, new SubscriptionPickerCallback(this, historyMode));
    runOnUiThread(new ShowSubscriptionRunnable(this));
  }

  public void joinSwarm(String name) {
    // Only the first join sends a request until the flag is reset through setSwarmRequested.
    if (!swarmRequested) {
      swarmRequested = true;
      new SwarmTask(swarmListener, name, context.getString(ResString.swarm_lang)).execute();
    }
  }

  /**
   * Only one timeout is pending at a time: any earlier one is removed before a new handler posts
   * the runnable. For example, 60000L fires after 60 s of no new fragment.
   */
  public void scheduleInactivityTimeout(long delay) {
    if (hideHandler != null) {
      hideHandler.removeCallbacks(hideRunnable);
      hideHandler = null;
    }
    hideHandler = new Handler();
    hideHandler.postDelayed(hideRunnable, delay);
  }

  public void setProfileTrainingMenuVisible(boolean enable) {
    TextView tvProfileTrainingMenu = (TextView) findViewById(ResId.tvProfileTrainingMenu);

    if (null != tvProfileTrainingMenu) {
      tvProfileTrainingMenu.setVisibility(enable ? View.VISIBLE : View.GONE);
    }
  }

  public void setPendingPermissionAction(PermissionAction export) {
    pendingExport = export;
  }

  public void showFragment(Class<?> c, Bundle bundle, List<NameValuePair> nameValuePairs, boolean clear) {
    // A finishing activity shows no new fragment.
    if (isFinishing()) {
      return;
    }

    if (!((getCurrentFragment() instanceof FeedFragment && !(getCurrentFragment() instanceof NotificationCenterFragment))
        || !"NotificationCenterFragment".equals(c.getName()))) {
      return;
    }

    // An empty search view loses focus before the new fragment appears.
    if (null != searchMenuItem && null != searchView) {
      if (searchView.getQuery().toString().equals("")) {
        searchView.clearFocus();
      }
    }
    // The fragment is built by class name with the given arguments.
    SupportFragment fragment = SupportFragment.instantiate(context, c.getName(), bundle);
    // Request parameters reach only video and playlist lists; other fragments ignore them.
    if (nameValuePairs != null) {
      if (fragment instanceof VideoListFragment) {
        ((VideoListFragment) fragment).setParams(nameValuePairs);
      }
      else if (fragment instanceof PlaylistListFragment) {
        ((PlaylistListFragment) fragment).setParams(nameValuePairs);
      }
    }
    // Downloadable video fragments report back to this activity as their listener.
    if (fragment instanceof DownloadableVideoFragment) {
      ((DownloadableVideoFragment) fragment).listener = this;
    }

    fragmentTransaction = fragmentManager.beginTransaction();

    fragmentTransaction.replace(ResId.fragment_container, fragment);

    // The very first fragment is not added to the back stack, so pressing back from it leaves the
    // activity. Every later fragment gets an entry. With clear set, clearBackStack queues its pops
    // before this commit, so the older entries go and the new one stays.
    if (firstFragment) {
      firstFragment = false;
    }
    else {
      fragmentTransaction.addToBackStack((String) null);

      if (clear) {
        clearBackStack();
      }
    }

    fragmentTransaction.commit();

    if (drawerLayout.isDrawerOpen(leftDrawer) && !drawerLocked) {
      drawerLayout.closeDrawer(leftDrawer);
    }

    // The flag set by openPlaylists is consumed by the next playlist list shown, which then opens
    // its first playlist.
    if (openPlaylistOnLoad && fragment instanceof PlaylistListFragment) {
      openPlaylistOnLoad = false;
      ((PlaylistListFragment) fragment).openFirstPlaylist();
    }

    if (appConfig.isKioskMode()) {

      TextHelper.concat("fragment is ", fragment);

      // In kiosk mode, every fragment restarts the 60 s inactivity timeout except a
      // VideoListFragment that disables it. In that case the earlier timeout keeps running.
      if (!(fragment instanceof VideoListFragment) || (fragment instanceof VideoListFragment && !((VideoListFragment) fragment).disablesTimeout())) {
        if (hideHandler != null) {
          hideHandler.removeCallbacks(hideRunnable);
        }
        scheduleInactivityTimeout(60000L);
      }
    }
  }
}
