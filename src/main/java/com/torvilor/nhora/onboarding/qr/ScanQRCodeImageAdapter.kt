/*
 * Supplies a ViewPager with one page per drawable resource id in images, inflating a layout for
 * each page and setting its image to that id. Pages are added to the container when instantiated
 * and removed when destroyed, with the inflated root view returned as the page's key object.
 */
package com.torvilor.nhora.onboarding.qr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.torvilor.netgearup.R

class ScanQRCodeImageAdapter(context: Context?, images:List<Int>) : PagerAdapter() {
    /**
     * The inflater is fetched once at construction, and the cast to a non-null type throws if
     * context is null.
     */
    private val layoutInflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var context: Context? = context
    var images: List<Int> = images

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as ImageView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(R.layout.fragment_camera_qrscan, container,false)
        val imageView = view.findViewById<ImageView>(R.id.image_permission)!!
        // The position indexes images directly, matching getCount, so positions run from 0 to
        // images.size - 1.
        imageView.setImageResource(images[position])
        container.addView(view)


        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
