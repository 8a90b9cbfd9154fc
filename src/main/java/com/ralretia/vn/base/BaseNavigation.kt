/*
 * Routes navigation for one BaseFragment, supplied by a subclass, through that fragment's
 * NavController. Each navigate method first checks that the controller still sits at the
 * destination id the caller expects, so a repeated request from the same screen is dropped or
 * logged instead of navigating twice. The lifecycle-aware variants hold navigation back until the
 * fragment's lifecycle reaches RESUMED.
 */
package com.ralretia.vn.base

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ralretia.utils.delay

abstract class BaseNavigation {
    abstract fun fragment(): BaseFragment<*, *, *>
    /**
     * Looked up from the fragment on every access, so the fragment must be attached to a
     * navigation host whenever any method here runs.
     */
    val navController: NavController
        get() = fragment().findNavController()

    fun navigateTo(currentNavId: Int, directions: NavDirections) {
        // Navigates only from the expected screen; a mismatch is logged with the actual current id
        // and nothing else happens.
        if (navController.currentDestination?.id == currentNavId) {
            navController.navigate(directions)
        } else {
            Log.e(
                "BaseNavigation",
                "Current navigation id BAD => current [${navController.currentDestination?.id}]"
            )
        }
    }

    /**
     * Registers a listener before navigating so the change caused by this navigate is seen; while
     * the destination is still currentNavId the listener does nothing, and on the first move
     * elsewhere it removes itself and runs onAlreadyExecute once.
     */
    private fun executeNavigate(
        currentNavId: Int,
        directions: NavDirections,
        navOptions: NavOptions?,
        onAlreadyExecute: () -> Unit
    ) {
        if (navController.currentDestination?.id != currentNavId) return
        val listener = object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                if (destination.id != currentNavId) {
                    navController.removeOnDestinationChangedListener(this)
                    onAlreadyExecute.invoke()
                }
            }
        }
        navController.addOnDestinationChangedListener(listener)
        navController.navigate(directions, navOptions)
    }

    fun navigateTo(
        currentNavId: Int,
        directions: NavDirections,
        lifecycle: Lifecycle,
        navOptions: NavOptions? = null
    ) {
        // When already resumed, navigates at once with a no-op follow-up.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            executeNavigate(currentNavId, directions, navOptions) {
                // nothing here
            }
        } else {
            if (navController.currentDestination?.id != currentNavId) return

            // Otherwise navigation is tried now and again on resume; if the immediate attempt
            // leaves currentNavId, the listener removes this observer so onResume does not
            // navigate a second time, and if it does not, the resume attempt re-checks the id
            // first.
            val observer = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    lifecycle.removeObserver(this)
                    executeNavigate(currentNavId, directions, navOptions) {
                        // nothing here
                    }
                }
            }

            lifecycle.addObserver(observer)
            executeNavigate(currentNavId, directions, navOptions) {
                lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * Sử dụng để navigate khi không chắc chắn fragment đã resume hay chưa.
     */
    fun safeNavResume(currentDestination: Int, navDirections: NavDirections) {
        // Adding the observer replays lifecycle events up to the current state, so an already
        // resumed fragment receives ON_RESUME right away and navigates immediately.
        if (navController.currentDestination?.id != currentDestination) return

        val observer = object: LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment().lifecycle.removeObserver(this)
                    try {
                        // An IllegalArgumentException from navigate, thrown when the directions
                        // can't be resolved from the current destination, is caught and the
                        // navigation is dropped.
                        navController.navigate(navDirections)
                    } catch (e: IllegalArgumentException) {

                    }
                }
            }
        }
        fragment().lifecycle.addObserver(observer)
    }

    fun navigateNoResumeTo(currentNavId: Int, directions: NavDirections) {
        if (navController.currentDestination?.id == currentNavId) {
            navController.navigate(directions)
            // Retries once after the delay of 120, only if the controller is still at
            // currentNavId, meaning the first navigate did not move it.
            delay(120) {
                if (navController.currentDestination?.id == currentNavId) {
                    navController.navigate(directions)
                }
            }
        } else {
            Log.e(
                "BaseNavigation",
                "Current navigation id BAD => current [${navController.currentDestination?.id}]"
            )
        }
    }

    fun popBackStack() {
        // Pops one back-stack entry; the Boolean result is ignored.
        navController.popBackStack()
    }
}
