/*
 * Gives data-bound fragments a shared lifecycle and wraps an ad controller for interstitial,
 * banner and native ads. The fragment calls getDataBundle in onCreate, inflates the binding in
 * onCreateView, and then runs the event, observersData and onViewReady in onViewCreated. While the
 * fragment is resumed, a connectivity receiver is registered so that an interstitial preload can
 * be retried. onPause removes it and logs how long the screen was open. Interstitial code reads
 * and writes global flags in Constants and AppOpenManager.canShowOpenApp, which keeps app-open
 * ads, preloading and screen changes in step with the ad on screen.
 */
package com.ralretia.vn.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.net.ConnectivityManagerCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.ads.utils.StateLoadAd
import com.ralretia.utils.gone
import com.ralretia.utils.haveNetworkConnection
import com.ralretia.vn.Constants
import com.ralretia.vn.haveInternet
import com.ralretia.vn.util.Tracking
import com.ralretia.vn.util.TrackingUtils
import com.ralretia.vn.util.haveInternet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * V is the inflated binding, E receives that binding once the view exists, and N handles back
 * navigation. Subclasses supply the layout id, the event and navigation objects, a screen name for
 * tracking, and their observers.
 */
abstract class BaseFragment<V : ViewDataBinding, E : BaseEvent<V>, N : BaseNavigation> : Fragment() {

    /**
     * Inflated through DataBindingUtil in onCreateView, so it must name a data-binding layout
     * whose generated class matches V.
     */
    abstract fun getLayoutId(): Int
    abstract val event: E
    abstract val navigation: N

    /**
     * Assigned only in onCreateView. Reading it earlier throws, because it is lateinit;
     * setFullScreen in onResume relies on the view having already been created.
     */
    lateinit var binding: V
        private set

    /**
     * Creates the analytics instance on first access and caches it in logger. While no context is
     * attached it returns null and caches nothing, so a later access tries again.
     */
    private val log: FirebaseAnalytics? get() {
        if (logger == null) {
            logger = if (context != null) FirebaseAnalytics.getInstance(requireContext()) else null
        }
        return logger
    }

    var logger: FirebaseAnalytics? = null
    /**
     * Receives the fragment arguments from onCreate, before any view exists. The bundle is null
     * when no arguments were set.
     */
    open fun getDataBundle(arguments: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataBundle(arguments)
    }

    fun logEvent(eventName: String, bundle: Bundle? = null) {
    }

    abstract fun screenName(): String

    fun logEventParam(eventName: String, paramName: String, paramValue: String) {
    }

    fun logEventScreen(screenName: String) {
    }

    /**
     * Created once per fragment instance. It is registered in onResume and unregistered in
     * onPause, so broadcasts arrive only while the fragment is resumed.
     */
    var connectionReceiver: BroadcastReceiver

