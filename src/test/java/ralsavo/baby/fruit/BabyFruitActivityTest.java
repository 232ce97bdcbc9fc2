package ralsavo.baby.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BabyFruitActivityTest {

    @Test
    public void launchShowsAppleHiddenKnifeAndBanner() {
        BabyFruitActivity activity = Robolectric.buildActivity(BabyFruitActivity.class).setup().get();

        ImageView fruit = activity.findViewById(R.id.wndFruit);
        assertEquals(R.drawable.apple, shadowOf(fruit.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.wndKnife).getVisibility());
        FrameLayout adFrame = activity.findViewById(R.id.AdFrame);
        assertTrue(adFrame.getChildAt(0) instanceof PublisherAdView);
    }
}
