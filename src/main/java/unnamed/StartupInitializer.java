/*
 * Contract for a startup component: create builds its value from an Android Context, and
 * dependencies names other initializer classes of this same interface.
 */
package unnamed;

import android.content.Context;
import android.system.ErrnoException;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface StartupInitializer<T> {
   T create(Context context) throws ErrnoException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

   List<Class<? extends StartupInitializer<?>>> dependencies();
}
