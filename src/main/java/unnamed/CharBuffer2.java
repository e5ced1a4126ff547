/*
 * Holds a char array with start and end offsets; length is end minus start.
 */
package unnamed;

public final class CharBuffer2 {
    public char[] chars;
    public int end;
    public int flags;
    public int start;

    public final int length() {
        return this.end - this.start;
    }

    @Override
    public final String toString() {
        return "";
    }
}
