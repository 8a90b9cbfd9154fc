/*
 * Shows a list of sound items at a fixed item width and keeps one selected position, which is
 * drawn enlarged. A full bind sets the width and the click handler. A tap moves the selection,
 * rebinds the old and new positions with an InfoMessageChanged payload, then calls clickSound.
 * Payload binds take the partial path, which refreshes only the pro badge, the scale and the
 * image.
 */
package com.ralretia.vn.ui.hairclipper.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralretia.utils.gone
import com.ralretia.utils.setPreventDoubleClickItem
import com.ralretia.utils.show
import com.ralretia.vn.R
import com.ralretia.vn.databinding.ItemSoundBinding
import com.ralretia.vn.haveInternet
import com.ralretia.vn.util.showDialogNoInternet

class HairClipperAdapter(
    val widthItem: Int,
    val sounds: ArrayList<HairClipperModel>,
    val clickSound: (Int, HairClipperModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Index of the selected item; it starts at 0, so the first item is drawn enlarged before any
     * tap.
     */
    var positionSelect = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_hairclipper, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("TAG", "onBindView: ")
        when (holder) {
            is ImageHolder -> holder.bindData(position, isPayload = false)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Log.e("TAG", "onBindViewHolder: ${payloads.isEmpty()}")
        if (payloads.isEmpty()) {
            // With no payload, the base implementation falls through to the two-argument
            // onBindViewHolder, which gives a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads with no InfoMessageChanged among them are ignored, so the item keeps its
            // current look.
            if (payloads.any {
                    it is InfoMessageChanged
                }) {
                when (holder) {
                    is ImageHolder -> holder.bindData(position, isPayload = true)
                }
            }
        }
    }

    override fun getItemCount() = sounds.size

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemSoundBinding = ItemSoundBinding.bind(view)

        fun bindData(pos: Int, isPayload: Boolean) {
            val model = sounds[pos]

            // Width and click listener are set only on a full bind; payload binds skip them
            // because this holder already has them.
            if (!isPayload) {
                itemView.layoutParams.width = widthItem
                itemView.setPreventDoubleClickItem {
                    // A pro item tapped with no internet shows a dialog and leaves the selection
                    // unchanged.
                    if (!itemView.findViewById<ImageView>(R.id.ivPro)
                            .haveInternet() && model.isPro
                    ) {
                        val context = itemView.findViewById<ImageView>(R.id.ivPro).context
                        context.showDialogNoInternet { }
                    } else {
                        // A tap on the already selected item does nothing. Example: selected is 0
                        // and item 3 is tapped, so positions 0 and 3 are rebound with a payload,
                        // then clickSound(3, model) runs.
                        if (positionSelect != pos) {
                            val oldPosition = positionSelect
                            positionSelect = pos
                            notifyItemChanged(oldPosition, InfoMessageChanged())
                            notifyItemChanged(pos, InfoMessageChanged())
                            clickSound.invoke(pos, model)
                        }
                    }
                }
            }
            if (model.isPro) itemView.findViewById<ImageView>(R.id.ivPro).show()
            else itemView.findViewById<ImageView>(R.id.ivPro).gone()
            // Every item is set either to 1.4 or back to 1, because reused holders may still carry
            // the enlarged scale.
            if (positionSelect == pos) {
                itemView.scaleX = 1.4F
                itemView.scaleY = 1.4F
            } else {
                itemView.scaleX = 1F
                itemView.scaleY = 1F
            }
            binding.ivSound.setImageResource(model.imageSound)


        }
    }

    /**
     * Marker payload: only its type is checked, so a new instance for each notify is enough.
     */
    class InfoMessageChanged
}
