/*
 * Configures one navigation argument from a kotlinx.serialization descriptor. The element at index
 * gives the argument's nullability and, through RouteBuilder.navTypeFor with the supplied map, its
 * type. An optional element also marks the builder as having an unknown default. If no type is
 * found, a message naming path, the element, the serializer and the map goes to
 * DeepLinkErrorLogger.report, and null is returned instead of Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FieldDescriptorMapper implements Function1 {

    public final KSerializer serializer;
    public final int index;
    public final Map map;
    public final String path;

    public FieldDescriptorMapper(KSerializer serializer, int index, Map map, String path) {
        this.serializer = serializer;
        this.index = index;
        this.map = map;
        this.path = path;
    }

    @Override
    public final Object invoke(Object p1) {
        NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) p1;
        NavArgument.Builder builder = argumentBuilder.builder;
        KSerializer serializer = this.serializer;
        SerialDescriptor descriptor = serializer.getDescriptor();
        int index = this.index;
        SerialDescriptor elementDescriptor = descriptor.getElementDescriptor(index);
        boolean nullable = elementDescriptor.isNullable();
        Map map = this.map;
        ArgumentType<Object> type = RouteBuilder.navTypeFor(elementDescriptor, map);
        // Type and nullability are written only after a type is found, so a failed lookup leaves
        // the builder unchanged.
        if (type != null) {
            builder.type = type;
            builder.isNullable = nullable;
            // Only optional elements set the flag; for a required element the builder keeps its
            // previous value.
            if (serializer.getDescriptor().isElementOptional(index)) {
                builder.unknownDefaultValuePresent = true;
            }
            return Unit.INSTANCE;
        }
        String elementName = elementDescriptor.getSerialName();
        String serializerName = serializer.getDescriptor().getSerialName();
        String mapText = map.toString();
        DeepLinkErrorLogger.report(RouteBuilder.missingTypeMessage(this.path, elementName, serializerName, mapText));
        return null;
    }
}
