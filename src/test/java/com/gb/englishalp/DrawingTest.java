/*
 * Checks the paint screens by drawing on them with synthetic touches and reading back rendered
 * pixels. Helpers draw a horizontal stroke, render a view into a bitmap, answer the size and
 * confirmation dialogs, and route the gallery's next insert into a byte stream so a saved image
 * can be decoded and inspected. The tests cover the letter page's paint screen, the capital and
 * small letter screens, the word tracing screen with its pen width and colour picker, the
 * separation of pen sizes from eraser sizes, and a save that fails.
 */
package com.gb.englishalp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes draw() produce real pixels, which pixel() and the saved-image checks
 * read.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest extends AppTestBase {

    /**
     * The colour every pen stroke is expected to have before any palette or picker choice.
     */
    private static final int PEN = 0xff660000;
    /**
     * Height of the default stroke; the checks sample at x 120 on this line.
     */
    private static final int LINE = 100;

    /** Draws a line across the pad at that height, as a finger would. */
    private static void stroke(View pad, int y) {
        // The stroke runs from x 40 to x 200, so the sample point at x 120 lies in its middle,
        // away from both ends.
        touch(pad, MotionEvent.ACTION_DOWN, 40, y);
        touch(pad, MotionEvent.ACTION_MOVE, 120, y);
        touch(pad, MotionEvent.ACTION_UP, 200, y);
    }

    private static void stroke(View pad) {
        stroke(pad, LINE);
    }

    /** The colour the pad shows at that point, background included. */
    private static int pixel(View pad, int x, int y) {
        // View.draw paints the background before the content, so the result is what the user sees,
        // letter picture included, not only the strokes.
        Bitmap shown = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
        pad.draw(new Canvas(shown));
        return shown.getPixel(x, y);
    }

    /** Taps the view and then the button of the dialog it opened. */
    private static void choose(Activity screen, int button, int size) {
        screen.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(size).performClick();
        // Each size button must also close its dialog.
        assertFalse(dialog.isShowing());
    }

    /** Taps the view, checks the dialog's title, and answers it. */
    private static void answer(Activity screen, int button, String title, int which) {
        screen.findViewById(button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle());
        dialog.getButton(which).performClick();
        // Lets anything the answer posted to the main looper run before the caller asserts.
        idle(0);
    }

    /** Where the gallery's next image goes. */
    private static void galleryWritesTo(Activity screen, OutputStream file) {
        ShadowContentResolver gallery = shadowOf(screen.getContentResolver());
        // With the next insert given id 1, the new gallery row's URI is the external images URI
        // with 1 appended, and registering a stream for that URI makes writes to the row land in
        // file.
        gallery.setNextDatabaseIdForInserts(1);
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), file);
    }

    /** Saves with "Yes" and checks that the gallery got the drawing. */
    private static void assertSaves(Activity screen, View pad) {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        galleryWritesTo(screen, file);
        answer(screen, R.id.save_btn, "Save drawing", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Drawing saved to Gallery!", ShadowToast.getTextOfLatestToast());
        // The saved bytes are decoded as an image, and its pixel on the stroke must be close to
        // PEN: red within 4, and green plus blue within 8, which allows small shifts from the
        // saved encoding.
        Bitmap saved = BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size());
        int stroke = saved.getPixel(120, LINE);
        assertEquals(Color.red(PEN), Color.red(stroke), 4);
        assertEquals(0, Color.green(stroke) + Color.blue(stroke), 8);
        // The saved image keeps the pad's width, so pixel coordinates match the ones on screen.
        assertEquals(pad.getWidth(), saved.getWidth());
    }

    @Test
    public void theShownLetterIsDrawnOverAndSaved() {
        AlphabetActivty page = launch(tapCell(1));
        page.findViewById(R.id.NextButton).performClick();
        Intent started = tapForIntent(page, page.findViewById(R.id.DrawButton));
        // Cell 1 is B and Next moves to C, so the extra is 2; DrawAlphaetActivity uses it as an
        // index into colorImages, which gives color_c.
        assertEquals(2, started.getIntExtra("imageNumber", -1));
        DrawAlphaetActivity draw = launch(started);
        assertEquals(R.drawable.color_c, drawable(draw.drawingView.getBackground()));
        stroke(draw.drawingView);
        assertEquals(PEN, pixel(draw.drawingView, 120, LINE));
        assertSaves(draw, draw.drawingView);

        ((LinearLayout) draw.findViewById(R.id.paint_colors)).getChildAt(1).performClick();
        // The second palette button is expected to paint pure red.
        stroke(draw.drawingView);
        assertEquals(Color.RED, pixel(draw.drawingView, 120, LINE));
        draw.findViewById(R.id.clear_btn).performClick();
        // After clearing, the pixel on the stroke is no longer red.
        assertNotEquals(Color.RED, pixel(draw.drawingView, 120, LINE));
    }

    @Test
    public void writeHomeOpensCapitalAndSmallLettersSayingA() {
        WriteHomeActivity write = open(home(), R.id.writeButton);
        Intent capital = tapForIntent(write, write.findViewById(R.id.WriteCapitalButton));
        assertEquals(DrawCapitalAlphaetActivity.class.getName(), capital.getComponent().getClassName());
        // Each button, besides starting its screen, is expected to load the sound for A into
        // soundPlayer.
        assertEquals(R.raw.a, sound(write.soundPlayer));
        Intent small = tapForIntent(write, write.findViewById(R.id.WriteSmallButton));
        assertEquals(DrawSmallAlphaetActivity.class.getName(), small.getComponent().getClassName());
        assertEquals(R.raw.a, sound(write.soundPlayer));
    }

    @Test
    public void capitalLettersAreColouredSavedAndPaged() {
        WriteHomeActivity write = open(home(), R.id.writeButton);
        DrawCapitalAlphaetActivity paint = open(write, R.id.WriteCapitalButton);
        assertEquals(R.drawable.color_a, drawable(paint.drawingView.getBackground()));
        stroke(paint.drawingView);
        assertEquals(PEN, pixel(paint.drawingView, 120, LINE));
        assertSaves(paint, paint.drawingView);

        paint.findViewById(R.id.clear_btn).performClick();
        assertNotEquals(PEN, pixel(paint.drawingView, 120, LINE));
        paint.findViewById(R.id.back_btn).performClick();
        // Back from A wraps to Z and changes both the background and the letter sound; the two
        // Next taps then go from Z to A to B.
        assertEquals(R.drawable.color_z, drawable(paint.drawingView.getBackground()));
        assertEquals(R.raw.z, sound(paint, "soundPlayer"));
        paint.findViewById(R.id.next_btn).performClick();
        paint.findViewById(R.id.next_btn).performClick();
        assertEquals(R.drawable.color_b, drawable(paint.drawingView.getBackground()));
    }

    @Test
    public void smallLettersAreClearedOnlyAfterConfirmation() {
        WriteHomeActivity write = open(home(), R.id.writeButton);
        DrawSmallAlphaetActivity paint = open(write, R.id.WriteSmallButton);
        assertEquals(R.drawable.color_small_a, drawable(paint.drawingView.getBackground()));
        stroke(paint.drawingView);
        // Cancel on the "Clear drawing" dialog keeps the stroke. Only the positive answer clears
        // it, and the letter background survives the clear.
        answer(paint, R.id.clear_btn, "Clear drawing", AlertDialog.BUTTON_NEGATIVE);
        assertEquals(PEN, pixel(paint.drawingView, 120, LINE));
        answer(paint, R.id.clear_btn, "Clear drawing", AlertDialog.BUTTON_POSITIVE);
        assertNotEquals(PEN, pixel(paint.drawingView, 120, LINE));
        assertEquals(R.drawable.color_small_a, drawable(paint.drawingView.getBackground()));

        stroke(paint.drawingView);
        assertSaves(paint, paint.drawingView);
        paint.findViewById(R.id.next_btn).performClick();
        assertEquals(R.drawable.color_small_b, drawable(paint.drawingView.getBackground()));
    }

    @Test
    public void aWordIsTracedSavedAndPagedWithItsSound() {
        WriteWordSmallActivity write = open(home(), R.id.WriteWordButton);
        ImageView word = write.findViewById(R.id.WriteImageView);
        // The word screen starts on the apple picture. Back wraps to zebra and two Next taps reach
        // ball, and each page loads its letter sound.
        assertEquals(R.drawable.write_apple, image(word));
        stroke(write.drawingView);
        assertEquals(PEN, pixel(write.drawingView, 120, LINE));
        assertSaves(write, write.drawingView);
        write.findViewById(R.id.clear_btn).performClick();
        assertEquals("Drawing cleared, Start new drawing.", ShadowToast.getTextOfLatestToast());
        assertNotEquals(PEN, pixel(write.drawingView, 120, LINE));

        write.findViewById(R.id.back_btn).performClick();
        assertEquals(R.drawable.write_zebra, image(word));
        assertEquals(R.raw.z, sound(write, "mediaPlayer"));
        write.findViewById(R.id.next_btn).performClick();
        write.findViewById(R.id.next_btn).performClick();
        assertEquals(R.drawable.write_ball, image(word));
        assertEquals(R.raw.b, sound(write, "mediaPlayer"));
        write.findViewById(R.id.SoundButton).performClick();
        // The sound button and a tap on the picture both play the word sound for ball.
        assertEquals(R.raw.b0__ball_f, sound(write, "mediaPlayer"));
        write.findViewById(R.id.changeImage).performClick();
        assertEquals(R.raw.b0__ball_f, sound(write, "mediaPlayer"));

        write.findViewById(R.id.PageCurlButton).performClick();
        // The page curl starts a FlipAnimation on the root layout and leaves the word sound
        // loaded.
        assertTrue(write.findViewById(R.id.RootLayout).getAnimation() instanceof FlipAnimation);
        assertEquals(R.raw.b0__ball_f, sound(write, "mediaPlayer"));
        // After 1,000 ms the drawing layout is expected to be gone and the background layout
        // shown.
        idle(1_000);
        assertEquals(View.GONE, write.findViewById(R.id.Rel_Lay_Drawing).getVisibility());
        assertEquals(View.VISIBLE, write.findViewById(R.id.Rel_Lay_BG).getVisibility());
    }

    @Test
    public void theWordPenTakesItsSizeThicknessAndPickedColour() {
        WriteWordSmallActivity write = open(home(), R.id.WriteWordButton);
        View pad = write.drawingView;
        // This screen is checked with an edge distance of 8; the other paint screens use 12.
        assertSmallEraserSparesLargePen(write, pad, 8);

        write.findViewById(R.id.penbtn).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seekBar1)).setProgress(40);
        // Progress 40 on the pen dialog's seek bar must give a line whose ink reaches 15 pixels
        // below its centre at y 200, so the line is at least 30 pixels thick.
        stroke(pad, 2 * LINE);
        assertEquals(PEN, pixel(pad, 120, 2 * LINE + 15));

        write.findViewById(R.id.colorbtn).performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(R.id.color_picker_view);
        // In ColorPickerView a touch at x 120, y 40 maps to hue 360·120/width and value 1 −
        // 40/height. The picked colour must match the rendered gradient at that point within 8 per
        // channel.
        touch(picker, MotionEvent.ACTION_DOWN, 120, 40);
        int picked = picker.getColor();
        int underFinger = pixel(picker, 120, 40);
        // The shifts 0, 8 and 16 select blue, green and red; alpha is not compared.
        for (int channel = 0; channel < 24; channel += 8) {
            assertEquals(underFinger >> channel & 0xff, picked >> channel & 0xff, 8);
        }
        // The dialog's preview view must show the picked colour. OK must close the dialog and pass
        // the colour to the pen, which then draws it exactly.
        assertEquals(picked, ((ColorDrawable) dialog.findViewById(R.id.view1).getBackground()).getColor());
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(dialog.isShowing());
        stroke(pad, 3 * LINE);
        assertEquals(picked, pixel(pad, 120, 3 * LINE));
    }

    /** A large pen line, then a small eraser along its middle: the line's edge stays. */
    private static void assertSmallEraserSparesLargePen(Activity screen, View pad, int edge) {
        choose(screen, R.id.draw_btn, R.id.large_brush);
        stroke(pad);
        // The large pen's ink reaches edge pixels below the centre line.
        assertEquals(PEN, pixel(pad, 120, LINE + edge));
        choose(screen, R.id.erase_btn, R.id.small_brush);
        stroke(pad);
        // The small eraser run along the same path clears the centre but not the edge, so it is
        // narrower than the large pen.
        assertNotEquals(PEN, pixel(pad, 120, LINE));
        assertEquals(PEN, pixel(pad, 120, LINE + edge));
    }

    /**
     * Pen sizes become the last size and eraser sizes don't; the palette leaves erase mode and
     * brings the last pen size back.
     */
    private static void assertPenAndEraserSizes(Activity screen, View pad) {
        // The palette tap leaves erase mode and restores the last pen size, which is large, so the
        // line at y 200 is inked 12 pixels down. The large eraser then clears 12 pixels down. The
        // small pen inks its centre but not 12 pixels down, which shows that choosing an eraser
        // size did not become the pen's last size.
        assertSmallEraserSparesLargePen(screen, pad, 12);
        ((LinearLayout) screen.findViewById(R.id.paint_colors)).getChildAt(0).performClick();
        stroke(pad, 2 * LINE);
        assertEquals(PEN, pixel(pad, 120, 2 * LINE + 12));
        choose(screen, R.id.erase_btn, R.id.large_brush);
        stroke(pad);
        assertNotEquals(PEN, pixel(pad, 120, LINE + 12));
        choose(screen, R.id.draw_btn, R.id.small_brush);
        stroke(pad, 3 * LINE);
        assertEquals(PEN, pixel(pad, 120, 3 * LINE));
        assertNotEquals(PEN, pixel(pad, 120, 3 * LINE + 12));
    }

    @Test
    public void everyPaintScreenKeepsPenSizesApartFromEraserSizes() {
        // The same size rules are checked on each of the three paint screens, each one opened the
        // way a user reaches it.
        DrawAlphaetActivity letter = open(launch(tapCell(0)), R.id.DrawButton);
        assertPenAndEraserSizes(letter, letter.drawingView);
        DrawCapitalAlphaetActivity capital = open(open(home(), R.id.writeButton), R.id.WriteCapitalButton);
        assertPenAndEraserSizes(capital, capital.drawingView);
        DrawSmallAlphaetActivity small = open(open(home(), R.id.writeButton), R.id.WriteSmallButton);
        assertPenAndEraserSizes(small, small.drawingView);
    }

    @Test
    public void aFailedGallerySaveIsReported() {
        DrawCapitalAlphaetActivity paint = open(open(home(), R.id.writeButton), R.id.WriteCapitalButton);
        stroke(paint.drawingView);
        // A stream that accepts every byte but fails on close, so the save fails after its data is
        // written.
        galleryWritesTo(paint, new OutputStream() {
            @Override
            public void write(int b) {
            }

            @Override
            public void close() throws IOException {
                throw new IOException("storage full");
            }
        });
        answer(paint, R.id.save_btn, "Save drawing", AlertDialog.BUTTON_POSITIVE);
        // The failure must be reported with its own toast instead of the success text.
        assertEquals("Oops! Image could not be saved.", ShadowToast.getTextOfLatestToast());
    }
}
