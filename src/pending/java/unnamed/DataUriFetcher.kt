/*
 * Loads an image from a Base64 data URI. The text between the first colon and ";base64," is taken
 * as the media type, and the rest is decoded into an in-memory buffer that is wrapped as an image
 * source. The nested factory creates a fetcher only for the data scheme. A URI lacking either
 * marker is reported and yields null.
 */
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class DataUriFetcher(private val uri: ImageRequest, private val options: RequestOptions3) : ContinuationLoader {

    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun load(): FetchResult? {
        val uriString = uri.uri
        val source = uri.uri
        val base64Index = uriString.indexOf(";base64,")
        if (base64Index == -1) {
            Errors.report(uri, "invalid data uri: ")
            return null
        }
        val uriImageInputStream = run {
            val colonIndex = source.indexOf(':')
            if (colonIndex == -1) {
                Errors.report(uri, "invalid data uri: ")
                return null
            }
            source.substring(colonIndex + 1, base64Index)
        }
        // Base64 text is ASCII, so ISO-8859-1 gives one byte per character. For example,
        // "data:image/png;base64,iVBO" yields "image/png" and the bytes decoded from "iVBO".
        val bufferedBits = source.substring(base64Index + ";base64,".length,source.length).toByteArray(Charsets.ISO_8859_1)
        // Characters that are not valid Base64 make decode throw rather than return null.
        val bArr = Base64.Default.decode(bufferedBits)
        val f = Buffer2().also {
            it.write(bArr, 0, bArr.size)
        }
        val imageSource = ImageSources.createLayout(f, this.options.fileSystem)
        return SourceFetchResult(imageSource, uriImageInputStream, DataSource.MEMORY)
    }

    class DataUriFetcherFactory : ContinuationLoaderFactory<ImageRequest> {
        override fun create(data: ImageRequest, options: RequestOptions3, imageLoader: SharedStore2): ContinuationLoader? {
            if (data.scheme != "data") {
                return null
            }
            return DataUriFetcher(data, options)
        }
    }
}
