/*
 * Drives the two picture-matching games through their views and checks what they show, play and
 * hide. The drag game is opened from the home screen's match button and driven by drag(). The
 * tapping game is opened by tapping the same button while the reported SDK level is forced down.
 * The assertions read the activities' own fields (placements, pictures, player, slotIds and the id
 * tables) directly, so expected ids come from the game's data rather than being fixed here.
 */
package com.gb.englishalp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.util.ReflectionHelpers;

public class MatchingTest extends AppTestBase {

    /** Presses on the picture and lets it go over the placement; every placement hears the end. */
    private static void drag(MatchingActivity match, ImageView picture, ImageView placement) {
        // The touch goes to the picture before any drag event, so the picture's own touch handling
        // runs first, in the order a real drag has.
        touch(picture, MotionEvent.ACTION_DOWN, 5, 5);
        // Only the target placement gets the drop, with the dragged picture as local state so the
        // listener can tell which picture arrived.
        placement.dispatchDragEvent(DragEventBuilder.newBuilder()
                .setAction(DragEvent.ACTION_DROP).setLocalState(picture).build());
        // Every placement gets ACTION_DRAG_ENDED, not only the target, so end-of-drag code in any
        // placement's listener runs as it would after a real drag.
        for (View each : new View[] {match.placement1, match.placement2, match.placement3}) {
            each.dispatchDragEvent(DragEventBuilder.newBuilder()
                    .setAction(DragEvent.ACTION_DRAG_ENDED).setLocalState(picture).build());
        }
    }

    @Test
    public void aPictureDroppedOnItsPlacementFillsIt() {
        // The test expects picture1 and placement1 to be the apple pair in the first round, so it
        // depends on that round being dealt the same way each time.
        MatchingActivity match = open(home(), R.id.match_button);
        drag(match, match.picture1, match.placement1);
        assertEquals(R.drawable.a_apple_100, image(match.placement1));
        assertEquals(View.INVISIBLE, match.picture1.getVisibility());
        assertEquals(R.raw.coin, sound(match.player));
        assertEquals(View.VISIBLE, match.nextButton.getVisibility());

        // Home is expected to finish this activity rather than leave it on the back stack, which
        // isFinishing confirms.
        match.homeButton.performClick();
        assertTrue(match.isFinishing());
    }

    @Test
    public void aWrongDropLeavesThePlacementEmptyAndNextDealsANewRound() {
        MatchingActivity match = open(home(), R.id.match_button);
        // picture2 on placement1 is a mismatch: the placement keeps the empty drawable, the
        // picture stays visible and no player is ever created, so no sound plays.
        drag(match, match.picture2, match.placement1);
        assertEquals(R.drawable.english_empty_300, image(match.placement1));
        assertEquals(View.VISIBLE, match.picture2.getVisibility());
        assertNull(match.player);

        // Next redeals: slotIds holds three distinct indices in ascending order, and slot k drives
        // both picture k+1 and word k+1 through the parallel pictureIds and charImageIds tables.
        match.nextButton.performClick();
        int[] slots = match.slotIds;
        assertTrue(slots[0] < slots[1] && slots[1] < slots[2]);
        assertEquals(match.pictureIds[slots[1]], image(match.picture2));
        assertEquals(match.charImageIds[slots[1]], image(match.word2));
        assertEquals(View.INVISIBLE, match.nextButton.getVisibility());
        // After the redeal the matching pair is picture2 and placement2, which then fills with
        // pictureIds[slots[1]].
        drag(match, match.picture2, match.placement2);
        assertEquals(match.pictureIds[slots[1]], image(match.placement2));
    }

    /** Below Honeycomb the home screen's match button opens the tapping game. */
    private static MatchingOldMoveActivity openTappingGame() {
        HomeActivity home = home();
        // SDK_INT is saved and put back in finally, so a failed tap cannot leave the forced level
        // in place for later tests in the same run.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.GINGERBREAD);
        Intent started;
        try {
            started = tapForIntent(home, home.findViewById(R.id.match_button));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The captured intent is launched only after the real level is restored.
        return launch(started);
    }

    @Test
    public void picturesTappedInSlotOrderFillTheSlots() {
        MatchingOldMoveActivity match = openTappingGame();
        // Cloned so the expected ids stay fixed even if the activity rewrites slotIds while the
        // pictures are tapped.
        int[] slots = match.slotIds.clone();
        assertEquals(match.charImageIds[slots[0]], image((ImageView) match.findViewById(R.id.Word_1)));
        // Tapping picture1 first is in order: slot 0 fills placement1 with its picture and plays
        // soundIds[slots[0]].
        match.picture1.performClick();
        assertEquals(match.pictureIds[slots[0]], image(match.placement1));
        assertEquals(match.soundIds[slots[0]], sound(match.player));
        // Only once all three pictures are tapped in order do next and home show and the last
        // picture hide.
        match.picture2.performClick();
        match.picture3.performClick();
        assertEquals(match.pictureIds[slots[2]], image(match.placement3));
        assertEquals(View.VISIBLE, match.nextButton.getVisibility());
        assertEquals(View.VISIBLE, match.homeButton.getVisibility());
        assertEquals(View.INVISIBLE, match.picture3.getVisibility());

        // Next resets the round: the next button hides again, the pictures come back and
        // placement1 is empty.
        match.nextButton.performClick();
        assertEquals(View.INVISIBLE, match.nextButton.getVisibility());
        assertEquals(View.VISIBLE, match.picture1.getVisibility());
        assertEquals(R.drawable.english_empty_300, image(match.placement1));
    }

    @Test
    public void aPictureTappedOutOfOrderPlaysGameOver() {
        MatchingOldMoveActivity match = openTappingGame();
        // Tapping picture2 before picture1 is out of order: game over plays, placement2 stays
        // empty and picture2 stays shown.
        match.picture2.performClick();
        assertEquals(R.raw.noirenex_game_over, sound(match.player));
        assertEquals(R.drawable.english_empty_300, image(match.placement2));
        assertEquals(View.VISIBLE, match.picture2.getVisibility());
        // After picture1 succeeds, skipping picture2 for picture3 is rejected in the same way.
        match.picture1.performClick();
        match.picture3.performClick();
        assertEquals(R.raw.noirenex_game_over, sound(match.player));
        assertEquals(R.drawable.english_empty_300, image(match.placement3));
    }
}
