/*
 * Function object that ignores its scope and builds a DetailPage from the stored factory and key.
 */
package unnamed

internal class DetailPageLambda(private val pageFactory: MapboxScaleBarComposable, private val pageKey: String) : (Scope2) -> DetailPage {
    public override fun invoke(scope: Scope2): DetailPage = DetailPage(pageFactory, pageKey, )
}
