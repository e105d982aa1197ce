/*
 * Full-screen swipeable viewer for chat images, opened with a shared-element transition. launch()
 * puts the image list under "images" and the start index under "item", then starts the activity
 * with a scene transition named EXTRA_IMAGE. onCreate reads both extras into imageFiles, attaches
 * the pager adapter at that index, and loads the chosen image into a placeholder PhotoView. Half a
 * second later the handler shows the pager and hides the placeholder. The adapter reads the shared
 * imageFiles list for its count and for each page's photo, author, time and on-site marker.
 */
package com.master.pai8.chat;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.master.pai8.ImageSaveWindow;
import com.master.pai8.R;
import com.master.pai8.base.activity.BaseBarActivity;
import com.master.pai8.chat.data.ChatImage;
import com.master.pai8.utils.DateUtils;
import com.master.pai8.utils.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChatImageShowActivity extends BaseBarActivity {

  /**
   * The same name must be passed to makeSceneTransitionAnimation in launch and set on the pager in
   * onCreate, or the shared-element animation has nothing to match.
   */
  public static final String EXTRA_IMAGE = "ImageShowActivity:image";

  /**
   * Filled once in onCreate from the "images" extra; the adapter's count and every page come from
   * this list.
   */
  private List<ChatImage> imageFiles = new ArrayList<>();

  private ViewPager mViewPager;
  private PhotoView filter;
  private ShowImageViewPagerAdapter showImageViewPagerAdapter;
  // Shows the pager and hides the placeholder image once the transition has had time to run
  private Handler mHandler = new Handler(){
    // Overriding dispatchMessage means any message, whatever its code, triggers the swap.
    @Override
    public void dispatchMessage(Message msg) {
      mViewPager.setVisibility(View.VISIBLE);
      filter.setVisibility(View.GONE);
    }
  };

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {

    // Window features and flags are set before super.onCreate and setContentView, since features
    // cannot be requested once content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_image_show);

    // Unchecked cast of the Serializable list stored by launch; the activity must be started with
    // this extra, as launch does.
    imageFiles.addAll((Collection<ChatImage>) getIntent().getExtras().get("images"));
    mViewPager = findViewById(R.id.viewPager);
    mViewPager.setPageMargin(40);
    showImageViewPagerAdapter = new ShowImageViewPagerAdapter();
    mViewPager.setAdapter(showImageViewPagerAdapter);
    // The index defaults to 0; e.g. item 2 with five images opens on the third page, and the
    // placeholder below loads that same image.
    mViewPager.setCurrentItem(getIntent().getExtras().getInt("item",0));

    filter = findViewById(R.id.filter);
    filter.setScaleType(ImageView.ScaleType.FIT_CENTER);
    // The pager is the view tagged as the shared-element target.
    ViewCompat.setTransitionName(mViewPager, EXTRA_IMAGE);
    ImageUtil.loadImg(filter, imageFiles.get(getIntent().getExtras().getInt("item",0)).getImg());
    // 500 ms gives the enter transition time to run on the placeholder before the pager replaces
    // it; the handler does not read the message code.
    mHandler.sendEmptyMessageDelayed(1111,500);

  }

  public static void launch(Activity activity, View transitionView, List<ChatImage> imageFiles,int item) {
    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
        transitionView, EXTRA_IMAGE);

    Intent intent = new Intent(activity, ChatImageShowActivity.class);
    intent.putExtra("images", (Serializable) imageFiles);
    intent.putExtra("item",item);
    ActivityCompat.startActivity(activity, intent, options.toBundle());
  }

  public class ShowImageViewPagerAdapter extends PagerAdapter {

    /**
     * Number of upcoming getItemPosition calls that should still report POSITION_NONE.
     */
    private int mChildCount = 0;

    @Override public int getCount() {
      return imageFiles.size();
    }

    @Override public View instantiateItem(ViewGroup container, int position) {
      View showView = LayoutInflater.from(container.getContext())
          .inflate(R.layout.chat_image_show, container, false);
      PhotoView photoView = showView.findViewById(R.id.image);
      photoView.setBackgroundColor(Color.BLACK);
      photoView.enable();
      photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

      final ImageView showAuthor = showView.findViewById(R.id.showAuthor);

      TextView author = showView.findViewById(R.id.author);
      TextView time = showView.findViewById(R.id.time);
      LinearLayout layout = showView.findViewById(R.id.tages);
      final ChatImage chatImage = imageFiles.get(position);

      author.setText(""+chatImage.getNickname());
      time.setText("发布于： "+ DateUtils.toTime(chatImage.getCreated_at()));

      // The author marker is shown only when the on-site value is exactly "1"; any other value
      // hides it.
      if(chatImage.getOn_site().equals("1")){
        showAuthor.setVisibility(View.VISIBLE);
      }else{
        showAuthor.setVisibility(View.GONE);
      }

      ImageUtil.loadImg(photoView, chatImage.getImg());

      photoView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // A tap closes the viewer through the back path, so the return transition runs.
          onBackPressed();
        }
      });

      photoView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
          // The save window is anchored on the placeholder view and gets this page's image
          // address.
          new ImageSaveWindow(ChatImageShowActivity.this,filter,chatImage.getImg());
          return false;
        }
      });

      // The inflated page view is both added and returned as the page key, which isViewFromObject
      // checks by identity.
      container.addView(showView);
      return showView;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override public void notifyDataSetChanged() {
      // Loads the counter with the current page count before the pager re-queries positions; e.g.
      // with 3 images the next 3 getItemPosition calls return POSITION_NONE, so the pager rebuilds
      // those pages instead of keeping stale ones.
      mChildCount = getCount();
      super.notifyDataSetChanged();
    }

    @Override public int getItemPosition(Object object) {
      if (mChildCount > 0) {
        mChildCount--;
        return POSITION_NONE;
      }
      // Once the counter reaches 0, the default result applies again.
      return super.getItemPosition(object);
    }

    @Override public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }

}
