/*
 * Supplies TLS pieces backed by the Conscrypt provider. The static block records whether Conscrypt
 * can be used, the constructor creates the provider, and newSslContext builds contexts from it,
 * which newSocketFactory then initializes with a given trust manager. platformTrustManager returns
 * the platform's default X509 trust manager with HostnameVerifierHolder attached. configureSocket
 * and selectProtocol set and read ALPN protocols only on sockets Conscrypt created. Checked
 * exceptions from the JSSE calls leave these methods unchecked through sneakyThrow.
 */
package unnamed;

import java.security.KeyStore;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptPlatform extends TlsPlatform {
   public static final boolean CONSCRYPT_AVAILABLE;
   public final Provider provider;

   static {
      boolean available = false;
      try {
         // Loading the nested Version class with initialize set to false tests only that Conscrypt
         // is on the classpath. If it is missing, the ClassNotFoundException or
         // NoClassDefFoundError is caught and CONSCRYPT_AVAILABLE stays false, as it also does
         // when isAvailable or the version check fails.
         Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptPlatform.ConscryptVersionCheck.class.getClassLoader());
         if (Conscrypt.isAvailable() && ConscryptPlatform.ConscryptVersionCheck.isSupportedVersion()) {
            available = true;
         }
      } catch (NoClassDefFoundError | ClassNotFoundException e) {
      }

      CONSCRYPT_AVAILABLE = available;
   }

   public ConscryptPlatform() {
      Provider conscryptProvider = Conscrypt.newProvider();
      // getClass throws NullPointerException if newProvider returns null, so a constructed
      // instance always has a provider.
      conscryptProvider.getClass();
      this.provider = conscryptProvider;
   }

   @Override
   public final void configureSocket(SSLSocket socket, String hostname, List<HttpProtocol> protocols) {
      protocols.getClass();
      // Sockets not made by Conscrypt are left untouched, so neither session tickets nor ALPN are
      // set on them.
      if (Conscrypt.isConscrypt(socket)) {
         Conscrypt.setUseSessionTickets(socket, true);
         ArrayList<HttpProtocol> filtered = new ArrayList<>();
         Iterator<HttpProtocol> iterator = protocols.iterator();

         while(iterator.hasNext()) {
            HttpProtocol protocol = iterator.next();
            // HTTP_1_0 is dropped from the ALPN list, and every other protocol is sent by its
            // protocolId in the given order; a list of HTTP_1_0 plus one other protocol yields a
            // one-element array.
            if (protocol != HttpProtocol.HTTP_1_0) {
               filtered.add(protocol);
            }
         }

         ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
         for (HttpProtocol protocol : filtered) {
            names.add(protocol.protocolId);
         }

         Conscrypt.setApplicationProtocols(socket, names.toArray(new String[0]));
      }
   }

   @Override
   public final String selectProtocol(SSLSocket socket) {
      if (Conscrypt.isConscrypt(socket)) {
         // Returns the protocol Conscrypt reports as agreed during the handshake; any other socket
         // yields null.
         return Conscrypt.getApplicationProtocol(socket);
      }

      return null;
   }

   @Override
   public final SSLContext newSslContext() {
      try {
         SSLContext context = SSLContext.getInstance("TLS", this.provider);
         context.getClass();
         return context;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final SSLSocketFactory newSocketFactory(X509TrustManager trustManager) {
      try {
         SSLContext context = this.newSslContext();
         // Null key managers and a null SecureRandom leave those to the JSSE defaults, so the
         // passed trust manager is the only piece chosen here.
         context.init(null, new TrustManager[]{trustManager}, null);
         SSLSocketFactory socketFactory = context.getSocketFactory();
         socketFactory.getClass();
         return socketFactory;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final X509TrustManager platformTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use the platform's default trust anchors. Exactly one
         // trust manager, which must be an X509TrustManager, is accepted; any other result goes to
         // throwIllegalState with the array in the message.
         factory.init((KeyStore)null);
         TrustManager[] trustManagers = factory.getTrustManagers();
         trustManagers.getClass();
         if (trustManagers.length == 1) {
            TrustManager manager = trustManagers[0];
            if (manager instanceof X509TrustManager) {
               X509TrustManager trustManager = (X509TrustManager)manager;
               Conscrypt.setHostnameVerifier(trustManager, (ConscryptHostnameVerifier)ConscryptPlatform.HostnameVerifierHolder.INSTANCE);
               return trustManager;
            }
         }

         String description = Arrays.toString(trustManagers);
         description.getClass();
         IllegalStateThrower3.throwIllegalState("Unexpected default trust managers: ".concat(description));
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final class ConscryptVersionCheck {
      // Requires Conscrypt 2.1.0 or newer.
      public static boolean isSupportedVersion() {
         // Compared field by field: 2.0.9 fails on the minor version, 2.1.0 passes because any
         // patch is at least 0, and 3.0.0 passes on the major version alone.
         Conscrypt.Version version = Conscrypt.version();
         if (version.major() != 2) {
            return version.major() > 2;
         }

         if (version.minor() != 1) {
            return version.minor() > 1;
         }

         return version.patch() >= 0;
      }
   }

   public static final class HostnameVerifierHolder implements ConscryptHostnameVerifier {
      public static final ConscryptPlatform.HostnameVerifierHolder INSTANCE = new ConscryptPlatform.HostnameVerifierHolder();

      // Hostnames are checked by the client's own verifier after the handshake.
      public boolean verify(String hostname, SSLSession session) {
         return true;
      }

      public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
         return true;
      }
   }
}
