package com.example.xjytzs_driverandroid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.databinding.ItemUploadPicBinding;

import java.util.List;

/**
 * Photo list of the bill-back screen on item_upload_pic: one cell per uploaded picture, followed by
 * an "add" cell while fewer than maxCount pictures are held. The list is the caller's own, so
 * after changing it the caller calls notifyDataSetChanged.
 */
public class UploadPicAdapter extends RecyclerView.Adapter<UploadPicAdapter.PicHolder> {

    public interface OnPicClickListener {
        /** The "add" cell was tapped. */
        void onAddClick();

        /** The picture at this position of the list was tapped. */
        void onPicClick(int position);
    }

    private final List<String> mPics;
    private final int mMaxCount;
    private OnPicClickListener mListener;

    public UploadPicAdapter(List<String> pics, int maxCount) {
        this.mPics = pics;
        this.mMaxCount = maxCount;
    }

    public void setOnPicClickListener(OnPicClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mPics.size() < mMaxCount ? mPics.size() + 1 : mPics.size();
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicHolder(ItemUploadPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PicHolder holder, int position) {
        final boolean isAddCell = position >= mPics.size();
        if (isAddCell) {
            Glide.with(holder.binding.ivAddPic).clear(holder.binding.ivAddPic);
            holder.binding.ivAddPic.setImageResource(R.drawable.icon_add_pic);
        } else {
            Glide.with(holder.binding.ivAddPic).load(mPics.get(position)).into(holder.binding.ivAddPic);
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddCell) {
                    mListener.onAddClick();
                } else {
                    mListener.onPicClick(holder.getAdapterPosition());
                }
            }
        });
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        final ItemUploadPicBinding binding;

        PicHolder(ItemUploadPicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
