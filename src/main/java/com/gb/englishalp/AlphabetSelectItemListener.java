/*
 * Opens the letter page for a tapped grid cell by starting AlphabetActivty with that cell's
 * position, so the grid order must match the order of AlphabetActivty's letters.
 */
package com.gb.englishalp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AlphabetSelectItemListener implements AdapterView.OnItemClickListener {
    final AlphabetSelectActivity activity;

    AlphabetSelectItemListener(AlphabetSelectActivity aa) {
        this.activity = aa;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        //intent to launch alphabet page
        Intent pieceIntent = new Intent(view.getContext(), AlphabetActivty.class);
        //let AlphabetActivity know which position was selected
        pieceIntent.putExtra("imageNumber", position);
        // Request code 0 is the value tagged on the result that comes back to the selecting
        // activity.
        activity.startActivityForResult(pieceIntent, 0);
    }
}
