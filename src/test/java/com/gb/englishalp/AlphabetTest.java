/*
 * Drives the alphabet part of the app along the user's path: home screen to the letter grid, a
 * tapped cell to the letter page, then that page's buttons. Each test gets the intent the grid
 * started through tapCell and launches it, so the page receives the same "imageNumber" extra a
 * real tap gives. Sounds are checked by the resource id loaded in the page's player, and the timed
 * steps rely on AppTestBase giving every sound a 10,000 ms duration.
 */
package com.gb.englishalp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AlphabetTest extends AppTestBase {

    private static String letterLabel(AlphabetActivty page) {
        return ((TextView) page.findViewById(R.id.Char_Text)).getText().toString();
    }

    @Test
    public void gridShowsTheAlphabetAndOpensTheTappedLetter() {
        AlphabetSelectActivity grid = open(home(), R.id.abcButton);
        GridView cells = grid.findViewById(R.id.gridView1);
        assertEquals(26, cells.getAdapter().getCount());
        // Cell 3 holds the fourth letter, and its picture is expected as a bitmap 150 pixels wide.
        ImageView cell = (ImageView) cells.getChildAt(3);
        assertEquals(150, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
        Intent started = tapCell(3);
        assertEquals(AlphabetActivty.class.getName(), started.getComponent().getClassName());
        // The extra is the tapped position itself, so position 3 opens the page for D.
        assertEquals(3, started.getIntExtra("imageNumber", -1));
    }

    @Test
    public void pageShowsTheLetterThenSaysItsWord() {
        AlphabetActivty page = launch(tapCell(3));
        assertEquals("D-d", letterLabel(page));
        assertEquals("Dog", ((TextView) page.findViewById(R.id.Word_Text)).getText().toString());
        assertEquals(R.raw.d, sound(page.soundPlayer));
        // 10,500 ms passes the end of the 10,000 ms letter sound, and by then the player must hold
        // the word sound.
        idle(10_500);
        assertEquals(R.raw.d0__dog, sound(page.soundPlayer));

        page.findViewById(R.id.Label_Char).performClick();
        assertEquals(R.raw.d0__dog, sound(page.soundPlayer));
        page.findViewById(R.id.Char_Text).performClick();
        assertEquals(R.raw.d, sound(page.soundPlayer));
        // Tapping the word replays the letter sound, not the word sound.
        page.findViewById(R.id.Word_Text).performClick();
        assertEquals(R.raw.d, sound(page.soundPlayer));
    }

    @Test
    public void nextAndPreviousWrapBetweenAAndZ() {
        AlphabetActivty page = launch(tapCell(0));
        // Previous from A wraps to Z, and Next from Z wraps back to A.
        page.findViewById(R.id.PreButton).performClick();
        assertEquals("Z-z", letterLabel(page));
        assertEquals(R.raw.z, sound(page.soundPlayer));
        page.findViewById(R.id.NextButton).performClick();
        assertEquals("A-a", letterLabel(page));
        page.findViewById(R.id.NextButton).performClick();
        assertEquals("B-b", letterLabel(page));
    }

    @Test
    public void tappingTheLetterHidesTheArrowsWhileItPlays() {
        AlphabetActivty page = launch(tapCell(2));
        page.findViewById(R.id.changeImage).performClick();
        assertEquals(View.INVISIBLE, page.nextButton.getVisibility());
        assertEquals(View.INVISIBLE, page.previousButton.getVisibility());
        assertEquals(R.raw.c, sound(page.soundPlayer));
        assertEquals("C-c", letterLabel(page));
        // 1,200 ms later both arrows are expected to be visible again.
        idle(1_200);
        assertEquals(View.VISIBLE, page.nextButton.getVisibility());
        assertEquals(View.VISIBLE, page.previousButton.getVisibility());
    }

    @Test
    public void homeButtonGoesBack() {
        AlphabetActivty page = launch(tapCell(0));
        page.findViewById(R.id.HomeButton).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theLetterSurvivesRecreation() {
        ActivityController<AlphabetActivty> page =
                Robolectric.buildActivity(AlphabetActivty.class, tapCell(7)).setup();
        page.get().findViewById(R.id.NextButton).performClick();
        // Position 7 is H and Next moves to I; after recreation the page must still show I, not
        // the letter from the starting intent.
        page.recreate();
        assertEquals("I-i", letterLabel(page.get()));
    }
}
