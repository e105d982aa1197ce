/*
 * Builds the user-centre page: three child lists in a ViewPager kept in step with a tab bar, a
 * settings button, and a panel showing a drifting truth. Each time the page becomes visible it
 * posts to Truth_driftTruth with the last stored truth id. A returned truth is saved as the new
 * id, its distance from the user is written into the panel, and the panel slides in from the right
 * edge. onPrepare must run first because it sets up the pager and margins that the later steps
 * rely on.
 */
package com.master.pai8.main.usercenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.account.SetingActivity;
import com.master.pai8.base.StartPai8Data;
import com.master.pai8.base.fragment.BaseLazyFragment;
import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.truth.ben.TabEntity;
import com.master.pai8.usercenter.MeCommentFragment;
import com.master.pai8.usercenter.MePostFragment;
import com.master.pai8.usercenter.MeSendeFragment;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.ToolsUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;

import java.util.ArrayList;
import java.util.Map;

public class UserCenterFragment extends BaseLazyFragment {


    @BindView(R.id.home_tabLayout)
    CommonTabLayout homeTabLayout;
    @BindView(R.id.home_viewPager)
    ViewPager homeViewPager;
    @BindView(R.id.setingView)
    ImageView setingView;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.moveView)
    LinearLayout moveView;
    @BindView(R.id.juliView)
    LinearLayout juliView;
    @BindView(R.id.moveViewLog)
    ImageView moveViewLog;

    /**
     * Tab titles; their order matches the fragments added to the pager in onPrepare, so tab index
     * and page index agree.
     */
    private String[] titles = new String[]{"我发布的", "我评论的", "我上传的"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private MeSendeFragment meSendeFragment;
    private MeCommentFragment meCommentFragment;
    private MePostFragment mePostFragment;


    public static UserCenterFragment instance = null;

    /**
     * A new fragment is made on every call and also kept in the static instance.
     */
    public static UserCenterFragment getInstance() {
        instance = new UserCenterFragment();
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void onPrepare() {

        meSendeFragment = new MeSendeFragment();
        meCommentFragment = new MeCommentFragment();
        mePostFragment = new MePostFragment();


        // Pages are added in the order send, comment, post, matching titles 0, 1 and 2.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), titles);
        adapter.addFragment(meSendeFragment);
        adapter.addFragment(meCommentFragment);
        adapter.addFragment(mePostFragment);

        homeViewPager.setAdapter(adapter);

        mTabEntities.clear();
        mTabEntities.add(new TabEntity(titles[0]));
        mTabEntities.add(new TabEntity(titles[1]));
        mTabEntities.add(new TabEntity(titles[2]));
        homeTabLayout.setTabData(mTabEntities);


        // Tapping a tab moves the pager, and swiping the pager updates the tab below, so each
        // stays in step with the other.
        homeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                homeViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                homeTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The settings button is pushed below the status bar by the height the helper returns.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setingView.getLayoutParams();
        layoutParams.topMargin = ToolsUtils.getStatusBarHeightUserTitle(getActivity());
        setingView.setLayoutParams(layoutParams);


        // The moving panel sits 15dp lower than the settings button.
        RelativeLayout.LayoutParams layoutParamsMove = (RelativeLayout.LayoutParams) moveView.getLayoutParams();
        layoutParamsMove.topMargin = ToolsUtils.getStatusBarHeightUserTitle(getActivity()) + DisplayUtil.dip2px(getContext(), 15);
        moveView.setLayoutParams(layoutParamsMove);

    }

    @Override
    protected void onFirstVisibility() {
        // The settings click is subscribed only on first visibility, so it is not added again on
        // later visits.
        RxUtil.click(setingView).subscribe(o -> startActivity(new Intent(getContext(), SetingActivity.class)));
        getTruth();
    }

    @Override
    protected void onVisibility() {
        // Every later return to the page asks the server for a truth again.
        getTruth();
    }

    private void getTruth() {

        Map<String, String> params = new ArrayMap<>();

        // A stored id of "0" means none has been received, so no id is sent; otherwise the last
        // received id goes along, letting the server pick the next one.
        if (!StorageUserUtil.getTruthId(getContext()).equals("0")) {
            params.put("id", StorageUserUtil.getTruthId(getContext()));
        }

        // Tagged with this fragment so requests can be cancelled by tag; DialogCallback is built
        // on the host activity.
        OkGo.<Pai8Response<DriftTruthDen>>post(HttpStaticData.Truth_driftTruth)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<DriftTruthDen>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<Pai8Response<DriftTruthDen>> response) {

                        // movePai8 reads data's id straight away, so a success with no drifting
                        // truth in data shows none.
                        if (response.body().data != null) {
                            movePai8(response.body().data);
                        }
                    }
                });
    }


    /**
     * Fills in the distance text and panel click only when the truth has both a latitude and a
     * longitude; otherwise the panel keeps its previous text and click.
     */
    private void setMoveLoctionInfo(DriftTruthDen driftTruthDen) {

        if (driftTruthDen != null && !StringUtils.isEmpty(driftTruthDen.getLat()) && !StringUtils.isEmpty(driftTruthDen.getLng())) {

            LatLng loction = new LatLng(Double.parseDouble(driftTruthDen.getLat()), Double.parseDouble(driftTruthDen.getLng()));

            // With no known user position a failure message is shown instead of a distance.
            if (StartPai8Data.userLatLng == null) {
                distance.setText("获取位置失败");
            } else {
                // calculateLineDistance returns metres between the two points.
                float distan = AMapUtils.calculateLineDistance(StartPai8Data.userLatLng, loction);
                Log.e("lgr", distan + "    " + StartPai8Data.userLatLng.toString() + "     " + loction.toString());

                // A result of -1 is treated as a failed calculation.
                if (distan == -1) {
                    distance.setText("距离计算失败");
                } else if (StringUtils.big2(distan) > 1000) {
                    distance.setText("距你" + StringUtils.big2(distan / 1000) + "千米");
                } else {
                    distance.setText("距你" + (StringUtils.big2(distan)) + "米");
                }
            }


            // Tapping the panel opens the truth detail screen with this truth's id as truth_id.
            RxUtil.click(moveView).subscribe(o -> startActivity(new Intent(getContext(), TruthDetailActivity.class).putExtra("truth_id", driftTruthDen.getId())));

        }

    }


    /**
     * Shows one drifting truth: it stores its id for the next request, fills in the panel and
     * plays the entry animation.
     */
    private void movePai8(DriftTruthDen driftTruthDen) {

        // Saving the id here is what makes getTruth send it next time.
        StorageUserUtil.setTruthId(getContext(), driftTruthDen.getId());

        moveView.setTag(driftTruthDen);

        setMoveLoctionInfo(driftTruthDen);

        moveViewLog.setImageResource(R.drawable.move_log_icon);
        moveViewLog.setVisibility(View.VISIBLE);


        // The panel starts one screen width to the right and slides to its place over 1500 ms.
        final ObjectAnimator slideIn = ObjectAnimator.ofFloat(moveView, "translationX", DisplayUtil.getDisplayWidthPixels(getContext()), 0).setDuration(1500);

        slideIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Once the slide ends the icon is swapped, the panel eases 10dp right over 100 ms
                // and the distance row fades in over 800 ms, both at once.
                moveViewLog.setImageResource(R.drawable.move_show_log_icon);

                ObjectAnimator rollBackObject = ObjectAnimator.ofFloat(moveView, "translationX", 0, DisplayUtil.dip2px(getContext(), 10)).setDuration(100);

                rollBackObject.start();

                juliView.setVisibility(View.VISIBLE);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(juliView, "alpha", 0, 1).setDuration(800);

                fadeIn.start();

            }
        });


        slideIn.start();


    }
}
