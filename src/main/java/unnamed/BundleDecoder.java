/*
 * Decodes a kotlinx.serialization value out of an Android Bundle of navigation arguments.
 * BundleSource pairs the bundle with a map from argument name to NavType. decodeElementIndex
 * advances elementIndex over the descriptor's element names, skipping names absent from the
 * bundle, and stores the matching name in currentKey. readArgument and decodeNotNullMark then
 * fetch that key's value through its NavType. Calls therefore alternate: pick an element index,
 * then decode that element's value.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.navigation.NavType;

import java.util.LinkedHashMap;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class BundleDecoder extends AbstractDecoder {
    public final BundleSource bundleSource;
    /**
     * Starts at -1 so the first scan in decodeElementIndex begins at element 0.
     */
    public int elementIndex = -1;
    public String currentKey = "";
    public final SerializersModule serializersModule = SerializersModuleKt.getEmptySerializersModule();

    public BundleDecoder(Bundle args, LinkedHashMap argumentMap) {
        super();
        this.bundleSource = new BundleSource(args, argumentMap);
    }

    @Override
    public final CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        // For an inline descriptor, element 0 is selected at once, so the next value read uses the
        // wrapped element's name; both branches return this same decoder.
        if (descriptor.isInline()) {
            String f = descriptor.getElementName(0);
            this.currentKey = f;
            this.elementIndex = 0;
            return this;
        }
        return this;
    }

    @Override
    public final Object decodeValue() {
        return readArgument();
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return this.serializersModule;
    }

    @Override
    public final <T> T decodeSerializableValue(DeserializationStrategy<? extends T> valueSerializer) {
        valueSerializer.getClass();
        return (T) readArgument();
    }

    public final Object readArgument() {
        String key = this.currentKey;
        BundleSource bundleSource = this.bundleSource;
        bundleSource.getClass();
        key.getClass();
        NavType argumentType = (NavType) bundleSource.types.get(key);
        // A key with no registered NavType, or whose NavType returns null from the bundle, reads
        // as null.
        Object a = argumentType != null ? argumentType.get(bundleSource.bundle, key) : null;
        if (a != null) {
            return a;
        }
        String str = this.currentKey;
        // A null value is passed to Errors.fail together with the current key.
        Errors.fail(str, "Unexpected null value for non-nullable argument ");
        return null;
    }

    @Override
    public final boolean decodeNotNullMark() {
        String key = this.currentKey;
        BundleSource bundleSource = this.bundleSource;
        bundleSource.getClass();
        key.getClass();
        NavType argumentType = (NavType) bundleSource.types.get(key);
        // Uses the same lookup as readArgument, so a nullable property whose value is missing
        // decodes as null instead of reaching readArgument's failure path.
        return (argumentType != null ? argumentType.get(bundleSource.bundle, key) : null) != null;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        int i = this.elementIndex;
        String f;
        // Example: elements a, b, c with only a and c in the bundle; starting from -1, calls
        // return 0, then 2, then -1, which ends decoding.
        while (true) {
            i++;
            if (i < descriptor.getElementsCount()) {
                f = descriptor.getElementName(i);
                BundleSource bundleSource = this.bundleSource;
                bundleSource.getClass();
                f.getClass();
                BaseBundle baseBundle = bundleSource.bundle;
                baseBundle.getClass();
                // containsKey tests only for the key's presence, so a key stored with a null value
                // still selects its element.
                if (baseBundle.containsKey(f)) {
                    break;
                }
            } else {
                return -1;
            }
        }
        this.elementIndex = i;
        this.currentKey = f;
        return i;
    }
}
