/*
 * Hosts the download status screen: the status text and OK callback come in through the
 * constructor, and DownloadStatusEvent reads them to drive the views. When the view is ready, it
 * logs an open_dialog_103 tracking event whose current_screen comes from Constants.isTrending.
 */
package com.ralretia.vn.ui.play_sound_prank.download_status

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentDownloadStatusBinding
import com.ralretia.vn.util.Tracking

class DownloadStatusFragment(
    val statusDownload: String = "",
    val onClickOk: () -> Unit= {}
) :
    BaseFragment<FragmentDownloadStatusBinding, DownloadStatusEvent, DownloadStatusNavigation>() {
    val viewModel: DownloadStatusViewModel by viewModels()
    override val event = DownloadStatusEvent(this)
    override val navigation = DownloadStatusNavigation(this)
    override fun getLayoutId(): Int = R.layout.fragment_download_status

    override fun observersData() {

    }

    override fun screenName(): String {
        return ""
    }
    override fun onViewReady() {
        // Constants.postValue is a shared guard. Once it is set, onViewReady calls in the next two
        // seconds log nothing, until the main-looper post clears it.
        if (Constants.postValue == false) {
            Constants.postValue = true
            Handler(Looper.getMainLooper()).postDelayed({
                Constants.postValue = false
            }, 2000)
            if (Constants.isTrending) {
                Tracking.logParams("open_dialog_103") {
                    this.param("current_screen", "open_screen_13")
                }

            }else {
                Tracking.logParams("open_dialog_103") {
                    this.param("current_screen", "open_screen_7")
                }
            }
        }
    }


}
