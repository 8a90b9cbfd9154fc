/*
 * Shows a countdown of about five seconds, then loads and shows a rewarded interstitial that
 * unlocks the item at the given position. The caller supplies the item type, position, image model
 * and two callbacks through the constructor. AdsEvent uses loadInter to cancel the ad and
 * onClickBack to leave. When the ad shows, the item's MMKV key is written as false and
 * onRewardOK(position) runs. A failed load, or a close or off with no prior show, calls
 * onClickBack instead. Constants.checkInter is set to true on resume and at several ad stages.
 */
package com.ralretia.vn.ui.brokenscreen.adsreward

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import com.tencent.mmkv.MMKV
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.utils.gone
import com.ralretia.utils.show
import com.ralretia.vn.Constants
import com.ralretia.vn.R
import com.ralretia.vn.base.BaseFragment
import com.ralretia.vn.databinding.FragmentAdsBinding
import com.ralretia.vn.ui.hairclipper.adapter.HairClipperModel
import com.ralretia.vn.util.TrackingUtils

class AdsFragment(
    val checkType: String = "",
    var position: Int = 0,
    var hairClipperModel: HairClipperModel = HairClipperModel(0, 0,0,0),
    val onClickBack: () -> Unit = {},
    val onRewardOK: (Int) -> Unit = {}
) : BaseFragment<FragmentAdsBinding, AdsEvent, AdsNavigation>() {
    // Set when the ad shows, so that onAdClose and onAdOff do not also send the user back through
    // onClickBack.
    var rewardOkCheck = false
    // Cleared by AdsEvent on back or No, and by onCreate on restore; the ad starts at zero only
    // while this is still true.
    var loadInter=true
    override fun getLayoutId(): Int = R.layout.fragment_ads
    override fun screenName(): String =""
    val viewModel: AdsViewModel by viewModels()
    override val event: AdsEvent = AdsEvent(this)
    override val navigation: AdsNavigation = AdsNavigation(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (e.g. after rotation) through the default constructor, the item
        // and the caller's callbacks are gone: no ad is started and the screen closes.
        if (savedInstanceState != null) {
            loadInter = false
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun onViewReady() {
        showInterReward()
    }

    @SuppressLint("SetTextI18n")
    fun showInterReward() {
        // Placement key for AdsController; any checkType other than "hair" keeps this value and
        // later writes the PRO_TASER key.
        var nameSpace = "Admob_Electric_unlock_Inters_rewarded"
        if (checkType == "hair") {
            nameSpace = "Admob_Haircut_unlock_Intersrewarded"
            binding.tvBack.text = getString(R.string.hair_clipper_prank)
            binding.txt2.text =
                getString(R.string.unlock_this_hair_clipper_forever_by_watching_the_ad)
        }
        // Each tick decrements before it checks. The first tick, one second in, shows 4s, then 3s,
        // 2s and 1s follow. The fifth tick shows 0s and starts the ad, about five seconds after
        // the view is ready.
        var time = 5

        // Counts down once per second, then loads and shows the rewarded ad
        Handler(Looper.myLooper()!!).postDelayed(object : Runnable {
            override fun run() {
                time = time.minus(1)
                // Once time reaches -1 the runnable stops posting itself, so the tick after zero
                // is the last.
                if (time >= 0) {
                    try {
                        val string = getString(R.string.ads_startsss_innnn)
                        binding.btnAds.text = "$string ${time}s"
                        // If loadInter was cleared, the countdown still reaches 0s but no ad is
                        // requested.
                        if (time == 0&&loadInter) {
                            Constants.checkInter=true
                            Log.e("TAG", "checkInter:12 "+Constants.checkInter, )
                            binding.dialogLoading.show()
                            // Spins the loading indicator around its own centre, one full turn
                            // every 1500 ms, repeating without end.
                            val rotationAnimation = RotateAnimation(
                                0f,
                                360f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            )
                            rotationAnimation.interpolator = LinearInterpolator()
                            rotationAnimation.duration = 1500
                            rotationAnimation.isFillEnabled = true
                            rotationAnimation.repeatCount = Animation.INFINITE
                            rotationAnimation.fillAfter = true
                            try {
                                binding.spinKit.startAnimation(rotationAnimation)
                            } catch (e: Exception) {
                            }
                            binding.dialogReward.gone()
                            AdsController.getInstance().loadAndShow(
                                nameSpace,
                                lifecycle = lifecycle,
                                timeOut = 8000,
                                callback = object : AdCallback {
                                    override fun onAdImpression(adType: String) {
                                        super.onAdImpression(adType)
                                        TrackingUtils.countImpressionAd()
                                    }
                                    override fun onAdShow(network: String, adtype: String) {
                                        Constants.checkInter=true
                                        Log.e("TAG", "checkInter:13 "+Constants.checkInter, )
                                        // The unlock is granted as the ad shows, not on close. For
                                        // a hair item at position 3, the key PRO_HAIR_CLIPPER3 is
                                        // set to false and onRewardOK(3) runs.
                                        rewardOkCheck = true
                                        if (checkType == "hair") {
                                            MMKV.defaultMMKV()
                                                .encode("PRO_HAIR_CLIPPER$position", false)
                                        }else{
                                            MMKV.defaultMMKV()
                                                .encode("PRO_TASER$position", false)
                                        }
                                        onRewardOK(position)
                                    }

                                    override fun onAdClose(adType: String) {
                                        if (!rewardOkCheck) {
                                            onClickBack()
                                        }
                                        Constants.checkInter=true
                                        Log.e("TAG", "checkInter:14 "+Constants.checkInter, )
                                    }

                                    override fun onAdFailToLoad(messageError: String?) {
                                        // Any load failure leaves the screen through onClickBack,
                                        // and no unlock key is written.
                                        onClickBack()
                                    }

                                    override fun onAdOff() {
                                        if (!rewardOkCheck) {
                                            onClickBack()
                                        }
                                        Constants.checkInter=true
                                        Log.e("TAG", "checkInter:15 "+Constants.checkInter, )
                                    }
                                }
                            )
                        }
                    } catch (e: Exception) {
                    }
                    // Posts this same runnable again one second later; time lives outside it, so
                    // the count carries across ticks.
                    Handler(Looper.myLooper()!!).postDelayed(this, 1000)
                }
            }

        }, 1000)
    }

    override fun observersData() {
    }
    override fun onResume() {
        super.onResume()
        // Set to true on every resume, the same value each ad callback above writes.
        Constants.checkInter = true
        Log.e("TAG", "checkInter:11 "+Constants.checkInter, )

    }
}
