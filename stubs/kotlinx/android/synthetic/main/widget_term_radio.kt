// Stand-in for the Kotlin Android Extensions synthetic package of layout widget_term_radio: each button found by its id.
package kotlinx.android.synthetic.main.widget_term_radio

import android.view.View
import android.widget.RadioButton
import com.petir.cash.fif.R

/**
 * Throws on a missing id here; the synthetic gives null.
 */
val View.rb_term_01: RadioButton get() = findViewById<RadioButton>(R.id.rb_term_01)!!

val View.rb_term_02: RadioButton get() = findViewById<RadioButton>(R.id.rb_term_02)!!
