/*
 * The navigation helper for LanguageFragment. It adds no actions and only hands its fragment to
 * BaseNavigation through fragment().
 */
package com.ralretia.vn.ui.language

import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation

/**
 * Saving restarts MainActivity, which picks the next screen, so only the inherited moves are used.
 */
class LanguageNavigation(val fragment: LanguageFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *, *> = fragment
}
