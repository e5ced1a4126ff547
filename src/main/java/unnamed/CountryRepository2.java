/*
 * Remote repository subclass that stores a country list source and reports "CountryRepository" as
 * its log tag.
 */
package unnamed;

public final class CountryRepository2 extends BaseRemoteRepository {
    public final CountryListSource source;

    public CountryRepository2(CountryListSource source, AnalyticsTracker2 analyticsTracker2, BaseContext baseContext, AuthPreferences authPreferences, SessionProvider2 sessionProvider2) {
        super(analyticsTracker2, baseContext, authPreferences);
        // Each getClass call throws NullPointerException on a null argument. The last three
        // arguments are checked only after being handed to super.
        source.getClass();
        analyticsTracker2.getClass();
        baseContext.getClass();
        authPreferences.getClass();
        this.source = source;
    }

    @Override
    public final String getLogTag() {
        return "CountryRepository";
    }
}
