/*
 * Page fragment that gives the fragment_my layout id and, in initView, starts WeActivity when
 * ly_my_we is clicked.
 */
package com.brivolia.guangjieba.fragment;

import android.content.Intent;
import android.view.View;

import com.brivolia.guangjieba.R;
import com.brivolia.guangjieba.WeActivity;
import com.brivolia.guangjieba.base.BaseFragment;

public class MyFragment extends BaseFragment{
    @Override
    public int getContentId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        // The view is looked up in the host activity's hierarchy, so it must already be attached
        // there when this runs.
        getActivity().findViewById(R.id.ly_my_we).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WeActivity.class));
            }
        });
    }

    @Override
    public void initData() {

    }
}
