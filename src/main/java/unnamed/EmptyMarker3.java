/*
 * Singleton value of RuntimeMethodAnnotation with no members. Its equals accepts any instance of
 * that annotation type, and toString renders it as "@", the type name and "()".
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class EmptyMarker3 implements RuntimeMethodAnnotation {
    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return RuntimeMethodAnnotation.class;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof RuntimeMethodAnnotation;
    }

    @Override
    public final int hashCode() {
        // Zero fits the annotation hash rule for a type without members.
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + RuntimeMethodAnnotation.class.getName() + "()";
    }
}
