/*
 * Kotlin DSL helpers for Epoxy: each one creates a new generated binding model, applies the
 * caller's initializer to it, and adds it to the collector.
 */
package com.ralretia.vn

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.itemAd(modelInitializer: ItemAdBindingModelBuilder.() -> Unit) {
  add(ItemAdBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemCategorySound(modelInitializer: ItemCategorySoundBindingModelBuilder.()
    -> Unit) {
  add(ItemCategorySoundBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemLanguage(modelInitializer: ItemLanguageBindingModelBuilder.() -> Unit) {
  add(ItemLanguageBindingModel_().apply(modelInitializer))
}
