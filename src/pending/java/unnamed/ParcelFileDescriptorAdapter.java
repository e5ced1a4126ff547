/*
 * Opener that gives FileDataLoader ParcelFileDescriptor handles for files and closes them
 * afterwards.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorAdapter implements FileDataLoader.Opener {
   @Override
   public final Class<ParcelFileDescriptor> getDataClass() {
      return ParcelFileDescriptor.class;
   }

   @Override
   public final Object open(File file) throws FileNotFoundException {
      // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY; a missing file raises
      // FileNotFoundException.
      return ParcelFileDescriptor.open(file, 268435456);
   }

   @Override
   public final void close(Object descriptor) throws IOException {
      ((ParcelFileDescriptor)descriptor).close();
   }
}
