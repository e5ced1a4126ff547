/*
 * Collects the SDK screens' view models and helpers into one Koin module made only of factory
 * entries, so every request gets a new instance. Entries that call params.get() need one parameter
 * passed at resolution time, or resolving them fails.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models of the SDK's screens, each resolved with the route's arguments as parameters.
 */
object UiModuleRegistry {
    val module: Module = module {
        // ProfileViewModel and PostViewModel come from separate factory objects handed the scope
        // and parameters; the cast turns a wrong result type into a ClassCastException at
        // resolution.
        factory<ProfileViewModel> { params -> ProfileViewModelFactory().invoke(this, params) as ProfileViewModel }
        factory<GamificationViewModel3> { GamificationViewModel3(get(), get()) }
        factory<CommunityViewModel> { CommunityViewModel(get(), get(), get(), get()) }
        factory<PostViewModel> { params -> DestinationFactory(1).invoke(this, params) as PostViewModel }
        factory<GamificationViewModel2> { GamificationViewModel2(get(), get(), get()) }
        // PostValidator and PostNavigator are constructed fresh for each instance rather than
        // taken from the graph.
        factory<EditProfileViewModel2> { EditProfileViewModel2(get(), get(), PostValidator(), PostNavigator()) }
        factory<ProfileAvatarViewModel> { params -> ProfileAvatarViewModel(get(), get(), params.get()) }
        factory<PostMediaViewModel> { params -> PostMediaViewModel(get(), get(), params.get()) }
        factory<LocalItemCollectorJob> { params -> LocalItemCollectorJob(get(), get(), params.get()) }
        factory<LocalReplyObserver> { params -> LocalReplyObserver(get(), get(), params.get()) }
        factory<UserReportSubmitter> { params -> UserReportSubmitter(get(), get(), params.get()) }
        factory<CommentViewModel> { params -> CommentViewModel(get(), params.get(), get(), get(), get(), get()) }
        factory<CreatePostViewModel> { params -> CreatePostViewModel(get(), get(), PostValidator(), PostNavigator(), params.get()) }
        factory<ContentReportUseCase> { params -> ContentReportUseCase(get(), get(), params.get()) }
    }
}
