/*
 * Runs a password-reset form built from a phone number, an image code, an SMS code and a new
 * password. iniView creates the countdown, wires three click handlers and loads the first image
 * code. A valid phone and image code let getSms request an SMS, and only its success starts the
 * countdown. A valid SMS code and password go to regest, whose success shows the server message
 * and closes the screen. Both POST requests read the phone from phoneEditText again when they are
 * built. The layout is the same activity_regest that RegestActivity inflates, so iniView replaces
 * the submit button's text.
 */
package com.master.pai8.account;

import android.graphics.Bitmap;
import android.support.v4.util.ArrayMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.base.activity.BaseTitleActivity;
import com.master.pai8.utils.CustomCountDownTimer;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.utils.http.callback.ImageVerificationCallback;

import java.util.Map;

public class ModifyPassWordActivity extends BaseTitleActivity {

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
     * Created in iniView and started only from getSms's success callback, so it must exist before
     * any SMS request can return.
     */
    private CustomCountDownTimer mDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regest;
    }

    @Override
    protected void iniView() {
        // getCodeView, the two string resources and the values 60000L and 1000L are all handed to
        // CustomCountDownTimer, which is tied to the send-code button.
        mDownTimer = new CustomCountDownTimer(this, getCodeView, R
                .string.text_send_code, R.string.btn_resend_count, 60000L, 1000L);
        smsLogin.setText("修改密码");
        // Checks run in order and stop at the first failure, each with its own toast. The phone
        // format is checked first, then the image code, which must be exactly 5 characters after
        // trimming, so "ab12" and "abc123" are both refused.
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
        // Uses the same phone check first. The SMS code must then be exactly 6 characters, and the
        // trimmed password 6 to 16 characters inclusive, so a 17-character password stops here
        // with a toast and nothing is sent.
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
                        // Only the result of StringUtils.md532 on the password goes to regest,
                        // never the typed text itself.
                        regest(smsCode, StringUtils.md532(passWord));
                    }
                }
            }
        });
        // Tapping the image asks for a new image code, which replaces the shown one once it
        // arrives.
        RxUtil.click(codeImage).subscribe(o -> {
            getVerifypic();
        });
        // Loads the first image code during setup, so the form opens with one to copy.
        getVerifypic();
    }

    /**
     * The callback overrides only onSuccess, so a failed fetch leaves whatever image was already
     * shown.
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
        // The type is "2" here, while RegestActivity sends "1" to the same User_sms endpoint.
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", phoneEditText.getText().toString().trim());
        params.put("type", "2");
        params.put("verify_code", verify_code);
        OkGo.<Pai8Response<String>>post(HttpStaticData.User_sms)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<String>>(this) {

                    @Override
                    public void onSuccess(Response<Pai8Response<String>> response) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the timer idle.
                        mDownTimer.start();
                    }
                });
    }

    /**
     * Posts to User_resetPasswordByCode with the phone, the md532 result and the SMS code.
     */
    private void regest(String smsCode, String passWord) {
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", phoneEditText.getText().toString().trim());
        params.put("password", passWord);
        params.put("code", smsCode);
        OkGo.<Pai8Response<MobleUser>>post(HttpStaticData.User_resetPasswordByCode)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<MobleUser>>(this) {

                    @Override
                    public void onSuccess(Response<Pai8Response<MobleUser>> response) {
                        // Shows the server's msg and closes the screen; the returned data field is
                        // not read.
                        showToast(response.body().msg);
                        finish();
                    }
                });
    }


    @Override
    protected void initTitle() {
        setTitleMiddle("修改密码");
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
        // Calls onFinish on the timer directly after the base teardown. This uses the mDownTimer
        // set in iniView.
        mDownTimer.onFinish();
    }
}
