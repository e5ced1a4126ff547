/*
 * Lifecycle observer that registers two activity-result launchers when its owner is created: one
 * for taking a picture and one for picking a document. Each launcher is registered with the shared
 * registry under a fixed prefix plus this observer's key. The callbacks receive this observer. All
 * other lifecycle callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class PickerLifecycleObserver implements TargetCallbacks {
   public final ResultRegistry registry;
   public final FileUtils owner;
   public final TrainingLambda pictureContract;
   public final DispatchInvoker2 documentContract;
   public final Context context;
   public final String key;
   public GalleryLauncher<Uri> takePictureLauncher;
   public ResultLauncher documentPickerLauncher;
   public Uri pendingUri;
   public PlanCallbackFunction pendingState;
   public GalleryCallback pickerState;

   @Override
   public final void onCreate(LifecycleOwner3 owner) {
       String key = this.key;
       // The prefixes keep the two registrations apart under one key; for example, key "avatar"
       // gives TAKE_PICTURE_KEY_avatar and DOCUMENT_PICKER_KEY_avatar.
       String pictureKey = Strings.concat("TAKE_PICTURE_KEY_", key);
       TakePictureContract takePictureContract = new TakePictureContract();
       TakePictureCallback takePictureCallback = new TakePictureCallback(this);
       ResultRegistry registry = this.registry;
       // Both launcher fields stay null until onCreate runs, so they can't be used before the
       // owner is created.
       this.takePictureLauncher = (GalleryLauncher<Uri>) registry.register(pictureKey, owner, takePictureContract, takePictureCallback);

       // The document picker uses OpenDocumentContract with an ActivityResultHandler bound to this
       // observer.
       this.documentPickerLauncher = registry.register(Strings.concat("DOCUMENT_PICKER_KEY_", key), owner, new OpenDocumentContract(), new ActivityResultHandler(this));
   }

   @Override
   public final void onDestroy(LifecycleOwner3 owner) {
   }

   @Override
   public final void onPause(LifecycleOwner3 owner) {
   }

   @Override
   public final void onResume(LifecycleOwner3 owner) {
   }

   @Override
   public final void onStart(LifecycleOwner3 owner) {
   }

   @Override
   public final void onStop(LifecycleOwner3 owner) {
   }

   public PickerLifecycleObserver(ResultRegistry registry, FileUtils owner, TrainingLambda pictureContract, DispatchInvoker2 documentContract, Context context, String key) {
      this.registry = registry;
      this.owner = owner;
      this.pictureContract = pictureContract;
      this.documentContract = documentContract;
      this.context = context;
      this.key = key;
   }
}
