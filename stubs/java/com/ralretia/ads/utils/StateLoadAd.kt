// Stand-in for the ralretia ads library (not served here): the state of a preloaded ad.
package com.ralretia.ads.utils

enum class StateLoadAd { NONE, LOADING, SUCCESS, FAILED }
