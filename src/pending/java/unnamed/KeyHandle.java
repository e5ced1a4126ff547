/*
 * Immutable key description that pairs a key type URL, and its ASCII bytes, with parameters,
 * template, output prefix type and an optional id requirement. create is the checked way to build
 * one: it requires an id requirement exactly when the prefix type is not RAW.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyHandle {
    public final String keyTypeUrl;
    public final ByteArrayWrapper keyTypeUrlBytes;
    public final EncodedValue parameters;
    public final KeyDataMessage.MaterialType keyTemplate;
    public final PrefixType outputPrefixType;
    public final Integer idRequirement;

    public KeyHandle(String keyTypeUrl, EncodedValue parameters, KeyDataMessage.MaterialType keyTemplate, PrefixType outputPrefixType,
            Integer idRequirement) {
        this.keyTypeUrl = keyTypeUrl;
        // The URL bytes are encoded once, at construction.
        this.keyTypeUrlBytes = AsciiEncoding.toBytes(keyTypeUrl);
        this.parameters = parameters;
        this.keyTemplate = keyTemplate;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * The public constructor skips these checks, so only instances made here are known to satisfy
     * the prefix and id rule.
     */
    public static KeyHandle create(String keyTypeUrl, EncodedValue parameters,
            KeyDataMessage.MaterialType keyTemplate, PrefixType outputPrefixType,
            Integer idRequirement) throws GeneralSecurityException {
        // E.g. RAW with a null id passes and RAW with id 5 is rejected; any other prefix type with
        // a null id is rejected.
        if (outputPrefixType != PrefixType.RAW) {
            if (idRequirement == null) {
                ErrorThrower2.throwSecurityError("Keys with output prefix type different from raw should have an id requirement.");
                return null;
            }
        } else if (idRequirement != null) {
            ErrorThrower2.throwSecurityError("Keys with output prefix type raw should not have an id requirement.");
            return null;
        }
        return new KeyHandle(keyTypeUrl, parameters, keyTemplate, outputPrefixType, idRequirement);
    }
}
