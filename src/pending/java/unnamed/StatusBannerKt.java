package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusBannerKt {
    public static final void StatusBanner(bp7 style, String message, boolean showActions, hpb messageStyle,
            Function0 onClose, rpe config, boolean inRow, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.j(-867069347);
        // Each parameter takes a 3-bit group starting at bit 1. The higher bit marks a changed
        // argument and the lower bit an unchanged one. For example, style uses 4 or 2 and message
        // uses 32 or 16.
        int dirty = changed | (composerImpl.e(style.ordinal()) ? 4 : 2) | (composerImpl.M(message) ? 32 : 16)
                | (composerImpl.b(showActions) ? 256 : 128) | (composerImpl.z(messageStyle) ? 2048 : 1024)
                | (composerImpl.z(onClose) ? 16384 : 8192) | (composerImpl.M(config) ? 131072 : 65536)
                | (composerImpl.b(inRow) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and both flag bits of all seven groups. The body is skipped only
        // when it equals 599186, meaning every group reports unchanged and bit 0 is clear.
        if (composerImpl.r(dirty & 1, (0x92493 & dirty) != 599186)) {
            upe statusState = androidx.compose.runtime.i.j(((pdg) composerImpl.O(qdg.a)).b, composerImpl);
            Context context = (Context) composerImpl.O(ry.b_4);
            yh0 handler = (yh0) composerImpl.O(l39.a);
            pvc status = (pvc) statusState.getValue();
            // 0x70000 is the config group. A value of 131072 means config changed, so the cached
            // effect is rebuilt even when statusState is the same object.
            boolean invalid = composerImpl.M(statusState) | (dirty & 0x70000) == 131072;
            Object statusEffect = composerImpl.y();
            if (invalid || statusEffect == androidx.compose.runtime.a.a_2.a) {
                statusEffect = new s6j(config, statusState, null);
                composerImpl.s(statusEffect);
            }
            // The effect is keyed on the status read above, so it restarts when that status
            // changes.
            ph7.e(composerImpl, status, (Function2) statusEffect);
            pvc currentStatus = (pvc) statusState.getValue();
            int statusCase;
            if (currentStatus == null) {
                // A null status maps to -1 and falls through to the default label.
                statusCase = -1;
            } else {
                statusCase = WhenMappings.$EnumSwitchMapping$0[currentStatus.ordinal()];
            }
            // String resource shown for the current status
            upe labelState = androidx.compose.runtime.i.j(
                    statusCase != 1 && statusCase != 2 ? statusCase != 3 ? 2132018405 : 2132018414 : 2132018415,
                    composerImpl);
            if (inRow) {
                // Each branch opens a group under its own key, so toggling inRow never reuses the
                // other branch's slots.
                composerImpl.N(-927193692);
                // Emits a row node that holds the content
                zi1.b verticalAlignment = zp.a.j;
                ojj measurePolicy = mjj.a(nj0.e, verticalAlignment, composerImpl, 6);
                long compoundKey = composerImpl.T;
                int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                zzg localMap = composerImpl.U();
                mae modifier = tm4.c(mae.a.b, composerImpl);
                jm4.P.getClass();
                nyb$a nodeFactory = jm4.a.b_4;
                // A null composerImpl.a_4 ends here with a thrown exception before any node is
                // emitted.
                if (composerImpl.a_4 == null) {
                    dl4.b();
                    throw null;
                }
                composerImpl.C();
                // While inserting, a new node is created from the factory. Otherwise the existing
                // node is reused.
                if (composerImpl.S) {
                    composerImpl.F(nodeFactory);
                } else {
                    composerImpl.q();
                }
                cqn.c(composerImpl, measurePolicy, jm4.a.g_3);
                cqn.c(composerImpl, localMap, jm4.a.f_3);
                cqn.a(composerImpl, keyHash, jm4.a.j);
                cqn.b(composerImpl, jm4.a.k);
                cqn.c(composerImpl, modifier, jm4.a.d_3);
                StatusBannerContent(showActions, inRow, context, handler, style, onClose, message, messageStyle,
                        labelState, composerImpl);
                // The first call closes the node and the second closes the group, in the reverse
                // order they were opened.
                composerImpl.Z(true);
                composerImpl.Z(false);
            } else {
                composerImpl.N(-927093748);
                StatusBannerContent(showActions, inRow, context, handler, style, onClose, message, messageStyle,
                        labelState, composerImpl);
                composerImpl.Z(false);
            }
        } else {
            composerImpl.G();
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            // Recomposing this scope calls StatusBanner again with the original changed value, not
            // dirty.
            scope.d = new o6j(style, message, showActions, messageStyle, onClose, config, inRow, changed);
        }
    }

    public static final void StatusBannerContent(boolean showActions, boolean inRow, Context context, yh0 handler,
            bp7 style, Function0 onClose, String message, hpb messageStyle, upe labelState,
            androidx.compose.runtime.a composer) {
        float fullWidth = 1.0F;
        mae.a companion = mae.a.b;
        if (showActions) {
            composer.N(971249619);
            // Half width inside a row, full width otherwise.
            mae modifier = i5l.f(companion, inRow ? 0.5F : fullWidth);
            // The action callback is cached. It is rebuilt only when context, handler or the style
            // ordinal changes.
            boolean invalid = composer.z(context) | composer.z(handler) | composer.e(style.ordinal());
            Object actionCallback = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (invalid || actionCallback == empty) {
                actionCallback = new p6j(context, handler, style);
                composer.s(actionCallback);
            }
            Function0 onAction = (Function0) actionCallback;
            boolean closeInvalid = composer.M(onClose);
            Object closeCallback = composer.y();
            if (closeInvalid || closeCallback == empty) {
                closeCallback = new q6j(onClose);
                composer.s(closeCallback);
            }
            fr4.b(modifier, onAction, (Function0) closeCallback, composer, 0);
            composer.H();
        } else {
            composer.N(971723299);
            bv1.a(i5l.f(companion, inRow ? 0.5F : fullWidth), mx3.d(-1983770521, new r6j(labelState), composer),
                    composer, 48);
            composer.H();
        }
        // A 16-unit spacer always separates the upper part from the message, in both branches.
        uf4.b(i5l.p(companion, lrb.a(composer, 16)), composer);
        xk9.c(message, messageStyle, true, null, null, null, composer, 384, 56);
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Ordinals 2, 3 and 4 map to cases 1, 2 and 3. Every other ordinal stays 0 and gets
            // the default label.
            int[] mapping = new int[pvc.values().length];
            try {
                pvc.a companion = pvc.f;
                mapping[2] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                pvc.a companion = pvc.f;
                mapping[3] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                pvc.a companion = pvc.f;
                mapping[4] = 3;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
