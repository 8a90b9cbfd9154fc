package com.ralretia.vn.ui.brokenscreen;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.ralretia.vn.R;

/** Safe-Args-style directions for the actions of BrokenScreenFragment in main_nav. */
public class BrokenScreenFragmentDirections {
    private BrokenScreenFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionBrokenScreenFragmentToAddBrokenFragment() {
        return new ActionOnlyNavDirections(R.id.action_brokenScreenFragment_to_addBrokenFragment);
    }
}
