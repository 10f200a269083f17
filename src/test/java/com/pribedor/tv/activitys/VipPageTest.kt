package com.pribedor.tv.activitys

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pribedor.common.app.AppContext
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.runBlocking
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import com.pribedor.tv.logIn
import com.pribedor.tv.press

/** VipPage as the home header and the user centre start it (no extras), against the server stand-in (jobs H1-H3). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class VipPageTest {
    private val server = TestServer.server

    /** A TV is driven by D-pad, out of touch mode, so focusable views take focus (Robolectric resets this per test). */
    @Before
    fun dpad() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    @After
    fun logOut() {
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.userInfo = null
        AppContext.appConfig = null
    }

    /** Runs the main looper (its clock too, for the 1 s payment poll) until done, with the IO work in between. */
    private fun waitUntil(what: String, done: () -> Boolean) = com.pribedor.tv.waitUntil(what, Duration.ofMillis(100), done)

    /** The page once vip_list is shown and the first order's QR is drawn. */
    private fun openWithQr(): VipPage {
        val before = server.latestOrderNo()
        val page = Robolectric.buildActivity(VipPage::class.java).setup().get()
        waitUntil("the plans and the order's QR") {
            page.binding.vipList.adapter?.itemCount == 3 && server.latestOrderNo() != before &&
                page.binding.qrcode.drawable is BitmapDrawable
        }
        return page
    }

    @Test
    fun loggedOutPageStaysEmptyAndAsksToLogIn() {
        val page = Robolectric.buildActivity(VipPage::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(page.binding.vipList.adapter)
        assertNull(page.selected_vip.value)
        page.window.decorView.findViewById<View>(com.pribedor.common.R.id.confirm)!!.press()
        assertEquals(LoginPage::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    /** The order_no in the drawn payment QR (code_url ends with it): the order the page polls; null while none is readable. */
    private fun VipPage.qrOrderNo(): String? {
        val bitmap = (binding.qrcode.drawable as? BitmapDrawable)?.bitmap ?: return null
        // The code has no margin: it is read inside a white border.
        val (w, h, m) = Triple(bitmap.width, bitmap.height, 40)
        val pixels = IntArray((w + 2 * m) * (h + 2 * m)) { Color.WHITE }
        bitmap.getPixels(pixels, m * (w + 2 * m) + m, w + 2 * m, 0, 0, w, h)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(w + 2 * m, h + 2 * m, pixels)))
        return try {
            QRCodeReader().decode(image).text.substringAfterLast('/')
        } catch (e: NotFoundException) {
            null
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the QR's pixels
    fun firstPlanIsOrderedAndThePageWaitsUntilTheOrderIsPaid() {
        val userId = logIn("13900001301")
        val page = openWithQr()
        // onCreate loads the plans twice, so a second order may still be on its way: let it land.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        waitUntil("the QR") { page.qrOrderNo() != null }
        val orderNo = page.qrOrderNo()!!

        assertEquals(1, page.selected_vip.value!!.id)
        assertEquals("30.0", page.binding.selectedVipPrice.text.toString())
        assertEquals(View.VISIBLE, page.binding.notVipLayout.visibility)
        // The stand-in answers check_buy_vip unpaid: the page keeps waiting on the same QR.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(orderNo, page.qrOrderNo())
        assertFalse(server.isVip(userId))

        assertTrue(server.markOrderPaid(orderNo))
        waitUntil("the refreshed VIP state") { page.binding.vipLayout.visibility == View.VISIBLE }
        assertTrue(AppContext.isVipUser())
        assertEquals(View.GONE, page.binding.notVipLayout.visibility)
        // initData orders the first plan again after a payment.
        waitUntil("the next order's QR") { page.qrOrderNo().let { it != null && it != orderNo } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the texts as drawn, so the page takes its real size
    fun agreementOfAnAutoRenewPlanOpensItsAgreement() {
        logIn("13900001302")
        AppContext.appConfig = runBlocking { AppHttpClient.api.get_app_config().data }
        val page = openWithQr()
        val first = server.latestOrderNo()

        page.binding.vipList.findViewHolderForAdapterPosition(1)!!.itemView.press()
        waitUntil("the order of the second plan") { server.latestOrderNo() != first }
        assertEquals(View.VISIBLE, page.binding.nextMonthAutoPayment.visibility)

        // As on the TV: the press comes once the page is laid out, on the link as the screen shows it, whole.
        waitUntil("the page laid out") { !page.window.decorView.isLayoutRequested }
        val link = page.binding.azalarKeliximnamisi
        val shown = Rect()
        assertTrue(link.getGlobalVisibleRect(shown) && shown.height() == link.height)
        link.press()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(KeliximnamePage::class.java.name, started?.component?.className)
        assertNotNull(started.getStringExtra("title"))
        assertEquals(AppContext.appConfig!!.agreement!!.buy_vip_entrust, started.getStringExtra("url"))
    }
}
