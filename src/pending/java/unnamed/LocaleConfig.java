/*
 * Reads the current locale's language tag once, at construction, and builds a DateFormatHolder in
 * NONE mode.
 */
package unnamed;

public final class LocaleConfig {
    public final String languageTag;
    public final DateFormatHolder dateFormatter;

    public LocaleConfig(LocaleSource localeSource) {
        localeSource.getClass();;
        this.languageTag = localeSource.getCurrentLocale().toLanguageTag();
        DateFormatHolder holder = new DateFormatHolder(0);
        holder.mode = DateFormatHolder.Mode.NONE;
        // update is called only after mode has been assigned.
        holder.update();
        this.dateFormatter = holder;
    }
}
