package callbacks;

/**
 * Stand-in for the ads SDK's show callback that AppOpenFullScreenCallback keeps. Nothing calls a
 * member of it.
 */
public interface ShowCallback {
}
