/*
 * Drives BabyFruitActivity under Robolectric with touches on the fruit and arrow views, back-key
 * presses and lifecycle steps, then checks the shown drawables, the knife's visibility, the toasts
 * and the state of the player in m_hSound. Posted delays are advanced with idle, which moves only
 * the paused main looper's clock. CAniThread runs on its own thread, so waitUntil and
 * assertTicksStopped also sleep in real time. Each test calls launch first, because every helper
 * reads the activity it sets.
 */
package ralsavo.baby.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BabyFruitActivityTest {
    private ActivityController<BabyFruitActivity> controller;
    private BabyFruitActivity activity;

    private void launch(boolean soundsKnown) {
        if (soundsKnown) {
            // Gives every sound source a 1000 ms duration and no preparation delay. Without a
            // provider the shadow player has no media info for the sounds, and the last test
            // relies on that case.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        controller = Robolectric.buildActivity(BabyFruitActivity.class).setup();
        activity = controller.get();
    }

    private void touch(int id) {
        // Only a down event is sent, at (1,1) with zero times, so the activity must react to the
        // press itself rather than to a click.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private void back() {
        // Both halves are sent because the platform's default back handling runs on the key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void idle(long millis) {
        // Runs whatever falls due on the main looper's fake clock; posted delays such as the 300
        // ms name delay count in this clock, not in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets real time pass for CAniThread, running the main looper, until the condition holds. */
    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Allows at most 1000 slices of 10 ms, about 10 s of real time, before the final assert
        // fails.
        for (int slice = 0; slice < 1000 && !condition.getAsBoolean(); slice++) {
            Thread.sleep(10);
            idle(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs what CAniThread has sent so far; then no new tick may arrive. */
    private void assertTicksStopped() throws InterruptedException {
        // The first sleep lets the thread post any tick already on its way, and idle(0) runs it. A
        // tick posted during the second sleep would be due at once and leave the looper busy.
        Thread.sleep(50);
        idle(0);
        Thread.sleep(100);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    private int picture(int id) {
        // Compares by the resource id the drawable was created from, so callers pass R.drawable
        // values.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private boolean knifeShows() {
        return activity.findViewById(R.id.wndKnife).getVisibility() == View.VISIBLE;
    }

    private String sound() {
        MediaPlayer player = activity.m_hSound;
        // Yields the entry name and the player state, for example "cutting STARTED".
        return activity.getResources().getResourceEntryName(shadowOf(player).getSourceResId()) + " "
                + shadowOf(player).getState();
    }

    @Test
    public void launchShowsAppleHiddenKnifeAndBanner() {
        launch(true);

        assertEquals(R.drawable.apple, picture(R.id.wndFruit));
        assertFalse(knifeShows());
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
        FrameLayout adFrame = activity.findViewById(R.id.AdFrame);
        assertTrue(adFrame.getChildAt(0) instanceof PublisherAdView);
    }

    @Test
    public void touchOnFruitCutsItSpeaksItsNameAndEnds() throws InterruptedException {
        launch(true);
        touch(R.id.wndFruit);
        assertTrue(knifeShows());
        assertEquals("cutting STARTED", sound());
        MediaPlayer cutting = activity.m_hSound;
        touch(R.id.wndFruit);
        // A touch during the cut keeps the same player, so the cut sound does not restart.
        assertSame(cutting, activity.m_hSound);

        waitUntil(() -> picture(R.id.wndFruit) == R.drawable.apple_2);
        assertFalse(knifeShows());
        assertEquals("apple STARTED", sound());

        MediaPlayer name = activity.m_hSound;
        waitUntil(() -> picture(R.id.wndFruit) == R.drawable.apple);
        // Going back to the whole fruit leaves the name's player in place.
        assertSame(name, activity.m_hSound);
        assertTicksStopped();
    }

    @Test
    public void rightArrowShowsNextFruitAndSpeaksOnlyTheLastOfQuickTaps() {
        launch(true);
        touch(R.id.wndFruit);
        touch(R.id.btnRight);
        assertEquals(R.drawable.watermelon, picture(R.id.wndFruit));
        assertFalse(knifeShows());
        assertEquals("cutting STOPPED", sound());
        // The name plays exactly 300 ms after the press: at 299 ms the stopped cut sound is still
        // current, and at 300 ms watermelon starts.
        idle(299);
        assertEquals("cutting STOPPED", sound());
        idle(1);
        assertEquals("watermelon STARTED", sound());

        touch(R.id.btnRight);
        idle(200);
        // A second press 200 ms after the first restarts the delay. At 400 ms from the first press
        // nothing new plays; at 300 ms from the second press broccoli starts.
        touch(R.id.btnRight);
        idle(200);
        assertEquals("watermelon STOPPED", sound());
        idle(100);
        assertEquals(R.drawable.broccoli, picture(R.id.wndFruit));
        assertEquals("broccoli STARTED", sound());
    }

    @Test
    public void leftArrowWrapsFromAppleToPotatoAndRightWrapsBack() {
        launch(true);
        touch(R.id.btnLeft);
        // Apple is the first item and potato the last, so the list wraps both ways.
        assertEquals(R.drawable.potato, picture(R.id.wndFruit));
        idle(300);
        assertEquals("potato STARTED", sound());

        touch(R.id.btnRight);
        assertEquals(R.drawable.apple, picture(R.id.wndFruit));
    }

    @Test
    public void backTwiceExitsButALaterPressWarnsAgain() throws InterruptedException {
        launch(true);
        back();
        assertEquals("Press Again To Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A press two seconds after the first counts as a first press again and only warns.
        Thread.sleep(2000);
        back();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingStopsTheCutAndComingBackAllowsANewOne() throws InterruptedException {
        launch(true);
        touch(R.id.wndFruit);
        MediaPlayer cutting = activity.m_hSound;
        controller.pause();
        assertFalse(knifeShows());
        assertEquals("cutting STOPPED", sound());
        assertTicksStopped();

        controller.resume();
        touch(R.id.wndFruit);
        assertTrue(knifeShows());
        // A fresh touch builds a new player instead of reusing the stopped one.
        assertNotSame(cutting, activity.m_hSound);
        assertEquals("cutting STARTED", sound());

        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
        // Destroying the activity must end m_hAniThread; join waits at most 1 s for it.
        activity.m_hAniThread.join(1000);
        assertFalse(activity.m_hAniThread.isAlive());
    }

    @Test
    public void soundsThatCannotBeBuiltLeaveTheAppSilentButWorking() throws InterruptedException {
        launch(false);
        touch(R.id.wndFruit);
        waitUntil(() -> picture(R.id.wndFruit) == R.drawable.apple_2);
        touch(R.id.btnRight);
        idle(300);
        assertEquals(R.drawable.watermelon, picture(R.id.wndFruit));
        touch(R.id.btnLeft);
        idle(300);
        assertEquals(R.drawable.apple, picture(R.id.wndFruit));
        // m_hSound stays null through the cut and both arrow moves, and each arrow is checked
        // after its 300 ms delay.
        assertNull(activity.m_hSound);
    }
}
