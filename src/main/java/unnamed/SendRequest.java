/*
 * Immutable value object describing one send: transport context, transport name, event, a
 * transformer to bytes, and an encoding. equals, hashCode and toString all use these five fields,
 * so two requests are equal only when every field is equal. equals and hashCode call methods on
 * each field, so a null field makes them throw NullPointerException.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

public final class SendRequest {
    public final TransportContext transportContext;
    public final String transportName;
    public final Event2 event;
    public final Transformer<?, byte[]> transformer;
    public final Encoding encoding;

    /**
     * The arguments are assigned in the order context, name, event, transformer, encoding,
     * whatever the parameter names say.
     */
    public SendRequest(
            TransportContext event2,
            String event,
            Event2 payload,
            Transformer transformer,
            Encoding encoding) {
        this.transportContext = event2;
        this.transportName = event;
        this.event = payload;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a SendRequest, including null, compares unequal.
        if (obj instanceof SendRequest) {
            SendRequest thatSa = (SendRequest) obj;
            return this.transportContext.equals(
                    thatSa.transportContext)
                    && this.transportName.equals(thatSa.transportName)
                    && this.event.equals(thatSa.event)
                    && this.transformer.equals(thatSa.transformer)
                    && this.encoding.equals(thatSa.encoding);
        }
        return false;
    }

    public int hashCode() {
        // The fields are folded in the order context, name, event, transformer, encoding. Before
        // each next field is XORed in, the running value is multiplied by 1000003, and overflow
        // simply wraps. The first step also XORs the context hash with 1000003, and the encoding
        // hash is XORed last without a further multiply.
        int hash = this.transportContext.hashCode();
        int hash2 =
                (((hash ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003;
        return this.encoding.hashCode() ^ ((((hash2 ^ this.event.hashCode()) * 1000003)
                ^ this.transformer.hashCode()) * 1000003);
    }

    public String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }
}
