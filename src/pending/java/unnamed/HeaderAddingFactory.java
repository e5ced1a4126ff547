/*
 * Converts a value into a ScriptContext: each call sets the value under headerName on what
 * client.copy() returns, and returns that object.
 */
package unnamed;

public final class HeaderAddingFactory implements Converter {
   public final ScriptContext client;
   public final String headerName;

   public HeaderAddingFactory(ScriptContext client, String headerName) {
      this.client = client;
      this.headerName = headerName;
   }

   @Override
   public final ScriptContext convert(ScriptValue value) {
      ScriptContext context = this.client.copy();
      context.set(this.headerName, value);
      return context;
   }
}
