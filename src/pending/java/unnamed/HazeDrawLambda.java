/*
 * Draws a haze node's background and then every blur area's content layer into a draw scope. The
 * background colour is taken from the node, then its style, then its fallback style, and is filled
 * only if one is specified. The canvas is saved and scaled by the blur radius. It is then shifted
 * by $size minus the node's screen position when that offset is finite and non-zero. Each area's
 * screen position is read without observation, applied as a temporary translation, and its content
 * layer is drawn if it is live and non-empty. Every translation is undone in finally blocks.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HazeDrawLambda implements Function1 {
    /**
     * $blurRadius is used for both scale factors, and $size is treated as a packed offset from
     * which the node's screen position is subtracted.
     */
    public final float $blurRadius;
    public final PatternLayer $hazeNode;
    public final long $size;

    public HazeDrawLambda(PatternLayer hazeNode, float blurRadius, long size) {
        this.$hazeNode = hazeNode;
        this.$blurRadius = blurRadius;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = this.$blurRadius;
        long j = this.$size;
        DrawScope2 drawScope2 = (DrawScope2) obj;
        // Throws NullPointerException before any drawing if the scope is null.
        drawScope2.getClass();
        Lazy lazy = HazeSupport.lazyDefaults;
        PatternLayer patternLayer = this.$hazeNode;
        // The first specified colour wins, so a node colour of 16 with a style colour of red fills
        // red.
        long j2 = patternLayer.backgroundColor;
        // 16 marks an unspecified color
        if (j2 == 16L) {
            j2 = patternLayer.style.backgroundColor;
        }
        if (j2 == 16L) {
            j2 = patternLayer.fallbackStyle.backgroundColor;
        }
        // Nothing is filled when all three sources are unspecified.
        if (j2 != 16L) {
            ImagePainter.fillRect(drawScope2, j2, 0L, 0L, 0.0f, null, null, 0, 126);
        }
        DrawTarget.Context drawContext = drawScope2.getDrawContext();
        // The size is read before any transform so that the finally block receives the value from
        // entry.
        long contextSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            TransformHandle canvas = drawContext.transform;
            long j3 = 0L;
            // Scales both axes by the blur radius, so a radius of 0.5 halves everything drawn
            // afterwards.
            canvas.scale(0L, f, f);
            // Gives the offset of $size relative to this node's screen position, and the areas are
            // drawn relative to it.
            long access$minus = PackedOffset.minus(j, patternLayer.positionOnScreen);
            // both packed floats are finite and the offset is not zero
            boolean z = ((access$minus & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                    && !PackedOffset.equalsImpl(access$minus, 0L);
            // The test works on each 32-bit half separately. The exponent mask XOR is zero only
            // for infinity or NaN, so subtracting 1 then borrows into that half's sign bit. For
            // example, (0,0) gives 0x7f7fffff per half with the sign clear, and the equality test
            // then rejects it as zero.
            if (z) {
                // The high half goes to translate's first argument and the low half to its second.
                float intBitsToFloat = Float.intBitsToFloat((int) (access$minus >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (access$minus & 0xffffffffL));
                drawScope2.getDrawContext().transform.translate(intBitsToFloat, intBitsToFloat2);
                try {
                    // Any child-node area stops the whole draw with IllegalArgumentException, and
                    // the enclosing finally blocks still undo the translation and the transforms.
                    for (BlurArea next : patternLayer.areas) {
                        if (next.isChildNode) {
                            throw new IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                        }
                        // The position is read in an unobserved scope so the current read observer
                        // does not track it. exitUnobserved runs on both the normal path and the
                        // exception path.
                        ReadScope previous = ((ReadScope.Companion) null).current();
                        Function1<Object, Unit> observer = previous != null ? previous.getReadObserver() : null;
                        ReadScope unobserved = ((ReadScope.Companion) null).enterUnobserved(previous);
                        long b2;
                        try {
                            b2 = next.getPositionOnScreen();
                        } catch (Throwable th) {
                            ((ReadScope.Companion) null).exitUnobserved(previous, unobserved, observer);
                            throw th;
                        }
                        // an unspecified position leaves the offset at zero
                        if ((b2 & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                            j3 = b2;
                        }
                        ((ReadScope.Companion) null).exitUnobserved(previous, unobserved, observer);
                        // A zero or non-finite position draws the layer without translating,
                        // through the else branch.
                        if (((j3 & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                                && !PackedOffset.equalsImpl(j3, 0L)) {
                            float intBitsToFloat3 = Float.intBitsToFloat((int) (j3 >> 32));
                            float intBitsToFloat4 = Float.intBitsToFloat((int) (j3 & 0xffffffffL));
                            drawScope2.getDrawContext().transform.translate(intBitsToFloat3, intBitsToFloat4);
                            try {
                                ContentLayer layer = next.getContentLayer();
                                // skip released or empty layers
                                if (layer != null) {
                                    if (layer.released) {
                                        layer = null;
                                    }
                                    if (layer != null) {
                                        long size = layer.size;
                                        // A layer is dropped if either packed half is at or below
                                        // zero; for example, a 0 by 100 layer draws nothing.
                                        if ((int) (size >> 32) <= 0 || (int) (size & 0xffffffffL) <= 0) {
                                            layer = null;
                                        }
                                    }
                                }
                                if (layer != null) {
                                    NodeDrawer.drawNode(drawScope2, layer);
                                }
                            } finally {
                                // Undoing the translation here even when drawNode throws lets the
                                // next area start from the outer offset.
                                drawScope2.getDrawContext().transform.translate(-intBitsToFloat3, -intBitsToFloat4);
                            }
                        } else {
                            ContentLayer layer = next.getContentLayer();
                            if (layer != null) {
                                if (layer.released) {
                                    layer = null;
                                }
                                if (layer != null) {
                                    long size = layer.size;
                                    if ((int) (size >> 32) <= 0 || (int) (size & 0xffffffffL) <= 0) {
                                        layer = null;
                                    }
                                }
                            }
                            if (layer != null) {
                                NodeDrawer.drawNode(drawScope2, layer);
                            }
                        }
                        // Resets j3 so the next area starts at zero when its position is
                        // unspecified.
                        j3 = 0L;
                    }
                } finally {
                    // Removes the outer offset translation after every area is drawn or one
                    // throws.
                    drawScope2.getDrawContext().transform.translate(-intBitsToFloat, -intBitsToFloat2);
                }
            } else {
                // Draws each area the same way as above but without the outer translation, and is
                // used when the offset is zero or not finite.
                for (BlurArea next2 : patternLayer.areas) {
                    if (next2.isChildNode) {
                        throw new IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                    }
                    ReadScope previous2 = ((ReadScope.Companion) null).current();
                    Function1<Object, Unit> observer2 = previous2 != null ? previous2.getReadObserver() : null;
                    ReadScope unobserved2 = ((ReadScope.Companion) null).enterUnobserved(previous2);
                    long b4;
                    try {
                        b4 = next2.getPositionOnScreen();
                    } catch (Throwable th2) {
                        ((ReadScope.Companion) null).exitUnobserved(previous2, unobserved2, observer2);
                        throw th2;
                    }
                    // b4 is fresh on each iteration, so an unspecified position is cleared to zero
                    // directly here.
                    if ((b4 & 0x7fffffff7fffffffL) == 9205357640488583168L) {
                        b4 = 0L;
                    }
                    ((ReadScope.Companion) null).exitUnobserved(previous2, unobserved2, observer2);
                    if (((b4 & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                            && !PackedOffset.equalsImpl(b4, 0L)) {
                        float intBitsToFloat5 = Float.intBitsToFloat((int) (b4 >> 32));
                        float intBitsToFloat6 = Float.intBitsToFloat((int) (b4 & 0xffffffffL));
                        drawScope2.getDrawContext().transform.translate(intBitsToFloat5, intBitsToFloat6);
                        try {
                            ContentLayer layer = next2.getContentLayer();
                            if (layer != null) {
                                if (layer.released) {
                                    layer = null;
                                }
                                if (layer != null) {
                                    long size = layer.size;
                                    if ((int) (size >> 32) <= 0 || (int) (size & 0xffffffffL) <= 0) {
                                        layer = null;
                                    }
                                }
                            }
                            if (layer != null) {
                                NodeDrawer.drawNode(drawScope2, layer);
                            }
                        } finally {
                            drawScope2.getDrawContext().transform.translate(-intBitsToFloat5, -intBitsToFloat6);
                        }
                    } else {
                        ContentLayer layer = next2.getContentLayer();
                        if (layer != null) {
                            if (layer.released) {
                                layer = null;
                            }
                            if (layer != null) {
                                long size = layer.size;
                                if ((int) (size >> 32) <= 0 || (int) (size & 0xffffffffL) <= 0) {
                                    layer = null;
                                }
                            }
                        }
                        if (layer != null) {
                            NodeDrawer.drawNode(drawScope2, layer);
                        }
                    }
                }
            }
        } finally {
            // Runs even when drawing throws, passing the draw context and the size captured on
            // entry to MessageUtil.resetAndSetTimestamp.
            MessageUtil.resetAndSetTimestamp(drawContext, contextSize);
        }
        return Unit.INSTANCE;
    }
}
