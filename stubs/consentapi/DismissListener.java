package consentapi;

/**
 * Stand-in for the consent SDK's listener that is told a shown form was dismissed.
 */
public interface DismissListener {

    void onDismissed();
}
