package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Gives the locale the app's resources use now (the first of the configuration's locales).
 */
public final class LocaleResolver {
    public final Context context;

    public LocaleResolver(Context context) {
        this.context = context;
    }

    public final Locale getCurrentLocale() {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
