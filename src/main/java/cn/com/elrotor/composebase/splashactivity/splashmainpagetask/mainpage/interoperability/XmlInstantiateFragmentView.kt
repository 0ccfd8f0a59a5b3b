/*
 * Helpers for containers inflated from XML: one inflates a FragmentContainerView, and the other
 * finds a fragment through the container's first child.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.interoperability

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.findFragment

internal object XmlInstantiateFragmentView {

    fun findFragment(containerView: FragmentContainerView): Fragment? {
        // An empty container gives null.
        val activity = if (containerView.childCount > 0) containerView.getChildAt(0) else return null
        return activity.findFragment()
    }

    fun inflateContainer(ctx: Context, layoutId: Int): FragmentContainerView {
        // There is no parent, and the cast fails unless the layout's root is a
        // FragmentContainerView.
        return (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutId, null, false) as FragmentContainerView
    }
}
