/*
 * Hands each received message straight to the static method j.m.
 */
package unnamed;

public final class BatchMessageListener implements com.batch.android.j1.h {
    @Override
    public void a(com.batch.android.j1.g message) {
        com.batch.android.v0.j.m(message);
    }
}
