package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ModelFactoryFunction implements Function2 {
    public ModelFactoryFunction() {
    }

    /**
     * obj must be a DiScope and obj2 is ignored. Dependencies is resolved with a null second
     * argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DiScope single = (DiScope) obj;
        return new ViewModelImpl((CommunityActionViewModel.Dependencies) single.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null));
    }
}
