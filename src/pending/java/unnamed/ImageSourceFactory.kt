/*
 * Picks an ImageDecoder source for an image handle, or returns null when none applies. A file path
 * on the system file system wins first; otherwise the holder type decides, with asset descriptors
 * needing Q, resources from other packages rejected, and byte buffers gated by SDK level, hardware
 * use and direct allocation.
 */
package unnamed

import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.P)
fun createImageSource(
    source: ImageSourceHandle,
    config: RequestOptions3,
    allowHardware: Boolean,
): ImageDecoder.Source? {
    if (source.fileSystem === FileSystem.SYSTEM) {
        val path = source.path
        if (path != null) {
            return ImageDecoder.createSource(path.toFile())
        }
    }
    val holder = source.holder
    return when {
        holder is AssetHolder -> {
            ImageDecoder.createSource(config.context.assets, holder.path)
        }
        holder is AssetFileDescriptorSource &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            @Suppress("NewApi", "DEPRECATION")
            try {
                val descriptor = holder.descriptor
                // Seeks the shared descriptor to the asset's start offset so decoding begins at
                // the entry, not the file start; a seek failure yields null.
                Os.lseek(descriptor.fileDescriptor, descriptor.startOffset, OsConstants.SEEK_SET)
                ImageDecoder.createSource(AssetFileCallable(descriptor))
            } catch (_: ErrnoException) {
                null
            }
        }
        holder is ResourceHolder &&
            holder.packageName == config.context.packageName -> {
            ImageDecoder.createSource(config.context.resources, holder.resourceId)
        }
        // Example: on API 29 with hardware allowed, a heap buffer yields null.
        holder is ByteBufferHolder &&
            (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                    !allowHardware ||
                    holder.buffer.isDirect
            ) -> {
            ImageDecoder.createSource(holder.buffer)
        }
        else -> null
    }
}
