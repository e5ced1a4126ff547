/*
 * Accepts only four exact, case-sensitive MIME strings; null, other case or any added parameters
 * return false.
 */
package unnamed;

public final class ImageMimeTypeChecker implements ImageMimeTypeFilter {
    @Override
    public final boolean isSupportedImageMimeType(String str) {
        return str != null && (str.equals("image/jpeg") || str.equals("image/webp") || str.equals("image/heic") || str.equals("image/heif"));
    }
}
