package sdk;

import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's store. There is no server to ask, so the consent status is what
 * the preferences keep under "consent_status": none (read as 0) on a fresh install, 2 when consent
 * is required.
 */
public final class ConsentStore {
    public final SharedPreferences preferences;

    public ConsentStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
