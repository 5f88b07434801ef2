package unnamed;

/** Stands in for a CameraX use case, carrying its type. */
public class SessionUseCase {
    public UseCaseType type = UseCaseType.UNDEFINED;
}
