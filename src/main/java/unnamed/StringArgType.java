/*
 * Navigation argument type for nullable strings. The literal text "null" stands for a null value
 * in both directions, so parseValue and serializeAsValue round-trip null. Non-null values are
 * URI-encoded when serialized. get returns null both when the key is absent and when the key holds
 * null.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavType;

public final class StringArgType extends NavType {
    @Override
    public final Object get(Bundle bundle, String key) {
        if (BundleKeys.contains(key, key, bundle) && !ColorSpaceConverter.hasNullValue(bundle, key)) {
            return ColorSpaceConverter.requireString(bundle, key);
        }
        return null;
    }

    @Override
    public final String getName() {
        return "string";
    }

    @Override
    public final Object parseValue(String value) {
        String a = value;
        // A real string "null" therefore always parses to null.
        if (a.equals("null")) {
            return null;
        }
        return a;
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        String str2 = (String) obj;
        str.getClass();
        if (str2 != null) {
            bundle.putString(str, str2);
        } else {
            bundle.putString(str, (String) null);
        }
    }

    @Override
    public final String serializeAsValue(Object obj) {
        String b;
        String str = (String) obj;
        if (str != null) {
            // With no allowed characters, reserved characters are escaped, so "a b" becomes
            // "a%20b".
            b = Uri.encode(str, (String) null);
            b.getClass();
        } else {
            b = "null";
        }
        return b;
    }

    public StringArgType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
