/*
 * Supplies a transport lazily: each get asks the captured provider for the FIREBASE_ML_SDK
 * transport with proto encoding and ColorUtils.DEFAULT as the third argument.
 */
package unnamed;

public final class ProtoTransportFactory implements LazyStore {
   public final TransportProvider $transport;

   public ProtoTransportFactory(TransportProvider transport) {
      this.$transport = transport;
   }

   @Override
   public final Object get() {
      TransportEncoding encoding = new TransportEncoding("proto");
      ColorUtils defaults = ColorUtils.DEFAULT;
      return this.$transport.getTransport("FIREBASE_ML_SDK", encoding, defaults);
   }
}
