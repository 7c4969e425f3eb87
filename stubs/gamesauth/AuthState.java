// Stand-in for Play Games' authentication states.
package gamesauth;

public enum AuthState {
    UNAUTHENTICATED, AUTHENTICATED, AUTHENTICATION_FAILED
}
