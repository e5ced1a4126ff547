/*
 * Forwards failure callbacks to the component's static handler, passing the code, throwable and
 * bytes and dropping the string and map arguments.
 */
package unnamed;

import java.util.Map;

public final class ComponentFailureListener implements FailureListener {
    public final AppComponent component;

    public ComponentFailureListener(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void onFailure(String str, int i, Throwable th, byte[] bArr, Map map) {
        AppComponent.handleFailure(this.component, i, th, bArr);
    }
}
