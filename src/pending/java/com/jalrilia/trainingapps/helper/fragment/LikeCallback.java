/*
 * Receives the result of a like request for a PlaylistDetailsFragment's playlist. On success it
 * re-enables the like button and replaces the locally adjusted count with the server's likesCount.
 * On error it shows a toast, undoes the optimistic toggle made at click time and re-enables the
 * button.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.jalrilia.api.helper.model.PlaylistObject;

import unnamed.IdRes;
import unnamed.Intrinsics;
import unnamed.LikeListener;
import unnamed.StringRes;

public final class LikeCallback implements LikeListener {

	public LikeCallback(PlaylistDetailsFragment playlistDetailsFragment) {
		fragment = playlistDetailsFragment;
	}

	public final PlaylistDetailsFragment fragment;

	@Override public void onLikeSuccess(int postId, int likesCount) {
		View view = fragment.rootView;
		if (view == null) {
			Intrinsics.k();
			throw null;
		}
		Button btnLike = view.findViewById(IdRes.btnLike);
		Intrinsics.b(btnLike, "rootView!!.btnLike");
		btnLike.setEnabled(true);
//            update the number of likes
		fragment.playlist.likesCount = likesCount;
//            update like button
		PlaylistDetailsFragment.updateLikeButton(fragment);
	}

	@Override public void onLikeError(int postId) {
		Toast.makeText(fragment.getContext(), fragment.getResources().getString(StringRes.an_error_occured), Toast.LENGTH_LONG).show();
		// Flipping isLiked and then adjusting by one undoes the click step: a like that moved 10
		// to 11 flips back to unliked and returns the count to 10.
		PlaylistObject playlist = fragment.playlist;
//            reverse the like
		playlist.isLiked = !playlist.isLiked;
//            update the number of likes
		playlist.likesCount = playlist.isLiked ? playlist.likesCount + 1 : playlist.likesCount - 1;
//            update like button
		PlaylistDetailsFragment.updateLikeButton(fragment);
		// The toast and the reverted state both come before this check, so a null rootView throws
		// only after those changes.
		View view = fragment.rootView;
		if (view != null) {
			Button btnLike = view.findViewById(IdRes.btnLike);
			Intrinsics.b(btnLike, "rootView!!.btnLike");
			btnLike.setEnabled(true);
		} else {
			Intrinsics.k();
			throw null;
		}
	}
}
