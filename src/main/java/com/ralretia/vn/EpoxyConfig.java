package com.ralretia.vn;

import com.airbnb.epoxy.EpoxyDataBindingLayouts;

/**
 * Layouts whose binding classes Epoxy turns into models: ItemLanguageBindingModel_,
 * ItemCategorySoundBindingModel_ and ItemAdBindingModel_.
 */
@EpoxyDataBindingLayouts({R.layout.item_language, R.layout.item_category_sound, R.layout.item_ad})
interface EpoxyConfig {
}
