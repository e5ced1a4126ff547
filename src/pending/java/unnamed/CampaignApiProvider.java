/*
 * Produces a CampaignApi by getting an HttpClient from the provider and passing it with
 * CampaignApi.class to ServiceCreator.create; every get call repeats both steps.
 */
package unnamed;

public final class CampaignApiProvider implements ResultProvider {
    public final ResultProvider<HttpClient> provider;

    public CampaignApiProvider(HttpModule httpModule, ResultProvider<HttpClient> resultProvider) {
        this.provider = resultProvider;
    }

    @Override
    public final Object get() {
        return (CampaignApi) ServiceCreator.create(this.provider.get(), CampaignApi.class);
    }
}
