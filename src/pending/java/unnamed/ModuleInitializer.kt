/*
 * Acts as one callback whose behaviour depends on the index given at construction. Index 0
 * rethrows its argument as a RemoteRepositoryException. Index 1 only checks that the argument is
 * an ActionEvent. Every other index treats the argument as an hbe and passes module.a one
 * definition per listed type. sh1 builds each definition from the same root qualifier, a KClass, a
 * provider object, a kind and an empty list of secondary types, and s3l or oi8 wraps it.
 */
package unnamed

import com.jalrilia.api.RemoteRepositoryException
import kotlin.reflect.KClass

/**
 * The index is fixed for the life of the instance, and any value other than 0 or 1, negatives
 * included, selects the registration branch.
 */
class ModuleInitializer(val index: Int) : (Any) -> Unit {
    override operator fun invoke(value: Any) {
        when (index) {
            // A non-matching argument fails here with ClassCastException instead of being thrown;
            // a matching one reaches the caller unchanged.
            0 -> throw value as RemoteRepositoryException
            1 -> {
                // The cast's result is discarded, so this branch does nothing beyond throwing
                // ClassCastException when the argument is not an ActionEvent.
                value as ActionEvent
            }
            else -> {
                // A wrong argument type fails here before module.a receives any definition.
                val module = value as hbe
                val singleton = nlb.Singleton
                // One empty list is shared by every definition below, so none declares types
                // beyond its own KClass.
                val secondaryTypes = emptyList<KClass<*>>()
                val rootQualifier = gtj.e
                // The first three definitions pair the Singleton kind with the s3l wrapper and the
                // rest pair Factory with oi8, so moving a line between the groups means changing
                // both the kind and the wrapper.
                module.a(s3l(sh1(rootQualifier, UiEventChannel::class, UiEventChannelFactory(), singleton, secondaryTypes)))
                module.a(s3l(sh1(rootQualifier, EventChannel::class, EventChannelFactory(), singleton, secondaryTypes)))
                module.a(s3l(sh1(rootQualifier, AppScopes.CoroutineScopeHolder::class, CoroutineScopeHolderFactory(), singleton, secondaryTypes)))
                val factory = nlb.Factory
                module.a(oi8(sh1(rootQualifier, ViewModelImpl::class, ViewModelImplFactory(), factory, secondaryTypes)))
                // Some providers take an integer that is passed on unchanged; it differs between
                // providers, for example 3 for NotificationsFactory and 2 for DisconnectFactory
                // below.
                module.a(oi8(sh1(rootQualifier, CommentViewModel::class, CommentViewModelProvider(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, CommentViewModelFactory::class, CommentFactoryProvider(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, CommentThreadModel::class, CommentModuleFactory(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, LocalItemCollectorJob::class, LocalItemCollectorJobFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, CommentRequest::class, CommentRequestFactory(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, CommentEditorModel::class, ViewModelInitializer(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, CreatePostViewModel::class, PostViewModelFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, ProfileViewModel4::class, ProfileViewModel4Factory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, EditProfileViewModel2::class, ProfileViewModelProvider(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, Presenter::class, PresenterFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, DeleteProfileViewModel::class, DeleteProfileFactory(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, SettingsViewModel::class, SettingsViewModelFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, MagicLinkViewModel::class, MagicLinkFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, SendEmailViewModel::class, SendEmailFactory(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, NotificationsViewModel::class, NotificationsFactory(3), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, ProfileViewModel2::class, ProfileViewModelFactory2(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, CommunityViewModel::class, PreferenceViewModelInitializer(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, OctopusEventsViewModel::class, OctopusEventsFactory(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, PostListViewModel::class, PostListViewModelFactory(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, PostViewModel::class, DestinationFactory(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, PostDetailViewModel::class, PostDetailViewModelFactory(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, PostCommentsViewModel::class, PostCommentsViewModelFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, PostFeedViewModel::class, PostFeedViewModelFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, ProfileHeaderViewModel::class, ProfileHeaderViewModelFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, BlockUserViewModel::class, BlockUserViewModelFactory(1), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, ProfileViewModel3::class, ProfileViewModel3Factory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, ProfileViewModel::class, ProfileViewModelFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, ReplyViewModel::class, SendReplyFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, ReplyListViewModel::class, ReplyListViewModelFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, ReplyEditorViewModel::class, ReplyEditorViewModelFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, ReplyPager::class, ReplyPagerFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, ContentReportUseCase::class, ModerationViewModelFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, UserReportSubmitter::class, ModeratedViewModelFactory(), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, DisconnectViewModel::class, DisconnectFactory(2), factory, secondaryTypes)))
                module.a(oi8(sh1(rootQualifier, TopicsViewModel::class, TopicsFactory(1), factory, secondaryTypes)))
                // Each KClass appears once in this list and the definitions are passed in source
                // order, so calling invoke twice on the same hbe passes every definition again.
                module.a(oi8(sh1(rootQualifier, UserProfileViewModel::class, UserProfileViewModelFactory(), factory, secondaryTypes)))
            }
        }
    }
}
