package consentapi;

/**
 * Stand-in for the consent SDK's listener that is told the consent information update succeeded.
 */
public interface UpdateListener {

    void onUpdated();
}
