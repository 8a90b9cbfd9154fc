/*
 * Holds the settings screen's only outgoing action, to the language screen, as an argument-less
 * ActionOnlyNavDirections.
 */
package com.ralretia.vn.ui.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.ralretia.vn.R;

/** Safe-Args-style directions for the actions of SettingFragment in main_nav. */
public class SettingFragmentDirections {
    /**
     * Private, so only the static factory is used.
     */
    private SettingFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSettingFragmentToLanguageFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_languageFragment);
    }
}
