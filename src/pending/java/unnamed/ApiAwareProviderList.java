/*
 * Each call builds fresh objects. On API level 32 or higher it wires one SecureDataProvider to a
 * new SecurePreferencesProvider, HasSecuredData, SecuredDataLoader and the ProviderRegistry
 * entries, and wraps it in a one-element list.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Builds the provider list on API levels above 31; returns an empty list otherwise or on failure.
 */
public final class ApiAwareProviderList implements Function1 {
  @Override
  public final Object invoke(Object receiver) {
    Context context = (Context) receiver;
    // This null check sits before the try, so a null receiver throws NullPointerException instead
    // of yielding the empty list.
    context.getClass();
    try {
      if (Build.VERSION.SDK_INT > 31) {
        SecurePreferencesProvider securePreferences = new SecurePreferencesProvider(context);
        HasSecuredData hasSecuredData = new HasSecuredData(context, null);
        SecuredDataLoader securedDataLoader = new SecuredDataLoader(context, null);
        ProviderRegistry.entries.getClass();
        return ListUtils.listOf(
            new SecureDataProvider<>(
                securePreferences,
                ProviderRegistry.entries,
                hasSecuredData,
                securedDataLoader,
                null,
                null));
      } else {
        return EmptyList.INSTANCE;
      }
    } catch (Exception e) {
      return EmptyList.INSTANCE;
    }
  }
}
