/*
 * A Kotlin Function1 whose kind field picks its behaviour: kind 0 stores Unit under
 * PropertyKeys.eventKey on the ActionEvent argument and returns Unit, and any other kind throws
 * the argument itself as a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ActionDispatcher11 implements Function1 {
    public final int kind;

    public ActionDispatcher11(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0:
                    {
                        ActionEvent actionEvent = (ActionEvent) o;
                        KProperty<Object>[] kPropertyArr = ActionDispatcher5.delegatedProperties;
                        PropertyKey propertyKey = PropertyKeys.eventKey;
                        Unit unit = Unit.a;
                        actionEvent.set(propertyKey, unit);
                        return unit;
                    }
                default:
                    throw (RemoteRepositoryException) o;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
