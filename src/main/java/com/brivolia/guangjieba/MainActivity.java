/*
 * Hosts a four-page ViewPager under a bottom bar of four clickable tab layouts, each with an icon
 * and a label. Tab clicks and page swipes both end in select, which highlights the chosen tab and
 * moves the pager, so the bar and the page stay in step. The index 0 to 3 is the shared key: the
 * fragment order in list, the cases in onClick and the cases in select must all agree.
 */
package com.brivolia.guangjieba;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolia.guangjieba.fragment.HomeFragment;
import com.brivolia.guangjieba.fragment.MerchantFragment;
import com.brivolia.guangjieba.fragment.MyFragment;
import com.brivolia.guangjieba.fragment.NewsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the click listener for all four tab layouts, so one onClick serves the whole
 * bar.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener{

    private ViewPager viewpager;
    /**
     * Fragments in page order; this same list object is handed to PageAdapter, so its order
     * decides which page each tab index shows.
     */
    private List<Fragment> list = new ArrayList<>();
    private LinearLayout ly_home, ly_merchant, ly_news, ly_my;
    private ImageView iv_home, iv_merchant, iv_news, iv_my;
    private TextView tv_home, tv_merchant, tv_news, tv_my;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initView must run first, because initData sets the adapter on viewpager and select
        // writes to the icon and label views found there.
        initView();
        initData();
    }

    private void initView() {
        viewpager = findViewById(R.id.viewpager);
        ly_home = findViewById(R.id.ly_home);
        ly_merchant = findViewById(R.id.ly_merchant);
        ly_news = findViewById(R.id.ly_news);
        ly_my = findViewById(R.id.ly_my);
        iv_home = findViewById(R.id.iv_home);
        iv_merchant = findViewById(R.id.iv_merchant);
        iv_news = findViewById(R.id.iv_news);
        iv_my = findViewById(R.id.iv_my);
        tv_home = findViewById(R.id.tv_home);
        tv_merchant = findViewById(R.id.tv_merchant);
        tv_news = findViewById(R.id.tv_news);
        tv_my = findViewById(R.id.tv_my);

        ly_home.setOnClickListener(this);
        ly_merchant.setOnClickListener(this);
        ly_news.setOnClickListener(this);
        ly_my.setOnClickListener(this);
    }

    private void initData() {
        list.add(new HomeFragment());
        list.add(new MerchantFragment());
        list.add(new NewsFragment());
        list.add(new MyFragment());

        viewpager.setAdapter(new PageAdapter(getSupportFragmentManager(), list));

        // Swipes reach select through onPageSelected, so the highlight follows a page changed by
        // dragging as well as by a tab click.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the bar's starting state, with the first tab highlighted, before any click or
        // swipe.
        select(0);
    }

    @Override
    public void onClick(View v) {
        // Maps each tab layout to its page index; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.ly_home:
                select(0);
                break;
            case R.id.ly_merchant:
                select(1);
                break;
            case R.id.ly_news:
                select(2);
                break;
            case R.id.ly_my:
                select(3);
                break;
        }
    }

    /**
     * Restyles all four tabs for the given index, then moves the pager there. The chosen tab gets
     * its active icon and label colour #F34835; the other three get their default icons and
     * #9A9A9A. For example, select(2) shows the news icon, colours tv_news with #F34835 and greys
     * the rest. An index outside 0 to 3 matches no case and changes nothing.
     */
    private void select(int type) {
        switch (type) {
            case 0:
                iv_home.setImageResource(R.mipmap.home);
                iv_merchant.setImageResource(R.mipmap.buy_default);
                iv_news.setImageResource(R.mipmap.news_default);
                iv_my.setImageResource(R.mipmap.my_default);
                tv_home.setTextColor(Color.parseColor("#F34835"));
                tv_merchant.setTextColor(Color.parseColor("#9A9A9A"));
                tv_news.setTextColor(Color.parseColor("#9A9A9A"));
                tv_my.setTextColor(Color.parseColor("#9A9A9A"));
                viewpager.setCurrentItem(type);
                break;
            case 1:
                iv_home.setImageResource(R.mipmap.home_default);
                iv_merchant.setImageResource(R.mipmap.buy);
                iv_news.setImageResource(R.mipmap.news_default);
                iv_my.setImageResource(R.mipmap.my_default);
                tv_home.setTextColor(Color.parseColor("#9A9A9A"));
                tv_merchant.setTextColor(Color.parseColor("#F34835"));
                tv_news.setTextColor(Color.parseColor("#9A9A9A"));
                tv_my.setTextColor(Color.parseColor("#9A9A9A"));
                viewpager.setCurrentItem(type);
                break;
            case 2:
                iv_home.setImageResource(R.mipmap.home_default);
                iv_merchant.setImageResource(R.mipmap.buy_default);
                iv_news.setImageResource(R.mipmap.news);
                iv_my.setImageResource(R.mipmap.my_default);
                tv_home.setTextColor(Color.parseColor("#9A9A9A"));
                tv_merchant.setTextColor(Color.parseColor("#9A9A9A"));
                tv_news.setTextColor(Color.parseColor("#F34835"));
                tv_my.setTextColor(Color.parseColor("#9A9A9A"));
                viewpager.setCurrentItem(type);
                break;
            case 3:
                iv_home.setImageResource(R.mipmap.home_default);
                iv_merchant.setImageResource(R.mipmap.buy_default);
                iv_news.setImageResource(R.mipmap.news_default);
                iv_my.setImageResource(R.mipmap.my);
                tv_home.setTextColor(Color.parseColor("#9A9A9A"));
                tv_merchant.setTextColor(Color.parseColor("#9A9A9A"));
                tv_news.setTextColor(Color.parseColor("#9A9A9A"));
                tv_my.setTextColor(Color.parseColor("#F34835"));
                viewpager.setCurrentItem(type);
                break;
        }
    }


    /**
     * Serves pages from the activity's fragment list; getCount follows the list size, so adding a
     * fragment also needs a matching tab and matching onClick and select cases.
     */
    class PageAdapter extends FragmentPagerAdapter
    {
        private List<Fragment> list;
        public PageAdapter(FragmentManager fm, List<Fragment> list)
        {
            super(fm);
            this.list= list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment yet for the position,
            // then keeps that instance in the FragmentManager.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }


    }

}
