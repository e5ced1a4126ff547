/*
 * Immutable description of an account request: account, scopes, token type and login hint. Null
 * scopes become an empty set. The extras are the empty map and sharingMode is
 * ClientOptions.DEFAULT. allScopes is a separate unmodifiable copy built from the scopes.
 */
package unnamed;

import android.accounts.Account;

import j$.util.DesugarCollections;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AccountRequest {
   public final Account account;
   public final Set allScopes;
   public final String authTokenType;
   public Integer cachedHash;
   public final Map extras;
   public final String loginHint;
   public final Set scopes;
   public final ClientOptions sharingMode;

   public AccountRequest(Account account, Set scopes, String authTokenType, String loginHint) {
      this.account = account;
      Set scopeSet;
      // A null scope set becomes the shared empty set.
      if(scopes == null) {
         scopeSet = Collections.EMPTY_SET;
      } else {
         // unmodifiableSet is a read-only view, so later changes to the caller's set appear in
         // this.scopes.
         scopeSet = Collections.unmodifiableSet(scopes);
      }

      this.scopes = scopeSet;
      Map emptyExtras = Collections.EMPTY_MAP;
      this.extras = emptyExtras;
      this.authTokenType = authTokenType;
      this.loginHint = loginHint;
      this.sharingMode = ClientOptions.DEFAULT;
      // Copies the scopes at construction time; later changes to the caller's set do not reach
      // allScopes.
      HashSet combined = new HashSet(this.scopes);

      // extras is the empty map, so this loop has no iterations and allScopes ends up holding the
      // same elements as scopes.
      for(ScopeRequirement requirement : (Collection<ScopeRequirement>)emptyExtras.values()) {
         requirement.getClass();
         combined.addAll(null);
      }

      this.allScopes = Collections.unmodifiableSet(combined);
   }

   /**
    * Plain mutable holder with four fields and no methods.
    */
   public static final class Builder {
      public Account account;
      public SignInOptions options;
      public String scope;
      public String hint;
   }
}
