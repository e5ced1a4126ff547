package unnamed;

import android.content.Context;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ComposeLambda5 implements Function2 {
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
                int changed = (Integer) obj2;
                // The comments category is drawn only when r accepts the change bits; otherwise G
                // is called.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // The fixed arguments 54 and 252 go in as passed flag values alongside the
                    // comments type and category.
                    ContentCategoryView.Content(ContentType.COMMENTS, JalriliaContentCategory.COMMENTS, null, null, 0.0f, 0.0f, null, composer, 54, 252);
                } else {
                    composer.G();
                }
                return Unit.a;
            default:
                ComposerScope single = (ComposerScope) obj;
                // The context and each dependency are looked up by class with a null qualifier.
                Context contextRequireContext = KoinContextUtils.requireContext(single);
                SecuredDataStore securedDataStore = (SecuredDataStore) single.get(Reflection.a(SecuredDataStore.class), null);
                OnboardingPreferences onboardingPreferences = (OnboardingPreferences) single.get(Reflection.a(OnboardingPreferences.class), null);
                UserConfigSource userConfigSource = (UserConfigSource) single.get(Reflection.a(UserConfigSource.class), null);
                CurrentUserProfileDao currentUserProfileDao = (CurrentUserProfileDao) single.get(Reflection.a(CurrentUserProfileDao.class), null);
                RemoteRepository remoteRepository = (RemoteRepository) single.get(Reflection.a(RemoteRepository.class), null);
                PostDataSource postDataSource = (PostDataSource) single.get(Reflection.a(PostDataSource.class), null);
                SyncDataSource syncDataSource = (SyncDataSource) single.get(Reflection.a(SyncDataSource.class), null);
                ConnectionPolicy connectionPolicy = (ConnectionPolicy) single.get(Reflection.a(ConnectionPolicy.class), null);
                ReplyNotifier replyNotifier = (ReplyNotifier) single.get(Reflection.a(ReplyNotifier.class), null);
                FeedRepository feedRepository = (FeedRepository) single.get(Reflection.a(FeedRepository.class), null);
                OctoObjectClient octoObjectClient = (OctoObjectClient) single.get(Reflection.a(OctoObjectClient.class), null);
                // Nineteen arguments, starting with the context, and their order must match the
                // PostRepositoryImpl constructor.
                return new PostRepositoryImpl(contextRequireContext, securedDataStore, onboardingPreferences, userConfigSource, currentUserProfileDao, remoteRepository, postDataSource, syncDataSource, connectionPolicy, replyNotifier, feedRepository, octoObjectClient, (GrpcErrorCodeMapper) single.get(Reflection.a(GrpcErrorCodeMapper.class), null), (CacheStore2) single.get(Reflection.a(CacheStore2.class), null), (ProfileMapper) single.get(Reflection.a(ProfileMapper.class), null), (OctopusRequestMapper) single.get(Reflection.a(OctopusRequestMapper.class), null), (ReactionKindMapper) single.get(Reflection.a(ReactionKindMapper.class), null), (PostMapper) single.get(Reflection.a(PostMapper.class), null), (CommentMapper2) single.get(Reflection.a(CommentMapper2.class), null));
        }
    }
}
