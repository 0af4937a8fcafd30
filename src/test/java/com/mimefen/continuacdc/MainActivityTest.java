/*
 * Checks the landing screen: its pager holds three slides, each showing its own title string, and
 * the login button starts LogInActivity.
 */
package com.mimefen.continuacdc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mimefen.login.LogInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theLandingShowsThreeSlidesAndOpensTheLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.swipeViewPager);
        // The expected titles, in page order.
        int[] titles = {R.string.swipe_1_title, R.string.swipe_2_title, R.string.swipe_3_title};

        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // false skips the smooth scroll; idling the main looper lets the pager create and
            // attach the page's fragment before it is looked up.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // the tag FragmentPagerAdapter gives the page it shows at position i
            TextView title = main.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.swipeViewPager + ":" + i).getView().findViewById(R.id.titleTv);
            assertEquals(main.getString(titles[i]), title.getText().toString());
        }

        main.findViewById(R.id.loginBtn).performClick();
        // The click only starts the login screen; the intent's target class is compared.
        assertEquals(LogInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
