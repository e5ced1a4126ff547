/*
 * Marks a class or type use with the KSerializer class for it; runtime retention lets reflection
 * read it, and with() defaults to KSerializer.class itself.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

import kotlinx.serialization.KSerializer;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.TYPE})
public @interface WithSerializer {

    Class<? extends KSerializer> with() default KSerializer.class;
}
