/*
 * Routes the favorite screen: it moves to home through the directions action, and on back it ends
 * the whole process.
 */
package com.ralretia.vn.ui.favorite

import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation
import kotlin.system.exitProcess

class FavoriteNavigation(val fragment: FavoriteFragment) : BaseNavigation(){
    fun gotoHome(){
        navigateTo(R.id.favoriteFragment,FavoriteFragmentDirections.actionFavoriteFragmentToHomeFragment(),fragment.lifecycle)
    }

    fun onBackPressed() {
        // Exits the process with status 0 instead of popping the back stack.
        exitProcess(0)
    }

    override fun fragment(): BaseFragment<*, *, *> = fragment

}
