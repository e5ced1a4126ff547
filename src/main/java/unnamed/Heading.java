/*
 * Syntax-tree node carrying a heading level. Equality and hash code depend only on the level, and
 * toString wraps the level in an AstHeading(level=...) text through StringConcat.wrap.
 */
package unnamed;

public final class Heading extends AstNode {

    public final int level;

    public Heading(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading other = (Heading) obj;
        return this.level == other.level;
    }

    @Override
    public final int hashCode() {
        // The level itself is the hash, which matches equals because both compare only the level.
        return this.level;
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.level, "AstHeading(level=", ")");
    }
}
