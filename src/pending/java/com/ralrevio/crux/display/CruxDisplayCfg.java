/*
 * Keeps an ordered list of display pages and a counter for handing out page ids, both guarded by
 * one lock object. It builds preset pages for each page type, writes the whole setup to a binary
 * form (a format byte of 0, the counter, a page count, then each page) or to JSON, and reads
 * either form back. Each new page takes its id from the counter, and addPage refuses a page whose
 * id is already in the list. Decoding restores the saved counter rather than deriving it from the
 * pages, so ids given out later continue from the saved value.
 */
package com.ralrevio.crux.display;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.common.util.ReadOnlyArray;
import com.ralrevio.crux.track.CruxDefnType;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;
import unnamed.BatchInfoSupplier;

/**
 * This class represents the layout of the pages on a CruxDisplay.
 */
public class CruxDisplayCfg {

	private static final Logger L = new Logger("CruxDisplayCfg");

	/**
	 * Holds the state that must only be touched while synchronized on the single instance held in
	 * ML; the private constructor leaves this class as the only place that can create one.
	 */
	public static class MustLock {
		final Array<CruxDisplayPage> pages = new Array<CruxDisplayPage>();
		/**
		 * Next id to hand out; starts at 0 and only ever grows through nextPageId(), or is
		 * overwritten by decode and fromJson.
		 */
		int nextPageId = 0;

		private MustLock() {
		}
	}

	private final MustLock ML = new MustLock();

	private static CruxDisplayPage createDefaultClimbPAge(int id) {
		// The third constructor argument differs per page type: 4 here, 1 for kickr and map, 5 for
		// lap and workout, 4 for planned workout and segment.
		CruxDisplayPage page = new CruxDisplayPage(CruxDisplayPageType.CLIMB, id, 4);
		page.addDefn(CruxDefnType.SPEED_CMP_AVG);
		page.addDefn(CruxDefnType.GRADE);
		page.addDefn(CruxDefnType.ASCENT);
		page.addDefn(CruxDefnType.DESCENT);
		page.addDefn(CruxDefnType.VERT_SPEED);
		page.addDefn(CruxDefnType.ELEVATION);
		page.addDefn(CruxDefnType.TEMPERATURE);
		return page;
	}

	private static CruxDisplayPage createDefaultKickrPage(int id) {
		CruxDisplayPage page = new CruxDisplayPage(CruxDisplayPageType.KICKR, id, 1);
		page.addDefn(CruxDefnType.POWER_CMP_AVG);
		page.addDefn(CruxDefnType.DURATION_ACTIVE);
		page.addDefn(CruxDefnType.SPEED_CMP_AVG);
		page.addDefn(CruxDefnType.DISTANCE);
		return page;
	}

	private static CruxDisplayPage createDefaultLapPage(int id) {
		CruxDisplayPage page = new CruxDisplayPage(CruxDisplayPageType.LAP, id, 5);
		page.addDefn(CruxDefnType.SPEED_CMP_LAP_AVG);
		page.addDefn(CruxDefnType.DISTANCE_LAP);
		page.addDefn(CruxDefnType.LAP_NUMBER);
		page.addDefn(CruxDefnType.DURATION_ACTIVE_LAP);
		page.addDefn(CruxDefnType.SPEED_LAP_AVG);
		page.addDefn(CruxDefnType.SPEED_LAST_LAP_AVG);
		page.addDefn(CruxDefnType.DURATION_ACTIVE_LAST);
		page.addDefn(CruxDefnType.SPEED_BEST_AVG);
		page.addDefn(CruxDefnType.DURATION_ACTIVE_BEST);
		page.addDefn(CruxDefnType.ASCENT_LAP);
		page.addDefn(CruxDefnType.DESCENT_LAP);
		return page;
	}

	private static CruxDisplayPage createDefaultMapPage(int id) {
		CruxDisplayPage page = new CruxDisplayPage(CruxDisplayPageType.MAP, id, 1);
		page.addDefn(CruxDefnType.SPEED_CMP_AVG);
		return page;
	}

	private static CruxDisplayPage createDefaultPlannedWorkoutPage(int id) {
		CruxDisplayPage page = new CruxDisplayPage(CruxDisplayPageType.PLANNED_WORKOUT, id, 4);
		page.addDefn(CruxDefnType.PLAN_TARGET_POWER);
		page.addDefn(CruxDefnType.POWER_03S);
		page.addDefn(CruxDefnType.PLAN_INTERVAL_REMAINING);
		page.addDefn(CruxDefnType.PLAN_INTERVAL_COUNT);
		page.addDefn(CruxDefnType.PLAN_WORKOUT_REMAINING);
		page.addDefn(CruxDefnType.SPEED_CMP_AVG);
		return page;
	}

