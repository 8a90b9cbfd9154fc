/*
 * Gives the splash screen its two exits, one to the language picker and one straight to home. Each
 * is an ActionOnlyNavDirections with only the action id, and the caller decides which one to
 * follow.
 */
package com.ralretia.vn.ui.splash;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.ralretia.vn.R;

/** Safe-Args-style directions for the actions of SplashFragment in main_nav. */
public class SplashFragmentDirections {
    /**
     * Private, so only the static factories are used.
     */
    private SplashFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSplashFragmentToLanguageFragment() {
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment);
    }

    @NonNull
    public static NavDirections actionSplashFragmentToHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);
    }
}
