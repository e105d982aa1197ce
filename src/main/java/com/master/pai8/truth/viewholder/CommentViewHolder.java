/*
 * Binds one comment to a list row: avatar, nickname, relative time, text with an optional reply
 * prefix, and up to three thumbnails. The constructor inflates the row and finds its views once.
 * setData then fills them for each comment and registers the thumbnail, tap and long-press
 * handlers again. Thumbnail taps open ImageShowActivity over the comment's image list. A row tap
 * passes the comment to TruthDetailActivity as the reply target, and a long press on the user's
 * own comment is reported to the caller's listener.
 */
package com.master.pai8.truth.viewholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.master.pai8.ImageShowActivity;
import com.master.pai8.R;
import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.truth.ben.CommentList;
import com.master.pai8.usercenter.OnLongClickListener;
import com.master.pai8.utils.DateUtils;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    private ImageView userPhoto;
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private TextView name;
    private TextView time;
    private TextView commetCount;

    /**
     * The row is inflated without being attached to the parent, because RecyclerView adds the row
     * itself.
     */
    public CommentViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.detail_comment_view_holder, parent, false));
        userPhoto=itemView.findViewById(R.id.userPhoto);
        image1=itemView.findViewById(R.id.image1);
        image2=itemView.findViewById(R.id.image2);
        image3=itemView.findViewById(R.id.image3);
        name=itemView.findViewById(R.id.name);
        time=itemView.findViewById(R.id.time);
        commetCount=itemView.findViewById(R.id.commetCount);
    }

    public void setData(CommentList data, int position, OnLongClickListener onLongClickListener) {
        ImageUtil.loadImg(userPhoto, data.getPhoto());
        name.setText(data.getNickname() + "");
        // Appending three zeros multiplies the value by 1000, so 1500000000 becomes 1500000000000
        // and a value in seconds reaches getDateDiff as milliseconds. A value that is not numeric
        // makes Long.valueOf throw NumberFormatException.
        time.setText(DateUtils.getDateDiff(Long.valueOf(data.getCreated_at() + "000")) + "");
        // The text view is hidden when there is no content, but its text is still set below.
        if(StringUtils.isEmpty(data.getContent())){
            commetCount.setVisibility(View.GONE);
        }else{
            commetCount.setVisibility(View.VISIBLE);
        }
        // Plain text is shown when reply_to is "0" or there is no replied-to user. Otherwise an
        // HTML string puts a grey prefix with that user's nickname before the content, which is
        // shown in dark text.
        if(data.getReply_to().equals("0")||data.getReply_user_info()==null){
            commetCount.setText(data.getContent() + "");
        }else{
            commetCount.setText(Html.fromHtml("<font color='#a5a5a5'>回复 "+data.getReply_user_info().getNickname()+"：</font><font color='#2b2b2b'>"+data.getContent() + "</font>"));
        }
        // Holders are reused, so all three thumbnails are hidden first. Without this, a row could
        // keep images from an earlier comment.
        image1.setVisibility(View.GONE);
        image2.setVisibility(View.GONE);
        image3.setVisibility(View.GONE);
        if (data.getComment_images() != null && data.getComment_images().size() > 0){

            // This list collects every image URL, including any past the third that get no
            // thumbnail. All three click listeners hold this same list, which is complete before
            // any tap can happen. Each listener opens the viewer at index 0, 1 or 2.
            List<String> images=new ArrayList<>();
            for (int i=0;i<data.getComment_images().size();i++) {
                images.add(data.getComment_images().get(i).getImg());
                switch (i){
                    case 0:
                        image1.setVisibility(View.VISIBLE);
                        ImageUtil.loadImg(image1, data.getComment_images().get(i).getImg());
                        image1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageShowActivity.launch((Activity) v.getContext(), image1, images, 0);
                            }
                        });
                        break;
                    case 1:
                        image2.setVisibility(View.VISIBLE);
                        ImageUtil.loadImg(image2, data.getComment_images().get(i).getImg());
                        image2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageShowActivity.launch((Activity) v.getContext(), image2, images, 1);
                            }
                        });
                        break;
                    case 2:
                        image3.setVisibility(View.VISIBLE);
                        ImageUtil.loadImg(image3, data.getComment_images().get(i).getImg());
                        image3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageShowActivity.launch((Activity) v.getContext(), image3, images, 2);
                            }
                        });
                        break;
                }
            }

        }
        // A tap sets this comment as the reply target only when the row's context is a
        // TruthDetailActivity. In any other host it does nothing.
        RxUtil.click(itemView).subscribe(o -> {
            if (itemView.getContext() instanceof TruthDetailActivity) {
                ((TruthDetailActivity) itemView.getContext()).setReply_to(data);
            }
        });

        // Only comments whose user_id matches the stored user id reach the listener, along with
        // the position given to setData. Returning false leaves the long press unconsumed.
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //删除自己拥有的评论
                if(data.getUser_id().equals(StorageUserUtil.getUserId(view.getContext()))){
                    onLongClickListener.onLongClick(data,position);
                }
                return false;
            }
        });


    }
}
