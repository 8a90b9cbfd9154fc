/*
 * Gives the base navigation class the play-sound prank fragment to navigate from.
 */
package com.ralretia.vn.ui.play_sound_prank

import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation

class PlaySoundPrankNavigation(val fragment: PlaySoundPrankFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *, *> = fragment
}
