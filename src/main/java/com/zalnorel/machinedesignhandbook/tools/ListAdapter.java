/*
 * Shows an array of strings in a RecyclerView, one row per element, and reports taps and long
 * presses on rows to one optional listener. onCreateViewHolder inflates each row, and ViewHolder
 * caches the row's text view. onBindViewHolder writes the string for the position and installs
 * click handlers. Those handlers read the listener field on each event, so the listener can be set
 * or replaced at any time after binding.
 */
package com.zalnorel.machinedesignhandbook.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.machinedesignhandbook.R;

public class ListAdapter extends RecyclerView.Adapter <ListAdapter.ViewHolder>{

    /**
     * The caller's array is kept by reference, so the list shows whatever it currently holds, and
     * a null array gives zero rows.
     */
    private String[] mData;
    private OnItemClickListener onItemClickListener;

    public ListAdapter(String[] data) {
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        if (mData == null){
            return 0;
        }else{
            return mData.length;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.mTv.setText(mData[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens rather than taken from the bound
                    // position, because a recycled or moved holder can sit at a different index
                    // than when it was bound.
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, layoutPosition);

                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClickListener != null) {
                    int layPos = holder.getLayoutPosition();
                    onItemClickListener.onItemLongClick(holder.itemView, layPos);
                }
                // Returning true consumes the long press, even when no listener is set, so no
                // ordinary click follows it.
                return true;
            }
        });

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row gets proper layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reclistmain_item, parent, false);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView mTv;
        public ViewHolder(View view){
            super(view);
            // The row layout must contain a TextView with id txtContent, or mTv stays null and
            // setText in binding throws.
            mTv = (TextView)view.findViewById(R.id.txtContent);
        }
    }

    public  interface OnItemClickListener {
        void onItemClick(View view,int position);
        void onItemLongClick(View view,int position);
    }
}
