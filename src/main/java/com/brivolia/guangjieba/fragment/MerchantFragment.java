/*
 * Page fragment that gives the fragment_merchant layout id and, in initView, starts PayActivity
 * when ly_merchant_frag is clicked.
 */
package com.brivolia.guangjieba.fragment;

import android.content.Intent;
import android.view.View;

import com.brivolia.guangjieba.PayActivity;
import com.brivolia.guangjieba.R;
import com.brivolia.guangjieba.base.BaseFragment;

public class MerchantFragment extends BaseFragment{
    @Override
    public int getContentId() {
        return R.layout.fragment_merchant;
    }

    @Override
    public void initView() {
        // The view is looked up in the host activity's hierarchy, so it must already be attached
        // there when this runs.
        getActivity().findViewById(R.id.ly_merchant_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PayActivity.class));
            }
        });
    }

    @Override
    public void initData() {

    }
}
