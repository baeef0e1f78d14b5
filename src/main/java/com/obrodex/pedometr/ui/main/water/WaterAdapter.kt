/*
 * Shows a fixed list of Water entries in a RecyclerView, newest entry at the top. The list passed
 * to the constructor is the only data source: the count and item lookups read it directly, and
 * getItem reverses positions on top of it. Each row inflates item_water through data binding, and
 * WaterViewHolder puts the looked-up entry into the layout's item variable.
 */
package com.obrodex.pedometr.ui.main.water

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.pedometr.R
import com.obrodex.pedometr.databinding.ItemWaterBinding
import com.obrodex.pedometr.models.Water

class WaterAdapter(private val items: List<Water>) : ListAdapter<Water, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    override fun getItemCount(): Int {
        // Counts the constructor list, so the row count never changes, whatever is given to
        // submitList.
        return items.size
    }

    // Items are shown in reverse order, last entry first
    override fun getItem(position: Int): Water {
        // With 5 entries, position 0 reads index 4 and position 4 reads index 0.
        return items[(items.size - position - 1)]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemWaterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_water, parent, false
        )

        return WaterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? WaterViewHolder)?.bind(getItem(position))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class WaterViewHolder(private val binding: ItemWaterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Water) {
            binding.item = item
            // Applies the item to the views right away instead of on the next frame, so a recycled
            // row does not briefly show the previous entry.
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Both callbacks use Water's equals, so the same test decides sameness and unchanged
         * content.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<Water>() {
            override fun areItemsTheSame(
                oldItem: Water, newItem: Water
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Water, newItem: Water
            ): Boolean = oldItem == newItem
        }
    }
}
