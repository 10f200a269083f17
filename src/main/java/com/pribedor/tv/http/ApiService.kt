/*
 * Declares the Retrofit endpoints the TV app calls for configuration, catalogue and detail pages,
 * favourites and watch history, purchases, login, actors, channels, logs and app updates. Every
 * method is a suspend POST, and each reply is parsed into an HttpResult around a typed bean, a
 * list, or Any. Most methods take a HashMap<String, Any> that the converter configured in
 * RetrofitClient serializes as the request body. Callers reach these methods through the shared
 * instance that AppHttpClient.api creates.
 */
package com.pribedor.tv.http

import cn.pribedor.videoplayer.beans.ShortVideoDetailBean
import cn.pribedor.videoplayer.beans.VideoDetailBean

import com.pribedor.common.beans.AppConfigBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoCategoryBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.CollectionDetailPageBean
import com.pribedor.kino.beans.CollectionPageBean
import com.pribedor.kino.beans.FavorPageCategoryBean
import com.pribedor.kino.beans.ShortVideoPageBean
import com.pribedor.kino.beans.UpdateApp
import com.pribedor.kino.beans.VideoAndTiyatirBean
import com.pribedor.kino.beans.VideoCategoryTypes
import com.pribedor.tv.beans.ActorCategoryTypeBean
import com.pribedor.tv.beans.ActorDetail
import com.pribedor.tv.beans.ActorListBean
import com.pribedor.tv.beans.ApksBean
import com.pribedor.tv.beans.BuyVipHistory
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.beans.OrderList
import com.pribedor.tv.beans.SearchMovieResultBean
import com.pribedor.tv.beans.TvChannelBean
import com.pribedor.tv.beans.VipList

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations. Each path begins with a
 * slash, so it is resolved from the root of the base URL, and any path segment in RetrofitClient's
 * base URL is dropped. A suspend method that returns HttpResult directly throws on a non-2xx
 * status or a network failure instead of returning a value, so callers need to catch those errors.
 */
interface ApiService {

    @POST("/api/open/get_app_config")
    suspend fun get_app_config(
    ): HttpResult<AppConfigBean>

    // 首页数据加载
    @POST("/api/open/home_page_tv")
    suspend fun get_home_data(
        @Body options: HashMap<String, Any>,
    ): HttpResult<List<MainPageMultiEntity>>

    // 搜索电影
    @POST("/api/open/user/movie/search_movies")
    suspend fun search_videos(
        @Body options: HashMap<String, Any>,
    ): HttpResult<SearchMovieResultBean>

    // 视频相关分类数据加载
    @POST("/api/open/user/movie/get_category_types")
    suspend fun get_video_category_types(
        @Body options: HashMap<String, Any>
    ): HttpResult<List<VideoCategoryTypes>>

    /**
     * Takes no options; the reply list is parsed element by element into VideoCategoryBean.
     */
    @POST("/api/open/app-pages/get-new-categories")
    suspend fun get_new_categorys(): HttpResult<List<VideoCategoryBean>>

    /**
     * The options map is serialized whole as the body, so its keys must match the field names the
     * endpoint expects; nothing in this interface checks or fills them.
     */
    @POST("/api/open/user/movie/get_movies_tv")
    suspend fun get_videos(
        @Body options: HashMap<String, Any>
    ): HttpResult<List<ItemVideoBean>>

    /**
     * Returns the same List<ItemVideoBean> shape as get_videos, so both replies can be read with
     * the same item type.
     */
    @POST("/api/open/today/get_recent_movies")
    suspend fun get_today_videos(
        @Body options: HashMap<String, Any>
    ): HttpResult<List<ItemVideoBean>>

    /**
     * A single call returns VideoAndTiyatirBean, which holds both kinds of content in one bean.
     */
    @POST("/api/open/user/movie/app-movie/get_movie_and_tiyater")
    suspend fun get_video_and_tiyatir(
        @Body options: HashMap<String, Any>
    ): HttpResult<VideoAndTiyatirBean>


    /**
     * get_short_video_detail posts to this same path. This variant accepts Any values in the map
     * and parses the reply as VideoDetailBean, while the other requires Int values and parses the
     * reply as ShortVideoDetailBean.
     */
    @POST("/api/open/user/movie/app-movie-detailed/get_movie-detailed")
    suspend fun get_video_detail(
        @Body options: HashMap<String, Any>
    ): HttpResult<VideoDetailBean>


