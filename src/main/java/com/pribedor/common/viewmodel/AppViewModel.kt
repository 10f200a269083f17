/*
 * Holds an application-wide loginEvent; api_get_user_info posts its LoginResultBean there when no
 * callback is given.
 */
package com.pribedor.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pribedor.common.beans.LoginResultBean

class AppViewModel(application: Application) : AndroidViewModel(application) {
    //登录事件
    val loginEvent: MutableLiveData<LoginResultBean> = MutableLiveData()
}