	private static CruxDisplayPage createDefaultSegmentPage(int id) {
		CruxDisplayPage page = new CruxDisplayPage(CruxDisplayPageType.SEGMENT, id, 4);
		page.addDefn(CruxDefnType.SEGMENT_DURATION_ACTIVE);
		page.addDefn(CruxDefnType.SEGMENT_AHEAD_BEHIND_TIME);
		page.addDefn(CruxDefnType.SEGMENT_DURATION_TARGET);
		page.addDefn(CruxDefnType.SEGMENT_DISTANCE_REMAINING);
		page.addDefn(CruxDefnType.SEGMENT_DURATION_ESTIMATED);
		page.addDefn(CruxDefnType.GRADE);
		page.addDefn(CruxDefnType.SPEED);
		return page;
	}

	private static CruxDisplayPage createDefaultWorkoutPage(int id) {
		CruxDisplayPage page = new CruxDisplayPage(CruxDisplayPageType.WORKOUT, id, 5);
		page.addDefn(CruxDefnType.SPEED_CMP_AVG);
		page.addDefn(CruxDefnType.DISTANCE);
		page.addDefn(CruxDefnType.TIME);
		page.addDefn(CruxDefnType.DURATION_ACTIVE);
		page.addDefn(CruxDefnType.SPEED_AVG);
		page.addDefn(CruxDefnType.SPEED_MAX);
		page.addDefn(CruxDefnType.ASCENT);
		page.addDefn(CruxDefnType.GRADE);
		page.addDefn(CruxDefnType.ELEVATION);
		page.addDefn(CruxDefnType.TEMPERATURE);
		page.addDefn(CruxDefnType.DESCENT);
		return page;
	}

	// //////////////////////////////////////////////////////////////////////
	// Encode/Decode
	// //////////////////////////////////////////////////////////////////////

	public static CruxDisplayCfg decode(Decoder decoder) throws Exception {
		// The first byte selects the layout; only 0 is read, and any other value throws, which
		// decodeSafe turns into null.
		int format = decoder.uint8();
		switch (format) {
		default:
			throw new Exception(BatchInfoSupplier.concat(format, "Format not supported "));
		case 0:
			CruxDisplayCfg cruxDisplayCfg = new CruxDisplayCfg();
			// The saved counter is restored as is, so ids given out after decoding keep counting
			// on from where the encoded object stopped.
			cruxDisplayCfg.ML.nextPageId = decoder.uint16();
			int numDisplayPages = decoder.uint8();
			for (int i = 0; i < numDisplayPages; i++) {
				CruxDisplayPage page = CruxDisplayPage.decode(decoder);
				if (page != null) {
					// addPage drops a page whose id is already present, logging it; decoding still
					// carries on with the remaining pages.
					cruxDisplayCfg.addPage(page);
				} else {
					// A page that fails to decode is logged and skipped, so the result can hold
					// fewer pages than the stored count.
					L.e("decode CruxDisplayPage decode FAILED", i);
				}
			}
			return cruxDisplayCfg;
		}
	}

	/**
	 * @return null or the CruxDisplayCfg
	 */
	public static CruxDisplayCfg decodeSafe(Decoder decoder) {
		try {
			// Any exception from decode, including an unsupported format byte, is caught, and the
			// caller gets null.
			return decode(decoder);
		} catch (Exception e) {
			L.e("decodeSafe Exception", e);
			e.printStackTrace();
			return null;
		}
	}

	private boolean exists(int pageId) {
		// The monitor is re-entrant, so addPage can call this while already holding ML.
		synchronized (ML) {
			for (CruxDisplayPage page : ML.pages) {
				if (page.getId() == pageId) {
					return true;
				}
			}
		}
		return false;
	}

