/*
 * Immutable value describing one dependency as an interface class plus two int codes, with
 * field-based equality and a readable string form.
 */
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
            // Interfaces compare by reference, which matches the reference-based Class hashCode
            // used below, so equal instances always hash alike.
            if (this.anInterface == dependency.anInterface && this.type == dependency.type && this.injection == dependency.injection) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the three fields in a fixed order by xor and multiply by 1000003. A null
        // anInterface throws here.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    @Override // java.lang.Object
    public final String toString() {
        String typeName;
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.anInterface);
        sb.append(", type=");
        int typeValue = this.type;
        // Type code 1 prints as required, 0 as optional, and every other code as set.
        if (typeValue == 1) {
            typeName = "required";
        } else {
            typeName = typeValue == 0 ? "optional" : "set";
        }
        sb.append(typeName);
        sb.append(", injection=");
        int injectionValue = this.injection;
        String injectionName;
        // Only injection codes 0 to 2 have names; any other code is logged as unsupported instead
        // of being printed.
        if (injectionValue == 0) {
            injectionName = "direct";

        } else if (injectionValue == 1) {
            injectionName = "provider";

        } else if (injectionValue == 2) {
            injectionName = "deferred";

        } else {
            Logger.error(Errors.intMessage(injectionValue, "Unsupported injection: "));
            return null;
        }
        return ResultUtils.concat(sb, injectionName, "}");
    }
}
