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
			Function6 itemContent, Function0 onDismiss, androidx.compose.runtime.a composer, int changed) {
		androidx.compose.runtime.c comp = composer.j(-1438683664);
		// Slots 0x6000 and 0x6000000 are always set with both bits on and are never compared, so
		// modifier and labelOf changes do not force the body here.
		int dirty = changed | (comp.M(host) ? 32 : 16) | (comp.b(enabled) ? 256 : 128)
				| (comp.e(2132019895) ? 2048 : 1024) | 0x6000
				| (comp.M(resource) ? 131072 : 65536) | (comp.M(selected) ? 1048576 : 524288) | 0x6000000
				| (comp.z(onSelect) ? 536870912 : 268435456);
		// This second word tracks only onDismiss; the 0x1b6 bits are always preset.
		int dirty1 = (comp.z(onDismiss) ? 2048 : 1024) | 0x1b6;
		Function6 content;
		// The body is skipped only when every masked pair reports unchanged: 306783378 is
		// 0x12492492, the mask without its lowest bit.
		if (comp.r(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170)) {
			// When the body runs, the itemContent argument is ignored, and this labelOf-based
			// content replaces it, also in the restart lambda.
			lx3 defaultItemContent = mx3.d(-398584567, new mvb(labelOf), comp);
			Object expandedValue = comp.y();
			Object empty = androidx.compose.runtime.a.a_2.a;
			// The expanded flag is created once as false and then kept across recompositions.
			if (expandedValue == empty) {
				expandedValue = androidx.compose.runtime.i.g(Boolean.FALSE);
				comp.s(expandedValue);
			}
			upe expanded = (upe) expandedValue;
			boolean dismissChanged = (dirty1 & 0x1c00) == 2048;
			Object dismissHandler = comp.y();
			// The wrapper is rebuilt only when the onDismiss pair reads 2048 (changed) or nothing
			// is stored yet.
			if (dismissChanged || dismissHandler == empty) {
				dismissHandler = new nvb(0, expanded, onDismiss);
				comp.s(dismissHandler);
			}
			x93.a(null, false, enabled, (Function0) dismissHandler,
					mx3.d(790179229, new ovb(selected, labelOf, modifier, enabled, expanded), comp), comp,
					dirty & 0x380 | 0x6000, 3);
			x80.c((Boolean) expanded.getValue(), null, null, null, null,
					mx3.d(-433796584, new pvb(resource, expanded, host), comp), comp, 196608, 30);
			com.jalrilia.r.b.a.k(resource,
					mx3.d(552305091, new qvb(expanded, selected, searchable, onSelect, labelOf, defaultItemContent,
							dirty, onConfirm), comp),
					comp, dirty >> 15 & 0xe | 0x1b0);
			content = defaultItemContent;
		} else {
			comp.G();
			content = itemContent;
		}
		androidx.compose.runtime.f scope = comp.b0();
		if (scope != null) {
			// The restart lambda gets the caller's original changed bits, not the computed ones,
			// so comparisons run again on restart.
			scope.d = new rvb(modifier, host, enabled, resource, selected, searchable, onSelect, labelOf, onConfirm,
					content, onDismiss, changed);
		}
	}

	public static final void SearchableCountryList(upe visible, List items, Object selected, boolean searchable,
			Function2 onSelect, Function1 labelOf, Function6 itemContent, androidx.compose.runtime.a composer,
			int changed) {
		androidx.compose.runtime.c comp = composer.j(706683836);
		int dirty;
		// A pair the caller has already decided is taken as given, and only an undecided one is
		// compared here.
		if ((changed & 6) == 0) {
			dirty = (comp.M(visible) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			// This slot has no matching parameter; null is compared to keep the pair layout in
			// step.
			dirty |= comp.M(null) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			// Bit 0x200 picks comp.z instead of comp.M to compare items; bit 0x1000 does the same
			// for selected.
			dirty |= ((changed & 0x200) == 0 ? comp.M(items) : comp.z(items)) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= ((changed & 0x1000) == 0 ? comp.M(selected) : comp.z(selected)) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= comp.b(searchable) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= comp.z(onSelect) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= comp.z(labelOf) ? 1048576 : 524288;
		}
		if ((0xc00000 & changed) == 0) {
			dirty |= comp.z(itemContent) ? 8388608 : 4194304;
		}
		// 4793490 is 0x492492, meaning every tracked pair reports unchanged.
		if (comp.r(dirty & 1, (0x492493 & dirty) != 4793490)) {
			Object empty = androidx.compose.runtime.a.a_2.a;
			if (searchable) {
				comp.N(-1110867313);
				Object queryValue = comp.y();
				if (queryValue == empty) {
					queryValue = androidx.compose.runtime.i.g("");
					comp.s(queryValue);
				}
				upe query = (upe) queryValue;
				// The matches are recomputed only when the query text changes; a new items list
				// with the same query keeps the old matches.
				boolean queryChanged = comp.M((String) query.getValue());
				Object filteredValue = comp.y();
				if (queryChanged || filteredValue == empty) {
					// Keep only the items whose label contains the query, ignoring case
					ArrayList matches = new ArrayList<>();
					for (Object item : items) {
						if (dul.w((CharSequence) labelOf.invoke(item), (String) query.getValue(), true)) {
							matches.add(item);
						}
					}
					filteredValue = androidx.compose.runtime.i.g(matches);
					comp.s(filteredValue);
				}
				List filtered = (List) ((upe) filteredValue).getValue();
				int visibleBits = dirty & 0xe;
				// The non-short-circuit | evaluates both tests; the handler is rebuilt if either
				// onSelect or visible changed.
				boolean selectChanged = (0x70000 & dirty) == 131072 | visibleBits == 4;
				Object selectHandler = comp.y();
				if (selectChanged || selectHandler == empty) {
					selectHandler = new xvb(onSelect, visible, query);
					comp.s(selectHandler);
				}
				Function2 onItemSelected = (Function2) selectHandler;
				boolean expanded = (Boolean) visible.getValue();
				boolean visibleChanged = visibleBits == 4;
				Object dismissHandler = comp.y();
				if (visibleChanged || dismissHandler == empty) {
					dismissHandler = new yvb(visible, query);
					comp.s(dismissHandler);
				}
				Function0 onDismiss = (Function0) dismissHandler;
				Object queryHandler = comp.y();
				// This handler captures only query, so it is created once and never rebuilt.
				if (queryHandler == empty) {
					queryHandler = new zvb(0, query);
					comp.s(queryHandler);
				}
				// The flag bits are shifted so that each forwarded argument's pair lands at the
				// slot ky8.a expects.
				ky8.a(filtered, selected, labelOf, onItemSelected, null, expanded, onDismiss, (Function1) queryHandler,
						comp, dirty >> 12 & 0x380 | ((dirty >> 9 & 8) << 3 | 0x6000000 | dirty >> 6 & 0x70), 80);
				comp.Z(false);
			} else if ((Boolean) visible.getValue()) {
				comp.N(-1110017324);
				boolean visibleChanged = (dirty & 0xe) == 4;
				Object dismissHandler = comp.y();
				if (visibleChanged || dismissHandler == empty) {
					dismissHandler = new awb(visible, 0);
					comp.s(dismissHandler);
				}
				tz.a((Function0) dismissHandler, null,
						mx3.d(-1966406335, new bwb(dirty, visible, selected, items, onSelect, itemContent), comp), comp,
						384, 2);
				comp.Z(false);
			} else {
				// An empty group is still opened and closed, so each branch keeps its own keyed
				// group.
				comp.N(-1108031898);
				comp.Z(false);
			}
		} else {
			comp.G();
		}
		androidx.compose.runtime.f scope = comp.b0();
		if (scope != null) {
			scope.d = new cwb(visible, items, selected, searchable, onSelect, labelOf, itemContent, changed);
		}
	}

	public static final void CountryListWithSearch(upe visible, List items, Country country, Function2 onSelect,
			Function1 labelOf, androidx.compose.runtime.a composer, int changed) {
		androidx.compose.runtime.c comp = composer.j(-9367131);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (comp.M(visible) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= ((changed & 0x40) == 0 ? comp.M(items) : comp.z(items)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= comp.M(null) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= ((changed & 0x1000) == 0 ? comp.M(country) : comp.z(country)) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= comp.z(onSelect) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= comp.z(labelOf) ? 131072 : 65536;
		}
		// 74898 is 0x12492, the unchanged pattern for the six tracked pairs.
		if (comp.r(dirty & 1, (0x12493 & dirty) != 74898)) {
			Object queryValue = comp.y();
			Object empty = androidx.compose.runtime.a.a_2.a;
			if (queryValue == empty) {
				queryValue = androidx.compose.runtime.i.g("");
				comp.s(queryValue);
			}
			upe query = (upe) queryValue;
			boolean queryChanged = comp.M((String) query.getValue());
			Object filteredValue = comp.y();
			// The filter reruns only on a query change or on first use; changes to items alone do
			// not refilter.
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
				filteredValue = androidx.compose.runtime.i.g(matches);
				comp.s(filteredValue);
			}
			List filtered = (List) ((upe) filteredValue).getValue();
			boolean expanded = (Boolean) visible.getValue();
			int visibleBits = dirty & 0xe;
			// 16384 in the 0xe000 field means onSelect changed.
			boolean selectChanged = (0xe000 & dirty) == 16384 | visibleBits == 4;
			Object selectHandler = comp.y();
			if (selectChanged || selectHandler == empty) {
				selectHandler = new lwb(onSelect, visible, query);
				comp.s(selectHandler);
			}
			Function2 onItemSelected = (Function2) selectHandler;
			// This item content is rebuilt from labelOf on every run of the body.
			lx3 itemContent = mx3.d(670341688, new owb(labelOf), comp);
			boolean visibleChanged = visibleBits == 4;
			Object dismissHandler = comp.y();
			if (visibleChanged || dismissHandler == empty) {
				dismissHandler = new pwb(0, visible, query);
				comp.s(dismissHandler);
			}
			Function0 onDismiss = (Function0) dismissHandler;
			Object queryHandler = comp.y();
			if (queryHandler == empty) {
				queryHandler = new qwb(0, query);
				comp.s(queryHandler);
			}
			ky8.a(filtered, country, labelOf, onItemSelected, itemContent, expanded, onDismiss,
					(Function1) queryHandler, comp,
					dirty << 12 & 0x380000 | (dirty >> 6 & 0x70 | 0x6006040 | dirty >> 9 & 0x380), 0);
		} else {
			comp.G();
		}
		androidx.compose.runtime.f scope = comp.b0();
		if (scope != null) {
			scope.d = new rwb(visible, items, country, onSelect, labelOf, changed);
		}
	}

	public static final void StyledLabel(String text, boolean selected, boolean enabled, Function0<Unit> onClick,
			androidx.compose.runtime.a composer, int changed) {
		androidx.compose.runtime.c comp = composer.j(-1137598635);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (comp.M(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= comp.b(selected) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= comp.b(enabled) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= comp.z(onClick) ? 2048 : 1024;
		}
		if (comp.r(dirty & 1, (dirty & 0x493) != 1170)) {
			long color;
			// The disabled check comes first, so a disabled label uses the dimmed color even when
			// it is selected.
			if (!enabled) {
				comp.N(1984378240);
				// The q color at alpha 0.38 marks the disabled state.
				color = eg3.c(((ug3) comp.O(yg3.a_4)).q, 14, 0.38F);
				comp.Z(false);
			} else if (selected) {
				comp.N(1984381084);
				color = ((ug3) comp.O(yg3.a_4)).a;
				comp.Z(false);
			} else {
				comp.N(1984382686);
				color = ((ug3) comp.O(yg3.a_4)).q;
				comp.Z(false);
			}
			wn4.a(u4m.a(color, rv4.a_4), mx3.d(-1839799275, new uvb(enabled, onClick, text), comp), comp, 56);
		} else {
			comp.G();
		}
		androidx.compose.runtime.f scope = comp.b0();
		if (scope != null) {
			scope.d = new ewb(text, selected, enabled, onClick, changed);
		}
	}

	public static final void StyledTwoLineLabel(String text, String secondaryText, String tertiaryText,
			boolean selected, boolean enabled, Function0 onClick, androidx.compose.runtime.a composer, int changed) {
		androidx.compose.runtime.c comp = composer.j(713559414);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (comp.M(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= comp.M(secondaryText) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= comp.M(tertiaryText) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= comp.b(selected) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= comp.b(enabled) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= comp.z(onClick) ? 131072 : 65536;
		}
		// 74898 is 0x12492, so the body is skipped only when all six pairs are unchanged.
		if (comp.r(dirty & 1, (0x12493 & dirty) != 74898)) {
			long color;
			// Same color precedence as StyledLabel: disabled, then selected, then the default.
			if (!enabled) {
				comp.N(-1464161503);
				color = eg3.c(((ug3) comp.O(yg3.a_4)).q, 14, 0.38F);
				comp.Z(false);
			} else if (selected) {
				comp.N(-1464158659);
				color = ((ug3) comp.O(yg3.a_4)).a;
				comp.Z(false);
			} else {
				comp.N(-1464157057);
				color = ((ug3) comp.O(yg3.a_4)).q;
				comp.Z(false);
			}
			wn4.a(u4m.a(color, rv4.a_4),
					mx3.d(-939667274, new swb(enabled, onClick, secondaryText, tertiaryText, text), comp), comp, 56);
		} else {
			comp.G();
		}
		androidx.compose.runtime.f scope = comp.b0();
		if (scope != null) {
			scope.d = new kvb(text, secondaryText, tertiaryText, selected, enabled, onClick, changed);
		}
	}

	public static final void CountryDropdown(com.jalrilia.r<? extends List<Country>> resource, Country country,
			Function2<? super Integer, ? super Country, Unit> onSelect, Function1<? super Country, String> labelOf,
			boolean highlighted, androidx.compose.runtime.a composer, int changed, int defaults) {
		androidx.compose.runtime.c comp = composer.j(816015354);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? comp.M(resource) : comp.z(resource)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= ((changed & 0x40) == 0 ? comp.M(country) : comp.z(country)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= comp.z(onSelect) ? 256 : 128;
		}
		// The labelOf slot is forced to 0xc00 without any comparison, because the body replaces
		// labelOf with a default anyway.
		int dirtyAll = dirty | 0xc00;
		// Bit 0x10 of defaults means highlighted was omitted; its slot is then forced, and the
		// value becomes false below.
		int highlightedDefault = defaults & 0x10;
		if (highlightedDefault != 0) {
			dirtyAll = dirty | 0x6c00;
		} else if ((changed & 0x6000) == 0) {
			dirtyAll |= comp.b(highlighted) ? 16384 : 8192;
		}
		Function1 label;
		// 9362 is 0x2492, the unchanged pattern for the five pairs.
		if (comp.r(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
			Object labelValue = comp.y();
			Object empty = androidx.compose.runtime.a.a_2.a;
			if (labelValue == empty) {
				// This default label is created once, and the passed labelOf is only forwarded to
				// the restart lambda when the body is skipped.
				labelValue = new x88(1);
				comp.s(labelValue);
			}
			Function1 defaultLabel = (Function1) labelValue;
			if (highlightedDefault != 0) {
				highlighted = false;
			}
			Object[] inputs = new Object[0];
			Object expandedInit = comp.y();
			if (expandedInit == empty) {
				expandedInit = new ru3(2);
				comp.s(expandedInit);
			}
			upe expanded = (upe) qui.d(inputs, (Function0) expandedInit, comp, 48);
			// A changed country argument resets the selection to it; otherwise the stored
			// selection is kept between runs.
			boolean countryChanged = (dirtyAll & 0x70) == 32 || ((dirtyAll & 0x40) != 0 && comp.M(country));
			Object selectedValue = comp.y();
			if (countryChanged || selectedValue == empty) {
				selectedValue = androidx.compose.runtime.i.g(country);
				comp.s(selectedValue);
			}
			upe selected = (upe) selectedValue;
			String placeholder = sd1.e(comp, 2132017998);
			boolean placeholderChanged = comp.M(placeholder);
			Object formatterValue = comp.y();
			if (placeholderChanged || formatterValue == empty) {
				// The formatter is rebuilt only when the placeholder string changes.
				formatterValue = new jwb(placeholder);
				comp.s(formatterValue);
			}
			Function1 formatter = (Function1) formatterValue;
			// A new oh0 is built on every run, but it wraps the remembered formatter.
			oh0 fieldState = new oh0(formatter, false);
			Country value = (Country) selected.getValue();
			boolean isExpanded = (Boolean) expanded.getValue();
			boolean expandedChanged = comp.M(expanded);
			Object toggleHandler = comp.y();
			if (expandedChanged || toggleHandler == empty) {
				toggleHandler = new kwb(0, expanded);
				comp.s(toggleHandler);
			}
			n69.a(fieldState, value, isExpanded, highlighted, (Function0) toggleHandler, comp,
					0x40 | dirtyAll >> 3 & 0x1c00);
			// The four resource calls always run in this order: k, h, e, then d.
			resource.k(resource, mx3.d(2006253732, new mwb(expanded, country, onSelect, selected, defaultLabel), comp),
					comp, 48);
			label = defaultLabel;
			resource.h(resource, d74.b, comp, 48);
			resource.e(resource, d74.c, comp, 48);
			resource.d(resource, d74.d, comp, 384);
		} else {
			comp.G();
			label = labelOf;
		}
		androidx.compose.runtime.f scope = comp.b0();
		if (scope != null) {
			scope.d = new nwb(resource, country, onSelect, label, highlighted, changed, defaults);
		}
	}
}
