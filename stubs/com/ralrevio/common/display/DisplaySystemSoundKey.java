// Stand-in for the table of sounds built into the display device's firmware, which is not in
// this tree: it knows no built-in sound, so every key is played from the configuration's own
// global sounds.
package com.ralrevio.common.display;

class DisplaySystemSoundKey {

    /**
     * The id of the built-in sound with this name, or 0 when the name is not a built-in sound.
     */
    static int fromString(String key) {
        return 0;
    }
}
