package unnamed;

/** Stands in for CameraX's "use case not supported" resolution. */
public final class UnsupportedUseCaseResult {
    public final SessionUseCase useCase;

    public UnsupportedUseCaseResult(SessionUseCase useCase) {
        this.useCase = useCase;
    }
}
