/*
 * Shows sound prank icons in a RecyclerView, with one selected item drawn enlarged. Tapping an
 * unselected item moves positionSelect and sends an InfoMessageChanged payload to the old and new
 * positions. Only their scale and icon are then rebound, and the tap is reported through
 * clickSound. A full bind also sets the item width and click handler.
 */
package com.ralretia.vn.ui.play_sound_prank.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralretia.utils.setPreventDoubleClickItem
import com.ralretia.vn.R
import com.ralretia.vn.databinding.ItemSoundBinding
import com.ralretia.vn.models.SoundPrankModel

class SoundAdapter(
    val widthItem: Int,
    val sounds: ArrayList<SoundPrankModel>,
    val clickSound: (position: Int, model: SoundPrankModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the index of the enlarged item; it starts at 0, so the first item shows as selected
     * before any tap.
     */
    var positionSelect: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sound, parent, false)
        )
    }
    /**
     * This is only a payload marker; its presence, not its content, makes the payload bind skip
     * width and click setup.
     */
    class InfoMessageChanged

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("TAG", "onBindView: ")
        if (holder is ImageHolder) {
            holder.bindData(position, false)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Log.e("TAG", "onBindViewHolder: ${payloads.isEmpty()}")
        if (payloads.isEmpty()) {
            // Empty payloads fall back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // A selection-change payload only refreshes the scale and icon
            if (payloads.any { it is InfoMessageChanged }) {
                if (holder is ImageHolder) {
                    holder.bindData(position, true)
                }
            }
        }
    }

    override fun getItemCount(): Int = sounds.size

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemSoundBinding.bind(view)

        fun bindData(pos: Int, isPayload: Boolean) {
            val model = sounds[pos]

            if (!isPayload) {
                itemView.layoutParams.width = widthItem
                itemView.setPreventDoubleClickItem {
                    // Tapping the already selected item does nothing, so clickSound fires only on
                    // a change. For example, selecting 3 while 1 is selected rebinds 1 at scale
                    // 1.0 and 3 at 1.4.
                    if (positionSelect != pos) {
                        val oldPosition = positionSelect
                        positionSelect = pos
                        notifyItemChanged(oldPosition,InfoMessageChanged())
                        notifyItemChanged(pos,InfoMessageChanged())
                        clickSound.invoke(pos, model)
                    }
                }
            }
            if (positionSelect == pos) {
                itemView.scaleX = 1.4f
                itemView.scaleY = 1.4f
            } else {
                itemView.scaleX = 1.0f
                itemView.scaleY = 1.0f

            }

            Glide.with(itemView).load(model.icon).into(binding.ivSound)
        }
    }
}
