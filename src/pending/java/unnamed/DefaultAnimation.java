/*
 * Builds one shared object at class load by passing the default JSON format and a kind-1
 * configurer to buildJson.
 */
package unnamed;

public final class DefaultAnimation {
    public static final ServiceFactory7 springSpec;

    static {
        JsonConfigurer configurer = new JsonConfigurer(1);
        springSpec = JsonBuilderKt.buildJson(JsonFormat.DEFAULT, configurer);
    }
}
