/*
 * Holds the services of one client session and manages a single shared instance. initialize builds
 * that instance under a lock and stores it only on success. instanceOrDefault returns the stored
 * instance, or else a fresh default that is never stored. Instances built here use the companion's
 * background scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ServiceLocator2(

    private val config: ContextCallback,

    private val scope: CoroutineScope,

    dispatchers: PendingRequestQueue,

    val service: ConnectionStore,

    val exceptionHandler: ErrorHandler
) {
    companion object {
        private val scope2 = ScopeFactory.create(BackgroundDispatchers.background + JobFactory.create())

        /**
         * Written only while store is locked in initialize.
         */
        private var instance: ServiceLocator2? = null

        private val store: CoroutineScopeHolder = MutexSupport.newLock()

        // Returns the initialized instance, or a new default one that is not stored
        fun instanceOrDefault(): ServiceLocator2 {
            return instance ?: ServiceLocator2(
                DefaultContextCallback,
                scope2,
                PendingRequestQueue(MainDispatcherLoader.mainDispatcher),
                DefaultConnectionStore,
                DefaultErrorHandler
            )
        }

        suspend fun initialize(
            context: Context,
            accessToken: String,
            options: SessionOptions,
            enabled: Boolean
        ): Result5<ServiceLocator2> {
            // Serialises initialisation, so a caller that waits here gets the instance stored by
            // the first caller.
            store.lock()
            try {
                // This early return still passes through the finally block and unlocks.
                instance?.let { current ->
                    return Result5.Value(current)
                }

                return try {
                    val coverageFilter = AuthFactory.create(AccessTokenSource(accessToken))
                    val safe = MainDispatcherLoader.mainDispatcher

                    // Builds the exception handler by running the setup task on the main
                    // dispatcher.
                    val exceptionHandler = runIn(safe, ServiceSetupTask(2, null))

                    val serviceMeteoSport = ClientComponents(
                        ClientSettings(
                            context.applicationContext,
                            scope2,
                            coverageFilter,
                            exceptionHandler
                        ),
                        ClientConverter(),
                        ClientInterceptor()
                    )

                    val init = FollowerService.start(serviceMeteoSport, options, enabled)
                    // Failure results are not stored, so a later call builds again.
                    if (init is Result5.Value) {
                        instance = init.value
                    }
                    init
                } catch (t: Throwable) {
                    Result5.Failure(t)
                }
            } finally {
                // Unlocking in finally releases the lock on every path: the early return, success
                // and failure.
                store.unlock(null)
            }
        }
    }
}
