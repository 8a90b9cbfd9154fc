/*
 * Gives the base navigation logic this download status fragment through fragment().
 */
package com.ralretia.vn.ui.play_sound_prank.download_status

import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation

class DownloadStatusNavigation(val fragment: DownloadStatusFragment): BaseNavigation() {
    override fun fragment(): BaseFragment<*, *, *> {
        return fragment
    }
}
