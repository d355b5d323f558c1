/*
 * Starts a platform drag when a picture in the matching game is touched down. The touched view
 * goes along as the drag's local state, which MatchingDragListener reads on drop. Other touch
 * actions are left unconsumed.
 */
package com.gb.englishalp;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public class MatchingTouchListener implements View.OnTouchListener
{
	final MatchingActivity activity;
    public MatchingTouchListener(MatchingActivity activity)
    {
    	this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
        {
                // The clip data stays empty because the drop target identifies the picture by its
                // local state and id, not by clip content.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                                view);
                // Starts the drag

                view.startDrag(data, // data to be dragged
                                shadowBuilder, // drag shadow
                                view, // local data about the drag and drop operation
                                0 // no needed flags
                );

                return true;
        }
        else
        {
                // Returning false lets moves and ups reach other handlers.
                return false;
        }
    }
}
