/*
 * Sets up emoji font loading on the given executor. It gets a config from the init helper, gives
 * the executor to the loader and starts a load that reports to the init callback. Any failure is
 * reported to the callback and shuts the executor down.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiInitRunnable implements Runnable {
    public final androidx.emoji2.text.d.i mInitCallback;
    public final EmojiCompatInitializer.b mInitHelper;
    public final ThreadPoolExecutor mThreadPoolExecutor;

    public EmojiInitRunnable(EmojiCompatInitializer.b initHelper, androidx.emoji2.text.d.i initCallback, ThreadPoolExecutor threadPoolExecutor) {
        this.mInitHelper = initHelper;
        this.mInitCallback = initCallback;
        this.mThreadPoolExecutor = threadPoolExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            androidx.emoji2.text.d.c config = androidx.emoji2.text.a.a(this.mInitHelper.a);
            if (config != null) {
                androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b) config.a;
                synchronized (loader.d) {
                    loader.f = this.mThreadPoolExecutor;
                }
                config.a.a(new androidx.emoji2.text.e(this.mInitCallback, this.mThreadPoolExecutor));
            } else {
                // Throwing inside the try sends a null config through the same
                // callback-and-shutdown path as any other failure.
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
        } catch (Throwable th) {
            this.mInitCallback.a(th);
            // Catching Throwable routes errors here as well; after shutdown the executor takes no
            // further tasks.
            this.mThreadPoolExecutor.shutdown();
        }
    }
}
