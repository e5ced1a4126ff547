/*
 * Protocol-buffer-style message with one shared default instance, which is registered with
 * Connection2 at class load and used to create builders. Static setters write fields directly and
 * record presence in the zzd bit mask. Getters read the fields back, with getSettings falling back
 * to ConfigMessage's default instance. dynamicMethod answers the runtime's numbered requests for
 * the schema, a new instance, a builder or the default instance.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage3 extends Connection2 implements Editable2 {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    static {
        ConfigMessage3 config = new ConfigMessage3();
        DEFAULT_INSTANCE = config;
        Connection2.registerDefaultInstance(ConfigMessage3.class, config);
    }

    private int zzd;
    private int zze;
    private boolean zzh;
    private ConfigMessage zzi;
    private boolean zzj;
    private boolean zzk;
    private boolean zzl;
    private String zzf = "";
    private ProtoList zzg = EmptyProtoList.EMPTY;

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLabel(ConfigMessage3 message, String v) {
        // The 2 bit of zzd marks the label as set.
        message.zzd |= 2;
        message.zzf = v;
    }

    public static void setItem(ConfigMessage3 message, int index, UserPreferencesMessage value) {
        ProtoList list = message.zzg;
        // A list that is not mutable is first replaced by withCapacity of twice its size before
        // the write; for example, a 3-item list becomes one sized for 6.
        if (!list.isMutable()) {
            int size = list.size();
            message.zzg = list.withCapacity(size + size);
        }
        message.zzg.set(index, value);
    }

    public boolean isPaused() { return zzj; }
    public boolean isLocked() { return zzk; }
    public boolean isHidden() { return zzl; }
    public boolean hasFieldBit3() { return (zzd & 8) != 0; }
    public boolean hasFieldBit0() { return (zzd & 1) != 0; }
    public boolean hasFieldBit6() { return (zzd & 64) != 0; }

    @Override
    public final Object dynamicMethod(int method) {
        // Request codes are 1-based; for example, method 4 lands on case 3 and returns a fresh
        // empty instance.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: {
                Object[] s = {"", "", "", "", UserPreferencesMessage.class, "", "", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", s);
            }
            case 3: return new ConfigMessage3();
            case 4: return new ConfigMessage3Builder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: throw null;
        }
    }

    public int getItemCount() { return zzg.size(); }
    public int getLevel() { return zze; }
    public UserPreferencesMessage getItem(int i) { return (UserPreferencesMessage) zzg.get(i); }
    /**
     * Never returns null: an unset settings field yields ConfigMessage's default instance.
     */
    public ConfigMessage getSettings() {
        ConfigMessage m = zzi;
        return m == null ? ConfigMessage.getDefaultInstance() : m;
    }
    public String getLabel() { return zzf; }
    public List getItems() { return zzg; }
}
