/*
 * Home-screen click handler that opens one of two matching games, chosen by platform version,
 * through startActivityForResult with request code 0.
 */
package com.gb.englishalp;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class MatchingStartClickListener implements View.OnClickListener{
	final HomeActivity activity;
	MatchingStartClickListener(HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent;
		// View.startDrag and DragEvent need API 11, so older devices get the tap-based
		// MatchingOldMoveActivity.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){

	        intent = new Intent(v.getContext(), MatchingActivity.class);
		}else{
			intent = new Intent(v.getContext(), MatchingOldMoveActivity.class);
		}
		activity.startActivityForResult(intent, 0);

	}
}
