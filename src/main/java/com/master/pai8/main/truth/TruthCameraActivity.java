/*
 * Full-screen camera that overlays a live clock, the device model, the user's nickname and the
 * current location on the preview, then routes each shot by mode. Mode 1 passes the frame to
 * PictureUtils.truthTmpSave and opens SendTruthActivity with the returned path, location, address
 * text, timestamp and phone model, but only once a location fix exists. Mode 2 hands the frame to
 * PictureUtils.savePicture and refreshes the two album thumbnails. onResume starts the camera and
 * location updates and onPause stops both, while onLocationChanged and Error keep userLatLng and
 * the labels current. timeHandler re-posts itself every 500 ms until onDestroy clears it.
 */
package com.master.pai8.main.truth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.master.pai8.R;
import com.master.pai8.base.StartPai8Data;
import com.master.pai8.base.activity.BaseBarActivity;
import com.master.pai8.truth.SendTruthActivity;
import com.master.pai8.utils.DateUtils;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.LocationUtils;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.widget.CircleImageView;
import com.master.pai8.widget.camera.CameraView;
import com.master.pai8.widget.camera.PictureUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * 相机
 */
public class TruthCameraActivity extends BaseBarActivity implements LocationUtils.OnLocationListener, PictureUtils.OnPictureSaveListener {

