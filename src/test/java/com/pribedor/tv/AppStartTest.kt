/*
 * Checks that Robolectric starts the manifest's App class, that its onCreate runs to the end and
 * leaves the typeface and the shared view model set, and that resource ids resolve to their
 * expected entries.
 */
package com.pribedor.tv

import com.pribedor.common.app.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationRunsOnCreateToItsEnd() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(App::class.java, app.javaClass)
        assertNotNull(AppConfig.typeFace)
        assertNotNull(App.appViewModel)
        // Ids keep the numbers of the given R classes: recyclerview's layoutManager attr is 0x7f040356.
        assertEquals("layoutManager", app.resources.getResourceEntryName(0x7f040356))
    }
}
