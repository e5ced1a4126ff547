/*
 * Composable functions for choosing an item from a list, with Country-typed variants.
 * ShowPickerScreen and CountryDropdown keep an expanded flag in remembered state and hand content
 * lambdas built by mx3.d to other composables. SearchableCountryList and CountryListWithSearch
 * keep a query string, filter items by label and pass the matches to ky8.a. StyledLabel and
 * StyledTwoLineLabel pick a colour value from enabled and selected. Each function opens a restart
 * group, folds parameter comparisons into a dirty mask, skips or runs the body, then registers a
 * lambda that reruns it with the same arguments.
 */
package unnamed;

import com.jalrilia.common.Country;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class CountryPickerComposables {

	public static final void ShowPickerScreen(mae modifier, inb host, boolean enabled, com.jalrilia.r resource,
			Object selected, boolean searchable, Function2 onSelect, Function1 labelOf, Function1 onConfirm,
			Function6 itemContent, Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
		androidx.compose.runtime.Composer comp = composer.startRestartGroup(-1438683664);
		// Each parameter owns a three-bit slot above bit 0; the slot's lowest bit marks unchanged
		// and the next marks different, so host equal gives 16 and host changed gives 32. These
		// comparisons run whatever changed says, and 0x6000 and 0x6000000 fill slots that are
		// never compared.
		int dirty = changed | (comp.changed(host) ? 32 : 16) | (comp.changed(enabled) ? 256 : 128)
				| (comp.changed(2132019895) ? 2048 : 1024) | 0x6000
				| (comp.changed(resource) ? 131072 : 65536) | (comp.changed(selected) ? 1048576 : 524288) | 0x6000000
				| (comp.changedInstance(onSelect) ? 536870912 : 268435456);
		// A second mask: onDismiss sits in slot 3 (2048 changed, 1024 equal) and 0x1b6 fills slots
		// 0 to 2 with fixed bits.
		int dirty1 = (comp.changedInstance(onDismiss) ? 2048 : 1024) | 0x1b6;
		Function6 content;
		// The body runs when bit 0 is set or any checked slot lacks its unchanged bit; otherwise
		// skipToGroupEnd keeps the previous output.
		if (comp.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
			lx3 defaultItemContent = mx3.d(-398584567, new mvb(labelOf), comp);
			// Remembered values are read back by call position, so every rememberedValue call in
			// this body must happen in the same order on each run; expanded starts as false once
			// and then persists.
			Object expandedValue = comp.rememberedValue();
			Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
			if (expandedValue == empty) {
				expandedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
				comp.updateRememberedValue(expandedValue);
			}
			upe expanded = (upe) expandedValue;
			// nvb captures onDismiss and the expanded state, so it is rebuilt when onDismiss's
			// slot reads different (2048).
			boolean dismissChanged = (dirty1 & 0x1c00) == 2048;
			Object dismissHandler = comp.rememberedValue();
			if (dismissChanged || dismissHandler == empty) {
				dismissHandler = new nvb(0, expanded, onDismiss);
				comp.updateRememberedValue(dismissHandler);
			}
			// dirty & 0x380 keeps enabled's slot in position 2, where enabled sits among x93.a's
			// arguments.
			x93.a(null, false, enabled, (Function0) dismissHandler,
					mx3.d(790179229, new ovb(selected, labelOf, modifier, enabled, expanded), comp), comp,
					dirty & 0x380 | 0x6000, 3);
			x80.c((Boolean) expanded.getValue(), null, null, null, null,
					mx3.d(-433796584, new pvb(resource, expanded, host), comp), comp, 196608, 30);
			// dirty >> 15 & 0xe moves resource's slot down to slot 0: resource changed sets
			// 131072, which becomes 4, marked different for k; 0x1b0 fixes slots 1 and 2.
			com.jalrilia.r.b.a.k(resource,
					mx3.d(552305091, new qvb(expanded, selected, searchable, onSelect, labelOf, defaultItemContent,
							dirty, onConfirm), comp),
					comp, dirty >> 15 & 0xe | 0x1b0);
			// When the body ran, the rerun lambda gets the default item content built above; when
			// skipped, it gets the itemContent argument.
			content = defaultItemContent;
		} else {
			comp.skipToGroupEnd();
			content = itemContent;
		}
		// If a scope comes back, rvb is stored so a later recomposition calls this function again
		// with these arguments and the original changed.
		androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new rvb(modifier, host, enabled, resource, selected, searchable, onSelect, labelOf, onConfirm,
					content, onDismiss, changed));
		}
	}

	/**
	 * Shows a searchable ky8.a list, a tz.a call with bwb content while visible is true, or
	 * nothing, each in its own replace group.
	 */
	public static final void SearchableCountryList(upe visible, List items, Object selected, boolean searchable,
			Function2 onSelect, Function1 labelOf, Function6 itemContent, androidx.compose.runtime.Composer composer,
			int changed) {
		androidx.compose.runtime.Composer comp = composer.startRestartGroup(706683836);
		int dirty;
		// A slot is compared only when the caller left it zero; a nonzero slot already says
		// changed or unchanged and is copied over as is.
		if ((changed & 6) == 0) {
			dirty = (comp.changed(visible) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= comp.changed(null) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			// Bit 0x200 is the items slot's stability bit: when set, changedInstance compares by
			// identity instead of changed comparing by equality.
			dirty |= ((changed & 0x200) == 0 ? comp.changed(items) : comp.changedInstance(items)) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= ((changed & 0x1000) == 0 ? comp.changed(selected) : comp.changedInstance(selected)) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= comp.changed(searchable) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= comp.changedInstance(onSelect) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= comp.changedInstance(labelOf) ? 1048576 : 524288;
		}
		if ((0xc00000 & changed) == 0) {
			dirty |= comp.changedInstance(itemContent) ? 8388608 : 4194304;
		}
		// Mask 0x492493 covers bit 0 and the unchanged bits of slots 0 to 7; all eight unchanged
		// give 4793490.
		if (comp.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
			Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
			if (searchable) {
				// Distinct group keys keep each branch's remembered slots apart, so switching
				// searchable or visible discards the other branch's state instead of reading it
				// out of order.
				comp.startReplaceGroup(-1110867313);
				Object queryValue = comp.rememberedValue();
				if (queryValue == empty) {
					queryValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
					comp.updateRememberedValue(queryValue);
				}
				upe query = (upe) queryValue;
				// The matches are recomputed when the query text or the items list changes.
				boolean queryChanged = comp.changed((String) query.getValue()) | comp.changed(items);
				Object filteredValue = comp.rememberedValue();
				if (queryChanged || filteredValue == empty) {
					// Keep only the items whose label contains the query, ignoring case
					ArrayList matches = new ArrayList<>();
					for (Object item : items) {
						if (dul.w((CharSequence) labelOf.invoke(item), (String) query.getValue(), true)) {
							matches.add(item);
						}
					}
					// Each recomputation wraps the match list in a new state object that replaces
					// the remembered one.
					filteredValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(matches, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
					comp.updateRememberedValue(filteredValue);
				}
				List filtered = (List) ((upe) filteredValue).getValue();
				int visibleBits = dirty & 0xe;
				// xvb captures onSelect, visible and query, so it is rebuilt when onSelect's slot
				// reads different (131072) or visible's does (4).
				boolean selectChanged = (0x70000 & dirty) == 131072 | visibleBits == 4;
				Object selectHandler = comp.rememberedValue();
				if (selectChanged || selectHandler == empty) {
					selectHandler = new xvb(onSelect, visible, query);
					comp.updateRememberedValue(selectHandler);
				}
				Function2 onItemSelected = (Function2) selectHandler;
				boolean expanded = (Boolean) visible.getValue();
				boolean visibleChanged = visibleBits == 4;
				Object dismissHandler = comp.rememberedValue();
				if (visibleChanged || dismissHandler == empty) {
					dismissHandler = new yvb(visible, query);
					comp.updateRememberedValue(dismissHandler);
				}
				Function0 onDismiss = (Function0) dismissHandler;
				// zvb captures only query, which lives as long as this group, so it is created
				// once.
				Object queryHandler = comp.rememberedValue();
				if (queryHandler == empty) {
					queryHandler = new zvb(0, query);
					comp.updateRememberedValue(queryHandler);
				}
				// dirty >> 6 & 0x70 moves selected from slot 3 to slot 1 and dirty >> 12 & 0x380
				// moves labelOf from slot 6 to slot 2, matching ky8.a's argument positions; (dirty
				// >> 9 & 8) << 3 carries selected's stability bit 0x1000 to 0x40.
				ky8.a(filtered, selected, labelOf, onItemSelected, null, expanded, onDismiss, (Function1) queryHandler,
						comp, dirty >> 12 & 0x380 | ((dirty >> 9 & 8) << 3 | 0x6000000 | dirty >> 6 & 0x70), 80);
				comp.endReplaceGroup();
			} else if ((Boolean) visible.getValue()) {
				comp.startReplaceGroup(-1110017324);
				boolean visibleChanged = (dirty & 0xe) == 4;
				Object dismissHandler = comp.rememberedValue();
				if (visibleChanged || dismissHandler == empty) {
					dismissHandler = new awb(visible, 0);
					comp.updateRememberedValue(dismissHandler);
				}
				tz.a((Function0) dismissHandler, null,
						mx3.d(-1966406335, new bwb(dirty, visible, selected, items, onSelect, itemContent), comp), comp,
						384, 2);
				comp.endReplaceGroup();
			} else {
				// An empty group under its own key still holds this position, so a later switch to
				// another branch replaces it.
				comp.startReplaceGroup(-1108031898);
				comp.endReplaceGroup();
			}
		} else {
			comp.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new cwb(visible, items, selected, searchable, onSelect, labelOf, itemContent, changed));
		}
	}

	/**
	 * Same search flow as the searchable branch above, but for Country items, with item content
	 * built from owb(labelOf) and no replace groups.
	 */
	public static final void CountryListWithSearch(upe visible, List items, Country country, Function2 onSelect,
			Function1 labelOf, androidx.compose.runtime.Composer composer, int changed) {
		androidx.compose.runtime.Composer comp = composer.startRestartGroup(-9367131);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (comp.changed(visible) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= ((changed & 0x40) == 0 ? comp.changed(items) : comp.changedInstance(items)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= comp.changed(null) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= ((changed & 0x1000) == 0 ? comp.changed(country) : comp.changedInstance(country)) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= comp.changedInstance(onSelect) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= comp.changedInstance(labelOf) ? 131072 : 65536;
		}
		if (comp.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			Object queryValue = comp.rememberedValue();
			Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
			if (queryValue == empty) {
				queryValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
				comp.updateRememberedValue(queryValue);
			}
			upe query = (upe) queryValue;
			boolean queryChanged = comp.changed((String) query.getValue()) | comp.changed(items);
			Object filteredValue = comp.rememberedValue();
			// The filter reruns on a query change, an items change, or on first use.
			if (queryChanged || filteredValue == empty) {
				// Keep only the countries whose label contains the query, ignoring case
				ArrayList matches = new ArrayList<>();
				Iterator iterator = items.iterator();
				while (iterator.hasNext()) {
					Object item = iterator.next();
					if (dul.w((CharSequence) labelOf.invoke((Country) item), (String) query.getValue(), true)) {
						matches.add(item);
					}
				}
				filteredValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(matches, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
				comp.updateRememberedValue(filteredValue);
			}
			List filtered = (List) ((upe) filteredValue).getValue();
			boolean expanded = (Boolean) visible.getValue();
			int visibleBits = dirty & 0xe;
			// Here onSelect sits in slot 4, so 16384 marks it different.
			boolean selectChanged = (0xe000 & dirty) == 16384 | visibleBits == 4;
			Object selectHandler = comp.rememberedValue();
			if (selectChanged || selectHandler == empty) {
				selectHandler = new lwb(onSelect, visible, query);
				comp.updateRememberedValue(selectHandler);
			}
			Function2 onItemSelected = (Function2) selectHandler;
			lx3 itemContent = mx3.d(670341688, new owb(labelOf), comp);
			boolean visibleChanged = visibleBits == 4;
			Object dismissHandler = comp.rememberedValue();
			if (visibleChanged || dismissHandler == empty) {
				dismissHandler = new pwb(0, visible, query);
				comp.updateRememberedValue(dismissHandler);
			}
			Function0 onDismiss = (Function0) dismissHandler;
			Object queryHandler = comp.rememberedValue();
			if (queryHandler == empty) {
				queryHandler = new qwb(0, query);
				comp.updateRememberedValue(queryHandler);
			}
			// dirty >> 6 & 0x70 moves country from slot 3 to slot 1 and dirty >> 9 & 0x380 moves
			// labelOf from slot 5 to slot 2, matching ky8.a's second and third arguments.
			ky8.a(filtered, country, labelOf, onItemSelected, itemContent, expanded, onDismiss,
					(Function1) queryHandler, comp,
					dirty << 12 & 0x380000 | (dirty >> 6 & 0x70 | 0x6006040 | dirty >> 9 & 0x380), 0);
		} else {
			comp.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new rwb(visible, items, country, onSelect, labelOf, changed));
		}
	}

	/**
	 * Picks a colour from theme values read through comp.consume and passes it with a uvb content
	 * lambda to wn4.a; four slots are tracked.
	 */
	public static final void StyledLabel(String text, boolean selected, boolean enabled, Function0<Unit> onClick,
			androidx.compose.runtime.Composer composer, int changed) {
		androidx.compose.runtime.Composer comp = composer.startRestartGroup(-1137598635);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (comp.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= comp.changed(selected) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= comp.changed(enabled) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= comp.changedInstance(onClick) ? 2048 : 1024;
		}
		// All four unchanged gives 2 + 16 + 128 + 1024 = 1170, which matches only if bit 0 is also
		// clear.
		if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
			long color;
			// enabled is tested first, so a disabled label takes field q passed through eg3.c with
			// 14 and 0.38F even when selected; each branch has its own group key.
			if (!enabled) {
				comp.startReplaceGroup(1984378240);
				color = eg3.c(((ug3) comp.consume(yg3.a_4)).q, 14, 0.38F);
				comp.endReplaceGroup();
			} else if (selected) {
				comp.startReplaceGroup(1984381084);
				color = ((ug3) comp.consume(yg3.a_4)).a;
				comp.endReplaceGroup();
			} else {
				comp.startReplaceGroup(1984382686);
				color = ((ug3) comp.consume(yg3.a_4)).q;
				comp.endReplaceGroup();
			}
			wn4.a(u4m.a(color, rv4.a_4), mx3.d(-1839799275, new uvb(enabled, onClick, text), comp), comp, 56);
		} else {
			comp.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ewb(text, selected, enabled, onClick, changed));
		}
	}

	public static final void StyledTwoLineLabel(String text, String secondaryText, String tertiaryText,
			boolean selected, boolean enabled, Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
		androidx.compose.runtime.Composer comp = composer.startRestartGroup(713559414);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (comp.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= comp.changed(secondaryText) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= comp.changed(tertiaryText) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= comp.changed(selected) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= comp.changed(enabled) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= comp.changedInstance(onClick) ? 131072 : 65536;
		}
		// Six unchanged slots give 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
		if (comp.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			long color;
			if (!enabled) {
				comp.startReplaceGroup(-1464161503);
				color = eg3.c(((ug3) comp.consume(yg3.a_4)).q, 14, 0.38F);
				comp.endReplaceGroup();
			} else if (selected) {
				comp.startReplaceGroup(-1464158659);
				color = ((ug3) comp.consume(yg3.a_4)).a;
				comp.endReplaceGroup();
			} else {
				comp.startReplaceGroup(-1464157057);
				color = ((ug3) comp.consume(yg3.a_4)).q;
				comp.endReplaceGroup();
			}
			wn4.a(u4m.a(color, rv4.a_4),
					mx3.d(-939667274, new swb(enabled, onClick, secondaryText, tertiaryText, text), comp), comp, 56);
		} else {
			comp.skipToGroupEnd();
		}
		androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new kvb(text, secondaryText, tertiaryText, selected, enabled, onClick, changed));
		}
	}

	/**
	 * Keeps a local selected state seeded from country plus an expanded flag; labelOf is never
	 * compared, and bit 0x10 of defaults means highlighted takes its default.
	 */
	public static final void CountryDropdown(com.jalrilia.r<? extends List<Country>> resource, Country country,
			Function2<? super Integer, ? super Country, Unit> onSelect, Function1<? super Country, String> labelOf,
			boolean highlighted, androidx.compose.runtime.Composer composer, int changed, int defaults) {
		androidx.compose.runtime.Composer comp = composer.startRestartGroup(816015354);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? comp.changed(resource) : comp.changedInstance(resource)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= ((changed & 0x40) == 0 ? comp.changed(country) : comp.changedInstance(country)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= comp.changedInstance(onSelect) ? 256 : 128;
		}
		// 0xc00 fixes labelOf's slot 3; with highlighted defaulted, 0x6c00 also fixes slot 4, so
		// highlighted is not compared.
		int dirtyAll = dirty | 0xc00;
		int highlightedDefault = defaults & 0x10;
		if (highlightedDefault != 0) {
			dirtyAll = dirty | 0x6c00;
		} else if ((changed & 0x6000) == 0) {
			dirtyAll |= comp.changed(highlighted) ? 16384 : 8192;
		}
		Function1 label;
		// Example: resource, country, onSelect and highlighted unchanged give 2 + 16 + 128 + 3072
		// + 8192 = 11410, and masking with 0x2493 leaves 9362, so the body may skip.
		if (comp.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
			Object labelValue = comp.rememberedValue();
			Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
			if (labelValue == empty) {
				labelValue = new x88(1);
				comp.updateRememberedValue(labelValue);
			}
			Function1 defaultLabel = (Function1) labelValue;
			// The default is applied only here, so the rerun lambda gets false when the body ran
			// and the passed value when it was skipped.
			if (highlightedDefault != 0) {
				highlighted = false;
			}
			Object[] inputs = new Object[0];
			Object expandedInit = comp.rememberedValue();
			if (expandedInit == empty) {
				expandedInit = new ru3(2);
				comp.updateRememberedValue(expandedInit);
			}
			upe expanded = (upe) qui.d(inputs, (Function0) expandedInit, comp, 48);
			// The local selection resets to country when country's slot reads different (32), or,
			// with stability bit 0x40 set, when comp.changed reports a change; otherwise the
			// remembered state is kept.
			boolean countryChanged = (dirtyAll & 0x70) == 32 || ((dirtyAll & 0x40) != 0 && comp.changed(country));
			Object selectedValue = comp.rememberedValue();
			if (countryChanged || selectedValue == empty) {
				selectedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(country, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
				comp.updateRememberedValue(selectedValue);
			}
			upe selected = (upe) selectedValue;
			String placeholder = sd1.e(comp, 2132017998);
			boolean placeholderChanged = comp.changed(placeholder);
			Object formatterValue = comp.rememberedValue();
			// jwb captures the resolved string, so it is rebuilt whenever sd1.e yields a different
			// string for this id.
			if (placeholderChanged || formatterValue == empty) {
				formatterValue = new jwb(placeholder);
				comp.updateRememberedValue(formatterValue);
			}
			Function1 formatter = (Function1) formatterValue;
			oh0 fieldState = new oh0(formatter, false);
			Country value = (Country) selected.getValue();
			boolean isExpanded = (Boolean) expanded.getValue();
			boolean expandedChanged = comp.changed(expanded);
			Object toggleHandler = comp.rememberedValue();
			if (expandedChanged || toggleHandler == empty) {
				toggleHandler = new kwb(0, expanded);
				comp.updateRememberedValue(toggleHandler);
			}
			// dirtyAll >> 3 & 0x1c00 moves highlighted from slot 4 to slot 3, its position among
			// n69.a's arguments; 0x40 is slot 1's stability bit.
			n69.a(fieldState, value, isExpanded, highlighted, (Function0) toggleHandler, comp,
					0x40 | dirtyAll >> 3 & 0x1c00);
			resource.k(resource, mx3.d(2006253732, new mwb(expanded, country, onSelect, selected, defaultLabel), comp),
					comp, 48);
			label = defaultLabel;
			resource.h(resource, d74.b, comp, 48);
			resource.e(resource, d74.c, comp, 48);
			resource.d(resource, d74.d, comp, 384);
		} else {
			comp.skipToGroupEnd();
			// When skipped, the rerun lambda gets the caller's labelOf instead of the default
			// label.
			label = labelOf;
		}
		androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new nwb(resource, country, onSelect, label, highlighted, changed, defaults));
		}
	}
}
