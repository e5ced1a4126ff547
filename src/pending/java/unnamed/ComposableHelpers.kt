/*
 * Lays out a sport card as one node in which the style's gutter content renders before the slot
 * content, and the slot content is padded by half the style spacing. A bitmask in changed tracks
 * the state of each parameter and lets the whole body be skipped.
 */
package unnamed

val defaultBarGutter: BarGutterStyle.BarGutter = BarGutterStyle.BarGutter(0)

fun drawSportCard(model: ContentModel, slotContent: SlotContent, parentComposer: androidx.compose.runtime.a, changed: Int) {
	val item: ContentModel
	val composable: SlotContent
	var i2: Int
	val composer2: androidx.compose.runtime.c
	item = model
	composable = slotContent
	composer2 = parentComposer.j(917212583)
	// Bits 6 belong to model and bits 48 to slotContent; when the caller set neither, composer2.M
	// or composer2.z picks 4 or 2, and 32 or 16.
	if ((changed and 6) == 0) {
		i2 = changed or
			if (composer2.M(item)) {
				4
			} else {
				2
			}
	} else {
		i2 = changed
	}
	if ((changed and 48) == 0) {
		i2 = i2 or
			if (composer2.z(composable)) {
				32
			} else {
				16
			}
	}
	// Example: changed 0 with results 2 and 16 gives i2 = 18, so when composer2.k() is true the
	// body is skipped through G().
	if ((i2 and 19) == 18 && composer2.k()) {
		composer2.G()
	} else {
		val i3 = i2 and 14
		val cellContent = ProvidedStyleKt.styleOf(ProvidedStyleKt.provided(item, composer2)).gutter

		composer2.N(-439858)
		val density = composer2.O(LocalProviders.density) as ScreenDensity

		val spacing = ProvidedStyleKt.styleOf(ProvidedStyleKt.provided(item, composer2)).spacing
		// Half of the pixel spacing, passed twice to padding below; 24 px gives 12.
		val cellContentOffsetPx = density.toPixels(spacing.packedValue) / 2.0f

		composer2.Z(false)
		composer2.N(-429618)
		var policy = composer2.y()
		if (policy == androidx.compose.runtime.a.a_2.a) {
			policy = BarGutterMeasurePolicy.instance
			composer2.s(policy)
		}
		val layoutPolicy = policy as LayoutPolicy

		composer2.Z(false)
		val keyHash = composer2.I()
		val localMap = composer2.U()

		val columnModifier = UiModifier
		val modifier3 = ModifierPaddingUtils.materialize(columnModifier, composer2)

		val function3 = ComposeNodeHelper.Companion.factory
		if (composer2.a_4 == null) {
			ComposeErrors.missingApplier()
			throw NullPointerException()
		}
		composer2.C()
		if (composer2.S) {
			composer2.F(function3)
		} else {
			composer2.q()
		}

		ComposerSetters.set(composer2, layoutPolicy, ComposeNodeHelper.Companion.setPolicy)

		ComposerSetters.set(composer2, localMap, ComposeNodeHelper.Companion.setLocalMap)

		val function5 = ComposeNodeHelper.Companion.setKeyHash
		if (composer2.S || composer2.y() != keyHash) {
			ComposeUtils4.updateKeyHash(keyHash, composer2, keyHash, function5)
		}
		ComposerSetters.set(composer2, modifier3, ComposeNodeHelper.Companion.setModifier)

		composer2.N(1307483265)

		cellContent.render(item, composer2, i3)
		composer2.Z(false)
		// (i2 shl 3) and 0x380 moves slotContent's bits into the third argument's slot, so 32
		// becomes 256.
		ContentContainer.render(
			ModifiersKt.padding(columnModifier, 0.0f, cellContentOffsetPx, 0.0f, cellContentOffsetPx, 5),
			null,
			composable,
			composer2,
			(i2 shl 3) and 0x380,
			2,
		)
		composer2.Z(true)
	}
	val restartScope = composer2.b0()
	if (restartScope != null) {
		// Stores a BarGutterRestartLambda holding the original arguments so the card can be
		// rendered again with them.
		restartScope.d = BarGutterRestartLambda(model, slotContent, changed)
	}
}
