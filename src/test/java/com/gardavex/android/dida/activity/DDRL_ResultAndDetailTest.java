/*
 * Launches DDRL_SearchResultActivity and DDRL_IdiomDetailActivity directly with hand-built intents
 * and checks what they show: result rows and their taps, the no-data view for an empty or absent
 * list, every field of the detail screen, and both back buttons.
 */
package com.gardavex.android.dida.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gardavex.android.dida.R;
import com.gardavex.android.dida.bean.IdiomBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DDRL_ResultAndDetailTest {

    /**
     * Gson fills the private fields by name, and its lenient parsing accepts the unquoted keys and
     * single quotes; jie is derived from the name so each row's explanation differs.
     */
    private static IdiomBean bean(String name) {
        return new Gson().fromJson("{name:'" + name + "',pin:'p',jie:'" + name + "的解释',chu:'c',"
                + "yong:'y',tong:'t',jin:'j',li:'l'}", IdiomBean.class);
    }

    private static <T extends Activity> T launch(Class<T> type, String key, Serializable extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Leaving the extra out for null lets a test reach the case where the key is absent rather
        // than present with an empty list.
        if (extra != null) {
            intent.putExtra(key, extra);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void resultListsEveryIdiomAndOpensItsDetail() {
        ArrayList<IdiomBean> list = new ArrayList<>(Arrays.asList(bean("画蛇添足"), bean("守株待兔")));
        DDRL_SearchResultActivity result = launch(DDRL_SearchResultActivity.class, "resultList", list);
        // With items present the no-data view is GONE, and row 1 shows the second bean's name and
        // its derived explanation.
        assertEquals(View.GONE, result.findViewById(R.id.ll_nodata).getVisibility());
        RecyclerView rvResult = result.findViewById(R.id.rv_result);
        assertEquals(2, rvResult.getAdapter().getItemCount());
        View row = rvResult.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("守株待兔", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("守株待兔的解释", ((TextView) row.findViewById(R.id.tv_jieshi)).getText().toString());

        row.performClick();
        Intent intent = shadowOf(result).getNextStartedActivity();
        assertEquals(DDRL_IdiomDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("守株待兔", ((IdiomBean) intent.getSerializableExtra("IdiomBean")).getName());
    }

    @Test
    public void emptyOrAbsentResultShowsOnlyNoData() {
        // Both an empty list and a missing extra must show the no-data view and leave the
        // RecyclerView without any adapter.
        for (ArrayList<IdiomBean> list : Arrays.asList(new ArrayList<IdiomBean>(), null)) {
            DDRL_SearchResultActivity result = launch(DDRL_SearchResultActivity.class, "resultList", list);
            assertEquals(View.VISIBLE, result.findViewById(R.id.ll_nodata).getVisibility());
            assertNull(((RecyclerView) result.findViewById(R.id.rv_result)).getAdapter());
        }
    }

    @Test
    public void detailShowsEveryFieldAndBackFinishes() {
        DDRL_IdiomDetailActivity detail = launch(DDRL_IdiomDetailActivity.class, "IdiomBean", bean("画蛇添足"));
        // The first four views each take one character of the four-character name, and the rest
        // follow pin, jie, chu, yong, tong, jin, li in order, matching the texts array index by
        // index.
        int[] ids = {R.id.tv_idiom1, R.id.tv_idiom2, R.id.tv_idiom3, R.id.tv_idiom4, R.id.tv_pinyin,
                R.id.tv_jieshi, R.id.tv_chuchu, R.id.tv_yongfa, R.id.tv_tongyici, R.id.tv_fanyici, R.id.tv_liju};
        String[] texts = {"画", "蛇", "添", "足", "p", "画蛇添足的解释", "c", "y", "t", "j", "l"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
        }

        detail.findViewById(R.id.imv_back).performClick();
        assertTrue(detail.isFinishing());
        // The result screen's back button is checked on a launch without a list, so it is shown to
        // work in the no-data state too.
        DDRL_SearchResultActivity result = launch(DDRL_SearchResultActivity.class, "resultList", null);
        result.findViewById(R.id.imv_back).performClick();
        assertTrue(result.isFinishing());
    }
}
