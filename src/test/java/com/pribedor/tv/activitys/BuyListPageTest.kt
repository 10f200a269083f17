package com.pribedor.tv.activitys

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.app.AppContext
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pribedor.tv.waitUntil
import com.pribedor.tv.logIn

/** BuyListPage as the user centre starts it (no extras), against the server stand-in (jobs J1, J2). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class BuyListPageTest {
    private val server = TestServer.server

    /** A TV is driven by D-pad, out of touch mode, so focusable views take focus (Robolectric resets this per test). */
    @Before
    fun dpad() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    @After
    fun logOut() {
        AppContext.token = ""
        AppContext.loginData = null
    }

    private fun RecyclerView.text(position: Int, id: Int): String =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun vipPurchasesAndTvBoxOrdersAreListedByTab() {
        val userId = logIn("13900001321")
        server.markOrderPaid(server.createOrder(userId, 3, "alipay"))
        server.createOrder(userId, 1, "weixin")
        server.addTvBoxOrder(userId, 1, "sent")

        val page = Robolectric.buildActivity(BuyListPage::class.java).setup().get()
        val list = page.binding.recyclerView
        // onCreate focuses the VIP tab before the window is attached, where Robolectric reads a phone's touch mode;
        // the D-pad focus of a TV is given here.
        page.binding.vipList.requestFocus()
        waitUntil("the VIP purchases") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("268.00", list.text(0, R.id.price))
        assertEquals("يىللىق", list.text(0, R.id.vipName))
        assertEquals("365كۈن", list.text(0, R.id.duration))
        assertEquals("كۈچكە ئىگە", list.text(0, R.id.isValid))

        page.binding.tvList.requestFocus()
        waitUntil("the TV-box orders") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.dateTime) != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("¥199.0", list.text(0, R.id.price))
        assertEquals("ئەقىللىق تېلېۋىزور قۇتىسى", list.text(0, R.id.title))
        assertEquals(View.VISIBLE, page.binding.buyListTag.visibility)
    }
}
