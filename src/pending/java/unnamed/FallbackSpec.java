/*
 * ScreenElement subclass adding no fields or behavior of its own.
 */
package unnamed;

public final class FallbackSpec extends ScreenElement {}
