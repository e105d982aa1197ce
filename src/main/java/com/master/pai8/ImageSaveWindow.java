/*
 * A full-screen popup that offers to save one image or cancel. The constructor does all the work:
 * it inflates the layout, configures the window, shows it at once at the bottom of the given
 * parent view, and then wires the clicks. A tap on the root view, on Cancel or on Save dismisses
 * it. Save first hands the image URL to ImageUtil.saveBitMap and shows a toast.
 */
package com.master.pai8;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.master.pai8.utils.ImageUtil;

public class ImageSaveWindow extends PopupWindow {

    public interface OnImageSaveWindowListener {
        void onQQCircle();
    }

    public ImageSaveWindow(final Context mContext, View parent, final String imageUrl) {
        super();
        init(mContext, parent, imageUrl);
    }

    private void init(final Context mContext, View parent, final String imageUrl) {
        View view = View.inflate(mContext, R.layout.popu_window_image_save, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable is set because, on older platform versions, PopupWindow needs one
        // before the outside-touch and focus settings below can dismiss the window.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // The window is shown inside the constructor, so creating the object displays it and no
        // separate show call is needed.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        this.update();
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView saveImage = view.findViewById(R.id.saveImage);
        TextView cancel = view.findViewById(R.id.cancel);

        saveImage.setOnClickListener(new View.OnClickListener() { // 保存图片

            @Override
            public void onClick(View view) {
                ImageUtil.saveBitMap(mContext, imageUrl);
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                ImageSaveWindow.this.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ImageSaveWindow.this.dismiss();
            }
        });

    }
}
