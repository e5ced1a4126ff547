package unnamed;

import java.lang.annotation.Annotation;

/**
 * A FieldTag property built in code, for descriptors declared without annotations.
 */
public final class FieldTagValue implements FieldTag {
    private final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FieldTag && ((FieldTag) obj).tag() == this.tag;
    }

    @Override
    public int hashCode() {
        // Annotation contract: sum of (127 * member-name hash) ^ member-value hash.
        return (127 * "tag".hashCode()) ^ this.tag;
    }

    @Override
    public String toString() {
        return "@unnamed.FieldTag(tag=" + this.tag + ")";
    }
}
