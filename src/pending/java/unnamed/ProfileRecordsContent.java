/*
 * A composable item lambda that renders a user's profile area. It receives a UserObject, the
 * composer and change flags, works out whether the user changed, and then either skips or emits a
 * full-width box. The box holds a column, made of g6i.a, the nkc.c tab panel and an x80.c section,
 * followed by an mai.b indicator aligned in the box. Remembered values (the j0b counter source,
 * two navigator actions, the h3i tab handler and the w1 expansion seed) are rebuilt only when
 * their keys change or the slot is empty.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfileRecordsContent implements Function3 {
    public final String $tab;
    public final List $items;
    public final uai $theme;
    public final Navigator $onSelect;
    public final Map $badgeCounts;
    public final IconSource $style;
    public final upe $expandedState;
    public final uol $navigator;
    public final jl5 $scope;
    public final upe $visibleState;
    public final uol $onOpen;
    public final upe $enabledState;

    public ProfileRecordsContent(String tab, List items, uai theme, Navigator onSelect, Map badgeCounts, IconSource style, upe expandedState, upe navigator, jl5 scope, upe visibleState, uol onOpen, upe enabledState) {
        this.$tab = tab;
        this.$items = items;
        this.$theme = theme;
        this.$onSelect = onSelect;
        this.$badgeCounts = badgeCounts;
        this.$style = style;
        this.$expandedState = expandedState;
        this.$navigator = navigator;
        this.$scope = scope;
        this.$visibleState = visibleState;
        this.$onOpen = onOpen;
        this.$enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        UserObject user = (UserObject) object;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object2;
        int flags = (Integer) object3;
        // When bits 2 and 4 are clear, the user's change status is computed with M or z, chosen by
        // bit 8, and 4 or 2 is ORed in; e.g. flags 0 with a changed user gives 4.
        int flags2 = (flags & 6) == 0
                ? flags | (((flags & 8) == 0 ? composer.M(user) : composer.z(user)) ? 4 : 2)
                : flags;
        // r receives bit 0 and whether flags2 & 0x13 differs from 18; e.g. flags2 2 gives true,
        // and a false result from r makes G skip the whole body.
        if (composer.r(flags2 & 1, (flags2 & 0x13) != 18)) {
            boolean contributor = user.isContributor();
            String tab = this.$tab;
            int badge;
            // A contributor gets a badge from ltj.i.a() unless the tab is "records";
            // non-contributors and the records tab get 0.
            if (contributor) {
                DataType records = DataType.RECORDS;
                if (!kotlin.collections.ArraysKt.contains(new String[]{"records"}, tab)) {
                    badge = ltj.i.a();
                } else {
                    badge = 0;
                }
            } else {
                badge = 0;
            }
            List items = this.$items;
            boolean itemsChanged = composer.z(items);
            Object unreadCount = composer.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // The j0b wrapper over items is rebuilt only when items change or the slot is empty,
            // so rrg.b otherwise keeps the same Function0.
            if (itemsChanged || unreadCount == empty) {
                unreadCount = new j0b(items, 1);
                composer.s(unreadCount);
            }
            jp6 details = rrg.b(badge, (Function0) unreadCount, composer, 0, 2);
            mae.a modifierCompanion = mae.a.b;
            mae modifier = i5l.d(modifierCompanion, 1.0F);
            uai theme = this.$theme;
            mae refreshModifier = dgm.b(modifier, theme);

            // Outer box node
            pkd boxPolicy = ev1.d(zp.a.a, false);
            long keyHash = composer.n();
            zzg locals = composer.p();
            mae boxModifier = tm4.c(refreshModifier, composer);
            wi0 applier = composer.l();
            // The 64-bit key hash is folded to an int by XORing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            // With no applier, dl4.b() is called and the method throws before any node is emitted.
            if (applier == null) {
                dl4.b();
                throw null;
            }
            // The node is created with F while the composer is inserting and reused with q
            // otherwise; then the policy, locals, key hash and modifier are set in that order
            // before children are emitted.
            composer.C();
            if (composer.g()) {
                composer.F(jm4.a.b_4);
            } else {
                composer.q();
            }
            cqn.c(composer, boxPolicy, jm4.a.g_3);
            cqn.c(composer, locals, jm4.a.f_3);
            cqn.a(composer, Integer.valueOf(compositeKeyHash), jm4.a.j);
            cqn.b(composer, jm4.a.k);
            cqn.c(composer, boxModifier, jm4.a.d_3);

            // Inner column node
            mae columnModifier = i5l.d(o51.b(modifierCompanion, ((ug3) composer.O(yg3.a_4)).n, cti.a), 1.0F);
            kj3 columnPolicy = ij3.a(nj0.c, zp.a.m, composer, 0);
            long columnKeyHash = composer.n();
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            zzg columnLocals = composer.p();
            mae columnMaterialized = tm4.c(columnModifier, composer);
            if (composer.l() == null) {
                dl4.b();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(jm4.a.b_4);
            } else {
                composer.q();
            }
            cqn.c(composer, columnPolicy, jm4.a.g_3);
            cqn.c(composer, columnLocals, jm4.a.f_3);
            cj.b(columnCompositeKeyHash, composer, jm4.a.j, composer, jm4.a.k);
            cqn.c(composer, columnMaterialized, jm4.a.d_3);

            upe expandedState = this.$expandedState;
            boolean expanded = q3i.c(expandedState);
            Navigator navigator = this.$onSelect;
            // Both actions are keyed only on the navigator, so they are rebuilt together when it
            // changes.
            boolean navigatorChanged = composer.M(navigator);
            Object firstAction = composer.y();
            if (navigatorChanged || firstAction == empty) {
                firstAction = new k0b(navigator, 1);
                composer.s(firstAction);
            }
            Function0 function0 = (Function0) firstAction;
            boolean navigatorChanged2 = composer.M(navigator);
            Object secondAction = composer.y();
            if (navigatorChanged2 || secondAction == empty) {
                secondAction = new u1(navigator, 3);
                composer.s(secondAction);
            }
            // flags2 << 6 & 0x380 moves the user's change bits up six places, e.g. flags2 4
            // becomes 0x100.
            g6i.a(expanded, false, user, function0, (Function0) secondAction, composer, 0x200 | flags2 << 6 & 0x380);

            Map badgeCounts = this.$badgeCounts;
            // Every entry is copied under its own key, so each tab keeps its own count.
            LinkedHashMap newBadgeCounts = new LinkedHashMap<>(ufd.a(badgeCounts.size()));
            // A fresh map, in the source's iteration order, is handed to nkc.c on each
            // composition.
            for (Map.Entry entry : (Set<Map.Entry>) badgeCounts.entrySet()) {
                newBadgeCounts.put(entry.getKey(), entry.getValue());
            }
            upe visibleState = this.$visibleState;
            boolean visible = (Boolean) visibleState.getValue();
            mae panelModifier = i5l.d(modifierCompanion, 1.0F);
            boolean changed = composer.M(expandedState);
            int userFlags = flags2 & 0xe;
            // The user counts as changed when its bits read 4, or when bit 8 is set and z reports
            // a difference; together with the other keys this decides whether h3i is rebuilt.
            boolean changed2 = changed | (userFlags == 4 || (flags2 & 8) != 0 && composer.z(user));
            uol clickHandler = this.$navigator;
            boolean changed3 = changed2 | composer.M(clickHandler) | composer.M(navigator) | composer.M(details) | composer.z(items);
            jl5 scope = this.$scope;
            boolean changed4 = changed3 | composer.z(scope) | composer.z(badgeCounts);
            Object onTabClick = composer.y();
            if (changed4 || onTabClick == empty) {
                onTabClick = new h3i(user, expandedState, navigator, clickHandler, details, items, scope, badgeCounts, visibleState);
                composer.s(onTabClick);
            }
            nkc.c(panelModifier, null, null, null, tab, newBadgeCounts, visible, this.$style, (Function1) onTabClick, composer, 6);
            // This t closes the column opened for g6i.a and the tab panel.
            composer.t();

            Object[] inputs = {Boolean.TRUE};
            // Uses the same user test as above, so the remembered w1 seed is replaced whenever the
            // user changes.
            int userChanged = userFlags != 4 && ((flags2 & 8) == 0 || !composer.z(user)) ? 0 : 1;
            Object initialValue = composer.y();
            if (userChanged != 0 || initialValue == empty) {
                initialValue = new w1(user, 1);
                composer.s(initialValue);
            }
            upe expansionState = (upe) qui.d(inputs, (Function0) initialValue, composer, 0);
            // $onOpen's value drives x80.c, whose i3i content captures the user, navigator, both
            // expansion states and the click handler.
            x80.c((Boolean) this.$onOpen.getValue(), null, hn7.f(null, 3), hn7.g(null, 3), null,
                    mx3.d(2000414311, new i3i(user, navigator, expansionState, expandedState, clickHandler), composer), composer, 200064, 18);
            zi1 alignment = zp.a.b;
            mae indicatorModifier = lv1.a_4.e(modifierCompanion, alignment);
            mai.b((Boolean) this.$enabledState.getValue(), theme, indicatorModifier, 0L, ((ug3) composer.O(yg3.a_4)).a, true, composer, 196672);
            // This t closes the outer box, so the mai.b indicator is a child of the box, aligned
            // with zp.a.b rather than placed in the column.
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
