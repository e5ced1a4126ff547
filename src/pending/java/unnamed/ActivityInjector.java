package unnamed;

import com.jalrilia.training.Hilt_Jalrilia;
import com.jalrilia.training.MainActivity;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

/**
 * Component that supplies activity injections and child component builders from the app component
 * and session component.
 */
public final class ActivityInjector extends CompositeEventSource {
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
    public FragmentComponents.Components getFactoryComponents() {

        return new FragmentComponents.Components(this.getViewModelKeys(), new ViewModelPair(this.appComponent, this.activityModule));
    }

    @Override
    public ViewModelKeyMap getViewModelKeys() {
        // The capacity matches the exact key count. The entries below add 16, 25, 17, 20, 16 and 5
        // keys, so 99 in all. Change the size when keys are added or removed.
        SizeChecks.checkNonNegative(99, "expectedSize");
        ReadOnlyMap.Builder builder = new ReadOnlyMap.Builder<>(99);
        // Every key maps to TRUE, so the map marks membership only. Each key string must stay
        // exactly as written.
        Boolean value = Boolean.TRUE;
        builder.put("q8", value);
        builder.put("dg", value);
        builder.put("ji", value);
        builder.put("uk", value);
        builder.put("y61", value);
        builder.put("al1", value);
        builder.put("o72", value);
        builder.put("hy2", value);
        builder.put("d03", value);
        builder.put("n63", value);
        builder.put("fs3", value);
        builder.put("y15", value);
        builder.put("tn5", value);
        builder.put("wn5", value);
        builder.put("tr5", value);
        builder.put("ws5", value);
        int firstKey = FirstKeyHolder.keyId;
        builder.put("yv6", value);
        builder.put("w87", value);
        builder.put("ok7", value);
        builder.put("cy7", value);
        builder.put("h38", value);
        builder.put("sl8", value);
        builder.put("pm8", value);
        builder.put("nn8", value);
        builder.put("hr8", value);
        builder.put("uy8", value);
        builder.put("iz8", value);
        builder.put("c29", value);
        builder.put("xp9", value);
        builder.put("qda", value);
        builder.put("xya", value);
        builder.put("m4b", value);
        builder.put("o4b", value);
        builder.put("iec", value);
        builder.put("com.jalrilia.login.f", value);
        builder.put("com.jalrilia.d", value);
        builder.put("d5d", value);
        builder.put("r8d", value);
        builder.put("r9e", value);
        builder.put("lfe", value);
        builder.put("vie", value);
        int secondKey = SecondKeyHolder.keyId;
        builder.put("ole", value);
        builder.put("sne", value);
        builder.put("ere", value);
        builder.put("fse", value);
        builder.put("caf", value);
        builder.put("maf", value);
        builder.put("yuf", value);
        builder.put("xvf", value);
        builder.put("l1g", value);
        builder.put("com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel", value);
        builder.put("n2g", value);
        builder.put("l4g", value);
        builder.put("t4g", value);
        builder.put("i7g", value);
        builder.put("dag", value);
        builder.put("xag", value);
        builder.put("ndg", value);
        int thirdKey = ThirdKeyHolder.keyId;
        builder.put("efg", value);
        builder.put("com.jalrilia.screen.outdoor.a", value);
        builder.put("qwg", value);
        builder.put("a4h", value);
        builder.put("m9h", value);
        builder.put("dhh", value);
        builder.put("bxh", value);
        builder.put("x4i", value);
        builder.put("k6i", value);
        builder.put("kji", value);
        builder.put("wmi", value);
        builder.put("psi", value);
        builder.put("xwi", value);
        builder.put("byi", value);
        builder.put("pyj", value);
        builder.put("f0k", value);
        builder.put("pfk", value);
        builder.put("ygk", value);
        builder.put("lkk", value);
        builder.put("tnk", value);
        int fourthKey = FourthKeyHolder.keyId;
        builder.put("eok", value);
        builder.put("eqk", value);
        builder.put("iuk", value);
        builder.put("pxk", value);
        builder.put("n1l", value);
        builder.put("yfl", value);
        builder.put("nkl", value);
        builder.put("i0m", value);
        builder.put("r2m", value);
        builder.put("o6m", value);
        builder.put("u0n", value);
        builder.put("s2n", value);
        builder.put("t3n", value);
        builder.put("c6n", value);
        builder.put("q9n", value);
        builder.put("bcn", value);
        int fifthKey = FifthKeyHolder.keyId;
        builder.put("ohn", value);
        builder.put("wxn", value);
        builder.put("g0o", value);
        builder.put("y1o", value);
        builder.put("neo", value);
        // The built map is wrapped and returned without further changes.
        RegularReadOnlyMap map = builder.build();
        return new ViewModelKeyMap<>(map);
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
        mainActivity.deviceRepository = new DeviceRepository(this.appComponent.clientConfigProvider.get(), this.appComponent.settingsProvider.get(), this.appComponent.createSyncRepository.get(), (Hilt_Jalrilia)this.appComponent.appModule.applicationContext, this.appComponent.dataSourceCacheProvider.get(), sessionProvider());
        mainActivity.subscriptionRepository = new SubscriptionRepositoryImpl(this.appComponent.mapServiceProvider.get(), this.appComponent.clientConfigProvider.get(), this.appComponent.settingsProvider.get(), this.appComponent.createSyncRepository.get(), sessionProvider(), this.appComponent.createOutdoorRepository.get());
        mainActivity.environment = this.appComponent.createCoachingRepository.get();
        mainActivity.tokenManager = this.appComponent.createSyncRepository.get();
        // AuthInterceptor is constructed fresh on every injection, not taken from a provider.
        mainActivity.authInterceptor = new AuthInterceptor(this.appComponent.createSyncRepository.get());
        mainActivity.applicationMonitoring = this.appComponent.clientConfigProvider.get();
        mainActivity.fentenoManager = this.appComponent.gpsProvider.get();
        mainActivity.applicationStateHandler = this.appComponent.createOutdoorRepository.get();
    }

    /**
     * Like the main activity, this builds its own SessionProvider2 and TrainingSettingsRepository
     * on each injection.
     */
    @Override
    public void injectTrainingActivity(TrainingActivity trainingActivity) {
        trainingActivity.deviceIdentifierRepository = sessionProvider();
        trainingActivity.settingsRepository = new TrainingSettingsRepository((Hilt_Jalrilia)this.appComponent.appModule.applicationContext,this.appComponent.sharedPreferencesProvider.get(),this.appComponent.clientConfigProvider.get());
        trainingActivity.downloadRepository = this.appComponent.cookieDataSourceProvider.get();
        trainingActivity.tokenManager = this.appComponent.createSyncRepository.get();
        trainingActivity.applicationStateHandler = this.appComponent.createOutdoorRepository.get();
        trainingActivity.jalriliaContext = this.appComponent.settingsProvider.get();
        trainingActivity.applicationSettingsDataStore = this.appComponent.lazyConfigProvider.get();
        trainingActivity.environment = this.appComponent.createCoachingRepository.get();


    }

    @Override
    public ViewModelPair viewModelPair() {


        return new ViewModelPair(this.appComponent, this.activityModule);
    }

    @Override
    public ChildComponentBuilder childComponentBuilder() {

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
