package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of a downloaded power curve: the list of points SharedState keeps as its items.
 */
public final class PowerCurveTypeToken extends TypeToken<List<SharedItem>> {
}
