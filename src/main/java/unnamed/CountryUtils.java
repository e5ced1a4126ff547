/*
 * Reports whether the default locale's upper-cased country code is none of LR, MM and US; an empty
 * or any other code yields true.
 */
package unnamed;

import java.util.Locale;

public final class CountryUtils {
    public static boolean isOutsideRestrictedCountries() {
        String country = Locale.getDefault().getCountry();
        Locale locale = Locale.getDefault();
        String upperCase = country.toUpperCase(locale);
        // The hash only narrows the case, and each case still confirms with equals, so another
        // code sharing a hash also returns true.
        switch (upperCase.hashCode()) {
            case 2438:
                return !upperCase.equals("LR");
            case 2464:
                return !upperCase.equals("MM");
            case 2718:
                return !upperCase.equals("US");
            default:
                return true;
        }
    }
}
