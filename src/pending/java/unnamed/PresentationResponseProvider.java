package unnamed;

import io.fenteno.network.dto.PresentationResponse;

import kotlin.jvm.functions.Function0;

/**
 * Function0 with no state of its own that returns PresentationResponse.e() on every invoke.
 */
public final class PresentationResponseProvider implements Function0 {
	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		return PresentationResponse.e();
	}
}
