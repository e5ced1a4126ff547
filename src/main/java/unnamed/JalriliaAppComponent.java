/*
 * Builds and hands out the app's shared objects: network clients, API interfaces, the database and
 * its DAOs, data stores, media download and cache parts, repositories and background-worker
 * creators. Each provider field is created in the constructor with an integer id, and the case of
 * ProviderSwitch.get with that id builds the value, fetching its own inputs through the
 * component's other providers or helper methods. Building one value can therefore pull a whole
 * chain; for example, an API interface needs the Retrofit of case 8, which needs the OkHttpClient
 * of case 9, which needs the environment of case 10, the HTTP cache of case 11 and the auth
 * preferences of case 4. The application context in appModule is the shared root, and most
 * Android-facing cases cast it to Hilt_Jalrilia. onReady then installs a worker factory and a
 * contest-mode initializer into the Jalrilia instance.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrilia.ContentType;
import com.jalrilia.activity.PeriodicSyncActivitiesWorker;
import com.jalrilia.activity.PostActivityWorker;
import com.jalrilia.activity.PostHealthConnectDataWorker;
import com.jalrilia.api.PlaylistService;
import com.jalrilia.api.ScenicVideoService;
import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.content.CoachingObject;
import com.jalrilia.content.MapModeObject;
import com.jalrilia.content.Workout;
import com.jalrilia.feed.ActivitySessionCompletedFeed;
import com.jalrilia.feed.BadgeFeed;
import com.jalrilia.feed.DefaultFeed;
import com.jalrilia.feed.EventCompletedFeed;
import com.jalrilia.feed.EventSubscribedFeed;
import com.jalrilia.feed.PlayListAddedFeed;
import com.jalrilia.feed.PlayListUnlockedFeed;
import com.jalrilia.feed.UserFollowedFeed;
import com.jalrilia.feed.VideoCoachingAddedFeed;
import com.jalrilia.feed.VideoScenicAddedFeed;
import com.jalrilia.feeling.SyncMyFeelingsWorker;
import com.jalrilia.json.RuntimeTypeAdapterFactory;
import com.jalrilia.screen.outdoor.PostOutdoorSessionWorker;
import com.jalrilia.training.Hilt_Jalrilia;
import com.jalrilia.training.Jalrilia;
import com.jalrilia.JalriliaApplication;
import com.jalrilia.api.AuthHeaderInterceptor;
import com.jalrilia.video.ScenicObject;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide dependency graph: holds one provider per binding and builds them on demand.
 */
public final class JalriliaAppComponent extends PlayActivityBase {
    /**
     * Holds the same reference as this; createSessionRepository and the two subcomponent builders
     * receive it, so whatever they build reads this component's providers.
     */
    public final JalriliaAppComponent self = this;
    /**
     * Its applicationContext is cast to Hilt_Jalrilia in onReady, getAppContext and many
     * ProviderSwitch cases, so every one of those paths throws ClassCastException if the module
     * carries a different Context type.
     */
    public final AppModule appModule;
    /**
     * Each provider field from here on gets an id in the constructor, and the id is the matching
     * case of ProviderSwitch.get. Ids don't follow declaration order: httpClientProvider is 9
     * while provideActivityDao is 8. This one is id 1, which returns the static
     * FirebaseAnalyticsTracker.instance that most repositories take as their first argument.
     */
    public final ResultProvider<AnalyticsTracker2> clientConfigProvider;
    public final ResultProvider<JalriliaApplication> applicationProvider;
    public final ResultProvider<BaseContext> settingsProvider;
    public final ResultProvider<SharedPreferences> sharedPreferencesProvider;
    public final ResultProvider<ApplicationStateHandler> applicationStateHandlerProvider;
    public final ResultProvider<AuthPreferences> authPreferencesProvider;
    public final ResultProvider<ButtonStyle> environmentProvider;
    public final ResultProvider<okhttp3.Cache> httpCacheProvider;
    public final ResultProvider<PassThroughInterceptor> cookieJarProvider;
    public final ResultProvider<OkHttpClient> httpClientProvider;
    public final ResultProvider<GsonBuilder> gsonBuilderProvider;
    public final ResultProvider<GsonConverterFactory> gsonWrapperProvider;
    /**
     * Id 8, the Retrofit instance. Every API-interface case (7, 24, 29, 30, 35, 37, 38, 41 to 43,
     * 46, 50, 52, 54 to 56, 58, 59, 69, 78) calls create on it, so all of them use case 8's base
     * URL, converter and OkHttpClient.
     */
    public final ResultProvider<Retrofit> provideActivityDao;
    public final ResultProvider<ActivityApi> provideSessionDao;
    public final ResultProvider<JalriliaDatabase> databaseProvider;
    public final ResultProvider<StringFilter> prefsRepoProvider;
    /**
     * The five worker fields are typed Object and built by wrapping a ProviderSwitch in
     * LazyProvider8 rather than through ItemSourceFactory. Ids 0, 17, 18, 19 and 21 each yield a
     * WorkerCreator, and onReady maps each one to its worker's class name.
     */
    public final ResultProvider<Object> periodicSyncWorkerFactory;
    public final ResultProvider<Object> postActivityWorkerFactory;
    public final ResultProvider<Object> postHealthWorkerFactory;
    public final ResultProvider<OutdoorRepository> workoutLinkProvider;
    public final ResultProvider<Object> outdoorWorkerFactory;
    public final ResultProvider<ReminderSyncer> feelingsRepositoryProvider;
    public final ResultProvider<Object> feelingsWorkerFactory;
    /**
     * Id 23, the application-settings DataStore. onReady passes it to ContestModeInitializer, and
     * case 57 passes it to AuthenticationFlow.
     */
    public final ResultProvider<DataStore<ApplicationSettingsDataStore>> lazyConfigProvider;
    public final ResultProvider<ScenicVideoService> scenicVideoServiceProvider;
    public final ResultProvider<HttpDataSource.Factory> httpDataSourceFactoryProvider;
    /**
     * Id 28, the SimpleCache of downloaded videos. Case 26 writes into it through the
     * DownloadManager, and case 32 reads from it during playback.
     */
    public final ResultProvider<Cache> downloadCacheProvider;
    public final ResultProvider<DownloadManager> downloadManagerProvider;
    public final ResultProvider<CookieDataSourceFactory> cookieDataSourceProvider;
    public final ResultProvider<DeviceApi> dataSourceCacheProvider;
    public final ResultProvider<SubscriptionApi> mapServiceProvider;
    public final ResultProvider<FentenoAttributes> gpsProvider;
    /**
     * Id 32, a CacheDataSource.Factory that reads from the download cache and falls back to the
     * network.
     */
    public final ResultProvider<DataSource.Factory> cacheDataSourceProvider;
    public final ResultProvider<DataStore<Preferences>> lazyLthProvider;
    public final ResultProvider<RouteApi> routeProvider;
    public final ResultProvider<SensorRepository> playerProvider;
    public final ResultProvider<DeviceManager2> lifecycleProvider;
    public final ResultProvider<JalriliaApi> videoOfflineProvider;
    public final ResultProvider<PlaylistService> playlistServiceProvider;
    public final ResultProvider<FilterOptions> activityRepoProvider;
    public final ResultProvider<CoachingApi> eventDaoProvider;
    public final ResultProvider<MapModeApi> mapModeServiceProvider;
    public final ResultProvider<WorkoutApi> playlistRepoProvider;
    public final ResultProvider<ChallengeRepository2> feedRepoProvider;
    public final ResultProvider<WorkoutRepository> coachingRepoProvider;
    public final ResultProvider<MapModeTrainingRepository> userRepoProvider;
    public final ResultProvider<EventApi> badgeRepoProvider;
    public final ResultProvider<RewindPreferences> recorderProvider;
    public final ResultProvider<UnitPreferences> bleProvider;
    public final ResultProvider<MeApi> trackerProvider;
    public final ResultProvider<HeartRateRepository> sensorProvider;
    public final ResultProvider<CampaignApi2> authProvider;
    public final ResultProvider<CampaignRepository> authWorkerFactory;
    public final ResultProvider<PersonalChallengeApi> syncRepoProvider;
    public final ResultProvider<PersonalChallengeRepositoryImpl> syncManagerProvider;
    public final ResultProvider<MultiplayerEventApi> healthConnectProvider;
    public final ResultProvider<ActivityDataSource> stravaProvider;
    public final ResultProvider<UserAuthApi> scenicRepoProvider;
    public final ResultProvider<AuthenticationFlow> scenicManagerProvider;
    public final ResultProvider<CountryListSource> workoutRepoProvider;
    public final ResultProvider<DataStore<OnboardingSettings>> lazyPdgProvider;
    public final ResultProvider<FavoriteStore> mapModeRepoProvider;
    public final ResultProvider<OctopusTokenManager> coachingDaoProvider;
    public final ResultProvider<DataStore<TrainingSettingsStore>> lazyBanProvider;
    public final ResultProvider<SettingsRepository> audioProvider;
    public final ResultProvider<EquipmentConnectionManager> contentRepoProvider;
    public final ResultProvider<StateController> lookupProvider;
    public final ResultProvider<TrackingSession> searchProvider;
    public final ResultProvider<MateApi> profileRepoProvider;
    public final ResultProvider<MatesRepository> profileProvider;
    public final ResultProvider<EventHub> notificationProvider;
    public final ResultProvider<StopwatchTimer> clockProvider;
    public final ResultProvider<UserContext> timerProvider;
    public final ResultProvider<AgoraVoiceManager> geoProvider;
    public final ResultProvider<SocketIoConnection> pairingProvider;
    public final ResultProvider<RemoteDisplayController> pairingRepoProvider;
    public final ResultProvider<VideoLikeRepository> sharingProvider;
    public final ResultProvider<AppUpdateService> liveProvider;
    public final ResultProvider<ApplicationComponent> liveManagerProvider;
    public final ResultProvider<AltitudeSource> fitnessProvider;
    public final ResultProvider<FileUploadFactory> statsProvider;
    public final ResultProvider<VideoNotificationHelper> downloaderProvider;
    /**
     * Ids 95 and 96 come after a gap: 82 to 94 have no case, so a ProviderSwitch made with any of
     * them throws AssertionError from get().
     */
    public final ResultProvider<MultiplayerRepository> multiplayerRepositoryProvider;
    public final ResultProvider<MultiplayerApi> multiplayerApiProvider;

