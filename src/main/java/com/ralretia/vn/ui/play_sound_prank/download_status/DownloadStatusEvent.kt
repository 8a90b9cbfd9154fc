/*
 * Binds the download status screen from the fragment's fields: it shows the status text, swallows
 * back presses and shows either a loader or an OK button. The OK button runs the fragment's
 * onClickOk callback.
 */
package com.ralretia.vn.ui.play_sound_prank.download_status

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.ralretia.utils.gone
import com.ralretia.utils.rotateImage
import com.ralretia.utils.setPreventDoubleClick
import com.ralretia.utils.show
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseEvent
import com.ralretia.vn.databinding.FragmentDownloadStatusBinding

class DownloadStatusEvent(val fragment: DownloadStatusFragment): BaseEvent<FragmentDownloadStatusBinding>() {

    override fun onViewCreated(
        binding: FragmentDownloadStatusBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.tvStatusDownload.text = fragment.statusDownload
        // Back presses are swallowed while this screen is shown
        fragment.activity?.onBackPressedDispatcher?.addCallback(fragment.viewLifecycleOwner, true) {

        }
        // Statuses are matched by exact resource text. The completed and error strings show the OK
        // button, and any other status, including the empty default, shows the loader.
        when (fragment.statusDownload) {
            fragment.getString(R.string.download_completed), fragment.getString(R.string.download_error) -> {
                // Clearing the animation first keeps a running animation from continuing on the
                // hidden image.
                binding.ivLoading.clearAnimation()
                binding.ivLoading.gone()
                binding.btnDownOk.show()

            }

            else -> {
                binding.ivLoading.rotateImage()
                binding.ivLoading.show()
                binding.btnDownOk.gone()
            }
        }


        binding.btnDownOk.setPreventDoubleClick {
            fragment.onClickOk.invoke()
        }
    }
}
