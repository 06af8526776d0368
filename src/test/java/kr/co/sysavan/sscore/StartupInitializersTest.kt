/*
 * Checks that the manifest's AndroidX Startup provider eagerly runs the SSCore, SolvaDor and
 * SSPermissionManager initializers. It then checks what SSCore's start leaves behind: the
 * application in AppContextHolder and an ssVariant of phone or tablet.
 */
package kr.co.sysavan.sscore

import androidx.startup.AppInitializer
import kr.co.sysavan.solvador.SolvaDor
import kr.co.sysavan.sspermission.SSPermissionManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// a plain Application, so nothing but the manifest's startup provider can have run SSCore.init
@Config(application = android.app.Application::class)
@RunWith(host.WithProvidersRunner::class)
class StartupInitializersTest {
    @Test
    fun manifestStartupProviderRunsTheSSCoreSolvaDorAndPermissionInitializers() {
        val app = RuntimeEnvironment.getApplication()
        // AppInitializer records which initializers ran eagerly, so the test only queries it and
        // starts nothing itself.
        val initializer = AppInitializer.getInstance(app)

        assertTrue(initializer.isEagerlyInitialized(SSCore.AndroidXStartUpInitializer::class.java))
        assertTrue(initializer.isEagerlyInitialized(SolvaDor.AndroidXStartUpInitializer::class.java))
        assertTrue(initializer.isEagerlyInitialized(SSPermissionManager.AndroidXStartUpInitializer::class.java))
        assertSame(app, AppContextHolder.appctx)
        assertTrue(SSCore.ssVariant == "phone" || SSCore.ssVariant == "tablet")
    }
}
