/*
 * Supplies the only navigation action out of AddBrokenFragment, to the broken-screen fragment. It
 * is a NavDirections with an action id and no arguments, ready for NavController.navigate.
 */
package com.ralretia.vn.ui.brokenscreen.addbroken;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.ralretia.vn.R;

/** Safe-Args-style directions for the actions of AddBrokenFragment in main_nav. */
public class AddBrokenFragmentDirections {
    /**
     * Private, so the class only serves its static factory.
     */
    private AddBrokenFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionAddBrokenFragmentToBrokenScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_addBrokenFragment_to_brokenScreenFragment);
    }
}