    /**
     * A provider's get() reads sibling fields of this component, and a field not yet assigned is
     * still null. A get() made during construction therefore throws NullPointerException if it
     * needs a provider assigned further down. Only the UserSession call hands a provider out
     * before every field is set.
     */
    public JalriliaAppComponent(AppModule appModuleParam) {
        this.appModule = appModuleParam;
        this.clientConfigProvider = ItemSourceFactory.createSource(this, 1);
        this.applicationProvider = ItemSourceFactory.createSource(this, 3);
        this.settingsProvider = ItemSourceFactory.createSource(this, 2);
        this.sharedPreferencesProvider = ItemSourceFactory.createSource(this, 5);
        this.applicationStateHandlerProvider = ItemSourceFactory.createSource(this, 6);
        // The state-handler provider leaves the constructor here, with later fields still null.
        // Case 6 reads only clientConfigProvider, which is assigned above, so a get() made at this
        // point can still build the handler.
        UserSession.setApplicationState(this.applicationStateHandlerProvider);
        // Case 4 reads sharedPreferencesProvider and applicationStateHandlerProvider, and both are
        // assigned just above.
        this.authPreferencesProvider = ItemSourceFactory.createSource(this, 4);
        this.environmentProvider = ItemSourceFactory.createSource(this, 10);
        this.httpCacheProvider = ItemSourceFactory.createSource(this, 11);
        this.cookieJarProvider = ItemSourceFactory.createSource(this, 12);
        // The OkHttpClient (id 9) is assigned after its inputs, the environment (10), cache (11)
        // and pass-through interceptor (12). Its settings (2) and auth preferences (4) are
        // assigned earlier still.
        this.httpClientProvider = ItemSourceFactory.createSource(this, 9);
        this.gsonBuilderProvider = ItemSourceFactory.createSource(this, 14);
        this.gsonWrapperProvider = ItemSourceFactory.createSource(this, 13);
        this.provideActivityDao = ItemSourceFactory.createSource(this, 8);
        this.provideSessionDao = ItemSourceFactory.createSource(this, 7);
        this.databaseProvider = ItemSourceFactory.createSource(this, 15);
        this.prefsRepoProvider = ItemSourceFactory.createSource(this, 16);
        // Id 0 is the periodic-sync worker. The LazyProvider8 wrapper stands between the switch
        // and onReady, which only stores the provider in the worker map.
        this.periodicSyncWorkerFactory = LazyProvider8.of(new ProviderSwitch<>(this, 0));
        this.postActivityWorkerFactory = LazyProvider8.of(new ProviderSwitch<>(this, 17));
        this.postHealthWorkerFactory = LazyProvider8.of(new ProviderSwitch<>(this, 18));
        this.workoutLinkProvider = ItemSourceFactory.createSource(this, 20);
        this.outdoorWorkerFactory = LazyProvider8.of(new ProviderSwitch<>(this, 19));
        this.feelingsRepositoryProvider = ItemSourceFactory.createSource(this, 22);
        this.feelingsWorkerFactory = LazyProvider8.of(new ProviderSwitch<>(this, 21));
        this.lazyConfigProvider = ItemSourceFactory.createSource(this, 23);
        this.scenicVideoServiceProvider = ItemSourceFactory.createSource(this, 24);
        this.httpDataSourceFactoryProvider = ItemSourceFactory.createSource(this, 27);
        this.downloadCacheProvider = ItemSourceFactory.createSource(this, 28);
        this.downloadManagerProvider = ItemSourceFactory.createSource(this, 26);
        this.cookieDataSourceProvider = ItemSourceFactory.createSource(this, 25);
        this.dataSourceCacheProvider = ItemSourceFactory.createSource(this, 29);
        this.mapServiceProvider = ItemSourceFactory.createSource(this, 30);
        this.gpsProvider = ItemSourceFactory.createSource(this, 31);
        this.cacheDataSourceProvider = ItemSourceFactory.createSource(this, 32);
        this.lazyLthProvider = ItemSourceFactory.createSource(this, 33);
        this.routeProvider = ItemSourceFactory.createSource(this, 35);
        this.playerProvider = ItemSourceFactory.createSource(this, 34);
        this.lifecycleProvider = ItemSourceFactory.createSource(this, 36);
        this.videoOfflineProvider = ItemSourceFactory.createSource(this, 37);
        this.playlistServiceProvider = ItemSourceFactory.createSource(this, 38);
        this.activityRepoProvider = ItemSourceFactory.createSource(this, 39);
        this.eventDaoProvider = ItemSourceFactory.createSource(this, 41);
        this.mapModeServiceProvider = ItemSourceFactory.createSource(this, 42);
        this.playlistRepoProvider = ItemSourceFactory.createSource(this, 43);
        this.feedRepoProvider = ItemSourceFactory.createSource(this, 40);
        this.coachingRepoProvider = ItemSourceFactory.createSource(this, 44);
        this.userRepoProvider = ItemSourceFactory.createSource(this, 45);
        this.badgeRepoProvider = ItemSourceFactory.createSource(this, 46);
        this.recorderProvider = ItemSourceFactory.createSource(this, 47);
        this.bleProvider = ItemSourceFactory.createSource(this, 48);
        this.trackerProvider = ItemSourceFactory.createSource(this, 50);
        this.sensorProvider = ItemSourceFactory.createSource(this, 49);
        this.authProvider = ItemSourceFactory.createSource(this, 52);
        this.authWorkerFactory = ItemSourceFactory.createSource(this, 51);
        this.syncRepoProvider = ItemSourceFactory.createSource(this, 54);
        this.syncManagerProvider = ItemSourceFactory.createSource(this, 53);
        this.healthConnectProvider = ItemSourceFactory.createSource(this, 55);
        this.stravaProvider = ItemSourceFactory.createSource(this, 56);
        this.scenicRepoProvider = ItemSourceFactory.createSource(this, 58);
        this.scenicManagerProvider = ItemSourceFactory.createSource(this, 57);
        this.workoutRepoProvider = ItemSourceFactory.createSource(this, 59);
        this.lazyPdgProvider = ItemSourceFactory.createSource(this, 60);
        this.mapModeRepoProvider = ItemSourceFactory.createSource(this, 61);
        this.coachingDaoProvider = ItemSourceFactory.createSource(this, 62);
        this.lazyBanProvider = ItemSourceFactory.createSource(this, 64);
        this.audioProvider = ItemSourceFactory.createSource(this, 63);
        this.contentRepoProvider = ItemSourceFactory.createSource(this, 66);
        this.lookupProvider = ItemSourceFactory.createSource(this, 67);
        this.searchProvider = ItemSourceFactory.createSource(this, 65);
        this.profileRepoProvider = ItemSourceFactory.createSource(this, 69);
        this.profileProvider = ItemSourceFactory.createSource(this, 68);
        this.notificationProvider = ItemSourceFactory.createSource(this, 70);
        this.clockProvider = ItemSourceFactory.createSource(this, 71);
        this.timerProvider = ItemSourceFactory.createSource(this, 72);
        this.geoProvider = ItemSourceFactory.createSource(this, 73);
        this.pairingProvider = ItemSourceFactory.createSource(this, 75);
        this.pairingRepoProvider = ItemSourceFactory.createSource(this, 74);
        this.sharingProvider = ItemSourceFactory.createSource(this, 76);
        this.liveProvider = ItemSourceFactory.createSource(this, 78);
        this.liveManagerProvider = ItemSourceFactory.createSource(this, 77);
        this.fitnessProvider = ItemSourceFactory.createSource(this, 79);
        this.statsProvider = ItemSourceFactory.createSource(this, 80);
        this.downloaderProvider = ItemSourceFactory.createSource(this, 81);
        // The multiplayer pair is assigned last. Case 96 reads the repository of case 95, and case
        // 95 reads healthConnectProvider (id 55), which is already set by this point.
        this.multiplayerRepositoryProvider = ItemSourceFactory.createSource(this, 95);
        this.multiplayerApiProvider = ItemSourceFactory.createSource(this, 96);
    }

