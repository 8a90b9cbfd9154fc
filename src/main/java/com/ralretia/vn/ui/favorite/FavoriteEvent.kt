/*
 * Turns a grid of category buttons into on/off toggles and, when the start button is pressed,
 * records a flag, moves to the home screen and logs which categories were chosen. The selection
 * state is not held here: each toggle flips a Boolean property on the owning FavoriteFragment, and
 * the start handler later reads those same properties to build the log. Because of this shared
 * state, the handlers must be registered through onViewCreated before any click can reach them,
 * and the start handler only sees choices made through these toggles or set on the fragment
 * elsewhere.
 */
package com.ralretia.vn.ui.favorite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.tencent.mmkv.MMKV
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentFavoriteBinding
import com.ralretia.vn.util.Tracking

/**
 * Holds a reference to the fragment so click handlers can read and write its selection flags and
 * reach its navigation.
 */
class FavoriteEvent(val fragment: FavoriteFragment) : BaseEvent<FragmentFavoriteBinding>() {
    /**
     * Registers one handler per category button plus the start button; nothing is read or styled
     * until a click arrives.
     */
    override fun onViewCreated(binding: FragmentFavoriteBinding, view: View, savedInstanceState: Bundle?) {
        // Every category handler follows the same pattern: invert the fragment flag, then restyle
        // the button and its label from the new value.
        binding.btnFast.setPreventDoubleClick {
            // The flag is flipped before the branch, so the branch styles for the state just
            // entered, keeping the visuals in step with the flag after each click.
            fragment.isFastSelected = !fragment.isFastSelected
            if (fragment.isFastSelected) {
                // Selected look: filled rounded background with light text.
                binding.btnFast.setBackgroundResource(R.drawable.bg_radius_35)
                binding.tvFast.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                // Unselected look: bordered rounded background with dark text; the label colour
                // and drawable must be swapped together or the text may be unreadable on the
                // background.
                binding.btnFast.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvFast.setTextColor(Color.parseColor("#010101"))
            }
        }
        binding.btnScream.setPreventDoubleClick {
            fragment.isScreamSelected = !fragment.isScreamSelected
            if (fragment.isScreamSelected) {
                binding.tvScream.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnScream.setBackgroundResource(R.drawable.bg_radius_35)
            } else {
                binding.btnScream.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvScream.setTextColor(Color.parseColor("#010101"))
            }
        }
        binding.btnLaugh.setPreventDoubleClick {
            fragment.isLaughSelected = !fragment.isLaughSelected
            if (fragment.isLaughSelected) {
                binding.tvLaugh.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnLaugh.setBackgroundResource(R.drawable.bg_radius_35)
            } else {
                binding.btnLaugh.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvLaugh.setTextColor(Color.parseColor("#010101"))
            }
        }
        binding.btnBroken.setPreventDoubleClick {
            fragment.isBrokenSelected = !fragment.isBrokenSelected
            if (fragment.isBrokenSelected) {
                binding.tvBroken.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnBroken.setBackgroundResource(R.drawable.bg_radius_35)
            } else {
                binding.btnBroken.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvBroken.setTextColor(Color.parseColor("#010101"))
            }
        }
        binding.btnClothes.setPreventDoubleClick {
            fragment.isClothesSelected = !fragment.isClothesSelected
            if (fragment.isClothesSelected) {
                binding.tvClothes.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnClothes.setBackgroundResource(R.drawable.bg_radius_35)
            } else {
                binding.btnClothes.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvClothes.setTextColor(Color.parseColor("#010101"))
            }
        }
        binding.btnMeme.setPreventDoubleClick {
            fragment.isMemeSelected = !fragment.isMemeSelected
            if (fragment.isMemeSelected) {
                binding.tvMeme.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnMeme.setBackgroundResource(R.drawable.bg_radius_35)
            } else {
                binding.btnMeme.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvMeme.setTextColor(Color.parseColor("#010101"))
            }
        }
        // VehicleHorn and Horn are separate flags and buttons, so they toggle and are logged
        // independently.
        binding.btnVehicleHorn.setPreventDoubleClick {
            fragment.isVehicleHornSelected = !fragment.isVehicleHornSelected
            if (fragment.isVehicleHornSelected) {
                binding.tvVehicleHorn.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnVehicleHorn.setBackgroundResource(R.drawable.bg_radius_35)
            } else {
                binding.btnVehicleHorn.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvVehicleHorn.setTextColor(Color.parseColor("#010101"))
            }
        }
        binding.btnHorn.setPreventDoubleClick {
            fragment.isHornSelected = !fragment.isHornSelected
            if (fragment.isHornSelected) {
                binding.tvHorn.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnHorn.setBackgroundResource(R.drawable.bg_radius_35)
            } else {
                binding.btnHorn.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvHorn.setTextColor(Color.parseColor("#010101"))
            }
        }
        binding.btnBell.setPreventDoubleClick {
            fragment.isBellSelected = !fragment.isBellSelected
            if (fragment.isBellSelected) {
                binding.tvBell.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnBell.setBackgroundResource(R.drawable.bg_radius_35)
            } else {
                binding.btnBell.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvBell.setTextColor(Color.parseColor("#010101"))
            }
        }
        // Same toggle pattern; any new category needs its own handler here and its own line in the
        // start handler's log builder.
        binding.btnAnimal.setPreventDoubleClick {
            fragment.isAnimalSelected = !fragment.isAnimalSelected
            if (fragment.isAnimalSelected) {
                binding.tvAnimal.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnAnimal.setBackgroundResource(R.drawable.bg_radius_35)
            } else {
                binding.btnAnimal.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvAnimal.setTextColor(Color.parseColor("#010101"))
            }
        }
        binding.btnBurp.setPreventDoubleClick {
            fragment.isBurpSelected = !fragment.isBurpSelected
            if (fragment.isBurpSelected) {
                binding.tvBurp.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnBurp.setBackgroundResource(R.drawable.bg_radius_35)
            } else {
                binding.btnBurp.setBackgroundResource(R.drawable.bg_border_radius_35)
                binding.tvBurp.setTextColor(Color.parseColor("#010101"))
            }
        }
        // Start handler: persists a flag, navigates, then reports the current selections.
        binding.btnStart.setPreventDoubleClick {
            // Writes false under the "IS_FO" key in the default MMKV store before leaving the
            // screen.
            MMKV.defaultMMKV().encode("IS_FO", false)
            // Navigation is requested first; the logging below still runs in this same click
            // callback afterwards.
            fragment.navigation.gotoHome()

            // Each selected category appends a comma plus its name, so the string always starts
            // with a comma, e.g. Scream and Bell give ",Scream,Bell".
            var textLog = ""
            // The Fast flag is reported under the name "Fart", so the logged label differs from
            // the flag's name.
            if (fragment.isFastSelected) {
                textLog += ",Fart"
            }
            if (fragment.isScreamSelected) {
                textLog += ",Scream"
            }
            if (fragment.isLaughSelected) {
                textLog += ",Laugh"
            }
            if (fragment.isBrokenSelected) {
                textLog += ",BrokenGlass"
            }
            if (fragment.isClothesSelected) {
                textLog += ",Clothes"
            }
            if (fragment.isVehicleHornSelected) {
                textLog += ",VehicleHorn"
            }
            if (fragment.isHornSelected) {
                textLog += ",Horn"
            }
            if (fragment.isBellSelected) {
                textLog += ",Bell"
            }
            if (fragment.isAnimalSelected) {
                textLog += ",Animal"
            }
            if (fragment.isBurpSelected) {
                textLog += ",Burp"
            }
            // Meme is appended last even though its button is handled sixth, so the log order
            // follows these checks, not the layout.
            if (fragment.isMemeSelected) {
                textLog += ",Meme"
            }
            // Every appended piece is at least five characters (",Horn"), so any selection exceeds
            // 2; only an empty string, length 0, falls through.
            if (textLog.length > 2) {
                Tracking.logParams("hit_4_1") {
                    param("list_favorite", textLog)
                }
            } else {
                // With nothing selected, the literal "Null" is logged under the same event and
                // parameter name instead of an empty string.
                Tracking.logParams("hit_4_1") {
                    param("list_favorite", "Null")
                }
            }
        }
    }
}
