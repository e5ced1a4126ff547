/*
 * Option value with no state: every instance equals every other, and all share one hash code
 * computed from the class object.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultKey implements com.google.android.gms.common.api.Api.ApiOptions {

    @Override
    public final boolean equals(Object o) {
        return o instanceof DefaultKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{DefaultKey.class});
    }

}
