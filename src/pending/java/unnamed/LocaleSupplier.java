package unnamed;

import java.util.Locale;

// Supplies a list holding the default locale.
public final class LocaleSupplier implements ValueSource3 {
    @Override
    public final LocaleList2 get() {
        // The default locale is read on each call, so changes to it are picked up.
        return new LocaleList2(ListUtils.copyOf(new LocaleEntry(Locale.getDefault())));
    }
}
