/*
 * Encodes a binary-image record into four named fields: base address, size, name and uuid. A
 * single shared instance and shared field descriptors are used for every encoding call.
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder implements ObjectEncoder {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldDescriptor2 baseAddressKey = FieldDescriptor2.of("baseAddress");
    public static final FieldDescriptor2 sizeKey = FieldDescriptor2.of("size");
    public static final FieldDescriptor2 nameKey = FieldDescriptor2.of("name");
    public static final FieldDescriptor2 uuidKey = FieldDescriptor2.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        byte[] bytes;
        TripRequestModel.TripSession.TripSessionSegment.Application.Execution.BinaryImage binaryImage = (TripRequestModel.TripSession.TripSessionSegment.Application.Execution.BinaryImage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // The base address and size go through addLong as numbers, while the name is added as an
        // object value.
        encoderContext.addLong(baseAddressKey, binaryImage.getBaseAddress());
        encoderContext.addLong(sizeKey, binaryImage.getSize());
        encoderContext.add(nameKey, binaryImage.getName());
        String uuid = binaryImage.getUuid();
        // A uuid is written as its bytes in the TripRequestModel.UTF8 charset. A null uuid is
        // passed through as null rather than as an empty array.
        if (uuid != null) {
            bytes = uuid.getBytes(TripRequestModel.UTF8);
        } else {
            bytes = null;
        }
        encoderContext.add(uuidKey, bytes);
    }
}
