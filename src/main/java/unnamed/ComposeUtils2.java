/*
 * Declares an empty nested Builder class with no fields or methods.
 */
package unnamed;

public final class ComposeUtils2 {
    public static final class Builder {
    }
}
