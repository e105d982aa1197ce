/*
 * Binds a card with an image, a title and two counts into a RecyclerView row, with the card sized
 * to half the display width. The constructor inflates the layout, finds its views and sets the
 * card and image sizes once. Either setData overload then fills the same views from a ChatRoomList
 * or a MapChatData, loading the full image only when the thumbnail string is empty.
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
import com.master.pai8.utils.StringUtils;

public class ListLineViewHoler extends RecyclerView.ViewHolder {
    private CardView boxView;
    private PorterShapeImageView image;
    private TextView title;
    private TextView inNum;
    private TextView outNum;

    public ListLineViewHoler(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_list_line, parent, false));
        boxView = itemView.findViewById(R.id.boxView);
        image = itemView.findViewById(R.id.image);
        title = itemView.findViewById(R.id.title);
        inNum = itemView.findViewById(R.id.inNum);
        outNum = itemView.findViewById(R.id.outNum);

        int width = DisplayUtil.getDisplayWidthPixels(parent.getContext());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) boxView.getLayoutParams();
        // Subtracting 13 dp before halving gives two cards per row. For example, a 1080 px display
        // with 13 dp = 39 px gives (1080 - 39) / 2 = 520 px, since integer division drops the
        // half.
        width = (width - DisplayUtil.dip2px(parent.getContext(), 13)) / 2;
        params.width = width;
        boxView.setLayoutParams(params);

        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) image.getLayoutParams();
        imageParams.width = width - DisplayUtil.dip2px(parent.getContext(), 4);
        // The image is 4 dp narrower than the card, and its height is 0.945 of the card width,
        // truncated; a 520 px card gives a height of 491 px.
        imageParams.height = (int) (width * 0.945);
        image.setLayoutParams(imageParams);
    }

    public void setData(ChatRoomList data) {
        ImageUtil.loadImg(image,data.getTruth().getThumb_img());
        // The thumbnail is loaded first; only an empty thumbnail string triggers a second load of
        // the full image, which replaces it.
        if(StringUtils.isEmpty(data.getTruth().getThumb_img())){
            ImageUtil.loadImg(image,data.getTruth().getImage());
        }
        // Concatenating with an empty string turns a null title into the text "null".
        title.setText(data.getTitle() + "");
        inNum.setText("现场·" + data.getScene_in_count());
        outNum.setText("围观·" + data.getScene_out_count());
    }

    public void setData(MapChatData data) {
        ImageUtil.loadImg(image,data.getThumb_img());
        if(StringUtils.isEmpty(data.getThumb_img())){
            ImageUtil.loadImg(image,data.getImage());
        }
        title.setText(data.getTitle() + "");
        inNum.setText("现场·" + data.getScene_in_count());
        outNum.setText("围观·" + data.getScene_out_count());
    }
}
