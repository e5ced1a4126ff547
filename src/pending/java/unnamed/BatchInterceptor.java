/*
 * Passes each request and chain straight to Batch.e and returns the result. It also offers a
 * helper that formats a message and throws ArrayIndexOutOfBoundsException with it.
 */
package unnamed;

import com.batch.android.Batch;

public final class BatchInterceptor implements com.batch.android.j1.a {
    public static void throwOutOfBounds(String format, Object[] args) {
        String message = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(message);
    }

    @Override // com.batch.android.j1.a
    public com.batch.android.j1.g a(com.batch.android.j1.g request, com.batch.android.j1.b chain) {
        return Batch.e(request, chain);
    }
}
