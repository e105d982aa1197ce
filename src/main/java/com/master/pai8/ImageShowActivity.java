/*
 * A full-screen image viewer, started through launch with a shared-element transition. launch
 * packs the list of image URLs and the start index into the intent. onCreate reads them back,
 * fills a paging adapter of zoomable PhotoViews and loads the start image into a separate filter
 * view. The filter view is what the user sees first; 500 ms later the handler shows the pager and
 * hides the filter. Tapping a page closes the viewer, and a long press opens ImageSaveWindow for
 * that page's URL.
 */
package com.master.pai8;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.master.pai8.base.activity.BaseBarActivity;
import com.master.pai8.utils.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ImageShowActivity extends BaseBarActivity {
    /**
     * The same transition name is used in launch and on the pager, so the caller's view animates
     * into the pager.
     */
    public static final String EXTRA_IMAGE = "ImageShowActivity:image";

    private List<String> imageFiles = new ArrayList<>();
    private PhotoView filter;

    private ViewPager mViewPager;
    private ShowImageViewPagerAdapter showImageViewPagerAdapter;
    /**
     * dispatchMessage is overridden, so every message, whatever its what code, swaps the
     * placeholder filter for the pager.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            mViewPager.setVisibility(View.VISIBLE);
            filter.setVisibility(View.GONE);
        }
    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView, because
        // requesting a feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        // 获取intent数据
        imageFiles.addAll((Collection) getIntent().getExtras().getSerializable("images"));
        mViewPager = findViewById(R.id.viewPager);
        mViewPager.setPageMargin(40);
        showImageViewPagerAdapter = new ShowImageViewPagerAdapter();
        mViewPager.setAdapter(showImageViewPagerAdapter);
        // The index defaults to 0 when there is no item extra. The same index picks the filter
        // image below, so it must lie within imageFiles or the get call throws.
        mViewPager.setCurrentItem(getIntent().getExtras().getInt("item",0));

        filter = findViewById(R.id.filter);

        ViewCompat.setTransitionName(mViewPager, EXTRA_IMAGE);
        ImageUtil.loadImg(filter, imageFiles.get(getIntent().getExtras().getInt("item",0)));
        // The handler does not check the code 1111; only the 500 ms delay matters.
        mHandler.sendEmptyMessageDelayed(1111, 500);
    }


    /**
     * The list must be Serializable at runtime (an ArrayList, for example), because it is cast
     * before putExtra and any other list fails the cast.
     */
    public static void launch(Activity activity, View transitionView, List<String> imageFiles, int item) {
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, transitionView, EXTRA_IMAGE);
        Intent intent = new Intent(activity, ImageShowActivity.class);

        intent.putExtra("images", (Serializable) imageFiles);
        intent.putExtra("item", item);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    public class ShowImageViewPagerAdapter extends PagerAdapter {
        /**
         * Counts the pages that must still be reported as POSITION_NONE after
         * notifyDataSetChanged, so the pager rebuilds the current pages instead of reusing them.
         */
        private int mChildCount = 0;
        @Override
        public int getCount() {
            return imageFiles.size();
        }
        @Override
        public View instantiateItem(ViewGroup container, final int position) {

            View showView = LayoutInflater.from(container.getContext()).inflate(R.layout.chat_image_show, container, false);
            showView.findViewById(R.id.tages).setVisibility(View.GONE);

            PhotoView photoView = showView.findViewById(R.id.image);
            photoView.setBackgroundColor(Color.BLACK);
            photoView.enable();
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageUtil.loadImg(photoView, imageFiles.get(position));
            photoView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            photoView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // The popup shows itself from its constructor, anchored on the filter view.
                    // Returning false leaves the long press unconsumed.
                    new ImageSaveWindow(ImageShowActivity.this, filter, imageFiles.get(position));
                    return false;
                }
            });
            container.addView(showView);
            return showView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page is identified by its own root view, which instantiateItem returns as the key
            // object.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        /**
         * Example: with 3 images, notifyDataSetChanged sets mChildCount to 3. The next three calls
         * return POSITION_NONE and count it down to 0; later calls fall back to the default.
         */
        @Override
        public int getItemPosition(Object object) {
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }
}
