package unnamed;

/**
 * The locale settings handed to the messaging client: where its current locale is read.
 */
public final class LocaleConfiguration {
    public final LocaleResolver localeResolver;

    public LocaleConfiguration(LocaleResolver localeResolver) {
        this.localeResolver = localeResolver;
    }
}
