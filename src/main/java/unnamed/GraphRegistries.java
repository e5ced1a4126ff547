package unnamed;

import java.util.LinkedHashMap;

/**
 * The navigation graph registry of each holder, kept while its listener lives.
 */
public final class GraphRegistries {
    public static final LinkedHashMap<ContextHolder4, NavGraphRegistry> byHolder = new LinkedHashMap<>();

    private GraphRegistries() {
    }
}