    /**
     * HttpResult<Any> leaves the payload untyped, so its runtime type depends on the converter,
     * and callers that read it must check or cast it. The same holds for every other method here
     * that returns Any.
     */
    @POST("/api/user/favor_or_unfavor")
    suspend fun favor_or_unfavor(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    /**
     * This endpoint sits under /api/user rather than /api/open, like the favour call above; its
     * reply is untyped.
     */
    @POST("/api/user/subscribe_or_subscribe")
    suspend fun subscribe_or_subscribe(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    /**
     * get_help_list posts to this same path and also returns an untyped payload, so only the
     * options each caller sends tell the two calls apart.
     */
    @POST("/api/user/get_favor_list")
    suspend fun get_favor_list(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    /**
     * Watch history comes back untyped, unlike the typed lists the catalogue endpoints return.
     */
    @POST("/api/user/get_watch_list")
    suspend fun get_watch_list(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>


    /**
     * Returns one ItemVideoBean rather than a list, which is the same element type the list
     * endpoints use.
     */
    @POST("/api/open/user/movie/app-movie-detailed/get_movie_item")
    suspend fun get_video_item(
        @Body options: HashMap<String, Any>
    ): HttpResult<ItemVideoBean>


    /**
     * This path sits under /api/user/common, beside buy_movie and check_buy_vip; what the map must
     * contain is set by the server.
     */
    @POST("/api/user/common/buy_vip")
    suspend fun buy_vip(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    /**
     * The Kotlin name buy_single_video maps to the path buy_movie; search for the path when
     * tracing server logs.
     */
    @POST("/api/user/common/buy_movie")
    suspend fun buy_single_video(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    /**
     * Like the two purchase calls before it, this returns an untyped result that callers must
     * inspect themselves.
     */
    @POST("/api/user/common/check_buy_vip")
    suspend fun check_buy_vip(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    /**
     * Has no body, so the server can only identify the user from what the shared client adds to
     * each request.
     */
    @POST("/api/user/common/get_user_info")
    suspend fun get_user_info(
    ): HttpResult<Any>


    /**
     * This path lies outside both /api/open and /api/user. Like most methods that follow, it posts
     * a HashMap<String, Any> and gets back an untyped HttpResult.
     */
    @POST("/api/bug/report/log")
    suspend fun bugReportLog(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //发送登录验证码
    @POST("/api/send_verification_code")
    suspend fun send_verification_code(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //绑定手机号
    @POST("/api/user/user/bind_phone")
    suspend fun bind_phone(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //绑定微信
    @POST("/api/user/user/bind_wechat")
    suspend fun bindWechat(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //手机号登录
    @POST("/api/phone_number_login")
    suspend fun phone_number_login(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //电视微信登录获取二维码地址
    @POST("/api/android_tv_app_wechat_login_code")
    suspend fun get_login(
    ): HttpResult<Any>

    //检查电视端扫码登录状态
    @POST("/api/check_android_tv_login_scene_id")
    suspend fun check_wechat_login(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //检查app端扫码登录登录状态
    @POST("/api/user/tvlogin/check_login")
    suspend fun check_login(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //获取登录码
    @POST("/api/user/tvlogin/get_login_code")
    suspend fun get_login_code(
    ): HttpResult<Any>

    //登录
    @POST("/api/android_app_wechat_login")
    suspend fun login_to_wechat(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //上传日志
    @POST("/api/user/log/upload_saved_log")
    suspend fun upload_saved_log(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>


    //获取vip列表
    @POST("/api/user/vip/index_tv")
    suspend fun vip_list(): HttpResult<VipList>

    //获取购买vip历史列表
    @POST("/api/user/vip/buy_vip_history")
    suspend fun BuyVipHistory(
    ): HttpResult<List<BuyVipHistory>>


    //获取短剧页数据
    @POST("/api/open/app-pages/get-short-films-data")
    suspend fun get_short_film_data(): HttpResult<ShortVideoPageBean>

    //获取短剧列表
    @POST("/api/open/user/movie/get-short-films")
    suspend fun get_short_films(
        @Body options: HashMap<String, Any>
    ): HttpResult<List<ItemVideoBean>>

    //获取短剧详情
    @POST("/api/open/user/movie/app-movie-detailed/get_movie-detailed")
    suspend fun get_short_video_detail(
        @Body options: HashMap<String, Int>
    ): HttpResult<ShortVideoDetailBean>

    //获取演员分类列表
    @POST("/api/open/actor/get_categories")
    suspend fun get_actor_categories(
        @Body options: HashMap<String, Any>
    ): HttpResult<List<ActorCategoryTypeBean>>

    //获取演员列表
    @POST("/api/open/actor/get_actors")
    suspend fun get_actors(
        @Body options: HashMap<String, Any>
    ): HttpResult<List<ActorListBean>>

    //获取演员详情
    @POST("/api/open/actor/get-detail")
    suspend fun get_actor_detail(
        @Body options: HashMap<String, Any>
    ): HttpResult<ActorDetail>

    //删除收藏记录
    @POST("/api/user/delete_batch_favor_movies")
    suspend fun delete_batch_favor_movies(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //删除观看记录
    @POST("/api/user/delete_batch_watch_movies")
    suspend fun delete_batch_watch_movies(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //获取电视频道列表
    @POST("/api/open/get_tv_app_channel_list")
    suspend fun getChannelList(
        @Body options: HashMap<String, Any>
    ): HttpResult<List<TvChannelBean>>


    //获取收藏分类
    @POST("/api/open/app-pages/get-favor-categories")
    suspend fun get_favor_categories(
    ): HttpResult<List<FavorPageCategoryBean>>

    //获取合集页数据
    @POST("/api/open/app-pages/get-collection-data")
    suspend fun get_collection_data(): HttpResult<CollectionPageBean>

    //获取合集详情
    @POST("/api/open/user/movie/app-movie-detailed/get-movie-collection_detailed")
    suspend fun get_movie_collection_detailed(
        @Body options: HashMap<String, Any>
    ): HttpResult<CollectionDetailPageBean>

    //获取求片列表
    @POST("/api/user/get_favor_list")
    suspend fun get_help_list(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //获取可使用的App列表
    @POST("/api/open/get_tv_app_apk_list")
    suspend fun get_apk_list(
    ): HttpResult<List<ApksBean>>

    //发送推荐
    @POST("/api/open/user/movie/send_recommend")
    suspend fun send_recommend(
        @Body options: HashMap<String, Any>
    ): HttpResult<Any>

    //获取订单列表
    @POST("/api/user/tvbox/get_order_list")
    suspend fun get_order_list(
        @Body options: HashMap<String, Any>
    ): HttpResult<List<OrderList>>

    //获取app更新数据
    @POST("/api/open/update_app/android")
    suspend fun updateApp(
        @Body options: HashMap<String, Any>
    ): HttpResult<UpdateApp>


}
