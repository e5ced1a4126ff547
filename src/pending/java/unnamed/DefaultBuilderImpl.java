package unnamed;

public final class DefaultBuilderImpl extends BaseBuilder2 implements Editable2 {
   // Not meant to be used: always fails.
   public DefaultBuilderImpl() {
      super((Connection2)null);
      throw null;
   }

   /**
    * The usable constructor: the connection goes straight to the base builder.
    */
   public DefaultBuilderImpl(Connection2 connection) {
      super(connection);
   }
}
