package com.example.xjytzs_driverandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.base.BaseActivity;
import com.example.xjytzs_driverandroid.constrant.Constants;
import com.example.xjytzs_driverandroid.databinding.PpBigImageItemBinding;
import com.example.xjytzs_driverandroid.view.PhotoPickerViewPager;

import java.util.ArrayList;

/**
 * Describe: 图片预览
 * Shows the pictures of the "pic_list" extra one per page, starting at "pic_pos". The title bar
 * shows the page as "n/total" and its right text deletes the picture on show. After a deletion the
 * remaining list is set as the result (PIC_DELET_RESULT_CODE, extra "pic_list"), so the opener
 * gets it however the screen is left; deleting the last picture closes the screen.
 */
public class PreViewPicActivity extends BaseActivity {

    /**
     * Bound by the generated PreViewPicActivity_ViewBinding, so the field stays non-private.
     */
    @BindView(R.id.rv_page)
    PhotoPickerViewPager viewPager;

    private ArrayList<String> mPicList;
    private PicPagerAdapter mAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pre_view_pic;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        mPicList = new ArrayList<>(bundle.getStringArrayList(Constants.PIC_LIST));
        int position = bundle.getInt(Constants.PIC_POSITION, 0);

        mAdapter = new PicPagerAdapter();
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });
        viewPager.setCurrentItem(position, false);
        showPosition();

        setRightTvMore("删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCurrent();
            }
        });
    }

    private void showPosition() {
        setCentreTitle((viewPager.getCurrentItem() + 1) + "/" + mPicList.size());
    }

    private void deleteCurrent() {
        mPicList.remove(viewPager.getCurrentItem());
        Intent data = new Intent();
        data.putStringArrayListExtra(Constants.PIC_LIST, mPicList);
        setResult(Constants.PIC_DELET_RESULT_CODE, data);
        if (mPicList.isEmpty()) {
            finish();
            return;
        }
        mAdapter.notifyDataSetChanged();
        showPosition();
    }

    private class PicPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPicList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PpBigImageItemBinding item = PpBigImageItemBinding.inflate(getLayoutInflater(), container, true);
            Glide.with(PreViewPicActivity.this).load(mPicList.get(position)).into(item.image);
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Pages are rebuilt after a deletion, since every later page moves one place.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
