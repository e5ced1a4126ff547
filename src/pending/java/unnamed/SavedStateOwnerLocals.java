/*
 * Resolves once, when the class loads, the composition local that supplies a SavedStateOwner. It
 * uses Compose UI's getLocalSavedStateRegistryOwner, found by reflection. Otherwise it falls back
 * to a FallbackCompositionLocal over DefaultOwnerProvider.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;

public final class SavedStateOwnerLocals {
    public static final androidx.compose.runtime.e<SavedStateOwner> savedStateOwnerLocal;

    // Uses the platform's saved-state owner local unless it is missing or deprecated.
    static {
        Object result;
        androidx.compose.runtime.e local;
        try {
            // The class is loaded through SavedStateOwner's class loader. A missing class or
            // method, or any throw from invoke, is caught below as a Throwable and ends in the
            // fallback.
            Method getMethod = SavedStateOwner.class.getClassLoader()
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalSavedStateRegistryOwner");
            Annotation[] annotations = getMethod.getAnnotations();
            boolean containsDeprecated = false;
            int i = 0;
            int length = annotations.length;
            // The scan stops at the first kotlin.Deprecated annotation. Finding one leaves result
            // null.
            while (true) {
                if (i >= length) {
                    break;
                }
                Annotation ann = annotations[i];
                if (ann instanceof kotlin.Deprecated) {
                    containsDeprecated = true;
                    break;
                }
                i++;
            }
            if (containsDeprecated) {
                result = null;
            } else {
                // The getter is static, so the receiver is null. A result that is not a
                // composition local becomes null.
                Object obj = getMethod.invoke(null);
                result = obj instanceof androidx.compose.runtime.e ? obj : null;
            }
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // A failure and a null result are treated alike and both lead to the fallback.
        androidx.compose.runtime.e localSavedStateRegistryOwner = (androidx.compose.runtime.e) (result instanceof Result.Failure ? null : result);
        if (localSavedStateRegistryOwner != null) {
            local = localSavedStateRegistryOwner;
        } else {
            DefaultOwnerProvider defaultProvider = new DefaultOwnerProvider(1);
            local = new FallbackCompositionLocal<>(defaultProvider);
        }
        savedStateOwnerLocal = local;
    }
}
