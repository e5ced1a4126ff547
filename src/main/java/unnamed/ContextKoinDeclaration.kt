package unnamed

import android.content.Context
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * The Koin application ShowOctopusUi declares in inspection mode, where the SDK was not started:
 * the local context and the modules of the SDK's screens.
 */
class ContextKoinDeclaration(private val context: Context) : (KoinApplication) -> Unit {
    override fun invoke(application: KoinApplication) {
        application.modules(
            module { single { context } },
            ModuleRegistry.modules,
            UiModuleRegistry.module,
            FeatureModuleRegistry.module,
        )
    }
}
