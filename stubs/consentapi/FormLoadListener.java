package consentapi;

import sdk.ConsentDialogForm;

/**
 * Stand-in for the consent SDK's listener that is given a form once its page has loaded.
 */
public interface FormLoadListener {

    void onFormLoaded(ConsentDialogForm consentForm);
}
