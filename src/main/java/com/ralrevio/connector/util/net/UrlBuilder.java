/*
 * Builds a URL string from either a full URL set with setUrl or from scheme, host, port and path
 * parts, then appends UTF-8-encoded query parameters kept in a map. Any setter for a part clears
 * the stored full URL, so the last kind of call decides which base buildUrl uses; query parameters
 * persist across both until removed or reset.
 */
package com.ralrevio.connector.util.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlBuilder {

    /**
     * Encodes in the form-encoding style of URLEncoder, so a space becomes "+" and "&" becomes
     * "%26".
     */
    public static String urlEncodeUTF8(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
    
    private String mScheme = "http";
    
    private String mHost;

    private String mPath;
    
    private int mPort = 80;
    
    private String mUrl;
    
    /**
     * A HashMap, so a repeated key keeps only its last value and parameters come out in hash
     * order, not in the order added.
     */
    private final Map<String,String> mQuery = new HashMap<String,String>();
    
    public UrlBuilder addQuery(String key, String value) {
        mQuery.put(key, value);
        return this;
    }
    
    /**
     * Returns only the query part, e.g. "?a=1&b=2" for two entries; the trailing & is dropped by
     * the end-anchored pattern, which leaves any earlier & alone.
     */
    public String buildQuery() {
        StringBuilder sb = new StringBuilder();
        if (!mQuery.isEmpty()) {
            sb.append("?");
            for (Map.Entry<String,String> entry : mQuery.entrySet()) {
                sb.append(urlEncodeUTF8(entry.getKey()));
                sb.append("=");
                sb.append(urlEncodeUTF8(entry.getValue()));
                sb.append("&");
            }
        }
        // remove last &
        return sb.toString().replaceAll("&$", "");
    }

    public String buildUrl() {
        StringBuilder sb = new StringBuilder();
        
        if (mUrl != null) {
            sb.append(mUrl);

        } else {
            sb.append(mScheme);
            sb.append("://");
            sb.append(mHost);
            
            // the port belongs to the authority, before the path
            if (mPort != 80) {
                sb.append(":");
                sb.append(mPort);
            }
            
            sb.append("/");
            sb.append(mPath);
        }
        
        if (!mQuery.isEmpty()) {
            sb.append("?");
            for (Map.Entry<String,String> entry : mQuery.entrySet()) {
                sb.append(urlEncodeUTF8(entry.getKey()));
                sb.append("=");
                sb.append(urlEncodeUTF8(entry.getValue()));
                sb.append("&");
            }
        }
        // remove last &
        return sb.toString().replaceAll("&$", "");
    }
    
    public UrlBuilder removeQuery(String key) {
        mQuery.remove(key);
        return this;
    }
    
    public UrlBuilder resetQuery() {
        mQuery.clear();
        return this;
    }
    
    public UrlBuilder setHost(String host) {
        mHost = host;
        mUrl = null;
        return this;
    }
    
    public UrlBuilder setPath(String path) {
        mPath = path;
        mUrl = null;
        return this;
    }
    
    public UrlBuilder setPort(int port) {
        mPort = port;
        mUrl = null;
        return this;
    }
    
    public UrlBuilder setScheme(String scheme) {
        mScheme = scheme;
        mUrl = null;
        return this;
    }
    
    /**
     * Unlike the part setters, this leaves host, path, port and scheme in place, and a later part
     * setter discards this URL again.
     */
    public UrlBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }
    
}
