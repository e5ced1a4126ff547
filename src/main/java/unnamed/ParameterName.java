/*
 * A runtime-retained, documented annotation for method parameters that carries a required string
 * value and an encoded flag that defaults to false, so it can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterName {
    boolean encoded() default false;

    String value();
}
