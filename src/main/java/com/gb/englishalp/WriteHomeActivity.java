package com.gb.englishalp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

/**
 * Writing home: one button opens the capital letters, the other the small letters.
 */
public class WriteHomeActivity extends Activity {

	/** player for the sound played as a writing screen opens */
	MediaPlayer soundPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.write_home);
		findViewById(R.id.WriteCapitalButton).setOnClickListener(new WriteCapitalClickListener(this));
		findViewById(R.id.WriteSmallButton).setOnClickListener(new WriteSmallClickListener(this));
	}

	/**
	 * Safe to call repeatedly. The field is set to null after release, so a second call does
	 * nothing.
	 */
	final void stopSound() {
		if (soundPlayer != null) {
			soundPlayer.stop();
			soundPlayer.release();
			soundPlayer = null;
		}
	}
}
