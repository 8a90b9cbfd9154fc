/*
 * Builds the action from the sound-prank list to the player screen, carrying the chosen category
 * id. The factory wraps the int in a NavDirections whose getArguments writes it under the key
 * idCate. That is the same key PlaySoundPrankFragmentArgs.fromBundle requires on the receiving
 * side.
 */
package com.ralretia.vn.ui.sound_prank;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.ralretia.vn.R;

/** Safe-Args-style directions for the actions of SoundPrankFragment in main_nav. */
public class SoundPrankFragmentDirections {
    private SoundPrankFragmentDirections() {
    }

    @NonNull
    public static ActionSoundPrankFragmentToPlaySoundPrankFragment actionSoundPrankFragmentToPlaySoundPrankFragment(
            int idCate) {
        return new ActionSoundPrankFragmentToPlaySoundPrankFragment(idCate);
    }

    /** Opens the player screen with the category id as its "idCate" argument. */
    public static class ActionSoundPrankFragmentToPlaySoundPrankFragment implements NavDirections {
        private final int idCate;

        private ActionSoundPrankFragmentToPlaySoundPrankFragment(int idCate) {
            this.idCate = idCate;
        }

        public int getIdCate() {
            return idCate;
        }

        @Override
        public int getActionId() {
            return R.id.action_soundPrankFragment_to_playSoundPrankFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so a caller that changes the returned bundle does
            // not affect later navigations.
            Bundle bundle = new Bundle();
            // This key must match the one PlaySoundPrankFragmentArgs reads. Renaming it on one
            // side only makes fromBundle throw for a missing argument.
            bundle.putInt("idCate", idCate);
            return bundle;
        }
    }
}
