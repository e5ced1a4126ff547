/*
 * Immutable pair of horizontal and vertical padding integers, both zero by default, with value
 * equality so two states holding the same numbers compare equal and hash alike.
 */
package unnamed;

public final class ApplicationPaddingState {
    public final int horizontal;
    public final int vertical;


    public ApplicationPaddingState(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public ApplicationPaddingState() {
        this(0, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApplicationPaddingState)) {
            return false;
        } else {
            ApplicationPaddingState paddingStateIn = (ApplicationPaddingState) other;
            return
                    this.horizontal == paddingStateIn.horizontal &&
                            this.vertical == paddingStateIn.vertical;
        }
    }


    @Override
    public int hashCode() {
        // Example: (2, 3) hashes to 2 * 31 + 3 = 65; distinct pairs can collide, such as (1, 0)
        // and (0, 31), both 31.
        return this.horizontal * 31 + this.vertical;
    }

    @Override
    public String toString() {
        // The two values are passed first, then the three literal pieces.
        return
                StringConcat.build(
                        this.horizontal,
                        this.vertical, "ApplicationPaddingState(horizontal=",
                        ", vertical=", ")"
                );
    }
}
