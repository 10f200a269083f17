/*
 * Renders QR-code bitmaps, installs the video detail page's header adapter and polls an order's
 * payment state. init_top creates one shared job holder and hands it to VideoDetailTopBinder.
 * startCheckPayState takes a holder of the same kind and keeps the current polling job in it. That
 * polling runs in the page's lifecycleScope, so it ends when that scope is cancelled.
 */
package com.pribedor.tv.activitys.video_detail

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.lxj.xpopup.core.BasePopupView
import com.pribedor.common.adapter.createSingleItemRecyclerAdapter
import com.pribedor.common.extensions.showToast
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns null when encoding throws WriterException. Otherwise each pixel is black where the bit
 * matrix is set and white elsewhere.
 */
internal fun createQRCode(
    content: String,
    width: Int,
    height: Int,
): Bitmap? {
    try {
        val hints = Hashtable<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        // A zero margin drops the quiet border, so the code fills the requested size.
        hints[EncodeHintType.MARGIN] = "0"
        val matrix: BitMatrix =
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // Row-major layout: with width 200, pixel (x=3, y=2) lands at index 2*200+3 = 403.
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
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Stride equals width because pixels holds rows back to back with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Registers a single-item header adapter ahead of the page's other adapters; VideoDetailTopBinder
 * binds it from page.detail.
 */
fun VideoDetailPage.init_top() {
    // Holds the payment-polling job by reference, so code given this holder sees whichever job was
    // stored last.
    val checkBuyVipJob = Ref.ObjectRef<Job?>()
    val topAdapter = createSingleItemRecyclerAdapter<HeaderVideoDetailPageTopBinding> {
        
        onCreate { inflater, parent ->
            HeaderVideoDetailPageTopBinding.inflate(inflater, parent, false)
        }
        
        onBindViewHolder(VideoDetailTopBinder(this@init_top, checkBuyVipJob))
        
        onViewAttachedToWindow(VideoDetailTopPostLayout)
        
    }
    
    adapterHelper.addBeforeAdapter(topAdapter)
    
}

internal fun startCheckPayState(checkBuyVipJob: Ref.ObjectRef<Job?>, page: VideoDetailPage, orderNo: String, dialog: BasePopupView) {
    
    checkBuyVipJob.element = page.lifecycleScope.launch {
        // Polls the order state; a failed check restarts polling in a new job
        while (true) {
            // The request runs on the IO dispatcher, and the check below resumes on the scope's
            // dispatcher.
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.check_buy_vip(
                    hashMapOf<String, Any>(
                        "order_no" to orderNo
                    )
                )
            }
            // On success the user info is refreshed and the payment dialog is closed.
            if(result.isSuccess){
                page.showToast("پۇل تۆلەش مۇۋاپىقىيەتلىك بولدى!")
                api_get_user_info()
                dialog.dismiss()
            }else{
                //等待1S
                delay(1000)
                // Cancels the job in the holder, which is this coroutine, before the recursive
                // call launches a replacement and stores it there.
                checkBuyVipJob.element?.cancel()
                startCheckPayState(checkBuyVipJob, page, orderNo,dialog)
            }
        }
    }
    
}
