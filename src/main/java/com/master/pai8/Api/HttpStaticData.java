/*
 * Builds the full URL of every server endpoint once, when the class is loaded. A static
 * initializer reads the host from a string resource, and each public field joins that host with a
 * fixed path. Callers such as the login and profile screens pass these strings straight to OkGo
 * requests.
 */
package com.master.pai8.Api;

import android.text.TextUtils;

import com.master.pai8.R;
import com.master.pai8.base.BaseApplication;

/**
 * 该数据类只能客户存放http地址信息。
 */

public class HttpStaticData {

    /**
     * Must stay declared before the static block and the URL fields, because Java runs static
     * initializers in textual order; otherwise the URLs would be built from null.
     */
    private static String http_server_host;

    static {
        // Runs once at class load, so BaseApplication.getAppContext() must already return a
        // context the first time any URL here is used.
        if (TextUtils.isEmpty(http_server_host)) {
            http_server_host = BaseApplication.getAppContext().getString(R.string.api_server_host);
        }
    }

    /**
     * User接口
     */
    public static String User_sms = http_server_host + "User/sms";
    /**
     * Each URL is plain concatenation with no separator: a host of "H/" yields "H/User/signUp", so
     * the resource value must end with a slash.
     */
    public static String User_signUp = http_server_host + "User/signUp";
    public static String User_login = http_server_host + "User/login";
    public static String User_getVerifyPic = http_server_host + "User/getVerifyPic";

    public static String User_resetPasswordByCode = http_server_host + "User/resetPasswordByCode";

    /**
     * These values are computed once at class load; they are not final, so code that reassigns one
     * changes it for all later requests.
     */
    public static String User_updateUserInfo = http_server_host + "User/updateUserInfo";
    public static String User_uploadPhoto = http_server_host + "User/uploadPhoto";


    /**
     * Truth接口
     */
    public static String Truth_uploadTruthImage = http_server_host + "Truth/uploadTruthImage";
    public static String Truth_addTruth = http_server_host + "Truth/addTruth";
    public static String Truth_myTruth = http_server_host + "Truth/myTruth";
    public static String Truth_getTruthInfo = http_server_host + "Truth/getTruthInfo";
    public static String Truth_addComment = http_server_host + "Truth/addComment";
    
    public static String Truth_myCommentTruth = http_server_host + "Truth/myCommentTruth";
    public static String Truth_myAlbum = http_server_host + "Truth/myAlbum";
    public static String Truth_driftTruth = http_server_host + "Truth/driftTruth";

    /**
     * Removal endpoints follow the same host-plus-path rule as the others.
     */
    public static String Truth_REMOVE = http_server_host + "Truth/removeTruth";
    public static String Truth_REMOVE_TRUTH_COMMENT = http_server_host + "Truth/removeTruthComment";

    /**
     * Moment paths share the same host, read from that one string resource.
     */
    public static String MOMENT_ADDMEOMEN_BYTRUTH = http_server_host + "Moment/addMomentByTruth";
    public static String MOMENT_GET_MOMENTLIST = http_server_host + "Moment/getMomentList";
    public static String MOMENT_UPDATA_SCENEIN = http_server_host + "Moment/updateSceneIn";
    public static String MOMENT_UP_IAMGE_IN_MOMENT = http_server_host + "Moment/uploadImageInMoment";
    public static String MOMENT_GET_MOMENT_INFO = http_server_host + "Moment/getMomentInfo";
    public static String MOMENT_GET_MOMENT_IMAGE_MSG= http_server_host + "Moment/getMomentImgMsg";
    public static String MOMENT_GET_TRUTH_COMMENT_IMAGE= http_server_host + "Moment/getTruthCommentImg";
    public static String MOMENT_GET_RECOMMEND= http_server_host + "Moment/getRecommend";
    public static String MOMENT_GET_NER_TRUTHLIST= http_server_host + "Moment/getNearTruthList";

    public static String TRUTH_GET_TAG_LIST = http_server_host + "Truth/getTagList";
    public static String TRUTH_REMOVE_MY_PHOTO = http_server_host + "Truth/removeMyPhoto";
    public static String USER_GET_OPEN_FIRE_AUTH = http_server_host + "User/getOpenFireAuthKey";
}
