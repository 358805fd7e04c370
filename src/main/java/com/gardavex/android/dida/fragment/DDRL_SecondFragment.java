/*
 * Builds the search page: on each button press it trims the typed text, rejects empty input with a
 * toast, and otherwise scans every idiom of the hosting DDRL_MainActivity for names containing the
 * text. The hits, possibly none, are sent to DDRL_SearchResultActivity under the key "resultList".
 */
package com.gardavex.android.dida.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.gardavex.android.dida.R;
import com.gardavex.android.dida.activity.DDRL_MainActivity;
import com.gardavex.android.dida.activity.DDRL_SearchResultActivity;
import com.gardavex.android.dida.bean.IdiomBean;

import java.util.ArrayList;

/**
 * desc 搜索: the idioms whose name contains the text go to the result screen.
 */
public class DDRL_SecondFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ddrl_fragment_second, container, false);
        EditText etSearch = view.findViewById(R.id.et_search);
        view.findViewById(R.id.btn_search).setOnClickListener(v -> {
            // Trimming means input of only spaces counts as empty and surrounding spaces never
            // block a match.
            String text = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getActivity(), "请输入要搜索的成语", Toast.LENGTH_SHORT).show();
                return;
            }
            // The list is declared as ArrayList because that type is Serializable, as
            // putExtra(String, Serializable) requires; matching is a plain substring test in list
            // order, so "蛇添" finds "画蛇添足".
            ArrayList<IdiomBean> resultList = new ArrayList<>();
            for (IdiomBean bean : ((DDRL_MainActivity) getActivity()).getIdiomData()) {
                if (bean.getName().contains(text)) {
                    resultList.add(bean);
                }
            }
            Intent intent = new Intent(getActivity(), DDRL_SearchResultActivity.class);
            intent.putExtra("resultList", resultList);
            startActivity(intent);
        });
        return view;
    }
}
