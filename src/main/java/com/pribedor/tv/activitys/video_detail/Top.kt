package com.pribedor.tv.activitys.video_detail

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.lxj.xpopup.core.BasePopupView
import com.pribedor.common.adapter.createSingleItemRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.tvClick
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.databinding.HeaderVideoDetailPageTopBinding
import java.util.Hashtable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Encodes content as a black-on-white bitmap of exactly width by height; returns null when
 * encoding throws WriterException.
 */
private fun createQRCode(
    content: String,
    width: Int,
    height: Int,
): Bitmap? {
    try {
        val hints = Hashtable<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        // A zero margin drops the quiet-zone border, so the code modules fill the whole bitmap.
        hints[EncodeHintType.MARGIN] = "0"
        val matrix: BitMatrix =
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // Row-major layout: with width 300, pixel x=2, y=1 lands at index 1*300+2 = 302.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (matrix[x, y]) {
                    pixels[y * width + x] = Color.BLACK
                } else {
                    pixels[y * width + x] = Color.WHITE
                }
            }
        }
        // ARGB_8888 keeps the opaque BLACK and WHITE values exactly as written by setPixels.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Registers a single-item header adapter ahead of the page's other adapters; its views react to
 * config and live VIP status.
 */
fun VideoDetailPage.init_top() {
    val checkBuyVipJob = Ref.ObjectRef<Job?>()
    val topAdapter = createSingleItemRecyclerAdapter {
        
        onCreate { inflater, parent ->
            HeaderVideoDetailPageTopBinding.inflate(inflater, parent, false)
        }
        
        onBindViewHolder { itemData ->
            
            
            val bindDetailJob = lifecycleScope.launch {
                // Views are touched only after _bindingTop completes, so every setup below waits
                // for that binding.
                _bindingTop.await().run {
                    btnFav.tvClick(::FavClick)
                    btnFavText.text = if (isUg()) "پەسەندى" else "收藏"
                    btnQRCode.tvClick {
                        QRCodePopup(
                            context = this@init_top,
                            url = url,
                            title = title,
                            imgUrl = imgUrl
                        ).show()
                    }
                    // Hidden by default; shown only when a status arrives with a null videoStatus.
                    val fullPage = btnFullPage.apply {
                        tvClick(::FullPageClick)
                        gone()
                    }
                    desc.tvClick(DescClick(this@init_top, detail))
                    // Hidden by default; shown only when the app config has showVip set to true.
                    buyVip?.apply {
                        tvClick(BuyVipClick(this@init_top, detail))
                        gone()
                    }
                    
                    
                    val configJob = lifecycleScope.launch {
                        if (AppContext.appConfig?.priceShow?.showVip == true) {
                            buyVip?.show()
                        }
                        
                    }
                    
                    val realityStatysJob = lifecycleScope.launch {
                        // Without liveVipStatus, the prices and VIP buttons are never filled in.
                        val liveVipStatus1 = liveVipStatus ?: return@launch
                        // collectLatest cancels the previous block when a newer status arrives, so
                        // only the latest status updates the views.
                        liveVipStatus1.collectLatest { status ->
                            status ?: return@collectLatest
                            val pricesAndServiceFee = status.pricesAndServiceFee
                            val mainTitleAndDesc = status.buttonText
                            val buttonText = status.buttonText
                            // Missing prices become empty text rather than keeping stale values.
                            priceOne.text = pricesAndServiceFee?.one?.prices ?: ""
                            priceOnePred.text = pricesAndServiceFee?.one?.pred ?: ""
                            priceYear.text = pricesAndServiceFee?.year?.prices ?: ""
                            vipMainTitle.text = mainTitleAndDesc?.main_title
                            vipMainDesc.text = mainTitleAndDesc?.main_desc
                            buttonText?.offTitle?.run {
                                btnFullPageOff.text = this
                            }
                            
                            
                            priceYearPred.text = pricesAndServiceFee?.year?.pred ?: ""
                            val videoStatus = status.videoStatus
                            // A null videoStatus restores the default button layout, clears both
                            // VIP titles and skips the state handling below.
                            if (videoStatus == null) {
                                fullPage.show()
                                topIconGroup.gone()
                                topPriceGroup.gone()
                                defaultTopButtonGroup.show()
                                vipTopButtonGroup.gone()
                                topVipButtonTitle.text = ""
                                topVipButtonTitle.gone()
                                topVipButtonTitleOff.text = ""
                                topVipButtonTitleOff.gone()
                                return@collectLatest
                            } else {
                                fullPage.gone()
                            }
                            val playStatus = videoStatus.playStatus
                            topButtonTitleOff.gone()
                            vipTopButtonGroup.show()
                            defaultTopButtonGroup.gone()
                            
                            
                            // Each play state sets which icon and price groups are visible and
                            // which button titles are filled in.
                            when (playStatus) {
                                VideoDetailBean.VideoState.PlayFull -> {
                                    topIconGroup.gone()
                                    topPriceGroup.gone()
                                    topVipButtonTitle.text = videoStatus.vipButtonTitle ?: ""
                                    topVipButtonTitleOff.text = videoStatus.vipButtonTitleOff ?: ""
                                }
                                
                                VideoDetailBean.VideoState.PayVip -> {
                                    topIconGroup.gone()
                                    topPriceGroup.show()
                                    topVipButtonTitle.text =videoStatus.vipButtonTitle ?: ""
                                    topVipButtonTitleOff.text = videoStatus.vipButtonTitleOff ?: ""
                                }
                                
                                VideoDetailBean.VideoState.WaitBuy -> {
                                    topIconGroup.show()
                                    topPriceGroup.gone()
                                    topVipButtonTitle.text = videoStatus.vipButtonTitle ?: ""
                                    topVipButtonTitleOff.gone()
                                }
                                
                                VideoDetailBean.VideoState.VipPlay -> {
                                    topIconGroup.show()
                                    topPriceGroup.gone()
                                    topVipButtonTitle.text = videoStatus.vipButtonTitle ?: ""
                                    topVipButtonTitleOff.text = videoStatus.vipButtonTitleOff ?: ""
                                }
                                
                                VideoDetailBean.VideoState.VipPlayOff -> {
                                    topIconGroup.show()
                                    topPriceGroup.gone()
                                    topVipButtonTitle.gone()
                                    topVipButtonTitleOff.text = videoStatus.vipButtonTitleOff ?: ""
                                }
                            }
                            // This runs after the when, so it decides the final visibility. A null
                            // title is not blank and is shown; only a blank title is hidden.
                            if (videoStatus.vipButtonTitle?.isBlank() == true) {
                                topVipButtonTitle.gone()
                            } else {
                                topVipButtonTitle.show()
                            }
                            if (videoStatus.vipButtonTitleOff?.isBlank() == true) {
                                topVipButtonTitleOff.gone()
                            } else {
                                topVipButtonTitleOff.show()
                            }
                            
                        }
                    }
                    
                    
                }
                
            }
            
            jobs.add(bindDetailJob)
            
        }
        
        // The holder is attached every time the header view enters the window, not only once.
        onViewAttachedToWindow {
            attachTopHolder()
        }
        
    }
    
    adapterHelper.addBeforeAdapter(topAdapter)
    
}

/**
 * Polls the order state for orderNo. Success shows a toast, refreshes the user info and dismisses
 * the dialog.
 */
private fun startCheckPayState(checkBuyVipJob: Ref.ObjectRef<Job?>, page: VideoDetailPage, orderNo: String, dialog: BasePopupView) {
    
    checkBuyVipJob.element = page.lifecycleScope.launch {
        // Polls the order state; a failed check restarts polling in a new job
        while (true) {
            // The request runs on IO. The result is handled back on the lifecycle scope, so UI
            // calls below are on the main thread.
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.check_buy_vip(
                    hashMapOf<String, Any>(
                        "order_no" to orderNo
                    )
                )
            }
            if(result.isSuccess){
                page.showToast("پۇل تۆلەش مۇۋاپىقىيەتلىك بولدى!")
                api_get_user_info()
                dialog.dismiss()
            }else{
                //等待1S
                delay(1000)
                // Cancels the job running this loop before the recursive call replaces element, so
                // only the newest polling job is referenced.
                checkBuyVipJob.element?.cancel()
                startCheckPayState(checkBuyVipJob, page, orderNo,dialog)
            }
        }
    }
    
}