	public static CruxDisplayCfg fromJson(JSONObject json) throws JSONException {
		CruxDisplayCfg cfg = new CruxDisplayCfg();
		// getInt throws JSONException if the key is missing, so a JSON object without a counter is
		// rejected.
		cfg.ML.nextPageId = json.getInt("nextPageId");

		JSONArray pages = json.getJSONArray("pages");
		if (pages != null) {
			int numPages = pages.length();
			for (int i = 0; i < numPages; ++i) {
				JSONObject page = pages.getJSONObject(i);
				if (page == null) {
					L.e("fromJson no page at", i);
				} else {
					cfg.addPage(CruxDisplayPage.fromJson(page));
				}
			}
		}
		// A config with no pages, whether the array was empty or every page was skipped or
		// rejected, is reported and turned into null.
		if (cfg.getPageCount() != 0) {
			return cfg;
		} else {
			ErrorReporter.report("CruxDisplayCfg.fromJson no pages");
			return null;
		}
	}

	public static CruxDisplayPage getDefault(CruxDisplayPageType displayPageType, int id) {

		switch (displayPageType) {
		case CLIMB:
			return createDefaultClimbPAge(id);

		case KICKR:
			return createDefaultKickrPage(id);

		case LAP:
			return createDefaultLapPage(id);

		case MAP:
			return createDefaultMapPage(id);

		case WORKOUT:
			return createDefaultWorkoutPage(id);

		case PLANNED_WORKOUT:
			return createDefaultPlannedWorkoutPage(id);

		case SEGMENT:
			return createDefaultSegmentPage(id);

		case ZOOM:
			// Types without a preset field list get an empty page; the third argument here is 5
			// for zoom, 4 for graph, 3 for the mini types and 2 for the runner types.
			return new CruxDisplayPage(displayPageType, id, 5);

		case GRAPH:
			return new CruxDisplayPage(displayPageType, id, 4);

		case MINI_WORKOUT:
		case MINI_LAP:
		case MINI_CADENCE:
		case MINI_HEARTRATE:
		case MINI_CALORIES:
		case MINI_CUSTOM:
			return new CruxDisplayPage(displayPageType, id, 3);

		case RNNR_WORKOUT:
		case RNNR_CADENCE:
		case RNNR_LAP:
		case RNNR_CUSTOM:
		case RNNR_CLIMB:
		case RNNR_HEARTRATE:
		case RNNR_POWER:
			return new CruxDisplayPage(displayPageType, id, 2);

		default:
			// Reached only for a type not listed above; it raises an assertion with the type name
			// and then still returns an empty page with 5.
			Logger.assert_(displayPageType.name());
			return new CruxDisplayPage(displayPageType, id, 5);
		}
	}

	public CruxDisplayPage addDefaultPage(CruxDisplayPageType displayPageType) {
		// The id is taken from the counter before adding, so it is used up even if addPage rejects
		// the page.
		CruxDisplayPage displayPage = getDefault(displayPageType, nextPageId());
		L.i("addDefaultPage", displayPageType, displayPage);
		addPage(displayPage);
		return displayPage;
	}

	/**
	 * Add the provided page to this object.
	 * 
	 * NOTE: Page must have a unique id.
	 * 
	 * @return true if the page was successfully added
	 */
	public boolean addPage(CruxDisplayPage page) {
		synchronized (ML) {
			// Ids must be unique within the list; a duplicate leaves the list unchanged and
			// returns false.
			if (exists(page.getId())) {
				L.e("addPage page ID exists", page);
				return false;
			}
			ML.pages.add(page);
		}
		return true;
	}

	public CruxDisplayCfg copy() {
		// Copying runs through encode and decode, so the copy is rebuilt from the bytes, with its
		// own page list and the same counter value.
		byte[] bytes = encode();
		Decoder dc = new Decoder(bytes);
		try {
			return decode(dc);
		} catch (Exception e) {
			Logger.assert_("CruxDisplayCfg copy failed");
			e.printStackTrace();
			return null;
		}
	}

	public void encode(Encoder encoder) {
		encoder.uint8(0); // version
		// The counter, the count and the pages are written under one lock, so the count written
		// always matches the number of pages that follow.
		synchronized (ML) {
			encoder.uint16(ML.nextPageId);
			encoder.uint8(ML.pages.size());
			for (CruxDisplayPage page : ML.pages) {
				page.encode(encoder);
			}
		}
	}

	/**
	 * @return a collection of the pages in this object whose type is in the
	 *         provided list.
	 */
	public Collection<CruxDisplayPage> getDisplayPagesWithType(CruxDisplayPageType... pageTypes) {
		// Only the first page of each requested type is taken, via getPage; the set drops repeated
		// types and does not keep the order given.
		HashSet<CruxDisplayPage> pages = new HashSet<CruxDisplayPage>();
		for (CruxDisplayPageType cruxDisplayPageType : pageTypes) {
			CruxDisplayPage page = getPage(cruxDisplayPageType);
			if (page != null) {
				pages.add(page);
			} else {
				L.e("getDisplayPages page", cruxDisplayPageType, "null");
			}
		}
		return pages;
	}

