/*
 * Tests the vowel word browser: a chosen vowel, a word spread over three letter views, word
 * buttons for that vowel, and previous, next and vowel buttons that each play a sound. Every test
 * starts from the first vowel, a, and its first word, bat, in lower case.
 */
package com.gb.englishalp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

public class VowelsTest extends AppTestBase {

    private VowelsActivity vowels;

    @Before
    public void openVowels() {
        // lowerCase is static, so it is reset before each test opens the screen; otherwise a case
        // switch in one test could carry into the next test's starting text.
        VowelsActivity.lowerCase = true;
        vowels = open(home(), R.id.VowelHomeButton);
    }

    private String text(int id) {
        return ((TextView) vowels.findViewById(id)).getText().toString();
    }

    private String word() {
        // The word is read from three letter views joined in order; for example, b, a and t give
        // bat.
        return text(R.id.FirstTextChar) + text(R.id.SecTextChar) + text(R.id.ThirdTextChar);
    }

    private void tap(int id) {
        vowels.findViewById(id).performClick();
    }

    @Test
    public void wordsAndVowelsAreBrowsedWithTheirSounds() {
        assertEquals("Vowel-a", text(R.id.LatintextView));
        assertEquals("bat", word());
        assertEquals("bat", text(R.id.WordButton1));
        // Next moves to the following word of the same vowel and plays its sound, and tapping the
        // picture plays it again.
        tap(R.id.NextButton);
        assertEquals("car", word());
        assertEquals(R.raw.c0__car, sound(vowels.mediaPlayer));
        tap(R.id.ChangeImage);
        assertEquals(R.raw.c0__car, sound(vowels.mediaPlayer));

        // Choosing the fourth vowel, o, relabels the title and the word buttons and dims that
        // vowel button to alpha 0.4, while the others stay at 1.
        tap(R.id.VowelButton4);
        assertEquals("Vowel-o", text(R.id.LatintextView));
        assertEquals("cow", text(R.id.WordButton1));
        assertEquals(R.raw.o, sound(vowels.mediaPlayer));
        assertEquals(0.4f, vowels.findViewById(R.id.VowelButton4).getAlpha(), 0f);
        assertEquals(1f, vowels.findViewById(R.id.VowelButton1).getAlpha(), 0f);

        // A word button jumps straight to that word and sets its image and sound; next then
        // continues from there, fox to log.
        tap(R.id.WordButton3);
        assertEquals("fox", word());
        assertEquals(R.drawable.f3_fox, image(vowels.changeImage));
        assertEquals(R.raw.f3_fox, sound(vowels.mediaPlayer));
        tap(R.id.ChangeImage);
        assertEquals(R.raw.f3_fox, sound(vowels.mediaPlayer));
        tap(R.id.NextButton);
        assertEquals("log", word());
    }

    @Test
    public void wordsWrapWithinTheVowelAndVowelsWrapFromUToA() {
        // Previous from the first word wraps to the last word of vowel a, yak, and next wraps back
        // to bat.
        tap(R.id.PreButton);
        assertEquals("yak", word());
        assertEquals(R.raw.y1__yak, sound(vowels.mediaPlayer));
        tap(R.id.NextButton);
        assertEquals("bat", word());

        // From u, next and then next-vowel goes back to a and its first word, and the dimming
        // moves from button 5 to button 1.
        tap(R.id.VowelButton5);
        tap(R.id.NextButton);
        tap(R.id.NextVowelButton);
        assertEquals("Vowel-a", text(R.id.LatintextView));
        assertEquals("bat", word());
        assertEquals(0.4f, vowels.findViewById(R.id.VowelButton1).getAlpha(), 0f);
        assertEquals(1f, vowels.findViewById(R.id.VowelButton5).getAlpha(), 0f);
    }

    @Test
    public void theCaseButtonSwitchesBetweenCapitalAndSmall() {
        // The capital button upper-cases the word buttons and letters, and browsing keeps that
        // case; switching back also turns off all-caps on the button, so its small letters are not
        // shown as capitals.
        tap(R.id.CapitalButton);
        assertEquals("BAT", text(R.id.WordButton1));
        assertEquals("BAT", word());
        tap(R.id.NextButton);
        assertEquals("CAR", word());
        assertEquals("BAT", text(R.id.WordButton1));
        tap(R.id.CapitalButton);
        Button small = vowels.findViewById(R.id.WordButton1);
        assertEquals("bat", small.getText().toString());
        assertFalse(small.isAllCaps());
        assertEquals("car", word());
    }
}
