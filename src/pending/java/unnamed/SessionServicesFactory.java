/*
 * Factory function that resolves an OctopusEvents and a SessionRepository from the DataMixin given
 * as the first argument, each with a null qualifier. It returns a SessionEventsService built with
 * the repository first and the events second. Both arguments are null-checked, and the
 * ParametersHolder is otherwise unused.
 */
package unnamed;

import com.dalnoren.sdk.domain.event.OctopusEvents;
import com.dalnoren.sdk.domain.repository.SessionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SessionServicesFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object view, Object item) {
        DataMixin viewModel = (DataMixin) view;
        ParametersHolder args = (ParametersHolder) item;
        viewModel.getClass();
        args.getClass();
        OctopusEvents events = (OctopusEvents) viewModel.resolve(Reflection.a(OctopusEvents.class), null);
        SessionRepository repository = (SessionRepository) viewModel.resolve(Reflection.a(SessionRepository.class), null);
        return new SessionEventsService(repository, events);
    }
}
