package unnamed;

/** Stands in for AndroidX sqlite's open-helper factory. */
public interface OpenHelperFactory {
    Connection createDatabase(OpenHelperConfig config);
}
