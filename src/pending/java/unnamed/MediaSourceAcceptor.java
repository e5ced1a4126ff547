/*
 * Captures a dispatcher, load info, load data and a count. Each accept forwards them to the
 * listener's Z method, with the dispatcher's a and b fields placed before the other three.
 */
package unnamed;

public final class MediaSourceAcceptor implements EventConsumer {
    public final androidx.media3.exoplayer.source.i.a dispatcher;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final int count;

    public MediaSourceAcceptor(androidx.media3.exoplayer.source.i.a dispatcher, LoadInfo loadInfo, LoadData loadData, int count) {
        this.dispatcher = dispatcher;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.count = count;
    }

    @Override
    public final void accept(Object obj) {
        ((androidx.media3.exoplayer.source.i) obj).Z(this.dispatcher.a, this.dispatcher.b, this.loadInfo, this.loadData, this.count);
    }
}
