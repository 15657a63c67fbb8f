/*
 * Robolectric tests for MainActivity's four-page ViewPager and its tab bar. Each test gets a fresh
 * activity from start() with the main looper drained. assertSelected checks that the pager and all
 * four tabs agree on one page. clickPage opens a tab, clicks a view inside that page and returns
 * the intent it started.
 */
package com.brivolia.guangjieba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivolia.guangjieba.fragment.HomeFragment;
import com.brivolia.guangjieba.fragment.MerchantFragment;
import com.brivolia.guangjieba.fragment.MyFragment;
import com.brivolia.guangjieba.fragment.NewsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Parallel arrays indexed by page position 0 to 3, so entry i of each array belongs to the
     * same tab.
     */
    private static final int[] TABS = {R.id.ly_home, R.id.ly_merchant, R.id.ly_news, R.id.ly_my};
    private static final int[] ICONS = {R.id.iv_home, R.id.iv_merchant, R.id.iv_news, R.id.iv_my};
    private static final int[] TEXTS = {R.id.tv_home, R.id.tv_merchant, R.id.tv_news, R.id.tv_my};
    private static final int[] SELECTED = {R.mipmap.home, R.mipmap.buy, R.mipmap.news, R.mipmap.my};
    private static final int[] DEFAULT = {R.mipmap.home_default, R.mipmap.buy_default, R.mipmap.news_default, R.mipmap.my_default};

    private MainActivity activity;
    private ViewPager viewpager;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume; idling the looper then
        // runs posted work so fragment views exist before lookups.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        viewpager = (ViewPager) activity.findViewById(R.id.viewpager);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For type 2, the pager must show item 2, the news icon must be R.mipmap.news with red text,
     * and the other three tabs must show their default icons with grey text.
     */
    private void assertSelected(int type) {
        assertEquals(type, viewpager.getCurrentItem());
        for (int i = 0; i < TABS.length; i++) {
            ImageView icon = (ImageView) activity.findViewById(ICONS[i]);
            TextView text = (TextView) activity.findViewById(TEXTS[i]);
            // Compares the resource the drawable was loaded from, not drawable instances.
            assertEquals(i == type ? SELECTED[i] : DEFAULT[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(Color.parseColor(i == type ? "#F34835" : "#9A9A9A"), text.getCurrentTextColor());
        }
    }

    /**
     * The tab click makes that page current, and idling lets its fragment view attach before the
     * id lookup; the result is null if nothing was started.
     */
    private Intent clickPage(int type, int id) {
        activity.findViewById(TABS[type]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsFourPagesWithHomeSelected() {
        assertEquals(4, viewpager.getAdapter().getCount());
        MainActivity.PageAdapter adapter = (MainActivity.PageAdapter) viewpager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof HomeFragment);
        assertTrue(adapter.getItem(1) instanceof MerchantFragment);
        assertTrue(adapter.getItem(2) instanceof NewsFragment);
        assertTrue(adapter.getItem(3) instanceof MyFragment);
        assertSelected(0);
    }

    @Test
    public void tabClickShowsPageAndHighlightsTab() {
        // Ending on 0 also checks the switch back to the initially selected page.
        for (int type : new int[]{1, 2, 3, 0}) {
            activity.findViewById(TABS[type]).performClick();
            assertSelected(type);
        }
    }

    @Test
    public void pageChangeHighlightsTab() {
        // Moving the pager directly, not by tab, checks that a page change alone updates the tab
        // bar.
        viewpager.setCurrentItem(2);
        assertSelected(2);
    }

    @Test
    public void pagesOpenPayActivityAlsoAfterComingBack() {
        // Index matches TABS, so clickPage(type, pages[type]) opens the page that owns the view.
        int[] pages = {R.id.ly_home_frag, R.id.ly_merchant_frag, R.id.ly_news_frag};
        for (int round = 0; round < 2; round++) {
            for (int type = 0; type < pages.length; type++) {
                Intent intent = clickPage(type, pages[type]);
                assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
            }
            // Leaving for the my tab and repeating checks that the clicks still start PayActivity
            // after the pages are returned to.
            activity.findViewById(R.id.ly_my).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one child under the content frame shows the pay layout is set once.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, clickPage(0, R.id.ly_home_frag)).setup().get();
        assertEquals(1, ((ViewGroup) pay.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void myPageOpensWeActivityWhichCloses() {
        // Index 3 is the my page.
        Intent intent = clickPage(3, R.id.ly_my_we);
        assertEquals(WeActivity.class.getName(), intent.getComponent().getClassName());
        WeActivity we = Robolectric.buildActivity(WeActivity.class, intent).setup().get();
        // Clicking the close icon must finish WeActivity.
        we.findViewById(R.id.iv_we_close).performClick();
        assertTrue(we.isFinishing());
    }
}
