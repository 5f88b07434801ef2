package unnamed;

/** Stands in for CameraX's use-case typing. */
public final class UseCaseTypes {
    public static UseCaseType typeOf(SessionUseCase useCase) {
        return useCase.type;
    }
}
