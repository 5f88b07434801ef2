package unnamed;

/** Stands in for the Kotlin companion object of a plugin's RampType enum. */
public final class RampTypeCompanion {
}
