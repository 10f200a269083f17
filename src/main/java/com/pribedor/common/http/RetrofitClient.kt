package com.pribedor.common.http

import com.blankj.utilcode.util.Utils
import com.pribedor.common.R
import com.pribedor.common.app.AppContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit of the app. The server address is the `base_url` setting (a string resource) unless [baseUrl] is
 * set; the login token and the device data of [AppContext] go on every request as plain headers.
 */
object RetrofitClient {

    /** Overrides the `base_url` resource when set (the start command and tests point it at their server). */
    @get:JvmName("baseUrl")
    var baseUrl: String? = null
        set(value) {
            field = value
            cached = null
        }

    private var cached: Retrofit? = null

    @get:JvmName("retrofit")
    val retrofit: Retrofit
        get() = getRetrofit()

    @Synchronized
    fun getRetrofit(): Retrofit {
        return cached ?: Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(getOkhttpClient().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { cached = it }
    }

    fun getBaseUrl(): String = baseUrl ?: Utils.getApp().getString(R.string.base_url)

    fun getOkhttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("token", AppContext.token)
                        .header("device-id", AppContext.device_id)
                        .header("invite-code", AppContext.invite_code)
                        .header("brand-rom", AppContext.brand_rom)
                        .header("lang", Locale.getDefault().language)
                        .build()
                )
            }
            .addInterceptor(HandleLoginInterceptor())
            .addInterceptor(HandleResponseInterceptor())
    }
}
