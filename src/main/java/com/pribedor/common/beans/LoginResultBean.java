/*
 * Holds a login result for Gson: a token string plus a nested UserInfo with account and VIP
 * details. UserInfo is static nested, so it needs no enclosing LoginResultBean to be built.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

public class LoginResultBean {

    @SerializedName("token")
    public String token;

    @SerializedName("user")
    public UserInfo user;

    public static class UserInfo {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("open_vip_date")
        public String openVipDate;
        @SerializedName("vip_expiration_date")
        public String vipExpirationDate;
        /**
         * A separate flag from the open and expiration dates, which stay as unparsed strings.
         */
        @SerializedName("vip_is_valid")
        public boolean vipIsValid;
        @SerializedName("inviter_id")
        public int inviterId;
        @SerializedName("vip_day")
        public int vipDay;

        @SerializedName("last_client_info")
        public String lastClientInfo;

        public String phone_number;

        public boolean bind_phone_state;
        public boolean bind_wechat_state;

        @SerializedName("vip_day_title")
        public String vip_day_title;
    }
}
