/*
 * Downloads one map tile over HTTP and decodes it into a Drawable through the MapTileSource,
 * following redirects by calling itself with the new URL. pTileSource works as a redirect depth:
 * each recursive call adds one, and a call with a depth above 3 returns null. The user agent and
 * any extra headers come from the DefaultConfig held by ConfigProvider. On success the whole body
 * is buffered in memory, optionally handed to the callback with an expiration time, then rewound
 * and decoded. Other failures give null, but LowMemoryException becomes CantContinueException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Set;

import org.osmdroid.tileprovider.modules.CantContinueException;
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase;

public final class TileDownloader {
    public static Drawable downloadTile(final long pMapTileIndex, int pTileSource, final String tileURLString, ResultCallback6 callback, MapTileSource source) throws CantContinueException {
        InputStream in = null;
        OutputStream out = null;
        ByteArrayInputStream byteStream = null;
        ByteArrayOutputStream bytesOut = null;

        DownloadPolicy provider = source.policy;
        // Starting at depth 0 allows the first request plus three redirects; a fourth redirect
        // arrives with depth 4 and returns null here.
        if (pTileSource > 3) {
            return null;
        }

        String userAgent = null;
        // The normalized user agent is used when flag bit 8 is set; when that bit is clear or the
        // value is null, the plain userAgent is used.
        if ((provider.flags & 8) != 0) {
            userAgent = ((DefaultConfig) ConfigProvider.getInstance()).normalizedUserAgent;
        }
        if (userAgent == null) {
            userAgent = ((DefaultConfig) ConfigProvider.getInstance()).userAgent;
        }

        // When flag bit 4 is set, the download goes ahead only with a non-blank user agent other
        // than "osmdroid"; otherwise control skips to the final return null.
        if ((provider.flags & 4) == 0 || (userAgent != null && userAgent.trim().length() > 0 && !userAgent.equals("osmdroid"))) {

            HttpURLConnection urlConnection = null;
            try {
                ((DefaultConfig) ConfigProvider.getInstance()).getClass();
                if (TextUtils.isEmpty(tileURLString)) {
                    return null;
                }

                ConfigProvider.getInstance().getClass();
                final URL url = new URL(tileURLString);

                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setUseCaches(true);

                ConfigProvider.getInstance().getClass();
                // User-Agent is set before the extra headers, so an additionalHeaders entry named
                // User-Agent replaces it.
                urlConnection.setRequestProperty("User-Agent", userAgent);
                //we may have additional headers to add
                for (final Map.Entry entry : (Set<Map.Entry>) ((DefaultConfig) ConfigProvider.getInstance()).additionalHeaders.entrySet()) {
                    urlConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }

                urlConnection.connect();

                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    int responseCode = urlConnection.getResponseCode();
                    // Only 301, 302, 307 and 308 are followed, and only while followRedirects is
                    // on; any other non-200 code closes the error stream and returns null.
                    if (!((responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                            responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
                            responseCode == 307 /*HTTP_TEMPORARY_REDIRECT*/ ||
                            responseCode == 308) /* HTTP_PERMANENT_REDIRECT */
                            && ((DefaultConfig) ConfigProvider.getInstance()).followRedirects)) {
                        TileIndex.describe(pMapTileIndex);
                        urlConnection.getResponseMessage();
                        ((DefaultConfig) ConfigProvider.getInstance()).getClass();
                        int logLevel = LogConfig.level;
                        InputStream errorStream = urlConnection.getErrorStream();
                        Streams.closeQuietly(errorStream);
                        return null;
                    }
                    final String newUrl = urlConnection.getHeaderField("Location");
                    // A redirect response without a Location header continues below, and the body
                    // of that response is read.
                    if (newUrl != null) {
                        String mUrl = newUrl;

                        // A path-only Location is made absolute with the original scheme, host and
                        // port; for example, "/t/1.png" on an https URL with no explicit port gets
                        // the host plus ":443" placed before it.
                        if (newUrl.startsWith("/")) {
                            URL oldUrl = new URL(tileURLString);

                            int port = oldUrl.getPort();
                            if (port == -1) {
                                if (tileURLString.toLowerCase().startsWith("https://")) {
                                    port = 443;
                                } else if (tileURLString.toLowerCase().startsWith("http://")) {
                                    port = 80;
                                } else {
                                    port = 443; //default assume HTTPS
                                }
                            }

                            mUrl = (tileURLString.toLowerCase().startsWith("https://") ? "https://" : "http://") + oldUrl.getHost() + ":" + port + mUrl;
                        }

                        TileIndex.describe(pMapTileIndex);
                        urlConnection.getResponseMessage();

                        // The recursive call raises the depth by one and reuses the callback and
                        // source; the finally block still closes this connection before the result
                        // is returned.
                        return downloadTile(pMapTileIndex, pTileSource + 1, mUrl, callback, source);
                    }
                }

                final String mime = urlConnection.getHeaderField("Content-Type");
                ((DefaultConfig) ConfigProvider.getInstance()).getClass();
                if (mime != null) {
                    mime.toLowerCase().contains("image");
                }
                in = urlConnection.getInputStream();
                bytesOut = new ByteArrayOutputStream();
                out = new BufferedOutputStream(bytesOut, 8192);
                // The expiration time is computed from the connection and the current time before
                // the body is read.
                final long expires = DownloadPolicy.expirationTime(urlConnection, System.currentTimeMillis());

                // The body is copied through an 8192-byte buffer into memory so it can be read
                // twice: once by the callback and once for decoding.
                final byte[] b = new byte[8192];
                int i;
                while ((i = in.read(b)) != -1) {
                    out.write(b, 0, i);
                }
                out.flush();
                final byte[] data = bytesOut.toByteArray();
                byteStream = new ByteArrayInputStream(data);

                if (callback != null) {
                    callback.onResult(source, pMapTileIndex, byteStream, expires);
                    // ByteArrayInputStream's mark starts at 0, so reset rewinds to the first byte
                    // and getDrawable sees every byte the callback consumed.
                    byteStream.reset();
                }
                return source.getDrawable(byteStream);

            } catch (final UnknownHostException e) {
                TileIndex.describe(pMapTileIndex);
                e.toString();
                int logLevel = LogConfig.level;
            } catch (final BitmapTileSourceBase.LowMemoryException e) {
                int logLevel = LogConfig.level;
                TileIndex.describe(pMapTileIndex);
                e.toString();
                // Low memory is the only error rethrown, wrapped in CantContinueException; the
                // other catches end in the return null below.
                throw new CantContinueException(e);

            } catch (final FileNotFoundException e) {
                int logLevel = LogConfig.level;
                TileIndex.describe(pMapTileIndex);
                e.toString();

            } catch (final IOException e) {
                int logLevel = LogConfig.level;
                TileIndex.describe(pMapTileIndex);
                e.toString();

            } catch (final Throwable e) {
                int logLevel = LogConfig.level;
                TileIndex.describe(pMapTileIndex);

            } finally {
                // Runs on every exit, including the early returns and the redirect path. Errors
                // from disconnect are caught so they cannot replace the method's result or
                // exception.
                Streams.closeQuietly(in);
                Streams.closeQuietly(out);
                Streams.closeQuietly(byteStream);
                Streams.closeQuietly(bytesOut);
                try {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                } catch (Exception ignored) {
                }

            }

        }
        // Reached after a caught download error, or when the user agent check rejects the request.
        return null;
    }
}
