/*
 * Builds toString text of the form ClassName{a=1, b=x} from a singly linked list of name/value
 * entries. The helper keeps a sentinel head and a tail pointer, so each add appends in constant
 * time and the output follows insertion order. The primitive adds store an already-converted
 * string in a NamedValueHolder, which toString always prints. addValue keeps the raw object, and
 * that entry may be dropped when omitNullValues is set. firstNonNull returns its first non-null
 * argument.
 */
package unnamed;

import java.util.Arrays;

public final class MoreObjects {

    public static final class ToStringHelper {
        public final String className;
        public final ValueHolder head;
        public ValueHolder tail;
        /**
         * When true, toString skips addValue entries whose value is null, while NamedValueHolder
         * entries are printed regardless.
         */
        public boolean omitNullValues = false;

        public ToStringHelper(String className) {
            // The head is a sentinel with no content, and output starts at head.next; an empty
            // helper prints ClassName{}.
            ValueHolder valueHolder = new ValueHolder();
            this.head = valueHolder;
            this.tail = valueHolder;
            this.className = className;
        }

        public final void addBoolean(String name, boolean value) {
            addNamedValue(name, String.valueOf(value));
        }

        /**
         * This takes the value before the name, unlike addBoolean.
         */
        public final void addInt(int value, String name) {
            addNamedValue(name, String.valueOf(value));
        }

        public final void addLong(long value, String name) {
            addNamedValue(name, String.valueOf(value));
        }

        public final void addNamedValue(String name, String value) {
            ValueHolder valueHolder = new NamedValueHolder();
            this.tail.next = valueHolder;
            this.tail = valueHolder;
            valueHolder.value = value;
            valueHolder.name = name;
        }

        public final void addValue(Object value, String name) {
            ValueHolder valueHolder = new ValueHolder();
            this.tail.next = valueHolder;
            this.tail = valueHolder;
            valueHolder.value = value;
            valueHolder.name = name;
        }

        @Override
        public final String toString() {
            boolean omitNulls = this.omitNullValues;
            // 32 is only the starting capacity, and the builder grows as needed.
            StringBuilder sb = new StringBuilder(32);
            sb.append(this.className);
            sb.append('{');
            // The separator is empty before the first printed entry and ", " after it, so skipped
            // entries leave no stray commas.
            String separator = "";
            for (ValueHolder valueHolder = this.head.next; valueHolder != null; valueHolder = valueHolder.next) {
                Object obj = valueHolder.value;
                if (valueHolder instanceof NamedValueHolder || obj != null || !omitNulls) {
                    sb.append(separator);
                    String name = valueHolder.name;
                    // An entry with a null name prints its value alone, with no "name=" prefix.
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    // A null value prints as "null", and a non-array value uses its own toString.
                    if (obj == null || !obj.getClass().isArray()) {
                        sb.append(obj);
                    } else {
                        // Wrapping the value in a one-element array lets deepToString format
                        // primitive and nested arrays, and the outer brackets are then trimmed;
                        // for example, "[[1, 2]]" prints as "[1, 2]".
                        String deepString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepString, 1, deepString.length() - 1);
                    }
                    separator = ", ";
                }
            }
            sb.append('}');
            return sb.toString();
        }

        public static final class NamedValueHolder extends ValueHolder {
        }

        public static class ValueHolder {
            public String name;
            public ValueHolder next;
            public Object value;
        }
    }

    public static <T> T firstNonNull(T t, T t2) {
        if (t != null) {
            return t;
        }
        if (t2 != null) {
            return t2;
        }
        // When both arguments are null, the failure is reported through ErrorLogger3. The null
        // return is reached only if fail returns normally.
        ErrorLogger3.fail("Both parameters are null");
        return null;
    }

    public static ToStringHelper toStringHelper(Object obj) {
        // The label is the simple name of the runtime class, without its package.
        return new ToStringHelper(obj.getClass().getSimpleName());
    }
}
