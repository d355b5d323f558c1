package com.gb.englishalp;

import android.view.View;

class PreviousImageListener implements View.OnClickListener {
    final AlphabetActivty activity;

    PreviousImageListener(AlphabetActivty aa) {
        activity = aa;
    }

    public void onClick(View view) {
        view.startAnimation(activity.fadeInAnim);//apply animation
        activity.currentIndex--;//decrement alphabet index
        //wrap around to the last item
        activity.currentIndex = (activity.currentIndex + activity.pictureIds.length) % activity.pictureIds.length;
        activity.showItem();//display
        view.postDelayed(new ShowImageRunnable(this), 2000L);//wait 2 seconds and change views back
    }
}
