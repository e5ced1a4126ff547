/*
 * Zero-argument callback that calls CommunityActionViewModel.startTextPost with the held
 * CommunityViewModel.
 */
package unnamed

public class MethodReferenceAdapter(private val receiver: CommunityViewModel) : () -> kotlin.Unit {
    public override operator fun invoke() {
        CommunityActionViewModel.startTextPost(receiver)
    }
}
