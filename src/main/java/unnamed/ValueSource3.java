package unnamed;

import androidx.compose.ui.text.intl.LocaleList;

/**
 * Single-method source of a LocaleList, so it can be supplied as a lambda.
 */
public interface ValueSource3 {
    LocaleList get();
}
