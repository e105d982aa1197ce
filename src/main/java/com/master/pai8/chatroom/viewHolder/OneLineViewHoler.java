/*
 * Fills a full-width RecyclerView row with one image, a title and two counts. The constructor
 * sizes the card and its image from the display width once. Either setData overload then fills the
 * views from a ChatRoomList or a MapChatData, and both use the full image, not the thumbnail.
 */
package com.master.pai8.chatroom.viewHolder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.master.pai8.R;
import com.master.pai8.chat.data.ChatRoomList;
import com.master.pai8.chat.data.MapChatData;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.ImageUtil;

public class OneLineViewHoler extends RecyclerView.ViewHolder {
    private CardView boxView;
    private PorterShapeImageView image;
    private TextView title;
    private TextView inNum;
    private TextView outNum;

    public OneLineViewHoler(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_one_line, parent, false));
        boxView = itemView.findViewById(R.id.boxView);
        image = itemView.findViewById(R.id.image);
        title = itemView.findViewById(R.id.title);
        inNum = itemView.findViewById(R.id.inNum);
        outNum = itemView.findViewById(R.id.outNum);
        int width = DisplayUtil.getDisplayWidthPixels(parent.getContext());
        int height = DisplayUtil.dip2px(parent.getContext(), 31);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) boxView.getLayoutParams();
        // The card spans the display width minus 10 dp, and the image below spans the display
        // width minus 20 dp.
        params.width = width - DisplayUtil.dip2px(parent.getContext(), 10);
        boxView.setLayoutParams(params);

        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) image.getLayoutParams();
        imageParams.width = width - DisplayUtil.dip2px(parent.getContext(), 20);
        // The image height is 0.523 of its own width, truncated. A 1080 px display with 20 dp = 60
        // px gives a width of 1020 and a height of 533.
        imageParams.height = (int) (imageParams.width * 0.523);
        image.setLayoutParams(imageParams);
    }

    public void setData(ChatRoomList data) {
        // Unlike the other card holders, neither overload here tries the thumbnail first.
        ImageUtil.loadImg(image,data.getTruth().getImage());
        title.setText(data.getTitle() + "");
        inNum.setText("现场·" + data.getScene_in_count());
        outNum.setText("围观·" + data.getScene_out_count());
    }

    public void setData(MapChatData data) {
        ImageUtil.loadImg(image, data.getImage());
        title.setText(data.getTitle() + "");
        inNum.setText("现场·" + data.getScene_in_count());
        outNum.setText("围观·" + data.getScene_out_count());
    }
}
