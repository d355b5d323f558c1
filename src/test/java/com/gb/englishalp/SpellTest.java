/*
 * Checks the word-spelling screen, where a row of letter tiles is shown for the current word and
 * tapping them in spelling order builds the word. Each tile's view id is its letter's drawable id,
 * so tiles() and tap() find tiles by drawable id. spellTheWord() taps the letters of
 * spellingImageIds[wordIndex] in order, which lets a test move on to later words without naming
 * them.
 */
package com.gb.englishalp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SpellTest extends AppTestBase {

    /**
     * Returns tile ids in layout order; callers sort them where only which letters are offered is
     * under test.
     */
    private static List<Integer> tiles(BasicWordSpellActivty spell) {
        LinearLayout row = spell.findViewById(R.id.firstLayImage);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            ids.add(row.getChildAt(i).getId());
        }
        return ids;
    }

    /** Taps a shown tile of that letter, as a user sees it. */
    private static void tap(BasicWordSpellActivty spell, int letter) {
        LinearLayout row = spell.findViewById(R.id.firstLayImage);
        for (int i = 0; i < row.getChildCount(); i++) {
            View tile = row.getChildAt(i);
            // Only a visible tile counts, so with a repeated letter a second tap can reach another
            // tile of that letter once the first is hidden.
            if (tile.getId() == letter && tile.getVisibility() == View.VISIBLE) {
                tile.performClick();
                return;
            }
        }
        throw new AssertionError("no shown tile for that letter");
    }

    private static void spellTheWord(BasicWordSpellActivty spell) {
        for (int letter : spell.spellingImageIds[spell.wordIndex]) {
            tap(spell, letter);
        }
    }

    private static String spelled(BasicWordSpellActivty spell) {
        return spell.spelledWordText.getText().toString();
    }

    @Test
    public void tilesTappedInOrderSpellTheWord() {
        BasicWordSpellActivty spell = open(home(), R.id.SpellButton);
        // The first word is ANT, so there are three tiles and next stays hidden until it is
        // spelled.
        assertEquals(3, tiles(spell).size());
        assertEquals(View.INVISIBLE, spell.nextButton.getVisibility());
        tap(spell, R.drawable.char_a);
        assertEquals("A", spelled(spell));
        assertEquals(R.raw.a, sound(spell.soundPlayer));
        tap(spell, R.drawable.char_n);
        tap(spell, R.drawable.char_t);
        assertEquals("ANT", spelled(spell));
        assertEquals(View.VISIBLE, spell.nextButton.getVisibility());
        assertEquals(View.VISIBLE, spell.previousButton.getVisibility());
        // Completing the word plays the word's sound, and tapping the picture plays it again.
        assertEquals(R.raw.a2__ant, sound(spell.soundPlayer));

        spell.findViewById(R.id.ChangePicture).performClick();
        assertEquals(R.raw.a2__ant, sound(spell.soundPlayer));
    }

    @Test
    public void aWrongTilePlaysTheHitAndSpellsNothing() {
        BasicWordSpellActivty spell = open(home(), R.id.SpellButton);
        // T is wrong as the first letter: the hit sound plays and nothing is added, yet A is still
        // accepted right after.
        tap(spell, R.drawable.char_t);
        assertEquals("", spelled(spell));
        assertEquals(R.raw.hit, sound(spell.soundPlayer));
        assertEquals(View.INVISIBLE, spell.nextButton.getVisibility());
        tap(spell, R.drawable.char_a);
        assertEquals("A", spelled(spell));
    }

    @Test
    public void eitherTileOfARepeatedLetterSpellsIt() {
        BasicWordSpellActivty spell = open(home(), R.id.SpellButton);
        // Four words are spelled and passed with next, so wordIndex 4, EGG, is shown.
        for (int i = 0; i < 4; i++) {
            spellTheWord(spell);
            spell.findViewById(R.id.NextButton).performClick();
        }
        assertEquals(List.of(R.drawable.char_e, R.drawable.char_g, R.drawable.char_g),
                tiles(spell).stream().sorted().toList());
        // Tapping g twice works whichever of the two g tiles tap() finds first.
        tap(spell, R.drawable.char_e);
        tap(spell, R.drawable.char_g);
        tap(spell, R.drawable.char_g);
        assertEquals("EGG", spelled(spell));
        assertEquals(R.raw.e1__egg, sound(spell.soundPlayer));
    }

    @Test
    public void wordsWrapBetweenTheFirstAndTheLast() {
        BasicWordSpellActivty spell = open(home(), R.id.SpellButton);
        spellTheWord(spell);
        // Previous from word 0 wraps to the last index, 25, with the spelling cleared and next
        // hidden again.
        spell.findViewById(R.id.PreButton).performClick();
        assertEquals(25, spell.wordIndex);
        assertEquals("", spelled(spell));
        assertEquals(View.INVISIBLE, spell.nextButton.getVisibility());
        assertEquals(List.of(R.drawable.char_i, R.drawable.char_p, R.drawable.char_z),
                tiles(spell).stream().sorted().toList());
        spellTheWord(spell);
        spell.findViewById(R.id.NextButton).performClick();
        assertEquals(0, spell.wordIndex);
        // Next from 25 wraps back to 0, and a view with the n drawable's id exists again, showing
        // that ANT's tiles were laid out anew.
        assertNotNull(spell.findViewById(R.drawable.char_n));
    }
}
