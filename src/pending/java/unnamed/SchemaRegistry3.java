/*
 * Process-wide cache of message codecs keyed by class. schemaFor returns the cached codec, or
 * builds one from the class's descriptor, choosing a simple or a reflective codec, and stores it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;

public final class SchemaRegistry3 {
   public static final SchemaRegistry3 INSTANCE = new SchemaRegistry3();
   public final ConcurrentHashMap cache = new ConcurrentHashMap();
   public final CodecRegistry factory = new CodecRegistry();

   public final MessageCodec schemaFor(Class type) {
      Charset charset = CharsetHolder.CHARSET;
      ExtensionHandler noExtensions = null;
      // A null type goes to CastGuard.throwNullArgument; the null return is reached only if that
      // call returns.
      if (type != null) {
         MessageCodec cached = (MessageCodec)this.cache.get(type);
         if (cached == null) {
            CodecRegistry registry = this.factory;
            registry.getClass();
            OpusPackets unknownFields = SchemaUtil.unknownFieldSchema;
            Connection2.class.isAssignableFrom(type);
            MessageDescriptor descriptor = registry.registry.describe(type);
            MessageCodec created;
            // Simple descriptors get a SimpleMessageCodec built from the descriptor's prototype;
            // all others get a reflective codec.
            if (!descriptor.isSimple()) {
               int writerDefault = ProtoMessageWriter.DEFAULT;
               int listDefault = ListFieldDefaults.DEFAULT;
               unknownFields = SchemaUtil.unknownFieldSchema;
               // Extension handling is left null only when syntaxCode() is 2; any other code uses
               // Holder.INSTANCE.
               ExtensionHandler extensions = descriptor.syntaxCode() - 1 != 1 ? Holder.INSTANCE : noExtensions;
               int constantsDefault = DefaultConstants3.DEFAULT;
               created = ReflectiveMessageCodec.create(descriptor, unknownFields, extensions);
            } else {
               unknownFields = SchemaUtil.unknownFieldSchema;
               ExtensionHandler extensions = Holder.INSTANCE;
               MessagePrototype prototype = descriptor.prototype();
               created = new SimpleMessageCodec(unknownFields, prototype);
            }

            // putIfAbsent settles races: two threads may both build a codec, but the first one
            // stored is returned to both, so each class maps to a single codec instance.
            MessageCodec existing = (MessageCodec)this.cache.putIfAbsent(type, created);
            if (existing != null) {
               return existing;
            } else {
               return created;
            }
         } else {
            return cached;
         }
      } else {
         CastGuard.throwNullArgument("messageType");
         return null;
      }
   }
}
