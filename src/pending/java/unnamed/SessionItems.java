/*
 * Protocol-buffer-style message holding a repeated list of SessionData3 items plus name and label
 * strings, with presence bits for the two strings. Static mutators change an instance directly,
 * while builders are created from the default instance registered in the static block. Each list
 * write first calls ensureItemsCapacity, which replaces an immutable list with a mutable copy.
 * dynamicMethod answers the base class's numbered requests for an initialization flag, the schema,
 * a new instance, a builder or the default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionItems extends Connection2 implements Editable2 {
    private static final SessionItems DEFAULT_INSTANCE;
    private ProtoList items;
    private String label;
    private String name;

    static {
        // The default instance must be registered before builders are used, since newBuilder,
        // newBuilderFrom and dynamicMethod all read DEFAULT_INSTANCE.
        SessionItems sessionItems = new SessionItems();
        DEFAULT_INSTANCE = sessionItems;
        Connection2.registerDefaultInstance(SessionItems.class, sessionItems);
    }

    public SessionItems() {
        // A new message starts with the shared empty list and empty strings, never null.
        items = ProtoLists.EMPTY;
        name = "";
        label = "";
    }

    /**
     * Bit 0 of bitField marks that name was set, and bit 1 marks label.
     */
    private int bitField;
    private int status;

    public final void ensureItemsCapacity() {
        final ProtoList protoList = items;
        // A list that is already mutable is used in place. Otherwise it is replaced by a mutable
        // copy with twice its size as capacity, so a list of 3 gets capacity 6.
        if (protoList.isMutable()) {
            return;
        }
        final int currentSize = protoList.size();
        items = protoList.withCapacity(currentSize + currentSize);
    }

    public static void clearItems(final SessionItems sessionItems) {
        // Pointing back at the shared empty list means the next write will make a fresh mutable
        // copy.
        sessionItems.items = ProtoLists.EMPTY;
    }

    public static void setItem(final SessionItems sessionItems, final int n, final SessionData3 sessionData3) {
        sessionItems.ensureItemsCapacity();
        // set replaces an existing position, so n must be below getItemsCount.
        sessionItems.items.set(n, sessionData3);
    }

    public static void setName(final SessionItems sessionItems, final String name) {
        // getClass throws NullPointerException on null, which rejects a null name before the
        // presence bit changes.
        name.getClass();
        sessionItems.bitField |= 1;
        sessionItems.name = name;
    }

    public static void setLabel(final SessionItems sessionItems, final String label) {
        // The null check comes first, so a null label leaves both bitField and label unchanged.
        label.getClass();
        sessionItems.bitField |= 2;
        sessionItems.label = label;
    }

    public static SessionItemsBuilder newBuilder() {
        return (SessionItemsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionItemsBuilder newBuilderFrom(final SessionItems sessionItems) {
        final MessageBuilder messageBuilder = DEFAULT_INSTANCE.createBuilder();
        // The builder starts from the default instance and then merges in the fields of the given
        // message.
        messageBuilder.mergeFrom(sessionItems);
        return (SessionItemsBuilder) messageBuilder;
    }

    public static void addAllItems(final SessionItems sessionItems, final ArrayList list) {
        sessionItems.ensureItemsCapacity();
        // Every element of list is appended after the existing items.
        ProtoCollections.addAll(list, sessionItems.items);
    }

    public static void addItem(final SessionItems sessionItems, final SessionData3 sessionData3) {
        sessionItems.ensureItemsCapacity();
        sessionItems.items.add(sessionData3);
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final SessionData3 getItem(final int n) {
        return (SessionData3) items.get(n);
    }

    public final String getName() {
        return name;
    }

    public final boolean hasName() {
        return (1 & bitField) != 0;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasLabel() {
        return (bitField & 2) != 0;
    }

    public final List getItemsList() {
        // Returns the internal list itself, so later mutator calls are visible through it.
        return items;
    }

    // Returns the object the base class asks for by operation number.
    @Override
    public final Object dynamicMethod(final int n) {
        // The request is n − 1. A value of 0 returns the byte 1, 2 the schema info, 3 a new empty
        // message, 4 a new builder and 5 the default instance. 1 and any other value throw a
        // NullPointerException through throw null.
        final int i = n - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new SessionItemsBuilder(DEFAULT_INSTANCE);
                }
                return new SessionItems();
            }
            // The schema info pairs the default instance with this descriptor array, in which
            // SessionData3.class and ItemVerifier.INSTANCE appear.
            final Object[] array = {"", "", SessionData3.class, "", "", "", ItemVerifier.INSTANCE};
            final SessionItems defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance, "", array);
        }
        return (byte) 1;
    }
}
