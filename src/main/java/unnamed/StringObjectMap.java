package unnamed;

import java.util.HashMap;

//noinspection serial
public final class StringObjectMap extends HashMap<String, Object> {}
