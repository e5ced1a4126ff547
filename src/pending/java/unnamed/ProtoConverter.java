/*
 * Copies a key bundle into a KeyBundleInfo protobuf message. It copies the primary id, then, for
 * each entry, its type name, status, prefix type and id. Only these fields are copied.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ProtoConverter {
    public static final int VERSION;

    static {
        VERSION = 0;
        Charset.forName("UTF-8");
    }

    public static KeyBundleInfo convert(KeyBundle keyBundle) {
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.a builder = KeyBundleInfo.newBuilder();
        int primaryId = keyBundle.getPrimaryId();
        // Each setter writes to builder.c only after e() is called on that builder. Every write in
        // this method keeps that order.
        builder.e();
        KeyBundleInfo.setPrimaryId((KeyBundleInfo) builder.c, primaryId);
        // Entries are added in the order getEntries returns them. An empty bundle yields a message
        // with only the primary id.
        for (KeyBundle.Entry entry : keyBundle.getEntries()) {
            com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.a entryBuilder = KeyBundleInfo.EntryInfo.newBuilder();
            String name = entry.getData().getTypeName();
            entryBuilder.e();
            KeyBundleInfo.EntryInfo.setTypeName((KeyBundleInfo.EntryInfo) entryBuilder.c, name);
            EntryStatus status = entry.getStatus();
            entryBuilder.e();
            KeyBundleInfo.EntryInfo.setStatus((KeyBundleInfo.EntryInfo) entryBuilder.c, status);
            PrefixType prefixType = entry.getPrefixType();
            entryBuilder.e();
            KeyBundleInfo.EntryInfo.setPrefixType((KeyBundleInfo.EntryInfo) entryBuilder.c, prefixType);
            int id = entry.getId();
            entryBuilder.e();
            KeyBundleInfo.EntryInfo.setId((KeyBundleInfo.EntryInfo) entryBuilder.c, id);
            // Each entry is built with its own builder, and the b() result is added to the bundle
            // message.
            KeyBundleInfo.EntryInfo entryInfo = (KeyBundleInfo.EntryInfo) entryBuilder.b();
            builder.e();
            KeyBundleInfo.addEntry((KeyBundleInfo) builder.c, entryInfo);
        }
        return (KeyBundleInfo) builder.b();
    }
}
