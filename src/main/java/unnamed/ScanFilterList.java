/*
 * Concrete ArrayList of scan filters that adds no behavior and is handed to the BLE scanner.
 */
package unnamed;

import android.bluetooth.le.ScanFilter;

import java.util.ArrayList;

public final class ScanFilterList extends ArrayList<ScanFilter> {
}
