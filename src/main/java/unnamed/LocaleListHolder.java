/*
 * Interface that exposes a locale list by index, size, emptiness and language tags.
 */
package unnamed;

import java.util.Locale;

public interface LocaleListHolder {
    String toLanguageTags();

    Locale get(int index);

    Object getLocaleList();

    boolean isEmpty();

    int size();
}
