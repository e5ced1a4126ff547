/*
 * Wraps one tag string as a value object whose equality, hash code and printed form all come from
 * that string alone.
 */
package unnamed;

public final class Tag2 {
    public final String tag;

    public Tag2(String tag) {
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality calls the tag's own equals, so a null tag throws here.
            return (obj instanceof Tag2) && this.tag.equals(((Tag2) obj).tag);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendPair(new StringBuilder("Tag(tag="), this.tag, ')');
    }
}
