package com.gb.englishalp;

import android.content.Intent;
import android.view.View;

class OpenDrawingListener implements View.OnClickListener {
    final AlphabetActivty activity;

    OpenDrawingListener(AlphabetActivty aa) {
        activity = aa;
    }

    /**
     * Opens the drawing screen and passes the current index under the key "imageNumber", which the
     * receiving screen must read with that key.
     */
    public void onClick(View view) {
        view.startAnimation(activity.fadeInAnim);//apply animation
        //intent to launch drawing page
        Intent pieceIntent = new Intent(view.getContext(), DrawAlphaetActivity.class);
        //pass extra information on which letter is shown - pass data (key-value pair) to activity
        pieceIntent.putExtra("imageNumber", activity.currentIndex);
        activity.startActivityForResult(pieceIntent, 0);
        //zero is just a request ID, could be used to differentiate between more than one activity
    }
}
