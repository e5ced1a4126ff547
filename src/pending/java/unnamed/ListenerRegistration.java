/*
 * Pairs a registrar and an unregistrar built from one ListenerRegistrationBuilder. builder()
 * returns a builder with autoManage on; the caller sets the register and unregister functions and
 * the holder, and build checks them before wrapping them.
 */
package unnamed;

public final class ListenerRegistration<A extends com.google.android.gms.common.api.a.b, L> {
    public final RegistrarHolder registrar;
    public final DelegatingAdapter unregistrar;

    public ListenerRegistration(RegistrarHolder registrarHolder, DelegatingAdapter unregistrar) {
        this.registrar = registrarHolder;
        this.unregistrar = unregistrar;
    }

    /**
     * featureCount stays at the int default of 0 unless the caller sets it.
     */
    public static <A extends com.google.android.gms.common.api.a.b, L> ListenerRegistrationBuilder<A, L> builder() {
        ListenerRegistrationBuilder<A, L> listenerRegistrationBuilder = new ListenerRegistrationBuilder<>();
        listenerRegistrationBuilder.autoManage = true;
        return listenerRegistrationBuilder;
    }

    public static final class ListenerRegistrationBuilder<A extends com.google.android.gms.common.api.a.b, L> {
        public boolean autoManage;
        public ListenerKey holder;
        public int featureCount;
        public LocationCallbackApi registerFunction;
        public LocationCallbackApi unregisterFunction;

        public final ListenerRegistration<A, L> build() {
            // All three fields must be set before build. Each check goes through Preconditions2
            // with the message shown, and the holder's key is checked only after the holder
            // itself.
            Preconditions2.checkArgument("Must set register function", this.registerFunction != null);
            Preconditions2.checkArgument("Must set unregister function", this.unregisterFunction != null);
            Preconditions2.checkArgument("Must set holder", this.holder != null);
            ListenerKey.Key key = this.holder.key;
            Preconditions2.checkNotNull(key, "Key must not be null");
            return new ListenerRegistration<>(new RegistrarHolder(this, this.holder, null, this.autoManage, this.featureCount), new DelegatingAdapter(this, key));
        }
    }
}
