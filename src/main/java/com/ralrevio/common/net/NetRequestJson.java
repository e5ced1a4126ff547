/*
 * Builds a JSON object body through chained set and add calls, and returns its text as the request
 * content. Every instance is typed REQ_JSON_STR.
 */
package com.ralrevio.common.net;

import com.ralrevio.common.io.JsonHelper;

import org.json.JSONObject;

/**
 * JSON net request.
 */
public class NetRequestJson extends NetRequest {

    private JSONObject mRequestJson = new JSONObject();

    public NetRequestJson(NetRequestMethod method, String url) {
        super(method, url, NetRequestType.REQ_JSON_STR);
    }

    //*--------------------------------------------------------------------
    //* NetRequest Methods

    @Override
    public String getRequestContent() {
        // The body is serialised again on each call, so changes made after an earlier call are
        // included.
        return mRequestJson.toString();
    }

    //*--------------------------------------------------------------------
    //* Public Methods

    public NetRequestJson set(String key, JSONObject value) {
        JsonHelper.put(mRequestJson, key, value);
        return this;
    }

    /**
     * Replaces the whole body object and discards earlier additions. Later add calls write into
     * the object passed here.
     */
    public NetRequestJson set(JSONObject json) {
        mRequestJson = json;
        return this;
    }

    public NetRequestJson add(String key, Object value) {
        JsonHelper.put(mRequestJson, key, value);
        return this;
    }

    /**
     * Puts value under key2 inside the nested object stored at key1, and creates that nested
     * object first when none is present.
     */
    public NetRequestJson add(String key1, String key2, Object value) {
        JSONObject json1 = mRequestJson.optJSONObject(key1);
        if (json1 == null) {
            json1 = new JSONObject();
           JsonHelper.put(mRequestJson, key1, json1);
        }
        JsonHelper.put(json1, key2, value);
        return this;
    }
}
