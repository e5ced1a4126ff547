/*
 * Takes a state object, a measure value, a modifier and several settings together with a composer,
 * and lays them out horizontally through j3c.a. It first packs each argument's change state into
 * three-bit slots of dirty and dirty1, then either runs the body or takes the skip path. The body
 * keeps several objects across calls, and each is rebuilt only when the slots of its inputs signal
 * a change: a g7c property, a u7c layout policy, a c8c and, when enabled is set, a u6c. A j7c
 * holding every argument is attached at the end.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty0;

public final class k7c {
    public static final void a(i8c lazyItemState, i1c measure, mae modifier, tog lazytomodifierMapper, f79 iconConfig, boolean enabled, okg listState, float spacing, float secondarySpacing,
            Function1 onValueChange, androidx.compose.runtime.a composer, int changed, int changed1) {
        // Orientation is fixed rather than passed in; it goes to o4c.a, e2c.a and evj.b.
        ggg orientation = ggg.Horizontal;
        androidx.compose.runtime.c emitterFlush = composer.j(-1904835166);
        // Collect which parameters changed since the last composition.
        int changedFlags;
        // Slot k covers bits 3k+1 to 3k+3 and is filled only when the caller left it zero: 4 << 3k
        // when the call on the argument returns true, else 2 << 3k. For example, enabled gets
        // 8388608 or 4194304.
        if ((changed & 6) == 0) {
            changedFlags = (emitterFlush.M(lazyItemState) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            // The slots at 0x30 and 0x30000 come from the constants 1 and false, not from
            // arguments; both are tested again among the policy keys.
            changedFlags |= emitterFlush.e(1) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= ((changed & 0x200) == 0 ? emitterFlush.M(measure) : emitterFlush.z(measure)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedFlags |= emitterFlush.M(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changedFlags |= emitterFlush.M(lazytomodifierMapper) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            changedFlags |= emitterFlush.b(false) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            changedFlags |= emitterFlush.M(iconConfig) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            changedFlags |= emitterFlush.b(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            changedFlags |= emitterFlush.M(listState) ? 67108864 : 33554432;
        }
        // spacing fills the last slot of dirty, so secondarySpacing and onValueChange go into
        // dirty1, starting again at bit 1.
        int dirty = (changed & 0x30000000) == 0 ? changedFlags | (emitterFlush.c(spacing) ? 536870912 : 268435456) : changedFlags;
        int changedFlags1;
        if ((changed1 & 6) == 0) {
            changedFlags1 = changed1 | (emitterFlush.c(secondarySpacing) ? 4 : 2);
        } else {
            changedFlags1 = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? changedFlags1 | (emitterFlush.z(onValueChange) ? 32 : 16) : changedFlags1;
        // The second test is false only when dirty masked by 0x12492493 equals 0x12492492 and
        // dirty1 masked by 0x13 equals 0x12, that is, every slot holds its 2 bit and bit 0 is
        // clear.
        if (emitterFlush.r(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            emitterFlush.B0();
            if ((changed & 1) != 0 && !emitterFlush.h0()) {
                emitterFlush.G();
            }
            emitterFlush.a0();
            int stateFlags = dirty & 0xe;
            int callbackFlags = dirty1 & 0x70 | stateFlags;
            upe state = androidx.compose.runtime.i.j(onValueChange, emitterFlush);
            // A key counts as changed when its slot reads 4: 4 ^ 6 = 2 fails the first test, but 4
            // & 6 = 4 passes. A slot of 2 counts as unchanged, and a slot of 0 gives 6 > 4, so the
            // call on lazyItemState decides.
            int stateChanged = (callbackFlags & 0xe ^ 6) > 4 && emitterFlush.M(lazyItemState) || (callbackFlags & 6) == 4 ? 1 : 0;
            Object remembered = emitterFlush.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The g7c reads the value from a chain of two derived objects built with iti.b: one
            // over the state made from onValueChange, and one combining that with lazyItemState.
            if (stateChanged != 0 || remembered == empty) {
                f1b callbackReader = new f1b(state, 1);
                iti policy = iti.b;
                jx6 derivedCallback = androidx.compose.runtime.i.d(policy, callbackReader);
                jx6 derivedValue = androidx.compose.runtime.i.d(policy, new f7c(derivedCallback, lazyItemState));
                remembered = new g7c(derivedValue, uol.class, "value", "getValue()Ljava/lang/Object;", 0);
                emitterFlush.s(remembered);
            }
            KProperty0 valueProperty = (KProperty0) remembered;
            Object rememberedScope = emitterFlush.y();
            // The scope is created only when its slot reads as empty and has no keys, so argument
            // changes never replace it.
            if (rememberedScope == empty) {
                rememberedScope = ph7.i(EmptyCoroutineContext.INSTANCE, emitterFlush);
                emitterFlush.s(rememberedScope);
            }
            jl5 coroutineScope = (jl5) rememberedScope;
            c1a currentLocal = (c1a) emitterFlush.O(bo4.g_3);
            int shifted6 = dirty >> 6;
            int shifted12 = dirty >> 12;
            // Moves each input's slot to the position tested below. For example,
            // lazytomodifierMapper's 0x6000 slot shifted right by 6 lands at 0x180, and measure's
            // 0x180 slot shifted left by 18 lands at 0x6000000.
            int policyFlags = shifted6 & 0x1c00 | (shifted6 & 0x380 | stateFlags) | dirty << 9 & 0xe000 | shifted12 & 0x70000 | dirty1 << 18 & 0x380000
                    | dirty << 18 & 0xe000000;
            boolean keysChanged = ((policyFlags & 0xe ^ 6) > 4 && emitterFlush.M(lazyItemState) || (policyFlags & 6) == 4) | emitterFlush.M(valueProperty);
            boolean policyChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && emitterFlush.M(lazytomodifierMapper) || (policyFlags & 0x180) == 256) | keysChanged
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && emitterFlush.b(false) || (policyFlags & 0xc00) == 2048)
                    | ((policyFlags & 0xe000 ^ 0x6000) > 16384 && emitterFlush.e(1) || (policyFlags & 0x6000) == 16384)
                    | ((policyFlags & 0x70000 ^ 0x30000) > 131072 && emitterFlush.c(spacing) || (policyFlags & 0x30000) == 131072)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && emitterFlush.c(secondarySpacing) || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && emitterFlush.M(measure) || (policyFlags & 0x6000000) == 67108864)
                    | emitterFlush.M(currentLocal);
            Object rememberedPolicy = emitterFlush.y();
            // The u7c is rebuilt when any keyed input, valueProperty or currentLocal changes;
            // coroutineScope is passed in but is not a key.
            if (policyChanged || rememberedPolicy == empty) {
                u7c newPolicy = new u7c(lazyItemState, measure, valueProperty, lazytomodifierMapper, spacing, coroutineScope, currentLocal);
                emitterFlush.s(newPolicy);
                rememberedPolicy = newPolicy;
            }
            k3c layoutPolicy = (k3c) rememberedPolicy;
            // Shifting right by 12 brings the false constant's 0x30000 slot down to 0x30, so the
            // c8c depends on it and on lazyItemState.
            int infoFlags = shifted12 & 0x70 | stateFlags;
            int stateKeyChanged = (infoFlags & 0xe ^ 6) > 4 && emitterFlush.M(lazyItemState) || (infoFlags & 6) == 4 ? 1 : 0;
            int infoChanged = ((infoFlags & 0x70 ^ 0x30) > 32 && emitterFlush.b(false) || (infoFlags & 0x30) == 32 ? 1 : 0) | stateKeyChanged;
            Object rememberedInfo = emitterFlush.y();
            if (infoChanged != 0 || rememberedInfo == empty) {
                rememberedInfo = new c8c(lazyItemState);
                emitterFlush.s(rememberedInfo);
            }
            c8c lazyListScrollInfo = (c8c) rememberedInfo;
            mae gestureModifier;
            // The two branches pass distinct keys to N and both end with Z(false); with enabled
            // false, the gesture modifier is the fixed mae.a.b and no u6c is kept.
            if (enabled) {
                emitterFlush.N(-1834596342);
                int modifierKeyChanged = (stateFlags ^ 6) > 4 && emitterFlush.M(lazyItemState) || (dirty & 6) == 4 ? 1 : 0;
                Object rememberedHandler = emitterFlush.y();
                if (modifierKeyChanged != 0 || rememberedHandler == empty) {
                    rememberedHandler = new u6c(lazyItemState);
                    emitterFlush.s(rememberedHandler);
                }
                gestureModifier = e2c.a((u6c) rememberedHandler, lazyItemState.k, orientation);
                emitterFlush.Z(false);
            } else {
                emitterFlush.N(-1834291488);
                emitterFlush.Z(false);
                gestureModifier = mae.a.b;
            }
            j3c.a(valueProperty,
                    evj.b(o4c.a(modifier.b(lazyItemState.i_3).b(lazyItemState.j), valueProperty, lazyListScrollInfo, orientation, enabled).b(gestureModifier).b(lazyItemState.t.k), lazyItemState, orientation,
                    listState, enabled, iconConfig, lazyItemState.r, null), lazyItemState.m, layoutPolicy, emitterFlush, 0);
        } else {
            emitterFlush.G();
        }
        androidx.compose.runtime.f fn = emitterFlush.b0();
        if (fn != null) {
            // The j7c receives every argument plus the caller's original changed and changed1, not
            // the computed dirty words.
            fn.d = new j7c(lazyItemState, measure, modifier, lazytomodifierMapper, iconConfig, enabled, listState, spacing, secondarySpacing, onValueChange, changed, changed1);
        }
    }
}
