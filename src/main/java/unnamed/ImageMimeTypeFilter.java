package unnamed;

/**
 * Tells whether an image MIME type is one a decoder handles.
 */
public interface ImageMimeTypeFilter {
    boolean isSupportedImageMimeType(String mimeType);
}
