/*
 * A BleCallbackBase subclass that passes 0 to its base constructor and adds nothing.
 */
package unnamed;

public final class BleSendCallback extends BleCallbackBase {
    public BleSendCallback() {
        super(0);
    }
}
