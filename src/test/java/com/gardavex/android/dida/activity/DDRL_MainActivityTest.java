/*
 * Drives a fully set-up DDRL_MainActivity under Robolectric and checks its four tabs through their
 * real views: that the loaded idioms match the asset, that tabs switch pages and swipes do not,
 * and that list taps, search, the hot list and feedback each start the expected activity or
 * intent. Started intents are read back from the activity's shadow.
 */
package com.gardavex.android.dida.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gardavex.android.dida.Constant;
import com.gardavex.android.dida.R;
import com.gardavex.android.dida.bean.IdiomBean;
import com.gardavex.android.dida.utils.AssetUtil;
import com.gardavex.android.dida.widget.NoSlidingViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DDRL_MainActivityTest {

    private DDRL_MainActivity main;
    private List<IdiomBean> idioms;

    @Before
    public void setUp() {
        // setup runs the lifecycle through resume and a layout pass, so the tests can fetch
        // laid-out rows with findViewHolderForAdapterPosition.
        main = Robolectric.buildActivity(DDRL_MainActivity.class).setup().get();
        idioms = main.getIdiomData();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next start; the
     * helper fails unless that start targets the detail screen.
     */
    private IdiomBean detailBean() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DDRL_IdiomDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (IdiomBean) intent.getSerializableExtra("IdiomBean");
    }

    /**
     * Runs one search through the real EditText and button and returns the list handed to the
     * result screen.
     */
    private List<IdiomBean> search(String text) {
        ((EditText) main.findViewById(R.id.et_search)).setText(text);
        main.findViewById(R.id.btn_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DDRL_SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        return (List<IdiomBean>) intent.getSerializableExtra("resultList");
    }

    @Test
    public void holdsEveryIdiomOfTheAssetAndTabsSwitchPages() {
        String json = AssetUtil.getStringFormAsset(main, "idiom_data.json");
        // Counting the "name" keys in the raw JSON gives the number of idioms it holds: three keys
        // split the text into four pieces, so 4 - 1 = 3 must equal the parsed size.
        assertEquals(json.split("\"name\"").length - 1, idioms.size());
        // At least twelve idioms keep the index 2 used by the search test and the ten hot rows
        // within range.
        assertTrue(idioms.size() >= 12);
        for (IdiomBean bean : idioms) {
            assertEquals(4, bean.getName().length());
        }

        NoSlidingViewPager viewPager = main.findViewById(R.id.viewPager);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_1)).isChecked());
        // Tabs are clicked in the order 2, 3, 4, 1 so each click moves to a different page and the
        // last returns to page 0, which the swipe below starts from.
        int[] tabs = {R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_1};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], viewPager.getCurrentItem());
        }
        assertNull(AssetUtil.getStringFormAsset(main, "missing.json"));

        // A swipe to the left does not page.
        float y = viewPager.getHeight() / 2f;
        // A drag from x 300 to 10 would turn a normal ViewPager to page 1.
        viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, y, 0));
        viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 150, y, 0));
        viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(0, viewPager.getCurrentItem());
    }

    @Test
    public void idiomTabListsEveryIdiomAndOpensItsDetail() {
        RecyclerView rvIdiom = main.findViewById(R.id.rv_idiom);
        assertEquals(idioms.size(), rvIdiom.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = rvIdiom.findViewHolderForAdapterPosition(1);
        TextView tvJieshi = row.itemView.findViewById(R.id.tv_jieshi);
        assertEquals(idioms.get(1).getJie(), tvJieshi.getText().toString());

        row.itemView.performClick();
        assertEquals(idioms.get(1).getName(), detailBean().getName());
    }

    @Test
    public void searchSendsTheMatchingIdioms() {
        // The two middle characters of idiom 2 are padded with spaces to exercise trimming; the
        // test expects no other idiom in the asset to contain them.
        String name = idioms.get(2).getName();
        List<IdiomBean> hits = search(" " + name.substring(1, 3) + " ");
        assertEquals(1, hits.size());
        assertEquals(name, hits.get(0).getName());

        // A search with no hits still opens the result screen, with an empty list.
        assertTrue(search("不存在的字").isEmpty());
    }

    @Test
    public void emptySearchOnlyShowsAToast() {
        ((EditText) main.findViewById(R.id.et_search)).setText("   ");
        main.findViewById(R.id.btn_search).performClick();

        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("请输入要搜索的成语", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hotTabShowsTenNamesAndOpensTheirDetail() {
        main.findViewById(R.id.rb_3).performClick();
        RecyclerView rvHot = main.findViewById(R.id.rv_hot);
        assertEquals(10, rvHot.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = rvHot.findViewHolderForAdapterPosition(3);
        assertEquals(idioms.get(3).getName(), ((TextView) row.itemView).getText().toString());

        row.itemView.performClick();
        assertEquals(idioms.get(3).getName(), detailBean().getName());
    }

    @Test
    public void feedbackOpensTheFeedbackPage() {
        main.findViewById(R.id.rb_4).performClick();
        main.findViewById(R.id.tv_feedback).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Constant.GREEN_FEEDBACK_URL, intent.getDataString());
    }
}
