/*
 * Gson type token carrying LoginResultBean as its full generic type for parsing.
 */
package com.pribedor.tv.activitys

import com.google.gson.reflect.TypeToken
import com.pribedor.common.beans.LoginResultBean

class LoginDataType : TypeToken<LoginResultBean>()
