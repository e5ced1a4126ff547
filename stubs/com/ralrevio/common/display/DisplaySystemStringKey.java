// Stand-in for the table of strings built into the display device's firmware, which is not in
// this tree: it knows no built-in string, so every element key resolves to a global or local
// string.
package com.ralrevio.common.display;

class DisplaySystemStringKey {

    /**
     * The id of the built-in string with this name, or 0 when the name is not a built-in string.
     */
    static int fromString(String key) {
        return 0;
    }
}
