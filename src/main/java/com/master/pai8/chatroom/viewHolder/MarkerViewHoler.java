/*
 * Fills a map-marker card in a RecyclerView with an image, a title and two counts. The constructor
 * sizes the image once, to half of the real display width less 33 dp, at a fixed aspect ratio. The
 * ChatRoomList overload only fills the views. The MapChatData overload also shows or hides the
 * bottom section and installs a tap handler that opens a detail screen chosen by content_type.
 */
package com.master.pai8.chatroom.viewHolder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.master.pai8.R;
import com.master.pai8.chat.ChatActivity;
import com.master.pai8.chat.data.ChatRoomList;
import com.master.pai8.chat.data.MapChatData;
import com.master.pai8.truth.TruthDetailActivity;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.ImageUtil;
import com.master.pai8.utils.StringUtils;

public class MarkerViewHoler extends RecyclerView.ViewHolder {
    private RelativeLayout markerRoot;
    private PorterShapeImageView roundedImageView;
    private TextView title;
    private TextView inTv;
    private TextView outTv;
    private RelativeLayout botn;


    public MarkerViewHoler(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_marker, parent, false));
        markerRoot = itemView.findViewById(R.id.markerRoot);
        roundedImageView = itemView.findViewById(R.id.image);
        title = itemView.findViewById(R.id.title);
        inTv = itemView.findViewById(R.id.inNum);
        outTv = itemView.findViewById(R.id.outNum);
        botn = itemView.findViewById(R.id.botn);

        // This holder calls getDisplayRealWidthPixels, while the other holders here call
        // getDisplayWidthPixels.
        int width = DisplayUtil.getDisplayRealWidthPixels(parent.getContext());
        width = (width - DisplayUtil.dip2px(parent.getContext(), 33)) / 2;
        // Example: 1080 px wide and dip2px(33) = 99 gives width = 490 and height ≈ 283, truncated by
        // the int cast.
        int height = (int) (width / 1.7272727272727273);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) roundedImageView.getLayoutParams();
        params.width = width;
        params.height = height;
        roundedImageView.setLayoutParams(params);
        LinearLayout.LayoutParams botnParams = (LinearLayout.LayoutParams) botn.getLayoutParams();

    }

    public void setData(ChatRoomList data) {
        ImageUtil.loadImg(roundedImageView,data.getTruth().getThumb_img());
        if(StringUtils.isEmpty(data.getTruth().getThumb_img())){
            ImageUtil.loadImg(roundedImageView,data.getTruth().getImage());
        }
        title.setText(data.getTitle() + "");
        inTv.setText("现场·" + data.getScene_in_count());
        outTv.setText("围观·" + data.getScene_out_count());
    }

    public void setData(final MapChatData data) {
        // This overload loads through loadRoundedImg, while the ChatRoomList overload uses
        // loadImg. In both, an empty thumbnail string makes the full-image load replace the first
        // one.
        ImageUtil.loadRoundedImg(roundedImageView,data.getThumb_img());
        if(StringUtils.isEmpty(data.getThumb_img())){
            ImageUtil.loadRoundedImg(roundedImageView,data.getImage());
        }
        title.setText(data.getTitle() + "");
        inTv.setText("现场·" + data.getScene_in_count());
        outTv.setText("围观·" + data.getScene_out_count());
        // Both branches set the visibility, so a recycled holder never keeps the bottom-section
        // state of the item it showed before.
        if(data.getContent_type()==1){
            botn.setVisibility(View.GONE);
        }else{
            botn.setVisibility(View.VISIBLE);

        }
        // Each bind replaces the earlier listener. The anonymous class captures data, which is why
        // the parameter is final, so a tap always acts on the item bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Type 1 opens TruthDetailActivity with the truth id under "truth_id". Every other
               // value opens ChatActivity with the moment id under "groupName".
               if(data.getContent_type()==1){
                   itemView.getContext().startActivity(new Intent(itemView.getContext(), TruthDetailActivity.class)
                           .putExtra("truth_id",data.getTruth_id()));
               }else{
                   itemView.getContext().startActivity(new Intent(itemView.getContext(), ChatActivity.class)
                           .putExtra("groupName",data.getMoment_id()));
               }



            }
        });
    }
}
