/*
 * Hosts the app's four tabbed pages. It parses the bundled idiom JSON once into a list, puts the
 * four fragments in a pager that does not swipe, and changes pages only through the bottom radio
 * group. The parsed list stays on the activity, so other code can fetch it through getIdiomData
 * instead of reading the asset again.
 */
package com.gardavex.android.dida.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.gardavex.android.dida.R;
import com.gardavex.android.dida.base.BaseFragmentPagerAdapter;
import com.gardavex.android.dida.bean.IdiomBean;
import com.gardavex.android.dida.fragment.DDRL_FirstFragment;
import com.gardavex.android.dida.fragment.DDRL_FourFragment;
import com.gardavex.android.dida.fragment.DDRL_SecondFragment;
import com.gardavex.android.dida.fragment.DDRL_ThirdFragment;
import com.gardavex.android.dida.utils.AssetUtil;
import com.gardavex.android.dida.widget.NoSlidingViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DDRL_MainActivity extends AppCompatActivity {

    private NoSlidingViewPager viewPager;
    private  List<IdiomBean> idiomBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ddrl_activity_main);
        initView();
    }

    private void initView() {
        viewPager = findViewById(R.id.viewPager);
        // With four pages, keeping three off-screen pages on each side means no fragment is torn
        // down when tabs switch.
        viewPager.setOffscreenPageLimit(3);
        String data = AssetUtil.getStringFormAsset(this, "idiom_data.json");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<IdiomBean> element type, which erasure
        // would otherwise lose.
        idiomBeanList = gson.fromJson(data, new TypeToken<List<IdiomBean>>(){}.getType());
        List<Fragment> list = new ArrayList<>();
        list.add(new DDRL_FirstFragment());
        list.add(new DDRL_SecondFragment());
        list.add(new DDRL_ThirdFragment());
        list.add(new DDRL_FourFragment());
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),list);
        viewPager.setAdapter(adapter);

        RadioGroup rgTab = findViewById(R.id.rg_tab);
        // Each radio button maps to a fixed page index; false skips the scroll animation, so the
        // jump is immediate.
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.rb_1){
                viewPager.setCurrentItem(0,false);
            }else if(checkedId == R.id.rb_2){
                viewPager.setCurrentItem(1,false);
            }else if(checkedId == R.id.rb_3){
                viewPager.setCurrentItem(2,false);
            }else if(checkedId == R.id.rb_4){
                viewPager.setCurrentItem(3,false);
            }
        });
    }

    /**
     * Returns the same list instance parsed in initView, so every caller shares it; it is null
     * until onCreate has run.
     */
    public List<IdiomBean> getIdiomData(){
        return idiomBeanList;
    }
}
