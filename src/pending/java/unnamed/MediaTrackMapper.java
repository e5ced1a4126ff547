/*
 * Converts each element of source.n().b with TrackGroupConverter and returns the results as an
 * immutable list.
 */
package unnamed;

public final class MediaTrackMapper implements MappingFunction {
    @Override
    public final Object apply(Object source) {
        return ImmutableList3.copyOf(ListMapping.map(((androidx.media3.exoplayer.source.g) source).n().b, new TrackGroupConverter()));
    }
}
