package app.zalrilor.listeners;

import android.view.View;

import com.Valrolio.zalrilor.ZalriLor;

public final class ClearTextClick implements View.OnClickListener {

	public final ZalriLor zalriLor;

	public ClearTextClick(ZalriLor zalriLor) {
		this.zalriLor = zalriLor;
	}

	@Override
	public void onClick(View view) {
		// Slots are blanked in place, so inputChars keeps its length.
		for (int i = 0; i < zalriLor.inputChars.length; i++) {
			zalriLor.inputChars[i] = "";
		}
		zalriLor.currentKey = "";
		zalriLor.displayField.setText("");

		zalriLor.lastChar = " ";
		// -1 is one before the first slot of inputChars.
		zalriLor.inputIndex = -1;
		zalriLor.hasInput = false;

		zalriLor.inputEnabled = true;
	}
}
