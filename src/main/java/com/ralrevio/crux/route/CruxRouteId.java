/*
 * Holds the immutable identity of a route: a provider type plus a provider id string, compared by
 * value. It converts this identity to and from several forms. One is a binary form through Encoder
 * and Decoder. Another is a pair of extras in an Intent or Bundle under keys built from a caller
 * prefix. A third is a file path whose parent folder names the provider. The decode and from*
 * methods return null instead of throwing when the source has no usable value.
 */
package com.ralrevio.crux.route;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;

import java.io.File;

public class CruxRouteId {

    public static final String TAG = "CruxRouteId";

    public final int    mProviderType;

    @NonNull
    public final String mProviderId;

    public CruxRouteId(int providerType, @NonNull String providerId) {
        mProviderType   = providerType;
        mProviderId     = providerId;
    }

    @Override
    public String toString() {
        return mProviderType + ":" + mProviderId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a subclass instance never equals a CruxRouteId, even with
        // the same fields.
        if ((o == null) || !CruxRouteId.class.equals(o.getClass())) return false;

        CruxRouteId that = (CruxRouteId) o;

        if (mProviderType   != that.mProviderType)   return false;
        if (!mProviderId.equals(that.mProviderId))   return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For example, type 8 and id "a" (hash 97) give 31 * 8 + 97 = 345.
        int result  = mProviderType;
        result      = 31 * result + mProviderId.hashCode();
        return result;
    }

    // **********************************************************************************************
    // ACCESSORS
    // **********************************************************************************************

    public int getCruxRouteProviderType() {
        return mProviderType;
    }

    @NonNull
    public String getProviderId() {
        return mProviderId;
    }

    // **********************************************************************************************
    // ENCODE / DECODE
    // **********************************************************************************************

    @Nullable
    public static CruxRouteId decode(@NonNull Decoder decoder) {
        try {
            // Must mirror encode: format 0, then the provider type as uint16, then the id string.
            // Any exception from the decoder is logged and turns into null.
            decoder.format(0);
            int    providerType = decoder.uint16();
            String providerId   = decoder.stringWithNull();

            return new CruxRouteId(providerType, providerId);

        } catch (Exception e) {
            Log.e(TAG, "decode Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    public byte[] encode() {
        Encoder encoder = new Encoder();
        encoder.format(0);
        // Provider types are written in 16 bits, and every listed type up to NONE (0xffff) fits.
        encoder.uint16(mProviderType);
        encoder.stringWithNull(mProviderId);
        return encoder.toByteArray();
    }

    // **********************************************************************************************
    // INTENTS / BUNDLES
    // **********************************************************************************************

    @Nullable
    public static CruxRouteId fromIntent(@NonNull Intent intent, 
                                         @NonNull String key) {
        // Missing extras read as -1 and null, so an id comes back only when both keys are present.
        // A stored provider type of -1 would read as missing.
        int providerType = intent.getIntExtra(key + ".CruxRouteId.providerType", -1);
        String providerId = intent.getStringExtra(key + ".CruxRouteId.providerId");

        if ((providerType != -1) && (providerId != null)) {
            return new CruxRouteId(providerType, providerId);
        }

        return null;
    }

    public void populateIntent(@NonNull Intent intent, @NonNull String key) {
        // Each key is the caller's prefix plus a fixed suffix. For example, key "route" gives
        // "route.CruxRouteId.providerId". fromIntent reads the same names back.
        intent.putExtra(key + ".CruxRouteId.providerType", mProviderType);
        intent.putExtra(key + ".CruxRouteId.providerId", mProviderId);
    }

    @Nullable
    public static CruxRouteId fromBundle(@NonNull Bundle bundle, @NonNull String key) {
        // Uses the same -1 and null checks and the same key names as fromIntent, so a bundle
        // written by populateBundle reads back equal.
        int providerType = bundle.getInt(key + ".CruxRouteId.providerType", -1);
        String providerId = bundle.getString(key + ".CruxRouteId.providerId");

        if ((providerType != -1) && (providerId != null)) {
            return new CruxRouteId(providerType, providerId);
        }

        return null;
    }

    public void populateBundle(@NonNull Bundle bundle, @NonNull String key) {
        bundle.putInt(key + ".CruxRouteId.providerType", mProviderType);
        bundle.putString(key + ".CruxRouteId.providerId", mProviderId);
    }
    
    @Nullable
    public static CruxRouteId fromFile(@NonNull File file) {
        // The file name becomes the provider id, and the parent folder's name is mapped back
        // through fromKey. For example, .../STRAVA/123 gives 8:123. A file with no parent, or a
        // folder that fromKey maps to NONE, gives null.
        String name = file.getName();

        File folder = file.getParentFile(); // <provider type key>/<provider id>
        
        if (folder == null)
            return null;

        int providerType = CruxRouteProviderType.fromKey(folder.getName());
        
        if (providerType == CruxRouteProviderType.NONE)
            return null;

        return new CruxRouteId(providerType, name);
    }

}
