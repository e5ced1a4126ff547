/*
 * Protocol-buffer-lite style message that holds a repeated list of items, with a registered
 * default instance and a builder factory. invokeMethod answers the runtime's numbered requests.
 * addAllItems grows the backing list before it appends values, and it undoes its own appends if it
 * meets a null value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MessageList extends LiteMessage implements RequestHandler {
    private static final MessageList DEFAULT_INSTANCE;
    /**
     * The list starts as the shared EMPTY list; addAllItems swaps in a new list first whenever
     * isCompactable is false.
     */
    private CompactableList items = CompactArrayList.EMPTY;

    static {
        LiteMessage.registerDefault(MessageList.class, DEFAULT_INSTANCE = new MessageList());
    }

    public static FallbackBuilder newBuilder() {
        return (FallbackBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllItems(MessageList message, ArrayList values) {
        CompactableList list = message.items;

        int capacity;
        // A replaced list gets twice the old size as its new capacity; for example, 5 elements
        // give takeFirst(10).
        if (!list.isCompactable()) {
            capacity = list.size();
            message.items = list.takeFirst(capacity + capacity);
        }

        List target = message.items;
        int added = values.size();
        if (target instanceof ArrayList) {
            ((ArrayList) target).ensureCapacity(target.size() + added);
        } else if (target instanceof CompactArrayList) {
            CompactArrayList array = (CompactArrayList) target;
            capacity = array.count + added;
            int length = array.elements.length;
            // Example: a count of 4 plus 3 new values needs 7 slots. An empty array gets max(7,
            // 10) = 10 slots; otherwise grow runs repeatedly until the length reaches at least 7.
            if (capacity > length) {
                if (length != 0) {
                    while (length < capacity) {
                        length = ArrayGrowthPolicy.grow(length, 3, 2, 1, 10);
                    }

                    array.elements = Arrays.copyOf(array.elements, length);
                } else {
                    array.elements = new Object[Math.max(capacity, 10)];
                }
            }
        }

        int index = 0;
        int start = target.size();

        while (index < added) {
            Object value = values.get(index);
            // Example: with start 2 and a null at values index 1, the message reports index 1, the
            // single element appended at position 2 is removed, and nothing further is appended.
            if (value == null) {
                String error = MessageBuilder.format(target.size() - start, "Element at index ", " is null.");
                int position = target.size();

                // roll back the elements added so far
                --position;
                while (position >= start) {
                    target.remove(position);
                    --position;
                }

                CastGuard.reportNull(error);
                return;
            }

            target.add(value);
            ++index;
        }
    }

    @Override
    public final Object invokeMethod(int method) {
        // Request codes are shifted down by one: 1 returns byte 1, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance. Any other code throws a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", DataMessage2.class};
                MessageList defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new MessageList();
            case 4:
                return new FallbackBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
