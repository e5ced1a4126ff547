package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;

/**
 * Transforms an outgoing event, and maps a backend request into a BackendResponseValue.
 */
public interface RequestMapper {
	EventInternal mapRequest(EventInternal request);
	BackendResponseValue mapResponse(BackendRequest response);
}
