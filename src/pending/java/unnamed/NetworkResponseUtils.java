/*
 * Helpers for Volley-style networking. notModifiedResponse builds a 304 response by merging cached
 * headers beneath the fresh ones. readAllBytesPooled drains a stream through a pooled buffer.
 * ErrorResult pairs a message with a VolleyError.
 */
package unnamed;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class NetworkResponseUtils
{
	/**
	 * With no cache entry, the 304 has no body and only the given headers. Otherwise the body is
	 * the cached data.
	 */
	public static HttpResponse notModifiedResponse(final CacheableRequest request, final List list) {
		final CacheStore.Entry cacheEntry = request.getCacheEntry();
		if (cacheEntry == null) {
			return new HttpResponse(304, null, true, list);
		}
		// Header names already present in the response, compared case-insensitively
		final TreeSet treeSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		if (!list.isEmpty()) {
			for (final HttpHeader header : (List<HttpHeader>)list) {
				treeSet.add(header.name);
			}
		}
		// Fresh headers stay first and win. A cached header is added only when no fresh header
		// shares its name in any letter case, so a fresh "ETag" hides a cached "etag".
		final ArrayList combined = new ArrayList<>(list);
		final List<HttpHeader> allHeaders = cacheEntry.allResponseHeaders;
		if (allHeaders != null) {
			if (!allHeaders.isEmpty()) {
				for (final HttpHeader header : cacheEntry.allResponseHeaders) {
					if (!treeSet.contains(header.name)) {
						combined.add(header);
					}
				}
			}
		}
		else if (!cacheEntry.responseHeaders.isEmpty()) {
			// The flat name-to-value map is used only when the full header list is null.
			for (final Map.Entry<String, String> entry : cacheEntry.responseHeaders.entrySet()) {
				if (!treeSet.contains(entry.getKey())) {
					combined.add(new HttpHeader(entry.getKey(), entry.getValue()));
				}
			}
		}
		return new HttpResponse(304, cacheEntry.data, true, combined);
	}
	
	/**
	 * Reads through a 1024-byte pooled buffer until read returns -1. The finally block always
	 * closes the input, logging rather than throwing a close failure, then hands the buffer back
	 * to the pool and closes the output.
	 */
	public static byte[] readAllBytesPooled(final InputStream p0, final int p1, final ByteArrayPool p2) throws IOException {
		final PooledByteArrayOutputStream p3 = new PooledByteArrayOutputStream(p2, p1);
		byte[] an = null;
		try {
			an = p2.getBuffer(1024);
			while (true) {
				final int read = p0.read(an);
				if (read == -1) {
					return p3.toByteArray();
				}
				p3.write(an, 0, read);
			}
		}
		finally {
			try {
				p0.close();
			}
			catch (final IOException e) {
				NetworkLog.log("Error occurred when closing InputStream");
			}
			p2.returnBuffer(an);
			p3.close();
		}
	}
	
	public static final class ErrorResult
	{
		public final String message;
		public final VolleyError error;
		
		public ErrorResult(final String message, final VolleyError error) {
			this.message = message;
			this.error = error;
		}
	}
}
