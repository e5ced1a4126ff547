/*
 * Serves map tiles from an archive loaded through GemfFile. A lookup finds the first range whose
 * zoom and inclusive x/y bounds contain the tile, then reads that tile's 12-byte index entry from
 * the first part file. It maps the entry's offset, which counts across all parts, onto one part
 * file and copies the tile bytes into memory before returning them. No tile or an IO failure gives
 * null; close closes the part handles, and release does nothing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;

public final class GemfFileArchive implements ArchiveFile {

    /**
     * Set by open; the other methods read it, so open must succeed before they are used.
     */
    public GemfFile gemfFile;

    @Override
    public void open(File file) throws Exception {
        gemfFile = new GemfFile(file);
    }

    @Override
    public void release() {
    }

    @Override
    public InputStream getTileStream(org.osmdroid.tileprovider.tilesource.a tileSource, long pMapTileIndex) {
        GemfFile gemf = gemfFile;
        int x = TileIndex.getX(pMapTileIndex);
        int y = TileIndex.getY(pMapTileIndex);
        // Zoom is the top six bits of the tile index (bits 58 to 63).
        int zoom = (int)(pMapTileIndex >> 58);
        ArrayList files = gemf.files;
        ArrayList fileSizes = gemf.fileSizes;

        GemfFile.Range range = null;
        Iterator iterator = gemf.ranges.iterator();
        while (iterator.hasNext()) {
            GemfFile.Range candidate = (GemfFile.Range) iterator.next();
            if (zoom == candidate.zoom && x >= candidate.xMin && x <= candidate.xMax
                    && y >= candidate.yMin && y <= candidate.yMax) {
                range = candidate;
                break;
            }
        }
        if (range == null) {
            // No range covers this tile, so the archive holds nothing for it.
            return null;
        }

        ByteArrayOutputStream output = null;
        GemfFile.TileInputStream input = null;
        try {
            // Each index entry holds an 8-byte data offset followed by a 4-byte data length
            int rangeHeight = range.yMax + 1 - range.yMin;
            // Entries are stored column by column. For xMin 10, yMin 20, yMax 29 (height 10) and
            // tile x 12, y 23, the entry index is 2*10+3 = 23, which lies 23*12 = 276 bytes past
            // range.offset.
            long indexOffset = ((x - range.xMin) * rangeHeight + (y - range.yMin)) * 12L + range.offset;
            RandomAccessFile indexFile = (RandomAccessFile) files.get(0);
            indexFile.seek(indexOffset);
            long dataOffset = indexFile.readLong();
            int dataLength = indexFile.readInt();

            // The data offset spans all archive parts; find the part that holds it
            RandomAccessFile dataFile = (RandomAccessFile) files.get(0);
            int fileIndex = 0;
            // An offset no larger than the first part's size stays in part 0. Otherwise part sizes
            // are subtracted until the offset fits or the last part is reached: with sizes 100 and
            // 50, offset 130 becomes part 1, offset 30.
            if (dataOffset > (Long) fileSizes.get(0)) {
                int count = fileSizes.size();
                while (fileIndex < count - 1 && dataOffset > (Long) fileSizes.get(fileIndex)) {
                    dataOffset -= (Long) fileSizes.get(fileIndex);
                    fileIndex++;
                }
                dataFile = (RandomAccessFile) files.get(fileIndex);
            }
            dataFile.seek(dataOffset);
            String fileName = (String) gemf.fileNames.get(fileIndex);
            GemfFile.TileInputStream tileInput = new GemfFile.TileInputStream();
            (tileInput.file = new RandomAccessFile(fileName, "r")).seek(dataOffset);
            tileInput.remaining = dataLength;
            input = tileInput;

            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Copies in 1 KB chunks while the stream still reports bytes remaining.
            while (input.remaining > 0) {
                int read = input.read(buffer);
                if (read > 0) {
                    output.write(buffer, 0, read);
                }
            }
            return new ByteArrayInputStream(output.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            // IO failures are printed and reported as a missing tile.
            return null;
        } finally {
            // Both streams are closed whether the copy succeeded or failed; a failure to close is
            // printed, not thrown.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void close() {
        try {
            // Closes each part handle held by the archive, and exceptions from close are
            // swallowed.
            for (RandomAccessFile file : (ArrayList<RandomAccessFile>) gemfFile.files) {
                file.close();
            }
        } catch (IOException e) {
        }
    }

    @Override
    public String toString() {
        return "GEMFFileArchive [mGEMFFile=" + gemfFile.file + "]";
    }
}
