/*
 * Koin module with one shared SharedService and a fresh ProvidedService per lookup.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleRegistry {
    val modules: Module = module {
        single<SharedService> { SharedService() }
        factory<ProvidedService> { ProvidedService() }
    }
}
