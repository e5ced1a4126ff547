package unnamed;

/**
 * Where a consent decision in a ConsentStore came from. code is the one character written for it
 * in ConsentStore.toString.
 */
public enum ConsentLevel {
    UNSET('0'),
    MANIFEST('1'),
    API('2'),
    TCF('3'),
    INITIALIZATION('4');

    public final char code;

    ConsentLevel(char code) {
        this.code = code;
    }
}
