/*
 * Opens DrawCapitalAlphaetActivity with request code 0. startActivityForResult returns at once, so
 * the write-home screen's player then stops any current sound and starts R.raw.a as the new screen
 * opens.
 */
package com.gb.englishalp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

class WriteCapitalClickListener implements View.OnClickListener{
	final WriteHomeActivity activity;
	WriteCapitalClickListener(WriteHomeActivity activity){
		this.activity  = activity;
	}
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), DrawCapitalAlphaetActivity.class);
        activity.startActivityForResult(intent, 0);
        activity.stopSound();
        activity.soundPlayer = MediaPlayer.create(activity, R.raw.a);
        activity.soundPlayer.start();
	}
}
