package unnamed;

public final class Dependency {
    public final Class anInterface;
    public final int injection;
    public final int type;

    public Dependency(int type, int injection, Class anInterface) {
        this.anInterface = anInterface;
        this.injection = injection;
        this.type = type;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency dependency = (Dependency) obj;
            if (this.anInterface == dependency.anInterface && this.type == dependency.type && this.injection == dependency.injection) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.anInterface);
        sb.append(", type=");
        int typeValue = this.type;
        if (typeValue == 1) {
            str = "required";
        } else {
            str = typeValue == 0 ? "optional" : "set";
        }
        sb.append(str);
        sb.append(", injection=");
        int injectionValue = this.injection;
        String str2;
        if (injectionValue == 0) {
            str2 = "direct";

        } else if (injectionValue == 1) {
            str2 = "provider";

        } else if (injectionValue == 2) {
            str2 = "deferred";

        } else {
            Logger.error(Errors.intMessage(injectionValue, "Unsupported injection: "));
            return null;
        }
        return ResultUtils.concat(sb, str2, "}");
    }
}
