/*
 * Builder that validates AES-GCM-SIV key settings before producing a key. build checks, in order,
 * that parameters and key material are present, that the parameters' key size matches the
 * material's byte length, and that an ID requirement is given exactly when the variant carries a
 * prefix. It then forms the variant's output prefix and returns a new AesGcmSivKey.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class AesGcmSivKey extends KeyBase {

    public static final class Builder {
        public AesGcmSivParameters parameters;
        public StateHolder2 keyMaterial;
        public Integer idRequirement;

        public final AesGcmSivKey build() throws GeneralSecurityException {
            // Each failed check passes its message to ErrorThrower2.throwSecurityError, and the
            // following return null ends build on that path.
            if (parameters == null || keyMaterial == null) {
                ErrorThrower2.throwSecurityError("Cannot build without parameters and/or key material");
                return null;
            }

            if (parameters.keySizeBytes != keyMaterial.bytes.data.length) {
                ErrorThrower2.throwSecurityError("Key size mismatch");
                return null;
            }

            AesGcmSivParameters.Variant variant = parameters.variant;
            // Taken together, the two ID checks allow only NO_PREFIX with a null idRequirement, or
            // a prefixed variant with a non-null one.
            if (variant != AesGcmSivParameters.Variant.NO_PREFIX && idRequirement == null) {
                ErrorThrower2.throwSecurityError(
                        "Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }

            if (variant == AesGcmSivParameters.Variant.NO_PREFIX && idRequirement != null) {
                ErrorThrower2.throwSecurityError(
                        "Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }

            if (variant == AesGcmSivParameters.Variant.NO_PREFIX) {
                ByteArrayWrapper.wrap(new byte[0]);
            } else if (variant == AesGcmSivParameters.Variant.PREFIX_00) {
                // Builds five bytes: the marker byte 0, then idRequirement as a big-endian int.
                // For example, id 258 gives 00 00 00 01 02. PREFIX_01 below differs only in its
                // marker byte 1.
                ByteArrayWrapper.wrap(
                        ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement).array());
            } else if (variant == AesGcmSivParameters.Variant.PREFIX_01) {
                ByteArrayWrapper.wrap(
                        ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array());
            } else {
                TreadmillResumeCallback.throwWithValue(parameters.variant, "Unknown AesGcmSivParameters.Variant: ");
                return null;
            }

            return new AesGcmSivKey();
        }
    }
}
