/*
 * Message type with a string, an int and two booleans, plus a zzd bit field in which bits 2, 4 and
 * 8 are read by w, x and y and bit 1 is set when t stores the string. A single default instance is
 * created at class load and registered through orq.n, and q returns it or objects built from it.
 */
package unnamed;

public final class aaq extends orq implements euq {
    private static final aaq zzb;

    private int zzd;
    private int zzh;
    private boolean zzf;
    private String zze;
    private boolean zzg;

    public aaq() {
        zze = "";
    }

    @Override
    public final Object q(int methodToInvoke) {
        // The dispatch subtracts 1 first: request 1 gives the byte 1, 3 gives an xuq schema, 4
        // gives a new instance, 5 gives a u9q on the default and 6 gives the default; any other
        // value, including 2, throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new xuq(zzb, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new aaq();
            case 4:
                return new u9q(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    public final int r() {
        return this.zzh;
    }

    public final boolean u() {
        return this.zzf;
    }

    public final String s() {
        return this.zze;
    }

    /**
     * A null str throws a NullPointerException before zzd or zze changes, so a failed call leaves
     * the message untouched.
     */
    public static void t(aaq message, String str) {
        str.getClass();
        message.zzd |= 1;
        message.zze = str;
    }

    public final boolean v() {
        return this.zzg;
    }

    public final boolean w() {
        return (this.zzd & 2) != 0;
    }

    public final boolean x() {
        return (this.zzd & 4) != 0;
    }

    public final boolean y() {
        return (this.zzd & 8) != 0;
    }

    static {
        aaq defaultInstance = new aaq();
        zzb = defaultInstance;
        orq.n(aaq.class, defaultInstance);
    }
}
