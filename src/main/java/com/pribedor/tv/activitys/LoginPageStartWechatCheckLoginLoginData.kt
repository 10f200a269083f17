/*
 * Gives Gson the full LoginResultBean type used when parsing a login result.
 */
package com.pribedor.tv.activitys

import com.google.gson.reflect.TypeToken
import com.pribedor.common.beans.LoginResultBean

class LoginPageStartWechatCheckLoginLoginData : TypeToken<LoginResultBean>()
