package unnamed;

public interface SampleReader {
    /**
     * Returns an int for the sample at index in source, given position and layout direction.
     */
    int readSample(SampleSource source, long position, int index, LayoutDirection2 layoutDirection);
}
