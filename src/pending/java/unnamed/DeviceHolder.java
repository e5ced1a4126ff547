package unnamed;

/**
 * Holds one SourceReader, assigned once in the constructor.
 */
public final class DeviceHolder extends ag2 {
    public final SourceReader source;

    public DeviceHolder(SourceReader sourceReader) {
        this.source = sourceReader;
    }
}
