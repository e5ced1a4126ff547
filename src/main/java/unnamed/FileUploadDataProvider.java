/*
 * Streams a file to Cronet as an upload body. The channel comes from the FileChannelProvider the
 * first time it is needed. getLength, read and rewind then share it, so all three work on one file
 * position. close releases the channel only if some call opened it.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadDataProvider extends UploadDataProvider
{
    /**
     * volatile lets getChannel()'s double-checked read see a fully assigned channel with no lock.
     */
    public volatile FileChannel channel;
    public final Object lock = new Object();
    public final FileChannelProvider provider;

    public FileUploadDataProvider(FileChannelProvider provider)
    {
        this.provider = provider;
    }

    public final FileChannel getChannel() throws IOException
    {
        // The channel is opened at most once; the second null check under the lock stops two
        // threads from both calling the provider's getChannel().
        if (this.channel == null)
        {
            Object lock = this.lock;

            synchronized (lock)
            {
                if (this.channel == null)
                    this.channel = this.provider.getChannel();
            }

        }

        return this.channel;
    }

    @Override
    public final void close() throws IOException
    {
        AbstractInterruptibleChannel channel = this.channel;
        if (channel != null)
            channel.close();
    }

    @Override
    public final long getLength() throws IOException
    {
        // Reports the whole file size whatever the current position, so the length stays the same
        // after reads or a rewind.
        return getChannel().size();
    }

    @Override
    public final void read(UploadDataSink sink, ByteBuffer buf) throws IOException
    {

        if (buf.hasRemaining())
        {
            FileChannel fileChannel = getChannel();
            int bytesRead;

            // Repeats the read while it returns 0 bytes and stops after the first positive count
            // or at end of file (-1); a read of 3 bytes makes i 3 and ends the loop.
            for (int i = 0; i == 0; i += bytesRead)
            {
                bytesRead = fileChannel.read(buf);
                if (bytesRead == -1)
                    break;
            }

            sink.onReadSucceeded(false);
            return;
        }

        CoroutineErrors.fail("Cronet passed a buffer with no bytes remaining");
    }

    @Override
    public final void rewind(UploadDataSink sink) throws IOException
    {
        // Moving back to position 0 makes the next read start the file again.
        getChannel().position(0L);
        sink.onRewindSucceeded();
    }
}
