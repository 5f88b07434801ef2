package unnamed;

/** Told which option button was picked. */
public interface OptionListener {
    void onOption(int index, OptionItem item);
}
