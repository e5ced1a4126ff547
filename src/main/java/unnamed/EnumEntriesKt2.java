/*
 * Builds a kotlinx.serialization EnumSerializer for an enum array. Its descriptor gets one element
 * per constant, in array order, named by the matching entryNames slot and carrying that slot's
 * annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.collections.ArraysKt;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EnumEntriesKt2 {
    public static final EnumSerializer createEnumEntries(String serialName, Enum[] enumEntries, String[] entryNames, Annotation[][] entriesAnnotations) {
        // Throws NullPointerException at once if the enum array is null.
        enumEntries.getClass();

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor(serialName, enumEntries.length);
        int index = 0;
        for (Enum entry : enumEntries) {
            int nextIndex = index + 1;
            // getOrNull yields null past the end, so a short or null-holding entryNames falls back
            // to the constant's name(); e.g. entries [A, B] with names ["a"] give elements "a" and
            // "B".
            String name = ArraysKt.getOrNull(entryNames, index);
            String entryName = name == null ? entry.name() : name;
            pluginGeneratedSerialDescriptor.addElement(entryName, false);
            Annotation[] entryAnnotations = ArraysKt.getOrNull(entriesAnnotations, index);
            if (entryAnnotations != null) {
                for (Annotation annotation : entryAnnotations) {
                    annotation.getClass();
                    // Annotations are filed under the element added last.
                    pluginGeneratedSerialDescriptor.pushAnnotation(annotation);
                }
            }
            index = nextIndex;
        }

        return new EnumSerializer<>(serialName, enumEntries, pluginGeneratedSerialDescriptor);
    }
}
