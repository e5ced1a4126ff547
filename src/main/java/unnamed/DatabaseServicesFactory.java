/*
 * Builds a CommunityConfigRepositoryImpl2 from a Koin scope. Each of its eight dependencies is
 * looked up by Kotlin class, with no qualifier and no parameters, and then passed to the
 * constructor in the order it declares. The scope and the parameter holder arrive untyped through
 * Function2 and are cast first, so an argument of the wrong type fails with a ClassCastException
 * before any lookup runs.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DatabaseServicesFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope diScope = (Scope)scope;
        ParametersHolder composerTarget = (ParametersHolder)parameters;
        // Calling getClass() on each argument throws a NullPointerException for a null scope or
        // holder; apart from this check the holder is never read.
        diScope.getClass();
        composerTarget.getClass();
        Object database = diScope.get(Reflection.getOrCreateKotlinClass(OctopusDatabase.class), null, null);
        Object onboardingPreferences = diScope.get(Reflection.getOrCreateKotlinClass(OnboardingPreferences.class), null, null);
        Object securedDataStore = diScope.get(Reflection.getOrCreateKotlinClass(SecuredDataStore.class), null, null);
        Object actionDispatcher = diScope.get(Reflection.getOrCreateKotlinClass(SessionDataSource.class), null, null);
        Object syncLauncher = diScope.get(Reflection.getOrCreateKotlinClass(SyncLauncher.class), null, null);
        Object configStore = diScope.get(Reflection.getOrCreateKotlinClass(CommunityConfigStore.class), null, null);
        Object stateHolder = diScope.get(Reflection.getOrCreateKotlinClass(StateHolder5.class), null, null);
        Object configMapper = diScope.get(Reflection.getOrCreateKotlinClass(CommunityConfigMapper.class), null, null);
        Object repository = new CommunityConfigRepositoryImpl2((OctopusDatabase)database, (OnboardingPreferences)onboardingPreferences, (SecuredDataStore)securedDataStore, (SessionDataSource)actionDispatcher, (SyncLauncher)syncLauncher, (CommunityConfigStore)configStore, (StateHolder5)stateHolder, (CommunityConfigMapper)configMapper);
        return repository;
    }
}
