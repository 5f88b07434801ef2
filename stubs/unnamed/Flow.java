package unnamed;

/** Stands in for kotlinx's Flow as a type. */
public interface Flow {
}
