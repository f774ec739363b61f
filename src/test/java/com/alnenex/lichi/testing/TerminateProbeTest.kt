package com.alnenex.lichi.testing
import com.alnenex.common.base.BaseApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TerminateProbeTest {
    @Test fun a() {}
    @Test fun b() {}
}
