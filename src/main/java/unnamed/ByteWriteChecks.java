/*
 * Throws ArrayIndexOutOfBoundsException whose message names the character, cast from the int, and
 * the index where writing failed.
 */
package unnamed;

public final class ByteWriteChecks {
    public static void failWrite(int character, int index) {
        StringBuilder message = new StringBuilder();
        message.append("Failed writing ");
        message.append((char) character);
        message.append(" at index ");
        message.append(index);
        throw new ArrayIndexOutOfBoundsException(message.toString());
    }
}
