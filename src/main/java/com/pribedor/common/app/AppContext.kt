/*
 * Keeps app-wide session state in a companion object: configuration, token, login data, user info,
 * device id and a menu category list. Login and VIP status are read from these fields, so they
 * change as soon as any caller reassigns them. The category list starts with one selected entry
 * and can be restored to that state later.
 */
package com.pribedor.common.app

import com.pribedor.common.beans.AppConfigBean
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.LoginResultBean

class AppContext {

    companion object {

        var appConfig: AppConfigBean? = null

        var list = arrayListOf(-1)

        var token = ""

        var invite_code = ""

        var loginData: LoginResultBean? = null

        var userInfo: LoginResultBean.UserInfo? = null

        var device_id = ""

        var device_id_is_generated = false

        val app_menu_category = arrayListOf(
            CommonBean().apply {
                id = 0
                name = "بارلىق"
                cn_name = "全部"
                selected = true
            }
        )

        var logcat_enable = true

        /**
         * Any non-empty token counts as logged in, so clearing the token to an empty string is
         * what logs out.
         */
        fun isLogin(): Boolean {
            return token.isNotEmpty()
        }

        var glide_end_str = ""

        var brand_rom = ""

        /**
         * False when userInfo is null or vipIsValid is null or false.
         */
        fun isVipUser(): Boolean {
            return userInfo?.vipIsValid == true
        }

        /**
         * Clears everything added since and puts back the same id-0 selected entry the list starts
         * with, so the list is never left empty after a reset.
         */
        fun reset_app_menu_category() {
            app_menu_category.clear()
            app_menu_category.add(
                CommonBean().apply {
                    id = 0
                    name = "بارلىق"
                    cn_name = "全部"
                    selected = true
                }
            )
        }
    }
}
