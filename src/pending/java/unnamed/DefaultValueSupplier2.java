/*
 * Builds a new JSON instance from the default format on each get call.
 */
package unnamed;

public final class DefaultValueSupplier2 implements ResultProvider {

    @Override
    public final Object get() {
        return JsonBuilderKt.buildJson(JsonFormat.DEFAULT, new JsonConfigLambda(1));
    }
}
