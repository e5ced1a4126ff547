/*
 * Loads an image from the app's bundled assets. fetch turns the URI into an asset path by dropping
 * its first path segment and joining the rest with slashes. It opens that path through the
 * AssetManager of the options' context and wraps the buffered stream, the path metadata and a
 * context file system into a SourceFetchResult marked as coming from disk. The Factory creates a
 * fetcher only for URIs that ImageUtils accepts as asset URIs.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import kotlin.coroutines.Continuation;

public final class AssetUriFetcher implements SuspendFetcher2 {
   public final Uri uri;

   public final ImageRequestOptions options;

   public AssetUriFetcher(Uri uri, ImageRequestOptions options) {
      this.uri = uri;
      this.options = options;
   }

   @Override
   public final Object fetch(Continuation<? super FetchResult> continuation) {
      try {
         // Path segments x, img, a.png become the asset path img/a.png.
         String path = CollectionUtils.joinToString(CollectionUtils.drop(this.uri.getPathSegments(), 1), "/", null, null, null, 62);
         ImageRequestOptions options = this.options;
         ByteSource source = StreamUtils.source(options.context.getAssets().open(path));
         BufferedByteSource buffered = new BufferedByteSource(source);
         Context context = options.context;
         AssetMetadata metadata = new AssetMetadata(path);
         ContextFileSystem fileSystem = new ContextFileSystem(context);
         SourceImage image = new SourceImage(buffered, fileSystem, metadata);
         // The MIME type is looked up from the asset path through the platform MimeTypeMap.
         String mimeType = ImageUtils.getMimeTypeFromUrl(MimeTypeMap.getSingleton(), path);
         DataOrigin origin = DataOrigin.DISK;
         return new SourceFetchResult(image, mimeType, origin);
      } catch (Throwable thrown) {
         // Any failure, including the checked IOException from opening the asset, leaves fetch as
         // it is, without wrapping.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Factory implements SuspendFetcher2.Factory<Uri> {
      @Override
      public final SuspendFetcher2 create(Object data, ImageRequestOptions options) {
         Uri uri = (Uri) data;
         if (!ImageUtils.isAndroidAssetUri(uri)) {
            // A null result means this factory declines the URI.
            return null;
         }

         return new AssetUriFetcher(uri, options);
      }
   }
}
