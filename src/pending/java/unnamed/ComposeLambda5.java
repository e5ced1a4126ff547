/*
 * Acts as a two-argument Kotlin lambda whose behaviour is fixed by the kind given at construction,
 * with no other state kept between calls. Kind 0 serves as a composable content slot: it takes a
 * composer and change bits and either draws the comments category view or skips its group. Any
 * other kind serves as a Koin factory: it takes a scope, resolves the Android context and eighteen
 * dependencies by class, and returns a new PostRepositoryImpl. Each call stands alone, so one
 * instance can be reused freely.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Both arguments arrive untyped and are cast by kind, so a caller must pass a composer and an
 * Integer for kind 0, or a Koin Scope for any other kind.
 */
public final class ComposeLambda5 implements Function2 {
    /**
     * Only 0 is tested; every other value, negative ones included, takes the repository branch.
     */
    public final int kind;

    public ComposeLambda5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 is a composable body, and any other kind builds PostRepositoryImpl from the
        // scope.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                // The unboxing throws if the second argument is null or not an Integer.
                int changed = (Integer) obj2;
                // The comments category is drawn only when r accepts the change bits; otherwise G
                // is called.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The fixed arguments 54 and 252 go in as passed flag values alongside the
                    // comments type and category.
                    ContentCategoryView.Content(ContentType.COMMENTS, JalriliaContentCategory.COMMENTS, null, null, 0.0f, 0.0f, null, composer, 54, 252);
                } else {
                    // Skipping leaves the composer's group for this body as it was, so the earlier
                    // output stays on screen.
                    composer.skipToGroupEnd();
                }
                // The composable branch returns Unit, and the factory branch returns the built
                // repository.
                return Unit.a;
            default:
                // In this branch the second argument is never read.
                Scope single = (Scope) obj;
                // The context and each dependency are looked up by class with a null qualifier.
                Context contextRequireContext = KoinContextUtils.requireContext(single);
                // Koin's get throws when the scope has no definition for the requested class, so
                // every type fetched here must be registered before the factory runs.
                SecuredDataStore securedDataStore = (SecuredDataStore) single.get(Reflection.getOrCreateKotlinClass(SecuredDataStore.class), null, null);
                OnboardingPreferences onboardingPreferences = (OnboardingPreferences) single.get(Reflection.getOrCreateKotlinClass(OnboardingPreferences.class), null, null);
                UserConfigSource userConfigSource = (UserConfigSource) single.get(Reflection.getOrCreateKotlinClass(UserConfigSource.class), null, null);
                CurrentUserProfileDao currentUserProfileDao = (CurrentUserProfileDao) single.get(Reflection.getOrCreateKotlinClass(CurrentUserProfileDao.class), null, null);
                RemoteRepository remoteRepository = (RemoteRepository) single.get(Reflection.getOrCreateKotlinClass(RemoteRepository.class), null, null);
                PostDataSource postDataSource = (PostDataSource) single.get(Reflection.getOrCreateKotlinClass(PostDataSource.class), null, null);
                SyncDataSource syncDataSource = (SyncDataSource) single.get(Reflection.getOrCreateKotlinClass(SyncDataSource.class), null, null);
                ConnectionPolicy connectionPolicy = (ConnectionPolicy) single.get(Reflection.getOrCreateKotlinClass(ConnectionPolicy.class), null, null);
                ReplyNotifier replyNotifier = (ReplyNotifier) single.get(Reflection.getOrCreateKotlinClass(ReplyNotifier.class), null, null);
                FeedRepository feedRepository = (FeedRepository) single.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null);
                // Seven more dependencies, from GrpcErrorCodeMapper to CommentMapper2, are fetched
                // inside the constructor call below. Java evaluates those arguments left to right,
                // so all lookups finish before the constructor body runs.
                OctoObjectClient octoObjectClient = (OctoObjectClient) single.get(Reflection.getOrCreateKotlinClass(OctoObjectClient.class), null, null);
                // Nineteen arguments, starting with the context, and their order must match the
                // PostRepositoryImpl constructor.
                return new PostRepositoryImpl(contextRequireContext, securedDataStore, onboardingPreferences, userConfigSource, currentUserProfileDao, remoteRepository, postDataSource, syncDataSource, connectionPolicy, replyNotifier, feedRepository, octoObjectClient, (GrpcErrorCodeMapper) single.get(Reflection.getOrCreateKotlinClass(GrpcErrorCodeMapper.class), null, null), (CacheStore2) single.get(Reflection.getOrCreateKotlinClass(CacheStore2.class), null, null), (ProfileMapper) single.get(Reflection.getOrCreateKotlinClass(ProfileMapper.class), null, null), (OctopusRequestMapper) single.get(Reflection.getOrCreateKotlinClass(OctopusRequestMapper.class), null, null), (ReactionKindMapper) single.get(Reflection.getOrCreateKotlinClass(ReactionKindMapper.class), null, null), (PostMapper) single.get(Reflection.getOrCreateKotlinClass(PostMapper.class), null, null), (CommentMapper2) single.get(Reflection.getOrCreateKotlinClass(CommentMapper2.class), null, null));
        }
    }
}
