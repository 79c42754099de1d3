package app.zalrilor.listeners;

import consentapi.DismissListener;

/**
 * Reaches the consent store and the ad view through the app of the given owner.
 */
public final class ConsentChecker implements DismissListener {
    public final ConsentShowListener owner;

    public ConsentChecker(ConsentShowListener zalriLor) {
        owner = zalriLor;
    }

    @Override
    public final void onDismissed() {
        // The stored status is read but not used; the ad view is always loaded
        owner.zalriLor.consentClient.store.preferences.getInt("consent_status", 0);
        owner.zalriLor.loadAdView();
    }
}
