package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class EnumEntriesKt2 {
    /**
     * Builds a serializer whose descriptor holds one element per enum constant, in array order. A
     * null name falls back to the constant's own name(). Annotations are attached per constant in
     * the same order.
     */
    public static final EnumSerializer createEnumEntries(String serialName, Enum[] enumEntries, String[] entryNames, Annotation[][] entriesAnnotations) {
        // A null enumEntries array throws NullPointerException here, before the descriptor is
        // created.
        enumEntries.getClass();

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new SerialDescriptorInfo(serialName, enumEntries.length);
        int index = 0;
        for (Enum entry : enumEntries) {
            int nextIndex = index + 1;
            String name = (String) kotlin.collections.a.A(index, entryNames);
            String entryName = name == null ? entry.name() : name;
            pluginGeneratedSerialDescriptor.addElement(entryName, false);
            Annotation[] entryAnnotations = (Annotation[]) kotlin.collections.a.A(index, entriesAnnotations);
            if (entryAnnotations != null) {
                for (Annotation annotation : entryAnnotations) {
                    annotation.getClass();
                    // Annotations are filed under the descriptor's currentIndex slot. A slot's
                    // list is created only on first use, with room for one.
                    int i = pluginGeneratedSerialDescriptor.currentIndex;
                    List<Annotation>[] elementAnnotations = pluginGeneratedSerialDescriptor.annotations;
                    List<Annotation> list = elementAnnotations[i];
                    if (list == null) {
                        list = new ArrayList<>(1);
                        elementAnnotations[pluginGeneratedSerialDescriptor.currentIndex] = list;
                    }
                    list.add(annotation);
                }
            }
            index = nextIndex;
        }

        return new EnumSerializer<>(serialName, enumEntries, pluginGeneratedSerialDescriptor);
    }
}
