/*
 * Runtime-retained, method-only annotation carrying one MethodTags.Kind value, itself marked
 * deprecated.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Deprecated
public @interface MethodTag {
    MethodTags.Kind value();
}
