/*
 * Builds a map search screen in Compose. It settles the two view models, turns their flows and the
 * call arguments into state holders, and starts side effects. It then emits a column around a box
 * that holds a map, animated detail and action rows, a toolbar and a search overlay, followed by
 * two optional sheets. Holders such as selectedSport, filterSelection and the sheet visibility
 * flags go into the callback objects, so a choice made in one sheet reaches the map and the
 * toolbar. Each node opened with comp.C() stays open until a matching comp.t(), so nesting follows
 * call order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.gms.maps.model.LatLng;
import com.jalrilia.ContentType;
import com.jalrilia.metric.UnitType;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Holds only this static screen function and keeps no state of its own.
 */
public final class MapSearchScreenKt {
	/**
	 * Composes the screen; composer and changed come from the caller. Bit 0 of changed, together
	 * with comp.h0(), decides whether the given view models are kept or looked up again. The view
	 * model arguments are never read on the lookup path, so they may be placeholders when bit 0 is
	 * clear.
	 */
	public static final void MapSearchScreen(
			final MapSearchViewModel mapSearchViewModel,
			final FilterViewModel filterViewModel,
			final Navigator navigator,
			final String query,
			final JalriliaSport jalriliaSport,
			final JalriliaContent jalriliaContent,
			androidx.compose.runtime.a composer,
			final int changed) {
		androidx.compose.runtime.c comp = composer.j(-1456599661);
		// Each parameter owns a 3-bit field above bit 0: navigator 0x380, query 0x1c00,
		// jalriliaSport 0xe000, jalriliaContent 0x70000. Each field gets 0b010 or 0b001; for
		// navigator that is 256 or 128. The 0x12 puts 0b001 into the two view model fields (bits 1
		// and 4). A null sport or content is tested as ordinal -1, so null never throws here.
		int dirty = changed | 0x12 | (comp.M(navigator) ? 256 : 128) | (comp.M(query) ? 2048 : 1024)
				| (comp.e(jalriliaSport == null ? -1 : jalriliaSport.ordinal()) ? 16384 : 8192)
				| (comp.e(jalriliaContent != null ? jalriliaContent.ordinal() : -1) ? 131072 : 65536);
		MapSearchViewModel resultViewModel;
		FilterViewModel resultFilters;
		// With changed at 0 and every comp test reporting no change, dirty is 0x12 | 128 | 1024 |
		// 8192 | 65536 = 0x12492. Masking with 0x12493 keeps the low bit of each field plus bit 0,
		// which still gives 0x12492, so the second argument is false. One changed argument, say
		// query giving 2048, clears bit 10 and makes it true. The result picks between the full
		// body and the branch that reuses the arguments.
		if (comp.r(dirty & 1, (0x12493 & dirty) != 74898)) {
			comp.B0();
			int flags;
			FilterViewModel filters;
			MapSearchViewModel viewModel;
			// The passed view models are kept only when bit 0 of changed is set and comp.h0() is
			// false; any other case looks both up from the current owner.
			if ((changed & 1) != 0 && !comp.h0()) {
				comp.G();
				// Clearing 0x7e drops bits 1 to 6, the two view model fields, so later tests only
				// read the navigator, query, sport and content fields; both branches apply the
				// same mask.
				flags = dirty & ~0x7e;
				viewModel = mapSearchViewModel;
				filters = filterViewModel;
			} else {
				// Resolve both view models from the current ViewModelStoreOwner
				cko viewModelOwner = koc.a(comp);
				// A missing owner is reported through b92.a and the function returns at once, so
				// nothing below runs for this call, including the restart registration at the end.
				if (viewModelOwner == null) {
					b92.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				wjo.b viewModelFactory = ofa.a(dko.b(viewModelOwner), comp);
				tu5 viewModelExtras = dko.a(viewModelOwner);
				viewModel = (MapSearchViewModel) uio.a(Reflection.a(MapSearchViewModel.class), viewModelOwner,
						viewModelFactory, viewModelExtras, comp);
				// The same lookup is repeated for FilterViewModel; a null here returns the same
				// way, after the map view model was already obtained.
				cko filterOwner = koc.a(comp);
				if (filterOwner == null) {
					b92.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				wjo.b filterFactory = ofa.a(dko.b(filterOwner), comp);
				tu5 filterExtras = dko.a(filterOwner);
				filters = (FilterViewModel) uio.a(Reflection.a(FilterViewModel.class), filterOwner, filterFactory,
						filterExtras, comp);
				flags = dirty & ~0x7e;
			}
			// comp.B0() and this comp.a0() bracket the choice of view models; from here on
			// viewModel and filters stay fixed for the rest of the body.
			comp.a0();
			resultViewModel = viewModel;
			resultFilters = filters;
			if7 localConfiguration = ry.a_4;
			// Both values come from the same Configuration local; screenHeightDp goes only to the
			// search overlay content, and orientation only picks where the detail row is placed.
			int screenHeightDp = ((Configuration) comp.O(localConfiguration)).screenHeightDp;
			int orientation = ((Configuration) comp.O(localConfiguration)).orientation;
			Context context = (Context) comp.O(ry.b());
			// service reaches the launch effect and the filter item callback; user reaches only
			// the filter item callback.
			yh0 service = (yh0) comp.O(l39.a);
			UserObject user = (UserObject) comp.O(com.jalrilia.a.a_4);
			Object[] queryKeys = new Object[0];
			// When comp.M(query) reports a change the field is 0b010, flags & 0x1c00 is 2048, and
			// the initializer is rebuilt around the new query; 1024 keeps the old r77. If changed
			// also set bits in that field, the OR can give 0b011 and the equality fails.
			int queryChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
			Object queryInit = comp.y();
			Object empty = androidx.compose.runtime.a.a_2.a;
			// Here and below, a value from comp.y() equal to empty, or a reported change of its
			// inputs, leads to a new object stored with comp.s; otherwise the stored object is
			// reused, so a callback keeps the captures it was built with.
			if (queryChanged != 0 || queryInit == empty) {
				queryInit = new r77(query, 1);
				comp.s(queryInit);
			}
			upe searchQuery = (upe) qui.d(queryKeys, (Function0) queryInit, comp, 0);
			// Each view model flow becomes a holder through e99.c; mapState and contentState are
			// first passed through f99.b.
			uol userLocation = e99.c(viewModel.userLocation, comp);
			uol selectedLocation = e99.c(viewModel.selectedLocation, comp);
			upe mapState = e99.c(f99.b(viewModel.mapState), comp);
			uol contentState = e99.c(f99.b(viewModel.contentState), comp);
			upe searchResults = e99.c(viewModel.searchResults, comp);
			Object[] searchOpenKeys = new Object[0];
			Object searchOpenInit = comp.y();
			// These holders (search open, selected index, selection, filter selection, map event,
			// refresh key, details visible, panel content) start from initializers built once with
			// no inputs, and they pass flag 48 where the argument-based ones pass 0.
			if (searchOpenInit == empty) {
				searchOpenInit = new k6d();
				comp.s(searchOpenInit);
			}
			upe searchOpen = (upe) qui.d(searchOpenKeys, (Function0) searchOpenInit, comp, 48);
			uol filterItems = e99.c(viewModel.filterItems, comp);
			Object[] selectedIndexKeys = new Object[0];
			Object selectedIndexInit = comp.y();
			if (selectedIndexInit == empty) {
				selectedIndexInit = new o6d();
				comp.s(selectedIndexInit);
			}
			upe selectedIndex = (upe) qui.d(selectedIndexKeys, (Function0) selectedIndexInit, comp, 48);
			Object[] selectionKeys = new Object[0];
			Object selectionInit = comp.y();
			if (selectionInit == empty) {
				selectionInit = new x6d();
				comp.s(selectionInit);
			}
			upe selection = (upe) qui.d(selectionKeys, (Function0) selectionInit, comp, 48);
			uol settings = e99.c(viewModel.settings, comp);
			m40 systemUiController = l9m.a(comp);
			boolean lightTheme = !t8.a(comp);
			Object scopeInit = comp.y();
			if (scopeInit == empty) {
				scopeInit = ph7.i(EmptyCoroutineContext.b, comp);
				comp.s(scopeInit);
			}
			jl5 scope = (jl5) scopeInit;
			Object[] selectedContentKeys = new Object[0];
			// Since & binds tighter than ^, the first test is ((flags & 0x70000) ^ 0x30000) >
			// 0x20000, true only for field values 0 and 4 to 7, where comp.e is asked again.
			// Otherwise the second clause wants field & 3 == 2. A changed content gives 131072,
			// field 2, and contentChanged 1; 65536 gives field 1 and 0.
			int contentChanged = (flags & 0x70000 ^ 0x30000) > 131072 && comp.e(jalriliaContent != null ? jalriliaContent.ordinal() : -1)
					|| (flags & 0x30000) == 131072 ? 1 : 0;
			Object selectedContentInit = comp.y();
			if (contentChanged != 0 || selectedContentInit == empty) {
				selectedContentInit = new l4c(jalriliaContent, 1);
				comp.s(selectedContentInit);
			}
			upe selectedContent = (upe) qui.d(selectedContentKeys, (Function0) selectedContentInit, comp, 0);
			// Computed only once, from settings and jalriliaSport, when the slot is empty. Later
			// changes to either argument or to settings do not reset the selected sport. After
			// that, only the sheet and filter callbacks that capture selectedSport change it.
			Object selectedSportInit = comp.y();
			if (selectedSportInit == empty) {
				selectedSportInit = androidx.compose.runtime.i.g(((ri0) settings.getValue()).b(jalriliaSport));
				comp.s(selectedSportInit);
			}
			upe selectedSport = (upe) selectedSportInit;
			// Unlike the other holders, this one is handed keys: the sport value read in this pass
			// and the selectedContent holder. Its lr1 initializer is rebuilt only when filters or
			// the selectedContent holder report a change; selectedSport is left out because its
			// holder is created once and never replaced.
			Object[] availableContentKeys = {(JalriliaSport) selectedSport.getValue(), selectedContent};
			boolean availableContentChanged = comp.z(filters) | comp.M(selectedContent);
			Object availableContentInit = comp.y();
			if (availableContentChanged || availableContentInit == empty) {
				availableContentInit = new lr1(filters, selectedContent, selectedSport);
				comp.s(availableContentInit);
			}
			upe availableContent = (upe) qui.d(availableContentKeys, (Function0) availableContentInit, comp, 0);
			Object[] filterSelectionKeys = new Object[0];
			Object filterSelectionInit = comp.y();
			if (filterSelectionInit == empty) {
				filterSelectionInit = new f7d(0);
				comp.s(filterSelectionInit);
			}
			upe filterSelection = (upe) qui.d(filterSelectionKeys, (Function0) filterSelectionInit, comp, 48);
			// When the available list reports a change, a new holder with a cg3.v0 copy replaces
			// the old one, so anything stored in the old editableContent holder is dropped and
			// starts again from the new list.
			boolean availableContentValueChanged = comp.M((List) availableContent.getValue());
			Object editableContentInit = comp.y();
			if (availableContentValueChanged || editableContentInit == empty) {
				editableContentInit = androidx.compose.runtime.i.g(cg3.v0((List) availableContent.getValue()));
				comp.s(editableContentInit);
			}
			upe editableContent = (upe) editableContentInit;
			// Each sheet has its own d6e.f state and its own visibility flag starting at FALSE;
			// each sheet is composed only while its flag is true.
			ivk filterSheetState = d6e.f(6, 2, comp);
			Object filterSheetVisibleInit = comp.y();
			if (filterSheetVisibleInit == empty) {
				filterSheetVisibleInit = androidx.compose.runtime.i.g(Boolean.FALSE);
				comp.s(filterSheetVisibleInit);
			}
			upe filterSheetVisible = (upe) filterSheetVisibleInit;
			ivk sportSheetState = d6e.f(6, 2, comp);
			Object sportSheetVisibleInit = comp.y();
			if (sportSheetVisibleInit == empty) {
				sportSheetVisibleInit = androidx.compose.runtime.i.g(Boolean.FALSE);
				comp.s(sportSheetVisibleInit);
			}
			upe sportSheetVisible = (upe) sportSheetVisibleInit;
			Object[] mapEventKeys = new Object[0];
			Object mapEventInit = comp.y();
			if (mapEventInit == empty) {
				mapEventInit = new g7d();
				comp.s(mapEventInit);
			}
			upe mapEvent = (upe) qui.d(mapEventKeys, (Function0) mapEventInit, comp, 48);
			Object[] refreshKeyKeys = new Object[0];
			Object refreshKeyInit = comp.y();
			if (refreshKeyInit == empty) {
				refreshKeyInit = new l04(1);
				comp.s(refreshKeyInit);
			}
			// refreshKey is a qoe rather than a upe, and it goes into the map state effect
			// together with selectedIndex and selection.
			qoe refreshKey = (qoe) qui.d(refreshKeyKeys, (Function0) refreshKeyInit, comp, 48);
			String searchHint = sd1.e(comp, 2132017401);
			Object[] detailsVisibleKeys = new Object[0];
			Object detailsVisibleInit = comp.y();
			if (detailsVisibleInit == empty) {
				detailsVisibleInit = new h7d();
				comp.s(detailsVisibleInit);
			}
			upe detailsVisible = (upe) qui.d(detailsVisibleKeys, (Function0) detailsVisibleInit, comp, 48);
			uol loading = e99.c(viewModel.loading, comp);
			Object[] panelContentKeys = new Object[0];
			Object panelContentInit = comp.y();
			if (panelContentInit == empty) {
				panelContentInit = new t04(2);
				comp.s(panelContentInit);
			}
			upe panelContent = (upe) qui.d(panelContentKeys, (Function0) panelContentInit, comp, 48);
			// Logging runs on every pass through the body; string concatenation prints a null
			// location as "null" rather than throwing.
			zrm.b logger = zrm.a;
			logger.n("MapSearchScreen");
			logger.a("The location of the user is " + (LatLng) userLocation.getValue());
			String launchText = sd1.e(comp, 2132018082);
			Unit unit = Unit.a;
			// The effect key is Unit, which never changes; only the q7d object is rebuilt, when
			// viewModel, launchText, context or service report a change.
			boolean launchChanged = comp.z(viewModel) | comp.M(launchText) | comp.z(context) | comp.z(service);
			Object launchEffect = comp.y();
			if (launchChanged || launchEffect == empty) {
				launchEffect = new q7d(viewModel, launchText, context, service, null);
				comp.s(launchEffect);
			}
			ph7.e(comp, unit, (Function2) launchEffect);
			// This effect is keyed on the current map state value, and t7d gets the holders for
			// refreshKey, selectedIndex and selection rather than their values.
			com.jalrilia.r currentMapState = (com.jalrilia.r) mapState.getValue();
			boolean mapStateChanged = comp.M(mapState) | comp.M(refreshKey) | comp.M(selection) | comp.M(selectedIndex);
			Object mapStateEffect = comp.y();
			if (mapStateChanged || mapStateEffect == empty) {
				mapStateEffect = new t7d(mapState, refreshKey, selectedIndex, selection, null);
				comp.s(mapStateEffect);
			}
			ph7.e(comp, currentMapState, (Function2) mapStateEffect);
			Boolean lightThemeKey = lightTheme;
			// lightTheme is the negation of t8.a(comp); m7d is rebuilt when the controller or that
			// boolean changes, and ph7.b gets both as keys.
			boolean systemUiChanged = comp.M(systemUiController) | comp.b(lightTheme);
			Object systemUiEffect = comp.y();
			if (systemUiChanged || systemUiEffect == empty) {
				systemUiEffect = new m7d(systemUiController, lightTheme);
				comp.s(systemUiEffect);
			}
			ph7.b(systemUiController, lightThemeKey, (Function1) systemUiEffect, comp);
			// When em8.F.c(lastLocation, null) is true, szg.d is composed with a jg8 callback tied
			// to viewModel and context; otherwise refreshLocation() is called directly in the
			// body, so it repeats on each pass. Separate comp.N keys keep each branch's slots
			// apart.
			if (em8.F.c(viewModel.getLastLocation(), null)) {
				comp.N(-1501708799);
				boolean locationRequestChanged = comp.z(viewModel) | comp.z(context);
				Object locationRequest = comp.y();
				if (locationRequestChanged || locationRequest == empty) {
					locationRequest = new jg8(1, viewModel, context);
					comp.s(locationRequest);
				}
				szg.d(false, (Function1) locationRequest, comp, 0, 1);
				comp.H();
			} else {
				comp.N(-1501595711);
				comp.H();
				viewModel.refreshLocation();
			}
			mae.a baseModifier = mae.a.b;
			mae fillModifier = i5l.e(baseModifier);
			nj0.k topArrangement = nj0.c;
			zi1.a startAlignment = zp.a.m;
			// Every node is emitted in the same order: policy, hash from dl4.a, locals from
			// comp.p(), the materialized modifier and the factory are gathered first. comp.g()
			// then picks between comp.F(factory) and comp.q(), and the policy, locals, hash and
			// modifier are set afterwards. The root column gets the fill modifier from i5l.e.
			kj3 rootColumnPolicy = ij3.a(topArrangement, startAlignment, comp, 0);
			int rootColumnHash = rp1.a(dl4.a(comp));
			zzg rootColumnLocals = comp.p();
			mae rootColumnModifier = tm4.c(fillModifier, comp);
			nyb.a rootColumnFactory = jm4.a.a();
			// When p7d.a(comp.l()) fails, dl4.b() is called and null is thrown, raising a
			// NullPointerException if that call returns; the node is not opened.
			if (!p7d.a(comp.l())) {
				dl4.b();
				throw null;
			}
			comp.C();
			if (comp.g()) {
				comp.F(rootColumnFactory);
			} else {
				comp.q();
			}
			cqn.c(comp, rootColumnPolicy, jm4.a.c());
			cqn.c(comp, rootColumnLocals, jm4.a.e());
			x0.a(comp, rootColumnHash, comp, comp, rootColumnModifier);
			// The box is the second open node and holds, in order, the map, the detail row, the
			// action row, the top column and the search overlay; the second-to-last comp.t()
			// closes it.
			pkd boxPolicy = ev1.d(zp.a.a, false);
			int boxHash = rp1.a(dl4.a(comp));
			zzg boxLocals = comp.p();
			mae boxModifier = tm4.c(baseModifier, comp);
			nyb.a boxFactory = jm4.a.a();
			if (!p7d.a(comp.l())) {
				dl4.b();
				throw null;
			}
			comp.C();
			if (comp.g()) {
				comp.F(boxFactory);
			} else {
				comp.q();
			}
			cqn.c(comp, boxPolicy, jm4.a.c());
			cqn.c(comp, boxLocals, jm4.a.e());
			x0.a(comp, boxHash, comp, comp, boxModifier);
			boolean useModifierMap = ((ri0) settings.getValue()).e;
			lv1 boxScope = lv1.a_4;
			// The settings decide which map composable is shown
			if (useModifierMap) {
				// Both map branches build their marker, map-click and camera callbacks from the
				// same holders but with different classes. This one feeds ka2.a, which also takes
				// a modifier aligned through the box scope and the loading flag. The camera
				// callbacks capture selectedSport without keying on it, since that holder is
				// fixed.
				comp.N(-371181968);
				mae mapModifier = boxScope.e(baseModifier, zp.a.e);
				LatLng location = (LatLng) userLocation.getValue();
				com.jalrilia.r state = (com.jalrilia.r) mapState.getValue();
				boolean markerClickChanged = comp.M(selectedIndex) | comp.M(selection) | comp.M(detailsVisible)
						| comp.M(searchOpen) | comp.M(panelContent);
				Object markerClick = comp.y();
				if (markerClickChanged || markerClick == empty) {
					markerClick = new n7d(detailsVisible, searchOpen, panelContent, selectedIndex, selection);
					comp.s(markerClick);
				}
				Function1 onMarkerClick = (Function1) markerClick;
				boolean cameraChanged = comp.M(mapEvent) | comp.z(viewModel) | comp.z(filters)
						| comp.M(availableContent) | comp.M(filterSelection);
				Object camera = comp.y();
				if (cameraChanged || camera == empty) {
					camera = new o7d(mapEvent, viewModel, filters, filterSelection, selectedSport, availableContent);
					comp.s(camera);
				}
				Function1 onCameraChange = (Function1) camera;
				boolean mapClickChanged = comp.M(detailsVisible) | comp.M(searchOpen) | comp.M(selectedIndex)
						| comp.M(selection);
				Object mapClick = comp.y();
				if (mapClickChanged || mapClick == empty) {
					mapClick = new h6d(detailsVisible, searchOpen, selectedIndex, selection);
					comp.s(mapClick);
				}
				ka2.a(mapModifier, location, state, onMarkerClick, onCameraChange, (Function0) mapClick,
						(Integer) selectedIndex.getValue(), (LatLng) selectedLocation.getValue(),
						(Boolean) loading.getValue(), comp, 512);
				comp.H();
			} else {
				// This branch builds the map-click callback before the camera callback, so its
				// slot order differs from the other branch, and its own comp.N key keeps the two
				// apart; ya2.a gets no modifier or loading value.
				comp.N(-369644709);
				LatLng location = (LatLng) userLocation.getValue();
				com.jalrilia.r state = (com.jalrilia.r) mapState.getValue();
				Integer index = (Integer) selectedIndex.getValue();
				LatLng selected = (LatLng) selectedLocation.getValue();
				boolean markerClickChanged = comp.M(selectedIndex) | comp.M(selection) | comp.M(detailsVisible)
						| comp.M(searchOpen) | comp.M(panelContent);
				Object markerClick = comp.y();
				if (markerClickChanged || markerClick == empty) {
					markerClick = new i6d(detailsVisible, searchOpen, panelContent, selectedIndex, selection);
					comp.s(markerClick);
				}
				Function1 onMarkerClick = (Function1) markerClick;
				boolean mapClickChanged = comp.M(detailsVisible) | comp.M(searchOpen) | comp.M(selectedIndex)
						| comp.M(selection);
				Object mapClick = comp.y();
				if (mapClickChanged || mapClick == empty) {
					mapClick = new j6d(detailsVisible, searchOpen, selectedIndex, selection);
					comp.s(mapClick);
				}
				Function0 onMapClick = (Function0) mapClick;
				boolean cameraChanged = comp.M(mapEvent) | comp.z(viewModel) | comp.z(filters)
						| comp.M(availableContent) | comp.M(filterSelection);
				Object camera = comp.y();
				if (cameraChanged || camera == empty) {
					camera = new l6d(mapEvent, viewModel, filters, filterSelection, selectedSport, availableContent);
					comp.s(camera);
				}
				Function1 onCameraChange = (Function1) camera;
				ya2.a(location, state, onMarkerClick, onMapClick, onCameraChange, index, selected, comp, 64);
				comp.H();
			}
			zi1 anchorAlignment = zp.a.i;
			mae detailsRowModifier;
			// orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape aligns the detail
			// row with anchorAlignment, the same one the action row uses, and passes 32 and 16
			// with mask 3. Portrait uses zp.a.h with only 16 and mask 7.
			if (orientation == 2) {
				detailsRowModifier = o99.l(boxScope.e(baseModifier, anchorAlignment), 0.0F, 0.0F, 32.0F, 16.0F, 3);
			} else {
				detailsRowModifier = o99.l(boxScope.e(baseModifier, zp.a.h), 0.0F, 0.0F, 0.0F, 16.0F, 7);
			}
			nj0.j rowArrangement = nj0.a;
			zi1.b rowAlignment = zp.a.j;
			ojj detailsRowPolicy = mjj.a(rowArrangement, rowAlignment, comp, 0);
			int detailsRowHash = rp1.a(dl4.a(comp));
			zzg detailsRowLocals = comp.p();
			mae detailsRowMaterialized = tm4.c(detailsRowModifier, comp);
			nyb.a detailsRowFactory = jm4.a.a();
			if (!p7d.a(comp.l())) {
				dl4.b();
				throw null;
			}
			comp.C();
			if (comp.g()) {
				comp.F(detailsRowFactory);
			} else {
				comp.q();
			}
			cqn.c(comp, detailsRowPolicy, jm4.a.c());
			cqn.c(comp, detailsRowLocals, jm4.a.e());
			x0.a(comp, detailsRowHash, comp, comp, detailsRowMaterialized);
			// The detail row is shown while detailsVisible is true and the action row while it is
			// false, so this one holder decides which of the two is requested. Both rows use
			// n90.e(0, 100, null, 5) and their own cq1 objects for enter and exit.
			boolean detailsShown = (Boolean) detailsVisible.getValue();
			ljn detailsSpec = n90.e(0, 100, null, 5);
			Object detailsEnterOffset = comp.y();
			if (detailsEnterOffset == empty) {
				detailsEnterOffset = new cq1(1);
				comp.s(detailsEnterOffset);
			}
			lo7 detailsEnter = hn7.p(detailsSpec, (Function1) detailsEnterOffset);
			Object detailsExitOffset = comp.y();
			if (detailsExitOffset == empty) {
				detailsExitOffset = new cq1(1);
				comp.s(detailsExitOffset);
			}
			x80.d(detailsShown, null, detailsEnter, hn7.u(1, null, (Function1) detailsExitOffset), null,
					mx3.d(376888539, new m6d(panelContent, viewModel, navigator), comp), comp, 1600518, 18);
			comp.t();
			// The action row is placed at anchorAlignment with 32 and 32 and mask 3, and its
			// content n6d only gets searchOpen.
			mae actionsRowModifier = o99.l(boxScope.e(baseModifier, anchorAlignment), 0.0F, 0.0F, 32.0F, 32.0F, 3);
			ojj actionsRowPolicy = mjj.a(rowArrangement, rowAlignment, comp, 0);
			int actionsRowHash = rp1.a(dl4.a(comp));
			zzg actionsRowLocals = comp.p();
			mae actionsRowMaterialized = tm4.c(actionsRowModifier, comp);
			nyb.a actionsRowFactory = jm4.a.a();
			if (!p7d.a(comp.l())) {
				dl4.b();
				throw null;
			}
			comp.C();
			if (comp.g()) {
				comp.F(actionsRowFactory);
			} else {
				comp.q();
			}
			cqn.c(comp, actionsRowPolicy, jm4.a.c());
			cqn.c(comp, actionsRowLocals, jm4.a.e());
			x0.a(comp, actionsRowHash, comp, comp, actionsRowMaterialized);
			boolean actionsShown = !(Boolean) detailsVisible.getValue();
			ljn actionsSpec = n90.e(0, 100, null, 5);
			Object actionsEnterOffset = comp.y();
			if (actionsEnterOffset == empty) {
				actionsEnterOffset = new cq1(1);
				comp.s(actionsEnterOffset);
			}
			lo7 actionsEnter = hn7.p(actionsSpec, (Function1) actionsEnterOffset);
			Object actionsExitOffset = comp.y();
			if (actionsExitOffset == empty) {
				actionsExitOffset = new cq1(1);
				comp.s(actionsExitOffset);
			}
			x80.d(actionsShown, null, actionsEnter, hn7.u(1, null, (Function1) actionsExitOffset), null,
					mx3.d(616054852, new n6d(searchOpen), comp), comp, 1600518, 18);
			comp.t();
			// The top column opens inside the box with 48 and 16 passed to o99.l and an
			// nj0.i(16.0F) arrangement. It holds the toolbar row and then the map state content,
			// and it closes right after that content.
			mae topColumnModifier = o99.l(baseModifier, 0.0F, 48.0F, 0.0F, 16.0F, 5);
			kj3 topColumnPolicy = ij3.a(new nj0.i(16.0F, true, new kj0()), startAlignment, comp, 54);
			int topColumnHash = rp1.a(dl4.a(comp));
			zzg topColumnLocals = comp.p();
			mae topColumnMaterialized = tm4.c(topColumnModifier, comp);
			nyb.a topColumnFactory = jm4.a.a();
			if (!p7d.a(comp.l())) {
				dl4.b();
				throw null;
			}
			comp.C();
			if (comp.g()) {
				comp.F(topColumnFactory);
			} else {
				comp.q();
			}
			cqn.c(comp, topColumnPolicy, jm4.a.c());
			cqn.c(comp, topColumnLocals, jm4.a.e());
			x0.a(comp, topColumnHash, comp, comp, topColumnMaterialized);
			nj0.i toolbarArrangement = new nj0.i(16.0F, true, new kj0());
			mae toolbarModifier = o99.j(baseModifier, 16.0F, 0.0F, 2);
			ojj toolbarPolicy = mjj.a(toolbarArrangement, zp.a.k, comp, 54);
			int toolbarHash = rp1.a(dl4.a(comp));
			zzg toolbarLocals = comp.p();
			mae toolbarMaterialized = tm4.c(toolbarModifier, comp);
			nyb.a toolbarFactory = jm4.a.a();
			if (!p7d.a(comp.l())) {
				dl4.b();
				throw null;
			}
			comp.C();
			if (comp.g()) {
				comp.F(toolbarFactory);
			} else {
				comp.q();
			}
			cqn.c(comp, toolbarPolicy, jm4.a.c());
			cqn.c(comp, toolbarLocals, jm4.a.e());
			x0.a(comp, toolbarHash, comp, comp, toolbarMaterialized);
			fql localColors = yg3.a_4;
			long iconTint = ((ug3) comp.O(localColors)).b();
			long iconBackground = ((ug3) comp.O(localColors)).c();
			// This is the same test as for query: only an exact 0b010 navigator field rebuilds the
			// qy4 back callback.
			int navigatorChanged = (flags & 0x380) == 256 ? 1 : 0;
			Object backClick = comp.y();
			if (navigatorChanged != 0 || backClick == empty) {
				backClick = new qy4(navigator, 1);
				comp.s(backClick);
			}
			t73.c(2131231257, iconTint, iconBackground, null, (Function0) backClick, null, 0.0F, comp, 0, 104);
			mae sportModifier = ab4.e(i5l.q(o51.b(baseModifier, ((ug3) comp.O(localColors)).c(), jij.b(64.0F)), 90.0F,
					36.0F), jij.b(64.0F));
			long sportTint = ((ug3) comp.O(localColors)).b();
			JalriliaSport sport = (JalriliaSport) selectedSport.getValue();
			// The sport button gets the current sport value; p6d captures the sport sheet flag
			// without keying on it, because that holder is created once.
			boolean sportClickChanged = comp.z(scope) | comp.M(sportSheetState);
			Object sportClick = comp.y();
			if (sportClickChanged || sportClick == empty) {
				sportClick = new p6d(scope, sportSheetVisible, sportSheetState);
				comp.s(sportClick);
			}
			j72.d(sportModifier, sportTint, sport, (Function1) sportClick, comp, 0, 0);
			mae contentModifier = i5l.z(baseModifier);
			ContentType contentType = ContentType.o;
			List contentList = (List) availableContent.getValue();
			boolean contentSelectChanged = comp.z(filters);
			Object contentSelect = comp.y();
			if (contentSelectChanged || contentSelect == empty) {
				contentSelect = new q6d(filters, 0);
				comp.s(contentSelect);
			}
			Function1 onContentSelect = (Function1) contentSelect;
			// r6d gets the filter sheet state, editableContent and the visibility flag.
			// editableContent can be replaced when the list changes, so it is part of the keys;
			// the flag is not.
			boolean filterClickChanged = comp.z(scope) | comp.M(filterSheetState) | comp.M(editableContent);
			Object filterClick = comp.y();
			if (filterClickChanged || filterClick == empty) {
				filterClick = new r6d(scope, filterSheetState, editableContent, filterSheetVisible);
				comp.s(filterClick);
			}
			Function1 onFilterClick = (Function1) filterClick;
			qx8.a(contentModifier, 0, contentType, contentList, null, onContentSelect, onFilterClick, comp, 438, 16);
			com.jalrilia.r.c.a.h((com.jalrilia.r) contentState.getValue(), a84.b, comp, 440);
			// Closes the toolbar row, whose last child is the content state display; the map state
			// display that follows is a direct child of the top column and receives s6d with
			// filters, availableContent, filterSelection and selectedSport.
			comp.t();
			com.jalrilia.r.b.a.d((com.jalrilia.r) mapState.getValue(),
					mx3.d(-67962449, new s6d(viewModel, filters, availableContent, filterSelection, selectedSport), comp),
					comp, 3464);
			comp.t();
			boolean searchShown = (Boolean) searchOpen.getValue();
			mae searchModifier = o99.h(i5l.g(o51.c(((ug3) comp.O(localColors)).n, baseModifier)), 8.0F);
			lx3 searchContent = mx3.d(171583423,
					new t6d(searchOpen, viewModel, searchHint, screenHeightDp, searchResults, searchQuery), comp);
			// The search overlay is the last child of the box and is shown while searchOpen is
			// true; t6d also receives the searchResults and searchQuery holders along with the
			// hint and screen height.
			x80.b(mj3.a, searchShown, searchModifier, null, null, null, searchContent, comp, 1572870, 28);
			comp.t();
			// Closes the root column; both sheets below are composed after the whole column.
			comp.t();
			// The sport sheet is composed only while its flag is set; u6d and v6d capture that
			// flag, and u6d also captures selectedSport, without keying on either because those
			// holders never change.
			if ((Boolean) sportSheetVisible.getValue()) {
				comp.N(-1489102897);
				g1h<JalriliaSport> sports = viewModel.sports;
				JalriliaSport currentSport = (JalriliaSport) selectedSport.getValue();
				boolean sportSelectChanged = comp.z(scope) | comp.z(viewModel) | comp.M(sportSheetState)
						| comp.z(filters) | comp.M(availableContent) | comp.M(filterSelection);
				Object sportSelect = comp.y();
				if (sportSelectChanged || sportSelect == empty) {
					sportSelect = new u6d(scope, filters, viewModel, filterSelection, selectedSport, sportSheetVisible,
							availableContent, sportSheetState);
					comp.s(sportSelect);
				}
				Function1 onSportSelect = (Function1) sportSelect;
				boolean sportDismissChanged = comp.z(scope) | comp.M(sportSheetState);
				Object sportDismiss = comp.y();
				if (sportDismissChanged || sportDismiss == empty) {
					sportDismiss = new v6d(scope, sportSheetVisible, sportSheetState);
					comp.s(sportDismiss);
				}
				oll.a(sportSheetState, sports, currentSport, onSportSelect, (Function0) sportDismiss, comp, 0);
				comp.H();
			} else {
				comp.N(-1488211089);
				comp.H();
			}
			// The filter sheet reads the last location and ri0.d, and gets the edited list
			// together with filterItems. y6d keys on each capture except the visibility flag and
			// selectedSport; z6d keys on each capture except selectedSport.
			if ((Boolean) filterSheetVisible.getValue()) {
				comp.N(-1488101659);
				inb lastLocation = viewModel.getLastLocation();
				a2o settingsDetails = ((ri0) settings.getValue()).d;
				List editableList = (List) editableContent.getValue();
				List filterList = (List) filterItems.getValue();
				boolean contentToggleChanged = comp.M(availableContent) | comp.z(filters) | comp.M(selectedContent);
				Object contentToggle = comp.y();
				if (contentToggleChanged || contentToggle == empty) {
					contentToggle = new w6d(filters, selectedContent, selectedSport, availableContent);
					comp.s(contentToggle);
				}
				Function1 onContentToggle = (Function1) contentToggle;
				boolean applyChanged = comp.z(scope) | comp.M(filterSelection) | comp.M(filterSheetState)
						| comp.z(viewModel) | comp.z(filters) | comp.M(availableContent);
				Object apply = comp.y();
				if (applyChanged || apply == empty) {
					apply = new y6d(scope, filters, viewModel, filterSelection, filterSheetVisible, selectedSport,
							availableContent, filterSheetState);
					comp.s(apply);
				}
				Function1 onApply = (Function1) apply;
				boolean itemClickChanged = comp.z(filters) | comp.z(user) | comp.M(selectedContent)
						| comp.M(availableContent) | comp.M(filterSelection) | comp.z(service) | comp.z(context);
				Object itemClick = comp.y();
				if (itemClickChanged || itemClick == empty) {
					itemClick = new z6d(service, filters, selectedContent, filterSelection, selectedSport,
							availableContent, context, user);
					comp.s(itemClick);
				}
				Function1 onItemClick = (Function1) itemClick;
				boolean filtersChanged = comp.z(filters);
				Object firstFilterAction = comp.y();
				if (filtersChanged || firstFilterAction == empty) {
					firstFilterAction = new bz4(filters, 1);
					comp.s(firstFilterAction);
				}
				Function1 onFirstFilterAction = (Function1) firstFilterAction;
				boolean dismissChanged = comp.z(scope) | comp.M(filterSheetState);
				Object dismiss = comp.y();
				if (dismissChanged || dismiss == empty) {
					dismiss = new a7d(scope, filterSheetVisible, filterSheetState);
					comp.s(dismiss);
				}
				Function0 onDismiss = (Function0) dismiss;
				boolean secondFiltersChanged = comp.z(filters);
				Object secondFilterAction = comp.y();
				if (secondFiltersChanged || secondFilterAction == empty) {
					secondFilterAction = new ar1(filters, 1);
					comp.s(secondFilterAction);
				}
				Function2 onSecondFilterAction = (Function2) secondFilterAction;
				boolean resetChanged = comp.z(scope) | comp.z(filters);
				Object reset = comp.y();
				if (resetChanged || reset == empty) {
					reset = new b7d(0, scope, filters);
					comp.s(reset);
				}
				Function1 onReset = (Function1) reset;
				boolean thirdFiltersChanged = comp.z(filters);
				Object thirdFilterAction = comp.y();
				if (thirdFiltersChanged || thirdFilterAction == empty) {
					thirdFilterAction = new c7d(filters, 0);
					comp.s(thirdFilterAction);
				}
				Function2 onThirdFilterAction = (Function2) thirdFilterAction;
				UnitType unitType = viewModel.unitType;
				boolean fourthFiltersChanged = comp.z(filters);
				Object fourthFilterAction = comp.y();
				if (fourthFiltersChanged || fourthFilterAction == empty) {
					fourthFilterAction = new d7d(filters, 0);
					comp.s(fourthFilterAction);
				}
				// r0l.b receives the sheet state, the location, the details, the two lists, nine
				// callbacks, the unit type, a null, the selected sport value and trailing flags
				// 512, 0 and 32768.
				r0l.b(filterSheetState, lastLocation, settingsDetails, editableList, filterList, onContentToggle,
						onApply, onItemClick, onFirstFilterAction, onDismiss, onSecondFilterAction, onReset,
						onThirdFilterAction, unitType, (Function1) fourthFilterAction, null,
						(JalriliaSport) selectedSport.getValue(), comp, 512, 0, 32768);
				comp.H();
			} else {
				comp.N(-1485539633);
				comp.H();
			}
		} else {
			// comp.G() runs and the passed view models are kept for the restart registration
			// below.
			comp.G();
			resultViewModel = mapSearchViewModel;
			resultFilters = filterViewModel;
		}
		// When comp.b0() returns non-null, e7d is registered with the original changed rather than
		// dirty, and with the view models actually used, so it holds the looked-up instances
		// instead of placeholders.
		androidx.compose.runtime.f scope = comp.b0();
		if (scope != null) {
			scope.e(new e7d(resultViewModel, resultFilters, navigator, query, jalriliaSport, jalriliaContent, changed));
		}
	}
}
