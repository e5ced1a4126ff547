/*
 * Handles the result of an image crop and reports it through two callbacks. A result with an error
 * goes to onFailure with that error. A result without an error reports success only when it yields
 * a non-null file path: the path passed to onSuccess is read from the outputFile state, and
 * onFailure is then called with null. A result with no error and no path calls neither callback.
 */
package unnamed;

import android.content.Context;

import com.canhub.cropper.CropImageView;

import androidx.compose.runtime.State;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CropResultHandler2 implements Function1 {
   public final Context context;
   public final Function1 onFailure;
   public final Function1 onSuccess;
   public final State outputFile;

   public CropResultHandler2(Context context, Function1 onFailure, Function1 onSuccess, State outputFile) {
      this.context = context;
      this.onFailure = onFailure;
      this.onSuccess = onSuccess;
      this.outputFile = outputFile;
   }

   @Override
   public final Object invoke(Object o) {
      CropImageView.CropResult result = (CropImageView.CropResult) o;
      Exception error = result.getError();
      Function1 onFailure = this.onFailure;
      if (error == null) {
         if (result.getUriFilePath(this.context, false) != null) {
            String path = ((File) this.outputFile.getValue()).getPath();
            this.onSuccess.invoke(path);
            onFailure.invoke(null);
         }
      } else {
         onFailure.invoke(error);
      }

      return Unit.INSTANCE;
   }
}
