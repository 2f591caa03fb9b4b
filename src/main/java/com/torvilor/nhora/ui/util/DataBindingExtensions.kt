/*
 * Data binding adapters that let layout XML set visibility, text and images by resource name,
 * trimmed bitmap images, and tints. The image adapters feed one another: the router hero image
 * adapter gets a drawable id and passes it to the trimmed-bitmap adapter, which decodes it and
 * crops away the empty border through trimBitmap. trimBitmap finds each edge with four scans by
 * getTrimPoint. If decoding or trimming throws, the untrimmed resource is shown instead.
 */
package com.torvilor.nhora.ui.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.HeroImages
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.RouterStatusModel
import kotlin.jvm.JvmStatic

object DataBindingExtensions {

    @JvmStatic
    @BindingAdapter(value = ["isVisible"])
    fun setIsVisible(view: View, visible: Boolean) {
        // INVISIBLE keeps the view's layout space, so hiding it does not move its neighbours.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("app:text")
    fun TextView.setStringResourceByName(key: String) {
        // getIdentifier returns 0 when no string has that name, which selects the fallback text
        // below.
        val resId: Int = context.resources.getIdentifier(key, "string", context.packageName)
        if(resId == 0) {
            text = context.resources.getString(R.string.learn_more_empty)
        } else {
            // The app name is passed as the first format argument, so the named string can contain
            // a placeholder for it.
            text = context.resources.getString(resId, context.resources.getString(R.string.app_name))
        }
    }

    @JvmStatic
    @BindingAdapter("app:imageResource")
    fun ImageView.getStringResourceByName(key: String?) {
        // A null or empty key leaves the current image unchanged.
        if (!key.isNullOrEmpty()) {
            val drawableResourceId: Int = context.resources.getIdentifier(
                key, "drawable",
                context.packageName
            )
            setImageResource(drawableResourceId)
        }
    }

    @JvmStatic
    @BindingAdapter("app:routerHeroImageBitmap")
    fun ImageView.setTrimmedBitmapRouterHeroImage(imageName: String?) {
        NtgrLog.log("DataBindingExtensions", "setTrimmedBitmapRouterHeroImage routerStatusModel: ${(NetgearUpApp.getContext() as NetgearUpApp).component.routerStatusModel}")

        // The drawable id comes from HeroImages with the dashboard image type, using the config
        // model and router status model held by the application object.
        setTrimmedBitmapImage(HeroImages.getImage(
            imageName,
            RouterStatusModel.ImageType.DASHBOARD,
            (NetgearUpApp.getContext() as NetgearUpApp).configModel,
            (NetgearUpApp.getContext() as NetgearUpApp).component.routerStatusModel
        ))
    }

    // trim white space for icon
    @JvmStatic
    @BindingAdapter("app:imageBitmap")
    fun ImageView.setTrimmedBitmapImage(resId: Int) {
        NtgrLog.log("DataBindingExtensions", "setTrimmedBitmapImage resId: $resId")
        try {
            val options = BitmapFactory.Options()
            // RGB_565 stores each pixel in two bytes instead of four.
            options.inPreferredConfig = Bitmap.Config.RGB_565

            val bitmapIcon = BitmapFactory.decodeResource(resources, resId, options)
            setImageBitmap(trimBitmap(bitmapIcon))

        } catch (ex: Exception) {
            NtgrLog.log("DataBindingExtensions", "setTrimmedBitmapImage Exception ex: ${ex.message}")
            ex.printStackTrace()
            // If decoding or trimming throws, the resource is shown without trimming.
            setImageResource(resId)
        }
    }

    private fun getTrimPoint(
        fromStart: Boolean,
        vertical: Boolean,
        numPrimary: Int,
        numSecondary: Int,
        bitmapImage: Bitmap
    ): Int {
        // Scanning from the start walks indices 0 upward; otherwise it walks from numPrimary - 1
        // down, so the first hit is the outermost index that has content.
        val progression =
            if (fromStart) 0 until numPrimary else numPrimary - 1 downTo 0
        for (i in progression) {
            for (j in 0 until numSecondary) { // Return first non-transparent pixel for horizontal and vertical
                // When vertical is true, i is the column index; otherwise it is the row. A pixel
                // counts as content when getPixel returns a non-zero value.
                if (if (vertical) bitmapImage.getPixel(i, j) != 0
                    else bitmapImage.getPixel(j, i) != 0
                ) {
                    // For a 10-column image whose content lies in columns 2..7, a scan from the
                    // start returns 2 and a scan from the end returns 7.
                    return i
                }
            }
        }
        return 0 // Couldn't find bounds of image!
    }

    fun trimBitmap(bitmapImage: Bitmap): Bitmap {
        val numColumns = bitmapImage.width
        val numRows = bitmapImage.height
        // Rows are scanned with vertical false and columns with vertical true, so each call finds
        // one edge.
        val topY = getTrimPoint(true, false, numRows, numColumns, bitmapImage)
        val bottomY = getTrimPoint(false, false, numRows, numColumns, bitmapImage)
        val leftX = getTrimPoint(true, true, numColumns, numRows, bitmapImage)
        val rightX = getTrimPoint(false, true, numColumns, numRows, bitmapImage)
        // rightX and bottomY are the last opaque indices, so the last opaque column and row are
        // included. For example, opaque columns 2..7 give leftX 2, rightX 7 and width 6.
        val newWidth = rightX - leftX + 1
        val newHeight = bottomY - topY + 1
        // A fully transparent image gives width and height 1, so only its top-left pixel is kept.
        return Bitmap.createBitmap(bitmapImage, leftX, topY, newWidth, newHeight)
    }

    @BindingAdapter(value = ["app:deviceTint"])
    @JvmStatic
    fun ImageView.setImageTint(@ColorInt colorId: Int) {
        // colorId is a packed color value, as @ColorInt marks, not a resource id; setColorFilter
        // with an int uses SRC_ATOP blending.
        setColorFilter(colorId)
    }
}
