/*
 * Holds a single key built from the Kotlin class reference of CloseableViewModel.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class KClassHolder {

    public static final ClassReferenceKey VIEW_MODEL_KEY = new ClassReferenceKey(Reflection.getOrCreateKotlinClass(CloseableViewModel.class));
}
