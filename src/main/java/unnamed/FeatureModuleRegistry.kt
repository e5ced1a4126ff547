package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the view models of the SDK's screens share, over the repositories OctopusSdk.initialize
 * declares: their dependencies and the channel they send the screens' overlays and navigation on.
 */
object FeatureModuleRegistry {
    val module: Module = module {
        single { UiEventChannel() }
        factory {
            CommunityActionViewModel.Dependencies(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
    }
}
