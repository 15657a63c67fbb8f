/*
 * A screen built on BaseActivity that shows the activity_we layout and finishes itself when the
 * iv_we_close view is clicked.
 */
package com.brivolia.guangjieba;

import android.view.View;

import com.brivolia.guangjieba.base.BaseActivity;

public class WeActivity extends BaseActivity{
    @Override
    public int getContentId() {
        return R.layout.activity_we;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_we_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {

    }
}
