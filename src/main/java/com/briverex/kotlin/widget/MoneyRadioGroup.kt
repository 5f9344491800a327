/*
 * A RadioGroup that inflates widget_money_radio into itself and, each time its window gains focus,
 * narrows itself to one radio's width when exactly one of rb_money_01 and rb_money_02 is visible.
 * The per-radio half width is computed only once, guarded by firstLayout, and kept in the radios'
 * layout params. Later passes just copy that stored value onto the group's own layout params.
 */
package com.briverex.kotlin.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.petir.cash.fif.R
import kotlinx.android.synthetic.main.widget_money_radio.*

class MoneyRadioGroup : RadioGroup {

    // True until the first pass in which exactly one radio is visible; after that the stored radio
    // widths are reused.
    private var firstLayout = true

    private val logTag = "MoneyRadioGroup"

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.addView(LayoutInflater.from(context).inflate(R.layout.widget_money_radio, null))
    }

    private fun adjustRadioWidths() {
        Log.d(logTag, "width -> " + width)
        Log.d(logTag, "rb_money_01.layoutParams.width -> " + rb_money_01.layoutParams.width)
        Log.d(logTag, "rb_money_02.layoutParams.width -> " + rb_money_02.layoutParams.width)
        Log.d(logTag, "rb_money_01.width -> " + rb_money_01.width)
        Log.d(logTag, "rb_money_02.width -> " + rb_money_02.width)
        val params1 = rb_money_01.layoutParams as RadioGroup.LayoutParams
        val params2 = rb_money_02.layoutParams as RadioGroup.LayoutParams
        if (rb_money_01.visibility == View.VISIBLE && rb_money_02.visibility == View.GONE) {
            if (firstLayout) {
                // Each radio gets half the width left after padding and all four margins. For
                // example, width 1000, padding 20+20 and margins of 10 each give (1000-40-40)/2 =
                // 460 for both radios. Computing it only once keeps it from being taken again from
                // a group width that the line below has already narrowed.
                rb_money_01.layoutParams.width = (width - paddingLeft - paddingRight - params1.leftMargin - params1.rightMargin - params2.leftMargin - params2.rightMargin) / 2
                rb_money_02.layoutParams.width = (width - paddingLeft - paddingRight - params1.leftMargin - params1.rightMargin - params2.leftMargin - params2.rightMargin) / 2
                firstLayout = false
            }
            layoutParams.width = rb_money_01.layoutParams.width
        } else if (rb_money_01.visibility == View.GONE && rb_money_02.visibility == View.VISIBLE) {
            if (firstLayout) {
                rb_money_02.layoutParams.width = (width - paddingLeft - paddingRight - params1.leftMargin - params1.rightMargin - params2.leftMargin - params2.rightMargin) / 2
                rb_money_01.layoutParams.width = (width - paddingLeft - paddingRight - params1.leftMargin - params1.rightMargin - params2.leftMargin - params2.rightMargin) / 2
                firstLayout = false
            }
            layoutParams.width = rb_money_02.layoutParams.width
        }

        // Runs on every call, including when both radios share a visibility and neither branch
        // changed anything.
        requestLayout()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d(logTag, "onSizeChanged")
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        Log.d(logTag, "child!!.width -> " + child!!.width)
        Log.d(logTag, "child!!.height -> " + child.height)
        // Every added child, including the layout inflated in the constructor, is forced to fill
        // the group's width and wrap its height.
        child.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        child.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        Log.d(logTag, "onWindowFocusChanged")
        if (hasWindowFocus) {
            adjustRadioWidths()
        }
    }
}
