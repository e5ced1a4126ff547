package unnamed;

/**
 * Single-method source of a LocaleList2, so it can be supplied as a lambda.
 */
public interface ValueSource3 {
    LocaleList2 get();
}
