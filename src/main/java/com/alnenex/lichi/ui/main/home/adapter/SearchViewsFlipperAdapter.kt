/*
 * Plain RecyclerView adapter over a fixed list of strings. Each row is inflated from res and shows
 * one string. Taps are reported through OnClickItem with the row's position. getData returns the
 * same list reference the adapter was built with, and the item count follows its size.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R

/**
 * Any layout passed as res must contain tv_child and ll, because VH looks both up by id when it is
 * created.
 */
class SearchViewsFlipperAdapter(private val list: List<String>, var res: Int = R.layout.layout_search_flipper) : RecyclerView.Adapter<SearchViewsFlipperAdapter.VH>() {

    /**
     * Stays null until setOnClickItem is called; taps before that do nothing.
     */
    private var click: OnClickItem? = null

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLyric: TextView = itemView.findViewById(R.id.tv_child)
        val linearLayout: LinearLayout = itemView.findViewById(R.id.ll)

        fun bind(lyric: String?) {
            tvLyric.text = lyric
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(res, parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(list[position])
        // The listener reports the position captured at bind time, so the third string reports 2.
        holder.linearLayout.setOnClickListener { click?.clickItem(position) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnClickItem(click: OnClickItem?) {
        this.click = click
    }

    fun getData(): List<String> {
        return list
    }

    interface OnClickItem {
        fun clickItem(pos: Int)
    }
}
