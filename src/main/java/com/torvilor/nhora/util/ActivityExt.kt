package com.torvilor.nhora.util

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvilor.netgearup.R

/**
 * This function helps to get the reference of the ViewModel class, created under the Activity
 * in one line of code!
 */
inline fun <reified T : ViewModel> AppCompatActivity.getViewModel(
    noinline creator: (() -> ViewModel)? = null
) = creator?.let { f ->
    ViewModelProvider(this, BaseViewModelFactory(f)).get(T::class.java)
} ?: kotlin.run {
    // With no creator, the default factory is used, which needs a no-argument ViewModel
    // constructor.
    ViewModelProvider(this).get(T::class.java)
}

/**
 * Use this function to set Navigation Bar Color on the Activity
 */
fun AppCompatActivity.setupNavigationBarColor(navigationBarColorResource: Int) {
    // The resource is resolved once so it can be compared with white below.
    val color = ContextCompat.getColor(applicationContext, navigationBarColorResource)
    window.navigationBarColor = color
    // Only a white bar switches the navigation icons to dark; other colours leave the current icon
    // appearance untouched.
    if(color == ContextCompat.getColor(applicationContext, R.color.white)){
        val wic = WindowInsetsControllerCompat(window, window.decorView)
        wic.isAppearanceLightNavigationBars = true
    }
}
