/*
 * Reads the required int idCate from the player destination's argument bundle and exposes it
 * through getIdCate. The same key is written by SoundPrankFragmentDirections' action.
 */
package com.ralretia.vn.ui.play_sound_prank;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Safe-Args-style arguments of PlaySoundPrankFragment in main_nav (navArgs() calls fromBundle). */
public class PlaySoundPrankFragmentArgs implements NavArgs {
    private final int idCate;

    private PlaySoundPrankFragmentArgs(int idCate) {
        this.idCate = idCate;
    }

    @NonNull
    public static PlaySoundPrankFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before any read, in case the bundle must unparcel app classes.
        bundle.setClassLoader(PlaySoundPrankFragmentArgs.class.getClassLoader());
        // The argument has no default, so a bundle without idCate fails here rather than quietly
        // giving 0.
        if (!bundle.containsKey("idCate")) {
            throw new IllegalArgumentException("Required argument \"idCate\" is missing and does not have an android:defaultValue");
        }
        return new PlaySoundPrankFragmentArgs(bundle.getInt("idCate"));
    }

    public int getIdCate() {
        return idCate;
    }
}