    init {
        connectionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // Ignores null intents and any action other than a connectivity change.
                if (intent == null || intent.action != ConnectivityManager.CONNECTIVITY_ACTION) {
                    return
                }

                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // No NetworkInfo can be taken from the broadcast when it names a network the
                // manager no longer reports (e.g. on disconnect); such a broadcast is ignored.
                val networkInfo: NetworkInfo = ConnectivityManagerCompat.getNetworkInfoFromBroadcast(
                    connectivityManager,
                    intent
                ) ?: return

                // A preload is retried only when the network is connected and a preload request is
                // still pending. preloadInter sets that flag, and showing an interstitial clears
                // it.
                val connected = networkInfo.isConnected
                if (connected && Constants.isPreloadInter) {
                    preloadInter()
                }
            }
        }
    }

    /**
     * Sets the pending flag before checking status, so a later connectivity broadcast can retry if
     * this request fails. A new request goes out only when the status is neither LOADING nor
     * SUCCESS, which prevents duplicate loads for the same id.
     */
    fun preloadInter() {
        Constants.isPreloadInter = true
        val status = AdsController.instance.getStatusPreload("Inter_ID_Chung")
        if (status != StateLoadAd.LOADING && status != StateLoadAd.SUCCESS) {
            AdsController.instance.preload("Inter_ID_Chung")
        }
    }

    /**
     * changeScreen runs when no ad is requested, when none is loaded, when loading or showing
     * fails, or 200 ms after the ad appears; onAdClose never calls it, so navigation happens
     * behind the ad.
     */
    fun showInter(isShowInter: Boolean, previousScreen: String, nextScreen: String, changeScreen: (() -> Unit)) {

        if (!isShowInter) {
            changeScreen()
        } else if (AdsController.instance.getStatusPreload("Inter_ID_Chung") == StateLoadAd.SUCCESS) {
            // Clears the pending-preload flag and blocks app-open ads before the show call, so
            // neither the receiver nor an app-open ad can interfere while the interstitial is up.
            Constants.isPreloadInter = false
            Constants.checkInter = true
            AppOpenManager.canShowOpenApp = false
            AdsController.instance.show("Inter_ID_Chung", lifecycle = lifecycle,
                callback = object : AdCallback {
                    override fun onAdClose(adType: String) {
                        // App-open ads are allowed again 6 s after close, and the next
                        // interstitial preload starts 12 s after close. Both are posted to the
                        // main looper, so they still run if the fragment has gone.
                        Handler(Looper.getMainLooper()).postDelayed({ AppOpenManager.canShowOpenApp = true }, 6000)
                        Handler(Looper.getMainLooper()).postDelayed({ preloadInter() }, 12000)

                    }

                    override fun onAdFailToShow(messageError: String?) {
                        super.onAdFailToShow(messageError)
                        changeScreen()
                    }

                    override fun onRewardShow(adType: String?, messageError: String?) {
                        super.onRewardShow(adType, messageError)
                    }
                    override fun onAdImpression(adType: String) {
                        super.onAdImpression(adType)
                        // Blocks app-open ads again at impression time and increments both the
                        // general and the interstitial impression counters.
                        AppOpenManager.canShowOpenApp = false
                        TrackingUtils.countImpressionAd()
                        TrackingUtils.countImpressionInterAd()
                    }


                    override fun onPaidEvent(bundle: Bundle) {
                        super.onPaidEvent(bundle)
                        // Adds the two screen names to the bundle that the ad controller passes
                        // in, before it is logged as an interstitial revenue event.
                        bundle.putString("previous_screen", previousScreen)
                        bundle.putString("next_screen", nextScreen)
                        Tracking.logEvent("show_ad_interstitial", bundle)
                    }

                    override fun onAdFailToLoad(messageError: String?) {
                        changeScreen()
                    }

                    override fun onAdOff() {
                    }

                    override fun onAdShow(network: String, adtype: String) {
                        // Waits 200 ms on the main thread so the ad is on screen first. It then
                        // sets the flags again and navigates, leaving the new screen behind the
                        // ad.
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(200)
                            Constants.checkInter = true
                            AppOpenManager.canShowOpenApp = false
                            changeScreen()
                        }

                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        // Logs the click under a shared event name, with the ad format as a
                        // parameter that tells interstitial, banner and native clicks apart.
                        Tracking.logParams("ad_click_custom") {
                            param("ad_format", "ad_interstitial")
                        }
                    }
                })
        } else {
            changeScreen()
        }
    }

    /**
     * Return true to consume the back press. Returning false makes the callback registered in
     * onAttach pop the navigation back stack.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Start time for the visit duration that onPause logs.
        timeOpenScreen = System.currentTimeMillis()
        Log.e("BaseFragment", "onResume: Constants.isSplash" + Constants.isSplash  )
        // Clears checkInter on every resume except while the splash flag is set. Flags set by an
        // ad earlier in the visit therefore do not carry over to the next resume.
        if (!Constants.isSplash) Constants.checkInter = false
        setFullScreen()
        Log.e("BaseFragment", "onResume: Constants.checkInter" + Constants.checkInter  )

        // Paired with the unregister in onPause. Each resume registers the receiver once and each
        // pause removes it.
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        requireActivity().registerReceiver(connectionReceiver, intentFilter)
    }

    /**
     * Hides both the status and navigation bars. A swipe shows them only briefly. It needs an
     * attached activity window and a created binding, and the non-null assertions throw otherwise.
     */
    private fun setFullScreen() {
        val windowInsetsController = WindowCompat.getInsetsController(activity?.window!!, binding.root)!!
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }


    /**
     * The callback is tied to this fragment's lifecycle. The dispatcher enables it only while the
     * fragment is started and removes it when the fragment is destroyed, so hidden fragments do
     * not receive back presses.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    navigation.popBackStack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event gets the binding before observers are set up, and onViewReady runs last, so
        // subclasses can rely on both being done.
        event.onViewCreated(binding, view, savedInstanceState)
        observersData()
        onViewReady()
    }

    open fun onViewReady() {
        // override me
    }

    abstract fun observersData()

    /**
     * Set in onResume and read in onPause to measure the visit.
     */
    var timeOpenScreen: Long = 0

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectionReceiver)
        // Skips visits of 200 ms or less. For example, a resume at 1000 and a pause at 1150 gives
        // 150, which is not logged, while a pause at 1500 logs 500 ms for screenName().
        if (System.currentTimeMillis() - timeOpenScreen > 200) {
            Tracking.logScreen(screenName(), System.currentTimeMillis() - timeOpenScreen)
        }

    }

    /**
     * Loads and shows a banner in viewGroup, bound to the view lifecycle, so it must be called
     * after the view is created. viewGone is hidden when there is no internet or when loading
     * fails with exactly "ERROR_AD_OFF"; other failures leave it visible.
     */
    fun showAdsBanner(spaceName: String, viewGroup: ViewGroup, viewGone: ViewGroup) {
        if (viewGroup.haveInternet()) {
            AdsController.instance.loadAndShow(
                spaceName,
                container = viewGroup,
                lifecycle = viewLifecycleOwner.lifecycle,
                callback = object : AdCallback {
                    override fun onAdClose(adType: String) {
                    }

                    override fun onAdFailToLoad(messageError: String?) {
                        if (messageError == "ERROR_AD_OFF") {
                            viewGone.gone()
                        }
                    }

                    override fun onAdFailToShow(messageError: String?) {
                        super.onAdFailToShow(messageError)
                    }

                    override fun onRewardShow(adType: String?, messageError: String?) {
                        super.onRewardShow(adType, messageError)
                    }
                    override fun onAdImpression(adType: String) {
                        super.onAdImpression(adType)
                        TrackingUtils.countImpressionAd()
                    }

                    override fun onAdOff() {
                    }

                    override fun onAdShow(network: String, adtype: String) {
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        // Marks that an ad interaction is in progress, in the same global flag the
                        // interstitial flow sets.
                        Constants.checkInter = true
                        Tracking.logParams("ad_click_custom") {
                            param("ad_format", "ad_banner")
                        }
                        Log.e("TAG", "checkInter:4 "+Constants.checkInter )
                    }

                    override fun onPaidEvent(bundle: Bundle) {
                        super.onPaidEvent(bundle)
                        // Tags banner revenue events with this fragment's screen name.
                        bundle.putString("current_screen", screenName())
                        Tracking.logEvent("show_ad_banner", bundle)
                    }
                }
            )
        } else
            viewGone.gone()
    }

    /**
     * Shows a banner already loaded for spaceName instead of loading one. Unlike showAdsBanner, it
     * hides the container itself and passes no lifecycle to the controller.
     */
    fun showAdsBannerLoaded(spaceName: String, viewGroup: ViewGroup) {
        if (viewGroup.haveInternet()) {
            AdsController.instance.showLoadedAd(
                spaceName = spaceName,
                container = viewGroup,
                callback = object : AdCallback {
                    override fun onAdClose(adType: String) {
                    }

                    override fun onAdFailToLoad(messageError: String?) {
                        if (messageError == "ERROR_AD_OFF") {
                            viewGroup.gone()
                        }
                    }

                    override fun onAdFailToShow(messageError: String?) {
                        super.onAdFailToShow(messageError)
                    }

                    override fun onRewardShow(adType: String?, messageError: String?) {
                        super.onRewardShow(adType, messageError)
                    }
                    override fun onAdImpression(adType: String) {
                        super.onAdImpression(adType)
                        TrackingUtils.countImpressionAd()
                    }

                    override fun onAdOff() {
                    }

                    override fun onAdShow(network: String, adtype: String) {
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        Constants.checkInter = true
                        Tracking.logParams("ad_click_custom") {
                            param("ad_format", "ad_banner")
                        }
                    }

                    override fun onPaidEvent(bundle: Bundle) {
                        super.onPaidEvent(bundle)
                        bundle.putString("current_screen", screenName())
                        Tracking.logEvent("show_ad_banner", bundle)
                    }
                }
            )
        } else
            viewGroup.gone()
    }

    /**
     * Preloads the given space directly. Unlike the no-argument version, it does not check the
     * current status or set the pending-preload flag.
     */
    fun preloadInter(spaceName: String) {
        AdsController.instance.preload(spaceName)
    }

    fun showPreLoadInter(
        spaceName: String,
        onDone: (() -> Unit),
        onFail: (() -> Unit),
        previousScreen: String,
        nextScreen: String
    ) {
        // Set before any checks, so it holds even for premium users and offline devices.
        Constants.checkInter = true
        Log.e("TAG", "checkInter:6 "+Constants.checkInter )
        if (!Constants.isPremium) {
            // Shown when connected, and also when no context is attached
            if (context?.haveNetworkConnection() != false) {
                AppOpenManager.canShowOpenApp = false
                Constants.isPreloadInter = false

                // After the show call the method returns, so onDone and onFail run only from the
                // ad callbacks below and not from the end of the method.
                AdsController.instance.show(
                    spaceName,
                    lifecycle = this.lifecycle,
                    callback = object : AdCallback {
                        override fun onAdClose(adType: String) {
                            Constants.checkInter = true
                            Log.e("TAG", "checkInter:9 "+Constants.checkInter )
                            Log.e("TAG", "onAdClose: " )
                            Log.e("TAG", "onAdClose:packageName  "+activity )
                            // App-open ads are allowed again as soon as the ad closes. The preload
                            // 12 s later uses the fixed interstitial id, not spaceName.
                            AppOpenManager.canShowOpenApp = true
                            Handler(Looper.getMainLooper()).postDelayed({ preloadInter() }, 12000)
                        }

                        override fun onAdFailToLoad(messageError: String?) {
                            Constants.checkInter = true
                            Log.e("TAG", "checkInter:10 "+Constants.checkInter )
                            // onFail runs when the ad fails to load or to show; a successful show
                            // never calls it.
                            onFail()
                        }

                        override fun onAdFailToShow(messageError: String?) {
                            super.onAdFailToShow(messageError)
                            onFail()
                        }

                        override fun onRewardShow(adType: String?, messageError: String?) {
                            super.onRewardShow(adType, messageError)
                        }
                        override fun onAdImpression(adType: String) {
                            super.onAdImpression(adType)
                            TrackingUtils.countImpressionAd()
                            TrackingUtils.countImpressionInterAd()
                        }

                        override fun onAdOff() {

                        }

                        override fun onAdShow(network: String, adtype: String) {
                            Constants.checkInter = true
                            Log.e("TAG", "checkInter:7 "+Constants.checkInter )
                            // onDone runs 100 ms after the ad appears, so the caller's next step
                            // happens behind the ad rather than after it closes.
                            Handler(Looper.getMainLooper()).postDelayed({ onDone.invoke() }, 100)
                        }

                        override fun onAdClick() {
                            super.onAdClick()
                            Constants.checkInter = true
                            Log.e("TAG", "checkInter:8 "+Constants.checkInter )
                        }

                        override fun onPaidEvent(bundle: Bundle) {
                            super.onPaidEvent(bundle)
                            // Interstitial revenue events carry the same screen-name keys as in
                            // showInter.
                            bundle.putString("previous_screen", previousScreen)
                            bundle.putString("next_screen", nextScreen)
                            Tracking.logEvent("show_ad_interstitial", bundle)
                        }
                    })
                return
            }
        }
        if (!Constants.isPremium) {
            context?.haveNetworkConnection()
        }
        // Premium users, and attached contexts without a network, continue at once; onFail runs
        // only when the ad fails to load or to show.
        onDone()
    }

    /**
     * Loads a native ad into viewGroup, with view shown as the loading placeholder. onAdShow fires
     * on impression, not in the controller's show callback. onAdFailToLoad fires only for load
     * failures. With no internet or no attached context the container is hidden and neither
     * callback runs.
     */
    fun showAdsNative(
        spaceName: String,
        viewGroup: ViewGroup,
        view: View,
        onAdShow: (() -> Unit),
        onAdFailToLoad: (() -> Unit),
    ) {
        if (context?.let { haveInternet(it) } == true) {
            AdsController.instance.loadAndShow(
                spaceName,
                container = viewGroup,
                shimmer = view,
                callback = object : AdCallback {
                    // Only load failures reach the caller; a failure to show is passed to the
                    // interface default only.
                    override fun onAdFailToLoad(messageError: String?) {
                        onAdFailToLoad.invoke()
                    }
                    override fun onAdFailToShow(messageError: String?) {
                        super.onAdFailToShow(messageError)
                    }
                    override fun onRewardShow(adType: String?, messageError: String?) {
                        super.onRewardShow(adType, messageError)
                    }
                    override fun onAdClose(adType: String) {
                    }

                    override fun onAdOff() {
                    }

                    override fun onAdShow(network: String, adtype: String) {

                    }

                    override fun onAdClick() {
                        Tracking.logParams("ad_click_custom") {
                            param("ad_format", "ad_native")
                        }
                    }

                    override fun onAdImpression(adType: String) {
                        super.onAdImpression(adType)
                        onAdShow.invoke()
                    }

                    override fun onPaidEvent(bundle: Bundle) {
                        super.onPaidEvent(bundle)
                        // Tags native revenue events with this fragment's screen name.
                        bundle.putString("current_screen", screenName())
                        Tracking.logEvent("show_ad_native", bundle)
                    }
                }
            )
        } else
            viewGroup.gone()
    }

    /**
     * Same flow as showAdsNative, except the controller shows an ad that was already loaded for
     * spaceName instead of loading a new one, and no lifecycle is passed.
     */
    fun showAdsNativeLoaded(
        spaceName: String,
        viewGroup: ViewGroup,
        view: View,
        onAdShow: (() -> Unit),
        onAdFailToLoad: (() -> Unit),
    ) {
        if (context?.let { haveInternet(it) } == true) {
            AdsController.instance.showLoadedAd(
                spaceName = spaceName,
                container = viewGroup,
                shimmer = view,
                callback = object : AdCallback {
                    override fun onAdFailToLoad(messageError: String?) {
                        onAdFailToLoad.invoke()
                    }

                    override fun onAdFailToShow(messageError: String?) {
                        super.onAdFailToShow(messageError)
                    }

                    override fun onRewardShow(adType: String?, messageError: String?) {
                        super.onRewardShow(adType, messageError)
                    }
                    override fun onAdClose(adType: String) {
                    }

                    override fun onAdOff() {
                    }

                    override fun onAdShow(network: String, adtype: String) {

                    }

                    override fun onAdClick() {
                        Tracking.logParams("ad_click_custom") {
                            param("ad_format", "ad_native")
                        }
                    }

                    override fun onAdImpression(adType: String) {
                        super.onAdImpression(adType)
                        onAdShow.invoke()
                    }

                    override fun onPaidEvent(bundle: Bundle) {
                        super.onPaidEvent(bundle)
                        bundle.putString("current_screen", screenName())
                        Tracking.logEvent("show_ad_native", bundle)
                    }
                }
            )
        } else
            viewGroup.gone()
    }

    /**
     * Requires an attached context. Without one the cast yields null and the non-null assertion
     * throws. The result is true only when an active network exists and reports itself connected.
     */
    fun isNetworkConnected(): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager!!.activeNetworkInfo != null && manager.activeNetworkInfo!!.isConnected
    }
}
