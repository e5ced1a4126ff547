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
     * volatile lets the double-checked read in a() see a fully assigned channel without locking.
     */
    public volatile FileChannel b;
    public final Object d = new Object();
    public final FileChannelProvider c;

    public FileUploadDataProvider(FileChannelProvider c)
    {
        this.c = c;
    }

    public final FileChannel a() throws IOException
    {
        // The channel is opened at most once; the second null check under the lock stops two
        // threads from both calling getChannel().
        if (this.b == null)
        {
            Object lock = this.d;

            synchronized (lock)
            {
                if (this.b == null)
                    this.b = this.c.getChannel();
            }

        }

        return this.b;
    }

    @Override
    public final void close() throws IOException
    {
        // A channel that was never opened is not opened just to be closed.
        AbstractInterruptibleChannel channel = this.b;
        if (channel != null)
            channel.close();
    }

    @Override
    public final long getLength() throws IOException
    {
        return a().size();
    }

    @Override
    public final void read(UploadDataSink sink, ByteBuffer buf) throws IOException
    {

        if (buf.hasRemaining())
        {
            FileChannel fileChannel = a();
            int bytesRead;

            // Reads until at least one byte arrives or end of file. Success is still reported
            // after end of file with no bytes.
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
        // Rewinding resets the position to 0 so the body is read again from the start.
        a().position(0L);
        sink.onRewindSucceeded();
    }
}
