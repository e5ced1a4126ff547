/*
 * Holds a bum header, a list of yqc items, a dy9 value and a title in final fields. The nested
 * mutable class a carries the same four kinds of values, with an ArrayList for the items.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ab3 {
    public static final int e;

    static {
        e = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public static final class a {
        public bum a;

        public ArrayList b;

        public dy9 c;

        public String d;
    }

    public final dy9 c;

    public final List<yqc> b;

    public final bum a;

    public final String d;

    /**
     * The items list is stored as the very object passed in, so later changes the caller makes to
     * it show through this holder.
     */
    public ab3(bum header, List<yqc> items, dy9 meta, String title) {
        this.a = header;
        this.b = items;
        this.c = meta;
        this.d = title;
    }
}
