/*
 * Retrofit interface whose suspend calls each fetch a category list. Both bodies are read as a
 * "categories" object whose "data" list holds CateSoundPrankEntity items.
 */
package com.ralretia.vn.data.service.api

import com.ralretia.vn.data.entities.CateSoundPrankEntity
import com.ralretia.vn.data.service.SoundPrankOneApi
import com.ralretia.vn.data.service.SoundPrankTwoApi
import retrofit2.http.GET

interface SoundPrankApi {

    @GET("myzgos/api/v2/public/modules/34/categories")
    suspend fun getCategoriesSoundPrank(): SoundPrankOneApi<SoundPrankTwoApi<CateSoundPrankEntity>>


    /**
     * Same response shape as the call above, requested from a different module path.
     */
    @GET("myzgos/api/v2/public/modules/136/categories")
    suspend fun getCategoriesTrending(): SoundPrankOneApi<SoundPrankTwoApi<CateSoundPrankEntity>>

}
