/*
 * A stateless singleton validator that accepts exactly codes 0 and 1 as success; every other code,
 * negatives included, is rejected.
 */
package unnamed;

public final class ResponseCodeChecker implements ResponseCodeValidator {
    public static final ResponseCodeChecker INSTANCE = new ResponseCodeChecker();

    @Override // unnamed.ResponseCodeValidator
    public final boolean isSuccessCode(int code) {
        return code == 0 || code == 1;
    }
}
