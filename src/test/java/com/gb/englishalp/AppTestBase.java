package com.gb.englishalp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Launches the app as its launcher does and walks it as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void supplyMediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    /** The activity that the manifest names as MAIN/LAUNCHER, started. */
    static Activity launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static HomeActivity home() {
        return (HomeActivity) launcher();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and returns the intent that the tap started. */
    static Intent tapForIntent(Activity activity, View view) {
        view.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    /** Taps the view and launches the screen that the tap started. */
    static <T extends Activity> T open(Activity activity, int viewId) {
        return launch(tapForIntent(activity, activity.findViewById(viewId)));
    }

    /** Opens the letter grid from the home screen and taps a cell; gives what the tap started. */
    static Intent tapCell(int position) {
        AlphabetSelectActivity grid = open(home(), R.id.abcButton);
        GridView cells = grid.findViewById(R.id.gridView1);
        cells.performItemClick(cells.getChildAt(position), position, 0);
        return shadowOf(grid).getNextStartedActivity();
    }

    static int sound(MediaPlayer player) {
        return shadowOf(player).getSourceResId();
    }

    /** The sound that a screen's private player plays. */
    static int sound(Object screen, String player) {
        return sound((MediaPlayer) ReflectionHelpers.getField(screen, player));
    }

    static int image(ImageView view) {
        return drawable(view.getDrawable());
    }

    static int drawable(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
