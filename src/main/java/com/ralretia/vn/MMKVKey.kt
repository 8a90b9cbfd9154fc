/*
 * String constants used as storage keys, where each key's value equals its own name.
 */
package com.ralretia.vn

object MMKVKey {
    const val IS_RATE = "IS_RATE"

    const val PRO_TASER3 = "PRO_TASER3"
    const val PRO_TASER4 = "PRO_TASER4"
    const val PRO_HAIR_CLIPPER3 = "PRO_HAIR_CLIPPER3"
    const val PRO_HAIR_CLIPPER4 = "PRO_HAIR_CLIPPER4"
    const val PRO_HAIR_CLIPPER5 = "PRO_HAIR_CLIPPER5"
}
