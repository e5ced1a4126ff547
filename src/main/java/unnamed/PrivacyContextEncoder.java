/*
 * Stateless encoder shared as one singleton that copies the privacy context and product id origin
 * of a ComplianceData into an EncoderContext under fixed field names.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData;

import java.io.IOException;

/**
 * Writes a ComplianceData as two named fields; both arguments are cast, so other types throw
 * ClassCastException.
 */
public final class PrivacyContextEncoder implements ValueEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    /**
     * The encoded keys come from these literal names, so renaming them changes the output.
     */
    public static final FieldDescriptor2 privacyContextKey = FieldDescriptor2.withName("privacyContext");
    public static final FieldDescriptor2 productIdOriginKey = FieldDescriptor2.withName("productIdOrigin");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ComplianceData complianceData = (ComplianceData) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Each getter's value is handed to the context as is, with no null handling here.
        encoderContext.add(privacyContextKey, complianceData.getPrivacyContext());
        encoderContext.add(productIdOriginKey, complianceData.getProductIdOrigin());
    }
}
