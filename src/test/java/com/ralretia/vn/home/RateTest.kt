/*
 * Checks the rating dialog that home shows on return from another screen, and the flag it stores
 * in MMKV under IS_RATE. View.find walks a dialog's view tree for a view whose content description
 * or TextView text equals a label. AlertDialog.tap clicks each label in order, with a pause
 * between clicks, so tests address stars and buttons by their visible text.
 */
package com.ralretia.vn.home

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.idle
import com.ralretia.vn.screen
import com.ralretia.vn.startApp
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.ui.home.HomeFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RateTest {
    /**
     * Checks the view itself before its children and returns the first match depth-first; it
     * returns null when nothing in the subtree carries the label.
     */
    private fun View.find(label: String): View? = when {
        contentDescription == label || (this is TextView && text.toString() == label) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(label) }
        else -> null
    }

    /**
     * The !! throws on a missing label, so a renamed button fails at the tap rather than at a
     * later assertion.
     */
    private fun AlertDialog.tap(vararg labels: String) = labels.forEach {
        window!!.decorView.find(it)!!.performClick()
        idle(600)
    }

    /**
     * Reads with a default of false, so a fresh store counts as not rated.
     */
    private fun isRated() = MMKV.defaultMMKV().decodeBool("IS_RATE", false)

    /** Home after hair clipper and back, which asks for the rate dialog. */
    private fun homeAfterHairClipper(): MainActivity {
        val activity = startApp(firstRun = false)
        activity.findViewById<View>(R.id.layoutHairClipper).performClick()
        idle(1000)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        assertTrue(activity.screen() is HomeFragment)
        return activity
    }

    /**
     * Casts the latest dialog and requires it to be showing; the cast throws when no dialog was
     * created at all.
     */
    private fun rateDialog() = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).also { assertTrue(it.isShowing) }

    @Test
    fun fiveStarsStoresRated() {
        homeAfterHairClipper()
        // Five stars followed by Rate stores the rated flag directly.
        rateDialog().tap("star 5", "Rate")
        assertTrue(isRated())
    }

    @Test
    fun fewerStarsLeadToFeedbackWhoseSubmitStoresRated() {
        homeAfterHairClipper()
        val dialog = rateDialog()
        // Two stars followed by Rate keep the same dialog open for feedback without storing the
        // flag; only Submit stores it and closes the dialog.
        dialog.tap("star 2", "Rate")
        assertTrue(dialog.isShowing)
        assertFalse(isRated())
        dialog.tap("Submit")
        assertFalse(dialog.isShowing)
        assertTrue(isRated())
    }

    @Test
    fun shownOnlyWhenAskedAndOncePerRun() {
        val activity = startApp(firstRun = false)
        // A fresh start without the ask flag shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Setting isShowRate makes the next return to home ask for a rating, here from settings
        // rather than from the hair clipper.
        Constants.isShowRate = true
        activity.findViewById<View>(R.id.btnSetting).performClick()
        idle(1000)
        activity.screen().findNavController().popBackStack()
        idle(1000)
        // After Later, ShadowAlertDialog.reset clears the record, so the second return can prove
        // that no new dialog appears in the same run.
        rateDialog().tap("Later")
        ShadowAlertDialog.reset()
        activity.findViewById<View>(R.id.btnSetting).performClick()
        idle(1000)
        activity.screen().findNavController().popBackStack()
        idle(1000)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(HomeFragment::class.java, activity.screen().javaClass)
    }
}
