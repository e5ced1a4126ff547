package com.obsavel.sdk;

import com.obsavel.sdk.exceptions.APIKeyException;

/**
 * Entry point of the smart-trainer control SDK: the API key given here is checked by the licence
 * server before trainer commands and data are accepted.
 */
public class KineticSDK {
    public enum APIStatus {
        Unknown,
        Authorized,
        Rejected
    }

    public static APIStatus initialize(String apiKey) throws APIKeyException {
        return Authorizer.INSTANCE.setApiKey(apiKey);
    }
}
