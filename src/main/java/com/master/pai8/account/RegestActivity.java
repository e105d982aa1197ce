/*
 * Signs up a new account with a phone number, an image code, an SMS code and a password. iniView
 * creates the countdown, wires three click handlers and loads the first image code. A valid phone
 * and image code let getSms request an SMS, whose success starts the countdown. A valid SMS code
 * and a 6–16 character password go to regest. On success the returned user is stored and
 * MainActivity is started as the root of a fresh task. Each request reads the phone from
 * phoneEditText again when it is built, so the number sent is the one currently in the field.
 */
package com.master.pai8.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.util.ArrayMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.MainActivity;
import com.master.pai8.R;
import com.master.pai8.base.activity.BaseTitleActivity;
import com.master.pai8.utils.CustomCountDownTimer;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.utils.http.callback.ImageVerificationCallback;

import java.util.Map;

public class RegestActivity extends BaseTitleActivity {

    @BindView(R.id.getCodeView)
    Button getCodeView;
    @BindView(R.id.smsPhoneCode)
    EditText smsPhoneCode;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.smsLogin)
    Button smsLogin;
    @BindView(R.id.phoneEditText)
    EditText phoneEditText;
    @BindView(R.id.smsImageCode)
    EditText smsImageCode;
    @BindView(R.id.codeImage)
    ImageView codeImage;
    /**
     * Created in iniView and started only in getSms's success callback.
     */
    private CustomCountDownTimer mDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regest;
    }

    @Override
    protected void iniView() {
        // Binds the countdown to getCodeView with the two string resources and the values 60000L
        // and 1000L.
        mDownTimer = new CustomCountDownTimer(this, getCodeView, R
                .string.text_send_code, R.string.btn_resend_count, 60000L, 1000L);
        // Stops at the first failed check with a toast: an invalid phone first, then an image code
        // that is not exactly 5 trimmed characters, for example "ab12". Only when both pass is an
        // SMS requested.
        RxUtil.click(getCodeView).subscribe(o -> {
            String phone = phoneEditText.getText().toString().trim();
            if (!StringUtils.isMobilePhone(phone)) {
                showToast("请输入正确的手机号码！");
            } else {
                String imageCode = smsImageCode.getText().toString().trim();
                if (StringUtils.isEmpty(imageCode) || imageCode.length() != 5) {
                    showToast("请输入正确的图形验证码！");
                } else {
                    getSms(imageCode);
                }
            }


        });
        // After the phone check, the SMS code must be exactly 6 characters and the trimmed
        // password between 6 and 16 characters. A 5-character password gets the 6–16 toast and no
        // request is made.
        RxUtil.click(smsLogin).subscribe(o -> {
            String phone = phoneEditText.getText().toString().trim();
            if (!StringUtils.isMobilePhone(phone)) {
                showToast("请输入正确的手机号码！");
            } else {
                String smsCode = smsPhoneCode.getText().toString().trim();
                if (StringUtils.isEmpty(smsCode) || smsCode.length() != 6) {
                    showToast("请输入6位短信验证码！");
                } else {
                    String passWord = pass.getText().toString().trim();
                    if (StringUtils.isEmpty(passWord) || passWord.length() < 6 || passWord.length() > 16) {
                        showToast("请输入6-16位密码！");
                    } else {
                        // regest receives the md532 result rather than the raw password.
                        regest(smsCode, StringUtils.md532(passWord));
                    }
                }
            }
        });
        // Tapping the image requests a new image code.
        RxUtil.click(codeImage).subscribe(o -> {
            getVerifypic();
        });
        // Loads an image code at setup so the form never opens with an empty image.
        getVerifypic();
    }

    /**
     * The callback handles only success, so on failure the previous image stays in place.
     */
    private void getVerifypic() {
        OkGo.<Bitmap>get(HttpStaticData.User_getVerifyPic)
                .tag(this)
                .execute(new ImageVerificationCallback() {

                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        codeImage.setImageBitmap(response.body());
                    }
                });
    }

    private void getSms(String verify_code) {
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", phoneEditText.getText().toString().trim());
        // The type "1" marks this SMS request as the sign-up kind; ModifyPassWordActivity posts
        // "2" to the same endpoint.
        params.put("type", "1");
        params.put("verify_code", verify_code);
        OkGo.<Pai8Response<String>>post(HttpStaticData.User_sms)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<String>>(this) {

                    @Override
                    public void onSuccess(Response<Pai8Response<String>> response) {
                        // The timer runs only after a successful send.
                        mDownTimer.start();

                    }
                });
    }

    /**
     * Sends the phone, the md532 password, the SMS code and the fixed reg_source and reg_channel
     * values to User_signUp.
     */
    private void regest(String smsCode, String passWord) {
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", phoneEditText.getText().toString().trim());
        params.put("password", passWord);
        params.put("reg_source", "1");
        params.put("reg_channel", "2");
        params.put("code", smsCode);
        OkGo.<Pai8Response<MobleUser>>post(HttpStaticData.User_signUp)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<MobleUser>>(this) {

                    @Override
                    public void onSuccess(Response<Pai8Response<MobleUser>> response) {
                        // The user returned in data is saved before navigation so the next screen
                        // can read it.
                        StorageUserUtil.setUser(RegestActivity.this, response.body().data);
                        Intent intent = new Intent(RegestActivity.this, MainActivity.class);
                        // setFlags replaces any existing flags with CLEAR_TASK, and addFlags then
                        // ORs in NEW_TASK. Android applies CLEAR_TASK only together with NEW_TASK,
                        // so the old task, including this screen, is cleared and Back cannot
                        // return to the form.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
    }


    @Override
    protected void initTitle() {
        setTitleMiddle("注册");
        setTitleLeftBack();
    }

    @Override
    protected void onClickTitleLeft() {
        finish();
    }

    @Override
    protected void onClickTitleRight() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, calls the timer's onFinish directly; the timer is the one
        // iniView created.
        mDownTimer.onFinish();
    }
}
