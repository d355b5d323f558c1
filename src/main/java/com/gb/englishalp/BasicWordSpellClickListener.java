/*
 * Home-screen click handler that opens BasicWordSpellActivty through startActivityForResult with
 * request code 0, using the clicked view's context.
 */
package com.gb.englishalp;

import android.content.Intent;
import android.view.View;

class BasicWordSpellClickListener implements View.OnClickListener{

	final HomeActivity activity;
	BasicWordSpellClickListener(HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), BasicWordSpellActivty.class);
        activity.startActivityForResult(intent, 0);
	}
}
