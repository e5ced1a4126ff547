/*
 * Holds two StateSubject instances created at construction and passes 0 to the AbstractDecoder
 * constructor.
 */
package unnamed;

public final class DeviceScanState extends AbstractDecoder {
    public final StateSubject primaryFlow;
    public final StateSubject secondaryFlow;

    public DeviceScanState() {
        super(0);
        this.primaryFlow = new StateSubject();
        this.secondaryFlow = new StateSubject();
    }
}
