package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models of the SDK's screens, each resolved with the route's arguments as parameters.
 */
object UiModuleRegistry {
    val module: Module = module {
        factory<ProfileViewModel> { params -> ProfileViewModelFactory().invoke(this, params) as ProfileViewModel }
        factory<GamificationViewModel3> { GamificationViewModel3(get(), get()) }
        factory<CommunityViewModel> { CommunityViewModel(get(), get(), get(), get()) }
        factory<PostViewModel> { params -> DestinationFactory(1).invoke(this, params) as PostViewModel }
    }
}
