package unnamed;

public abstract class ModuleInstallConstants {
    /**
     * Module install API feature, version 7.
     */
    public static final ApiFeature MODULE_INSTALL_TAG;

    /**
     * All features of the module install API.
     */
    public static final ApiFeature[] TAGS;

    static {
        ApiFeature moduleInstallTag = new ApiFeature("moduleinstall", 7L);
        MODULE_INSTALL_TAG = moduleInstallTag;
        TAGS = new ApiFeature[]{moduleInstallTag};
    }
}
