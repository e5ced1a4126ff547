package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ScopedServicesFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DiScope diScope = (DiScope) obj;
        DiParameters parameters = (DiParameters) obj2;

        diScope.getClass();
        parameters.getClass();
        // Builds a new repository on each call, from three dependencies looked up by class with no
        // qualifier. parameters is only null-checked.
        return new SessionRepositoryImpl((DataStoreSource) diScope.get(Reflection.a(DataStoreSource.class), null), (ConnectionPolicy) diScope.get(Reflection.a(ConnectionPolicy.class), null), (SessionMapper2) diScope.get(Reflection.a(SessionMapper2.class), null));
    }
}
