/*
 * Validates AES-EAX key settings in a Builder before producing a key. Parameters and key material
 * must both be set, and the material length must equal the configured key size. An ID requirement
 * must be present exactly when the variant is not NO_PREFIX. Each failure is reported through
 * ErrorThrower2.throwSecurityError and yields null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** AES-EAX key. */
public final class AesEaxKey extends KeyBase {

  /** Builder for AesEaxKey instances. */
  public static final class Builder {
    public AesEaxParameters keyParameters;
    public StateHolder2 keyMaterial;
    public Integer idRequirement;

    public AesEaxKey build() throws GeneralSecurityException {
      if (keyParameters == null || keyMaterial == null) {
        ErrorThrower2.throwSecurityError("Cannot build without parameters and/or key material");
        return null;
      }
      // For example, parameters with keySizeBytes 16 and 32 bytes of material fail here.
      if (keyParameters.keySizeBytes != keyMaterial.state.bytes.length) {
        ErrorThrower2.throwSecurityError("Key size mismatch");
        return null;
      }
      if (keyParameters.variant != AesEaxParameters.Variant.NO_PREFIX && idRequirement == null) {
        ErrorThrower2.throwSecurityError(
            "Cannot create key without ID requirement with parameters with ID requirement");
        return null;
      }
      if (keyParameters.variant == AesEaxParameters.Variant.NO_PREFIX && idRequirement != null) {
        ErrorThrower2.throwSecurityError(
            "Cannot create key with ID requirement with parameters without ID requirement");
        return null;
      }

      // The output prefix is computed but not kept.
      if (keyParameters.variant == AesEaxParameters.Variant.NO_PREFIX) {
        ByteArrayWrapper.wrap(new byte[0]);
      } else if (keyParameters.variant == AesEaxParameters.Variant.TINK) {
        // The prefix is 5 bytes: a marker byte, then the ID as a big-endian int. TINK uses marker
        // 0x00, so ID 1 gives 00 00 00 00 01, while LEGACY uses 0x01 and gives 01 00 00 00 01.
        ByteArrayWrapper.wrap(
            ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement).array());
      } else if (keyParameters.variant == AesEaxParameters.Variant.LEGACY) {
        ByteArrayWrapper.wrap(
            ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array());
      } else {
        // Any other variant is reported through reportUnknownVariant and yields no key.
        TreadmillResumeCallback.reportUnknownVariant(keyParameters.variant, "Unknown AesEaxParameters.Variant: ");
        return null;
      }
      return new AesEaxKey();
    }
  }
}
