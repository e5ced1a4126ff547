/*
 * Marker matcher that accepts a marker byte of -31 paired with buffer value 5, and a segment whose
 * peeked type is -32.
 */
package unnamed;

public final class ChunkTypeMatcher extends MarkerMatcher {
    @Override
    public final boolean matchesMarker(byte value, int buffer) {
        byte header = -31;
        return value - header == 0 && buffer - 5 == 0;
    }

    @Override
    public final boolean matchesSegment(MarkerReader unified, boolean block) {
        byte chunkType = unified.peekType();
        return chunkType == -32;
    }
}
