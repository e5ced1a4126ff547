/*
 * Immutable value holding an upload's author, metadata and upload info. Equality compares all
 * three fields.
 */
package unnamed;

public final class UploadFileDto {

   public final UploadAuthor author;

   public final UploadMetadata metadata;

   public final UploadInfo upload;

   @Override
   public final boolean equals(java.lang.Object that) {
        if (this != that) {
            if (!(that instanceof UploadFileDto)) return false;
            else {
                UploadFileDto other = (UploadFileDto) that;
                // Fields are compared with equals in the order author, metadata, upload, so all
                // three must be non-null here.
                if (!this.author.equals(other.author)) return false;
                else if (!this.metadata.equals(other.metadata)) return false;
                else return this.upload.equals(other.upload);
            }
        } else {
            return true;
        }
   }

   @Override
   public final int hashCode() {
      // The hash multiplies the author hash by 31 and mixes in metadata.value through
      // HashCodes.combine. The upload hash is then added.
      int result = this.author.hashCode() * 31;
      result = HashCodes.combine(this.metadata.value, result, 31);
      return this.upload.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "UploadFileDto(author=" + this.author + ", metadata=" + this.metadata + ", upload=" + this.upload + ')';
   }

   public UploadFileDto(UploadAuthor author, UploadMetadata metadata, UploadInfo upload) {
      this.author = author;
      this.metadata = metadata;
      this.upload = upload;
   }
}
