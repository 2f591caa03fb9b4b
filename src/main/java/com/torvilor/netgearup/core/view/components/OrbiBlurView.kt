package com.torvilor.netgearup.core.view.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/** The blurred backdrop of the help dialogs on Orbi products. */
class OrbiBlurView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBlurView(context, attrs, defStyleAttr) {

    override val blurRadius: Float
        get() = 20f

    override val overlayColor: Int
        get() = Color.argb(200, 255, 255, 255)
}
