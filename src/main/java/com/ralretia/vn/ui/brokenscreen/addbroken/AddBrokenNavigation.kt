/*
 * Navigation helper bound to one AddBrokenFragment; it returns that fragment to BaseNavigation and
 * handles back.
 */
package com.ralretia.vn.ui.brokenscreen.addbroken

import androidx.navigation.fragment.findNavController
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.base.BaseNavigation

class AddBrokenNavigation(val fragment: AddBrokenFragment): BaseNavigation() {
    override fun fragment(): BaseFragment<*, *, *> {
        return fragment
    }
    fun onBackPressed() {
        // Back pops this fragment's navigation back stack.
        fragment.findNavController().popBackStack()
    }

}
