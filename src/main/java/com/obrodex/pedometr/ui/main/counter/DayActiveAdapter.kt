/*
 * Binds a fixed list of DayActive records to item_day_active rows and gives each row a scale
 * maximum of the largest count plus 1000. getItemCount and getItem read the constructor list
 * directly, so rows come from items, not from the adapter's own list. The DiffUtil callback
 * compares records by equality.
 */
package com.obrodex.pedometr.ui.main.counter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.pedometr.R
import com.obrodex.pedometr.databinding.ItemDayActiveBinding
import com.obrodex.pedometr.models.DayActive

class DayActiveAdapter(val items: List<DayActive>) : ListAdapter<DayActive, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    var countMax: Int = 0

    override fun getItemCount(): Int = items.size

    override fun getItem(position: Int): DayActive = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DayActiveViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_day_active, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DayActiveViewHolder) {
            // The whole list is scanned on every bind. Any position being bound means the list is
            // non-empty, so maxByOrNull returns a value here.
            countMax = items.maxByOrNull { it.count }!!.count
            holder.bind(getItem(position))
        }
    }

    inner class DayActiveViewHolder(private val binding: ItemDayActiveBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DayActive) {
            // With counts 500 and 3000, every row receives 4000.
            binding.countMax = countMax + 1000
            binding.item = item
            // Applies the bindings now, so the row shows its values before RecyclerView measures
            // it.
            binding.executePendingBindings()
        }
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<DayActive>() {
            // Both checks use equals, so a changed record counts as a removal plus an insertion,
            // not an in-place change.
            override fun areItemsTheSame(oldItem: DayActive, newItem: DayActive): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: DayActive, newItem: DayActive): Boolean = oldItem == newItem
        }
    }


    /**
     * The id is the row position, so an id belongs to a slot in the list, not to a particular
     * DayActive record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