    /**
     * Values passed to cameraPreview.setFlash, indexed by mCurrentFlash.
     */
    private static final int[] FLASH_OPTIONS = {3, 1, 0};
    @BindView(R.id.lsq_flashButton)
    ImageView lsqFlashButton;
    @BindView(R.id.lsq_switchButton)
    ImageView lsqSwitchButton;
    @BindView(R.id.speedShotTv)
    TextView speedShotTv;
    @BindView(R.id.turePhotoTv)
    TextView turePhotoTv;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.loction)
    TextView loction;
    @BindView(R.id.phoneMobile)
    TextView phoneMobile;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.moveViewLog)
    ImageView moveViewLog;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.juliView)
    LinearLayout juliView;
    @BindView(R.id.moveView)
    LinearLayout moveView;
    @BindView(R.id.camera_preview)
    CameraView cameraPreview;
    @BindView(R.id.photo2)
    ImageView photo2;
    @BindView(R.id.photo1)
    ImageView photo1;
    @BindView(R.id.toAlbum)
    RelativeLayout toAlbum;
    @BindView(R.id.btm)
    RelativeLayout btm;
    @BindView(R.id.userLoction)
    TextView userLoction;
    @BindView(R.id.loctionBox)
    LinearLayout loctionBox;
    @BindView(R.id.userPhoto)
    CircleImageView userPhoto;
    @BindView(R.id.lsq_captureButton)
    ImageButton lsqCaptureButton;
    /**
     * Last successful location. It is null before the first fix and after Error, and while it is
     * null mode-1 shots go nowhere.
     */
    private LatLng userLatLng;
    /**
     * Album file names used for the thumbnails and the album button, refilled by lodAlbum.
     */
    private ArrayList<String> loctionPhotos = new ArrayList<>();
    /**
     * Index into FLASH_OPTIONS. It starts at 0, and the first press moves it to 1.
     */
    private int mCurrentFlash;

    private int takePictureType = 1;//1真实2即时
    /**
     * Shared by initAR and timeHandler for the on-screen clock.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_truth_camera);
        // Binds the @BindView fields, which the callback and click setup below need.
        ButterKnife.bind(this);
        cameraPreview.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, byte[] data) {
                pictureCallback(cameraView, data);
            }
        });
        RxUtil.click(close).subscribe(o -> onBackPressed());
        RxUtil.click(lsqFlashButton).subscribe(o -> {
            if (cameraPreview.isCameraOpened()) {
                // Cycles 0→1→2→0; e.g. from 2, (2+1)%3 = 0. The icon is picked by index, then the
                // matching FLASH_OPTIONS value goes to the camera. Presses while the camera is
                // closed change nothing.
                mCurrentFlash = (mCurrentFlash + 1) % FLASH_OPTIONS.length;
                switch (mCurrentFlash) {
                    case 0:
                        ((ImageView) findViewById(R.id.lsq_flashButton)).setImageResource(R.drawable.lsq_style_default_camera_flash_auto);
                        break;
                    case 1:
                        ((ImageView) findViewById(R.id.lsq_flashButton)).setImageResource(R.drawable.camera_flash_off);
                        break;
                    case 2:
                        ((ImageView) findViewById(R.id.lsq_flashButton)).setImageResource(R.drawable.camera_flash_close);
                        break;
                }
                cameraPreview.setFlash(FLASH_OPTIONS[mCurrentFlash]);
            }
        });
        RxUtil.click(lsqSwitchButton).subscribe(o -> {
            int facing = cameraPreview.getFacing();
            // Toggles facing: front becomes back, and anything else becomes front.
            cameraPreview.setFacing(facing == CameraView.FACING_FRONT ? CameraView.FACING_BACK : CameraView.FACING_FRONT);
        });
        RxUtil.click(speedShotTv).subscribe(o -> chooseTakeType(2));
        RxUtil.click(turePhotoTv).subscribe(o -> chooseTakeType(1));
        RxUtil.click(lsqCaptureButton).subscribe(o -> {
            if (cameraPreview.isCameraOpened()) {
                cameraPreview.takePicture();
            }
        });
        RxUtil.click(toAlbum).subscribe(o -> {
            // Opens the album only when the last scan found at least one image. Otherwise a
            // Snackbar is shown over the preview.
            if (loctionPhotos != null && loctionPhotos.size() > 0) {
                startActivity(new Intent(this, TrueAlbumActivity.class).putStringArrayListExtra("photos", loctionPhotos));
            } else {
                Snackbar.make(cameraPreview, "相册还没有图片", Snackbar.LENGTH_LONG).show();
            }
        });

        RxUtil.click(userPhoto).subscribe(o -> onBackPressed());
        // Prefixing an empty string turns a null photo value into the text "null" rather than a
        // null argument.
        ImageUtil.loadImg(userPhoto, "" + StorageUserUtil.getUser(this).getPhoto());
        // initAR starts the clock and lodAlbum fills the thumbnails before the first resume.
        initAR();
        lodAlbum();
    }

    private void initAR() {
        time.setText(simpleDateFormat.format(new Date()));
        // Starts the 500 ms tick loop that timeHandler continues.
        timeHandler.sendEmptyMessageDelayed(147, 500);
        user.setText("BY " + StorageUserUtil.getUser(this).getNickname());
        phoneMobile.setText(Build.MANUFACTURER + " " + Build.MODEL);
    }

    /**
     * Resets both tabs to white on transparent, then highlights the chosen one. A type other than
     * 1 or 2 is stored but leaves neither tab highlighted.
     */
    private void chooseTakeType(int type) {
        takePictureType = type;
        speedShotTv.setTextColor(Color.parseColor("#ffffff"));
        speedShotTv.setBackgroundColor(Color.TRANSPARENT);
        turePhotoTv.setTextColor(Color.parseColor("#ffffff"));
        turePhotoTv.setBackgroundColor(Color.TRANSPARENT);
        switch (type) {
            case 1:
                turePhotoTv.setTextColor(Color.parseColor("#2b2b2b"));
                turePhotoTv.setBackgroundResource(R.drawable.cameral_title_selected_bg);
                break;
            case 2:
                speedShotTv.setTextColor(Color.parseColor("#2b2b2b"));
                speedShotTv.setBackgroundResource(R.drawable.cameral_title_selected_bg);
                break;
        }
    }

    /**
     * Mode 1 needs a location: while userLatLng is null the shot data is dropped and nothing
     * opens. Mode 2 stores the shot and rescans, so the new image can appear in the thumbnails.
     */
    private void pictureCallback(CameraView cameraView, byte[] data) {
        switch (takePictureType) {
            case 1:
                if (userLatLng != null) {
                    String tmpPicture = PictureUtils.getInstance().truthTmpSave(data);
                    toSendActivity(tmpPicture);
                }
                break;
            case 2:
                PictureUtils.getInstance().savePicture(data);
                lodAlbum();
                break;
        }
    }

    private void toSendActivity(String tmpPicture) {
        // The seconds timestamp from DateUtils is sent as a string. Prefixing with an empty string
        // also keeps the address text non-null.
        String upTime = "" + DateUtils.getSecondTimestamp(new Date());
        String userLoctionTv = "" + userLoction.getText().toString();
        startActivity(new Intent(this, SendTruthActivity.class)
                .putExtra("tmpPicture", tmpPicture).putExtra("latLng", userLatLng)
                .putExtra("userLoctionTv", userLoctionTv).putExtra("time", upTime)
                .putExtra("phone_model", phoneMobile.getText().toString()));
    }

    /**
     * Overriding dispatchMessage means every message updates the clock and queues the next tick
     * 500 ms later, whatever its code. The loop runs until onDestroy removes all messages.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            time.setText(simpleDateFormat.format(new Date()));
            timeHandler.sendEmptyMessageDelayed(147, 500);
        }
    };


    @Override
    public void onDestroy() {
        // Stops the tick loop before teardown so no queued message touches the views afterwards.
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("lgr_camera", "onResume");
        // Camera and location are started here and stopped in onPause, so both run only while the
        // screen is in front.
        cameraPreview.start();
        LocationUtils.getInstance().startLocation(this, this);
    }

    @Override
    public void onPause() {
        // The preview is stopped before super.onPause, and location updates are torn down after
        // it.
        cameraPreview.stop();
        super.onPause();
        LocationUtils.getInstance().destroyLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location is ignored. A non-success code clears the fix through Error.
        if (null != location) {
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                userLoction.setText("" + location.getAddress());
                userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Also stored in the static StartPai8Data.userLatLng.
                StartPai8Data.userLatLng = userLatLng;
                // Coordinates are formatted by StringUtils.big2 and labelled E and N regardless of
                // their sign.
                loction.setText(StringUtils.big2(location.getLongitude()) + "° E " + StringUtils.big2(location.getLatitude()) + "° N");
            } else {
                Error();
            }
        }
    }

    /**
     * Clears the fix, so mode-1 shots are dropped until a new one arrives, and shows placeholder
     * labels.
     */
    @Override
    public void Error() {
        userLatLng = null;
        userLoction.setText("暂无定位信息");
        loction.setText("*° E *° N");
    }

    /**
     * Builds a digest with StringUtils.md532 from the address text, the seconds timestamp, the
     * user id and a constant string, in that order. It hands the digest and the file to
     * pictureEncryptio, then opens SendTruthActivity with the file.
     */
    @Override
    public void compressorSuccess(boolean isSave, File file) {
        String MD5 = "YOUR_SIGN_SALT";
        String upTime = "" + DateUtils.getSecondTimestamp(new Date());
        String userLoctionTv = "" + userLoction.getText().toString();
        String md5 = StringUtils.md532(userLoctionTv + upTime + StorageUserUtil.getUserId(this) + MD5);
        PictureUtils.getInstance().pictureEncryptio(file, md5);
        postPicture(file, upTime, userLoctionTv);
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * Resets both thumbnails to the default icon, rescans the album folder for .jpg and .png
     * names, sorts them newest first and loads the two newest into photo1 and photo2.
     */
    private void lodAlbum() {
        photo1.setImageResource(R.drawable.deft_photo_icon);
        photo2.setImageResource(R.drawable.deft_photo_icon);
        loctionPhotos.clear();
        // If listing fails, e.g. because the folder is missing, the exception is swallowed and the
        // list stays empty. The defaults then remain, and the album button shows the Snackbar.
        try {
            loctionPhotos.addAll(Arrays.asList(new File(PictureUtils.SAVE_CAMER).list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    if (filename.endsWith(".jpg") || filename.endsWith(".png")) {
                        return true;
                    }
                    return false;
                }
            })));
        } catch (Exception e) {
        }
        // Compares lastModified as longs. A positive difference means name1 is newer, so it
        // returns -1 and name1 sorts first.
        Collections.sort(loctionPhotos, new Comparator<String>() {
            public int compare(String name1, String name2) {
                File f1 = new File(PictureUtils.SAVE_CAMER, name1);
                File f2 = new File(PictureUtils.SAVE_CAMER, name2);
                long diff = f1.lastModified() - f2.lastModified();
                if (diff > 0) {
                    return -1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // With one image only photo1 changes. With none, both keep the default icon.
        if (loctionPhotos.size() > 0) {
            ImageUtil.loadImg(photo1, PictureUtils.SAVE_CAMER + "/" + loctionPhotos.get(0));
        }
        if (loctionPhotos.size() > 1) {
            ImageUtil.loadImg(photo2, PictureUtils.SAVE_CAMER + "/" + loctionPhotos.get(1));
        }
    }

    /**
     * Same extras as toSendActivity, except the image is passed as a File under file instead of a
     * tmpPicture path.
     */
    private void postPicture(File file, String time, String userLoctionTv) {
        startActivity(new Intent(this, SendTruthActivity.class).putExtra("latLng", userLatLng)
                .putExtra("userLoctionTv", userLoctionTv).putExtra("time", time)
                .putExtra("phone_model", phoneMobile.getText().toString()).putExtra("file", file));
    }

}
