/*
 * Supplies ViewPager pages, one per drawable resource id in images. Each page inflates
 * fragment_camera_qrscan, shows its image in image_permission and is added to the container, and
 * destroyItem removes that same view.
 */
package com.torvilor.nhora.onboarding.cob.qr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.torvilor.netgearup.R

class ScanQRCodeImageAdapter(
    var context: Context?,
    var images: List<Int>): PagerAdapter() {
    /**
     * The inflater is fetched once at construction, so context must be non-null then, or the cast
     * to LayoutInflater throws.
     */
    private var layoutInflater: LayoutInflater = context?.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == (`object` as ImageView)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = layoutInflater.inflate(R.layout.fragment_camera_qrscan, container, false)
        val imageView: ImageView = view.findViewById<ImageView>(R.id.image_permission)!!
        imageView.setImageResource(images[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
