/*
 * Key-based storage: delete a key, save a string set, load a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public interface KeyValueStore4 {

    void deleteKey(String key);

    void saveSet(String key, Set<String> value);

    ArrayList loadList(String key);
}
