/*
 * Template for activities: onCreate sets the layout from getContentId, then calls initView and
 * then initData, so subclasses find their views in initView.
 */
package com.brivolia.guangjieba.base;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        initView();
        initData();
    }

    public abstract int getContentId();

    public abstract void initView();

    public abstract void initData();

}
