/*
 * Shows a full-screen, translucent dialog that cannot be cancelled, with a setting button and a
 * confetti view that streams particles across the screen without stopping. onCreate sets the style
 * and cancelability before any view exists. onCreateView then inflates the data-bound layout,
 * keeps it in binding, wires the button and starts the confetti, and onDestroyView clears binding
 * again. onStart applies the immersive window settings while the window is briefly marked not
 * focusable.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import app.core.AnimationConstants
import app.databinding.layouts.ConfettiViewBindingBase
import app.ui.listeners.ActionClickListener
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.WindowHelper
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class WatchingTimeLimitDialog : DialogFragment() {

    @JvmField
    var binding: ConfettiViewBindingBase? = null
    @JvmField
    var listener: OnTimeLimitListener? = null

    override fun onStart() {
        // The window is marked not focusable and made immersive before super.onStart shows it, and
        // focus is allowed again only afterwards, so the window appears before it can take focus.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog?.window?.let { window ->
            WindowHelper.applyImmersive(window)
        }
        super.onStart()
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<ConfettiViewBindingBase>(
            inflater,
            R.layout.popup_dialog_watching_time_limit_reached, container, false, null
        ).also {
            // binding is non-null only between onCreateView and onDestroyView; code that reads it
            // must handle null.
            this.binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.settingButton.setOnClickListener(ActionClickListener(8, this))

            // 초기화 작업
            val context = requireContext()
            // Particles spawn at y -20, just above the top edge, anywhere from x 0 to the screen
            // width, and fly in any direction from 0 to 359 degrees. They fade out within 10000
            // ms, and 100 are emitted each second with no end time, so the stream runs for as long
            // as the view does.
            it.confettiView.build()
                .addColors(
                    Color.WHITE,
                    ContextCompat.getColor(context, R.color.colorPsychedelicPurple),
                    ContextCompat.getColor(context, R.color.colorHarlequin),
                    ContextCompat.getColor(context, R.color.colorAqua),
                    ContextCompat.getColor(context, R.color.colorBrilliantRose2),
                    ContextCompat.getColor(context, R.color.colorYellow)
                )
                .setDirection(0.0, 359.0)
                .setSpeed(2f)
                .setFadeOutEnabled(true)
                .setTimeToLive(10000L)
                .addShapes(Shape.Square)
                .addSizes(Size(12, 5f))
                .setPosition(0f, AnimationConstants.screenWidth.toFloat(), -20f, null)
                .emitter(StreamEmitter().build(particlesPerSecond = 100, emittingTime = StreamEmitter.INDEFINITE))
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding after the view is gone stops the fragment from holding the old view
        // tree.
        this.binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        // isCancelable is what DialogFragment applies to the dialog it creates later, so back
        // presses and outside touches do not close it.
        isCancelable = false
        dialog?.setCancelable(false)
    }

    interface OnTimeLimitListener {
        fun onTimeLimitConfirmed()
        fun onDismiss()
    }

}
