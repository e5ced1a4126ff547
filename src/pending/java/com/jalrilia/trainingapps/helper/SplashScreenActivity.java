/*
 * Runs the launch sequence of the app's entry screen. onCreate prepares the layout and progress
 * bar, and onPostResume calls initJalriliaApi, which configures the JalriliaApi singleton, builds
 * the shared HTTP client once and starts the API. The API answers through apiListener; an update
 * notice whose Ignore button is pressed reaches continueStartup through SplashHandler, and
 * checkReadyAndStart then loads saved user settings, reconnects a pending session if any and
 * registers the messaging token. openNextActivity picks an onboarding step or the main screen from
 * stored preferences and finishes this activity, while failures go to showLaunchError, whose
 * dialogs offer retry, store or close. The progress bar climbs 5, 25, 50, 60, 75 and 100 along
 * this path.
 */
package com.jalrilia.trainingapps.helper;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.adjust.sdk.Adjust;
import com.batch.android.Batch;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jalrilia.api.helper.JalriliaApi;
import com.jalrilia.api.helper.JalriliaApplication;
import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.trainingapps.helper.onboarding.LoginFragment;
import com.jalrilia.trainingapps.helper.onboarding.OnboardingActivity;
import com.jalrilia.trainingapps.helper.onboarding.OnboardingProfileFragment;
import com.jalrilia.trainingapps.helper.onboarding.PreOnboardingFragment;
import com.jalrilia.trainingapps.helper.onboarding.equipment.EquipmentFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import unnamed.ApiClient;
import unnamed.AppRegistrar;
import unnamed.AppUtils;
import unnamed.ApplicationParams;
import unnamed.AuthInterceptor;
import unnamed.BuiltInConverters;
import unnamed.Call;
import unnamed.CallAdapter;
import unnamed.CompletableFutureCallAdapterFactory;
import unnamed.Converter;
import unnamed.CoroutineBuilders;
import unnamed.DefaultCallAdapterFactory;
import unnamed.ExecutorSuccessListener;
import unnamed.FcmTokenCallback;
import unnamed.GmsTask;
import unnamed.Gson;
import unnamed.GsonConverterFactory;
import unnamed.HttpLoggingInterceptor;
import unnamed.HttpUrl;
import unnamed.InstanceIdResult;
import unnamed.JalriliaApiListener;
import unnamed.JalriliaService;
import unnamed.LifecycleActivity;
import unnamed.LifecycleFragment;
import unnamed.OkHttpClient;
import unnamed.OnSuccessListener;
import unnamed.OptionalConverterFactory;
import unnamed.PermissionCallback;
import unnamed.Platform;
import unnamed.PreferenceKeys;
import unnamed.PreferenceManagerCompat;
import unnamed.ProfileViewModel;
import unnamed.Retrofit;
import unnamed.RetrofitInvocationHandler;
import unnamed.Task;
import unnamed.TaskExecutors;
import unnamed.UnitPreferences;
import unnamed.UserSettings;
import unnamed.Util;
import unnamed.ViewModelProvider;

/**
 * Entry screen: initializes the API and the user session, then opens the next screen.
 */

public class SplashScreenActivity extends AppCompatActivity {
  /**
   * Static, so the ViewModel created in onCreate is shared beyond this instance; onDestroy reads
   * its scope, so onCreate has to have assigned it first.
   */
  public static ProfileViewModel viewModel;
  /**
   * Shared configuration singleton whose app type, country and store fields steer the branches
   * below.
   */
  public ApplicationParams appConfig = ApplicationParams.getInstance();

  public int retryCount = 0;

  /**
   * Assigned in onCreate after setContentView; updateProgressBar and openNextActivity both use it,
   * so neither may run before that.
   */
  public ProgressBar progressBar;
  /**
   * Set by initJalriliaApi; showLaunchError and openNextActivity call clearListener on it, which
   * relies on initJalriliaApi having run.
   */
  public JalriliaApi jalriliaApi = null;

