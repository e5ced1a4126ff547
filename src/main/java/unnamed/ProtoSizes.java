package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

public final class ProtoSizes {
    public static int computeSerializedSize(int fieldNumber, int size1, int size2, int size3) {
        int messageSize = size1 + size2 + size3;
        // Result is the tag size of the field number plus the summed sizes. For example, sizes 1, 2 and 3
        // add 6.
        return CodedOutputStream.computeTagSize(fieldNumber) + messageSize;
    }
}
