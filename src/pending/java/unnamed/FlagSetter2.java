/*
 * Builder whose setters each call copyOnWrite and then set one boolean flag on instance through a
 * static Builder method.
 */
package unnamed;

public final class FlagSetter2 extends Builder3 implements FlagsOrBuilder {
    public FlagSetter2() {
        super(null);
        throw null;
    }

    public final void setFlagO(boolean z) {
        // Every setter calls copyOnWrite before touching instance. Keep that order when adding new
        // setters.
        copyOnWrite();
        Builder.setFlagO((Builder) instance, z);
    }

    public final void setFlagQ(boolean z) {
        copyOnWrite();
        Builder.setFlagQ((Builder) instance, z);
    }

    public final void setFlagR(boolean z) {
        copyOnWrite();
        Builder.setFlagR((Builder) instance, z);
    }

    public final void setFlagS(boolean z) {
        copyOnWrite();
        Builder.setFlagS((Builder) instance, z);
    }

    public final void setFlagT(boolean z) {
        copyOnWrite();
        Builder.setFlagT((Builder) instance, z);
    }

    public final void setFlagU(boolean z) {
        copyOnWrite();
        Builder.setFlagU((Builder) instance, z);
    }

    public final void setFlagV(boolean z) {
        copyOnWrite();
        Builder.setFlagV((Builder) instance, z);
    }

    /**
     * Passes the connection on to the base builder.
     */
    public FlagSetter2(Connection2 connection2) {
        super(connection2);
    }
}
