/*
 * Shows the .jpg and .png files in the PictureUtils.SAVE_CAMER folder as a three-column grid,
 * newest first, and lets the user select, delete or share them. loctionPhotos holds bare file
 * names and selectLoctionPhotos the chosen subset. Both list objects are handed once to
 * TrueAlbumAdapter and are only refilled in place, so the adapter always reads the same data. The
 * title's right button switches edit mode on and off, refreshList rescans the folder after
 * deletes, and refresh keeps the delete button in step with the selection.
 */
package com.master.pai8.main.truth;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.master.pai8.ImageShowActivity;
import com.master.pai8.R;
import com.master.pai8.base.activity.BaseTitleActivity;
import com.master.pai8.main.truth.adapter.TrueAlbumAdapter;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.FileUtil;
import com.master.pai8.utils.SpaceItemDecoration;
import com.master.pai8.widget.camera.PictureUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 真相相册
 */
public class TrueAlbumActivity extends BaseTitleActivity implements View.OnClickListener {


    /**
     * iniView assigns this and the other view fields with findViewById, so they are set even
     * without a ButterKnife bind.
     */
    @BindView(R.id.recycler_recyclerFragment_content)
    RecyclerView recyclerView;
    /**
     * Created in iniView over the two lists below. refreshList and addAll only notify it, so it
     * must exist before either of them runs.
     */
    private TrueAlbumAdapter trueAlbumAdapter;
    @BindView(R.id.editView)
    RelativeLayout editView;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.selectAll)
    TextView selectAll;
    @BindView(R.id.selectShare)
    TextView selectShare;
    private TextView rightView;
    /**
     * Bare file names inside PictureUtils.SAVE_CAMER, newest first. Callers prepend the folder to
     * get a path.
     */
    private ArrayList<String> loctionPhotos = new ArrayList<>();//本地照片
    /**
     * Names the user has picked, a subset of loctionPhotos. The adapter holds this same list
     * object, so it must be cleared and refilled, never replaced.
     */
    private ArrayList<String> selectLoctionPhotos = new ArrayList<>();//选中本地照片


    @Override
    protected int getLayoutId() {
        return R.layout.activity_true_album;
    }

    @Override
    protected void iniView() {
        recyclerView = findViewById(R.id.recycler_recyclerFragment_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives these list instances directly, which is why every later change
        // mutates them in place.
        trueAlbumAdapter = new TrueAlbumAdapter(this, loctionPhotos, selectLoctionPhotos);
        // Spacing arguments are converted from dp to pixels for this screen's density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 3), DisplayUtil.dip2px(this, 15)));
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(trueAlbumAdapter);
        recyclerView.scheduleLayoutAnimation();

        editView = findViewById(R.id.editView);
        delete = findViewById(R.id.delete);
        selectAll = findViewById(R.id.selectAll);
        selectShare = findViewById(R.id.selectShare);

        delete.setOnClickListener(this);
        selectAll.setOnClickListener(this);
        selectShare.setOnClickListener(this);

        // Runs last so the adapter is attached and delete is found before the first scan and
        // button update.
        refreshList();
    }

    @Override
    protected void initTitle() {
        setTitleLeftBack();
        setTitleMiddle("真相相册");

        // The text of this title view doubles as the edit-mode flag that onClickTitleRight reads.
        rightView = (TextView) View.inflate(this, R.layout.title_txt, null);
        rightView.setText("选择");
        setTitleRight(rightView);
    }

    @Override
    protected void onClickTitleLeft() {
        onBackPressed();
    }


    @Override
    protected void onClickTitleRight() {
        // The text 选择 means browsing, so this switches to edit mode. Any other text means edit
        // mode is on, so the selection is dropped, the bar is hidden and the delete button is
        // greyed again.
        if (rightView.getText().equals("选择")) {
            trueAlbumAdapter.setEdit(true);
            editView.setVisibility(View.VISIBLE);
            rightView.setText("取消");
        } else {
            selectLoctionPhotos.clear();
            trueAlbumAdapter.setEdit(false);
            editView.setVisibility(View.GONE);
            rightView.setText("选择");
            refresh();
        }
    }

    private void refreshList() {
        File mImgDir = new File(PictureUtils.SAVE_CAMER);
        loctionPhotos.clear();
        // Only names ending in .jpg or .png (case-sensitive) are kept. Other files are skipped.
        loctionPhotos.addAll(Arrays.asList(mImgDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                if (filename.endsWith(".jpg") || filename.endsWith(".png")) {
                    return true;
                }
                return false;
            }
        })));
        // Newest first. It compares the two files' lastModified values as decimal strings, name2
        // against name1, so with equal digit counts the larger time sorts earlier. Each path is
        // the folder constant plus the name, with no separator added.
        Collections.sort(loctionPhotos, new Comparator<String>() {
            @Override
            public int compare(String name1, String name2) {
                return String.valueOf(new File(PictureUtils.SAVE_CAMER + name2).lastModified())
                        .compareTo(String.valueOf(new File(PictureUtils.SAVE_CAMER + name1).lastModified()));
            }
        });
        trueAlbumAdapter.notifyDataSetChanged();
        refresh();
    }


    /**
     * Greys out and disables delete when nothing is selected, e.g. after a delete or on leaving
     * edit mode. A selection of one or more enables it.
     */
    public void refresh() {
        if (selectLoctionPhotos.size() <= 0) {
            delete.setBackgroundResource(R.drawable.gry_btn_pg);
            delete.setClickable(false);
        } else {
            delete.setBackgroundResource(R.drawable.delete_btn_pg);
            delete.setClickable(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loctionPhotos.clear();
        selectLoctionPhotos.clear();
    }


    /**
     * Passes each selected bare name to FileUtil.deleteTrueFile, then empties the selection before
     * rescanning so no deleted name stays selected.
     */
    private void deleteLoctionPhoto() {
        for (String path : selectLoctionPhotos) {
            FileUtil.deleteTrueFile(path);
        }
        selectLoctionPhotos.clear();
        refreshList();
    }


    /**
     * Replaces the selection with every listed name. Clearing first avoids duplicates when the
     * button is pressed twice.
     */
    private void addAll() {
        selectLoctionPhotos.clear();
        selectLoctionPhotos.addAll(loctionPhotos);
        trueAlbumAdapter.notifyDataSetChanged();
        refresh();
    }


    /**
     * Enters edit mode the same way the title button does, without touching the selection.
     */
    public void select() {
        trueAlbumAdapter.setEdit(true);
        editView.setVisibility(View.VISIBLE);
        rightView.setText("取消");
    }


    /**
     * Does nothing when the selection is empty. Otherwise it compresses each selected file by its
     * full path and shares once all results are in.
     */
    private void shareImage() {
        if (selectLoctionPhotos != null && selectLoctionPhotos.size() > 0) {
            final List<String> shareList = new ArrayList<>();
            for (String path : selectLoctionPhotos) {
                shareList.add(PictureUtils.SAVE_CAMER + path);
            }
            final ArrayList<Uri> compressorImage = new ArrayList<>();
            PictureUtils.getInstance().compressorImage(this, shareList, new PictureUtils.OnPictureCompressorListener() {
                @Override
                public void onStart() {
                    showDialog("请稍后！");
                }

                @Override
                public void compressorSuccess(File file) {
                    compressorImage.add(Uri.fromFile(file));
                    // Results are counted, not matched, so the share starts when as many files
                    // have arrived as were requested, e.g. on the third of three.
                    if (compressorImage.size() == shareList.size()) {
                        dialogDismiss();
                        share(compressorImage);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialogDismiss();
                    showToast("图片处理失败！");
                }
            });
        }
    }


    private void share(ArrayList<Uri> compressorImage) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Built with ACTION_SEND and then switched to ACTION_SEND_MULTIPLE, the action that
        // carries an ArrayList of EXTRA_STREAM Uris.
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, compressorImage);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                deleteLoctionPhoto();
                break;
            case R.id.selectAll:
                addAll();
                break;
            case R.id.selectShare:
                shareImage();
                break;
        }
    }


    /**
     * Builds full paths in the same order as loctionPhotos, so the grid position indexes the
     * matching image in the viewer.
     */
    public void showImage(ImageView sketchImageView, String path, int position) {
        List<String> images = new ArrayList<>();
        for (String img : loctionPhotos) {
            images.add(PictureUtils.SAVE_CAMER + img);
        }
        ImageShowActivity.launch(this, sketchImageView, images, position);
    }
}
