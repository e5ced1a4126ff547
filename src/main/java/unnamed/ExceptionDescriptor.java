/*
 * Holds an error's domain, description and value as immutable fields, with a fixed name passed to
 * the superclass. Two instances are equal only when they are the same class and all three strings
 * match. The hash mixes domain and description through HashUtils.combine and then adds the value's
 * hash. toString prints the name, domain and description but leaves out value.
 */
package unnamed;

public final class ExceptionDescriptor extends NamedStreamSource {

    public final String domain;

    public final String description;

    public final String value;

    public ExceptionDescriptor(String domain, String description, String value) {
        // The name is always the same four-character constant, and toString prints it as the
        // prefix.
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class test means an instance of any other class never equals this one,
        // whatever its fields hold.
        if (obj == null || ExceptionDescriptor.class != obj.getClass()) {
            return false;
        }
        ExceptionDescriptor other = (ExceptionDescriptor) obj;
        return this.description.equals(other.description) && this.domain.equals(other.domain) && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // Domain and description are chained through combine starting from 527, and the value's
        // hash is added at the end rather than combined.
        int hash = HashUtils.combine(HashUtils.combine(527, 31, this.domain), 31, this.description);
        return this.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append(": domain=");
        sb.append(this.domain);
        sb.append(", description=");
        sb.append(this.description);
        return sb.toString();
    }
}
