/*
 * Stream helpers: fromStream reads text into one string, pipe copies bytes between streams, and
 * writeFile copies a file's bytes into a stream. fromStream and writeFile catch I/O errors, log
 * them and report failure by returning null or false. pipe lets IOException reach the caller and
 * closes neither stream.
 */
package com.ralrevio.common.io;

import com.ralrevio.common.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class StreamHelper {
    
    private static final Logger L = new Logger("StreamHelper");
    
    /**
     * Reads all lines of the stream, joined without line breaks. A failure to close the
     * stream is only logged.
     * 
     * @return null when the stream is null or can't be read
     */
    public static String fromStream(InputStream is, boolean closeStream) {
        if (is == null) {
            L.e("fromStream argument was null");
            return null;
        }
        
        try {
            StringBuilder sb = new StringBuilder();
            String line;

            // InputStreamReader uses the platform default charset, and readLine drops each line
            // terminator, so the text "a\nb" gives "ab".
            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            String content = sb.toString();
            
            return content;
        } catch (IOException e) {
            L.e("fromStream IOException", e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            // This runs after the return value is computed, so the stream is closed on both the
            // success path and the failure path. Only the underlying stream is closed, not the
            // reader that wraps it.
            if (closeStream) {
                try {
                    is.close();
                } catch (IOException e) {
                    L.e("fromStream IOException (close is)", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }
    
    public static void pipe(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int size;
        // With a non-empty buffer, read blocks until at least one byte arrives or returns -1, so
        // the > 0 test ends the loop at end of stream.
        while((size = in.read(buffer)) > 0) {
            out.write(buffer, 0, size);
        }
    }
    
    /**
     * Returns true only when the file was opened and every chunk was read and written without an
     * IOException. Errors while closing the input or flushing and closing os are logged but leave
     * the result unchanged. os is closed in every case, even when the file does not exist.
     */
    public static boolean writeFile(File file, OutputStream os) {
        L.i("writeFile", file);

        boolean ok = true;

        // Copy file into os, then close both streams
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            byte[] buf = new byte[4096];
            // len2 totals the bytes copied, and its only use is the log message below.
            int len, len2 = 0;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
                len2 += len;
            }

            L.i("writeFile", len2, "bytes written");
        } catch (FileNotFoundException e) {
            L.e("writeFile FileNotFoundException", e.getMessage());
            e.printStackTrace();
            ok = false;
        } catch (IOException e) {
            L.e("writeFile IOException", e.getMessage());
            e.printStackTrace();
            ok = false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    L.e("writeFile IOException (close is)", e.getMessage());
                    e.printStackTrace();
                }
            }

            // Flushing before close in the finally block pushes buffered data out even after a
            // read failure.
            try {
                os.flush();
            } catch (IOException e) {
                L.e("writeFile IOException (flush os)", e.getMessage());
                e.printStackTrace();
            }

            try {
                os.close();
            } catch (IOException e) {
                L.e("writeFile IOException (close os)", e.getMessage());
                e.printStackTrace();
            }
        }
        
        return ok;
    }
}
