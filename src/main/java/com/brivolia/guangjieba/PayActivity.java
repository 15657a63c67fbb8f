/*
 * Supplies the pay screen layout to BaseActivity and leaves view and data setup empty.
 */
package com.brivolia.guangjieba;

import com.brivolia.guangjieba.base.BaseActivity;

public class PayActivity extends BaseActivity{
    @Override
    public int getContentId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
