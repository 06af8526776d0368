/*
 * Tints an image view with one of four colors chosen from its current drawable state, through an
 * SRC_ATOP color filter. The four slots start from defaults and optional styled attributes and are
 * stored through setStateColor, which reapplies the tint right away. drawableStateChanged picks
 * the slot on each state change.
 */
package kr.co.sysavan.halib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import module.android.halib.ui.R;

public class TintStateImageView extends ImageView {
	/**
	 * Slots, as drawableStateChanged picks them: 0 normal, 1 pressed, 2 disabled, 3 selected. A 0
	 * in a slot means no filter.
	 */
	public int stateColors[] = { 0x00000000, 0x66000000, 0xAAA0A0A0,
			0x00000000 };
	public int lastColor = 0;

	public TintStateImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TintStateImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TintStateImageView, defStyle, 0);
				
			// Attribute indexes do not follow slot order: slot 0 reads index 1, slot 1 reads index
			// 3, slot 2 reads index 0 and slot 3 reads index 2.
			setStateColor(0, a.getColor(1, stateColors[0]));
			setStateColor(1, a.getColor(3, stateColors[1]));
			setStateColor(2, a.getColor(0, stateColors[2]));
			setStateColor(3, a.getColor(2, stateColors[3]));
			a.recycle();
		}
	}

	public void setStateColor(int statePos, int color) {
		stateColors[statePos] = color;
		drawableStateChanged();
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
		
		// Disabled wins over everything, then pressed wins over selected; a view that is enabled,
		// selected and pressed gets slot 1.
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
			
		
		int color = stateColors[colorPos];
		// The filter changes only when the chosen color differs from the last one applied.
		if (lastColor != color) {
			if (color == 0) {
				setColorFilter(null);
			} else {
				setColorFilter(stateColors[colorPos], PorterDuff.Mode.SRC_ATOP);
			}
		}
		lastColor = color;
	}
}
