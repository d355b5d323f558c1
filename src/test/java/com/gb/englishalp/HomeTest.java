/*
 * Checks the home screen: each of its eight picture buttons and its options menu. Menu items are
 * tested by building a Menu, letting the activity fill it, selecting an item directly, and then
 * reading the intent it started.
 */
package com.gb.englishalp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestBase {

    @Test
    public void eachHomeButtonShowsItsPictureAndOpensItsScreen() {
        HomeActivity home = home();
        // The two arrays pair by index, so each button and its expected screen must stay at the
        // same position.
        int[] buttons = {R.id.abcButton, R.id.SpellButton, R.id.VowelHomeButton, R.id.writeButton,
                R.id.WriteWordButton, R.id.match_button, R.id.Sequence_Alp_Button, R.id.Find_Alp_Button};
        Class<?>[] screens = {AlphabetSelectActivity.class, BasicWordSpellActivty.class, VowelsActivity.class,
                WriteHomeActivity.class, WriteWordSmallActivity.class, MatchingActivity.class,
                SequenceActivity.class, FirstLatterActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            ImageView button = (ImageView) home.findViewById(buttons[i]);
            Bitmap picture = ((BitmapDrawable) button.getDrawable()).getBitmap();
            // Each button's picture is expected to be decoded to 200 by 200 pixels and to carry an
            // animation before the tap.
            assertEquals(200, picture.getWidth());
            assertEquals(200, picture.getHeight());
            assertNotNull(button.getAnimation());
            assertEquals(screens[i].getName(), tapForIntent(home, button).getComponent().getClassName());
        }
    }

    private static Intent choose(HomeActivity home, int item) {
        // PopupMenu only supplies an empty Menu to fill; it is never shown.
        Menu menu = new PopupMenu(home, null).getMenu();
        home.onCreateOptionsMenu(menu);
        // onOptionsItemSelected must return true, which marks the item as handled.
        assertTrue(home.onOptionsItemSelected(menu.findItem(item)));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void menuRatesSharesAndSearchesThePublisher() {
        HomeActivity home = home();
        Intent rate = choose(home, R.id.Rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens this package's details page through a market URI.
        assertEquals(Uri.parse("market://details?id=com.gb.englishalp"), rate.getData());

        Intent share = choose(home, R.id.Share);
        // Share wraps a plain send intent in a chooser, and its text carries the store's web link
        // to the app.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.gb.englishalp"));

        assertEquals(Uri.parse("market://search?q=pub:Sample Studio"), choose(home, R.id.Other).getData());
    }

    @Test
    public void withoutAStoreAppTheMenuOpensTheWebStore() {
        HomeActivity home = home();
        // With activity checks on, an intent that no activity resolves cannot start. Only the two
        // web store pages are given a browser, so the market URIs cannot start and the menu is
        // expected to fall back to the web pages.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (String page : new String[] {"http://play.google.com/store/apps/details?id=com.gb.englishalp",
                "http://play.google.com/store/search?q=pub:Sample Studio"}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new android.content.pm.ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.gb.englishalp"),
                choose(home, R.id.Rate).getData());
        assertEquals(Uri.parse("http://play.google.com/store/search?q=pub:Sample Studio"),
                choose(home, R.id.Other).getData());
    }
}
