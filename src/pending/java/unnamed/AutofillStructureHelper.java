/*
 * Contract for managing autofill children by AutofillId: creating, clearing, setting text, filling
 * a ViewStructure and flushing.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

public interface AutofillStructureHelper {

	AutofillChild newChild(AutofillId autofillId, long l);

	void clearChild(AutofillId autofillId);

	void setText(AutofillId autofillId, String autofillText);

	void populate(ViewStructure viewStructure);

	AutofillId newAutofillId(long l);

	void flush();
}
