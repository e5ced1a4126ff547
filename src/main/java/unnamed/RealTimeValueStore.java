/*
 * Reads and writes numeric values named by a ValueKey. When a RealTimeRepository is attached, each
 * access goes to it by the key's id; otherwise it goes to the inherited ProviderPreferences
 * storage by the key's string key. A valueType of 1 routes through the repository's e and g with
 * int casts, and any other type through d and f. All four accessors are synchronized on the store
 * and catch every exception.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.technogym.android.systemlib.RealTimeRepository;

import java.util.HashMap;

public class RealTimeValueStore extends ProviderPreferences {
    /**
     * While null, every accessor uses the inherited key-based storage.
     */
    public RealTimeRepository repository;

    public RealTimeValueStore(Context context, Uri uri) {
        super(context, uri);
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * On any exception the stack trace is printed and NaN is returned.
     */
    public final synchronized double getDouble(ValueKey valueKey) {
        double d;
        try {
            if (this.repository == null) {
                return getDouble(valueKey.key);
            }
            d = valueKey.valueType == 1 ? (double) this.repository.e(valueKey.id) : this.repository.d(valueKey.id);
        } catch (Exception e) {
            e.printStackTrace();
            d = Double.NaN;
        }
        return d;
    }

    /**
     * Double results are truncated to long; a failure returns Long.MAX_VALUE.
     */
    public final synchronized long getLong(ValueKey valueKey) {
        long j;
        try {
            if (this.repository == null) {
                return getLong(valueKey.key);
            }
            j = valueKey.valueType == 1 ? (long) this.repository.e(valueKey.id) : (long) this.repository.d(valueKey.id);
        } catch (Exception e) {
            e.printStackTrace();
            j = Long.MAX_VALUE;
        }
        return j;
    }

    public final synchronized void setDouble(ValueKey valueKey, double d) {
        try {
            if (this.repository == null) {
                setDouble(valueKey.key, d);
                return;
            }
            if (valueKey.valueType == 1) {
                // The int cast truncates toward zero, so 3.9 is stored as 3 and -3.9 as -3.
                this.repository.g(valueKey.id, (int) d);
            } else {
                this.repository.f(valueKey.id, d);
            }
        } catch (Exception e) {
            // A failed write is only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

    public final synchronized void setLong(ValueKey valueKey, long j) {
        try {
            if (this.repository == null) {
                setLong(j, valueKey.key);
                return;
            }
            if (valueKey.valueType == 1) {
                this.repository.g(valueKey.id, (int) j);
            } else {
                this.repository.f(valueKey.id, j);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
