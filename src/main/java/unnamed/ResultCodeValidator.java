/*
 * Accepts exactly the integer codes 0 through 4 and rejects every other value, negatives included;
 * one shared instance serves all callers.
 */
package unnamed;

public final class ResultCodeValidator implements CodeValidator {
    public static final ResultCodeValidator instance = new ResultCodeValidator();

    @Override
    public final boolean isValidCode(int code) {
        if (code == 0 || code == 1 || code == 2 || code == 3 || code == 4) {
            return true;
        }
        return false;
    }
}
