/*
 * Receives the consent update and form-load callbacks for the ZalriLor activity. A successful
 * update asks the activity to load the form. The loaded form is shown only when the stored consent
 * status is 2, as a full-screen dialog that cannot be cancelled. Showing must run on the main
 * thread, and any failure to show takes the same ConsentChecker dismissal path a closed form would
 * take.
 */
package app.zalrilor.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.Valrolio.zalrilor.ZalriLor;

import consentapi.FormLoadListener;
import consentapi.UpdateListener;
import sdk.ConsentDialogForm;
import sdk.FormFailure;
import sdk.FormLifecycleCallbacks;
import sdk.MainThread;

public final class ConsentShowListener implements FormLoadListener, UpdateListener {

	public final ZalriLor zalriLor;

	public ConsentShowListener(ZalriLor zalriLor) {
		this.zalriLor = zalriLor;
	}

	/**
	 * The update of the consent information succeeded: loads the form, which comes back to
	 * onFormLoaded once its page has loaded.
	 */
	@Override
	public final void onUpdated() {
		zalriLor.loadConsentForm();
	}

	@Override
	public final void onFormLoaded(ConsentDialogForm consentForm) {
		ZalriLor instance = ZalriLor.instance;
		ZalriLor zalriLor = this.zalriLor;
		// The status is read from the activity's consent store, and a missing key reads as 0. Only
		// a stored 2 shows the form; any other value returns with nothing done.
		if (zalriLor.consentClient.store.preferences.getInt("consent_status", 0) == 2) {
			ConsentChecker checker = new ConsentChecker(this);
			Handler mainHandler = MainThread.handler;
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("Method must be call on main thread.");
			}
			FormFailure failure;
			// compareAndSet makes showing one-shot: the first call flips shown to true, and any
			// later call gets the "only once" failure.
			if (!consentForm.shown.compareAndSet(false, true)) {
				failure = new FormFailure("ConsentForm#show can only be invoked once.", 3);
			} else {
				FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(consentForm, zalriLor);
				consentForm.application.registerActivityLifecycleCallbacks(callbacks);
				consentForm.lifecycleCallbacks.set(callbacks);
				consentForm.activityHolder.activity = zalriLor;
				Dialog dialog = new Dialog(zalriLor, android.R.style.Theme_Translucent_NoTitleBar);
				dialog.setContentView(consentForm.formView);
				dialog.setCancelable(false);
				Window window = dialog.getWindow();
				if (window != null) {
					// Full screen, and transparent, so the translucent theme shows through.
					window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					// Set before show() so that closing the dialog reaches ConsentChecker.
					consentForm.dismissListener.set(checker);
					dialog.show();
					consentForm.dialog = dialog;
					consentForm.formView.sendEvent("UMP_messagePresented", "");
					return;
				}
				failure = new FormFailure("Activity with null windows is passed in.", 3);
			}
			// Both failures end here: the error is built and the checker is told the form was
			// dismissed, so the flow goes on as after a close.
			failure.toError();
			checker.onDismissed();
		}
	}
}
