/*
 * View holder with no behavior of its own beyond a shared BufferPoolConfig built with 3.
 */
package unnamed;

public final class FallbackViewHolder extends ViewHolderBase {
    public static final BufferPoolConfig FALLBACK = new BufferPoolConfig(3);

    public FallbackViewHolder(Owner itemView) {
        super(itemView);
    }
}
