package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Gives the locale the app's resources use now, as LocaleSource reads it (the first of the
 * configuration's locales).
 */
public final class LocaleResolver {
    public final LocaleSource source;

    public LocaleResolver(Context context) {
        this.source = new LocaleSource(context);
    }

    public final Locale getCurrentLocale() {
        return source.getCurrentLocale();
    }
}
