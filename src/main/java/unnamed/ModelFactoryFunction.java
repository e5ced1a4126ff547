package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ModelFactoryFunction implements Function2 {
    public ModelFactoryFunction() {
    }

    /**
     * obj must be a Scope and obj2 is ignored. Dependencies is resolved with a null second
     * argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        return new ViewModelImpl((CommunityActionViewModel.Dependencies) single.get(Reflection.getOrCreateKotlinClass(CommunityActionViewModel.Dependencies.class), null, null));
    }
}
