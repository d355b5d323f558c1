/*
 * Stand-in, not the support library: the action-bar activity base that HomeActivity and
 * DrawCapitalAlphaetActivity extend. No served package has it under this name; the theme's own
 * action bar does its work, so it is a plain Activity.
 */
package android.support.v7.a;

import android.app.Activity;

public class f extends Activity {
}
