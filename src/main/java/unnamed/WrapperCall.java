package unnamed;

import java.util.HashMap;

/**
 * A call sent to the chart: "class", "method", the wrapper "id" and its "params".
 */
public final class WrapperCall extends HashMap<String, Object> {
}
