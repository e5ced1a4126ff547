/*
 * Renders a zoomable image for a ProfileFieldState, crossfading from an optional placeholder to
 * either a painter image (Loaded) or a tiled, subsampled image (Failed). The measured layout size
 * goes from onSizeChanged into a shared canvasSize state. A derived state hands that size to
 * state.result, which returns the content, the placeholder and the crossfade duration. The style
 * object is shared state: its zoomState is set up from the arguments, and its isImageDisplayed and
 * isPlaceholderVisible flags are written inside the Box and read to drive alpha, semantics and
 * which layer takes zoom gestures.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment

// Packed value of an unspecified Size.
private const val UNSPECIFIED_SIZE = 9205357640488583168L

@Composable
fun AsyncImage(
    state: ProfileFieldState,
    contentDescription: String?,
    modifier: Modifier,
    style: FieldStyle,
    alignment: Alignment,
    contentScale: ContentScale,
    onState: ((ProfileFieldState) -> Unit)?,
    typography: FieldTypography,
    enabled: Boolean,
    textStyle: FieldTextStyle,
) {
    // The shared zoom state gets these arguments again on each composition, so it always matches
    // the current parameters.
    val zoomState = style.zoomState
    zoomState.contentAlignment = alignment
    zoomState.contentScale = contentScale
    zoomState.textStyle = textStyle

    // Stays at the unspecified size until CanvasSizeWriter reports the first measured size, and
    // CanvasSizeReader derives from this same state.
    val canvasSize = remember { mutableStateOf(Size(UNSPECIFIED_SIZE)) }
    // key(state) drops the remembered holder when state changes, so each new state gets its own
    // derived size reader.
    val resolved = key(state) {
        val sizeHolder = remember { DerivedValueHolder(derivedStateOf(CanvasSizeReader(canvasSize))) }
        state.result(sizeHolder)
    }
    val focusController = remember { FocusController() }
    val sizeWriter = remember { CanvasSizeWriter(canvasSize) }
    val measuredModifier = modifier.onSizeChanged(sizeWriter)
    // Focus handling is added only when zooming is enabled, and the box is focusable only while
    // the controller is not yet focused.
    val zoomEnabled = zoomState.zoomSpec.value.enabled
    var boxModifier = (if (zoomEnabled) {
        measuredModifier
            .onFocusChanged(FocusRequestHandler(focusController))
            .focusable(!focusController.isFocused.value)
    } else {
        measuredModifier
    }).semantics(true, ImageSemantics)
    // When the image is displayed, the Image and SubsamplingImage below pass contentDescription
    // themselves; otherwise the box carries it.
    if (!style.isImageDisplayed.value && contentDescription != null) {
        boxModifier = boxModifier.semantics(false, ContentDescriptionSemantics(contentDescription))
    }

    Box(boxModifier, Alignment.TopStart, true) {
        val content = resolved.content
        val placeholder = resolved.placeholder
        // Loaded counts as displayed only with a non-null painter, and Failed only once the
        // subsampling status reports ready; null and other states count as not displayed.
        style.isImageDisplayed.value = when (content) {
            is ProfileFieldState.Loaded -> content.painter != null
            is ProfileFieldState.Failed -> style.subsamplingStatus.value?.isReady ?: false
            else -> false
        }
        // In inspection mode alpha is fixed at 1, so previews show the image at full opacity with
        // no animation; otherwise it animates over crossfadeDuration, for example tween(300) for a
        // 300 ms duration.
        val alpha: State<Float> = if (LocalInspectionMode.current) {
            remember { mutableFloatStateOf(1f) }
        } else {
            animateFloatAsState(
                if (style.isImageDisplayed.value) 1f else 0f,
                tween(resolved.crossfadeDuration.inWholeMilliseconds.toInt()),
                label = "Crossfade animation",
            )
        }
        // The placeholder shows only while the crossfade is unfinished: with a placeholder and
        // alpha 0.4 this is true, and at alpha 1 it turns false.
        style.isPlaceholderVisible.value = placeholder != null && alpha.value < 1f

        // Saved across recreation with rememberSaveable and handed to the visibility effect; once
        // true, the placeholder is no longer drawn.
        val placeholderHidden = rememberSaveable { mutableStateOf(false) }
        DisposableEffect(style, remember(placeholderHidden, style) { PlaceholderVisibilityEffect(style, placeholderHidden) })

        if (style.isPlaceholderVisible.value && !placeholderHidden.value) {
            // isPlaceholderVisible was just set true only for a non-null placeholder, so the
            // assertion holds here.
            val placeholderPainter = rememberPainter(placeholder!!)
            // The placeholder has its own zoom state, which gets the same scale, alignment and
            // text style so it lines up with the main content.
            val placeholderZoomState = rememberZoomState(ZoomLimit(1f, 2), ZoomSpec.Default)
            placeholderZoomState.contentScale = contentScale
            placeholderZoomState.contentAlignment = alignment
            placeholderZoomState.textStyle = textStyle
            val placeholderSize = placeholderPainter.intrinsicSize
            // A painter with no intrinsic size gets an unspecified location; otherwise it is
            // placed at its intrinsic size, centred.
            placeholderZoomState.contentLocation = if (placeholderSize.packedValue == UNSPECIFIED_SIZE) {
                ContentLocation.Unspecified
            } else {
                SizedContentLocation(placeholderSize, ContentScale.Inside, Alignment.Center)
            }
            DisposableEffect(
                style,
                ZoomStateKey(placeholderZoomState),
                remember(style, placeholderZoomState) { PlaceholderZoomEffect(style, placeholderZoomState) },
            )
            Image(
                placeholderPainter,
                null,
                Modifier
                    .zoomable(placeholderZoomState, 7, onState, typography, enabled)
                    .graphicsLayer(ZoomLayerTransform(placeholderZoomState)),
                Alignment.Center,
                ContentScale.Inside,
                1f,
                null,
            )
        }

        val contentModifier = Modifier
            .focusRequester(focusController.requester)
            .onFocusChanged(FocusTracker(focusController))
            .then(PointerInputElement { focusController.handlePointerInput(this) })
            .zoomable(zoomState, if (style.isPlaceholderVisible.value) 0 else 7, onState, typography, enabled)

        when (content) {
            // With no content yet, an empty box holds the place.
            null -> Box(Modifier)
            is ProfileFieldState.Loaded -> {
                zoomState.contentReady = true
                val painter = content.painter
                val painterSize = painter?.intrinsicSize
                // A null painter fills the layout bounds, and an unspecified intrinsic size gives
                // an unspecified location; otherwise the content is placed at the painter's size,
                // centred.
                zoomState.contentLocation = when {
                    painterSize == null -> ContentLocation.SameAsLayoutBounds
                    painterSize.packedValue == UNSPECIFIED_SIZE -> ContentLocation.Unspecified
                    else -> SizedContentLocation(painterSize, ContentScale.Inside, Alignment.Center)
                }
                Image(
                    rememberPainter(painter ?: PainterDefaults.Empty),
                    contentDescription,
                    contentModifier,
                    Alignment.Center,
                    ContentScale.Inside,
                    1f * alpha.value,
                    null,
                )
            }
            is ProfileFieldState.Failed -> {
                val source = content.source
                val decoderConfig = content.decoderConfig
                // The subsampled image keeps its own decoder and tile state.
                val viewportReader = remember(zoomState) { ViewportReader(zoomState) }
                val latestViewportReader = rememberUpdatedState(viewportReader)
                // Recreated when source or the viewport reader changes.
                val subsampling = remember(source, viewportReader) { SubsamplingState(source, latestViewportReader.value) }
                val decoderFactory = rememberUpdatedState(RegionDecoderFactory.Default)
                // Reset to null for each new source and filled in once the launched effect has
                // created a decoder.
                val decoderState = remember(source) { mutableStateOf<ImageRegionDecoder?>(null) }
                // In inspection mode no decoder is created, so the decoder stays null.
                if (!LocalInspectionMode.current) {
                    val context = LocalContext.current
                    // The decoder is created asynchronously, and the effect is relaunched whenever
                    // source changes.
                    LaunchedEffect(source) {
                        decoderState.value = decoderFactory.value.create(context, source, decoderConfig)
                    }
                    // Disposed when source changes or the composable leaves composition.
                    DisposableEffect(source, remember(decoderState) { DecoderRelease(decoderState) })
                }
                // The current decoder, null until creation finishes, is pushed in before tiles are
                // loaded.
                subsampling.decoder.value = decoderState.value
                subsampling.LoadTiles()
                DisposableEffect(source, remember(source) { SourceRelease(source) })
                DisposableEffect(zoomState, remember(zoomState) { ZoomStateObserver(zoomState) })
                // Until image info is known the content fills the layout bounds; after that it
                // sits at its natural size, unscaled, at the top left.
                val imageSize = subsampling.imageInfo?.let { it.size.toSize() }
                zoomState.contentLocation = when {
                    imageSize == null -> ContentLocation.SameAsLayoutBounds
                    imageSize.packedValue == UNSPECIFIED_SIZE -> ContentLocation.Unspecified
                    else -> SizedContentLocation(imageSize, ContentScale.None, AbsoluteAlignment.TopLeft)
                }
                subsampling.showTileBounds.value = false
                DisposableEffect(style, subsampling, remember(subsampling, style) { SubsamplingEffect(style, subsampling) })
                SubsamplingImage(subsampling, contentDescription, contentModifier, alpha.value * 1f)
            }
            else -> {}
        }
    }
}

@Composable
fun rememberPainter(painter: PainterSource): PainterSource {
    // Rememberable painters are stored in composition, keyed on the instance, so a new instance
    // replaces the stored one; other painters pass through unchanged.
    return if (painter is RememberablePainter) {
        remember(painter) { painter }
    } else painter
}
