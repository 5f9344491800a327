/*
 * A RadioGroup that inflates widget_term_radio into itself and, when its window gains focus, sizes
 * rb_term_01 and rb_term_02 to half the usable width once. If exactly one of them is visible, it
 * then sets its own width to that radio's width. After the first such pass the radio widths live
 * in their layout params, and requestLayout applies the change.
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
import kotlinx.android.synthetic.main.widget_term_radio.*

class TermRadioGroup : RadioGroup {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.addView(LayoutInflater.from(context).inflate(R.layout.widget_term_radio, null))
    }

    // Cleared by the first pass in which exactly one term radio is visible, so later focus gains
    // skip the half-width calculation.
    private var firstLayout = true

    private val logTag = "TermRadioGroup"

    private fun adjustRadioWidths() {
        Log.d(logTag, "width -> " + width)
        Log.d(logTag, "rb_term_01.layoutParams.width -> " + rb_term_01.layoutParams.width)
        Log.d(logTag, "rb_term_02.layoutParams.width -> " + rb_term_02.layoutParams.width)
        Log.d(logTag, "rb_term_01.width -> " + rb_term_01.width)
        Log.d(logTag, "rb_term_02.width -> " + rb_term_02.width)

        val params1 = rb_term_01.layoutParams as RadioGroup.LayoutParams
        val params2 = rb_term_02.layoutParams as RadioGroup.LayoutParams

        if (rb_term_01.visibility == View.VISIBLE && rb_term_02.visibility == View.GONE) {
            if (firstLayout) {
                // Both radios get (width - padding - four margins) / 2. With width 720, padding
                // 16+16 and margins of 8 each, this is (720-32-32)/2 = 328. The group width then
                // shrinks to that value, which is why the halves must not be recomputed from it.
                rb_term_01.layoutParams.width = (width - paddingLeft - paddingRight - params1.leftMargin - params1.rightMargin - params2.leftMargin - params2.rightMargin) / 2
                rb_term_02.layoutParams.width = (width - paddingLeft - paddingRight - params1.leftMargin - params1.rightMargin - params2.leftMargin - params2.rightMargin) / 2
                firstLayout = false
            }
            layoutParams.width = rb_term_01.layoutParams.width
        } else if (rb_term_01.visibility == View.GONE && rb_term_02.visibility == View.VISIBLE) {
            if (firstLayout) {
                rb_term_01.layoutParams.width = (width - paddingLeft - paddingRight - params1.leftMargin - params1.rightMargin - params2.leftMargin - params2.rightMargin) / 2
                rb_term_02.layoutParams.width = (width - paddingLeft - paddingRight - params1.leftMargin - params1.rightMargin - params2.leftMargin - params2.rightMargin) / 2
                firstLayout = false
            }
            layoutParams.width = rb_term_02.layoutParams.width
        }

        Log.d(logTag, "width -> " + width)
        Log.d(logTag, "rb_term_01.layoutParams.width -> " + rb_term_01.layoutParams.width)
        Log.d(logTag, "rb_term_02.layoutParams.width -> " + rb_term_02.layoutParams.width)
        Log.d(logTag, "rb_term_01.width -> " + rb_term_01.width)
        Log.d(logTag, "rb_term_02.width -> " + rb_term_02.width)
        // With both radios visible or both gone, neither branch runs, and the group's width is
        // left as it was before this layout request.
        requestLayout()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Added children, such as the layout inflated in the constructor, always fill the group's
        // width and wrap their height.
        child!!.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        child.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            adjustRadioWidths()
        }
    }
}
