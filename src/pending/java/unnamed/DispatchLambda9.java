/*
 * One Function1 class with three behaviours chosen by selector. With 0 it rethrows a
 * RemoteRepositoryException, with 1 it finds a serializer for a KClass, and any other value checks
 * the argument is a ParametersModel and returns Unit.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;
import com.jalrilia.api.helper.model.me.ParametersModel;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class DispatchLambda9 implements Function1 {
    public final int selector;

    public DispatchLambda9(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object object0) {
        try {
            switch (this.selector) {
                case 0: {
                    throw ((RemoteRepositoryException) object0);
                }
                case 1: {
                    KClass targetClass = (KClass) object0;
                    // The getClass call serves only to throw NullPointerException when the class
                    // is null.
                    targetClass.getClass();
                    KSerializer registeredSerializer = ClassNameUtils.serializerOrNull(targetClass);
                    // When no serializer is registered, an interface class gets an
                    // InterfaceSerializer and any other class yields null.
                    return registeredSerializer == null ? (JvmClassMappingKt.getJavaClass(targetClass).isInterface() ? new InterfaceSerializer(targetClass) : null) : registeredSerializer;
                }
                default: {
                    ((ParametersModel) object0).getClass();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables leave invoke undeclared; cast failures take the same path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
