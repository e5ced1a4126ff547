/*
 * Holds a fixed set of autofill hint values in a singleton holder, Keys2, which callers reach
 * through the interface constant keys. Each hint is built once, in Keys2's class initializer, by
 * passing its literal hint name to StringListKt.fromString. Only the results for password, email
 * address and phone number are kept in static final fields.
 */
package unnamed;

public interface AutofillHints {
    /**
     * Interface fields are implicitly public static final, so every implementor and caller shares
     * the one Keys2.INSTANCE.
     */
    Keys2 keys = Keys2.INSTANCE;

    /**
     * A class nested in an interface is implicitly public and static, so it needs no enclosing
     * instance.
     */
    final class Keys2 {
        public static final Keys2 INSTANCE = new Keys2();
        public static final StringSetHints password;
        public static final StringSetHints emailAddress;
        public static final StringSetHints phoneNumber;

        static {
            // The initializer runs once, on first use of Keys2, and calls fromString for every
            // hint name in the order written; the three stored fields are assigned partway through
            // this sequence.
            StringListKt.fromString("username");
            password = StringListKt.fromString("password");
            emailAddress = StringListKt.fromString("emailAddress");
            StringListKt.fromString("newUsername");
            StringListKt.fromString("newPassword");
            StringListKt.fromString("postalAddress");
            StringListKt.fromString("postalCode");
            StringListKt.fromString("creditCardNumber");
            StringListKt.fromString("creditCardSecurityCode");
            StringListKt.fromString("creditCardExpirationDate");
            StringListKt.fromString("creditCardExpirationMonth");
            StringListKt.fromString("creditCardExpirationYear");
            StringListKt.fromString("creditCardExpirationDay");
            StringListKt.fromString("addressCountry");
            StringListKt.fromString("addressRegion");
            StringListKt.fromString("addressLocality");
            StringListKt.fromString("streetAddress");
            StringListKt.fromString("extendedAddress");
            StringListKt.fromString("extendedPostalCode");
            StringListKt.fromString("personName");
            StringListKt.fromString("personGivenName");
            StringListKt.fromString("personFamilyName");
            StringListKt.fromString("personMiddleName");
            StringListKt.fromString("personMiddleInitial");
            StringListKt.fromString("personNamePrefix");
            StringListKt.fromString("personNameSuffix");
            phoneNumber = StringListKt.fromString("phoneNumber");
            StringListKt.fromString("phoneNumberDevice");
            StringListKt.fromString("phoneCountryCode");
            StringListKt.fromString("phoneNational");
            StringListKt.fromString("gender");
            StringListKt.fromString("birthDateFull");
            StringListKt.fromString("birthDateDay");
            StringListKt.fromString("birthDateMonth");
            StringListKt.fromString("birthDateYear");
            StringListKt.fromString("smsOTPCode");
        }
    }
}