  /**
   * Read from the launch intent in onCreate and handed on unchanged, together with
   * notificationUrlScheme, to the next activity.
   */
  public boolean fromNotification;
  /**
   * checkReadyAndStart proceeds only when both configReady and versionChecked are true;
   * versionChecked is set when the API reports an available update.
   */
  public boolean configReady;
  public boolean versionChecked;
  public String notificationUrlScheme;

  /**
   * Guards onPostResume so that the API is initialized at most once per instance although the
   * activity may resume many times.
   */
  public boolean launchStarted;

  /**
   * Launch failures, each mapped by showLaunchError to a dialog title and message;
   * APPLICATION_TOKEN_EXPIRED has neither and instead re-initializes the API.
   */
  public enum LaunchError {
    INTERNET_DISABLED,
    UNABLE_START_JALRILIA_API,
    APPLICATION_BLOCKED,
    APPLICATION_TOKEN_EXPIRED,
    ACCESS_DENIED_API,
    UNABLE_INITIALIZE_APPLICATION,
    APPLICATION_API_INCOMPATIBLE_VERSION,
    PERMISSIONS_DENIED
  }

  ;

  /**
   * Set when checkReadyAndStart starts loading the session, so further calls do not load the
   * session again or open the next screen twice.
   */
  public boolean launchInProgress = false;
  /**
   * Any message sent to this handler resumes the launch through continueStartup; the Ignore button
   * of the update dialog posts one.
   */
  public Handler messageHandler = new SplashHandler(this);
  /**
   * Receives the single grant result for request code 101 in onRequestPermissionsResult; when it
   * is null that result is dropped.
   */
  public PermissionCallback permissionCallback;

  /**
   * Holds the activity through a weak reference so that a queued message does not keep a finished
   * activity alive.
   */
  public static class SplashHandler extends Handler {

    public WeakReference<SplashScreenActivity> activityRef;

    public SplashHandler(SplashScreenActivity activity) {
      activityRef = new WeakReference<SplashScreenActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      SplashScreenActivity activity = activityRef.get();
      activity.continueStartup();
    }
  }

