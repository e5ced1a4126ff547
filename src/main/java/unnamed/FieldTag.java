package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Property of a field descriptor: the field's number in the encoded message.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
    int tag();
}
