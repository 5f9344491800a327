// Stand-in for the Kotlin Android Extensions synthetic package of layout widget_money_radio: each button found by its id.
package kotlinx.android.synthetic.main.widget_money_radio

import android.view.View
import android.widget.RadioButton
import com.petir.cash.fif.R

/**
 * Throws on a missing id here; the synthetic gives null.
 */
val View.rb_money_01: RadioButton get() = findViewById<RadioButton>(R.id.rb_money_01)!!

val View.rb_money_02: RadioButton get() = findViewById<RadioButton>(R.id.rb_money_02)!!
