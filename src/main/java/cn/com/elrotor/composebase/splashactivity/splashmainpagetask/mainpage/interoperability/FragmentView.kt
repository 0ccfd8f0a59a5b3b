/*
 * Hosts a fragment inside a FrameLayout. Construction picks a view id that no view in the activity
 * uses, takes it as this view's id and commits a transaction that puts the fragment there. The
 * other methods remove the fragment or toggle its visibility hint.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.interoperability

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainer

class FragmentView(context: Context?, fragment: Fragment) : FrameLayout(context!!) {
     var fragment: Fragment? = null
    init {
        if (fragment.arguments == null){
            fragment.arguments = Bundle()
        }
        var viewId: Int
        var activity: AppCompatActivity
        // Generates ids until the activity's fragment container finds no view with the id, so the
        // transaction can only target this view.
        do {
            viewId = View.generateViewId()
            activity = context as AppCompatActivity
            val fragmentManager = activity.supportFragmentManager
            // FragmentManager.getContainer() is not public, so it is reached through reflection
            val container = fragmentManager.invokeByName("getContainer") as FragmentContainer
        } while (container.onFindViewById(viewId) != null)
        setId(viewId)
        this.fragment = fragment
        // commit only schedules the replace, so this view must be in the activity's hierarchy when
        // the transaction runs.
        activity.supportFragmentManager
                .beginTransaction()
                .replace(id, fragment)
                .commit()
    }

    /**
     * Allows state loss, so the removal still commits after the activity has saved its state.
     */
    fun destroyFragment() {
        fragment?.let {
            (context as AppCompatActivity).supportFragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
        }
    }

    fun hideFragment() {
        fragment?.setUserVisibleHint(false)
    }

    fun showFragment() {
        fragment?.setUserVisibleHint(true)
    }
}
