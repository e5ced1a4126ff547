/*
 * Supplier whose result is chosen by the id given at construction. Id 0 returns the global Koin
 * application, which must already be started. Ids 1 and 2 and every other id return the results of
 * calls on storage and model classes.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Scroll;
import io.fenteno.internal.presentation.models.Styled;
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage;

import kotlin.jvm.functions.Function0;

public final class ServiceLocatorFactory implements Function0 {
    public final int $id;

    public ServiceLocatorFactory(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                KoinInstance application = GlobalKoinContext.application;
                if (application == null) {
                    // The application has not been started, so this defers to
                    // Failures.illegalState; null is returned only if that call returns.
                    Failures.illegalState("KoinApplication has not been started");
                    application = null;
                }
                return application;
            }
            case 1:
                return PLYUserSubscriptionsStorage.a();
            case 2:
                return Scroll.n();
            // Any id other than 0, 1 or 2, including negative ones, ends up here.
            default:
                return Styled.b();
        }
    }
}
