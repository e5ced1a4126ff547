/*
 * Function that rebuilds a ConfigHolder4. The new config is a FileState made from the summary's
 * title and time, the lap count used twice, the sample rate, and an index resolved from the
 * entry's type and status. The new callback is a LogItemMapper over the entry and mapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final ActivityContent2.Summary source;
    public final int lapCount;
    public final int sampleRate;
    public final MessageLogItem.Entry listener;

    public final Function1 mapper;

    public ResultMapper(ActivityContent2.Summary summary, int i, int i2, MessageLogItem.Entry entry, Function1 function1) {
        this.source = summary;
        this.lapCount = i;
        this.sampleRate = i2;
        this.listener = entry;
        this.mapper = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigHolder4 holder = (ConfigHolder4) obj;
        holder.getClass();
        ConfigHolder4.Builder builder = new ConfigHolder4.Builder();
        builder.callback = holder.callback;
        builder.config = holder.config;
        // A null incoming config throws NullPointerException here, before the config is replaced
        // below.
        builder.config.getClass();
        ActivityContent2.Summary summary = this.source;
        String str = summary.title;
        long j = summary.time;
        IndexResolver resolver = IndexResolver.INSTANCE;
        MessageLogItem.Entry entry = this.listener;
        Object type = entry.type;
        Object status = entry.status;
        resolver.getClass();
        // The index depends only on the entry's type and status.
        Integer numD = IndexResolver.resolve(entry.type, entry.status);
        int count = this.lapCount;
        // lapCount fills both the third and the fourth argument.
        builder.config = FileState.create(str, j, count, count, this.sampleRate, numD);
        builder.callback = new LogItemMapper(0, entry, this.mapper);
        return new ConfigHolder4(builder);
    }
}
