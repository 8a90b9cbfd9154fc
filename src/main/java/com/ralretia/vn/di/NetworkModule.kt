/*
 * Builds the networking chain for Hilt: a body-level logging interceptor feeds an OkHttp client,
 * and that client together with a Gson converter backs the Retrofit SoundPrankApi. Every provider
 * here is @Singleton, so each piece is created once in the application component.
 */
package com.ralretia.vn.di

import com.ralretia.vn.data.service.api.SoundPrankApi
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs headers and full request and response bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

    @Singleton
    @Provides
    fun provideOkHttp(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Read and write timeouts are 60 seconds; the connect timeout stays at OkHttp's default.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Singleton
    @Provides
    fun provideGsonFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }


    @Singleton
    @Provides
    fun provideSoundPrankApi(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
    ): SoundPrankApi {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://api.example/"))
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(SoundPrankApi::class.java)
    }
}
