/*
 * Builds the pages of a classic ViewPager, one for each IntroData in list order. For each position
 * it inflates item_intro, fills the image, title and description views, and attaches the page to
 * the pager itself. The inflated view is also the key returned to the pager. That is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View to detach it.
 */
package com.ralretia.vn.ui.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.ralretia.vn.R

/**
 * One intro page per IntroData: image, title and description.
 */
class ViewPagerAdapter(
    private val context: Context,
    private val items: List<IntroData>
) : PagerAdapter() {

    /**
     * An empty list gives a pager with no pages. The list is read live, so changing it requires
     * notifyDataSetChanged.
     */
    override fun getCount(): Int = items.size

    /**
     * Identity comparison works only because instantiateItem returns the very view it added.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        // attachToRoot is false, so the view is added once, by the explicit addView below.
        val view = LayoutInflater.from(context).inflate(R.layout.item_intro, container, false)
        view.findViewById<ImageView>(R.id.ivIntro).setImageResource(item.imageRes)
        view.findViewById<TextView>(R.id.tvTitleIntro).setText(item.title)
        view.findViewById<TextView>(R.id.tvDescriptionIntro).setText(item.description)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every key came from instantiateItem as a View.
        container.removeView(`object` as View)
    }
}
