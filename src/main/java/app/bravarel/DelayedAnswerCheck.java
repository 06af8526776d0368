/*
 * Checks a chosen number against the two operands shown in the dialog, after the delay set by
 * AnswerClickListener. If the sum matches, it dismisses the dialog and runs onCorrect. If not, it
 * runs onIncorrect, shows a new question and starts the shake animation.
 */
package app.bravarel;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedAnswerCheck implements Runnable {
    public final BravaRelDialog host;
    public final int expectedSum;

    public DelayedAnswerCheck(BravaRelDialog host, int expectedSum) {
        this.host = host;
        this.expectedSum = expectedSum;
    }

    @Override
    public final void run() {
        BravaRelDialog host = this.host;
        int expectedSum = this.expectedSum;
        TextView operandText = host.leftOperandText;

        // Both operand texts must hold plain integers, since Integer.parseInt throws
        // NumberFormatException on anything else.
        int leftOperand = Integer.parseInt(operandText.getText().toString());
        operandText = host.rightOperandText;

        // For example, operands 3 and 4 with expectedSum 7 count as correct, while expectedSum 8
        // takes the wrong-answer branch.
        boolean correct = leftOperand + Integer.parseInt(operandText.getText().toString()) == expectedSum;
        if (correct) {
            try {
                // Even if dismissing throws, onCorrect still runs.
                host.dismiss();
            } catch (final Throwable ignored) {
                // a failure while dismissing is ignored
            }

            Function0<Unit> onCorrect = host.onCorrect;
            if (onCorrect != null) {
                onCorrect.invoke();
            }

        } else {
            Function0<Unit> onIncorrect = host.onIncorrect;
            if (onIncorrect != null) {
                onIncorrect.invoke();
            }

            // The question is replaced before the shake starts, so the shake is shown on the new
            // operands.
            host.randomizeQuestion();
            ((ObjectAnimator) host.shakeAnimator.getValue()).start();
        }

    }
}
