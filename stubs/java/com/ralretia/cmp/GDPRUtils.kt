// Stand-in for the ralretia consent library (not served here): whether GDPR applies, read from the
// IAB TCF value IABTCF_gdprApplies (1 = applies) in the default SharedPreferences.
package com.ralretia.cmp

import android.content.Context

object GDPRUtils {
    fun isGDPR(context: Context): Boolean =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getInt("IABTCF_gdprApplies", 0) == 1
}
