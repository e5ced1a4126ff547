package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new CommunityConfigRepositoryImpl2 on every invoke. Its eight dependencies are looked
 * up in the scope in the same order as the constructor parameters.
 */
public final class DatabaseServicesFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        DiScope diScope = (DiScope)scope;
        ComposerTarget composerTarget = (ComposerTarget)parameters;
        // getClass() throws NullPointerException if scope or parameters is null. A null is
        // rejected before any lookup runs.
        diScope.getClass();
        composerTarget.getClass();
        Object database = diScope.get(Reflection.a(OctopusDatabase.class), null);
        Object onboardingPreferences = diScope.get(Reflection.a(OnboardingPreferences.class), null);
        Object securedDataStore = diScope.get(Reflection.a(SecuredDataStore.class), null);
        Object actionDispatcher = diScope.get(Reflection.a(ActionDispatcher10.class), null);
        Object syncLauncher = diScope.get(Reflection.a(SyncLauncher.class), null);
        Object configStore = diScope.get(Reflection.a(CommunityConfigStore.class), null);
        Object stateHolder = diScope.get(Reflection.a(StateHolder5.class), null);
        Object configMapper = diScope.get(Reflection.a(CommunityConfigMapper.class), null);
        Object repository = new CommunityConfigRepositoryImpl2((OctopusDatabase)database, (OnboardingPreferences)onboardingPreferences, (SecuredDataStore)securedDataStore, (ActionDispatcher10)actionDispatcher, (SyncLauncher)syncLauncher, (CommunityConfigStore)configStore, (StateHolder5)stateHolder, (CommunityConfigMapper)configMapper);
        return repository;
    }
}
