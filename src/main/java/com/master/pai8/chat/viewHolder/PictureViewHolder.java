/*
 * Binds a ChatImage into an image grid cell and uploads the current user's pending images. setData
 * loads the thumbnail (or the full image when there is no thumbnail), toggles the on-site badge
 * for on_site "1", then calls upload on every bind. upload compresses a thumbnail and posts the
 * original and the thumbnail, with the moment parameters, as a multipart request through OkGo.
 * Progress is drawn in ImageUpView, and on success a group image message is sent through
 * ChatActivity. The holder's context must be a ChatActivity, since the callbacks cast it to
 * Activity and ChatActivity.
 */
package com.master.pai8.chat.viewHolder;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chat.data.ChatImage;
import com.master.pai8.chat.data.ChatUpImage;
import com.master.pai8.im.packet.ImageBody;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.LogUtils;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.UpLoadCallback;
import com.master.pai8.widget.camera.PictureUtils;
import com.master.pai8.widget.progress.ImageUpView;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class PictureViewHolder extends RecyclerView.ViewHolder {
    RoundedImageView image;
    ImageView showAuthor;
    ImageUpView imageUpView;

    public PictureViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_adapter_item, parent, false));
        image = itemView.findViewById(R.id.image);
        showAuthor = itemView.findViewById(R.id.showAuthor);
        imageUpView = itemView.findViewById(R.id.imageUpView);
    }

    public void setData(final ChatImage chatImage) {
        imageUpView.setVisibility(View.GONE);
        // The thumbnail is requested first, and an empty thumbnail path makes a second load of the
        // full image replace it.
        ImageUtil.loadImg(image, chatImage.getThumb_img(), false);
        if (StringUtils.isEmpty(chatImage.getThumb_img())) {
            ImageUtil.loadImg(image, chatImage.getImg(), false);
        }
        if (chatImage.getOn_site().equals("1")) {
            showAuthor.setVisibility(View.VISIBLE);
        } else {
            showAuthor.setVisibility(View.GONE);

        }
        // Rebinding after a scroll calls upload again, so the isUp state on the ChatImage is what
        // keeps one image from being posted twice.
        upload(chatImage);
    }

    /**
     * Uploads only images owned by the logged-in user whose isUp is not 1, once: isUp 2 marks an
     * upload under way, and a failure sets it back to 0 so a later bind tries again. For other
     * images the progress view stays hidden from setData.
     */
    private void upload(final ChatImage chatImage) {
        // Only an exact user id match with the stored login counts; images of other users are
        // displayed but never uploaded.
        if (chatImage.getUser_id().equals(StorageUserUtil.getUserId(itemView.getContext()))) {
            if (chatImage.getIsUp() == 1) {
                imageUpView.setVisibility(View.GONE);
            } else {
                imageUpView.setVisibility(View.VISIBLE);
                // An upload already in progress keeps the progress view visible but starts no new
                // request.
                if (chatImage.getIsUp() == 2) return;
                // The mark is set before the asynchronous compression, so a rebind during
                // compression sees 2 and returns.
                chatImage.setIsUp(2);
                // Each value is built with "" + so the map holds strings, and a null id or token
                // becomes the text "null".
                Map<String, String> params = new ArrayMap<>();
                params.put("moment_id", "" + chatImage.getMoment_id());
                params.put("user_id", "" + chatImage.getUser_id());
                params.put("access_token", "" + StorageUserUtil.getUserToken(itemView.getContext()));
                params.put("on_site", chatImage.getOn_site());
                final ArrayList<File> files = new ArrayList<>();
                // The original file goes under "img" and the compressed copy under "thumb_img" in
                // the same request.
                files.add(new File(chatImage.getImg()));
                PictureUtils.getInstance().compressorThumbImage(itemView.getContext(), chatImage.getImg(), new PictureUtils.OnPictureCompressorListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void compressorSuccess(File file) {
                        final ArrayList<File> thumbFiles = new ArrayList<>();
                        thumbFiles.add(file);
                        // The tag is the compressor listener object, because "this" here refers to
                        // the anonymous listener, not the holder.
                        OkGo.<Pai8Response<ChatUpImage>>post(HttpStaticData.MOMENT_UP_IAMGE_IN_MOMENT)
                                .tag(this)
                                .params(params)
                                .addFileParams("img", files)
                                .addFileParams("thumb_img", thumbFiles)
                                .execute(new UpLoadCallback<Pai8Response<ChatUpImage>>((Activity) itemView.getContext()) {

                                    @Override
                                    public void onStart(Request<Pai8Response<ChatUpImage>, ? extends Request> request) {
                                        super.onStart(request);
                                        // The view is made visible again because the holder may
                                        // have been rebound while compression ran.
                                        imageUpView.setVisibility(View.VISIBLE);
                                        imageUpView.onStart();
                                        LogUtils.e("progress", "onStart");
                                    }

                                    @Override
                                    public void onSuccess(Response<Pai8Response<ChatUpImage>> response) {
                                        imageUpView.setVisibility(View.GONE);
                                        LogUtils.e("progress", "GONE");
                                        // Marking 1 makes later binds hide the progress view and
                                        // skip the upload.
                                        chatImage.setIsUp(1);
                                        ((ChatActivity)itemView.getContext()).sendChatGroupMessage(ImageBody.obtImageBody(response.body().data, chatImage.getOn_site()));
                                    }

                                    @Override
                                    public void uploadProgress(Progress progress) {
                                        super.uploadProgress(progress);
                                        // OkGo reports the fraction of bytes sent, from 0 to 1.
                                        imageUpView.setProgress(progress.fraction);
                                        LogUtils.e("progress", "progress " + progress.toString());
                                    }

                                    @Override
                                    public void onError(Response<Pai8Response<ChatUpImage>> response) {
                                        super.onError(response);
                                        // Resetting to 0 lets the next bind of this image start
                                        // the compression and upload over again.
                                        chatImage.setIsUp(0);
                                        imageUpView.onError();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression is handled like a failed upload: nothing is posted
                        // and a later bind retries.
                        chatImage.setIsUp(0);
                        imageUpView.onError();
                    }
                });
            }
        }

    }

    /**
     * Exposes the cell's image and progress views to code outside the holder.
     */
    public RoundedImageView getImage() {
        return image;
    }
    public ImageUpView getImageUpView() {
        return imageUpView;
    }
}
