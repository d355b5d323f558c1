/*
 * Sends a tap on a view back through the AlphabetActivty back-navigation handling.
 */
package com.gb.englishalp;

import android.view.View;

class BackPressListener implements View.OnClickListener {
    final AlphabetActivty activity;

    BackPressListener(AlphabetActivty aa) {
        activity = aa;
    }

    public void onClick(View view) {
        //send back to initial activity
        activity.onBackPressed();
    }
}
