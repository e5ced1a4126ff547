/*
 * Gives this component a stable instance id. The static block registers the class as a component
 * that needs MlKitContext and Context and is built by MlKitFactories.INSTANCE_ID.
 * getOrCreateInstanceId reads the id from private shared preferences, or stores a fresh random
 * UUID there.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class InstanceIdProvider {
   public static final ComponentRegistration<?> COMPONENT;
   public final Context context;

   static {
      ComponentRegistration.Builder builder = ComponentRegistration.builder(InstanceIdProvider.class);
      builder.add(ComponentDependency.required(MlKitContext.class));
      builder.add(ComponentDependency.required(Context.class));
      builder.factory = MlKitFactories.INSTANCE_ID;
      COMPONENT = builder.build();
   }

   public InstanceIdProvider(Context context) {
      this.context = context;
   }

   // Returns the stored instance id, creating and persisting a new random one on first use.
   public final synchronized String getOrCreateInstanceId() {
      // synchronized stops two first calls on one instance from each creating an id. apply updates
      // the in-memory preferences at once, so a following read sees the new id before the disk
      // write finishes.
      String instanceId = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
      if (instanceId != null) {
         return instanceId;
      }

      String newId = UUID.randomUUID().toString();
      this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", newId).apply();
      return newId;
   }
}
