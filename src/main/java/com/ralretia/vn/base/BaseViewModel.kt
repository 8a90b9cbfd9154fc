/*
 * An empty shared superclass for the app's view models.
 */
package com.ralretia.vn.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
