/*
 * Writes a multipart/form-data body to a stream the caller supplies. Each addFileBody or
 * addStringBody call writes one part, starting with a boundary line and a Content-Disposition
 * header. finish then writes the closing boundary, flushes and closes the stream, so every part
 * must be added before it. The same boundary string is used for every part. An optional listener
 * gets percent progress while the bytes of a file are copied.
 */
package com.ralrevio.common.net;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class MultipartUtility
{
    private static final String CONTENT_TYPE_CHARSET = "UTF-8";
    private static final String CR_LF = "\r\n";
    private static final String BOUNDARY_HYPHENS = "--";

    private final String mMultipartBoundary;
    private DataOutputStream mOutputStream;
    private FileInputStream mFileInputStream;

    public MultipartUtility(DataOutputStream outputStream,
                            String multipartBoundary)
    {
        this.mOutputStream = outputStream;
        this.mMultipartBoundary = multipartBoundary;
    }

    /**
     * The file is copied in chunks of at most 65536 bytes. Each chunk's size comes from
     * available(), so the loop stops as soon as a read returns 0 or -1.
     */
    public void addFileBody(String fieldName, File file) throws IOException
    {
        // field name
        mOutputStream.writeBytes(BOUNDARY_HYPHENS + mMultipartBoundary + CR_LF);
        mOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + file.getName() + "\"" + CR_LF);
        mOutputStream.writeBytes(CR_LF);

        // file
        mFileInputStream = new FileInputStream(file.getAbsoluteFile());

        int fileBufferMaxSize = 65536;
        int fileBufferSize = Math.min(mFileInputStream.available(), fileBufferMaxSize);
        byte[] buffer = new byte[fileBufferSize];

        long fileLength = file.length();
        long totalBytesWritten = 0;

        int bytesRead = mFileInputStream.read(buffer, 0, fileBufferSize);

        while (bytesRead > 0)
        {
            mOutputStream.write(buffer, 0, bytesRead);

            if (mUploadListener != null)
            {
                totalBytesWritten += bytesRead;
                // Progress is cumulative bytes written times 100 divided by the file length. For
                // example, 32768 of 131072 bytes gives 25. The running total is only kept while a
                // listener is set.
                mUploadListener.onFileUploadProgress((int) (totalBytesWritten * 100 / fileLength));
            }

            fileBufferSize = Math.min(mFileInputStream.available(), fileBufferMaxSize);
            bytesRead = mFileInputStream.read(buffer, 0, fileBufferSize);
        }
        // A CRLF ends the part's data so the next boundary starts on its own line.
        mOutputStream.writeBytes(CR_LF);
    }

    public void addStringBody(String fieldName, String value) throws IOException
    {
        mOutputStream.writeBytes(BOUNDARY_HYPHENS + mMultipartBoundary + CR_LF);
        mOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\"" + CR_LF);
        mOutputStream.writeBytes("Content-Type: text/plain; charset=" + CONTENT_TYPE_CHARSET + CR_LF);
        mOutputStream.writeBytes(CR_LF);
        mOutputStream.writeBytes(value);
        mOutputStream.writeBytes(CR_LF);
    }

    public void finish() throws IOException
    {
        // The closing delimiter is the boundary with two hyphens on each side. For example,
        // boundary B gives --B--.
        mOutputStream.writeBytes(BOUNDARY_HYPHENS + mMultipartBoundary + BOUNDARY_HYPHENS + CR_LF);
        mOutputStream.flush();
        // This also closes the caller's stream, so nothing can be written after finish.
        mOutputStream.close();

        if (mFileInputStream != null)
        {
            mFileInputStream.close();
        }
    }

    public interface UploadListener
    {
        void onFileUploadProgress(int fileUploadProgress);
    }

    private UploadListener mUploadListener;

    public void setUploadListener(UploadListener uploadListener)
    {
        mUploadListener = uploadListener;
    }
}
