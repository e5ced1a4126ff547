package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a stream and reports a large {@link #available()} until the end of the stream is reached.
 */
public final class LimitedInputStream extends InputStream {

	public final InputStream wrapped;
	public int remaining;

	/** @param wrapped The stream to wrap. */
	public LimitedInputStream(InputStream wrapped) {
		this.wrapped = wrapped;
		// 1073741824 is 2^30. It stays reported until a read hits end of stream, after which
		// available() returns 0.
		this.remaining = 1073741824;
	}

	@Override
	public final int available() {
		return remaining;
	}

	@Override
	public final void close() throws IOException {
		wrapped.close();
	}

	@Override
	public final int read() throws IOException {
		int val = wrapped.read();
		if (val == -1) {
			remaining = 0;
		}
		return val;
	}

	@Override
	public final long skip(long n) throws IOException {
		// skip never changes remaining, even at end of stream.
		return wrapped.skip(n);
	}

	@Override
	public final int read(byte[] buffer) throws IOException {
		int numRead = wrapped.read(buffer);
		if (numRead == -1) {
			remaining = 0;
		}
		return numRead;
	}

	@Override
	public final int read(byte[] buffer, int off, int len) throws IOException {
		int numRead = wrapped.read(buffer, off, len);
		if (numRead == -1) {
			remaining = 0;
		}
		return numRead;
	}
}
