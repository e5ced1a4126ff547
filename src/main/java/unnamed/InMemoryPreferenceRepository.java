/*
 * Keeps each preference in a plain field of this instance. A getter returns what the matching
 * setter last stored, or the Java default (false, 0 or null) before any set.
 */
package unnamed;

import com.dalnoren.sdk.domain.repository.PreferenceRepository;

/**
 * In-memory implementation of the [PreferenceRepository] interface.
 * Stores values only during runtime; no persistence is involved.
 */
public final class InMemoryPreferenceRepository implements PreferenceRepository {

	/**
	 * There is a getter for installId but no setter here, so it reads null until the field is
	 * written directly.
	 */
	public String installId;
	public boolean hasDisplayedGamificationSheet;
	public int communityStartCount;

	@Override
	public final boolean getHasDisplayedGamificationSheet() {
		return hasDisplayedGamificationSheet;
	}

	@Override
	public final void setHasDisplayedGamificationSheet(boolean value) {
		hasDisplayedGamificationSheet = value;
	}

	@Override
	public final String getInstallId() {
		return installId;
	}

	@Override
	public final int getCommunityStartCount() {
		return communityStartCount;
	}

	@Override
	public final void setCommunityStartCount(int value) {
		communityStartCount = value;
	}
}