    /**
     * Static accessor for the module, so code outside the component can reach the application
     * context without a field read on the instance.
     */
    public static AppModule getAppModule(JalriliaAppComponent jalriliaAppComponentParam) {
        return jalriliaAppComponentParam.appModule;
    }

    /**
     * Builds a new SessionRepository on every call and passes it this component through self, so
     * the repository can reach the same providers.
     */
    public final SessionRepository createSessionRepository() {
        return new SessionRepository(self);
    }

    /**
     * Collects the five worker creators into an immutable map keyed by the fully qualified class
     * name of the worker each one builds. That map backs a MapWorkerFactory stored on the Jalrilia
     * instance, and the settings DataStore from case 23 is then handed to a
     * ContestModeInitializer. Each requireNonNull uses the worker's class name as its message, so
     * a missing provider is reported by name before ImmutableMap.of would reject the null with a
     * less specific error.
     */
    @Override
    public final void onReady(Jalrilia jalriliaInstance) {
        ResultProvider<Object> periodicSyncWorkerFactory = this.periodicSyncWorkerFactory;
        Objects.requireNonNull(periodicSyncWorkerFactory, "com.jalrilia.activity.PeriodicSyncActivitiesWorker");
        ResultProvider<Object> postActivityWorkerFactory = this.postActivityWorkerFactory;
        Objects.requireNonNull(postActivityWorkerFactory, "com.jalrilia.activity.PostActivityWorker");
        ResultProvider<Object> postHealthWorkerFactory = this.postHealthWorkerFactory;
        Objects.requireNonNull(postHealthWorkerFactory, "com.jalrilia.activity.PostHealthConnectDataWorker");
        ResultProvider<Object> outdoorWorkerFactory = this.outdoorWorkerFactory;
        Objects.requireNonNull(outdoorWorkerFactory, "com.jalrilia.screen.outdoor.PostOutdoorSessionWorker");
        ResultProvider<Object> feelingsWorkerFactory = this.feelingsWorkerFactory;
        Objects.requireNonNull(feelingsWorkerFactory, "com.jalrilia.feeling.SyncMyFeelingsWorker");
        // Guava's ImmutableMap.of keeps the argument order and throws IllegalArgumentException if
        // two keys are equal, so every worker class name must be distinct.
        Map<String, ResultProvider<Object>> workerMap5 = ImmutableMap.of("com.jalrilia.activity.PeriodicSyncActivitiesWorker", periodicSyncWorkerFactory, "com.jalrilia.activity.PostActivityWorker", postActivityWorkerFactory, "com.jalrilia.activity.PostHealthConnectDataWorker", postHealthWorkerFactory, "com.jalrilia.screen.outdoor.PostOutdoorSessionWorker", outdoorWorkerFactory, "com.jalrilia.feeling.SyncMyFeelingsWorker", feelingsWorkerFactory);
        jalriliaInstance.workerFactory = new MapWorkerFactory(workerMap5);
        // The application is cast to Hilt_Jalrilia. Injection therefore throws ClassCastException
        // if AppModule holds any other application type.
        jalriliaInstance.resetContestModeUseCase = new ContestModeInitializer((Hilt_Jalrilia) appModule.applicationContext, lazyConfigProvider.get());
    }

