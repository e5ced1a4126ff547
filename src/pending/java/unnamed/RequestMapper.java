package unnamed;

/**
 * Transforms an outgoing Request, and maps a RawRequest into a BackendResponseValue.
 */
public interface RequestMapper {
	Request mapRequest(Request request);
	BackendResponseValue mapResponse(RawRequest response);
}
