package unnamed;

/** Stands in for Play services' version constant: the lowest Play services version the app accepts. */
public abstract class PlayServicesVersion {
    public static final int VERSION_CODE = 12451000;
}
