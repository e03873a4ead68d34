/*
 * Builds and shows long-duration custom toasts from one shared layout, in a success style (success
 * drawable on a black background) and an error style (failed drawable on a red background), placed
 * at the top or bottom of the screen. All five methods take the same path: inflate the layout, set
 * the icon and its visibility, set the message and background, position the toast across the full
 * width, record a weak reference in activeToasts, show it, and then prune references whose toast
 * has been collected. The list is shared by every call.
 */
package app.cart.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.theme.AppColors
import com.zaldavo.excellimpex.R
import java.lang.ref.WeakReference
import java.util.ArrayList

public object ToastHelper {
    @JvmField
    var activeToasts = ArrayList<WeakReference<Toast>>()

    /**
     * Takes an Activity so the Activity's own inflater is used. It shows the success icon on a
     * black background at the bottom edge.
     */
    @JvmStatic
    @SuppressLint("ResourceAsColor")
    public fun showSuccessToastAtBottom(activity: Activity, message: String, showIcon:Boolean?) {
        val inflater = activity.getLayoutInflater()
        // Inflating with a null root returns the layout's root view without a parent, and the
        // toast uses that view as its whole content.
        val layout: View = inflater.inflate(R.layout.toast_layout, null)
        val tv_alert = layout.findViewById(R.id.iv_alert) as ImageView
        tv_alert.setImageResource(R.drawable.sucess)
        tv_alert.visibility = View.VISIBLE
        // Only an explicit false hides the icon, while true and null both leave it VISIBLE. GONE
        // also removes the icon's space, so the text takes its place.
        if(showIcon == false){
            tv_alert.visibility = View.GONE
        }
        val text = layout.findViewById(R.id.toast_txtvw) as TextView
        text.text = message
        val backGround = layout.findViewById(R.id.toast_layout) as LinearLayout
        // Color.parseColor throws IllegalArgumentException if AppColors.blackColor is not a
        // parsable colour string, and it does so before any toast is created.
        backGround.setBackgroundColor(Color.parseColor(AppColors.blackColor))
        var toast = Toast(activity)
        toast.setView(layout)
        // FILL_HORIZONTAL stretches the toast across the screen width, and the zero x and y
        // offsets keep it flush against the bottom edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.setDuration(Toast.LENGTH_LONG)
        // The toast is registered before show. The local toast variable still holds this entry's
        // referent, so the pruning below never drops the toast that was just added.
        activeToasts.add(WeakReference(toast))
        toast.show()
        // Clean up the list
        val toRemove = ArrayList<WeakReference<Toast>>()
        // Cleared entries are collected first and removed afterwards, because removing inside the
        // for-each would throw ConcurrentModificationException. Example: [A cleared, B live, C
        // new] gives toRemove [A], which leaves [B, C].
        for (weakRef in activeToasts) {
            if (weakRef.get() == null) {
                toRemove.add(weakRef)
            }
        }
        activeToasts.removeAll(toRemove)
    }

