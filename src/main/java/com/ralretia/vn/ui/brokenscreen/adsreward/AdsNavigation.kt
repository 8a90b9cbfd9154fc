/*
 * Hands BaseNavigation the AdsFragment it belongs to; it declares no navigation actions of its
 * own.
 */
package com.ralretia.vn.ui.brokenscreen.adsreward

import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation

class AdsNavigation(val fragment: AdsFragment): BaseNavigation() {
    override fun fragment(): BaseFragment<*, *, *> {
        return fragment
    }
}
