/*
 * Tests the missing-letter and first-letter quizzes by reading which images their views show and
 * tapping the three answer buttons. Each helper maps a shown drawable back to an index in the
 * quiz's own tables (letterImageIds, wordImages, letterImages), so the expected answer comes from
 * the quiz's data. A right answer ticks its response, shows next, hides another button and plays
 * the letter's sound; a wrong one crosses it, keeps next hidden and plays game over. For the
 * first-letter quiz, ask() puts in a Random with chosen results, so the word and the answer's
 * place can be pinned down.
 */
package com.gb.englishalp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;
import java.util.Set;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class QuizTest extends AppTestBase {

    /**
     * BUTTONS and RESPONSES are parallel: the response view at index i belongs to the answer
     * button at index i.
     */
    private static final int[] BUTTONS = {R.id.btn0, R.id.btn1, R.id.btn2};
    private static final int[] RESPONSES = {R.id.response0, R.id.response1, R.id.response2};

    private static int shown(Activity quiz, int id) {
        return image((ImageView) quiz.findViewById(id));
    }

    /** Which of the three buttons shows that letter image, or -1. */
    private static int buttonShowing(Activity quiz, int letterImage) {
        // Returns the first button that matches; the repeated-question test asserts that the
        // result is never -1 for the right letter.
        for (int i = 0; i < BUTTONS.length; i++) {
            if (shown(quiz, BUTTONS[i]) == letterImage) {
                return i;
            }
        }
        return -1;
    }

    private static int visibility(Activity quiz, int id) {
        return quiz.findViewById(id).getVisibility();
    }

    /** The missing letter: the one after the letter shown before the blank. */
    private static int missingLetter(SequenceActivity quiz) {
        int before = shown(quiz, R.id.sequenceImage1);
        // Index 25 is never searched, so the result is at most 25; for example, if the first image
        // equals letterImageIds[4], the missing letter is 5.
        for (int i = 0; i < 25; i++) {
            if (quiz.letterImageIds[i] == before) {
                return i + 1;
            }
        }
        throw new AssertionError("no letter before the blank");
    }

    private static int shownWord(FirstLatterActivity quiz) {
        int picture = shown(quiz, R.id.ChangePicture);
        for (int i = 0; i < quiz.wordImages.length; i++) {
            if (quiz.wordImages[i] == picture) {
                return i;
            }
        }
        throw new AssertionError("no word picture");
    }

    /** The sound the quiz plays now; each quiz keeps its player in a private field. */
    private static int playing(Activity quiz) {
        // The sequence quiz names its player mediaPlayer and the other quiz names its player
        // soundPlayer, so the field name is chosen by the quiz's type.
        return sound(quiz, quiz instanceof SequenceActivity ? "mediaPlayer" : "soundPlayer");
    }

    private static void assertRightAnswer(Activity quiz, int right, int letterSound) {
        quiz.findViewById(BUTTONS[right]).performClick();
        assertEquals(R.drawable.icon_correct, shown(quiz, R.id.check));
        assertEquals(R.drawable.icon_tick, shown(quiz, RESPONSES[right]));
        assertEquals(View.VISIBLE, visibility(quiz, RESPONSES[right]));
        assertEquals(View.VISIBLE, visibility(quiz, R.id.next));
        // (right + 1) % 3 is another button, for example button 0 when right is 2; the quiz is
        // expected to hide it after a right answer.
        assertEquals(View.INVISIBLE, visibility(quiz, BUTTONS[(right + 1) % 3]));
        assertEquals(letterSound, playing(quiz));
    }

    private static void assertWrongAnswer(Activity quiz, int wrong) {
        quiz.findViewById(BUTTONS[wrong]).performClick();
        assertEquals(R.drawable.icon_wrong, shown(quiz, R.id.check));
        assertEquals(R.drawable.icon_cross, shown(quiz, RESPONSES[wrong]));
        assertEquals(View.VISIBLE, visibility(quiz, RESPONSES[wrong]));
        // After a wrong answer the next button stays hidden, so the player cannot move on from a
        // wrong answer alone.
        assertEquals(View.INVISIBLE, visibility(quiz, R.id.next));
        assertEquals(R.raw.noirenex_game_over, playing(quiz));
    }

    @Test
    public void theRightMissingLetterFillsTheBlank() {
        SequenceActivity quiz = open(home(), R.id.Sequence_Alp_Button);
        assertEquals(R.drawable.english_empty_300, shown(quiz, R.id.sequenceImage2));
        assertEquals(View.INVISIBLE, visibility(quiz, R.id.next));
        int missing = missingLetter(quiz);
        int right = buttonShowing(quiz, quiz.letterImageIds[missing]);
        // The wrong answer comes first, which shows that a wrong tap does not stop the right
        // answer from being accepted afterwards.
        assertWrongAnswer(quiz, (right + 1) % 3);
        assertRightAnswer(quiz, right, quiz.letterSoundIds[missing]);
        // The right letter's image fills the blank between its two shown neighbours.
        assertEquals(quiz.letterImageIds[missing], shown(quiz, R.id.sequenceImage2));

        // Next clears the blank, hides the check icon and brings back the button that was hidden
        // after the answer.
        quiz.findViewById(R.id.next).performClick();
        assertEquals(R.drawable.english_empty_300, shown(quiz, R.id.sequenceImage2));
        assertEquals(View.INVISIBLE, visibility(quiz, R.id.check));
        assertEquals(View.VISIBLE, visibility(quiz, BUTTONS[(right + 1) % 3]));
    }

    @Test
    public void eachMissingLetterQuestionOffersThreeLettersWithTheRightOne() {
        SequenceActivity quiz = open(home(), R.id.Sequence_Alp_Button);
        // A hundred questions sample the random dealing: each must show the letter after the blank
        // in the third image, three different button images and the right letter among them.
        for (int question = 0; question < 100; question++) {
            int missing = missingLetter(quiz);
            assertEquals(quiz.letterImageIds[missing + 1], shown(quiz, R.id.sequenceImage3));
            // Set.of throws IllegalArgumentException on duplicate elements, so a repeated image
            // fails here with an exception rather than with a size below 3.
            assertEquals(3, Set.of(shown(quiz, R.id.btn0), shown(quiz, R.id.btn1), shown(quiz, R.id.btn2)).size());
            assertNotEquals(-1, buttonShowing(quiz, quiz.letterImageIds[missing]));
            quiz.findViewById(R.id.next).performClick();
        }
    }

    @Test
    public void theRightFirstLetterIsTicked() {
        FirstLatterActivity quiz = open(home(), R.id.Find_Alp_Button);
        int word = shownWord(quiz);
        int right = buttonShowing(quiz, quiz.letterImages[word]);
        // (right + 2) % 3 is the button before the right one, for example button 2 when right is
        // 0, so this test tries a different wrong button from the sequence test.
        assertWrongAnswer(quiz, (right + 2) % 3);
        assertRightAnswer(quiz, right, quiz.letterSounds[word]);
    }

    /** Sets the next question's word and the place of its letter, then asks it. */
    private static void ask(FirstLatterActivity quiz, int word, int place) {
        // The field is replaced before next is tapped, so the new question is dealt from the
        // chosen values.
        ReflectionHelpers.setField(quiz, "randomSource", new Random() {
            @Override
            public int nextInt(int bound) {
                // One stub answers both draws: calls with bound 12 get the place, and calls with
                // any other bound get the word.
                return bound == 12 ? place : word;
            }
        });
        quiz.findViewById(R.id.next).performClick();
    }

    private static void assertOffered(FirstLatterActivity quiz, int... letters) {
        for (int i = 0; i < 3; i++) {
            assertEquals(quiz.letterImages[letters[i]], shown(quiz, BUTTONS[i]));
        }
    }

    @Test
    public void firstLetterChoicesAreTheLetterAndItsNeighboursOrAtTheEdgesOthers() {
        FirstLatterActivity quiz = open(home(), R.id.Find_Alp_Button);
        // Word 10 shows the kite and the choices come out 9, 10 and 11; at the last word (25) and
        // the first (0) the expected choices include letters that are not neighbours, and their
        // order depends on the place as well.
        ask(quiz, 10, 6);
        assertEquals(R.drawable.k_kite, shown(quiz, R.id.ChangePicture));
        assertOffered(quiz, 9, 10, 11);
        ask(quiz, 25, 1);
        assertOffered(quiz, 25, 24, 0);
        ask(quiz, 0, 9);
        assertOffered(quiz, 1, 3, 0);
    }
}
