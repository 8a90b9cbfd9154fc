// Stand-in for the rate-dialog library (not served here): a rate dialog built in code. Five stars
// (content descriptions "star 1".."star 5") and buttons "Rate" / "Later". More than 4 stars opens
// the store page of the app; fewer turns the dialog into a feedback step ("Submit" / "Cancel").
package com.test.dialognew

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ralretia.utils.setPreventDoubleClick

class DialogLib private constructor() {

    fun showDialogRate(
        context: Context,
        listener: DialogNewInterface,
        callback: RateCallback,
        onDismiss: () -> Unit,
        lifecycle: Lifecycle
    ) {
        var count = 0
        var feedbackStep = false
        val title = TextView(context).apply { text = "Rate this app" }
        val starRow = LinearLayout(context)
        val stars = (1..5).map { n ->
            ImageView(context).apply {
                contentDescription = "star $n"
                setImageResource(android.R.drawable.btn_star_big_off)
                starRow.addView(this)
            }
        }
        val feedback = EditText(context).apply {
            hint = "What should we improve?"
            visibility = View.GONE
        }
        val ok = Button(context).apply { text = "Rate" }
        val cancel = Button(context).apply { text = "Later" }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            listOf(title, starRow, feedback, ok, cancel).forEach { addView(it) }
        }
        val dialog = AlertDialog.Builder(context).setView(root).setCancelable(false).create()

        stars.forEachIndexed { i, star ->
            star.setOnClickListener {
                count = i + 1
                stars.forEachIndexed { j, s ->
                    s.setImageResource(if (j <= i) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
                }
                callback.onClickStar(count)
            }
        }
        ok.setPreventDoubleClick {
            if (feedbackStep) {
                callback.onFBChoose(feedback.text.toString())
                listener.onFB(count)
                dialog.dismiss()
            } else if (count > 0) {
                listener.onRate(count)
                if (count > 4) {
                    dialog.dismiss()
                    val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                    runCatching { context.startActivity(store) }
                } else {
                    feedbackStep = true
                    title.text = "Tell us what went wrong"
                    starRow.visibility = View.GONE
                    feedback.visibility = View.VISIBLE
                    ok.text = "Submit"
                    cancel.text = "Cancel"
                    callback.onFBShow(count)
                }
            }
        }
        cancel.setPreventDoubleClick {
            if (feedbackStep) listener.onCancelFB() else listener.onCancelRate()
            dialog.dismiss()
        }
        dialog.setOnDismissListener { onDismiss() }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
        })
        dialog.show()
    }

    companion object {
        private val lib = DialogLib()

        fun getInstance(): DialogLib = lib
    }
}