    /**
     * Returns case 24's Retrofit-built ScenicVideoService. This is also the instance type that
     * cases 40 and 76 receive.
     */
    public final ScenicVideoService getScenicVideoService() {
        return scenicVideoServiceProvider.get();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // No module binds the flag, so the set is always empty and the fix stays on.
        return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder holding this component, so subcomponents built from it share
     * the application-level providers.
     */
    @Override
    public final SubcomponentBuilder retainedComponentBuilder() {
        return new SubcomponentBuilder(self);
    }

    /**
     * Builds a new service-subcomponent builder on each call, tied to this component in the same
     * way.
     */
    @Override
    public final ServiceSubcomponent.Builder serviceComponentBuilder() {
        return new ServiceSubcomponent.Builder(self);
    }

    /**
     * Each call constructs a new ActivitiesRepository, so every worker and ReminderSyncer that
     * calls it gets its own instance. The getClass() calls throw NullPointerException at once when
     * the database or its sections DAO is null, so a missing dependency fails here rather than
     * inside the repository.
     */
    public final ActivitiesRepository createOutdoorRepository() {
        // Arguments are fetched in constructor-parameter order, and each get() may build a chain.
        // provideSessionDao.get() goes to case 7, which needs the Retrofit of case 8 and through
        // it the OkHttpClient of case 9.
        AnalyticsTracker2 analyticsTracker2Get = clientConfigProvider.get();
        BaseContext baseContextGet = settingsProvider.get();
        AuthPreferences authPreferencesGet = authPreferencesProvider.get();
        ActivityApi activityApi = provideSessionDao.get();
        // The database is read twice through the same provider: once to pass as a whole, once to
        // take its sections DAO.
        ResultProvider<JalriliaDatabase> databaseSource = this.databaseProvider;
        JalriliaDatabase jalriliaDatabase = databaseSource.get();
        // Each helper call fetches the database again and null-checks its DAO, so a missing DAO
        // throws here before the repository is built.
        SensorSessionStore sensorSessionStore = getSensorSessionStore();
        TrackDataSource trackDataSource = getTrackDataSource();
        JalriliaDatabase jalriliaDatabase2 = databaseSource.get();
        jalriliaDatabase2.getClass();
        SessionSectionDao profileDao = jalriliaDatabase2.getSessionSectionDao();
        profileDao.getClass();
        // Id 16 returns the static FeatureFlags3.instance, the last constructor argument.
        StringFilter stringFilterGet = prefsRepoProvider.get();
        return new ActivitiesRepository(analyticsTracker2Get, baseContextGet, authPreferencesGet, activityApi, jalriliaDatabase, sensorSessionStore, trackDataSource, profileDao, stringFilterGet);
    }

    /**
     * Builds a new SyncRepository on every call from five providers. Case 51 calls it once for
     * each CampaignRepository it builds, so each campaign repository gets its own sync repository.
     */
    public final SyncRepository createSyncRepository() {
        return new SyncRepository(authProvider.get(), applicationStateHandlerProvider.get(), clientConfigProvider.get(), settingsProvider.get(), authPreferencesProvider.get());
    }

    /**
     * Wraps the Preferences DataStore from case 33. The getClass call throws NullPointerException
     * if that provider yields null, before the wrapper is built.
     */
    public final ApplicationPaddingDataStore createCoachingRepository() {
        DataStore<Preferences> dataStore = lazyLthProvider.get();
        dataStore.getClass();
        return new ApplicationPaddingDataStore(dataStore);
    }

    /**
     * Returns what httpCacheProvider (case 11) yields. Case 9 passes it to
     * MutationCacheInterceptor, so the interceptor and the client's own cache both come from that
     * one provider.
     */
    public final okhttp3.Cache createMapModeRepository() {
        return httpCacheProvider.get();
    }

    /**
     * Builds a new SessionProvider2 per call from the application and the shared preferences of
     * case 5. Cases 57 and 77 each call it for their own instance.
     */
    public final SessionProvider2 getAppContext() {
        return new SessionProvider2((Hilt_Jalrilia) appModule.applicationContext, sharedPreferencesProvider.get());
    }

    /**
     * Fetches the database from case 15, takes one DAO, and null-checks both with getClass so a
     * null fails at once. Case 34 uses it for SensorRepository. The three getters below follow the
     * same pattern.
     */
    public final EquipmentDao getEquipmentDao() {
        JalriliaDatabase jalriliaDatabase = databaseProvider.get();
        jalriliaDatabase.getClass();
        EquipmentDao remoteDeviceDao = jalriliaDatabase.getRemoteDeviceDao();
        remoteDeviceDao.getClass();
        return remoteDeviceDao;
    }

    /**
     * Feeds case 34's SensorRepository alongside getEquipmentDao.
     */
    public final DeviceRepository2 getDeviceDao() {
        JalriliaDatabase jalriliaDatabase = databaseProvider.get();
        jalriliaDatabase.getClass();
        DeviceRepository2 activityDao = jalriliaDatabase.getActivityDao();
        activityDao.getClass();
        return activityDao;
    }

    /**
     * Feeds case 74, which pairs the returned store with the socket connection in
     * RemoteDisplayController.
     */
    public final RemoteDeviceStore getRemoteDeviceStore() {
        JalriliaDatabase jalriliaDatabase = databaseProvider.get();
        jalriliaDatabase.getClass();
        RemoteDeviceStore equipmentDao = jalriliaDatabase.getEquipmentDao();
        equipmentDao.getClass();
        return equipmentDao;
    }

    /**
     * Used by createOutdoorRepository, by the periodic-sync worker of case 0 and by the
     * outdoor-session worker of case 19.
     */
    public final SensorSessionStore getSensorSessionStore() {
        JalriliaDatabase jalriliaDatabase = databaseProvider.get();
        jalriliaDatabase.getClass();
        SensorSessionStore videoDao = jalriliaDatabase.getVideoDao();
        videoDao.getClass();
        return videoDao;
    }

    /**
     * Written only inside the synchronized getLocationProvider. Read it through that method so the
     * null check and the assignment stay under the same lock.
     */
    private LocationProvider locationProvider;

    /**
     * The app's one holder of Android's location manager (the device's GPS fixes for the outdoor
     * training), made on first use.
     */
    public final synchronized LocationProvider getLocationProvider() {
        // Because the method holds this component's monitor, two threads calling it first at the
        // same time still end up with a single LocationProvider.
        if (locationProvider == null) {
            Context context = appModule.applicationContext;
            locationProvider = new LocationProvider(context, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        }
        return locationProvider;
    }

    /**
     * Used by createOutdoorRepository, by the outdoor worker of case 19 and by the
     * OutdoorRepository of case 20.
     */
    public final TrackDataSource getTrackDataSource() {
        JalriliaDatabase jalriliaDatabase = databaseProvider.get();
        jalriliaDatabase.getClass();
        TrackDataSource filterDao = jalriliaDatabase.getFilterDao();
        filterDao.getClass();
        return filterDao;
    }

    /**
     * Builds the binding selected by {@code id}.
     */
    public static final class ProviderSwitch<T> implements ResultProvider<T> {
        /**
         * The graph whose provider fields and helper methods every case reads. It must be fully
         * constructed before get() is called, or those fields may still be null.
         */
        public final JalriliaAppComponent component;
        /**
         * Fixed at construction. get() switches on it each time, so one ProviderSwitch always
         * builds the same binding.
         */
        public final int id;

        public ProviderSwitch(JalriliaAppComponent jalriliaAppComponentParam, int i) {
            this.component = jalriliaAppComponentParam;
            this.id = i;
        }

        /**
         * Every call runs its case again, so most cases return a new object. The exceptions are
         * cases 1, 16 and 36, which return existing instances, and case 3, which returns the
         * module's context. Whether results are reused depends on the wrapper around this switch.
         * The (T) casts are unchecked because of erasure, so a type mismatch surfaces as a
         * ClassCastException where the caller uses the value, not here.
         */
        @Override
        public final T get() {
            switch (this.id) {
                case 0:
                    // Each createWorker call builds a new worker with a fresh ActivitiesRepository
                    // from createOutdoorRepository. The context and WorkerParameters come from
                    // whoever calls createWorker.
                    return (T) new WorkerCreator() {
                        @Override
                        public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
                            JalriliaAppComponent component;
                            return new PeriodicSyncActivitiesWorker(context, workerParameters, (component = ProviderSwitch.this.component).clientConfigProvider.get(), component.createOutdoorRepository(), component.getSensorSessionStore());
                        }
                    };
                case 1:
                    // A static instance, so every consumer of clientConfigProvider shares one
                    // tracker, whatever wrapper sits around this case.
                    return (T) FirebaseAnalyticsTracker.instance;
                case 2: {
                    // The settings object comes from the application's getAppConfig. The getClass
                    // call throws NullPointerException if the application provider yields null.
                    JalriliaApplication jalriliaApplication = this.component.applicationProvider.get();
                    jalriliaApplication.getClass();
                    return (T) jalriliaApplication.getAppConfig();
                }
                case 3:
                    // Returns the module's context unchanged. It reaches callers as
                    // JalriliaApplication through the unchecked cast.
                    return (T) this.component.appModule.applicationContext;
                case 4: {
                    // The auth preferences read the shared preferences of case 5 and report
                    // through the state handler of case 6.
                    SharedPreferences sharedPreferences = this.component.sharedPreferencesProvider.get();
                    ApplicationStateHandler applicationStateHandler = this.component.applicationStateHandlerProvider.get();
                    return (T) new AuthPreferences(sharedPreferences, applicationStateHandler);
                }
                case 5: {
                    JalriliaApplication jalriliaApplication2 = this.component.applicationProvider.get();
                    jalriliaApplication2.getClass();
                    // Both the application and the preferences it yields are null-checked, so a
                    // null from either fails here.
                    SharedPreferences preferences = AppPreferences.getPreferences(jalriliaApplication2);
                    preferences.getClass();
                    return (T) preferences;
                }
                case 6: {
                    AnalyticsTracker2 analyticsTracker2Get = this.component.clientConfigProvider.get();
                    // Needs only the analytics tracker, which is why the constructor can expose
                    // its provider early.
                    return (T) new ApplicationStateHandler(analyticsTracker2Get);
                }
                case 7:
                    // Retrofit generates the ActivityApi implementation from the interface, using
                    // case 8's converter, call adapter, base URL and client.
                    return (T) this.component.provideActivityDao.get().create(ActivityApi.class);
                case 8: {
                    // Assembles the Retrofit instance. The three getClass calls make a null
                    // client, environment or converter fail here rather than inside Retrofit.
                    OkHttpClient client = this.component.httpClientProvider.get();
                    ButtonStyle buttonStyle = this.component.environmentProvider.get();
                    GsonConverterFactory gsonConverterFactory = this.component.gsonWrapperProvider.get();
                    client.getClass();
                    buttonStyle.getClass();
                    gsonConverterFactory.getClass();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // The converter comes from case 13, so responses typed FavoriteItem or Feed
                    // are parsed through its runtime subtype factories.
                    builder.addConverterFactory(gsonConverterFactory);
                    CoroutineScopeImpl coroutineScopeImpl = NetworkScopes.scope;
                    coroutineScopeImpl.getClass();
                    // Calls are adapted by ResponseCallAdapterFactory, which is built on the
                    // shared NetworkScopes.scope.
                    ResponseCallAdapterFactory callAdapterFactory = new ResponseCallAdapterFactory(coroutineScopeImpl);
                    builder.addCallAdapterFactory(callAdapterFactory);
                    // The base URL is fixed when build() runs. A later change to the stored
                    // environment affects only a Retrofit built after that change.
                    builder.baseUrl(buttonStyle.baseUrl);
                    builder.client(client);
                    return (T) builder.build();
                }
                case 9: {
                    JalriliaAppComponent jalriliaAppComponent = this.component;
                    // Builds the OkHttpClient. The getClass calls null-check settings,
                    // environment, cache and interceptor before the builder starts.
                    Hilt_Jalrilia application4 = (Hilt_Jalrilia) jalriliaAppComponent.appModule.applicationContext;
                    BaseContext baseContext = jalriliaAppComponent.settingsProvider.get();
                    ButtonStyle environment = this.component.environmentProvider.get();
                    AuthPreferences authPreferencesGet = this.component.authPreferencesProvider.get();
                    AuthInterceptor tokenInterceptor = new AuthInterceptor(authPreferencesGet);
                    // cache and cacheHolder both come from httpCacheProvider, one directly and one
                    // through createMapModeRepository. The first becomes the client's response
                    // cache, and the second goes to MutationCacheInterceptor.
                    okhttp3.Cache cache = this.component.httpCacheProvider.get();
                    PassThroughInterceptor passThroughInterceptor = this.component.cookieJarProvider.get();
                    okhttp3.Cache cacheHolder = this.component.createMapModeRepository();
                    baseContext.getClass();
                    environment.getClass();
                    cache.getClass();
                    passThroughInterceptor.getClass();
                    OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                    builder2.cache(cache);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Connect and read timeouts are each 120 seconds, so a stalled server holds a
                    // call for up to two minutes per phase.
                    builder2.connectTimeout(120L, timeUnit);
                    builder2.readTimeout(120L, timeUnit);
                    // OkHttp runs application interceptors in the order they are added:
                    // AuthHeaderInterceptor, then AuthInterceptor, then
                    // ConnectivityHeaderInterceptor, then MutationCacheInterceptor. Each one sees
                    // the request as changed by the ones before it.
                    AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(baseContext, environment);
                    builder2.addInterceptor(authHeaderInterceptor);
                    builder2.addInterceptor(tokenInterceptor);
                    ConnectivityHeaderInterceptor interceptor = new ConnectivityHeaderInterceptor(application4);
                    builder2.addInterceptor(interceptor);
                    CacheControlInterceptor instance = SingletonHolder4.instance;
                    // Network interceptors run only for requests that go to the network, after the
                    // cache lookup. This one never sees responses served from the cache.
                    builder2.addNetworkInterceptor(instance);
                    MutationCacheInterceptor mutationCacheInterceptor = new MutationCacheInterceptor(cacheHolder);
                    builder2.addInterceptor(mutationCacheInterceptor);
                    // Full request/response logging only in debug builds
                    if (baseContext.debugLogging) {
                        // Level.BODY logs headers and full bodies. Because it is added after the
                        // other application interceptors, it logs requests already carrying their
                        // headers.
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        builder2.addInterceptor(loggingInterceptor);
                        // The pass-through interceptor from case 12 is added only on this debug
                        // path, so release clients never include it.
                        builder2.addInterceptor(passThroughInterceptor);
                    }
                    return (T) builder2.build();
                }
                case 10: {
                    // Chooses the environment that sets the base URL for cases 8 and 96.
                    BaseContext baseContext2 = this.component.settingsProvider.get();
                    SharedPreferences sharedPreferences2 = this.component.sharedPreferencesProvider.get();
                    baseContext2.getClass();
                    sharedPreferences2.getClass();
                    // Picks the stored environment, defaulting to development in debug builds
                    for (ButtonStyle buttonStyle2 : (Iterable<ButtonStyle>) ButtonStyle.ENTRIES) {
                        // The stored key is compared with each entry's key. For example, with no
                        // stored value and debugLogging true, the default is DEVELOPMENT's key and
                        // that entry is returned. A stored key that matches no entry falls through
                        // to throwNoSuchElement.
                        if (buttonStyle2.key.equals(sharedPreferences2.getString("com.jalrilia.CURRENT_ENVIRONMENT_KEY",
                                (baseContext2.debugLogging ? ButtonStyle.DEVELOPMENT : ButtonStyle.PRODUCTION).key))) {
                            return (T) buttonStyle2;
                        }
                    }
                    ExceptionThrowingCanceller.throwNoSuchElement("Collection contains no element matching the predicate.");
                    // Reached only if throwNoSuchElement returns, and then the provider yields
                    // null.
                    return null;
                }
                case 11: {
                    // Builds the HTTP response cache in the app's cache directory. The getClass
                    // call fails fast if getCacheDir returns null.
                    File cacheDir = ((Hilt_Jalrilia) this.component.appModule.applicationContext).getCacheDir();
                    cacheDir.getClass();
                    // okhttp3.Cache takes its maximum size in bytes: 10485760 is 10 × 1024 × 1024,
                    // or 10 MiB.
                    return (T) new okhttp3.Cache(cacheDir, 10485760L);
                }
                case 12: {
                    AppModule appModule = this.component.appModule;
                    // A new instance each time. Case 9 adds it to the client only when debug
                    // logging is on.
                    return (T) new PassThroughInterceptor();
                }
                case 13: {
                    // Builds the Gson converter with two polymorphic factories. The FavoriteItem
                    // factory maps the four ContentType keys to Scenic, Workout, MapMode and
                    // Coaching classes.
                    GsonBuilder gsonBuilder = this.component.gsonBuilderProvider.get();
                    gsonBuilder.getClass();
                    RuntimeTypeAdapterFactory runtimeTypeAdapterFactory = new RuntimeTypeAdapterFactory<FavoriteItem>(FavoriteItem.class);
                    runtimeTypeAdapterFactory.registerSubtype(ScenicObject.class, ContentType.SCENIC.key);
                    runtimeTypeAdapterFactory.registerSubtype(Workout.class, ContentType.WORKOUT.key);
                    runtimeTypeAdapterFactory.registerSubtype(MapModeObject.class, ContentType.MAPMODE.key);
                    runtimeTypeAdapterFactory.registerSubtype(CoachingObject.class, ContentType.COACHING.key);
                    // The Feed factory maps nine event labels, from user_followed to
                    // playlist_added, to their feed classes.
                    RuntimeTypeAdapterFactory runtimeTypeAdapterFactory2 = new RuntimeTypeAdapterFactory<Feed>(Feed.class);
                    runtimeTypeAdapterFactory2.registerSubtype(UserFollowedFeed.class, "user_followed");
                    runtimeTypeAdapterFactory2.registerSubtype(ActivitySessionCompletedFeed.class, "activity_session_completed");
                    runtimeTypeAdapterFactory2.registerSubtype(EventSubscribedFeed.class, "event_subscribed");
                    runtimeTypeAdapterFactory2.registerSubtype(EventCompletedFeed.class, "event_completed");
                    runtimeTypeAdapterFactory2.registerSubtype(BadgeFeed.class, "badge_unlocked");
                    runtimeTypeAdapterFactory2.registerSubtype(VideoScenicAddedFeed.class, "video_added");
                    runtimeTypeAdapterFactory2.registerSubtype(VideoCoachingAddedFeed.class, "video_coaching_added");
                    runtimeTypeAdapterFactory2.registerSubtype(PlayListUnlockedFeed.class, "playlist_unlocked");
                    runtimeTypeAdapterFactory2.registerSubtype(PlayListAddedFeed.class, "playlist_added");
                    // Only the Feed factory sets a fallback type, DefaultFeed. The FavoriteItem
                    // factory is given none.
                    runtimeTypeAdapterFactory2.fallbackType = DefaultFeed.class;
                    // registerTypeAdapterFactory adds to and returns the same GsonBuilder, so both
                    // factories end up on the builder object that gsonBuilderProvider returned.
                    Gson gsonCreate = gsonBuilder.registerTypeAdapterFactory(runtimeTypeAdapterFactory).registerTypeAdapterFactory(runtimeTypeAdapterFactory2).create();
                    if (gsonCreate != null) {
                        return (T) GsonConverterFactory.create(gsonCreate);
                    }
                    throw new NullPointerException("gson == null");
                }
                case 14:
                    // Cases 13, 23 and 64 all read gsonBuilderProvider.
                    return (T) new GsonBuilder();
                case 15:
                    // DatabaseFactory builds JalriliaDatabase from the application and the
                    // analytics tracker. Every DAO getter and DAO-based case goes through this
                    // provider.
                    return (T) DatabaseFactory.create(this.component.applicationProvider.get(), this.component.clientConfigProvider.get());
                case 16:
                    // Returns a static instance. createOutdoorRepository and case 62 receive it
                    // through prefsRepoProvider.
                    return (T) FeatureFlags3.instance;
                case 17:
                    // Like case 0, each created worker gets its own ActivitiesRepository together
                    // with the settings and the analytics tracker.
                    return (T) new WorkerCreator() {
                        @Override
                        public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
                            JalriliaAppComponent component;
                            return new PostActivityWorker(context, workerParameters, (component = ProviderSwitch.this.component).settingsProvider.get(), component.createOutdoorRepository(), component.clientConfigProvider.get());
                        }
                    };
                case 18:
                    // The Health Connect worker takes only a fresh ActivitiesRepository and the
                    // state handler.
                    return (T) new WorkerCreator() {
                        @Override
                        public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
                            JalriliaAppComponent component;
                            return new PostHealthConnectDataWorker(context, workerParameters, (component = ProviderSwitch.this.component).createOutdoorRepository(), component.applicationStateHandlerProvider.get());
                        }
                    };
                case 19:
                    // Has the most inputs of the workers: the OutdoorRepository of case 20, the
                    // sensor session store, the track data source, a new ActivitiesRepository and
                    // the settings.
                    return (T) new WorkerCreator() {
                        @Override
                        public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
                            JalriliaAppComponent component;
                            return new PostOutdoorSessionWorker(context, workerParameters, (component = ProviderSwitch.this.component).workoutLinkProvider.get(), component.getSensorSessionStore(), component.getTrackDataSource(), component.createOutdoorRepository(), component.settingsProvider.get());
                        }
                    };
                case 20: {
                    // getTrackDataSource fetches and null-checks the database and its DAO, which
                    // are then wrapped in an OutdoorRepository.
                    TrackDataSource filterDao = this.component.getTrackDataSource();
                    return (T) new OutdoorRepository(filterDao);
                }
                case 21:
                    // The feelings worker also gets the ReminderSyncer from case 22, which itself
                    // holds another ActivitiesRepository.
                    return (T) new WorkerCreator() {
                        @Override
                        public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
                            JalriliaAppComponent component;
                            return new SyncMyFeelingsWorker(context, workerParameters, (component = ProviderSwitch.this.component).clientConfigProvider.get(), component.createOutdoorRepository(), component.feelingsRepositoryProvider.get());
                        }
                    };
                case 22: {
                    // Pairs the database's disclaimer DAO, null-checked, with a new
                    // ActivitiesRepository built for this syncer.
                    JalriliaDatabase jalriliaDatabase = this.component.databaseProvider.get();
                    jalriliaDatabase.getClass();
                    EntityRepository disclaimerDao = jalriliaDatabase.getDisclaimerDao();
                    disclaimerDao.getClass();
                    ActivitiesRepository activitiesRepositoryCreateOutdoorRepository = this.component.createOutdoorRepository();
                    return (T) new ReminderSyncer(disclaimerDao, activitiesRepositoryCreateOutdoorRepository);
                }
                case 23: {
                    // The serializer receives the IO dispatcher, the analytics tracker and the
                    // GsonBuilder of case 14. The file producer takes the application, and
                    // DataStoreCreator.create joins the two into the application-settings
                    // DataStore.
                    Hilt_Jalrilia application = (Hilt_Jalrilia) this.component.appModule.applicationContext;
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatchers = Dispatchers.getIO();
                    ioDispatchers.getClass();
                    AnalyticsTracker2 analyticsTracker2Get2 = this.component.clientConfigProvider.get();
                    GsonBuilder gsonBuilder2 = this.component.gsonBuilderProvider.get();
                    analyticsTracker2Get2.getClass();
                    gsonBuilder2.getClass();
                    return (T) DataStoreCreator.create(new ApplicationSettingsSerializer(ioDispatchers, analyticsTracker2Get2, gsonBuilder2), new ApplicationSettingsFileProducer(application));
                }
                case 24:
                    // Another Retrofit-generated interface on case 8's configuration, also exposed
                    // through getScenicVideoService.
                    return (T) this.component.provideActivityDao.get().create(ScenicVideoService.class);
                case 25: {
                    // Builds the media data-source factory from the application, the
                    // DownloadManager of case 26 and the database's session-section DAO, each
                    // null-checked.
                    JalriliaAppComponent jalriliaAppComponent2 = this.component;
                    Hilt_Jalrilia application2 = (Hilt_Jalrilia) jalriliaAppComponent2.appModule.applicationContext;
                    DownloadManager downloadManager = jalriliaAppComponent2.downloadManagerProvider.get();
                    JalriliaDatabase jalriliaDatabase2 = this.component.databaseProvider.get();
                    jalriliaDatabase2.getClass();
                    SessionSectionDao sessionSectionDao = jalriliaDatabase2.getSessionSectionDao();
                    sessionSectionDao.getClass();
                    downloadManager.getClass();
                    // CookieHandler.setDefault is process-wide. DefaultHttpDataSource goes through
                    // HttpURLConnection, which consults that default, and ACCEPT_ORIGINAL_SERVER
                    // keeps only cookies set by the host that sent them. Cases 25 and 27 each
                    // install a new manager, and whichever runs last replaces the earlier one.
                    CookieManager cookieManager = new CookieManager();
                    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                    CookieHandler.setDefault(cookieManager);
                    DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
                    return (T) new CookieDataSourceFactory(application2, factory, downloadManager, sessionSectionDao);
                }
                case 26: {
                    // Builds the media3 DownloadManager from the HTTP factory of case 27 and the
                    // SimpleCache of case 28, both null-checked.
                    JalriliaAppComponent jalriliaAppComponent3 = this.component;
                    Hilt_Jalrilia hiltJalriliaApplication = (Hilt_Jalrilia) jalriliaAppComponent3.appModule.applicationContext;
                    HttpDataSource.Factory httpDataSourceFactory = jalriliaAppComponent3.httpDataSourceFactoryProvider.get();
                    Cache cache2 = this.component.downloadCacheProvider.get();
                    NotificationChannels notificationChannels = NotificationChannels.INSTANCE;
                    httpDataSourceFactory.getClass();
                    cache2.getClass();
                    // Loads the download manager class before it is built
                    Object downloadManagerStatic = DownloadManager.DEFAULT_REQUIREMENTS;
                    // Uses the same NotificationChannels database provider as case 28, so the
                    // download index and the cache index sit in one database provider.
                    DatabaseProvider dbProvider = notificationChannels.getDatabaseProvider(hiltJalriliaApplication);
                    // The executor runs download work on at most six threads. A new pool is
                    // created each time this case runs.
                    ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(6);
                    return (T) new DownloadManager(hiltJalriliaApplication, dbProvider, cache2, httpDataSourceFactory, newFixedThreadPool);
                }
                case 27: {
                    // Installs the cookie manager before returning the plain HTTP factory used by
                    // cases 26 and 32.
                    CookieManager cookieManager2 = new CookieManager();
                    cookieManager2.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                    CookieHandler.setDefault(cookieManager2);
                    return (T) new DefaultHttpDataSource.Factory();
                }
                case 28: {
                    // Builds the download cache.
                    Hilt_Jalrilia application3 = (Hilt_Jalrilia) this.component.appModule.applicationContext;
                    NotificationChannels notificationChannels = NotificationChannels.INSTANCE;
                    File externalFilesDir;
                    // Prefers external storage, falls back to internal files dir
                    synchronized (notificationChannels) {
                        externalFilesDir = application3.getExternalFilesDir(null);
                        if (externalFilesDir == null) {
                            externalFilesDir = application3.getFilesDir();
                        }
                    }
                    // Files go into a downloads_videos folder under whichever directory was
                    // chosen. media3 allows only one SimpleCache per folder at a time, so building
                    // this case a second time in one process while the first cache is still open
                    // fails.
                    File file = new File(externalFilesDir, "downloads_videos");
                    // Loads the cache class before it is built
                    Object cacheStatic = SimpleCache.class;
                    // NoOpCacheEvictor never removes content, so downloaded videos stay until they
                    // are removed explicitly.
                    NoOpCacheEvictor cacheListener = new NoOpCacheEvictor();
                    DatabaseProvider dbProvider = notificationChannels.getDatabaseProvider(application3);
                    return (T) new SimpleCache(file, cacheListener, dbProvider);
                }
                case 29:
                    // Like the other create cases, it builds its interface on case 8's Retrofit.
                    return (T) this.component.provideActivityDao.get().create(DeviceApi.class);
                case 30:
                    return (T) this.component.provideActivityDao.get().create(SubscriptionApi.class);
                case 31:
                    // A new FentenoAttributes each time, with no dependencies.
                    return (T) new FentenoAttributes();
                case 32: {
                    // Builds the playback source factory. DefaultDataSource.Factory wraps the HTTP
                    // factory so that file, asset and content URIs also work.
                    JalriliaAppComponent jalriliaAppComponent4 = this.component;
                    Hilt_Jalrilia application5 = (Hilt_Jalrilia) jalriliaAppComponent4.appModule.applicationContext;
                    HttpDataSource.Factory httpDataSourceFactory2 = jalriliaAppComponent4.httpDataSourceFactoryProvider.get();
                    Cache cache3 = this.component.downloadCacheProvider.get();
                    httpDataSourceFactory2.getClass();
                    cache3.getClass();
                    DefaultDataSource.Factory upstreamDataSourceFactory = new DefaultDataSource.Factory(application5, httpDataSourceFactory2);
                    CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
                    cacheDataSourceFactory.setCache(cache3);
                    cacheDataSourceFactory.setUpstreamDataSourceFactory(upstreamDataSourceFactory);
                    // A null write-sink factory makes the cache read-only here: playback reads
                    // downloaded segments but never adds streamed data to the download cache.
                    cacheDataSourceFactory.setCacheWriteDataSinkFactory(null);
                    // With FLAG_IGNORE_CACHE_ON_ERROR, a read error from the cache makes the
                    // source read from upstream instead of failing playback.
                    cacheDataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                    return (T) cacheDataSourceFactory;
                }
                case 33: {
                    // A Preferences DataStore whose file comes from DatastoreProvider.
                    // createCoachingRepository wraps it.
                    Hilt_Jalrilia application6 = (Hilt_Jalrilia) this.component.appModule.applicationContext;
                    return (T) PreferenceDataStoreFactory.INSTANCE.create(new DatastoreProvider(application6));
                }
                case 34: {
                    // SensorRepository gets the common trio (analytics, settings, auth), the
                    // RouteApi of case 35 and two DAOs from the database getters.
                    AnalyticsTracker2 analyticsTracker2Get3 = this.component.clientConfigProvider.get();
                    BaseContext baseContextGet2 = this.component.settingsProvider.get();
                    AuthPreferences authPreferencesGet2 = this.component.authPreferencesProvider.get();
                    RouteApi routeApi = this.component.routeProvider.get();
                    EquipmentDao equipmentDaoGetEquipmentDao = this.component.getEquipmentDao();
                    DeviceRepository2 deviceDaoGetDeviceDao = this.component.getDeviceDao();
                    return (T) new SensorRepository(analyticsTracker2Get3, baseContextGet2, authPreferencesGet2, routeApi, equipmentDaoGetEquipmentDao, deviceDaoGetDeviceDao);
                }
                case 35:
                    return (T) this.component.provideActivityDao.get().create(RouteApi.class);
                case 36: {
                    // Returns the shared DeviceManager2.getInstance(), null-checked. Cases 65 and
                    // 66 both reach it through lifecycleProvider.
                    DeviceManager2 equipmentManagerGetInstance = DeviceManager2.getInstance();
                    equipmentManagerGetInstance.getClass();
                    return (T) equipmentManagerGetInstance;
                }
                case 37:
                    return (T) this.component.provideActivityDao.get().create(JalriliaApi.class);
                case 38:
                    return (T) this.component.provideActivityDao.get().create(PlaylistService.class);
                case 39: {
                    // The session DAO, null-checked, is paired with a DefaultFilter built with 0.
                    JalriliaDatabase jalriliaDatabase3 = this.component.databaseProvider.get();
                    jalriliaDatabase3.getClass();
                    SearchHistory sessionDao = jalriliaDatabase3.getSessionDao();
                    sessionDao.getClass();
                    DefaultFilter defaultFilter = new DefaultFilter(0);
                    return (T) new FilterOptions(sessionDao, defaultFilter);
                }
                case 40: {
                    // The challenge repository combines four content APIs: scenic (24), coaching
                    // (41), map mode (42) and workout (43).
                    AnalyticsTracker2 analyticsTracker2Get4 = this.component.clientConfigProvider.get();
                    BaseContext baseContextGet3 = this.component.settingsProvider.get();
                    AuthPreferences authPreferencesGet3 = this.component.authPreferencesProvider.get();
                    ScenicVideoService scenicVideoService = this.component.scenicVideoServiceProvider.get();
                    CoachingApi coachingApi = this.component.eventDaoProvider.get();
                    MapModeApi mapModeApi = this.component.mapModeServiceProvider.get();
                    WorkoutApi workoutApi = this.component.playlistRepoProvider.get();
                    return (T) new ChallengeRepository2(analyticsTracker2Get4, baseContextGet3, authPreferencesGet3, scenicVideoService, coachingApi, mapModeApi, workoutApi);
                }
                case 41:
                    return (T) this.component.provideActivityDao.get().create(CoachingApi.class);
                case 42:
                    return (T) this.component.provideActivityDao.get().create(MapModeApi.class);
                case 43:
                    return (T) this.component.provideActivityDao.get().create(WorkoutApi.class);
                case 44: {
                    // Combines the workout API of case 43 with the JalriliaApi of case 37.
                    AnalyticsTracker2 analyticsTracker2Get5 = this.component.clientConfigProvider.get();
                    BaseContext baseContextGet4 = this.component.settingsProvider.get();
                    AuthPreferences authPreferencesGet4 = this.component.authPreferencesProvider.get();
                    WorkoutApi workoutApi2 = this.component.playlistRepoProvider.get();
                    JalriliaApi jalriliaApi = this.component.videoOfflineProvider.get();
                    return (T) new WorkoutRepository(analyticsTracker2Get5, baseContextGet4, authPreferencesGet4, workoutApi2, jalriliaApi);
                }
                case 45: {
                    // Needs only the common trio and the map-mode API of case 42.
                    AnalyticsTracker2 analyticsTracker2Get6 = this.component.clientConfigProvider.get();
                    BaseContext baseContextGet5 = this.component.settingsProvider.get();
                    AuthPreferences authPreferencesGet5 = this.component.authPreferencesProvider.get();
                    MapModeApi mapModeApi2 = this.component.mapModeServiceProvider.get();
                    return (T) new MapModeTrainingRepository(analyticsTracker2Get6, baseContextGet5, authPreferencesGet5, mapModeApi2);
                }
                case 46:
                    return (T) this.component.provideActivityDao.get().create(EventApi.class);
                case 47: {
                    Object rewindKey = RewindPreferences.KEY_ALREADY_SHOW_REWIND;
                    // Reads preferences through the application context cast to Hilt_Jalrilia.
                    Hilt_Jalrilia application7 = (Hilt_Jalrilia) this.component.appModule.applicationContext;
                    return (T) new RewindPreferences(application7);
                }
                case 48: {
                    // Wraps the shared preferences of case 5.
                    SharedPreferences sharedPreferences3 = this.component.sharedPreferencesProvider.get();
                    return (T) new UnitPreferences(sharedPreferences3);
                }
                case 49: {
                    // Besides the common trio, it gets the state handler, the MeApi of case 50 and
                    // the RewindPreferences of case 47. Case 62 depends on it.
                    AnalyticsTracker2 analyticsTracker2Get7 = this.component.clientConfigProvider.get();
                    BaseContext baseContextGet6 = this.component.settingsProvider.get();
                    AuthPreferences authPreferencesGet6 = this.component.authPreferencesProvider.get();
                    ApplicationStateHandler applicationStateHandlerGet = this.component.applicationStateHandlerProvider.get();
                    MeApi meApi = this.component.trackerProvider.get();
                    RewindPreferences rewindPreferences = this.component.recorderProvider.get();
                    return (T) new HeartRateRepository(analyticsTracker2Get7, baseContextGet6, authPreferencesGet6, applicationStateHandlerGet, meApi, rewindPreferences);
                }
                case 50:
                    return (T) this.component.provideActivityDao.get().create(MeApi.class);
                case 51: {
                    // createSyncRepository runs here, so each CampaignRepository built gets a new
                    // SyncRepository.
                    BaseContext baseContextGet7 = this.component.settingsProvider.get();
                    AnalyticsTracker2 analyticsTracker2Get8 = this.component.clientConfigProvider.get();
                    AuthPreferences authPreferencesGet7 = this.component.authPreferencesProvider.get();
                    SyncRepository syncRepositoryCreateSyncRepository = this.component.createSyncRepository();
                    return (T) new CampaignRepository(baseContextGet7, analyticsTracker2Get8, authPreferencesGet7, syncRepositoryCreateSyncRepository);
                }
                case 52:
                    return (T) this.component.provideActivityDao.get().create(CampaignApi2.class);
                case 53: {
                    // The outer repository and the inner ChallengeRepository each make their own
                    // get() on the settings, analytics and auth providers, and the inner one also
                    // takes the PersonalChallengeApi of case 54 and the state handler.
                    BaseContext baseContextGet8 = this.component.settingsProvider.get();
                    AnalyticsTracker2 analyticsTracker2Get9 = this.component.clientConfigProvider.get();
                    AuthPreferences authPreferencesGet8 = this.component.authPreferencesProvider.get();
                    JalriliaAppComponent jalriliaAppComponent5 = this.component;
                    PersonalChallengeApi personalChallengeApi = jalriliaAppComponent5.syncRepoProvider.get();
                    ApplicationStateHandler applicationStateHandlerGet2 = jalriliaAppComponent5.applicationStateHandlerProvider.get();
                    AnalyticsTracker2 analyticsTracker2Get10 = jalriliaAppComponent5.clientConfigProvider.get();
                    BaseContext baseContextGet9 = jalriliaAppComponent5.settingsProvider.get();
                    AuthPreferences authPreferencesGet9 = jalriliaAppComponent5.authPreferencesProvider.get();
                    return (T) new PersonalChallengeRepositoryImpl(baseContextGet8, analyticsTracker2Get9, authPreferencesGet8, new ChallengeRepository(personalChallengeApi, applicationStateHandlerGet2, analyticsTracker2Get10, baseContextGet9, authPreferencesGet9));
                }
                case 54:
                    return (T) this.component.provideActivityDao.get().create(PersonalChallengeApi.class);
                case 55:
                    return (T) this.component.provideActivityDao.get().create(MultiplayerEventApi.class);
                case 56:
                    return (T) this.component.provideActivityDao.get().create(ActivityDataSource.class);
                case 57: {
                    AnalyticsTracker2 analyticsTracker2Get11 = this.component.clientConfigProvider.get();
                    BaseContext baseContextGet10 = this.component.settingsProvider.get();
                    AuthPreferences authPreferencesGet10 = this.component.authPreferencesProvider.get();
                    ApplicationStateHandler applicationStateHandlerGet3 = this.component.applicationStateHandlerProvider.get();
                    UserAuthApi userAuthApi = this.component.scenicRepoProvider.get();
                    // getAppContext builds a new SessionProvider2 for this flow.
                    SessionProvider2 appContextGetAppContext = this.component.getAppContext();
                    // Authentication reads the application settings data store from case 23, the
                    // same one ContestModeInitializer receives in injectJalrilia.
                    DataStore<ApplicationSettingsDataStore> dataStore = this.component.lazyConfigProvider.get();
                    return (T) new AuthenticationFlow(analyticsTracker2Get11, baseContextGet10, authPreferencesGet10, applicationStateHandlerGet3, userAuthApi, appContextGetAppContext, dataStore);
                }
                case 58:
                    return (T) this.component.provideActivityDao.get().create(UserAuthApi.class);
                case 59:
                    return (T) this.component.provideActivityDao.get().create(CountryListSource.class);
                case 60: {
                    // Same pattern as case 23, but the onboarding serializer takes only the IO
                    // dispatcher, with no tracker or Gson.
                    Hilt_Jalrilia application8 = (Hilt_Jalrilia) this.component.appModule.applicationContext;
                    CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatchers2 = Dispatchers.getIO();
                    ioDispatchers2.getClass();
                    return (T) DataStoreCreator.create(new OnboardingSettingsSerializer(ioDispatchers2), new OnboardingSettingsFileProducer(application8));
                }
                case 61: {
                    // Favorites are served through the JalriliaApi of case 37 together with the
                    // common trio.
                    AnalyticsTracker2 analyticsTracker2Get12 = this.component.clientConfigProvider.get();
                    BaseContext baseContextGet11 = this.component.settingsProvider.get();
                    AuthPreferences authPreferencesGet11 = this.component.authPreferencesProvider.get();
                    JalriliaApi jalriliaApi2 = this.component.videoOfflineProvider.get();
                    return (T) new FavoriteStore(analyticsTracker2Get12, baseContextGet11, authPreferencesGet11, jalriliaApi2);
                }
                case 62: {
                    // The token manager depends on HeartRateRepository (case 49), which in turn
                    // needs MeApi (50) and RewindPreferences (47).
                    HeartRateRepository profileRepositoryGet = this.component.sensorProvider.get();
                    StringFilter stringFilterGet = this.component.prefsRepoProvider.get();
                    BaseContext baseContextGet12 = this.component.settingsProvider.get();
                    return (T) new OctopusTokenManager(profileRepositoryGet, stringFilterGet, baseContextGet12);
                }
                case 63: {
                    Object cyclingMetrics = SettingsRepository.CYCLING_METRICS;
                    // The training settings repository runs on the default dispatcher and reads
                    // the DataStore of case 64.
                    Hilt_Jalrilia application9 = (Hilt_Jalrilia) this.component.appModule.applicationContext;
                    CoroutineDispatcher dispatcher3 = Dispatchers.getDefault();
                    dispatcher3.getClass();
                    DataStore<TrainingSettingsStore> dataStore2 = this.component.lazyBanProvider.get();
                    return (T) new SettingsRepository(application9, dispatcher3, dataStore2);
                }
                case 64: {
                    // Builds the training-settings DataStore. The serializer gets the IO
                    // dispatcher, the tracker and the GsonBuilder, each null-checked, and the file
                    // producer takes the application.
                    Hilt_Jalrilia application10 = (Hilt_Jalrilia) this.component.appModule.applicationContext;
                    CoroutineDispatcher dispatcher4 = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatchers3 = Dispatchers.getIO();
                    ioDispatchers3.getClass();
                    AnalyticsTracker2 analyticsTracker2Get13 = this.component.clientConfigProvider.get();
                    GsonBuilder gsonBuilder3 = this.component.gsonBuilderProvider.get();
                    analyticsTracker2Get13.getClass();
                    gsonBuilder3.getClass();
                    return (T) DataStoreCreator.create(new TrainingSettingsSerializer(ioDispatchers3, analyticsTracker2Get13, gsonBuilder3), new TrainingSettingsFileProducer(application10));
                }
                case 65: {
                    DeviceManager2 equipmentManager = this.component.lifecycleProvider.get();
                    // contentRepoProvider (66) and lifecycleProvider both lead to
                    // DeviceManager2.getInstance(), so the tracker and its connection manager
                    // share that instance.
                    EquipmentConnectionManager equipmentConnectionManager = this.component.contentRepoProvider.get();
                    BaseContext serviceFactory = this.component.settingsProvider.get();
                    // SportRouter, MetricCalculator and TrainingAccumulator are created new for
                    // each TrackingSession built, while the device manager and connection manager
                    // come from providers.
                    SportRouter sportRouter = new SportRouter(serviceFactory);
                    StateController stateController = this.component.lookupProvider.get();
                    MetricCalculator metricCalculator = new MetricCalculator();
                    TrainingAccumulator trainingAccumulator = new TrainingAccumulator();
                    return (T) new TrackingSession(equipmentManager, equipmentConnectionManager, sportRouter, stateController, metricCalculator, trainingAccumulator);
                }
                case 66: {
                    // The connection manager wraps the same DeviceManager2 singleton as case 65.
                    DeviceManager2 equipmentManagerGet = this.component.lifecycleProvider.get();
                    return (T) new EquipmentConnectionManager(equipmentManagerGet);
                }
                case 67: {
                    // StateController runs on the default dispatcher, null-checked before use.
                    CoroutineDispatcher dispatcher5 = Dispatchers.getDefault();
                    dispatcher5.getClass();
                    return (T) new StateController(dispatcher5);
                }
                case 68: {
                    // The mates repository uses the MateApi of case 69 along with the common trio.
                    AnalyticsTracker2 analyticsTracker2Get14 = this.component.clientConfigProvider.get();
                    BaseContext baseContextGet13 = this.component.settingsProvider.get();
                    AuthPreferences authPreferencesGet12 = this.component.authPreferencesProvider.get();
                    MateApi mateApi = this.component.profileRepoProvider.get();
                    return (T) new MatesRepository(analyticsTracker2Get14, baseContextGet13, authPreferencesGet12, mateApi);
                }
                case 69:
                    return (T) this.component.provideActivityDao.get().create(MateApi.class);
                case 70:
                    // Cases 70 to 72 construct their objects with no dependencies, so each run
                    // returns a fresh instance.
                    return (T) new EventHub();
                case 71:
                    return (T) new StopwatchTimer();
                case 72:
                    return (T) new UserContext();
                case 73: {
                    // The voice manager is built on the application context.
                    Hilt_Jalrilia application11 = (Hilt_Jalrilia) this.component.appModule.applicationContext;
                    return (T) new AgoraVoiceManager(application11);
                }
                case 74: {
                    // Joins the socket connection of case 75 and the remote-device store, with
                    // work on the IO dispatcher.
                    SocketIoConnection socketIoConnection = this.component.pairingProvider.get();
                    RemoteDeviceStore remoteDeviceStoreGetRemoteDeviceStore = this.component.getRemoteDeviceStore();
                    CoroutineDispatcher dispatcher6 = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatchers4 = Dispatchers.getIO();
                    ioDispatchers4.getClass();
                    return (T) new RemoteDisplayController(socketIoConnection, remoteDeviceStoreGetRemoteDeviceStore, ioDispatchers4);
                }
                case 75:
                    // A new SocketIoConnection, with no dependencies. Case 74 is its consumer.
                    return (T) new SocketIoConnection();
                case 76: {
                    // The like repository takes the widest set of APIs in the switch: JalriliaApi,
                    // ActivityApi, EventApi and the four content APIs.
                    AnalyticsTracker2 analyticsTracker2Get15 = this.component.clientConfigProvider.get();
                    BaseContext baseContextGet14 = this.component.settingsProvider.get();
                    AuthPreferences authPreferencesGet13 = this.component.authPreferencesProvider.get();
                    JalriliaApi jalriliaApi3 = this.component.videoOfflineProvider.get();
                    ActivityApi activityApi = this.component.provideSessionDao.get();
                    EventApi eventApi = this.component.badgeRepoProvider.get();
                    ScenicVideoService scenicVideoService2 = this.component.scenicVideoServiceProvider.get();
                    WorkoutApi workoutApi3 = this.component.playlistRepoProvider.get();
                    CoachingApi coachingApi2 = this.component.eventDaoProvider.get();
                    MapModeApi mapModeApi3 = this.component.mapModeServiceProvider.get();
                    return (T) new VideoLikeRepository(analyticsTracker2Get15, baseContextGet14, authPreferencesGet13, jalriliaApi3, activityApi, eventApi, scenicVideoService2, workoutApi3, coachingApi2, mapModeApi3);
                }
                case 77: {
                    // ApplicationComponent combines the settings, auth and analytics providers
                    // with a new SessionProvider2 and the AppUpdateService of case 78.
                    BaseContext baseContextGet15 = this.component.settingsProvider.get();
                    AuthPreferences authPreferencesGet14 = this.component.authPreferencesProvider.get();
                    AnalyticsTracker2 analyticsTracker2Get16 = this.component.clientConfigProvider.get();
                    SessionProvider2 appContextGetAppContext2 = this.component.getAppContext();
                    AppUpdateService appUpdateService = this.component.liveProvider.get();
                    return (T) new ApplicationComponent(baseContextGet15, authPreferencesGet14, analyticsTracker2Get16, appContextGetAppContext2, appUpdateService);
                }
                case 78:
                    return (T) this.component.provideActivityDao.get().create(AppUpdateService.class);
                case 79: {
                    Hilt_Jalrilia application12 = (Hilt_Jalrilia) this.component.appModule.applicationContext;
                    // Builds a fused location client from Google Play services on the application.
                    // The tracker reaches callers of fitnessProvider typed as AltitudeSource.
                    FusedLocationProviderClient gmsClient = LocationServices.getFusedLocationProviderClient(application12);
                    return (T) new LocationSpeedTracker(application12, gmsClient);
                }
                case 80: {
                    // The upload factory works through the MeApi of case 50.
                    MeApi meApi2 = this.component.trackerProvider.get();
                    return (T) new FileUploadFactory(meApi2);
                }
                case 81:
                    // Returns what NotificationChannels.createDownloadChannel yields for the
                    // application.
                    return (T) NotificationChannels.createDownloadChannel((Hilt_Jalrilia) this.component.appModule.applicationContext);
                case 95:
                    // The multiplayer event held for the training, over case 55's MultiplayerEventApi.
                    return (T) new MultiplayerRepository(this.component.healthConnectProvider.get());
                case 96:
                    // The multiplayer room's socket client, for the event of case 95.
                    return (T) new MultiplayerApi(this.component.multiplayerRepositoryProvider.get(), this.component.environmentProvider.get(), this.component.applicationStateHandlerProvider.get(), this.component.authPreferencesProvider.get());
                default:
                    // Any id without a case, for example 90, throws AssertionError carrying that
                    // id the first time get() is called.
                    throw new AssertionError(this.id);
            }
        }
    }
}
