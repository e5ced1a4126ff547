/*
 * Collects labelled values in insertion order and renders them as name{key=value, ...}. head is an
 * empty sentinel and tail is the last node, so addField appends in constant time and toString
 * walks from head.next.
 */
package unnamed;

import java.util.Arrays;

public final class NamedFieldsDescriptor {
    public final String name;
    public final LinkedValue head = new LinkedValue();
    public LinkedValue tail = this.head;

    public NamedFieldsDescriptor(String str) {
        this.name = str;
    }

    public final void addField(Object obj, String str) {
        LinkedValue nVar = new LinkedValue();
        this.tail.next = nVar;
        this.tail = nVar;
        nVar.value = obj;
        nVar.key = str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.name);
        sb.append('{');
        String str = "";
        for (LinkedValue nVar = this.head.next; nVar != null; nVar = nVar.next) {
            Object obj = nVar.value;
            sb.append(str);
            String str2 = nVar.key;
            // A null key prints the value alone, with no '='.
            if (str2 != null) {
                sb.append(str2);
                sb.append('=');
            }
            // Arrays go through deepToString of a one-element wrapper, with the outer brackets cut
            // off: int[]{1, 2} gives [[1, 2]], then [1, 2].
            if (obj == null || !obj.getClass().isArray()) {
                sb.append(obj);
            } else {
                String deepToString = Arrays.deepToString(new Object[]{obj});
                sb.append(deepToString, 1, deepToString.length() - 1);
            }
            str = ", ";
        }
        sb.append('}');
        return sb.toString();
    }
}
