/*
 * Holds two shared l8m instances, each created once at class load from its own converter factory.
 */
package unnamed;

public final class Converters {

    public static final l8m FIRST_CONVERTER;

    public static final l8m SECOND_CONVERTER;

    static {
        FIRST_CONVERTER = new l8m<>(new FirstConverterFactory());
        SECOND_CONVERTER = new l8m<>(new SecondConverterFactory());
    }
}
