/*
 * Reads one sample from a SampleInput into a holder together with its metadata, and may throw
 * EOFException.
 */
package unnamed;

import java.io.EOFException;

public interface StreamReader {
    Object readSample(SampleInput source, HttpCheckCoroutine sampleHolder, SampleMetadata metadata) throws EOFException;
}
