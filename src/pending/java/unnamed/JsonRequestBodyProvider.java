/*
 * Each get() builds a new JSON instance with buildDefaultJson and returns a converter factory for
 * it paired with the application/json media type.
 */
package unnamed;

import java.util.regex.Pattern;

public final class JsonRequestBodyProvider implements ResultProvider {
    @Override
    public final Object get() {
        ServiceFactory7 json = JsonBuilderKt.buildDefaultJson(new JsonConfigBlock(0));
        Pattern pattern = MediaType.PATTERN;
        return ConverterFactories.create(json, ((MediaType.Companion) null).parse("application/json"));
    }
}
