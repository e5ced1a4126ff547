/*
 * Supplies a ZendeskSettingsApi service, created by ServiceFactory from the ApiClient that source
 * returns on each get call.
 */
package unnamed;

public final class CastingProvider
implements ResultProvider {
    public final ResultProvider<ApiClient> source;

    public CastingProvider(ApiModule apiModule, ResultProvider<ApiClient> resultProvider) {
        this.source = resultProvider;
    }

    @Override
    public final Object get() {
        ApiClient apiClient = this.source.get();
        return (ZendeskSettingsApi)ServiceFactory.create(apiClient, ZendeskSettingsApi.class);
    }
}
