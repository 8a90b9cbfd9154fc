/*
 * Collects HomeFragment's outgoing actions, with one static factory per destination: settings,
 * sound prank, hair clipper, taser prank and broken screen. Each factory returns an
 * ActionOnlyNavDirections that holds just the action id and an empty argument bundle. Passing it
 * to NavController.navigate follows that action in the graph and sends no extra data.
 */
package com.ralretia.vn.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.ralretia.vn.R;

/** Safe-Args-style directions for the actions of HomeFragment in main_nav. */
public class HomeFragmentDirections {
    /**
     * Private, so the class stays a holder of static factories.
     */
    private HomeFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionHomeFragmentToSettingFragment() {
        // The id must match an action declared on the home destination. NavController.navigate
        // throws when the current destination does not have that action.
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment);
    }

    @NonNull
    public static NavDirections actionHomeFragmentToSoundPrankFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_soundPrankFragment);
    }

    @NonNull
    public static NavDirections actionHomeFragmentToHairClipperFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_hairClipperFragment);
    }

    @NonNull
    public static NavDirections actionHomeFragmentToTaserPrankFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_taserPrankFragment);
    }

    @NonNull
    public static NavDirections actionHomeFragmentToBrokenScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_brokenScreenFragment);
    }
}
