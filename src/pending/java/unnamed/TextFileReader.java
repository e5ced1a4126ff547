/*
 * Wraps a file stream in an InputStreamCharDecoder using the Charsets.b character set, created
 * once at construction.
 */
package unnamed;

import java.io.FileInputStream;

import kotlin.text.Charsets;

public final class TextFileReader {
    public final InputStreamCharDecoder reader;

    public TextFileReader(FileInputStream fileInputStream) {
        this.reader = new InputStreamCharDecoder(fileInputStream, Charsets.b);
    }
}
