/*
 * Wraps a raw long as a Color2 and returns whatever the given converter produces for it.
 */
package unnamed;

public final class RequestFactory {
    public static ConvertedColor createRequest(final long l,
                                               final ColorConverter converter) {
        return converter.convert(new Color2(l));
    }

}
