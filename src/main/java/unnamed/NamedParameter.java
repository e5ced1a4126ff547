package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a method parameter as a named parameter.
 */

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedParameter
{

    /**
     * Set to true if the parameter is already encoded.
     */
    boolean encoded() default false;

    /**
     * The name of the parameter.
     */
    String value();

}
