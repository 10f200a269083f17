/*
 * Runs a TV login screen with three ways in: a WeChat QR code, a QR code for the Pribedor app, and
 * a phone number with an SMS verification code. Focus changes on the two tab buttons drive the QR
 * flows: the WeChat tab fetches a signature, decodes its Base64 image and polls by scene id, while
 * the Pribedor tab fetches a login code, draws it with ZXing and polls with that code. The polling
 * coroutines live in lifecycleScope and are held in two Job fields so a later tab switch or SMS
 * request can cancel the app-code poll. Arrow-key listeners wire D-pad focus between the phone,
 * code and tab views.
 */
package com.pribedor.tv.activitys

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.gms.common.util.Base64Utils
import com.google.gson.internal.LinkedTreeMap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import com.pribedor.common.AppLog
import com.pribedor.common.beans.GetLoginCodeBean
import com.pribedor.common.extensions.actionDOWN
import com.pribedor.common.extensions.down
import com.pribedor.common.extensions.left
import com.pribedor.common.extensions.right
import com.pribedor.common.extensions.up
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loadCompress
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.tvClick
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.databinding.PageLoginBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Hashtable

class LoginPage : BaseViewBindingActivity<PageLoginBinding>(), View.OnFocusChangeListener {

    /**
     * Obtained once per activity from the WeChat SDK factory; its listeners are cleared before
     * each new signature fetch and again in onDestroy.
     */
    val diffDevAuth: IDiffDevOAuth = DiffDevOAuthFactory.getDiffDevOAuth()
    /**
     * Poll for the Pribedor app code; cancelled on SMS send and on either tab gaining focus, then
     * replaced by startPribedorCheckLogin.
     */
    var checkLoginJob: Job? = null
    var checkWechatLoginJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.image1.loadCompress(R.drawable.login_page_bg_01)
        binding.guideImageView.loadCompress(R.drawable.guide_scan_weixin)
        // The focus listeners are attached only further down, so the initial WeChat QR is fetched
        // by the explicit getWechatLoginSignature call at the end of onCreate rather than by this
        // focus request.
        binding.weixinLogin.requestFocus()
        binding.weixinLogin.isSelected = true
        // Click handlers only restyle the tabs; fetching codes and starting polls happens in
        // onFocusChange.
        binding.weixinLogin.tvClick {
            binding.weixinLogin.isSelected = true
            binding.pribedorLogin.isSelected = false
            binding.qrcodeLogo.setImageResource(R.drawable.login_page_weixin)
            val layout1Drawable = binding.layout1.shapeDrawableBuilder
            layout1Drawable.setTopLeftRadius(SizeUtils.dp2px(12f).toFloat())
            layout1Drawable.setTopRightRadius(SizeUtils.dp2px(0f).toFloat())
            layout1Drawable.intoBackground()
        }
        binding.pribedorLogin.tvClick {
            binding.pribedorLogin.isSelected = true
            binding.weixinLogin.isSelected = false
            binding.qrcodeLogo.setImageResource(R.drawable.ic_launcher)
            val layout1Drawable = binding.layout1.shapeDrawableBuilder
            layout1Drawable.setTopLeftRadius(SizeUtils.dp2px(0f).toFloat())
            layout1Drawable.setTopRightRadius(SizeUtils.dp2px(12f).toFloat())
            layout1Drawable.intoBackground()
        }
        binding.verifyCode.onFocusChangeListener = this
        binding.tel.onFocusChangeListener = this
        binding.weixinLogin.onFocusChangeListener = this
        binding.pribedorLogin.onFocusChangeListener = this
        // Custom D-pad routing: only key-down events are handled, and returning true consumes the
        // key so the default focus search does not also move focus; key-up and other keys return
        // false.
        binding.sendCode.setOnKeyListener { v, keyCode, event ->
            if (event.actionDOWN) {
                if (keyCode.right) {
                    binding.verifyCode.requestFocus()
                    return@setOnKeyListener true
                }
                if (keyCode.up) {
                    binding.tel.requestFocus()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        binding.verifyCode.setOnKeyListener { v, keyCode, event ->
            if (event.actionDOWN) {
                if (keyCode.left) {
                    binding.sendCode.requestFocus()
                    return@setOnKeyListener true
                }
                if (keyCode.right) {
                    binding.pribedorLogin.requestFocus()
                    return@setOnKeyListener true
                }
                if (keyCode.up) {
                    binding.tel.requestFocus()
                    return@setOnKeyListener true
                }
                if (keyCode.down) {
                    binding.agreement.requestFocus()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        binding.tel.setOnKeyListener { v, keyCode, event ->
            if (event.actionDOWN) {
                if (keyCode.right) {
                    binding.pribedorLogin.requestFocus()
                    return@setOnKeyListener true
                }
                if (keyCode.down) {
                    binding.verifyCode.requestFocus()
                    return@setOnKeyListener true
                }
                if (keyCode.up) {
                    binding.back.requestFocus()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        binding.sendCode.tvClick {
            if (binding.tel.text.isNullOrEmpty()) {
                showToast("\u062a\u06d0\u0644\u0641\u06c7\u0646 \u0646\u06c7\u0645\u06c7\u0631\u0649\u06ad\u0649\u0632\u0646\u0649 \u0643\u0649\u0631\u06af\u06c8\u0632\u06c8\u06ad")
            } else {
                // The phone number must have at least 11 characters, e.g. a 10-digit entry shows
                // the second toast and an 11-digit entry sends the code.
                if (binding.tel.text?.length!! < 11) {
                    showToast("\u062a\u06d0\u0644\u0641\u06c7\u0646 \u0646\u06c7\u0645\u06c7\u0631\u0649\u06ad\u0649\u0632\u0646\u0649 \u062a\u0648\u063a\u0631\u0627 \u0643\u0649\u0631\u06af\u06c8\u0632\u06c8\u06ad")
                } else {
                    // Stops any running app-code poll before switching to the SMS path.
                    checkLoginJob?.cancel()
                    launch({ send_verification_code() }, onCreateError(), onCreateLoaded())
                }
            }
        }
        binding.login.tvClick {
            if (binding.tel.text.isNullOrEmpty()) {
                com.pribedor.common.extensions.showToast("\u062a\u06d0\u0644\u0641\u06c7\u0646 \u0646\u06c7\u0645\u06c7\u0631\u0649\u06ad\u0649\u0632\u0646\u0649 \u0643\u0649\u0631\u06af\u06c8\u0632\u06c8\u06ad")
            } else {
                // Login needs both fields non-empty; unlike sendCode there is no length check on
                // the phone number here.
                if (binding.verifyCode.text.isNullOrEmpty()) {
                    com.pribedor.common.extensions.showToast("\u062f\u06d5\u0644\u0649\u0644\u0644\u06d5\u0634 \u0643\u0648\u062f\u0649\u06ad\u0649\u0632\u0646\u0649 \u0643\u0649\u0631\u06af\u06c8\u0632\u06c8\u06ad")
                } else {
                    launch({ onCreateLogin() }, LoginPageOnCreate6Failure(this), LoginPageOnCreate6Loaded(this))
                }
            }
        }

        getWechatLoginSignature()
    }

    /**
     * Wraps get_login_code with the loading indicator, passing action through; failures show the
     * exception message or an empty toast, and the third callback hides the indicator.
     */
    fun getLoginCode(action: (GetLoginCodeBean) -> Unit) {
        loading()
        launch({ get_login_code(action) }, {
            showToast(it.message ?: "")
        }, {
            loaded()
        })
    }

    override fun initBinding(): PageLoginBinding {
        return PageLoginBinding.inflate(layoutInflater)
    }

    fun getWechatLoginSignature() {
        // Clears listeners left from an earlier signature round before requesting a new one, since
        // this runs again on every WeChat tab focus.
        diffDevAuth.removeAllListeners()
        launch({
            loading()
            // The network request runs on the IO dispatcher, and the code after it returns to the
            // launching context to update views.
            val result = withContext(Dispatchers.IO) { get_wechat_login() }
            if (result.isSuccess()) {
                // Gson parses an untyped JSON object into a LinkedTreeMap, so the fields are read
                // by key and the cast is unchecked.
                val map = result.data as LinkedTreeMap<String, Any>
                // The "base64" value is decoded to raw image bytes and then to a Bitmap, which may
                // be null if the bytes do not form an image.
                val bitmap: Bitmap? = ImageUtils.bytes2Bitmap(Base64Utils.decode(map["base64"].toString()))
                binding.qrcode.setImageBitmap(bitmap)
                // Gson stores JSON numbers as Double, so scene_id arrives as e.g. 12345.0 and
                // toInt gives 12345; a missing key falls back to 0.0 and polling starts with 0.
                val scene_id = (map["scene_id"] ?: 0.0) as Double
                AppLog.d(map["scene_id"] ?: 0.0)
                AppLog.d(scene_id.toInt())
                startWechatCheckLogin(scene_id.toInt())
            } else {
                // The success branch leaves hiding the indicator to the third callback, which
                // calls loaded() as well.
                loaded()
                showToast(result.message ?: "")
            }
        }, {
            loaded()
            showToast(it.message ?: "")
        }, {
            loaded()
        })
    }

    fun startWechatCheckLogin(scene_id: Int) {
        // Started in lifecycleScope, so the poll is cancelled with the activity; the Job is kept
        // in a field.
        checkWechatLoginJob = lifecycleScope.launch { wechatCheckLogin(scene_id) }
    }

    fun startPribedorCheckLogin(code: String) {
        // Same pattern for the app code; the previous checkLoginJob must already be cancelled,
        // since this assignment alone does not stop it.
        checkLoginJob = lifecycleScope.launch { pribedorCheckLogin(code) }
    }

    /**
     * 创建二维码位图
     *
     * @param content                字符串内容
     * @param width                  位图宽度，要求 >=
     *                               0（单位：px）
     * @param height                 位图高度，要求 >=
     *                               0（单位：px）
     */
    fun createQRCode(content: String?, width: Int, height: Int): Bitmap? {
        try {

            // 配置参数
            val hints = Hashtable<EncodeHintType, Any?>()
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            // One module of quiet zone around the code instead of ZXing's wider default.
            hints[EncodeHintType.MARGIN] = "1"
            // 生成二维码
            val matrix = QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints
            )

            // 二维码转为一维数组
            val pixels = IntArray(width * height)
            // The matrix is copied row by row into a row-major array: index = y * width + x, so
            // with width 200 the module at x=3, y=2 lands at 403.
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Set modules get one fixed ARGB value and clear modules another.
                    if (matrix[x, y]) {
                        pixels[y * width + x] = -0x1000000
                    } else {
                        pixels[y * width + x] = -0x1
                    }
                }
            }

            // 生成二维码图片
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Stride equals width because the array holds exactly one row per width pixels with no
            // padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            // The phone and code fields mirror their focus onto the surrounding layout's selected
            // state so the layout can be styled.
            R.id.tel -> {
                binding.telLayout.isSelected = hasFocus
            }
            R.id.verify_code -> {
                binding.verifyCodeLayout.isSelected = hasFocus
            }
            R.id.pribedorLogin -> {
                if (hasFocus) {
                    // Cancels the previous app poll before a new code is fetched.
                    // startPribedorCheckLogin replaces checkLoginJob, and an old job left running
                    // would keep polling with a stale code.
                    checkLoginJob?.cancel()
                    binding.guideImageView.load(R.drawable.guide_scan_pribedor_app)
                    binding.loginWarningMessage.text = "\u062a\u0648\u0631\u0686\u0627\u0642 \u0626\u06d5\u067e \u0626\u0627\u0631\u0642\u0649\u0644\u0649\u0642 \u0633\u0649\u0643\u0627\u0646\u06d0\u0631\u0644\u0627\u067e \u0643\u0649\u0631\u0649\u06ad"
                    binding.pribedorLogin.isSelected = true
                    binding.weixinLogin.isSelected = false
                    binding.qrcodeLogo.setImageResource(R.drawable.ic_launcher)
                    val layout1Drawable = binding.layout1.shapeDrawableBuilder
                    layout1Drawable.setTopLeftRadius(SizeUtils.dp2px(0f).toFloat())
                    layout1Drawable.setTopRightRadius(SizeUtils.dp2px(12f).toFloat())
                    layout1Drawable.intoBackground()
                    // Each time this tab gains focus a fresh code is fetched, drawn at 200x200 px
                    // and polled.
                    getLoginCode {
                        binding.qrcode.setImageBitmap(createQRCode(it.code, 200, 200))
                        startPribedorCheckLogin(it.code)
                    }
                }
            }
            // Restores the WeChat tab: swaps the guide image, text and logo back, fetches a new
            // signature and moves the rounded corner to the top-left.
            R.id.weixinLogin -> {
                if (hasFocus) {
                    // Leaving the Pribedor tab stops polling for the app code.
                    checkLoginJob?.cancel()
                    binding.guideImageView.load(R.drawable.guide_scan_weixin)
                    binding.loginWarningMessage.text = "\u0643\u0648\u062f\u0646\u0649 \u0626\u06c8\u0646\u062f\u0649\u062f\u0627\u0631\u062f\u0627 \u0633\u0649\u0643\u0627\u0646\u06d0\u0631\u0644\u0627\u067e \u0643\u0649\u0631\u0649\u06ad"
                    binding.pribedorLogin.isSelected = false
                    binding.weixinLogin.isSelected = true
                    binding.qrcodeLogo.setImageResource(R.drawable.login_page_weixin)
                    getWechatLoginSignature()
                    val layout1Drawable = binding.layout1.shapeDrawableBuilder
                    layout1Drawable.setTopLeftRadius(SizeUtils.dp2px(12f).toFloat())
                    layout1Drawable.setTopRightRadius(SizeUtils.dp2px(0f).toFloat())
                    layout1Drawable.intoBackground()
                }
            }
        }
    }

    /**
     * Drops the WeChat SDK listeners when the screen goes away; the polling jobs end with
     * lifecycleScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        diffDevAuth.removeAllListeners()
    }

}
