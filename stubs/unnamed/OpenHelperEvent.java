package unnamed;

/** Stands in for AndroidX sqlite-framework's open-helper callback names. */
public enum OpenHelperEvent {
    ON_CONFIGURE, ON_CREATE, ON_UPGRADE, ON_DOWNGRADE, ON_OPEN
}
