/*
 * Holds the string keys for flags stored in MMKV, such as IS_FO.
 */
package com.ralretia.vn.ui.language

object MMKVKey {
    const val NEVER_ASK_PERMISSION_STORAGE = "NEVER_ASK_PERMISSION_STORAGE"
    const val OPENED_STORE_OR_FEEDBACK = "OPENED_STORE_OR_FEEDBACK"
    const val NEVER_SHOW_INTRO_HOME = "NEVER_SHOW_INTRO_HOME"
    const val IS_FO = "IS_FO"
}
