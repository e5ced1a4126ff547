/*
 * Message type holding a config that falls back to a default and a list of items. Its single
 * default instance is registered through orq when the class loads.
 */
package unnamed;

public final class SettingsMessage3 extends orq implements euq {
    private static final SettingsMessage3 zzb = new SettingsMessage3();
    private int zzd;
    private nhq zzf;
    private asq zze = vuq.f;

    static {
        orq.n(SettingsMessage3.class, zzb);
    }

    public final nhq getConfig() {
        nhq config = this.zzf;
        // An unset config reads as nhq.s(), so this getter does not return null.
        return config == null ? nhq.s() : config;
    }

    public final asq getItems() {
        return this.zze;
    }

    @Override
    public final Object q(int i) {
        // Switches on i - 1. Case 1 and any value not listed end in throw null, which raises a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new xuq(zzb, "", new Object[]{"", "", iiq.class, ""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new vhq(zzb);
            case 5:
                return zzb;
        }
    }
}
