/*
 * Encodes a RecordSnapshot into an EncoderContext as four named fields, tagged with ProtoField
 * numbers 1 to 4. The descriptors are built once in the static block and shared by every encode
 * call through INSTANCE. encode casts both arguments, so other types fail with a
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor2 windowDescriptor;
    public static final FieldDescriptor2 logSourceDescriptor;
    public static final FieldDescriptor2 globalDescriptor;
    public static final FieldDescriptor2 namespaceDescriptor;

    static {
        // Each descriptor pairs a field name with a map from ProtoField.class to its number,
        // passed through UnmodifiableMaps.copyOf. The same local is reused for all four maps.
        HashMap assetProvider = PropertyMaps.singleton(ProtoField.class, new ProtoFieldImpl(1));
        windowDescriptor = new FieldDescriptor2("window", UnmodifiableMaps.copyOf(assetProvider));
        assetProvider = PropertyMaps.singleton(ProtoField.class, new ProtoFieldImpl(2));
        logSourceDescriptor = new FieldDescriptor2("logSourceMetrics", UnmodifiableMaps.copyOf(assetProvider));
        assetProvider = PropertyMaps.singleton(ProtoField.class, new ProtoFieldImpl(3));
        globalDescriptor = new FieldDescriptor2("globalMetrics", UnmodifiableMaps.copyOf(assetProvider));
        assetProvider = PropertyMaps.singleton(ProtoField.class, new ProtoFieldImpl(4));
        namespaceDescriptor = new FieldDescriptor2("appNamespace", UnmodifiableMaps.copyOf(assetProvider));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        RecordSnapshot snapshotVar = (RecordSnapshot) object;
        EncoderContext objectEncoderContext = (EncoderContext) obj;
        // Fields are added in number order 1 to 4. The encoded names differ from the snapshot
        // fields they carry, e.g. window carries header and appNamespace carries title.
        objectEncoderContext.add(windowDescriptor, snapshotVar.header);
        objectEncoderContext.add(logSourceDescriptor, snapshotVar.items);
        objectEncoderContext.add(globalDescriptor, snapshotVar.meta);
        objectEncoderContext.add(namespaceDescriptor, snapshotVar.title);
    }
}
