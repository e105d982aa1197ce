/*
 * Lets the user edit their nickname: the right title button checks the trimmed input and posts it
 * to the update-user-info endpoint. On success it changes the nickname in the locally stored user,
 * saves that user again, calls Pai8Sdk.setVCard and closes. Every close goes through the
 * overridden finish, which hides the soft keyboard first.
 */
package com.master.pai8.account;

import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.base.activity.BaseTitleActivity;
import com.master.pai8.im.connection.Pai8Sdk;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;

import java.util.Map;

public class ModifyInfoAcivity extends BaseTitleActivity {
    @BindView(R.id.inPutView)
    EditText mEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_ibfo;
    }

    @Override
    protected void initTitle() {
        setTitleMiddle("修改昵称");
        setTitleLeftBack();
        TextView mTextView = (TextView) View.inflate(this, R.layout.title_txt, null);
        mTextView.setText("完成");
        setTitleRight(mTextView);
    }

    @Override
    protected void iniView() {

    }
    @Override
    public void finish() {
        // Hiding the keyboard here covers every path that calls finish, both the back title button
        // and a successful save.
        StringUtils.hideInputMethod(mEditText);
        super.finish();
    }
    @Override
    protected void onClickTitleLeft() {
        finish();
    }

    @Override
    protected void onClickTitleRight() {
        String inputString = mEditText.getText().toString().trim();
        // Input made only of spaces trims to empty and is rejected without any request.
        if (StringUtils.isEmpty(inputString)) {
            showToast("你还没有填写哦。。。");
        } else {
            updateNickname(inputString);
        }
    }

    public void updateNickname(String inputString) {
        Map<String, String> params = new ArrayMap<>();
        params.put("nickname", inputString);
        OkGo.<Pai8Response<String>>post(HttpStaticData.User_updateUserInfo)
                .tag(this)
                .params(params)
                .execute(new DialogCallback<Pai8Response<String>>(this) {
                    @Override
                    public void onSuccess(Response<Pai8Response<String>> response) {
                        // Read-modify-write: only the nickname of the stored user changes, so its
                        // other stored fields are written back unchanged.
                        MobleUser mobleUser = StorageUserUtil.getUser(ModifyInfoAcivity.this);
                        mobleUser.setNickname(inputString);
                        StorageUserUtil.setUser(ModifyInfoAcivity.this,mobleUser);
                        // Runs after the updated user has been saved, so the new nickname is
                        // already in storage when it is called.
                        Pai8Sdk.setVCard();
                        // The screen closes only from onSuccess; if the request fails, nothing
                        // here closes it and the typed text stays.
                        finish();
                    }
                });
    }
}
