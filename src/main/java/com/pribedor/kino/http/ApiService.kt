/*
 * Declares the server endpoints as Retrofit suspend functions, each sent as an HTTP POST and
 * decoded into an HttpResult that wraps a bean or a list. Methods that take a HashMap send it as
 * the request body, so callers choose the keys and the interface fixes only the path and the
 * result type. Methods without a parameter post an empty body. Because every function suspends,
 * callers must invoke them from a coroutine.
 */
package com.pribedor.kino.http

import cn.pribedor.videoplayer.beans.ShortVideoDetailBean
import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.beans.VideoCategoryBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.CollectionDetailPageBean
import com.pribedor.kino.beans.CollectionPageBean
import com.pribedor.kino.beans.FavorPageCategoryBean
import com.pribedor.kino.beans.HomeBean
import com.pribedor.kino.beans.ShortVideoPageBean
import com.pribedor.kino.beans.VideoAndTiyatirBean
import com.pribedor.kino.beans.VideoCategoryTypes
import com.pribedor.tv.beans.VipList.VipListBean
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    //发送验证码
    @POST("/api/send_verification_code")
    suspend fun send_verification_code(
        @Body body: HashMap<String, Any>,
    ): HttpResult<Any>

    /**
     * Both login calls decode a LoginResultBean, the same type that AppViewModel.loginEvent
     * carries.
     */
    @POST("/api/phone_number_login")
    suspend fun phone_number_login(
        @Body body: HashMap<String, Any>,
    ): HttpResult<LoginResultBean>

    @POST("/api/android_app_wechat_login")
    suspend fun login_to_wechat(
        @Body body: HashMap<String, Any>,
    ): HttpResult<LoginResultBean>

    @POST("/api/open/user/movie/app-home/get_home_data")
    suspend fun get_home_data(): HttpResult<HomeBean>

    @POST("/api/open/user/movie/app-movie/get_movie_and_tiyater")
    suspend fun get_video_and_tiyatir(
        @Body body: HashMap<String, Any>,
    ): HttpResult<VideoAndTiyatirBean>

    /**
     * Returns a list of VideoCategoryTypes, while get_new_categorys below decodes
     * VideoCategoryBean instead.
     */
    @POST("/api/open/user/movie/get_category_types")
    suspend fun get_video_category_types(
        @Body body: HashMap<String, Any>,
    ): HttpResult<List<VideoCategoryTypes>>

    /**
     * Returns a bare list of ItemVideoBean with no page wrapper around it; get_short_films decodes
     * the same list type.
     */
    @POST("/api/open/user/movie/get_movies")
    suspend fun get_videos(
        @Body body: HashMap<String, Any>,
    ): HttpResult<List<ItemVideoBean>>

    @POST("/api/open/user/movie/app-movie-detailed/get_movie_item")
    suspend fun get_video_item(
        @Body body: HashMap<String, Any>,
    ): HttpResult<ItemVideoBean>

    @POST("/api/open/user/movie/app-movie-detailed/get_movie-detailed")
    suspend fun get_video_detail(
        @Body body: HashMap<String, Any>
    ): HttpResult<VideoDetailBean>


    @POST("/api/open/user/movie/get-short-films")
    suspend fun get_short_films(@Body body: HashMap<String, Any>): HttpResult<List<ItemVideoBean>>

    /**
     * get_short_film_data and get_collection_data take no body and each decode a single page bean.
     */
    @POST("/api/open/app-pages/get-short-films-data")
    suspend fun get_short_film_data(): HttpResult<ShortVideoPageBean>

    @POST("/api/open/app-pages/get-collection-data")
    suspend fun get_collection_data(): HttpResult<CollectionPageBean>


    /**
     * Shares its path with get_video_detail but takes a map of Int values and reads the reply as
     * ShortVideoDetailBean, so one server response is decoded into whichever bean the caller
     * picks.
     */
    @POST("/api/open/user/movie/app-movie-detailed/get_movie-detailed")
    suspend fun get_short_video_detail(@Body body: HashMap<String, Int>): HttpResult<ShortVideoDetailBean>

    @POST("/api/open/app-pages/get-favor-categories")
    suspend fun get_favor_categories(): HttpResult<List<FavorPageCategoryBean>>

    @POST("/api/open/user/movie/app-movie-detailed/get-movie-collection_detailed")
    suspend fun get_movie_collection_detailed(
        @Body body: HashMap<String, Any>,
    ): HttpResult<CollectionDetailPageBean>

    @POST("/api/user/favor_or_unfavor")
    suspend fun favor_or_unfavor(@Body body: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/subscribe_or_subscribe")
    suspend fun subscribe_or_subscribe(@Body body: HashMap<String, Any>): HttpResult<Any>

    /**
     * send_recommend is the only call here whose data decodes as a String.
     */
    @POST("/api/open/user/movie/send_recommend")
    suspend fun send_recommend(@Body body: HashMap<String, Any>): HttpResult<String>

    @POST("/api/open/user/vip/get_vips")
    suspend fun get_vip_list(): HttpResult<List<VipListBean>>

    /**
     * Decodes data as Any, so callers must convert it themselves before reading its fields.
     */
    @POST("/api/user/common/get_user_info")
    suspend fun get_user_info(): HttpResult<Any>

    @POST("/api/open/app-pages/get-new-categories")
    suspend fun get_new_categorys(): HttpResult<List<VideoCategoryBean>>

    /**
     * The purchase calls decode data as Any, so the wrapper is the only typed part of the reply.
     */
    @POST("/api/user/common/buy_movie")
    suspend fun buy_single_video(
        @Body body: HashMap<String, Any>
    ): HttpResult<Any>

    @POST("/api/user/common/buy_vip")
    suspend fun buy_vip(
        @Body body: HashMap<String, Any>
    ): HttpResult<Any>

    /**
     * get_watch_list likewise decodes data as Any.
     */
    @POST("/api/user/get_watch_list")
    suspend fun get_watch_list(
        @Body body: HashMap<String, Any>
    ): HttpResult<Any>

    @POST("/api/user/get_favor_list")
    suspend fun get_favor_list(
        @Body body: HashMap<String, Any>
    ): HttpResult<Any>

    @POST("/api/user/get_favor_list")
    suspend fun get_help_list(
        @Body body: HashMap<String, Any>
    ): HttpResult<Any>
}
