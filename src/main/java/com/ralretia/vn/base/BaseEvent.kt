/*
 * Base class for per-screen view wiring, typed by the screen's data-binding class.
 */
package com.ralretia.vn.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Wires a screen's views; BaseFragment calls onViewCreated once its binding is inflated.
 */
abstract class BaseEvent<V : ViewDataBinding> {
    abstract fun onViewCreated(binding: V, view: View, savedInstanceState: Bundle?)
}
