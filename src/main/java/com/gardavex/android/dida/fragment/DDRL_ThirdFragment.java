/*
 * Builds the 热搜 page from at most the first ten idioms of the hosting DDRL_MainActivity, in list
 * order, shown through DDRL_HotSearchAdapter.
 */
package com.gardavex.android.dida.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardavex.android.dida.R;
import com.gardavex.android.dida.activity.DDRL_MainActivity;
import com.gardavex.android.dida.adapte.DDRL_HotSearchAdapter;
import com.gardavex.android.dida.bean.IdiomBean;

import java.util.List;

/**
 * desc 热搜: the names of the first ten idioms.
 */
public class DDRL_ThirdFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ddrl_fragment_third, container, false);
        RecyclerView rvHot = view.findViewById(R.id.rv_hot);
        rvHot.setLayoutManager(new LinearLayoutManager(getActivity()));
        DDRL_HotSearchAdapter adapter = new DDRL_HotSearchAdapter(getActivity(), R.layout.ddrl_item_hot_search);
        rvHot.setAdapter(adapter);
        List<IdiomBean> list = ((DDRL_MainActivity) getActivity()).getIdiomData();
        // Math.min keeps subList in range for short lists: with 7 idioms it takes 0..7, with 30 it
        // takes 0..10, and with none it yields an empty list. subList is a view of the activity's
        // list, not a copy, so the rows read the same IdiomBean objects.
        adapter.setData(list.subList(0, Math.min(10, list.size())));
        return view;
    }
}
