/*
 * Holds the outcome of a request: a result type, optional content, and an optional HTTP status
 * code and message. Content is stored as an Object and converted on demand by the getters. They
 * accept JsonObjectOrArray, the JsonObject and JsonArray wrappers, and raw JSONObject and
 * JSONArray; any other type gives null. Shared constants cover common outcomes that have no HTTP
 * response.
 */
package com.ralrevio.common.net;

import com.ralrevio.common.io.JsonArray;
import com.ralrevio.common.io.JsonObject;
import com.ralrevio.common.io.JsonObjectOrArray;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Contains the result of a NetRequest.sync() request.
 */
public class NetResult {

    /**
     * SUCCESS carries an empty JSON object so that success() is true for it; the other constants
     * carry no content.
     */
    public static final NetResult SUCCESS               = new NetResult(NetResultType.SUCCESS, new JsonObjectOrArray(new JsonObject(new JSONObject())), null, null);
    public static final NetResult NOT_LOGGED_IN         = new NetResult(NetResultType.NOT_LOGGED_IN, null, null, null);
    public static final NetResult INVALID_JSON          = new NetResult(NetResultType.INVALID_JSON, null, null, null);
    public static final NetResult NETWORK_UNAVAILABLE   = new NetResult(NetResultType.NETWORK_UNAVAILABLE, null, null, null);

    public enum NetResultType {
        SUCCESS,
        NOT_LOGGED_IN,
        MALFORMED_URL,
        PROTOCOL_ERROR,
        IO_ERROR,
        INVALID_RSP_CODE,
        INVALID_JSON,
        NETWORK_UNAVAILABLE,
        CANCELLED;

        public boolean success() {
            return this == SUCCESS;
        }
    }
        
    private final NetResultType mResultType;
    private final Object mContent;
    private final Integer mHttpRspCode;
    private final String mHttpRspMsg;

    public NetResult(NetResultType resultType, Object content, Integer httpRspCode, String httpRspMsg) {
        mResultType = resultType;
        mContent = content;
        mHttpRspCode = httpRspCode;
        mHttpRspMsg = httpRspMsg;
    }

    public NetResultType getResultType() { 
        return mResultType; 
    }
    
    public Integer getHttpRspCode() { 
        return mHttpRspCode; 
    }

    /**
     * For example, getHttpRspCode(-1) gives -1 when no response code was recorded.
     */
    public int getHttpRspCode(int defaultValue) {
        Integer rspCode = getHttpRspCode();
        return (rspCode != null) ? rspCode : defaultValue;
    }
    
    /**
     * Both a SUCCESS type and non-null content are needed, so a SUCCESS result built with null
     * content reports false.
     */
    public boolean success() {
        return mResultType.success() && (mContent != null);
    }

    public String getHttpRspMsg() {
        return mHttpRspMsg;
    }
    
    /**
     * Array content held as a JsonArray or JSONArray gives null here, just as missing content
     * does.
     */
    public JSONObject getJSONObject() {
        if (mContent instanceof JsonObjectOrArray) {
            return ((JsonObjectOrArray) mContent).getJSONObject();
        } else if (mContent instanceof JsonObject) {
            return ((JsonObject) mContent).getRaw();
        } else if (mContent instanceof JSONObject) {
            return (JSONObject) mContent;
        }
        
        return null;
    }
    
    public JSONArray getJSONArray() {
        if (mContent instanceof JsonObjectOrArray) {
            return ((JsonObjectOrArray) mContent).getJSONArray();
        } else if (mContent instanceof JsonArray) {
            return ((JsonArray) mContent).getRaw();
        } else if (mContent instanceof JSONArray) {
            return (JSONArray) mContent;
        }
        
        return null;
    }

    public JsonObject getJsonObject() {
        if (mContent instanceof JsonObjectOrArray) {
            return ((JsonObjectOrArray) mContent).getJsonObject();
        } else if (mContent instanceof JsonObject) {
            return (JsonObject) mContent;
        } else if (mContent instanceof JSONObject) {
            // Raw object content is wrapped in a new JsonObject on each call.
            return new JsonObject((JSONObject) mContent);
        }

        return null;
    }

    public JsonArray getJsonArray() {
        if (mContent instanceof JsonObjectOrArray) {
            return ((JsonObjectOrArray) mContent).getJsonArray();
        } else if (mContent instanceof JsonArray) {
            return (JsonArray) mContent;
        } else if (mContent instanceof JSONArray) {
            return new JsonArray((JSONArray) mContent);
        }

        return null;
    }

    /**
     * True only for an INVALID_RSP_CODE result whose code is 401. A 401 stored under any other
     * result type gives false.
     */
    public boolean isUnauthorized401() {
        if ((mResultType == NetResultType.INVALID_RSP_CODE) && (mHttpRspCode != null)) {
            int code = mHttpRspCode;
            return (code == 401);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Content is left out. For example, this gives NetResult [INVALID_RSP_CODE 404 Not Found],
        // and a missing code or message prints as null.
        return new StringBuilder("NetResult [") //
        .append(mResultType).append(" ") // 
        .append(mHttpRspCode).append(" ") //
        .append(mHttpRspMsg).append(']') //
        .toString();
    }
    
    //* CALLBACK

    public static class NetResultCallback {
        /** Invoked after request completes but before complete() return */
        public void onPreComplete(NetResult result) { }
        /** Invoked after request completes and complete() has returned */
        public void onComplete(NetResult result) { }
    }
    
}//* NetResult
