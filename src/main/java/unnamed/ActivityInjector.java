package unnamed;

import com.google.common.collect.ImmutableMap;
import com.jalrilia.training.Hilt_Jalrilia;
import com.jalrilia.training.MainActivity;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Component that supplies activity injections and child component builders from the app component
 * and session component.
 */
public final class ActivityInjector extends CompositeEventSource implements TrainingScreenInjector {
    public final JalriliaAppComponent appComponent;

    public final SessionComponent activityModule;

    /**
     * The component passes this reference to every child builder, so children share this instance.
     */
    public final ActivityInjector selfComponent = this;

    public ActivityInjector(JalriliaAppComponent jalriliaAppComponent, SessionComponent activityModule) {
        this.appComponent=jalriliaAppComponent;
        this.activityModule=activityModule;

    }

    /**
     * Each call builds a new ViewModelPair and a new key map.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {

        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelPair(this.appComponent, this.activityModule));
    }

    /**
     * The view models the view-model component provides, by class name: Hilt's factory builds
     * these through it and leaves any other to the activity's default factory. Each part adds its
     * own as its view model comes in (ViewModelInjector holds their providers).
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // The capacity matches the exact key count. Change the size when keys are added or removed.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(8);
        // Every key maps to TRUE, so the map marks membership only.
        Boolean value = Boolean.TRUE;
        builder.put("com.jalrilia.MainViewModel", value);
        builder.put("com.jalrilia.login.LoginViewModel", value);
        builder.put("unnamed.TrainingContentViewModel2", value);
        builder.put("unnamed.FeelingViewModel", value);
        builder.put("unnamed.OnboardingDiscoveryModel", value);
        builder.put("unnamed.CreateAccountViewModel", value);
        builder.put("unnamed.TrainingViewModel2", value);
        builder.put("com.jalrilia.screen.outdoor.OutdoorViewModel", value);
        builder.put("unnamed.EquipmentViewModel", value);
        builder.put("unnamed.MultiplayerViewModel", value);
        builder.put("unnamed.TrainingViewModel3", value);
        builder.put("unnamed.TrainingDevicesViewModel", value);
        builder.put("unnamed.TrainingPlaybackViewModel", value);
        builder.put("unnamed.MultiplayerPlanningViewModel", value);
        builder.put("unnamed.ContentInteractionViewModel", value);
        builder.put("unnamed.RankViewModel2", value);
        builder.put("unnamed.UserRoleViewModel", value);
        builder.put("unnamed.SettingsViewModel", value);
        builder.put("unnamed.SportSettingsViewModel", value);
        builder.put("unnamed.AccountSettingsViewModel", value);
        builder.put("unnamed.NotificationSettingsViewModel", value);
        builder.put("unnamed.FeedbackViewModel", value);
        builder.put("unnamed.LanguageStateHolder", value);
        builder.put("unnamed.NotificationsScreenViewModel", value);
        builder.put("unnamed.ProfileViewModel2", value);
        builder.put("unnamed.BadgeViewModel", value);
        builder.put("unnamed.PassportDetailsViewModel", value);
        builder.put("unnamed.TrainingLogDetailsViewModel", value);
        builder.put("unnamed.GamificationViewModel", value);
        builder.put("unnamed.CommentListViewModel", value);
        builder.put("unnamed.FriendsViewModel", value);
        builder.put("unnamed.ChallengeViewModel", value);
        builder.put("unnamed.PersonalChallengeViewModel", value);
        builder.put("unnamed.MultiplayerSessionViewModel", value);
        builder.put("com.jalrilia.subscription.ResourceProvider", value);
        builder.put("unnamed.FilterViewModel", value);
        builder.put("unnamed.ContentListViewModel", value);
        builder.put("unnamed.SportAdsViewModel", value);
        // The built map is wrapped and returned without further changes.
        ImmutableMap<String, Boolean> map = builder.build();
        return LazyClassKeyMap.of(map);
    }

    /**
     * Like the main activity, this builds its own SessionProvider2 and TrainingSettingsRepository
     * on each injection.
     */
    @Override
    public void injectTrainingActivity(TrainingActivity trainingActivity) {
        trainingActivity.deviceIdentifierRepository = sessionProvider();
        trainingActivity.settingsRepository = this.appComponent.audioProvider.get();
        trainingActivity.downloadRepository = this.appComponent.cookieDataSourceProvider.get();
        trainingActivity.tokenManager = this.appComponent.authPreferencesProvider.get();
        trainingActivity.applicationStateHandler = this.appComponent.applicationStateHandlerProvider.get();
        trainingActivity.jalriliaContext = this.appComponent.settingsProvider.get();
        trainingActivity.applicationSettingsDataStore = this.appComponent.lazyConfigProvider.get();
        trainingActivity.environment = this.appComponent.environmentProvider.get();
    }

    /**
     * Each sessionProvider() call creates a new SessionProvider2. The activity field,
     * DeviceRepository and SubscriptionRepositoryImpl therefore each get a distinct instance.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.deviceIdentifierRepository = sessionProvider();
        mainActivity.jalriliaContext = this.appComponent.settingsProvider.get();
        // The application context is cast to Hilt_Jalrilia. This throws ClassCastException if the
        // app module holds any other context type.
        mainActivity.deviceRepository = new DeviceRepository(this.appComponent.clientConfigProvider.get(), this.appComponent.settingsProvider.get(), this.appComponent.authPreferencesProvider.get(), (Hilt_Jalrilia)this.appComponent.appModule.applicationContext, this.appComponent.dataSourceCacheProvider.get(), sessionProvider());
        mainActivity.subscriptionRepository = new SubscriptionRepositoryImpl(this.appComponent.mapServiceProvider.get(), this.appComponent.clientConfigProvider.get(), this.appComponent.settingsProvider.get(), this.appComponent.authPreferencesProvider.get(), sessionProvider(), this.appComponent.applicationStateHandlerProvider.get());
        mainActivity.environment = this.appComponent.environmentProvider.get();
        mainActivity.tokenManager = this.appComponent.authPreferencesProvider.get();
        // AuthInterceptor is constructed fresh on every injection, not taken from a provider.
        mainActivity.authInterceptor = new AuthInterceptor(this.appComponent.authPreferencesProvider.get());
        mainActivity.applicationMonitoring = this.appComponent.clientConfigProvider.get();
        mainActivity.fentenoManager = this.appComponent.gpsProvider.get();
        mainActivity.applicationStateHandler = this.appComponent.applicationStateHandlerProvider.get();
    }

    /** The current training screen has no injected members: its view model comes from the view-model component. */
    @Override
    public void injectTrainingActivity(com.jalrilia.screen.TrainingActivity activity) {
    }

    @Override
    public ViewModelPair getViewModelComponentBuilder() {


        return new ViewModelPair(this.appComponent, this.activityModule);
    }

    @Override
    public ChildComponentBuilder fragmentComponentBuilder() {

        return new ChildComponentBuilder(this.appComponent, this.activityModule, this.selfComponent);
    }

    /**
     * Not cached; every call returns a new provider on the application context and shared
     * preferences.
     */
    public final SessionProvider2 sessionProvider(){
        return new SessionProvider2((Hilt_Jalrilia)this.appComponent.appModule.applicationContext,this.appComponent.sharedPreferencesProvider.get());
    }

}
