/*
 * Function that rebuilds a config holder for a file entry. It copies the incoming holder into a
 * builder, then replaces the config with a file state built from the item's name and size, the
 * stored size and offset, and a resolved format code. It also replaces the callback with a status
 * callback tied to the entry, the callback target and the item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultBuilderFunction implements Function1 {

    public final ActivityContent2.Item source;
    public final int size;
    public final int offset;
    public final MessageLogItem.Entry dataSource;
    public final CallbackTarget callback;

    public ResultBuilderFunction(ActivityContent2.Item item, int i, int i2, MessageLogItem.Entry entry, CallbackTarget target) {
        this.source = item;
        this.size = i;
        this.offset = i2;
        this.dataSource = entry;
        this.callback = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConfigHolder4 holder = (ConfigHolder4) obj;
        // A null holder throws NullPointerException here.
        holder.getClass();
        ConfigHolder4.Builder builder = new ConfigHolder4.Builder();
        // Both copied fields are replaced further down before the builder is used.
        builder.callback = holder.callback;
        builder.config = holder.config;
        ActivityContent2.Item item = this.source;
        String str = item.fileName;
        long j = item.fileSize;
        FormatResolver resolver = FormatResolver.INSTANCE;
        ContentFormat format = this.dataSource.format;
        resolver.getClass();
        // The entry's format and descriptor go to the resolver, and its Integer result is passed
        // to the file state as it is.
        Integer d = FormatResolver.resolve(format, this.dataSource.descriptor);
        int i = this.size;
        // The stored size is passed for two parameters.
        builder.config = FileState.create(str, j, i, i, this.offset, d);
        MessageLogItem.Entry entry = this.dataSource;
        builder.callback = new StatusCallback3(entry, this.callback, item);
        return new ConfigHolder4(builder);
    }
}
