/*
 * Gson type token capturing the generic type ArrayList<StoredEntry> for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StoredEntryListToken extends TypeToken<ArrayList<StoredEntry>> {
    public StoredEntryListToken() {
    }
}
