/*
 * Passes every SeekMap query straight to the wrapped delegate. Subclasses may override
 * getSeekPoints or getDurationUs, but isSeekable is final and always answers as the delegate does.
 */
package unnamed;

public class ForwardingSeekMap implements SeekMap {
    public final SeekMap delegate;


    public ForwardingSeekMap(SeekMap seekMap) {
        this.delegate = seekMap;
    }


    @Override // unnamed.SeekMap
    public SeekMap.SeekPoints getSeekPoints(long j) {
        return this.delegate.getSeekPoints(j);
    }


    @Override // unnamed.SeekMap
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }


    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }
}
