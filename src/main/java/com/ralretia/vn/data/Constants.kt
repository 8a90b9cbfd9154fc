/*
 * Holds the API base addresses and an extension that puts an https scheme before bare addresses.
 */
package com.ralretia.vn.data

object Constants {
    const val API_DOMAIN = "https://api.sampleapis.com/"
    const val API_SOUND_PRANK = "https://store.soundhost.example/"

    private const val HTTP_URL = "https://"

    fun String.addTextPrefix(): String {
        return if (!this.contains(HTTP_URL)) {
            HTTP_URL + this
        } else this
    }
}
