/*
 * Contract for turning a JSON object and its source into a ParsedItem.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser2 {
    ParsedItem parse(ViewModelScopes source, JSONObject json) throws JSONException;
}
