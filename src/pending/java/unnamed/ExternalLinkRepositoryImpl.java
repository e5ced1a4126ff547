package unnamed;

import com.dalnoren.sdk.domain.repository.ExternalLinkRepository;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.text.Charsets;

public final class ExternalLinkRepositoryImpl implements ExternalLinkRepository {
   public final String salt;
   public final KoinLazy termsOfUseUrl = new KoinLazy<>(new IndexedProvider(this, 1));
   public final KoinLazy communityGuidelinesUrl = new KoinLazy<>(new SwitchSupplier3(this, 1));
   public final KoinLazy privacyPolicyUrl = new KoinLazy<>(new ValueProvider4(this, 0));

   public ExternalLinkRepositoryImpl(String salt) {
      this.salt = salt;
   }

   // The last path segment is the MD5 hash of the salt, written as hex.
   public final String buildRedirectUrl(String path) {
      try {
         MessageDigest digest = MessageDigest.getInstance("MD5");
         String saltValue = this.salt;
         Charset charset = Charsets.b;
         byte[] saltBytes = saltValue.getBytes(charset);
         byte[] md5Hash = digest.digest(saltBytes);
         // The hash is recomputed on every call, so a given salt always yields the same final
         // segment for any path.
         return StringConcat.concat("https://redir.8pus.io/", path, "/", kotlin.collections.a.G(md5Hash, "", new HexByteFormatter(), 30));
      } catch (Throwable thrown) {
         // Checked exceptions, such as the NoSuchAlgorithmException that MessageDigest.getInstance
         // declares, escape here unchecked.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String getTermsOfUseUrl() {
      // The cast requires the lazy provider to yield a String; any other value throws
      // ClassCastException on first read.
      return (String)this.termsOfUseUrl.getValue();
   }

   @Override
   public final String getCommunityGuidelinesUrl() {
      return (String)this.communityGuidelinesUrl.getValue();
   }

   @Override
   public final String getPrivacyPolicyUrl() {
      return (String)this.privacyPolicyUrl.getValue();
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
