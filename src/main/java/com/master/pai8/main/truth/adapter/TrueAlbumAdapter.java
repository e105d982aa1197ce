/*
 * Feeds local photo names to a RecyclerView, one TrueAlbumViewHoler per entry, passing each holder
 * the shared selection list, itself and the current edit flag.
 */
package com.master.pai8.main.truth.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.master.pai8.main.truth.viewholder.TrueAlbumViewHoler;

import java.util.ArrayList;

public class TrueAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<String> loctionPhotos;
    /**
     * Both lists are held by reference; holders add to and remove from selectLoctionPhotos
     * directly, so the caller sees each selection change at once.
     */
    private ArrayList<String> selectLoctionPhotos;


    private boolean isEdit = false;

    public TrueAlbumAdapter(Context context, ArrayList<String> loctionPhotos, ArrayList<String> selectLoctionPhotos) {
        this.mContext = context;
        this.loctionPhotos = loctionPhotos;
        this.selectLoctionPhotos = selectLoctionPhotos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrueAlbumViewHoler(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TrueAlbumViewHoler) holder).setUri(selectLoctionPhotos, loctionPhotos.get(position), this, position, isEdit);
    }

    @Override
    public int getItemCount() {
        return loctionPhotos.size();
    }


    /**
     * Every row is rebound because each holder picks its tick icon and click handlers only at bind
     * time.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }
}
