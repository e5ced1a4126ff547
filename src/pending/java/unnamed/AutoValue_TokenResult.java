/*
 * Immutable TokenResult holding a token, an expiration timestamp and a response code; the token
 * and code may be null. equals compares against any TokenResult through its getters. hashCode
 * mixes the three fields with the 1000003 multiplier. The nested Builder collects the fields and
 * build constructs the value.
 */
package unnamed;

public final class AutoValue_TokenResult extends TokenResult {

    public final String token;
    public final long tokenExpirationTimestamp;
    public final TokenResult.ResponseCode responseCode;

    public AutoValue_TokenResult(String token, long tokenExpirationTimestamp, TokenResult.ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final TokenResult.ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final long getTokenExpirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            // Uses instanceof on TokenResult rather than this class, so any implementation with
            // equal getter values counts as equal.
            if (!(o instanceof TokenResult)) {
                return false;
            }
            TokenResult other = (TokenResult) o;
            String str = this.token;
            TokenResult.ResponseCode code = this.responseCode;
            // A null token or code matches only another null; the timestamp must match exactly.
            return (str != null ? str.equals(other.getToken()) : other.getToken() == null) && this.tokenExpirationTimestamp == other.getTokenExpirationTimestamp() && (code != null ? code.equals(other.getResponseCode()) : other.getResponseCode() == null);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        // A null token contributes 0, giving (0 ^ 1000003) * 1000003 as the starting value.
        int localHashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        long j = this.tokenExpirationTimestamp;
        // Folds the long into an int. Example: j = 1L<<32 gives j ^ (j>>>32) = 2^32+1, which casts
        // to 1.
        int i = (localHashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        TokenResult.ResponseCode code = this.responseCode;
        return i ^ (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + this.responseCode + "}";
    }

    public static final class Builder extends TokenResult.Builder {
        public String token;
        /**
         * Boxed, so it stays null until set. build unboxes it, so calling build without setting it
         * throws NullPointerException.
         */
        public Long tokenExpirationTimestamp;
        public TokenResult.ResponseCode responseCode;

        public final AutoValue_TokenResult build() {
            if ("".isEmpty()) {
                return new AutoValue_TokenResult(token, tokenExpirationTimestamp, responseCode);
            }
            ErrorReporting.illegalState("Missing required properties:".concat(""));
            return null;
        }
    }
}
