package model;

/** What a resolved click landed on. */
public enum ClickTarget {
    CREATIVE, BUTTON, STORE
}