	/**
	 * @return the page for the CruxDisplayPageType or null if it has not been
	 *         set.
	 */
	public CruxDisplayPage getPage(CruxDisplayPageType pageType) {
		synchronized (ML) {
			int numPages = ML.pages.size();
			for (int i = 0; i < numPages; i++) {
				CruxDisplayPage page = ML.pages.get(i);
				// The pages are scanned in list order, so when several pages share a type, the
				// earliest one wins.
				if (page.getPageType() == pageType) {
					return page;
				}
			}
		}
		return null;
	}

	public int getPageCount() {
		synchronized (ML) {
			return ML.pages.size();
		}
	}

	public CruxDisplayPage getPageWithId(int pageId) {
		synchronized (ML) {
			int numPages = ML.pages.size();
			for (int i = 0; i < numPages; i++) {
				CruxDisplayPage page = ML.pages.get(i);
				if (page.getId() == pageId) {
					return page;
				}
			}
		}
		return null;
	}

	/**
	 * @return an read only array containing the pages.
	 */
	public ReadOnlyArray<CruxDisplayPage> getPages(boolean kickr, boolean lap, boolean climb, boolean map, boolean segment, boolean plannedWorkout) {
		synchronized (ML) {
			// The result is a new array filled under the lock, so later changes to the page list
			// do not change what was returned.
			Array<CruxDisplayPage> pages = new Array<CruxDisplayPage>();
			for (CruxDisplayPage page : ML.pages) {
				CruxDisplayPageType pageType = page.getPageType();
				// Each false flag hides pages of that category; a true flag only allows them, and
				// they must still pass the remaining checks.
				if (pageType.isKickr() && !kickr) {
					continue;
				}
				if (pageType.isLap() && !lap) {
					continue;
				}
				if (pageType.isClimb() && !climb) {
					continue;
				}
				if (pageType.isSegment() && !segment) {
					continue;
				}
				if (pageType.isMap() && !map) {
					continue;
				}
				if (pageType.isPlannedWorkout() && !plannedWorkout) {
					continue;
				}
				// Disabled pages are always left out, whatever the flags are.
				if (!page.isEnabled()) {
					continue;
				}
				pages.add(page);
			}
			return new ReadOnlyArray<CruxDisplayPage>(pages);
		}
	}

	/**
	 * @return the index of the pageType within the ordered list of pages or
	 *         <0 if the pageType is not present.
	 */
	public int indexOf(CruxDisplayPageType pageType) {
		synchronized (ML) {
			int numPages = ML.pages.size();
			for (int i = 0; i < numPages; i++) {
				CruxDisplayPage page = ML.pages.get(i);
				if (page.getPageType() == pageType) {
					return i;
				}
			}
		}
		// setPageIncluded relies on -1 meaning the type is absent.
		return -1;
	}

	public void log(String heading, Logger L) {
		L.d("==========", heading, "==========");
		synchronized (ML) {
		int pageCnt = getPageCount();
		L.d("Page Count:", pageCnt);
		for (int i = 0; i < pageCnt; i++) {
			// Count and page are read under one lock, so they form one snapshot.
			CruxDisplayPage page = getPage(i);
			String title = page.getTitle();
			// Titles made only of whitespace are logged as a placeholder, so the line still shows
			// something.
			if (title.trim().isEmpty()) {
				title = "<NoTitle>";
			}
			L.d("  ", title, "id=", page.getId());
			L.d("  ", page.getPageType());
			int numDefns = page.getDefnCount();
			L.d("    Defn Count:", numDefns);
			L.d("    Enabled   :", page.isEnabled());
			for (int j = 0; j < numDefns; j++) {
				L.d("    ", page.getDefn(j));
			}
		}
		}
		L.d("=========================================");
	}

	public int nextPageId() {
		synchronized (ML) {
			// Post-increment returns the current value and then advances it; for example a counter
			// at 3 returns 3 and is left at 4.
			return ML.nextPageId++;
		}
	}

	/**
	 * Remove the page at the provided index.
	 * 
	 * @return the page removed.
	 */
	public CruxDisplayPage removePage(int index) {
		synchronized (ML) {
			return ML.pages.remove(index);
		}
	}

