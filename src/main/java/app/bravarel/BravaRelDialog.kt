/*
 * Shows a one-question addition quiz as a dialog. onCreate binds the views, draws a question and
 * gives each of the ten digit buttons its own digit as the answer. A tap compares that digit with
 * the sum of the operands: a match calls onCorrect, while a miss calls onIncorrect and shakes the
 * root layout 500 ms later. The lazy button list and the shake animator look up views, so neither
 * may be touched before onCreate.
 */
package app.bravarel

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners.ActionClickListener
import app.util2.FullscreenHelper
import androidx.appcompat.app.AppCompatDialog
import java.util.Random
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R

internal class BravaRelDialog(
    private val _context: Context,
    @JvmField val onCorrect: (() -> Unit)?,
    @JvmField val onIncorrect: (() -> Unit)?
) : AppCompatDialog(_context, 0) {
    @JvmField
    val soundPlayer: MediaPlayer = MediaPlayer.create(context, R.raw.button)

    lateinit var rootLayout: LinearLayout

    lateinit var leftOperandText: TextView
    lateinit var rightOperandText: TextView
    lateinit var resultText: TextView

    private val random = Random()

    @JvmField
    val numberButtons: Lazy<List<TextView>> = lazy {
        listOf(
            R.id.num0,
            R.id.num1,
            R.id.num2,
            R.id.num3,
            R.id.num4,
            R.id.num5,
            R.id.num6,
            R.id.num7,
            R.id.num8,
            R.id.num9
        ).map { findViewById<TextView>(it)!! }
    }

    private val wrongAnswerDelay = 500L
    private val shakeDuration = 100L
    private val shakeCount = 5
    private val shakeAnimationDelta = 20f
    @JvmField
    val shakeAnimator: Lazy<ObjectAnimator> = lazy {
        // Lazy, so first access must come after onCreate has set rootLayout. Swings root on X between
        // -20 and +20; 100 ms per leg with 5 reversing repeats gives six legs, 600 ms in all.
        ObjectAnimator.ofPropertyValuesHolder(
            rootLayout, PropertyValuesHolder.ofFloat(
                View.TRANSLATION_X,
                -shakeAnimationDelta, shakeAnimationDelta
            )
        ).apply {
            duration = shakeDuration
            repeatCount = shakeCount
            repeatMode = ValueAnimator.REVERSE
            addListener(DialogAnimatorListener(this@BravaRelDialog))
        }
    }

    init {
        // Calls the override below with null, so a DialogCancelListener wrapper is installed even
        // if no caller ever sets a cancel listener.
        setOnCancelListener(null)
    }

    override fun dismiss() {
        // Detaches the DialogAnimatorListener so no animation callback reaches the dialog after it
        // is dismissed; reading value here also builds the animator if it was not yet created.
        shakeAnimator.value.removeAllListeners()
        super.dismiss()
    }

    // Picks two operands whose sum stays a single digit
    fun randomizeQuestion() {
        // o1 is 1 to 8 and o2 is 0 to 8 minus o1, so the sum is at most 8; with o1 = 8 the bound
        // is nextInt(1), which forces o2 = 0.
        val o1 = random.nextInt(8) + 1
        val o2 = random.nextInt(9 - o1)

        leftOperandText.text = "$o1"
        rightOperandText.text = "$o2"
        resultText.text = "?"
    }

    private fun checkResult(value: Int) {
        // The question is kept only in the operand views, so the expected sum is parsed back from
        // their text; operands 3 and 4 with button 7 take the correct branch.
        if ((leftOperandText.text.toString().toInt() +
                rightOperandText.text.toString().toInt()) == value ) {
            onCorrect?.invoke()
        } else {
            onIncorrect?.invoke()
            rootLayout.postDelayed({
                shakeAnimator.value.start()
            }, wrongAnswerDelay)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.requestWindowFeature(1)
        setContentView(R.layout.dialog_bravarel)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        rootLayout = findViewById<LinearLayout>(R.id.root)!!

        leftOperandText = findViewById<TextView>(R.id.operand_left)!!
        rightOperandText = findViewById<TextView>(R.id.operand_right)!!
        resultText = findViewById<TextView>(R.id.result)!!

        randomizeQuestion()

        numberButtons.value.forEachIndexed { index, tv ->
            tv.setOnClickListener(AnswerClickListener(this, index))
            tv.isSoundEffectsEnabled = false
        }

        val close = findViewById<ImageView>(R.id.close)!!
        val container = close.parent as View
        // TouchAreaExpander is posted to the container's message queue, so it runs later on the
        // main thread rather than inside onCreate.
        container.post(TouchAreaExpander(close, container))
        close.setOnClickListener(ActionClickListener(1, this))

        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // A context that is not an Activity is passed as null, and the actual super.show() happens
        // inside the lambda handed to FullscreenHelper.
        FullscreenHelper.applyImmersive(this, _context as? Activity) {
            super.show()
        }
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        // Every listener, null included, is wrapped, so cancel handling always goes through
        // DialogCancelListener.
        super.setOnCancelListener(DialogCancelListener(this, listener))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
