package unnamed;

/** Stands in for a media library's list of effects. */
public final class EffectList {
    public final int kind;
    public final Transform[] effects;

    public EffectList(int kind, Transform[] effects) {
        this.kind = kind;
        this.effects = effects;
    }
}
