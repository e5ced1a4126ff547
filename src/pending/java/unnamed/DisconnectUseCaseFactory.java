/*
 * Builds a DisconnectUseCase from a DiScope, resolving its ConnectionRepository and OctopusEvents
 * from that scope with null as the second argument; the parameters argument is only null-checked.
 */
package unnamed;

import com.dalnoren.sdk.domain.event.OctopusEvents;
import com.dalnoren.sdk.domain.repository.ConnectionRepository;
import com.dalnoren.sdk.domain.usecase.DisconnectUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DisconnectUseCaseFactory implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final DiScope diScope = (DiScope)o;
        final InjectionParameters parameters = (InjectionParameters)o2;
        // getClass throws NullPointerException right away when either argument is null.
        diScope.getClass();
        parameters.getClass();
        return new DisconnectUseCase((ConnectionRepository)diScope.resolve(Reflection.a(ConnectionRepository.class), null), (OctopusEvents)diScope.resolve(Reflection.a(OctopusEvents.class), null));
    }
}
