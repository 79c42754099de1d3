package app.zalrilor.listeners;

/**
 * Reaches the consent store and the ad view through the app of the given owner.
 */
public final class ConsentChecker {
    public final ConsentOwner owner;

    public ConsentChecker(ConsentOwner zalriLor) {
        owner = zalriLor;
    }

    public final void checkConsent() {
        // The stored status is read but not used; the ad view is always loaded
        owner.app.consentManager.store.preferences.getInt("consent_status", 0);
        owner.app.loadAdView();
    }
}
