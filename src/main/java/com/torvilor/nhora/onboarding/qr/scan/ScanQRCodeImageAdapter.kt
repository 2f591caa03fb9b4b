/*
 * Supplies a ViewPager with one page per drawable resource id in images. Each page is an inflated
 * layout whose image_permission view shows that image; pages are added to the container in
 * instantiateItem and removed in destroyItem.
 */
package com.torvilor.nhora.onboarding.qr.scan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.torvilor.netgearup.R

class ScanQRCodeImageAdapter(var context: Context?, var images: List<Int>) : PagerAdapter() {

    /**
     * Resolved once at construction; a null context makes the cast throw, so a context is
     * required.
     */
    private val layoutInflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as ImageView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(R.layout.fragment_camera_qrscan, container, false)
        val imageView = view.findViewById<ImageView>(R.id.image_permission)!!
        // position indexes images directly, and getCount returns images.size, which keeps it in
        // range.
        imageView.setImageResource(images[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
