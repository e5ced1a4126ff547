/*
 * Turns a click into one of several actions on a PlaylistDetailsFragment, chosen by the action
 * code given at construction. Codes 0 to 4 forward to the fragment's static comment, favorite and
 * share helpers. Code 5 makes an optimistic like: it changes the playlist state and button at
 * once, then sends a request whose callback settles the result.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.view.View;
import android.widget.Button;

import unnamed.ActivityLikeRequest;
import unnamed.ActivityType;
import unnamed.IdRes;
import unnamed.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

	/**
	 * action selects the branch in onClick, and target must be a PlaylistDetailsFragment for every
	 * code from 0 to 5; any other code makes onClick throw.
	 */
	public ButtonClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	public final int action;
	public final Object target;

	@Override public final void onClick(View v) {
		switch (action) {
			case 0:
				PlaylistDetailsFragment.onCommentClick((PlaylistDetailsFragment) target);
				return;
			case 1:
				PlaylistDetailsFragment.toggleFavorite((PlaylistDetailsFragment) target);
				return;
			case 2:
				PlaylistDetailsFragment.toggleFavorite((PlaylistDetailsFragment) target);
				return;
			case 3:
				PlaylistDetailsFragment.sharePlaylist((PlaylistDetailsFragment) target);
				return;
			case 4:
				PlaylistDetailsFragment.sharePlaylist((PlaylistDetailsFragment) target);
				return;
			case 5:
				// rootView must be set; a null view ends in throw null before any playlist state
				// changes.
				View view = ((PlaylistDetailsFragment) target).rootView;
				if (view == null) {
					Intrinsics.k();
					throw null;
				}
				Button btnLike = view.findViewById(IdRes.btnLike);
				Intrinsics.b(btnLike, "rootView!!.btnLike");
				// Stays disabled until a callback re-enables it, which blocks further taps while
				// the request is pending.
				btnLike.setEnabled(false);
				((PlaylistDetailsFragment) target).playlist.isLiked = !((PlaylistDetailsFragment) target).playlist.isLiked;
				((PlaylistDetailsFragment) target).playlist.likesCount = ((PlaylistDetailsFragment) target).playlist.isLiked ? ((PlaylistDetailsFragment) target).playlist.likesCount + 1 : ((PlaylistDetailsFragment) target).playlist.likesCount - 1;
				PlaylistDetailsFragment.updateLikeButton((PlaylistDetailsFragment) target);
				// The already flipped isLiked goes in the request: an unliked playlist with
				// likesCount 10 shows 11 before the server replies.
				ActivityLikeRequest activityLikeRequest = new ActivityLikeRequest(ActivityType.PLAYLIST_UNLOCKED, ((PlaylistDetailsFragment) target).playlist.isLiked, 0, ((PlaylistDetailsFragment) target).likeCallback, ((PlaylistDetailsFragment) target).playlist.id);
				ActivityLikeRequest waitingRequest = activityLikeRequest;
				waitingRequest.prepare();
				waitingRequest.configure();
				waitingRequest.execute();
				return;
			default:
				throw null;
		}
	}
}
