package com.zalrerex.comon_ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows can be selected by tapping them: one at a time
 * (SINGLE_SELECT, a second tap clears it) or several (MULTI_SELECT). A selected row's view is
 * in the selected state.
 */
public abstract class EasyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public enum SelectMode {
        CLICK, SINGLE_SELECT, MULTI_SELECT
    }

    public enum Operation {
        ORDINARY
    }

    private SelectMode selectMode = SelectMode.CLICK;
    private int singleSelected = -1;
    private final List<Integer> multiSelected = new ArrayList<>();
    private OnItemSingleSelectListener onItemSingleSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;

    public abstract void whenBindViewHolder(VH holder, int position);

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        holder.itemView.setSelected(isSelected(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(holder.getAdapterPosition());
            }
        });
        whenBindViewHolder(holder, position);
    }

    private boolean isSelected(int position) {
        return selectMode == SelectMode.SINGLE_SELECT ? singleSelected == position
                : selectMode == SelectMode.MULTI_SELECT && multiSelected.contains(position);
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (selectMode == SelectMode.SINGLE_SELECT) {
            int old = singleSelected;
            singleSelected = old == position ? -1 : position;
            if (old >= 0) {
                notifyItemChanged(old);
            }
            notifyItemChanged(position);
            if (onItemSingleSelectListener != null) {
                onItemSingleSelectListener.onSelected(position, singleSelected == position);
            }
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            boolean selected = !multiSelected.remove(Integer.valueOf(position));
            if (selected) {
                multiSelected.add(position);
            }
            notifyItemChanged(position);
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, selected);
            }
        }
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        singleSelected = -1;
        multiSelected.clear();
        notifyDataSetChanged();
    }

    /**
     * The selected position, or -1 when none is.
     */
    public int getSingleSelected() {
        return singleSelected;
    }

    /**
     * The selected positions, in the order they were selected.
     */
    public List<Integer> getMultiSelectedPosition() {
        return new ArrayList<>(multiSelected);
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener listener) {
        onItemSingleSelectListener = listener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener listener) {
        onItemMultiSelectListener = listener;
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean isSelected);
    }

    public interface OnItemMultiSelectListener {
        void onSelected(Operation operation, int position, boolean isSelected);
    }
}
