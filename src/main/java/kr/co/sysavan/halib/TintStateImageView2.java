/*
 * Extends TintStateImageView: it replaces the pressed, disabled and selected slot colors after
 * construction and lets a listener take over the look for each state. Its drawableStateChanged
 * first runs the parent's tinting, then resets alpha and filter and applies its own rule. A
 * disabled view fades through alpha, and other states are tinted when their slot color is nonzero.
 */
package kr.co.sysavan.halib;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

public class TintStateImageView2 extends TintStateImageView {

	public TintStateImageView2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TintStateImageView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// These calls override whatever the attributes set for slots 1 to 3; slot 0 keeps its
		// value.
		setStateColor(1, 0x66ffffff);
		setStateColor(2, 0x00000000);
		setStateColor(3, 0x00000000);
	}

	public interface OnDrawableStateChangedListener {
		boolean onStateChanged(TintStateImageView2 view, int stateId);
	}

	public OnDrawableStateChangedListener listener;

	public void setOnDrawableStateChangedListener(
			OnDrawableStateChangedListener listener) {
		this.listener = listener;
	}

	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();

		int[] drawableState = getDrawableState();
		int colorPos = 0;
		boolean enabled = false;
		boolean selected = false;
		boolean pressed = false;
		for (int state : drawableState) {
			if (state == android.R.attr.state_enabled) {
				enabled = true;
			} else if (state == android.R.attr.state_pressed) {
				pressed = true;
			} else if (state == android.R.attr.state_selected) {
				selected = true;
			}
		}

		if (!enabled) {
			colorPos = 2;
		} else {
			colorPos = 0;
			if (selected) {
				colorPos = 3;
			}
			if (pressed) {
				colorPos = 1;
			}
		}
		
		// Alpha and filter are cleared first, so a listener starts from an opaque, untinted view
		// and the parent's filter is undone.
		setAlpha(0xff);
		setColorFilter(null);
		
		boolean needDefault = true;
		if (listener != null) {
			// The listener receives the chosen slot, 0 to 3; returning true skips the default look
			// below.
			needDefault = !listener.onStateChanged(this, colorPos);
		}

		if (needDefault) {
			int color = stateColors[colorPos];
			
			// A disabled view ignores its slot color and draws at alpha 0x4c with no filter.
			if (colorPos == 2) {
				setAlpha(0x4c);
				setColorFilter(null);
			} else {
				setAlpha(0xff);
			
				if (color == 0) {
					setColorFilter(null);
				} else {
					setColorFilter(stateColors[colorPos],
							PorterDuff.Mode.SRC_ATOP);
				}
			}
		}
	}
}
