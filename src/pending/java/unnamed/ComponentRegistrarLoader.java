/*
 * Lazily loads a component registrar by class name. get resolves the class, checks that it
 * implements ComponentRegistrar, and builds it with its no-argument constructor. A missing class
 * yields null, and reflection failures are wrapped in InvalidRegistrarException with the cause
 * attached.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ComponentRegistrarLoader implements LazyStore {
    public final String className;

    public ComponentRegistrarLoader(String str) {
        this.className = str;
    }

    @Override
    public final Object get() {
        String str = this.className;
        try {
            Class cls = Class.forName(str);
            Class<ComponentRegistrar> cls2 = ComponentRegistrar.class;
            // Checked before instantiating, so an unrelated class is rejected with a clear message
            // instead of a later cast failure.
            if (!cls2.isAssignableFrom(cls)) {
                throw new InvalidRegistrarException("Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
            }
            // An empty parameter list also finds a private no-argument constructor, but
            // newInstance on it then throws IllegalAccessException, which is caught below.
            Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
            return (ComponentRegistrar) declaredConstructor.newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            // An absent class is not an error here; callers receive null and must handle it.
            return null;
        } catch (IllegalAccessException e2) {
            throw new InvalidRegistrarException(SingleFieldStringFormatter.join("Could not instantiate ", str, "."), e2);
        } catch (InstantiationException e3) {
            throw new InvalidRegistrarException(SingleFieldStringFormatter.join("Could not instantiate ", str, "."), e3);
        } catch (NoSuchMethodException e4) {
            throw new InvalidRegistrarException(HealthConnectUtils2.concatStrings("Could not instantiate ", str), e4);
        } catch (InvocationTargetException e5) {
            throw new InvalidRegistrarException(HealthConnectUtils2.concatStrings("Could not instantiate ", str), e5);
        }
    }
}
