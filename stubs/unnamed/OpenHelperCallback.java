package unnamed;

/** Stands in for AndroidX sqlite's open-helper callback. */
public class OpenHelperCallback {
}
