/*
 * Builds the idiom page: a vertical list whose adapter receives the idiom list held by the hosting
 * activity.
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
import com.gardavex.android.dida.adapte.DDRL_IdiomAdapter;

/**
 * desc 成语: every idiom, tapping one opens its detail.
 */
public class DDRL_FirstFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ddrl_fragment_first, container, false);
        RecyclerView rvIdiom = view.findViewById(R.id.rv_idiom);
        // Without a layout manager the RecyclerView lays out no rows at all.
        rvIdiom.setLayoutManager(new LinearLayoutManager(getActivity()));
        DDRL_IdiomAdapter adapter = new DDRL_IdiomAdapter(getActivity(), R.layout.ddrl_item_idiom);
        rvIdiom.setAdapter(adapter);
        // The cast ties this fragment to DDRL_MainActivity as host; the adapter is already
        // attached, so the change notice in setData fills the visible list at once.
        adapter.setData(((DDRL_MainActivity) getActivity()).getIdiomData());
        return view;
    }
}
