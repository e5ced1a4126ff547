package unnamed;

public final class ToggleButtonKt {
    /**
     * Shows the content for the current state. When showAlternate is set, it also shows an overlay
     * with the other state's content.
     */
    public static final void ToggleButton(ToggleState state, boolean showAlternate, lx3 firstContent, lx3 secondContent, mae modifier, androidx.compose.runtime.a composer, int changed) {
        Integer contentFlags = 54;
        androidx.compose.runtime.c emitterFlush = composer.j(-71034975);
        r1 handle = emitterFlush.a_4;
        // The content lambdas are never compared here, and the modifier slot is always set to
        // 0x6000.
        int dirty = changed | (emitterFlush.e(state.ordinal()) ? 4 : 2) | (emitterFlush.b(showAlternate) ? 32 : 16) | 0x6000;
        mae modifier2;
        // 9362 is 0x2492, so the body runs unless the first four slots all report 2.
        if (emitterFlush.r(dirty & 1, (dirty & 0x2493) != 9362)) {
            pkd boxPolicy = ev1.d(zp.a.c, false);
            long compoundKey = emitterFlush.T;
            // Folds the 64-bit key into an int by XORing its halves. For example,
            // 0x0000000100000002 becomes 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            zzg localMap = emitterFlush.U();
            mae.a baseModifier = mae.a.b;
            mae materialized = tm4.c(baseModifier, emitterFlush);
            jm4.P.getClass();
            nyb$a factory = jm4.a.b_4;
            // A null handle throws before any node is started.
            if (handle == null) {
                dl4.b();
                throw null;
            }
            emitterFlush.C();
            // While inserting, a node is created from the factory; otherwise the existing node is
            // reused.
            if (emitterFlush.S) {
                emitterFlush.F(factory);
            } else {
                emitterFlush.q();
            }
            jm4$a$e policySetter = jm4.a.g_3;
            // The setters run in a fixed order: policy, locals, key, modifier. The overlay repeats
            // the same order.
            cqn.c(emitterFlush, boxPolicy, policySetter);
            jm4$a$g localsSetter = jm4.a.f_3;
            cqn.c(emitterFlush, localMap, localsSetter);
            Integer key = keyHash;
            jm4$a$b keySetter = jm4.a.j;
            cqn.a(emitterFlush, key, keySetter);
            jm4$a$a keyBlock = jm4.a.k;
            cqn.b(emitterFlush, keyBlock);
            jm4$a$f modifierSetter = jm4.a.d_3;
            cqn.c(emitterFlush, materialized, modifierSetter);
            int ordinal = state.ordinal();
            // Only ordinals 0 and 1 are handled. Any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw fl7.b(emitterFlush, -1744472888, false);
                }
                emitterFlush.N(-1744468899);
                // The main content receives TRUE, and the overlay content receives FALSE.
                secondContent.invoke(Boolean.TRUE, emitterFlush, contentFlags);
                emitterFlush.Z(false);
            } else {
                emitterFlush.N(-1744470952);
                firstContent.invoke(Boolean.TRUE, emitterFlush, contentFlags);
                emitterFlush.Z(false);
            }
            if (showAlternate) {
                // Overlay box showing the content of the other state.
                emitterFlush.N(1756113257);
                mae overlayModifier = ab4.e(i5l.p(o99.h(baseModifier, 8.0F), u9n.d(1)), jij.b(16.0F));
                pkd overlayPolicy = ev1.d(zp.a.a, false);
                long overlayCompoundKey = emitterFlush.T;
                int overlayKeyHash = (int) (overlayCompoundKey ^ overlayCompoundKey >>> 32);
                zzg overlayLocals = emitterFlush.U();
                mae overlayMaterialized = tm4.c(overlayModifier, emitterFlush);
                if (handle == null) {
                    dl4.b();
                    throw null;
                }
                emitterFlush.C();
                if (emitterFlush.S) {
                    emitterFlush.F(factory);
                } else {
                    emitterFlush.q();
                }
                cqn.c(emitterFlush, overlayPolicy, policySetter);
                cqn.c(emitterFlush, overlayLocals, localsSetter);
                z35.a(overlayKeyHash, emitterFlush, keySetter, emitterFlush, keyBlock);
                cqn.c(emitterFlush, overlayMaterialized, modifierSetter);
                // The overlay shows the opposite content: ordinal 1 shows firstContent, and
                // ordinal 0 shows secondContent.
                int ordinal1 = state.ordinal();
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        throw fl7.b(emitterFlush, 1451767363, false);
                    }
                    emitterFlush.N(1451772026);
                    firstContent.invoke(Boolean.FALSE, emitterFlush, contentFlags);
                    emitterFlush.Z(false);
                } else {
                    emitterFlush.N(1451769535);
                    secondContent.invoke(Boolean.FALSE, emitterFlush, contentFlags);
                    emitterFlush.Z(false);
                }
                emitterFlush.Z(true);
                emitterFlush.Z(false);
            } else {
                emitterFlush.N(1756561083);
                emitterFlush.Z(false);
            }
            emitterFlush.Z(true);
            // Once the body has run, the restart lambda receives the base modifier, not the
            // caller's.
            modifier2 = baseModifier;
        } else {
            emitterFlush.G();
            modifier2 = modifier;
        }
        androidx.compose.runtime.f fn = emitterFlush.b0();
        if (fn != null) {
            fn.d = new PanelComposableInvoker(state, showAlternate, firstContent, secondContent, modifier2, changed);
        }
    }
}
