/*
 * Shows sound categories in a RecyclerView, with each row loading its thumbnail through Glide,
 * showing the category name and passing the position and model to onClickCate when tapped. Full
 * binds and payload binds both end in ImageHolder.bindData, which reads categoriesPrank by index
 * at bind time. That means the list must match the item count the adapter was last notified of.
 */
package com.ralretia.vn.ui.sound_prank.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralretia.utils.setPreventDoubleClickItem
import com.ralretia.vn.R
import com.ralretia.vn.databinding.ItemCategorySoundBinding
import com.ralretia.vn.models.CateSoundPrankModel

class CategoriesSoundAdapter(
    val categoriesPrank: ArrayList<CateSoundPrankModel>,
    val onClickCate: (pos: Int, CateSoundPrankModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Marker payload: a notifyItemChanged call carrying an instance of this class makes the
     * payload overload rebind the row.
     */
    class InfoMessageChanged


    override fun getItemCount() = categoriesPrank.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_category_sound, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        Log.e("TAG", "onBindView: ", )
        when (holder) {
            is ImageHolder -> holder.bindData(position, false)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Log.e("TAG", "onBindViewHolder: ${payloads.isEmpty()}", )
        // With no payloads, super routes to the two-argument overload for a full bind. Payloads
        // that lack an InfoMessageChanged instance leave the row untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Rebind once if any payload signals a change
            if (payloads.any { it is InfoMessageChanged }) {
                when (holder) {
                    is ImageHolder -> holder.bindData(position, true)
                }
            }
        }
    }

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemCategorySoundBinding = ItemCategorySoundBinding.bind(view)

        fun bindData(pos: Int, isPayload: Boolean) {
            val item = categoriesPrank[pos]
                Glide.with(itemView).load(item.urlThumb).into(binding.ivThumbCateSound)
                binding.tvTitleCateSound.text = item.name
                // The listener keeps the pos and item from this bind, so a row that moves without
                // being rebound reports its old position.
                itemView.setPreventDoubleClickItem {
                    onClickCate(pos, item)

                }
        }
    }
}
