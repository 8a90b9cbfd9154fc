/*
 * Supplies FavoriteFragment's one outgoing action, to the home screen. It is an
 * ActionOnlyNavDirections that carries the action id and an empty argument bundle.
 */
package com.ralretia.vn.ui.favorite;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.ralretia.vn.R;

/** Safe-Args-style directions for the actions of FavoriteFragment in main_nav. */
public class FavoriteFragmentDirections {
    /**
     * Private, so the class is never instantiated and only its factory is used.
     */
    private FavoriteFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFavoriteFragmentToHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_favoriteFragment_to_homeFragment);
    }
}
