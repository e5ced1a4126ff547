/*
 * Runtime-retained parameter annotation carrying a part name and a transfer encoding that defaults
 * to binary.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface MultipartPart {
    String encoding() default "binary";

    String value() default "";
}
