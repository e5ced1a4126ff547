/*
 * Input connection wrapper that forwards the two handwriting gesture calls to the wrapped target
 * when there is one. Without a target, performing a gesture does nothing and never calls the
 * consumer, and previewing returns false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class InputConnectionWrapper2 extends BaseInputConnectionWrapper {
	
	/**
	 * Initializes the wrapper by a given input connection object.
	 *
	 * @param target the connection object used to interact with the editor.
	 */
	public InputConnectionWrapper2(InputConnection target, InputConnectionCallback inputCallback) {
		super(target, inputCallback);
	}

	@Override
	public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
		if(this.target != null) {
			// The executor and consumer are passed through untouched, so the target alone decides
			// when and where the result code is delivered.
			this.target.performHandwritingGesture(gesture, executor, consumer);
		}
	}

 
	@Override
	public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
		if(this.target != null) {
			return this.target.previewHandwritingGesture(gesture, cancellationSignal);
		}
		return false;
	}

}
