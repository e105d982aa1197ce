/*
 * Slides the marker list panel (popuBox) up from below its container and back down. show(itemSize)
 * makes the container visible, sizes the panel for the item count, parks it just below the
 * container's bottom with topMargin, and animates translationY up by that height. hide() animates
 * it back and then hides the container. The backdrop is dimmed only after the slide up ends and
 * cleared when the slide down ends.
 */
package com.master.pai8.chatroom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.master.pai8.R;
import com.master.pai8.utils.DisplayUtil;

public class MapMarkerListAnimation {
    LinearLayout markesListView;
    Activity act;
    RelativeLayout popuBox;
    RecyclerView markesList;
    int maxHeight;

    public MapMarkerListAnimation(Activity act, LinearLayout markesListView, RecyclerView markesList) {
        this.markesListView = markesListView;
        this.markesList = markesList;
        this.act = act;
        init();
    }

    private void init() {
        popuBox = markesListView.findViewById(R.id.popuBox);
        // The parent height read here is 0 if layout has not happened yet, which is why init(int)
        // reads it again on every show.
        maxHeight = ((View) markesListView.getParent()).getHeight();

    }

    private int init(int itemSize) {
        maxHeight = ((View) markesListView.getParent()).getHeight();
        markesListView.setVisibility(View.VISIBLE);
        int halfWidth = DisplayUtil.getDisplayRealWidthPixels(markesListView.getContext());
        halfWidth = (halfWidth - DisplayUtil.dip2px(markesListView.getContext(), 33)) / 2;
        // One item's height is half of the screen width minus 33 dp, divided by
        // 1.7272727272727273. One or two items use 1.5 item heights plus 12 dp, three or four use
        // 2.5 plus 24 dp, and more use 3.3 plus 30 dp; 40 dp is then added for the header. Example
        // at 1080 px wide with 3 px per dp: (1080 − 99) / 2 = 490, 490 / 1.727 gives 283, and four
        // items give 707 + 72 + 120 = 899 px.
        int height = (int) ((halfWidth) / 1.7272727272727273);//item高度
        if (itemSize == 1 || itemSize == 2) {
            height = (int) (height * 1.5 + DisplayUtil.dip2px(markesListView.getContext(), 12));//item 高度加隔间距离
        } else if (itemSize == 3 || itemSize == 4) {
            height = (int) (height * 2.5 + DisplayUtil.dip2px(markesListView.getContext(), 24));//item 高度加隔间距离
        } else {
            height = (int) (height * 3.3) + DisplayUtil.dip2px(markesListView.getContext(), 30);//item 高度加隔间距离
        }
        height = height + DisplayUtil.dip2px(markesListView.getContext(), 40);//头部
        LinearLayout.LayoutParams popuLayoutParams = (LinearLayout.LayoutParams) popuBox.getLayoutParams();

        popuLayoutParams.height = height;
        // A topMargin equal to the container height puts the panel's top at the container's
        // bottom. Translating by -height then brings the whole panel into view.
        popuLayoutParams.topMargin = maxHeight;
        popuBox.setLayoutParams(popuLayoutParams);
        return height;
    }

    public void show(int itemSize) {
        int height=init(itemSize);
        ObjectAnimator anim = ObjectAnimator.ofFloat(popuBox, "translationY", 0f, -height);
        anim.setDuration(200);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The dim backdrop only appears once the slide has finished; hide() removes it and
                // hides the view.
                markesListView.setBackgroundColor(Color.parseColor("#33000000"));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    public void hide() {
        // Uses the panel's laid-out height, which the last show set, so the panel slides back to
        // its parked position.
        int height=popuBox.getHeight();
        ObjectAnimator anim = ObjectAnimator.ofFloat(popuBox, "translationY", -height , 0f);
        anim.setDuration(200);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                markesListView.setBackgroundColor(Color.parseColor("#00000000"));
                markesListView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }
}
