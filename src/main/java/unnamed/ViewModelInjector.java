package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.jalrilia.BaseViewModel;
import com.jalrilia.MainViewModel;
import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.login.LoginViewModel;
import com.jalrilia.training.Hilt_Jalrilia;

import com.jalrilia.screen.outdoor.OutdoorViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * Hilt's view-model component, one for each view model Hilt's factory makes: it holds a provider
 * of each view model ActivityInjector's keys name, built from the app component's providers.
 */
public final class ViewModelInjector implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final JalriliaAppComponent appComponent;
    public final SessionComponent sessionComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelInjector(JalriliaAppComponent appComponent, SessionComponent sessionComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * The providers, by view-model class name, in the order of ActivityInjector's keys.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(8);
        builder.put("com.jalrilia.MainViewModel", () -> mainViewModel());
        builder.put("com.jalrilia.login.LoginViewModel", () -> loginViewModel());
        builder.put("unnamed.TrainingContentViewModel2", () -> trainingContentViewModel2());
        builder.put("unnamed.FeelingViewModel", () -> feelingViewModel());
        builder.put("unnamed.OnboardingDiscoveryModel", () -> onboardingDiscoveryModel());
        builder.put("unnamed.CreateAccountViewModel", () -> createAccountViewModel());
        builder.put("unnamed.TrainingViewModel2", () -> trainingViewModel2());
        builder.put("com.jalrilia.screen.outdoor.OutdoorViewModel", () -> outdoorViewModel());
        builder.put("unnamed.EquipmentViewModel", () -> equipmentViewModel());
        builder.put("unnamed.MultiplayerViewModel", () -> multiplayerViewModel());
        builder.put("unnamed.TrainingViewModel3", () -> trainingViewModel3());
        builder.put("unnamed.TrainingDevicesViewModel", () -> trainingDevicesViewModel());
        builder.put("unnamed.TrainingPlaybackViewModel", () -> trainingPlaybackViewModel());
        builder.put("unnamed.MultiplayerPlanningViewModel", () -> multiplayerPlanningViewModel());
        builder.put("unnamed.ContentInteractionViewModel", () -> contentInteractionViewModel());
        builder.put("unnamed.RankViewModel2", () -> new RankViewModel2(this.appComponent.lazyConfigProvider.get(),
                this.appComponent.prefsRepoProvider.get(), this.appComponent.appModule.applicationContext));
        builder.put("unnamed.UserRoleViewModel", () -> userRoleViewModel());
        builder.put("unnamed.SettingsViewModel", () -> settingsViewModel());
        builder.put("unnamed.AccountSettingsViewModel", () -> accountSettingsViewModel());
        builder.put("unnamed.NotificationSettingsViewModel", () -> notificationSettingsViewModel());
        builder.put("unnamed.FeedbackViewModel", () -> feedbackViewModel());
        builder.put("unnamed.NotificationsScreenViewModel", () -> notificationsScreenViewModel());
        builder.put("unnamed.LanguageStateHolder", () -> new LanguageStateHolder(this.appComponent.lazyConfigProvider.get()));
        builder.put("unnamed.SportSettingsViewModel", () -> sportSettingsViewModel());
        builder.put("unnamed.ProfileViewModel2", () -> profileViewModel2());
        builder.put("unnamed.BadgeViewModel", () -> badgeViewModel());
        builder.put("unnamed.PassportDetailsViewModel", () -> passportDetailsViewModel());
        builder.put("unnamed.TrainingLogDetailsViewModel", () -> trainingLogDetailsViewModel());
        builder.put("unnamed.GamificationViewModel", () -> gamificationViewModel());
        builder.put("unnamed.CommentListViewModel", () -> commentListViewModel());
        builder.put("unnamed.FriendsViewModel", () -> friendsViewModel());
        builder.put("unnamed.ChallengeViewModel", () -> challengeViewModel());
        builder.put("unnamed.PersonalChallengeViewModel", () -> personalChallengeViewModel());
        builder.put("unnamed.MultiplayerSessionViewModel", () -> multiplayerSessionViewModel());
        builder.put("com.jalrilia.subscription.ResourceProvider", () -> resourceProvider());
        builder.put("unnamed.FilterViewModel", () -> filterViewModel());
        builder.put("unnamed.ContentListViewModel", () -> new ContentListViewModel());
        builder.put("unnamed.SportAdsViewModel", () -> sportAdsViewModel());
        builder.put("unnamed.PlaylistViewModel", () -> playlistViewModel());
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * The app's content view model, built by AppFactory from the app component's providers (its
     * repositories are new for each view model, as the component makes them).
     */
    public MainViewModel mainViewModel() {
        JalriliaAppComponent c = this.appComponent;
        AnalyticsTracker2 analytics = c.clientConfigProvider.get();
        BaseContext settings = c.settingsProvider.get();
        AuthPreferences auth = c.authPreferencesProvider.get();
        ApplicationStateHandler state = c.applicationStateHandlerProvider.get();
        JalriliaDatabase database = c.databaseProvider.get();
        Hilt_Jalrilia application = (Hilt_Jalrilia) c.appModule.applicationContext;
        MainViewModel viewModel = AppFactory.createApp(application, settings, auth, analytics, c.prefsRepoProvider.get(), c.lazyConfigProvider.get(),
                c.lazyPdgProvider.get(), state, new UserRepository(c.videoOfflineProvider.get(), analytics, settings, auth, state, c.provideActivityDao.get().create(UserInfoApi.class)),
                c.sensorProvider.get(), new SubscriptionRepositoryImpl(c.mapServiceProvider.get(), analytics, settings, auth, c.getAppContext(), state),
                c.liveManagerProvider.get(), new DeviceRepository(analytics, settings, auth, application, c.dataSourceCacheProvider.get(), c.getAppContext()),
                c.playerProvider.get(), new CurrentProfileProvider(c.sharedPreferencesProvider.get(), c.getDeviceDao(), c.getEquipmentDao()),
                database.getActivityDao(), database, c.lifecycleProvider.get(), c.getSensorSessionStore(), c.scenicManagerProvider.get(),
                c.getAppContext(), c.feelingsRepositoryProvider.get(), c.coachingDaoProvider.get(), database.getActivityDao(),
                c.sharedPreferencesProvider.get(), c.lifecycleProvider.get(), c.authWorkerFactory.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /**
     * The remote display devices screen's view model: the remote devices from the database and the
     * component's remote display controller (case 74).
     */
    public TrainingDevicesViewModel trainingDevicesViewModel() {
        JalriliaAppComponent c = this.appComponent;
        TrainingDevicesViewModel viewModel = new TrainingDevicesViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.getAppContext(), c.getRemoteDeviceStore(), c.pairingRepoProvider.get(), c.sharedPreferencesProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /**
     * The classic training's post-training overlay's view model (likes, favourites and comments on
     * the content trained on): the component's like and favourite repositories (cases 76 and 61) and
     * a comments repository over the component's REST services, made for it.
     */
    public ContentInteractionViewModel contentInteractionViewModel() {
        JalriliaAppComponent c = this.appComponent;
        AnalyticsTracker2 analytics = c.clientConfigProvider.get();
        BaseContext settings = c.settingsProvider.get();
        AuthPreferences auth = c.authPreferencesProvider.get();
        CommentsRepository comments = new CommentsRepository(analytics, settings, auth, c.scenicVideoServiceProvider.get(),
                c.eventDaoProvider.get(), c.mapModeServiceProvider.get(), c.playlistRepoProvider.get(), c.videoOfflineProvider.get(),
                c.badgeRepoProvider.get());
        ContentInteractionViewModel viewModel = new ContentInteractionViewModel(settings, c.applicationStateHandlerProvider.get(), analytics,
                c.sharingProvider.get(), c.mapModeRepoProvider.get(), comments);
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The settings screen's view model: the user's roles, this device's id and the sessions stored on it. */
    public UserRoleViewModel userRoleViewModel() {
        JalriliaAppComponent c = this.appComponent;
        UserRoleViewModel viewModel = UserRoleViewModelFactory.newInstance(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.getAppContext(), c.authPreferencesProvider.get(), c.liveManagerProvider.get(), c.scenicManagerProvider.get(),
                c.sensorProvider.get(), c.getSensorSessionStore(), c.prefsRepoProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The training settings' view model (units, display, audio, data, preferences): the account's parameters. */
    public SettingsViewModel settingsViewModel() {
        JalriliaAppComponent c = this.appComponent;
        SettingsViewModel viewModel = new SettingsViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.lazyConfigProvider.get(), c.sharedPreferencesProvider.get(), c.sensorProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The profile settings' and account screens' view model: the account's profile. */
    public AccountSettingsViewModel accountSettingsViewModel() {
        JalriliaAppComponent c = this.appComponent;
        AccountSettingsViewModel viewModel = new AccountSettingsViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.sensorProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The e-mail settings' view model: the notifications settings of the app's settings store. */
    public NotificationSettingsViewModel notificationSettingsViewModel() {
        JalriliaAppComponent c = this.appComponent;
        NotificationSettingsViewModel viewModel = new NotificationSettingsViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.lazyConfigProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The paywall's view model (SubscriptionScreens.kt): the app's state and its store catalog. */
    public com.jalrilia.subscription.ResourceProvider resourceProvider() {
        JalriliaAppComponent c = this.appComponent;
        com.jalrilia.subscription.ResourceProvider viewModel = new com.jalrilia.subscription.ResourceProvider(c.settingsProvider.get(),
                c.applicationStateHandlerProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /**
     * A campaign's content screen's view model (AdvertisementComposables' AdvertisementScreen): the app's
     * state, its settings' store and the user's and playlists' repositories, as TrainingContentViewModel2's.
     */
    public SportAdsViewModel sportAdsViewModel() {
        JalriliaAppComponent c = this.appComponent;
        AnalyticsTracker2 analytics = c.clientConfigProvider.get();
        BaseContext settings = c.settingsProvider.get();
        AuthPreferences auth = c.authPreferencesProvider.get();
        ApplicationStateHandler state = c.applicationStateHandlerProvider.get();
        SportAdsViewModel viewModel = new SportAdsViewModel(settings, state, c.lazyConfigProvider.get(),
                new UserRepository(c.videoOfflineProvider.get(), analytics, settings, auth, state, c.provideActivityDao.get().create(UserInfoApi.class)),
                new PlaylistDataSource(analytics, settings, auth, c.playlistServiceProvider.get()));
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /**
     * A playlist's view model (PlaylistScreenKt's PlaylistScreen): the playlists' repository over PlaylistService,
     * over the app's state and equipment manager as MultiplayerSessionViewModel's.
     */
    public PlaylistViewModel playlistViewModel() {
        JalriliaAppComponent c = this.appComponent;
        BaseContext settings = c.settingsProvider.get();
        PlaylistViewModel viewModel = new PlaylistViewModel(settings, c.applicationStateHandlerProvider.get(),
                new PlaylistDataSource(c.clientConfigProvider.get(), settings, c.authPreferencesProvider.get(), c.playlistServiceProvider.get()),
                new PlaylistSettings(), c.sharedPreferencesProvider.get(), c.getDeviceDao(), c.lifecycleProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The notifications screen's view model: the user's notifications (me/notifications). */
    public NotificationsScreenViewModel notificationsScreenViewModel() {
        JalriliaAppComponent c = this.appComponent;
        NotificationsScreenViewModel viewModel = new NotificationsScreenViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.sensorProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The feedback screen's view model: the reasons and comment sent to the backend (MeApi.sendFeedback). */
    public FeedbackViewModel feedbackViewModel() {
        JalriliaAppComponent c = this.appComponent;
        FeedbackViewModel viewModel = new FeedbackViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.sensorProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The profile screen's view model: the user's profile over the user repository, by the saved state's profileId. */
    public ProfileViewModel2 profileViewModel2() {
        JalriliaAppComponent c = this.appComponent;
        AnalyticsTracker2 analytics = c.clientConfigProvider.get();
        BaseContext settings = c.settingsProvider.get();
        AuthPreferences auth = c.authPreferencesProvider.get();
        ApplicationStateHandler state = c.applicationStateHandlerProvider.get();
        ProfileViewModel2 viewModel = new ProfileViewModel2(state, settings, this.savedStateHandle,
                new UserRepository(c.videoOfflineProvider.get(), analytics, settings, auth, state, c.provideActivityDao.get().create(UserInfoApi.class)));
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The social feed's view model: the feed over the component's JalriliaApi, likes over the like repository (case 76). */
    public GamificationViewModel gamificationViewModel() {
        JalriliaAppComponent c = this.appComponent;
        GamificationViewModel viewModel = new GamificationViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.videoOfflineProvider.get(), c.sharingProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The friends screens' view model: the user's follows and the user search over the component's JalriliaApi. */
    public FriendsViewModel friendsViewModel() {
        JalriliaAppComponent c = this.appComponent;
        FriendsViewModel viewModel = new FriendsViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(), c.videoOfflineProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The comments screen's view model, over a comments repository of the component's REST services, made for it. */
    public CommentListViewModel commentListViewModel() {
        JalriliaAppComponent c = this.appComponent;
        CommentsRepository comments = new CommentsRepository(c.clientConfigProvider.get(), c.settingsProvider.get(), c.authPreferencesProvider.get(),
                c.scenicVideoServiceProvider.get(), c.eventDaoProvider.get(), c.mapModeServiceProvider.get(), c.playlistRepoProvider.get(),
                c.videoOfflineProvider.get(), c.badgeRepoProvider.get());
        CommentListViewModel viewModel = new CommentListViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(), comments);
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The success list's view model: the user's badges and trophies over the user's REST service (UserInfoApi). */
    public BadgeViewModel badgeViewModel() {
        JalriliaAppComponent c = this.appComponent;
        BaseContext settings = c.settingsProvider.get();
        BadgeViewModel viewModel = new BadgeViewModel(settings, c.applicationStateHandlerProvider.get(),
                new BadgeClient(c.provideActivityDao.get().create(UserInfoApi.class), c.clientConfigProvider.get(), settings,
                        c.authPreferencesProvider.get()));
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The passport details' view model: a region's passport over the user's REST service (UserInfoApi), by the saved state's currentRegion. */
    public PassportDetailsViewModel passportDetailsViewModel() {
        JalriliaAppComponent c = this.appComponent;
        BaseContext settings = c.settingsProvider.get();
        PassportDetailsViewModel viewModel = new PassportDetailsViewModel(settings, c.applicationStateHandlerProvider.get(),
                new BadgeClient(c.provideActivityDao.get().create(UserInfoApi.class), c.clientConfigProvider.get(), settings,
                        c.authPreferencesProvider.get()), this.savedStateHandle);
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The training log's view model: a training's details over the app's REST service (ActivityApi). */
    public TrainingLogDetailsViewModel trainingLogDetailsViewModel() {
        JalriliaAppComponent c = this.appComponent;
        TrainingLogDetailsViewModel viewModel = new TrainingLogDetailsViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.provideActivityDao.get().create(ActivityApi.class));
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The challenges' view model: the events, their details and rankings over the events service (EventApi). */
    public ChallengeViewModel challengeViewModel() {
        JalriliaAppComponent c = this.appComponent;
        BaseContext settings = c.settingsProvider.get();
        ChallengeViewModel viewModel = new ChallengeViewModel(settings, c.applicationStateHandlerProvider.get(),
                new EventRepository(c.badgeRepoProvider.get(), c.prefsRepoProvider.get(), c.clientConfigProvider.get(), settings,
                        c.authPreferencesProvider.get()));
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /**
     * The challenge screen's view model: the events of a sport (EventApi), the multiplayer sessions (the
     * multiplayer API) and the personal challenge, over the app's state and equipment manager.
     */
    public MultiplayerSessionViewModel multiplayerSessionViewModel() {
        JalriliaAppComponent c = this.appComponent;
        BaseContext settings = c.settingsProvider.get();
        MultiplayerSessionViewModel viewModel = new MultiplayerSessionViewModel(settings,
                new EventRepository(c.badgeRepoProvider.get(), c.prefsRepoProvider.get(), c.clientConfigProvider.get(), settings,
                        c.authPreferencesProvider.get()),
                c.syncManagerProvider.get(), new EventsSource(c.healthConnectProvider.get()),
                new CurrentProfileProvider(c.sharedPreferencesProvider.get(), c.getDeviceDao(), c.getEquipmentDao()),
                c.sharedPreferencesProvider.get(), c.getDeviceDao(), c.lifecycleProvider.get(), c.applicationStateHandlerProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The personal challenge's view model: the component's challenge repository (case 53). */
    public PersonalChallengeViewModel personalChallengeViewModel() {
        JalriliaAppComponent c = this.appComponent;
        PersonalChallengeViewModel viewModel = new PersonalChallengeViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.syncManagerProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The login screen's view model. */
    public LoginViewModel loginViewModel() {
        JalriliaAppComponent c = this.appComponent;
        LoginViewModel viewModel = new LoginViewModel(c.settingsProvider.get(), c.clientConfigProvider.get(),
                c.applicationStateHandlerProvider.get(), c.lazyConfigProvider.get(), c.scenicManagerProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The feeling screen's view model, after a training: the feeling goes out through the feelings repository. */
    public FeelingViewModel feelingViewModel() {
        JalriliaAppComponent c = this.appComponent;
        FeelingViewModel viewModel = new FeelingViewModel(c.appModule.applicationContext, c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.sharedPreferencesProvider.get(), c.feelingsRepositoryProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The account creation's view model: the account is created and signed in through the authentication flow. */
    public CreateAccountViewModel createAccountViewModel() {
        JalriliaAppComponent c = this.appComponent;
        CreateAccountViewModel viewModel = new CreateAccountViewModel(c.applicationStateHandlerProvider.get(), c.settingsProvider.get(),
                c.scenicManagerProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /**
     * The current training screen's equipment selection (com.jalrilia.screen.TrainingActivity),
     * over the equipment manager and kept in the screen's saved state.
     */
    public EquipmentViewModel equipmentViewModel() {
        JalriliaAppComponent c = this.appComponent;
        return new EquipmentViewModel(Dispatchers.getIO(), c.audioProvider.get(), c.lifecycleProvider.get(), this.savedStateHandle);
    }

    /**
     * The multiplayer room of the training screen (its saved state's event id): the component's event
     * repository and socket API (cases 95, 96), voice chat (73), tracking session (65) and clock.
     */
    public MultiplayerViewModel multiplayerViewModel() {
        JalriliaAppComponent c = this.appComponent;
        return new MultiplayerViewModel(this.savedStateHandle, c.multiplayerApiProvider.get(), c.multiplayerRepositoryProvider.get(),
                c.geoProvider.get(), c.applicationStateHandlerProvider.get(), c.searchProvider.get(), c.clockProvider.get(),
                c.environmentProvider.get(), c.authPreferencesProvider.get());
    }

    /** The content details screen's multiplayer event, over the component's event repository (case 95). */
    public TrainingViewModel3 trainingViewModel3() {
        return new TrainingViewModel3(this.appComponent.multiplayerRepositoryProvider.get());
    }

    /**
     * The planning of a multiplayer session on a video: it schedules and moves sessions through the
     * component's multiplayer event service (case 55), the running machine's type from the current
     * profile's equipment.
     */
    public MultiplayerPlanningViewModel multiplayerPlanningViewModel() {
        JalriliaAppComponent c = this.appComponent;
        MultiplayerPlanningViewModel viewModel = new MultiplayerPlanningViewModel(c.clientConfigProvider.get(), c.healthConnectProvider.get(),
                new CurrentProfileProvider(c.sharedPreferencesProvider.get(), c.getDeviceDao(), c.getEquipmentDao()), c.settingsProvider.get(),
                c.applicationStateHandlerProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The equipment management screen's view model: the saved equipment profiles, over the equipment manager. */
    public SportSettingsViewModel sportSettingsViewModel() {
        JalriliaAppComponent c = this.appComponent;
        SportSettingsViewModel viewModel = new SportSettingsViewModel(c.settingsProvider.get(), c.applicationStateHandlerProvider.get(),
                c.getDeviceDao(), c.getEquipmentDao(), c.lifecycleProvider.get());
        viewModel.sharedPreferences = c.sharedPreferencesProvider.get();
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /** The onboarding's equipment discovery view model, over the equipment manager. */
    public OnboardingDiscoveryModel onboardingDiscoveryModel() {
        JalriliaAppComponent c = this.appComponent;
        OnboardingDiscoveryModel viewModel = new OnboardingDiscoveryModel(c.clientConfigProvider.get(), c.applicationStateHandlerProvider.get(),
                c.playerProvider.get(), c.settingsProvider.get(), c.lifecycleProvider.get(), c.sharedPreferencesProvider.get());
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /**
     * The browse screen's view model (its rows of the catalogue), over the app component's catalogue
     * repositories and services; the user, playlist and event repositories are new for each view
     * model, as the component makes them.
     */
    public TrainingContentViewModel2 trainingContentViewModel2() {
        JalriliaAppComponent c = this.appComponent;
        AnalyticsTracker2 analytics = c.clientConfigProvider.get();
        BaseContext settings = c.settingsProvider.get();
        AuthPreferences auth = c.authPreferencesProvider.get();
        ApplicationStateHandler state = c.applicationStateHandlerProvider.get();
        SharedPreferences preferences = c.sharedPreferencesProvider.get();
        ChallengeRepository2 challengeRepository = c.feedRepoProvider.get();
        TrainingContentViewModel2 viewModel = new TrainingContentViewModel2(c.appModule.applicationContext, settings, state,
                c.lazyConfigProvider.get(), c.activityRepoProvider.get(), challengeRepository, c.coachingRepoProvider.get(),
                c.userRepoProvider.get(), new UserRepository(c.videoOfflineProvider.get(), analytics, settings, auth, state, c.provideActivityDao.get().create(UserInfoApi.class)),
                new PlaylistDataSource(analytics, settings, auth, c.playlistServiceProvider.get()),
                new EventRepository(c.badgeRepoProvider.get(), c.prefsRepoProvider.get(), analytics, settings, auth),
                new CurrentProfileProvider(preferences, c.getDeviceDao(), c.getEquipmentDao()), preferences, c.lifecycleProvider.get(),
                new MapRepository(challengeRepository), c.prefsRepoProvider.get(), new DataStoreCacheChecker(), c.recorderProvider.get(),
                new FilterSelectionProvider(preferences), c.bleProvider.get(), this.savedStateHandle);
        injectBaseViewModel(viewModel);
        return viewModel;
    }

    /**
     * The training screen's session (com.jalrilia.screen.TrainingActivity's view model): it hears the
     * machine through the component's equipment manager, connection manager and tracking session
     * (cases 36, 66, 65), and records the session in the database's session and sample stores.
     */
    public TrainingViewModel2 trainingViewModel2() {
        JalriliaAppComponent c = this.appComponent;
        Hilt_Jalrilia application = (Hilt_Jalrilia) c.appModule.applicationContext;
        DeviceManager2 equipmentManager = c.lifecycleProvider.get();
        TrackingSession trackingSession = c.searchProvider.get();
        ActivityRepository activityRepository = new ActivityRepository(application, c.getSensorSessionStore(), c.getTrackDataSource(),
                equipmentManager, c.authPreferencesProvider.get());
        return new TrainingViewModel2(application, Dispatchers.getIO(), this.savedStateHandle, trackingSession, c.lookupProvider.get(),
                activityRepository, new SportTracker(), new EquipmentStore(equipmentManager), new AudioController(),
                c.getLocationProvider(),
                new SensorHub(equipmentManager), new HeartRateMonitor(), new RideRecorder(trackingSession, activityRepository),
                new MapController(), new TrainingSettingsRepository(c.lazyBanProvider.get()), new SoundController(application),
                new VideoController(new PlaylistDataSource(c.clientConfigProvider.get(), c.settingsProvider.get(), c.authPreferencesProvider.get(),
                c.playlistServiceProvider.get())), c.lazyBanProvider.get(), c.pairingRepoProvider.get(), c.clientConfigProvider.get(),
                c.sensorProvider.get(), trackingSession.getEquipmentConnectionManager());
    }

    /**
     * The player screen's view model (its video's launch extras from the saved state, the settings
     * repository of case 63).
     */
    public TrainingPlaybackViewModel trainingPlaybackViewModel() {
        return new TrainingPlaybackViewModel(this.savedStateHandle, this.appComponent.audioProvider.get());
    }

    /**
     * The outdoor training's view model: the device's fixes from the app's location manager holder,
     * the recorded samples and sessions from the app's database.
     */
    public OutdoorViewModel outdoorViewModel() {
        JalriliaAppComponent c = this.appComponent;
        return new OutdoorViewModel(new LocationSource(c.getLocationProvider()), c.workoutLinkProvider.get(), c.getSensorSessionStore(),
                c.applicationStateHandlerProvider.get());
    }

    /**
     * The show-all list's filters' view model: the app component's filter options (the searches the user ran and
     * the tags) and a personal challenge repository, as the component makes it.
     */
    public FilterViewModel filterViewModel() {
        JalriliaAppComponent c = this.appComponent;
        return new FilterViewModel(c.activityRepoProvider.get(), new ChallengeRepository(c.syncRepoProvider.get(),
                c.applicationStateHandlerProvider.get(), c.clientConfigProvider.get(), c.settingsProvider.get(), c.authPreferencesProvider.get()));
    }

    /**
     * The members every view model's base takes from the app component once it is built: the API
     * environment, the padding store, the paywall attributes and the HTTP cache's clearing.
     */
    public void injectBaseViewModel(BaseViewModel viewModel) {
        JalriliaAppComponent c = this.appComponent;
        viewModel.environment = c.environmentProvider.get();
        viewModel.syncManager = c.createCoachingRepository();
        viewModel.fentenoManager = c.gpsProvider.get();
        viewModel.clearNetworkCacheUseCase = new ClearNetworkCacheUseCase(c.httpCacheProvider.get());
    }

    /** No view model here is built with assisted arguments. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
