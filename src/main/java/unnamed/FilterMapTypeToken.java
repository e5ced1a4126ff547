package unnamed;

import com.google.gson.reflect.TypeToken;
import com.jalrilia.filter.FilterOptionState;

import java.util.List;
import java.util.Map;

/**
 * The type of a stored search's filters column: the option states picked, keyed by filter id.
 */
public final class FilterMapTypeToken extends TypeToken<Map<Integer, List<FilterOptionState<?>>>> {
}
