package unnamed;

/** Stands in for a library's holder base: keeps the owner it was built for. */
public abstract class ViewHolderBase {
    public final Owner owner;

    public ViewHolderBase(Owner owner) {
        this.owner = owner;
    }
}