	/**
	 * Add a default page, if missing, else remove that type of page.
	 * 
	 * @param pageType
	 *            the type of page to add or remove
	 * 
	 * @param included
	 *            whether the specified pageType should be included
	 * 
	 * @return true if anything changed
	 */
	public boolean setPageIncluded(CruxDisplayPageType pageType, boolean included) {
		synchronized (ML) {
			boolean changed = false;
			if (included) {
				// A page is added only when no page of the type exists; it goes to the end of the
				// list with a fresh id from the counter.
				if (indexOf(pageType) == -1) {
					CruxDisplayPage pageToAdd = getDefault(pageType, nextPageId());
					L.i("setPageIncluded adding page", pageToAdd);
					// This adds straight to the list without the duplicate-id check in addPage;
					// the id just drawn from the counter is what keeps it distinct.
					ML.pages.add(pageToAdd);
					changed = true;
				}
			} else {
				// The iterator's remove lets pages be dropped during the scan, and every page of
				// the type is removed, not only the first.
				for (Iterator<CruxDisplayPage> iter = ML.pages.iterator(); iter.hasNext();) {
					CruxDisplayPage page = iter.next();
					if (page.getPageType() == pageType) {
						L.i("setPageIncluded removing page", page);
						iter.remove();
						changed = true;
					}
				}
			}
			return changed;
		}
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		JSONArray jsonPages = new JSONArray();
		// The counter and the pages are read under one lock, so the JSON holds one consistent
		// snapshot.
		synchronized (ML) {
			json.put("nextPageId", ML.nextPageId);
			for (CruxDisplayPage page : ML.pages) {
				jsonPages.put(page.toJson());
			}
		}
		json.put("pages", jsonPages);
		return json;
	}

	@Override
	public String toString() {
		return "CruxDisplayCfg [pages=" + ML.pages.size() + "]";
	}

	public boolean removePage(CruxDisplayPage page) {
		synchronized (ML) {
			return ML.pages.remove(page);
		}
	}

	public CruxDisplayPage getPage(int index) {
		synchronized (ML) {
			return ML.pages.get(index);
		}
	}

	public boolean addPage(int i, CruxDisplayPage displayPage) {
		synchronized (ML) {
			// Same duplicate-id rule as addPage(page), but the page is inserted at position i
			// instead of at the end.
			if (exists(displayPage.getId())) {
				L.e("addPage page ID exists", displayPage);
				return false;
			}
			ML.pages.add(i, displayPage);
		}
		return true;
	}

	public byte[] encode() {
		// Writes through encode(Encoder), so the bytes begin with format 0 and can be read back by
		// decode.
		Encoder encoder = new Encoder();
		encode(encoder);
		return encoder.toByteArray();
	}

	public static CruxDisplayCfg fromJson(String cfgData) throws JSONException {
		CruxDisplayCfg displayCfg = fromJson(new JSONObject(cfgData));
		if (displayCfg == null) {
			return null;
		}
		CruxDisplayPageType plannedWorkout = CruxDisplayPageType.PLANNED_WORKOUT;
		// After parsing, a planned-workout page is added if none exists; it takes the next counter
		// value.
		if (displayCfg.getPage(plannedWorkout) == null) {
			displayCfg.addDefaultPage(plannedWorkout);
		}
		return displayCfg;
	}

	public static CruxDisplayCfg getDefault(boolean hasSegmentScreen) {
		CruxDisplayCfg displayCfg = new CruxDisplayCfg();
		// The counter starts at 0, so the pages get ids 0 to 5 in the order lap, workout, climb,
		// map, kickr, planned workout, and the segment page gets 6; the counter ends at 6, or 7
		// with the segment page.
		displayCfg.addPage(createDefaultLapPage(displayCfg.nextPageId()));
		displayCfg.addPage(createDefaultWorkoutPage(displayCfg.nextPageId()));
		displayCfg.addPage(createDefaultClimbPAge(displayCfg.nextPageId()));
		displayCfg.addPage(createDefaultMapPage(displayCfg.nextPageId()));
		displayCfg.addPage(createDefaultKickrPage(displayCfg.nextPageId()));
		displayCfg.addPage(createDefaultPlannedWorkoutPage(displayCfg.nextPageId()));
		if (hasSegmentScreen) {
			displayCfg.addPage(createDefaultSegmentPage(displayCfg.nextPageId()));
		}
		return displayCfg;
	}

	public ReadOnlyArray<CruxDisplayPage> getPages() {
		synchronized (ML) {
			return new ReadOnlyArray<CruxDisplayPage>(ML.pages);
		}
	}

}
