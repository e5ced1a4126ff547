package unnamed;

/**
 * Says whether a result code is one its owner knows.
 */
public interface CodeValidator {
    boolean isValidCode(int code);
}
