/*
 * Login screen with two modes, password and SMS code, chosen by two tab labels that swap which
 * input panel is visible. Each button checks its fields locally, then posts to the login or SMS
 * endpoint through OkGo with a dialog callback. The SMS path needs an image captcha from the
 * server, loaded when the SMS tab is chosen or the image is tapped. A successful login saves the
 * returned user and restarts the task at the main screen; a successful SMS request starts a
 * 60-second resend countdown on the send button.
 */
package com.master.pai8.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class LoginActivity extends BaseTitleActivity {
    @BindView(R.id.centerLin)
    View centerLin;
    @BindView(R.id.accountLong)
    TextView accountLong;
    @BindView(R.id.smsLong)
    TextView smsLong;
    @BindView(R.id.smsPhoneIcon)
    ImageView smsPhoneIcon;
    @BindView(R.id.smsPhone)
    EditText smsPhone;
    @BindView(R.id.codeImage)
    ImageView codeImage;
    @BindView(R.id.smsImageCode)
    EditText smsImageCode;
    @BindView(R.id.getCodeView)
    Button getCodeView;
    @BindView(R.id.smsPhoneCode)
    EditText smsPhoneCode;
    @BindView(R.id.smsLogin)
    Button smsLogin;
    @BindView(R.id.smsView)
    LinearLayout smsView;

    @BindView(R.id.accountPhone)
    EditText accountPhone;
    @BindView(R.id.accountPwd)
    EditText accountPwd;
    @BindView(R.id.accountLogin)
    Button accountLogin;
    @BindView(R.id.forgetPwd)
    TextView forgetPwd;
    @BindView(R.id.accountView)
    LinearLayout accountView;
    /**
     * Created in iniView; onDestroy calls it, so it must be set before the activity is destroyed.
     */
    private CustomCountDownTimer mDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pai_login;
    }

    @Override
    protected void initTitle() {
        setTitleMiddle("登录");
        setTitleRight("注册", 15, Color.parseColor("#ffa947"));
    }

    @Override
    protected void iniView() {
        // Counts 60 000 ms in 1 000 ms ticks on the send button, giving 60 ticks; it is started
        // only from getSms after the server accepts the request.
        mDownTimer = new CustomCountDownTimer(this, getCodeView,
                R.string.text_send_code, R.string.btn_resend_count, 60 * 1000, 1000);

        RxUtil.click(accountLong).subscribe(view -> {
            accountLong.setTextColor(Color.parseColor("#44d4f3"));
            accountLong.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            accountLong.getPaint().setFakeBoldText(true);

            smsLong.setTextColor(Color.parseColor("#a7b1b4"));
            smsLong.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            smsLong.getPaint().setFakeBoldText(false);

            smsView.setVisibility(View.GONE);
            accountView.setVisibility(View.VISIBLE);
        });

        RxUtil.click(smsLong).subscribe(view -> {
            smsLong.setTextColor(Color.parseColor("#44d4f3"));
            smsLong.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            smsLong.getPaint().setFakeBoldText(true);

            accountLong.setTextColor(Color.parseColor("#a7b1b4"));
            accountLong.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            accountLong.getPaint().setFakeBoldText(false);

            smsView.setVisibility(View.VISIBLE);
            accountView.setVisibility(View.GONE);
            // Choosing the SMS tab fetches a new captcha, because sending an SMS code needs the
            // captcha text.
            getVerifypic();

        });

        RxUtil.click(accountLogin).subscribe(view -> {
            String phoneNum = accountPhone.getText().toString().trim();
            if (!StringUtils.isMobilePhone(phoneNum)) {
                showToast("请输入正确的手机号码！");
                return;
            }
            String passWord = accountPwd.getText().toString().trim();
            // Length is checked after trimming, so " abc123 " passes as 6 characters and only
            // "abc123" is hashed and sent.
            if (StringUtils.isEmpty(passWord) || passWord.length() < 6 || passWord.length() > 16) {
                showToast("请输入6-16位密码！");
            } else {
                // Sends only the md532 hash of the password; the empty first argument is the
                // unused SMS code, and type 1 selects password login.
                login("", phoneNum, StringUtils.md532(passWord), 1);
            }
        });

        RxUtil.click(codeImage).subscribe(view -> {
            getVerifypic();
        });

        RxUtil.click(getCodeView).subscribe(view -> {
            String phone = smsPhone.getText().toString().trim();
            if (!StringUtils.isMobilePhone(phone)) {
                showToast("请输入正确的手机号码！");
            } else {
                String imageCode = smsImageCode.getText().toString().trim();
                // Only the length is checked here, which must be exactly 5; whether the text
                // matches the image is left to the server.
                if (StringUtils.isEmpty(imageCode) || imageCode.length() != 5) {
                    showToast("请输入正确的图形验证码！");
                } else {
                    getSms(phone, imageCode);
                }

            }

        });

        // SMS login re-checks the phone and captcha fields before the 6-character SMS code, but
        // the login request itself carries only the phone and the SMS code.
        RxUtil.click(smsLogin).subscribe(view -> {
            String phone = smsPhone.getText().toString().trim();
            if (!StringUtils.isMobilePhone(phone)) {
                showToast("请输入正确的手机号码！");
            } else {
                String imageCode = smsImageCode.getText().toString().trim();
                if (StringUtils.isEmpty(imageCode) || imageCode.length() != 5) {
                    showToast("请输入正确的图形验证码！");
                } else {
                    String smsCode = smsPhoneCode.getText().toString().trim();
                    if (StringUtils.isEmpty(smsCode) || smsCode.length() != 6) {
                        showToast("请输入6位短信验证码！");
                    } else {
                        login(smsCode, phone, "", 2);
                    }
                }
            }


        });

        RxUtil.click(forgetPwd).subscribe(view ->
                startActivity(new Intent(LoginActivity.this, ModifyPassWordActivity.class))

        );
    }

    private void getSms(String phone, String imageCode) {
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", phone);
        // Every SMS request from this screen sends type "3" along with the phone and the captcha
        // text.
        params.put("type", "3");
        params.put("verify_code", imageCode);
        OkGo.<Pai8Response<String>>post(HttpStaticData.User_sms)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<String>>(this) {
                    @Override
                    public void onSuccess(Response<Pai8Response<String>> response) {
                        // The countdown starts only on success, so after a failed request the
                        // button stays ready for another try.
                        mDownTimer.start();
                    }
                });
    }

    /**
     * Type 1 sends the password; any other value sends the SMS code. The credential argument for
     * the other mode is ignored.
     */
    private void login(String smsCode, String phone, String passWord, int type) {
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", phone);
        if (type == 1) {//密码登录
            params.put("type", "1");
            params.put("password", passWord);
        } else {
            params.put("type", "2");
            params.put("code", smsCode);
        }
        OkGo.<Pai8Response<MobleUser>>post(HttpStaticData.User_login)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<MobleUser>>(this) {
                    @Override
                    public void onSuccess(Response<Pai8Response<MobleUser>> response) {
                        // The returned user is saved before the main screen is launched.
                        StorageUserUtil.setUser(LoginActivity.this, response.body().data);
                        Intent mainIntent = new Intent(LoginActivity.this, MainActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes this screen and everything
                        // below it, so Back from the main screen does not return to login.
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mainIntent);
                    }
                });
    }


    /**
     * Fetches the captcha as a Bitmap through ImageVerificationCallback and replaces whatever
     * image codeImage showed before.
     */
    private void getVerifypic() {
        OkGo.<Bitmap>get(HttpStaticData.User_getVerifyPic).tag(this).execute(new ImageVerificationCallback() {
            @Override
            public void onSuccess(Response<Bitmap> response) {
                codeImage.setImageBitmap(response.body());
            }
        });
    }

    @Override
    protected void onClickTitleRight() {
        // The right title label, set to the registration text in initTitle, opens RegestActivity.
        startActivity(new Intent(LoginActivity.this, RegestActivity.class));
    }

    /**
     * Left empty, so tapping the left title area does nothing on this screen.
     */
    @Override
    protected void onClickTitleLeft() {

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Calls the timer's finish handler directly when the screen goes away, after the base
        // class teardown.
        mDownTimer.onFinish();
    }
}
