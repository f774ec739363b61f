package com.alnenex.lichi.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.alnenex.lichi.R
import com.alnenex.lichi.ui.login.viewModel.RegisterForOneViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppBindingsTest {

    /** DataBindingUtil reaches the app's bindings through androidx.databinding.DataBinderMapperImpl. */
    @Test
    fun anAppLayoutInflatesToItsBindingAndShowsTheViewModel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        val binding = DataBindingUtil.inflate<ActivityRegisterForOneBinding>(inflater, R.layout.activity_register_for_one, null, false)
        assertEquals(ActivityRegisterForOneBindingImpl::class.java, binding.javaClass)
        val viewModel = RegisterForOneViewModel()
        viewModel.phone.value = "13800000000"
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals("13800000000", binding.etNormalPhone.text.toString())
    }
}
