package unnamed;

public final class CameraErrorState implements CameraState {
    public final CameraError error;

    public CameraErrorState(CameraError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraErrorState)) {
            return false;
        }
        CameraErrorState that = (CameraErrorState) other;
        if (!Equality.areEqual(this.error, that.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes on the error's code alone; a null error hashes to 0. equals compares via Equality.areEqual,
        // so errors it treats as equal need equal codes.
        var result = this.error == null ? 0 : Integer.hashCode(this.error.code);
        return result;
    }

    @Override
    public String toString() {
        return "Error(lastCameraError=" + this.error + ")";
    }
}
