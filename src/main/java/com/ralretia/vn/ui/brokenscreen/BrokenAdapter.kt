/*
 * Lists crack-screen images in a RecyclerView and, when Constants.isShowNewNative is true, adds
 * one native ad cell at position 1. The item count, view type and position mapping all read that
 * flag, so it must not change while the list is shown, or positions will point at the wrong
 * entries. A tap on an image records a log name and passes that image's resource id to
 * onClickBroken.
 */
package com.ralretia.vn.ui.brokenscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralretia.ads.AdsController
import com.ralretia.utils.setPreventDoubleClickItem
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.databinding.ItemAdBrokenBinding
import com.ralretia.vn.databinding.ItemBrokenBinding

/**
 * categoriesBroken holds resource ids, which Glide loads as images. The same id is passed to
 * onClickBroken.
 */
class BrokenAdapter(
    val categoriesBroken: ArrayList<Int>,
    val onClickBroken: (idImage: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemBrokenBinding.bind(view)
        /**
         * pos is an index into categoriesBroken, already shifted back past the ad cell by
         * onBindViewHolder.
         */
        fun bindData(pos: Int, isPayload: Boolean) {
            val item = categoriesBroken[pos]
            Glide.with(itemView)
                .load(item)
                .into(binding.ivThumbCateSound)
            // The label uses the 1-based entry index, so entry 0 shows "Crack screen 1".
            binding.tvName.text = "Crack screen ${pos + 1}"
            // Each bind replaces the click listener, so a recycled view always reports its current
            // entry. Constants.nameLog is set before the callback runs.
            itemView.setPreventDoubleClickItem {
                Constants.nameLog = "Crackscreen${pos + 1}"
                onClickBroken.invoke(categoriesBroken[pos])
            }
        }
    }

    /**
     * The ad view is inflated and handed to AdsController only once, in init; onBindViewHolder
     * does nothing for this holder, so a reused ad cell keeps its first ad.
     */
    inner class AdHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemAdBrokenBinding.bind(view)

        init {
            val adView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.native_ads_layout_broken_medium, null)

            AdsController.getInstance().showLoadedAd(
                idMain = "Admob_Native_Chung",
                layoutNative = binding.layoutNative,
                viewNative = adView,
            )
        }
    }

    class InfoMessageChanged {}
    /**
     * View type 0 inflates the ad cell; every other value inflates an image cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val root =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_ad_broken, parent, false)
                AdHolder(root)
            }
            else -> {
                val root = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_broken, parent, false)
                ImageHolder(root)
            }
        }
    }

    /**
     * Worked example with the flag on and three ids: position 0 binds entry 0, position 1 is the
     * ad, position 2 binds entry 1 and position 3 binds entry 2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageHolder -> {
                // Entries after the ad cell sit one position further on.
                holder.bindData(if (Constants.isShowNewNative && position > 1) position - 1 else position, false)
            }

        }
    }

    // 0: native ad slot, 1: crack screen item
    override fun getItemViewType(position: Int): Int {
        // The ad cell at position 1 is one item more than categoriesBroken holds.
        return if (Constants.isShowNewNative && position == 1) 0 else 1
    }

    /**
     * With three ids this gives 4 when the flag is on and 3 when it is off.
     */
    override fun getItemCount(): Int {
        return categoriesBroken.size + if (Constants.isShowNewNative) 1 else 0
    }
}
