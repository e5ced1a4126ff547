package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a new ExternalLinkRepositoryImpl for name on every call.
 */
public final class StringKeyFactory implements Function2 {
    public final String name;

    public StringKeyFactory(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DiScope single = (DiScope) obj;
        InjectionParameters holder = (InjectionParameters) obj2;
        // Both arguments are only null-checked; a null throws NullPointerException before
        // construction.
        single.getClass();
        holder.getClass();
        return new ExternalLinkRepositoryImpl(this.name);
    }
}
