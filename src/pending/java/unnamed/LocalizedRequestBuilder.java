/*
 * Builds ClientInfo request objects from three per-call strings plus a fixed app id, the device
 * details in config, and the locale current at the time of each call.
 */
package unnamed;

public final class LocalizedRequestBuilder {
    public final String appId;
    public final DeviceInfo config;
    public final LocaleResolver localeProvider;

    public LocalizedRequestBuilder(String appId, DeviceInfo config, LocaleResolver localeResolver) {
        appId.getClass();
        localeResolver.getClass();
        this.appId = appId;
        this.config = config;
        this.localeProvider = localeResolver;
    }

    public final ClientInfo buildRequest(String first, String second, String third) {
        first.getClass();
        second.getClass();
        // second fills ClientInfo's first slot and first its second; brand and model are joined
        // with one space, and the locale is read on every call, so a locale change applies to the
        // next request.
        return new ClientInfo(second, first, third, this.config.userId, new DeviceContext(this.config.deviceId, this.config.osName, this.appId, StringConcatKt.concatThree(this.config.brand, " ", this.config.model), this.config.osVersion, this.config.appVersion, this.config.buildNumber, this.localeProvider.getCurrentLocale().toLanguageTag()));
    }
}
