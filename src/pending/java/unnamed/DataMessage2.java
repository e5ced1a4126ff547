/*
 * Lite message whose dispatch method answers numbered requests with a status byte, schema info, a
 * new instance, a state holder or the shared default instance.
 */
package unnamed;

public final class DataMessage2 extends LiteMessage implements RequestHandler {
    private static final DataMessage2 DEFAULT_INSTANCE;
    private int flags_;
    private MessageList first_;
    private MessageList second_;
    private int version_;

    static {
        // The default instance is built and registered once during class initialization, before
        // any dispatch call can return it.
        DataMessage2 _emptyDefaultInstance = new DataMessage2();
        DEFAULT_INSTANCE = _emptyDefaultInstance;
        LiteMessage.registerDefaultInstance(DataMessage2.class, _emptyDefaultInstance);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Codes are shifted down by one. Code 1 gives byte 1, 3 the schema, 4 a new message, 5 a
        // StateHolderImpl and 6 the default instance. Code 2 and any other code throw
        // NullPointerException.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new SchemaInfo(DataMessage2.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FieldValidator.INSTANCE});
            }
            case 3: {
                return new DataMessage2();
            }
            case 4: {
                return new StateHolderImpl(DataMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return DataMessage2.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
