/*
 * Gson model for one video's detail response. It holds scalar metadata plus lists of episodes,
 * actors, related videos and categories, with nested static DTO classes for some of those entries.
 * Annotated fields take the JSON key named in @SerializedName. Unannotated ones such as flag_id,
 * country, episodeGroup, vip and preview_poster_url match by their field name under Gson's default
 * naming. The only logic is mustBuySingle, which works out whether a single purchase is needed
 * from hasVip, forVipFree and price after parsing.
 */
package cn.pribedor.videoplayer.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.CommonBean;
import com.pribedor.common.beans.EpisodeGroupBean;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailBean {


    public int flag_id;

    /**
     * The explicit no-argument constructor lets Gson create instances through it, so field
     * initializers such as episodeGroup's empty list run before JSON values are applied.
     */
    public VideoDetailBean() {

    }

    public String country;
    @SerializedName("type")
    public String type;
    @SerializedName("douban")
    public String douban;
    @SerializedName("id")
    public int id;
    @SerializedName("is_multiple_movie")
    public boolean isMultipleMovie;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("description")
    public String description;
    /**
     * Entries are parsed as the shared ItemVideoBean type, not as the MovieItemsDTO declared
     * below.
     */
    @SerializedName("movie_items")
    public List<ItemVideoBean> movieItems;
    @SerializedName("stars")
    public int stars;
    @SerializedName("subscribers")
    public int subscribers;
    @SerializedName("is_subscribe")
    public boolean is_subscribe;
    @SerializedName("for_vip_free")
    public boolean forVipFree;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("shares")
    public int shares;
    @SerializedName("platforms")
    public String platforms;
    @SerializedName("views")
    public int views;
    @SerializedName("price")
    public float price;
    @SerializedName("poster_url")
    public String posterUrl;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("data_status")
    public String dataStatus;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("is_buy")
    public boolean is_buy;
    @SerializedName("url")
    public String url;
    @SerializedName("is_remove")
    public boolean isRemove;
    @SerializedName("is_favor")
    public boolean is_favor;
    @SerializedName("name")
    public String name;
    @SerializedName("sort_number")
    public int sortNumber;



    @SerializedName("actors")
    public List<ActorsDTO> actors;
    /**
     * Uses the same ItemVideoBean element type as movieItems, so OtherMoviesDTO below does not
     * shape this list.
     */
    @SerializedName("other_movies")
    public List<ItemVideoBean> otherMovies;
    /**
     * Here CategoriesDTO resolves to the nested class at the end of this file, which lacks the
     * is_remove, app_id and data_status keys of OtherMoviesDTO.CategoriesDTO.
     */
    @SerializedName("categories")
    public List<CategoriesDTO> categories;
    /**
     * Starts as an empty list, so callers can iterate it without a null check when the response
     * has no episodeGroup key.
     */
    public List<EpisodeGroupBean> episodeGroup = new ArrayList<>();
    public boolean episode_completed;
    /**
     * Read straight from the data and never computed by mustBuySingle(), so the two can disagree.
     */
    public boolean must_single_buy;

    public CommonBean vip;

    @SerializedName("has_vip")
    public boolean hasVip;

    /**
     * True only when a VIP tier exists, VIP access does not waive the fee, and the price is
     * positive. For example, hasVip true, forVipFree false and price 9.9 give true, while the same
     * values with price 0 give false. It reads the parsed fields on every call, so it is only
     * meaningful after deserialization.
     */
    public boolean mustBuySingle() {
        return hasVip && !forVipFree && price > 0;

    }

    public String preview_poster_url;


    /**
     * Non-static inner class with no fields; its private constructor means only code inside
     * VideoDetailBean can create one, and only through an enclosing VideoDetailBean instance.
     */
    public class MoreUrl {
        private MoreUrl() {}
    }


    /**
     * One entry of the actors list, carrying both a plain and a cn_ prefixed name and description.
     */
    public static class ActorsDTO {
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("description")
        public String description;
        @SerializedName("image_url")
        public String imageUrl;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_description")
        public String cnDescription;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("id")
        public int id;
        @SerializedName("cn_name")
        public String cnName;
    }

    /**
     * Related-video entry whose more_url is a single string, unlike the list of renditions in
     * VideoItemBean.
     */
    public static class OtherMoviesDTO {
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("price")
        public float price;
        @SerializedName("douban")
        public String douban;
        @SerializedName("description")
        public String description;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_description")
        public String cnDescription;
        @SerializedName("url")
        public String url;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
        @SerializedName("more_url")
        public String moreUrl;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("is_multiple_movie")
        public boolean isMultipleMovie;
        @SerializedName("id")
        public int id;
        @SerializedName("cn_name")
        public String cnName;
        /**
         * Inside this class CategoriesDTO means the nested OtherMoviesDTO.CategoriesDTO, which
         * shadows the outer class of the same name.
         */
        @SerializedName("categories")
        public List<CategoriesDTO> categories;
        @SerializedName("poster_url")
        public String posterUrl;//电影封面

        public static class CategoriesDTO {
            @SerializedName("sort_number")
            public int sortNumber;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("name")
            public String name;
            @SerializedName("is_remove")
            public boolean isRemove;
            @SerializedName("app_id")
            public String appId;
            @SerializedName("data_status")
            public String dataStatus;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("id")
            public int id;
            @SerializedName("cn_name")
            public String cnName;
        }
    }

    public static class MovieItemsDTO {
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("price")
        public float price;
        @SerializedName("id")
        public int id;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("is_buy")
        public boolean is_buy;
        @SerializedName("has_vip")
        public boolean hasVip;
        public  boolean selected;//用于判断是否被选中
    }

    /**
     * Category entry used by the detail's categories list, with only sort order, names, id and
     * timestamps.
     */
    public static class CategoriesDTO {
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("name")
        public String name;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("id")
        public int id;
        @SerializedName("cn_name")
        public String cnName;
    }
}
