package unnamed;

/** Stands in for AndroidX sqlite's open-helper configuration. */
public class OpenHelperConfig {
    public Object name;
    public Object callback;
}
