/*
 * Emits one layout node holding the thumbnail when the composer.r check over the changed bits
 * passes, and calls composer.G otherwise. The node gets a box measure policy, the composition
 * locals, a folded key hash and a modifier. That modifier sizes to 48, clips with radius 6 and
 * attaches a cached ThumbnailBlock for the item and action. Inside the node, the path and URL
 * decide between a resource painter and LogoImage.
 */
package unnamed

/**
 * Draws a 48x48 thumbnail with rounded corners: a placeholder icon when the item has
 * neither a logo path nor a logo URL, the item's logo otherwise.
 */
class ThumbnailImageContent(
    @JvmField val item: LogoItem,
    @JvmField val onAction: ThumbnailAction,
) : Function3<BoxContentScope, androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(scope: BoxContentScope, composer: androidx.compose.runtime.a, changed: Int) {
        // The second argument is false when bits 0x11 of changed equal exactly 16, for example 16
        // or 48 but not 17.
        if (composer.r(changed and 1, (changed and 0x11) != 16)) {
            val base = UiModifier.Base.instance
            val thumbnailModifier = ClipModifiers.clip(SizeModifiers.size(base, 48.0f), CornerShapes.rounded(6.0f))
            val item = this.item
            val itemChanged = composer.z(item)
            val onAction = this.onAction
            val anyChanged = itemChanged or composer.z(onAction)
            var block = composer.y()
            // ThumbnailBlock is rebuilt and passed to composer.s when composer.z returned true for
            // item or onAction, or when composer.y returned the marker a_2.a. Otherwise the stored
            // block is reused.
            if (anyChanged || block === androidx.compose.runtime.a.a_2.a) {
                block = ThumbnailBlock(item, onAction)
                composer.s(block)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = ModifierBlocks.attach(thumbnailModifier, block as Function1<Any?, Any?>)
            val measurePolicy = BoxPolicies.measurePolicy(LayoutAlignment.Defaults.contentAlignment, false)
            // The composite key hash is folded from a long into an int
            val keyHash = composer.n()
            // XORs the high and low 32 bits and truncates to an int, so keyHash 0x100000002 gives
            // 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composer.p()
            val materialized = ModifierMaterializer.materialize(modifier, composer)
            val factory = UiNodeOps.Setters.nodeFactory
            // A null from composer.l() leads to invalidApplier, followed by a thrown
            // NullPointerException.
            if (composer.l() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(factory)
            } else {
                composer.q()
            }
            NodeUpdater.update(composer, measurePolicy, UiNodeOps.Setters.setMeasurePolicy)
            NodeUpdater.update(composer, locals, UiNodeOps.Setters.setLocals)
            NodeUpdater.updateKeyHash(composer, compositeKeyHash, UiNodeOps.Setters.setKeyHash)
            NodeUpdater.runInitHook(composer, UiNodeOps.Setters.initHook)
            NodeUpdater.update(composer, materialized, UiNodeOps.Setters.setModifier)

            val logoUri = item.logoPhotoPath
            val logoUrl = item.logoPhotoUrl

            // The placeholder needs the path to equal the empty string exactly and the URL to be
            // null or blank. A path of spaces takes the logo branch.
            if (logoUri == "" && (logoUrl == null || TextChecks.isBlank(logoUrl))) {
                composer.N(-189278021)
                val painter = PainterResources.load(2131231025, 0, composer)
                val alignment = LayoutAlignment.Defaults.iconAlignment
                Images.image(
                    painter,
                    "",
                    BoxScopeImpl.instance.align(base, alignment),
                    ImageScales.defaultScale,
                    composer,
                    56,
                    0,
                )
                composer.H()
            } else {
                composer.N(-189658794)
                val uriOrNull = item.logoPhotoPath

                // The logo gets both path and URL and fills the thumbnail, clipped with the same
                // radius of 6.
                LogoImage.render(
                    0,
                    ClipModifiers.clip(SizeModifiers.fillMaxSize(base, 1.0f), CornerShapes.rounded(6.0f)),
                    composer,
                    uriOrNull,
                    logoUrl,
                )
                composer.H()
            }
            composer.t()
        } else {
            composer.G()
        }
    }

}
