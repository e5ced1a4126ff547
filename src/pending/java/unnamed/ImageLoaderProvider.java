/*
 * Zero-argument factory whose kind picks the job: 0 builds an image loader with a disk cache under
 * the app's cache directory, and any other kind adds a saved-state observer to an owner's
 * lifecycle and returns Unit. The stored value must be a Context for kind 0 and a SavedStateOwner
 * otherwise, or the cast fails.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.training.JalriliaApplication;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageLoaderProvider implements Function0 {
    public final int kind;
    public final Object value;

    public ImageLoaderProvider(Object value,  int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;

        switch (kind) {
            case 0: {
                Context context = (Context) value;

                int flag = JalriliaApplication.defaultFlag;

                ImageLoader.Builder builder = new ImageLoader.Builder();

                File file = context.getCacheDir();
                // The cache sits in the image_cache subdirectory of the context's cache dir and is
                // converted to a path before being set on the builder.
                File directory = DirectoryFactory.subdirectory(file, "image_cache");
                String separator = Path2.SEPARATOR;

                builder.diskCache = Path2.Companion.fromFile(directory);
                builder.cacheFraction = 0.3;

                return builder.build();
            }

            default: {
                SavedStateOwner owner = (SavedStateOwner) value;

                owner.getLifecycle().addObserver(new SavedStateObserver(owner));

                return Unit.INSTANCE;
            }
        }
    }
}
