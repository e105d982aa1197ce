/*
 * The main screen: a pager with two fragments switched by two tab views, plus a camera button.
 * onCreate styles the status bar, binds views with ButterKnife and builds the UI. It then starts
 * location updates if coarse location is already granted, or asks for that permission. The
 * permission callbacks resume the camera or location flow once access is granted. Location fixes
 * are re-posted on RxBus, and a launch_type extra causes the user fields in the extras to be
 * stored. A full-width closeMarkesView bar slides through MapMarkerAnimation; its close button
 * hides the bar and posts MAP_CLOSE_MARKERS.
 */
package com.master.pai8;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.gyf.barlibrary.ImmersionBar;
import com.master.pai8.Api.RxBusStatic;
import com.master.pai8.account.MobleUser;
import com.master.pai8.base.activity.BaseActivity;
import com.master.pai8.main.truth.TruthCameraActivity;
import com.master.pai8.main.usercenter.UserCenterFragment;
import com.master.pai8.main.where.AtWhereFragment;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.rxevent.rxbus.RxBus;
import com.master.pai8.widget.CustomViewPager;
import com.master.pai8.widget.tabsindicator.TabView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity {

    private String[] mTitles = {"推荐", "相机", "我的"};

    @BindView(R.id.mViewPager)
    CustomViewPager viewPager;

    @BindView(R.id.cameraGo)
    ImageView cameraGo;

    @BindView(R.id.mapMode)
    TabView mapMode;

    @BindView(R.id.meMode)
    TabView meMode;

    @BindView(R.id.closeMarkes)
    ImageView closeMarkes;

    @BindView(R.id.closeMarkesView)
    RelativeLayout closeMarkesView;
    private ImmersionBar mImmersionBar;
    /**
     * Created in initView once ButterKnife has bound closeMarkesView, and exposed through
     * getMapMarkerAnimation.
     */
    MapMarkerAnimation mapMarkerAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        immersionBar();
        // Binding must run after setContentView and before initView, which uses every bound view.
        ButterKnife.bind(this);
        initView();
        // perms_location is initialized as a field when the object is constructed, so it is set
        // here even though it is declared further down.
        if (EasyPermissions.hasPermissions(this, perms_location)) {
            Log.e("lgr", "EasyPermissions已获取定位权限");
            startLocation(true);
        } else {
            EasyPermissions.requestPermissions(this, "地图模式需要获取位置权限，请提供位置服务！", requestCode_location, perms_location);
        }
        // Resets the stored truth id to "0" each time this screen is created.
        StorageUserUtil.setTruthId(MainActivity.this, "0");
    }

    private void initView() {
        viewPager.setScanScroll(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 lights mapMode and dims meMode; any other page does the reverse.
                if (position == 0) {
                    mapMode.setIconAlpha(1.0f);
                    meMode.setIconAlpha(0.0f);
                } else {
                    mapMode.setIconAlpha(0.0f);
                    meMode.setIconAlpha(1.0f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setupViewPager(viewPager);

        // Selecting item 0 on a new pager that is already at item 0 does not trigger
        // onPageSelected, so the first tab's icon is set directly on the next line.
        viewPager.setCurrentItem(0);
        mapMode.setIconAlpha(1.0f);
        // 添加点击事件

        RxUtil.click(mapMode).subscribe(o -> {
            viewPager.setCurrentItem(0);
        });
        RxUtil.click(meMode).subscribe(o -> {
            viewPager.setCurrentItem(1);
        });
        RxUtil.click(cameraGo).subscribe(o -> {

            // Camera and storage are both required. If they are missing, the camera opens only
            // from onPermissionsGranted under requestCode_camera.
            if (EasyPermissions.hasPermissions(this, perms_camera)) {
                Log.e("lgr", "EasyPermissions已获取权限");
                startActivity(new Intent(MainActivity.this, TruthCameraActivity.class));
            } else {
                EasyPermissions.requestPermissions(this, "拍照必要的权限", requestCode_camera, perms_camera);
            }
        });

        // Any RuntimeException is only logged, so a start without extras is tolerated: getExtras()
        // then returns null and the lookup throws a NullPointerException.
        try {
            String launch_type = getIntent().getExtras().getString("launch_type");
            // Only a non-empty launch_type stores a user. Each field comes from the extra of the
            // same name and is null when that extra is absent.
            if (!StringUtils.isEmpty(launch_type)) {
                MobleUser mobleUser = new MobleUser();
                mobleUser.setNickname(getIntent().getExtras().getString("nickname"));
                mobleUser.setPhoto(getIntent().getExtras().getString("photo"));
                mobleUser.setPhone(getIntent().getExtras().getString("phone"));
                mobleUser.setOpen_fire_key(getIntent().getExtras().getString("open_fire_key"));
                mobleUser.setAccess_token(getIntent().getExtras().getString("access_token"));
                mobleUser.setId(getIntent().getExtras().getString("id"));
                StorageUserUtil.setUser(MainActivity.this, mobleUser);
            }
            Log.e("super", launch_type);
        } catch (RuntimeException e) {
            Log.e("super", e.toString());
        }
        // The constructor sizes closeMarkesView to the screen width and moves it off-screen, so it
        // needs the bound view.
        mapMarkerAnimation = new MapMarkerAnimation(this, closeMarkesView);
        RxUtil.click(closeMarkes).subscribe(o -> {
            hideCloseBar();
        });

        RxUtil.click(closeMarkesView).subscribe(o -> {
            
        });
    }


    /**
     * The page order fixes the indices used elsewhere: 0 is AtWhereFragment and 1 is
     * UserCenterFragment, matching the tab clicks and onPageSelected.
     */
    private void setupViewPager(ViewPager viewPager) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AtWhereFragment.getInstance());
        fragments.add(UserCenterFragment.getInstance());

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }


    private void immersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.colorPrimary);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.keyboardEnable(false);
        mImmersionBar.init();
    }

    private String[] perms_camera = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] perms_location = {Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * These request codes tell the camera flow and the location flow apart in the permission
     * callbacks.
     */
    private int requestCode_camera = 10001;
    private int requestCode_location = 10002;

    /**
     * EasyPermissions passes in the permissions granted for a request. The camera opens only when
     * both camera and storage appear in perms, since the list may hold just part of the requested
     * set.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        if (requestCode == requestCode_camera) {
            if (perms.size() > 0 && perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("lgr", "EasyPermissions申请到权限");
                startActivity(new Intent(MainActivity.this, TruthCameraActivity.class));
            }
        } else if (requestCode == requestCode_location) {
            if (perms.size() > 0 && perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Log.e("lgr", "EasyPermissions申请到位置权限");
                startLocation(true);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        super.onPermissionsDenied(requestCode, list);
        if (requestCode == requestCode_camera) {
            Log.e("lgr", "EasyPermissions获取失败的权限" + perms_camera);
            Toast.makeText(MainActivity.this, "获取拍照权限失败", Toast.LENGTH_SHORT).show();
        } else if (requestCode == requestCode_location) {
            // A location denial gets the app settings dialog instead of the toast used for the
            // camera.
            new AppSettingsDialog.Builder(this).setTitle("权限提醒").setRationale("未获取到定位权限，部分功能将不能为你提供！").setThemeResId(5).build().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        RxBus.getInstance().post(RxBusStatic.MAIN_AMAP_LOCATION, aMapLocation);
    }


    /**
     * Slides the bar back off-screen, then posts MAP_CLOSE_MARKERS with this activity as the
     * payload.
     */
    public void hideCloseBar() {
        mapMarkerAnimation.hide();
        RxBus.getInstance().post(RxBusStatic.MAP_CLOSE_MARKERS,this);
    }

    public MapMarkerAnimation getMapMarkerAnimation(){
        return mapMarkerAnimation;
    }
}
