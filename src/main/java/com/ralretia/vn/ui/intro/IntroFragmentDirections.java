/*
 * Offers the two argument-less actions that leave the intro screen, one to home and one to the
 * favorite picker. Each is an ActionOnlyNavDirections that carries only its action id.
 */
package com.ralretia.vn.ui.intro;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.ralretia.vn.R;

/** Safe-Args-style directions for the actions of IntroFragment in main_nav. */
public class IntroFragmentDirections {
    /**
     * Private, so only the static factories are used.
     */
    private IntroFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionIntroFragmentToHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_introFragment_to_homeFragment);
    }

    @NonNull
    public static NavDirections actionIntroFragmentToFavoriteFragment() {
        return new ActionOnlyNavDirections(R.id.action_introFragment_to_favoriteFragment);
    }
}