  /**
   * Callbacks from JalriliaApi: onError turns the API's numeric codes into a LaunchError, and
   * onUpdateAvailable marks the version as checked and lets the user choose between the store and
   * continuing.
   */
  public JalriliaApiListener apiListener = new JalriliaApiListener() {

    // Opens the configured store URL; if no installed app can handle it, falls back to the store's
    // web page built from the package name.
    public void openStore(DialogInterface dialogInterface, int n) {
      try {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.storeUrl())));
      } catch (ActivityNotFoundException except) {
        //store is not installed use alternative mode (web version)
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id=%1$s", appConfig.packageName))));
      }
    }

    // Worked mapping: code 3 gives ACCESS_DENIED_API and keeps the server text for the dialog;
    // code 5 keeps UNABLE_INITIALIZE_APPLICATION with the text; any code outside 0 to 5 gives
    // UNABLE_INITIALIZE_APPLICATION with a null message.
    @Override
    public void onError(int code, String error) {
      LaunchError launcherError = LaunchError.UNABLE_INITIALIZE_APPLICATION;
      String message = null;
      switch (code) {
        case 0:
          launcherError = LaunchError.UNABLE_START_JALRILIA_API;
          break;
        case 1:
          launcherError = LaunchError.APPLICATION_BLOCKED;
          break;
        case 2:
          launcherError = LaunchError.APPLICATION_TOKEN_EXPIRED;
          break;
        case 3:
          launcherError = LaunchError.ACCESS_DENIED_API;
          message = error;
          break;
        case 4:
          launcherError = LaunchError.APPLICATION_API_INCOMPATIBLE_VERSION;
          break;
        case 5:
          message = error;
          break;
      }
      showLaunchError(launcherError, message);
    }

    @Override
    public void onUpdateAvailable() {
      //show dialog to update thé application
      versionChecked = true;
      // The positive button opens the store, the negative one posts a message to messageHandler
      // and so continues the launch; the dialog cannot be cancelled, so only these two buttons
      // close it.
      showAlertDialog(getString(R.string.error_launch_app_recommended_update_available_title),
        getString(R.string.error_launch_app_recommended_update_available_message),
        getString(R.string.error_launch_app_recommended_update_available_goto_playstore),
        getString(R.string.general_ignore),
        (DialogInterface.OnClickListener) this::openStore,
        (dialogInterface, which) -> Message.obtain(SplashScreenActivity.this.messageHandler).sendToTarget(),
        android.R.drawable.ic_dialog_info);
    }

  };

  /**
   * Resumes the launch, first applying the saved user country when the app requires it.
   */
  public void continueStartup() {
    // Reached only through SplashHandler, after the user chose to continue past the update notice.
    updateProgressBar(50);
    // With country checking on, the launch continues only when a country was saved under
    // userCountry; that code replaces the configured country, and the value "us" also clears
    // nonUsCountry.
    if (appConfig.checkUserCountry) {
      SharedPreferences preferences = PreferenceManagerCompat.getSharedPreferences(this);
      String country = preferences.getString("userCountry", null);
      if (country != null) {
        appConfig.country = country;
        if (country.equals("us")) {
          appConfig.nonUsCountry = false;
        }
        checkReadyAndStart();
      }
    } else {
      checkReadyAndStart();
    }
  }

  public final void checkReadyAndStart() {
    // Counts every call. initJalriliaApi resets it to 0, so two calls with a flag still false do
    // nothing and the third shows the initialization error.
    retryCount++;
    // Both flags must be true; otherwise the call only counts toward the retry limit.
    if (configReady && versionChecked) {
      if (!launchInProgress) {
        launchInProgress = true;
        // Settings are bound to the application context rather than the activity and loaded before
        // isConnected is read below.
        UserSettings.instance.init(getApplicationContext());
        //1 - Load userSettings
        UserSettings.instance.load();

        updateProgressBar(60);
        //manage the trainer case (need to trust the userSettings)
        boolean needReconnect = ApplicationParams.getInstance().isTrainer() && PreferenceManagerCompat.getSharedPreferences(this).getBoolean("btwin_need_to_reconnect", true);
        // For a trainer app, btwin_need_to_reconnect defaults to true, so unless it was stored as
        // false the stored session is ignored and the login path is taken; other apps go by
        // isConnected alone.
        if (UserSettings.instance.isConnected() && !needReconnect) {
          // A connected user with a pending authentication is reconnected through connect, whose
          // outcome arrives in the callback below; without one the session is dropped and the
          // login path is chosen.
          if (UserSettings.pendingAuth != null) {
            // onError drops the session and opens the login path; onResult fetches the messaging
            // token, and only onToken opens the next screen as connected.
            FcmTokenCallback callback  = new FcmTokenCallback() {
              @Override
              public void onStatus(String status) {

              }

              @Override
              public void onError() {
                Log.e("SplashLog", "...ERROR!");
                updateProgressBar(75);
                UserSettings.instance.disconnect();
                openNextActivity(false);
              }

              @Override
              public void onResult(boolean goToHome) {
                updateProgressBar(75);
                Task<InstanceIdResult> task = FirebaseInstanceId.getInstance().getInstanceId();
                OnSuccessListener<InstanceIdResult> tokenListener = this::onToken;
                GmsTask gmsTask = (GmsTask) task;
                // deliver the token on the main thread and drop the listener when the activity stops
                ExecutorSuccessListener<InstanceIdResult> listenerEntry = new ExecutorSuccessListener<>(TaskExecutors.MAIN_THREAD, tokenListener);
                gmsTask.listenerQueue.add(listenerEntry);
                // The stop callback is looked up on the lifecycle fragment tied to this activity
                // and created when absent; it keeps only a weak reference to the listener entry.
                LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(SplashScreenActivity.this));
                GmsTask.TaskOnStopCallback stopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", GmsTask.TaskOnStopCallback.class);
                if (stopCallback == null) {
                  stopCallback = new GmsTask.TaskOnStopCallback(fragment);
                }
                synchronized (stopCallback.listeners) {
                  stopCallback.listeners.add(new WeakReference<>(listenerEntry));
                }
                gmsTask.flushIfComplete();
              }

              @Override
              public void onFinish() {

              }


              // Stores the token under FCMToken and registers the device with token, user status
              // (-1 when not connected), Android ID and version name; if the package cannot be
              // found the version name stays empty and registration still goes ahead.
              public void onToken(InstanceIdResult instanceIdResult) {
                  Object token = instanceIdResult.getToken();
                  SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                  prefs.edit().putString("FCMToken", (String) token).apply();
                  int userId = -1;
                  if (UserSettings.instance.isConnected())
                    userId = UserSettings.status;
                  String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                  String versionName = "";
                  try {
                    versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                  } catch (PackageManager.NameNotFoundException e) {
                    Log.e("SplashLog", e.getMessage());
                  }
                  AppRegistrar registrar = new AppRegistrar();
                  registrar.register(getBaseContext(), (String) token, userId, androidId, versionName);
                  openNextActivity(true);
                }
            };

            // The callback is installed before connect is called, so any result delivered during
            // connect finds it in place.
            UserSettings.callback = callback;
            UserSettings.instance.connect(UserSettings.pendingAuth, false);
          } else {
            //no pending authentication, disconnect
            updateProgressBar(75);
            UserSettings.instance.disconnect();
            openNextActivity(false);
          }
        } else {
          updateProgressBar(75);
          openNextActivity(false);
        }

      }
    } else if (retryCount >= 3) {
        //retry x time and display information launch
        showLaunchError(LaunchError.UNABLE_INITIALIZE_APPLICATION, getString(R.string.app_name));
    }
  }

  /**
   * Configures the JalriliaApi singleton with this activity, the listener, device language and app
   * version, builds the shared client and service proxy only on first use, then starts
   * initialization whose results arrive through apiListener. Any exception, including a checked
   * one from the second version lookup, is rethrown unwrapped by sneakyThrow. It is also the retry
   * target of showLaunchError, so it has to stay callable more than once.
   */
  public final void initJalriliaApi() {
    try {
      retryCount = 0;
      updateProgressBar(25);
      JalriliaApi api = JalriliaApi.getInstance();
      jalriliaApi = api;
      JalriliaApiListener listener = apiListener;
      String language = getBaseContext().getResources().getConfiguration().locale.getLanguage();
      // The singleton gets only a weak reference, so it does not hold this activity alive.
      api.activityRef = new WeakReference<>(this);
      api.listener = listener;
      api.language = language;
      try {
        // A missing package is only logged, and appVersion keeps whatever value it had.
        api.appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
        Log.e("API", "version name not available");
      }
      String applicationKey = appConfig.applicationKey;
      String applicationSecret = appConfig.applicationSecret;

      // build the shared Retrofit client and service only once
      if (ApiClient.retrofit == null) {
        // This lookup sits outside the inner try, so a NameNotFoundException here ends in the
        // outer catch and is rethrown.
        String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connect and read timeouts are both 120 seconds.
        clientBuilder.connectTimeout = Util.checkDuration("timeout", 120L, TimeUnit.SECONDS);
        clientBuilder.readTimeout = Util.checkDuration("timeout", 120L, TimeUnit.SECONDS);
        AuthInterceptor authInterceptor = new AuthInterceptor(versionName, applicationKey, applicationSecret, this);
        clientBuilder.interceptors.add(authInterceptor);
        // Debug builds also log full request and response bodies, after the auth interceptor in
        // the list.
        if (AppUtils.isDebugBuild(this)) {
          HttpLoggingInterceptor logging = new HttpLoggingInterceptor(null, 1);
          logging.level = HttpLoggingInterceptor.Level.BODY;
          clientBuilder.interceptors.add(logging);
        }
        Platform platform = Platform.PLATFORM;
        List<Converter.Factory> converterFactories = new ArrayList<>();
        List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
        String baseUrl;
        // Debug builds talk to the preproduction host over plain HTTP, release builds to the
        // production host over HTTPS; the same switch further down repoints the API object's own
        // URLs.
        if (AppUtils.isDebugBuild(this)) {
          baseUrl = "http://preprod-api.service.example/v3/";
        } else {
          baseUrl = "https://api.service.example/v3/";
        }
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, baseUrl);
        HttpUrl httpUrl = urlBuilder.build();
        Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments;
        // A base URL ending in a slash parses to an empty last path segment; for example the v3/
        // base gives segments v3 and an empty one, and without the slash relative service paths
        // would replace v3.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
          throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(Objects.requireNonNull(new GsonConverterFactory(gson), "factory == null"));
        Call.Factory clientFactory = Objects.requireNonNull(Objects.requireNonNull(new OkHttpClient(clientBuilder), "client == null"),
          "factory == null");
        Call.Factory callFactory = clientFactory == null ? new OkHttpClient() : clientFactory;
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        List<CallAdapter.Factory> adapterFactories = new ArrayList<>(callAdapterFactories);
        CallAdapter.Factory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // With Java 8 types the CompletableFuture adapter is placed before the default adapter, so
        // it is tried first for matching return types.
        adapterFactories.addAll(platform.hasJava8Types
          ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
          : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is the added converters plus the built-in one plus the optional one when Java 8
        // types exist, e.g. 1 + 1 + 1 = 3; the built-in converters come first and Gson second, so
        // earlier factories win for types they handle.
        List<Converter.Factory> converters = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        converters.addAll(platform.hasJava8Types
          ? Collections.<Converter.Factory>singletonList(OptionalConverterFactory.INSTANCE)
          : Collections.<Converter.Factory>emptyList());
        // Stored statically, so later calls, such as a retry, reuse this client and skip the whole
        // block.
        Retrofit retrofit = new Retrofit(callFactory, httpUrl, Collections.unmodifiableList(converters),
          Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        ApiClient.retrofit = retrofit;

        // validate the service interface before creating its proxy
        if (!JalriliaService.class.isInterface()) {
          throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the service interface and every interface it extends, breadth first, rejecting any
        // with type parameters; the message also names the service when the generic type is an
        // inherited interface.
        ArrayDeque<Class<?>> interfaces = new ArrayDeque<>(1);
        interfaces.add(JalriliaService.class);
        while (!interfaces.isEmpty()) {
          Class<?> candidate = interfaces.removeFirst();
          if (candidate.getTypeParameters().length != 0) {
            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
            builder.append(candidate.getName());
            if (candidate != JalriliaService.class) {
              builder.append(" which is an interface of ");
              builder.append(JalriliaService.class.getName());
            }
            throw new IllegalArgumentException(builder.toString());
          }
          Collections.addAll(interfaces, candidate.getInterfaces());
        }
        // With eager validation each non-static, non-default method is parsed now, so annotation
        // errors show at startup rather than on first call.
        if (retrofit.validateEagerly) {
          Platform methodPlatform = Platform.PLATFORM;
          for (Method method : JalriliaService.class.getDeclaredMethods()) {
            if (!(methodPlatform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
              retrofit.loadServiceMethod(method);
            }
          }
        }
        // Every call on ApiClient.service is routed to RetrofitInvocationHandler together with
        // this client.
        Object service = Proxy.newProxyInstance(JalriliaService.class.getClassLoader(), new Class[]{JalriliaService.class},
          new RetrofitInvocationHandler(retrofit, JalriliaService.class));
        ApiClient.service = (JalriliaService) service;
      }
      api.applicationKey = applicationKey;
      api.applicationSecret = applicationSecret;
      // Debug builds point the API object at the preproduction host, matching the base URL chosen
      // for the client above.
      if (AppUtils.isDebugBuild(this)) {
        jalriliaApi.baseUrl = "http://preprod-api.service.example";
        jalriliaApi.apiUrl = "http://preprod-api.service.example/v3";
      }
      jalriliaApi.initialize();
    } catch (Throwable throwable) {
      // The throw keyword only satisfies Java's flow rules; sneakyThrow always throws by itself.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Display launch error for user
   *
   * @param error the error received
   */
  public final void showLaunchError(LaunchError error, String message) {
    final String title;
    final String msg;

    // ACCESS_DENIED_API reuses the initialize-application message format with the server text,
    // under its own title.
    switch (error) {
      case INTERNET_DISABLED:
        title = getString(R.string.error_launch_app_internet_disabled_title);
        msg = getString(R.string.error_launch_app_internet_disabled_message);
        break;
      case APPLICATION_BLOCKED:
        title = getString(R.string.error_launch_app_application_blocked_title);
        msg = getString(R.string.error_launch_app_application_blocked_message);
        break;
      // No title here, so no dialog is shown and the API is simply initialized again.
      case APPLICATION_TOKEN_EXPIRED:
        title = null;
        msg = null;
        break;
      case ACCESS_DENIED_API:
        title = getString(R.string.error_launch_app_access_denied_api_title);
        msg = String.format(getString(R.string.error_launch_app_initialize_application_message), message);
        break;
      case APPLICATION_API_INCOMPATIBLE_VERSION:
        title = getString(R.string.error_launch_app_incompatible_version_title);
        msg = getString(R.string.error_launch_app_incompatible_version_message);
        break;
      case PERMISSIONS_DENIED:
        title = getResources().getString(R.string.error_launch_app_permissions_denied_title);
        msg = getResources().getString(R.string.error_launch_app_permissions_denied_message);
        break;
      case UNABLE_INITIALIZE_APPLICATION:
        title = getString(R.string.error_launch_app_initialize_application_title);
        msg = String.format(getString(R.string.error_launch_app_initialize_application_message), message);
        break;
      case UNABLE_START_JALRILIA_API:
      default:
        title = getString(R.string.error_launch_app_unable_start_jalrilia_api_title);
        msg = getString(R.string.error_launch_app_unable_start_jalrilia_api_message);
        break;
    }

    if (title != null) {
      if (!isFinishing()) {
        // Access and permission errors only close the app. An incompatible version offers the
        // store or close. Every other error offers a retry through initJalriliaApi.
        if (error == LaunchError.ACCESS_DENIED_API || error == LaunchError.PERMISSIONS_DENIED) {
          String positiveAction = getString(R.string.general_close);
          DialogInterface.OnClickListener clickListener = (dialog, which) -> {
            jalriliaApi.clearListener();
            finish();
          };
          // runOnUiThread lets this method be called from any thread while the dialog is still
          // built on the UI thread.
          runOnUiThread(() -> {
            new AlertDialog.Builder(SplashScreenActivity.this)
              .setTitle(title)
              .setMessage(msg)
              .setNeutralButton(positiveAction, clickListener)
              .setCancelable(false)
              .setIcon(android.R.drawable.ic_dialog_alert)
              .show();
          });
        } else if (error == LaunchError.APPLICATION_API_INCOMPATIBLE_VERSION) {
          String positiveAction = getString(R.string.error_launch_app_recommended_update_available_goto_playstore);
          String negativeAction = getString(R.string.general_close);
          DialogInterface.OnClickListener positiveClickListener = SplashScreenActivity.this::openStore;
          DialogInterface.OnClickListener negativeClickListener = (dialog, which) -> {
            jalriliaApi.clearListener();
            finish();
          };

          showAlertDialog(title, msg, positiveAction, negativeAction, positiveClickListener, negativeClickListener, android.R.drawable.ic_dialog_alert);
        } else {
          String positiveAction = getString(R.string.retry);
          DialogInterface.OnClickListener clickListener = (dialog, which) -> {
            dialog.dismiss();
            // Retry restarts the whole API setup, which also resets retryCount; the
            // client-building block is skipped because the client already exists.
            initJalriliaApi();
          };

          runOnUiThread(() -> {
            new AlertDialog.Builder(SplashScreenActivity.this)
              .setTitle(title)
              .setMessage(msg)
              .setNeutralButton(positiveAction, clickListener)
              .setCancelable(false)
              .setIcon(android.R.drawable.ic_dialog_alert)
              .show();
          });
        }
      }
    } else {
      //initialize jalriliaApi again when asked
      jalriliaApi.initialize();
    }
  }

  /**
   * Chooses the next screen: a first launch goes to pre-onboarding; a connected user without a
   * saved profile, unless skipOnboarding is set, goes to profile setup; one with neither an
   * equipment flag nor any stored equipment goes to equipment setup; otherwise the main screen
   * opens with an empty target; a disconnected user goes to login.
   */
  public final void openNextActivity(boolean isJalriliaConnected) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    // The stored unit, metric by default, is applied before the next screen starts.
    UnitPreferences.getInstance().setUnit(sharedPreferences.getString("unit", "metric"));

    Class activityClass;
    String target;
    if (sharedPreferences.getBoolean("isFirstTime", true)) {
      activityClass = OnboardingActivity.class;
      target = PreOnboardingFragment.class.getName();
    } else if (isJalriliaConnected) {
      if (!UserSettings.skipOnboarding && !sharedPreferences.getBoolean(PreferenceKeys.KEY_PROFILE_SET, false)) {
        target = OnboardingProfileFragment.class.getName();
        activityClass = OnboardingActivity.class;
      } else if (!sharedPreferences.getBoolean(PreferenceKeys.KEY_EQUIPMENT_SET, false)
        && JalriliaDatabase.getInstance(this).equipmentDao().count() == 0) {
        // A saved equipment flag or at least one stored equipment row skips this step; the count
        // query runs only when the flag is false.
        target = EquipmentFragment.class.getName();
        activityClass = OnboardingActivity.class;
      } else {
        activityClass = BottomNavigationActivity.class;
        target = "";
      }
    } else {
      target = LoginFragment.class.getName();
      activityClass = OnboardingActivity.class;
    }

    // Sets 100 directly, without the animation updateProgressBar uses on newer devices.
    progressBar.setProgress(100);
    Intent intent = new Intent();
    intent.setClass(this, activityClass);
    // Clearing the API listener means later API callbacks do not reach this finishing activity.
    jalriliaApi.clearListener();
    intent.putExtra("targetFragment", target);
    intent.putExtra("extra_from_notification", fromNotification);
    intent.putExtra("extra_notification_url_scheme", notificationUrlScheme);
    startActivity(intent);
    // finish removes the splash screen, so back navigation from the next screen does not return
    // here.
    finish();
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DrawablesValidator.validate(this);

    // Force to not use landscape on smartphones, landscape mode
    // exists only for tablets.
    if (!this.getResources().getBoolean(R.bool.isTablet)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    final Intent intent = getIntent();
    fromNotification = intent.getBooleanExtra("extra_from_notification", false);
    notificationUrlScheme = intent.getStringExtra("extra_notification_url_scheme");
    // A null app type means the application parameters are not loaded yet, so the application
    // initializes them and its services before any appConfig field is read below.
    if (appConfig.appType == null) {
      JalriliaApplication application = (JalriliaApplication) getApplication();
      application.initApplicationParams();
      application.initServices();
    }

    // Attach a ViewModel to the Activity.
    viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

    // requestWindowFeature has to come before setContentView; Android rejects it once content is
    // set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    setContentView(R.layout.activity_splash_screen);

    // Trainer and video apps show the trainer image and every non-trainer app shows the four other
    // equipment images, so a video app that is not a trainer shows all five.
    if (appConfig.isTrainer() || appConfig.isVideo()) {
      findViewById(R.id.splashscreenTrainerImageView).setVisibility(View.VISIBLE);
    }
    if (!appConfig.isTrainer()) {
      findViewById(R.id.splashscreenBikeImageView).setVisibility(View.VISIBLE);
      findViewById(R.id.splashscreenRowingImageView).setVisibility(View.VISIBLE);
      findViewById(R.id.splashscreenTreadmillImageView).setVisibility(View.VISIBLE);
      findViewById(R.id.splashscreenEllipticalImageView).setVisibility(View.VISIBLE);
    }

    progressBar = findViewById(R.id.splashscreenProgressBar);

    updateProgressBar(5);
  }

  @Override
  public void onDestroy() {
    // Cancels coroutines still running in the view model's scope before the activity goes away.
    CoroutineBuilders.cancel(viewModel.scope, null, 1, null);
    super.onDestroy();
  }


  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Forwards new intents to the Batch SDK.
    Batch.onNewIntent(this, intent);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with Adjust.onResume in onResume, so the SDK follows this screen's pause and resume.
    Adjust.onPause();
  }

  @Override
  public void onPostResume() {
    super.onPostResume();
    if (!launchStarted) {
      // For trainer and fitness app types nothing starts here and launchStarted stays false, so
      // each resume repeats this check.
      if ("trainer".equals(appConfig.appType) || "fitness".equals(appConfig.appType)) {
        // trainer and fitness apps don't initialize the API here
      } else {
        launchStarted = true;
        initJalriliaApi();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Adjust.onResume();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // For request 0 the required permissions are seeded as granted and then overwritten by the
    // actual results; e.g. if only location was asked and denied, storage stays granted but
    // location fails the check, giving PERMISSIONS_DENIED.
    Map<String, Integer> perms = new HashMap<>();
    switch (requestCode) {
      case 0:
        perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
        perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

        // Camera is required only for bike, video and fitness apps, both when seeding and when
        // checking below.
        if (appConfig.isBike() || appConfig.isVideo() || appConfig.isFitness()) {
          perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        }

        // Relies on grantResults being as long as permissions, as Android delivers them.
        for (int i = 0; i < permissions.length; i++) {
          perms.put(permissions[i], grantResults[i]);
        }

        boolean permissionResult = (perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
          && (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        if (appConfig.isBike() || appConfig.isVideo() || appConfig.isFitness()) {
          permissionResult &= (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        }
        if (!permissionResult) {
          showLaunchError(LaunchError.PERMISSIONS_DENIED, null);
        }
        break;
      // Request 101 forwards only the first result to permissionCallback; an empty result, as when
      // the request is interrupted, counts as denied.
      case 101:
        if (grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          if (this.permissionCallback != null) {
            this.permissionCallback.onResult(true);
          }
        } else {
          if (this.permissionCallback != null) {
            this.permissionCallback.onResult(false);
          }
        }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Animates the change on API 24 and above, where the two-argument setProgress exists; older
   * versions jump straight to the value.
   */
  public final void updateProgressBar(int progress) {
    if (Build.VERSION.SDK_INT >= 24) {
      progressBar.setProgress(progress, true);
    } else {
      progressBar.setProgress(progress);
    }
  }

    /**
     * Activity-level counterpart of the listener's openStore, used by the incompatible-version
     * dialog.
     */
    public void openStore(DialogInterface dialog, int which) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.appConfig.storeUrl())));
            return;
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id=%1$s", new Object[] { this.appConfig.packageName }))));
        }
    }

  public PermissionCallback.DefaultPermissionCallback defaultPermissionCallback = new PermissionCallback.DefaultPermissionCallback()
  {

  };

    /**
     * Shows nothing when the activity is finishing, any text is null or empty, either listener is
     * null or the icon is negative; e.g. an empty translated title makes the call do nothing,
     * leaving the launch without a dialog.
     */
    public final void showAlertDialog(String title, String message, String positiveAction, String negativeAction, DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnClickListener negativeClickListener, int icon) {
        if ((!isFinishing()) && (title != null) && (!title.equals("")) && (message != null) && (!message.equals("")) && (positiveAction != null) && (!positiveAction.equals("")) && (negativeAction != null) && (!negativeAction.equals("")) && (positiveClickListener != null) && (negativeClickListener != null) && (icon > -1)) {
            runOnUiThread(() -> new AlertDialog.Builder(SplashScreenActivity.this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveAction, positiveClickListener)
                    .setNegativeButton(negativeAction, negativeClickListener)
                    .setCancelable(false)
                    .setIcon(icon)
                    .show());
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
