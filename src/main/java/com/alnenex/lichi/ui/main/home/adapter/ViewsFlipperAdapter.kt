/*
 * Binds a list of pairs to rows inflated from layout_flipper_child. Each row shows the title of
 * the pair's NoticeBean, and a tap on the row's LinearLayout is passed to an optional listener
 * along with the position. The Int half of each pair is never read here, though getData hands back
 * the whole list.
 */
package com.alnenex.lichi.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.main.home.bean.NoticeBean

/**
 * @ClassName: ViewsFlipperAdapter
 */
class ViewsFlipperAdapter(private val list: List<Pair<Int, NoticeBean>>) :
    RecyclerView.Adapter<ViewsFlipperAdapter.VH>() {

    /**
     * Stays null until setOnClickItem is called, and passing null there clears it again. While it
     * is null, taps do nothing.
     */
    private var click: OnClickItem? = null


    fun getData() = list

    fun setOnClickItem(click: OnClickItem?) {
        this.click = click
    }

    interface OnClickItem {
        fun clickItem(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_flipper_child, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The title may be null, and bind accepts String?, so such a row shows empty text.
        holder.bind(list[position].second.title)
        holder.linearLayout.setOnClickListener {
            click?.clickItem(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLyric: TextView = itemView.findViewById(R.id.tv_child)
        val linearLayout: LinearLayout = itemView.findViewById(R.id.ll)

        fun bind(lyric: String?) {
            this.tvLyric.text = lyric
        }
    }
}
