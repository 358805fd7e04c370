/*
 * Builds the 我的 page, whose feedback entry hands the feedback URL to the system as a view request,
 * so whichever app handles such links shows the page.
 */
package com.gardavex.android.dida.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardavex.android.dida.Constant;
import com.gardavex.android.dida.R;

/**
 * desc 我的: 意见反馈 opens the feedback page.
 */
public class DDRL_FourFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ddrl_fragment_four, container, false);
        // Each tap starts a fresh ACTION_VIEW intent built from Constant.GREEN_FEEDBACK_URL.
        view.findViewById(R.id.tv_feedback).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.GREEN_FEEDBACK_URL))));
        return view;
    }
}
