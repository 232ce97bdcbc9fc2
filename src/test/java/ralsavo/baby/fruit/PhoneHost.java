/*
 * Plays the phone's part for a scripted session. Each step named in the steps property becomes a
 * touch, a back press, a lifecycle call or a wait on the running activity. After each known step,
 * one line prints the fruit and knife drawables, the current sound with its player state, the
 * latest toast and whether the activity is finishing. Every sound gets 1000 ms of media info so
 * that its player can be built.
 */
package ralsavo.baby.fruit;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Runs the app in its host and plays the phone's part for the steps in the system property
 * "steps" (see README): mvn -q test -Dtest=PhoneHost -Dsteps="fruit wait4500 right wait400".
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneHost {
    private BabyFruitActivity activity;

    @Test
    public void run() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<BabyFruitActivity> controller = Robolectric.buildActivity(BabyFruitActivity.class).setup();
        activity = controller.get();
        print("start");
        // An unset or blank property splits to one empty string, which the first branch skips.
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            } else if (step.equals("fruit")) {
                touch(R.id.wndFruit);
            } else if (step.equals("right")) {
                touch(R.id.btnRight);
            } else if (step.equals("left")) {
                touch(R.id.btnLeft);
            } else if (step.equals("back")) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (step.equals("pause")) {
                controller.pause();
            } else if (step.equals("resume")) {
                controller.resume();
            } else if (step.startsWith("wait")) {
                // Waits in 10 ms slices of real sleep plus looper time, so both CAniThread and
                // posted delays advance. N rounds up to tens, so wait45 runs five slices. An N of
                // zero or below does nothing, and a missing or non-numeric N throws and ends the
                // run.
                for (int left = Integer.parseInt(step.substring(4)); left > 0; left -= 10) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                }
            } else {
                System.out.println(step + ": unknown step (fruit, right, left, back, pause, resume, waitN)");
                // Skips the status line for a step that did nothing.
                continue;
            }
            print(step);
        }
    }

    private void touch(int id) {
        // Uses the looper's current uptime as the event time.
        long now = SystemClock.uptimeMillis();
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    private void print(String step) {
        ImageView knife = activity.findViewById(R.id.wndKnife);
        MediaPlayer sound = activity.m_hSound;
        System.out.printf("%-8s fruit=%s knife=%s sound=%s toast=%s finishing=%s%n", step,
                name(activity.findViewById(R.id.wndFruit)),
                knife.getVisibility() == View.VISIBLE ? name(knife) : "hidden",
                sound == null ? "none" : activity.getResources().getResourceEntryName(shadowOf(sound).getSourceResId())
                        + "(" + shadowOf(sound).getState() + ")",
                ShadowToast.getTextOfLatestToast(), activity.isFinishing());
    }

    private String name(View view) {
        // Gives the resource entry name, such as apple_2, of the drawable shown in the view; the
        // view must be an ImageView.
        return activity.getResources().getResourceEntryName(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
    }
}
