package unnamed;

/** Helper CustomTabsLaunchRequest.Builder holds for its default extras. */
public final class JsonObjectHelper {
}
