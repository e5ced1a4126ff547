/*
 * Holds a MeApi source and defines a request body that uploads a file as an image, streaming it to
 * the sink in 8192-byte chunks and reporting bytes written against the file size after each chunk.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class FileUploadFactory {

	public final MeApi source;

	public static final class ProgressFileBody extends RequestBody {
		public final File file;

		public final PointPairCallback listener;

		public ProgressFileBody(File file, PointPairCallback listener) {
			this.file = file;
			this.listener = listener;
		}

		@Override
		public final long contentLength() {
			return this.file.length();
		}

		@Override
		public final MediaType contentType() {
			// MediaType.get throws IllegalArgumentException for a string it cannot parse; the body
			// then has no content type.
			try {
				return MediaType.get("image/*");
			} catch (IllegalArgumentException e) {
				return null;
			}
		}

		// Streams the file in chunks and reports bytes written against the total size.
		@Override
		public final void writeTo(BufferedSink bufferedSink) throws IOException {
			bufferedSink.getClass();
			File file = this.file;
			// Length is read once before streaming, so every progress call uses the same total.
			long length = file.length();
			byte[] buffer = new byte[8192];
			FileInputStream fileInputStream = new FileInputStream(file);
			long written = 0L;
			try {
				while (true) {
					int read = fileInputStream.read(buffer);
					if (read == -1) {
						break;
					}
					written += (long) read;
					bufferedSink.write(buffer, 0, read);
					// For a 20000-byte file read in full chunks, the listener gets 8192, 16384 and
					// 20000, each paired with a total of 20000.
					this.listener.invoke(Float.valueOf((float) written), Float.valueOf((float) length));
				}
				Unit unit = Unit.INSTANCE;
			} catch (Throwable th) {
				try {
					throw th;
				} finally {
					CloseableKt.closeFinally(fileInputStream, th);
				}
			}
			fileInputStream.close();
		}

	}

	public FileUploadFactory(MeApi source) {
		source.getClass();
		this.source = source;
	}

}