    /**
     * Same success toast as the bottom variant, but it accepts any Context, gets the inflater from
     * the system service and anchors at the top edge.
     */
    @JvmStatic
    @SuppressLint("ResourceAsColor")
    public fun showSuccessToastAtTop(context: Context, message: String, showIcon:Boolean?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.toast_layout, null)
        val tv_alert = layout.findViewById(R.id.iv_alert) as ImageView
        tv_alert.setImageResource(R.drawable.sucess)
        tv_alert.visibility = View.VISIBLE
        if(showIcon == false){
            tv_alert.visibility = View.GONE
        }
        val text = layout.findViewById(R.id.toast_txtvw) as TextView
        text.text = message
        val backGround = layout.findViewById(R.id.toast_layout) as LinearLayout
        backGround.setBackgroundColor(Color.parseColor(AppColors.blackColor))
        var toast = Toast(context)
        toast.setView(layout)
        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.setDuration(Toast.LENGTH_LONG)
        activeToasts.add(WeakReference(toast))
        toast.show()
        // Clean up the list
        val toRemove = ArrayList<WeakReference<Toast>>()
        for (weakRef in activeToasts) {
            if (weakRef.get() == null) {
                toRemove.add(weakRef)
            }
        }
        activeToasts.removeAll(toRemove)
    }

    /**
     * Error style from an Activity: failed icon, red background, top edge.
     */
    @JvmStatic
    @SuppressLint("ResourceAsColor")
    public fun showErrorToastAtTop(activity: Activity, message: String, showIcon:Boolean?) {
        val inflater = activity.getLayoutInflater()
        val layout: View = inflater.inflate(R.layout.toast_layout, null)
        val tv_alert = layout.findViewById(R.id.iv_alert) as ImageView
        tv_alert.setImageResource(R.drawable.failed)
        tv_alert.visibility = View.VISIBLE
        if(showIcon == false){
            tv_alert.visibility = View.GONE
        }
        val text = layout.findViewById(R.id.toast_txtvw) as TextView
        text.text = message
        val backGround = layout.findViewById(R.id.toast_layout) as LinearLayout
        // AppColors.redColor is parsed the same way, so an invalid string throws before the toast
        // exists.
        backGround.setBackgroundColor(Color.parseColor(AppColors.redColor))
        val toast = Toast(activity)
        toast.setView(layout)
        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.setDuration(Toast.LENGTH_LONG)
        activeToasts.add(WeakReference(toast))
        toast.show()
        // Clean up the list
        val toRemove = ArrayList<WeakReference<Toast>>()
        for (weakRef in activeToasts) {
            if (weakRef.get() == null) {
                toRemove.add(weakRef)
            }
        }
        activeToasts.removeAll(toRemove)
    }

    /**
     * Produces the same toast as showErrorToastAtTop but accepts any Context, such as an
     * application context, by using the system inflater service.
     */
    @JvmStatic
    @SuppressLint("ResourceAsColor")
    public fun showErrorToastAtTopFromContext(context: Context, message: String, showIcon:Boolean?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.toast_layout, null)
        val tv_alert = layout.findViewById(R.id.iv_alert) as ImageView
        tv_alert.setImageResource(R.drawable.failed)
        tv_alert.visibility = View.VISIBLE
        if(showIcon == false){
            tv_alert.visibility = View.GONE
        }
        val text = layout.findViewById(R.id.toast_txtvw) as TextView
        text.text = message
        val backGround = layout.findViewById(R.id.toast_layout) as LinearLayout
        backGround.setBackgroundColor(Color.parseColor(AppColors.redColor))
        val toast = Toast(context)
        toast.setView(layout)
        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.setDuration(Toast.LENGTH_LONG)
        activeToasts.add(WeakReference(toast))
        toast.show()
        // Clean up the list
        val toRemove = ArrayList<WeakReference<Toast>>()
        for (weakRef in activeToasts) {
            if (weakRef.get() == null) {
                toRemove.add(weakRef)
            }
        }
        activeToasts.removeAll(toRemove)
    }

    /**
     * Error toast from any Context; it differs from showErrorToastAtTopFromContext only by using
     * BOTTOM gravity instead of TOP.
     */
    @JvmStatic
    @SuppressLint("ResourceAsColor")
    public fun showErrorToastAtBottom(context: Context, message: String,showIcon:Boolean?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.toast_layout, null)
        val tv_alert = layout.findViewById(R.id.iv_alert) as ImageView
        tv_alert.setImageResource(R.drawable.failed)
        tv_alert.visibility = View.VISIBLE
        if(showIcon == false){
            tv_alert.visibility = View.GONE
        }
        val text = layout.findViewById(R.id.toast_txtvw) as TextView
        text.text = message
        val backGround = layout.findViewById(R.id.toast_layout) as LinearLayout
        backGround.setBackgroundColor(Color.parseColor(AppColors.redColor))
        val toast = Toast(context)
        toast.setView(layout)
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.setDuration(Toast.LENGTH_LONG)
        activeToasts.add(WeakReference(toast))
        toast.show()
        // Clean up the list
        val toRemove = ArrayList<WeakReference<Toast>>()
        for (weakRef in activeToasts) {
            if (weakRef.get() == null) {
                toRemove.add(weakRef)
            }
        }
        activeToasts.removeAll(toRemove)
    }
}
