package unnamed;

/** Stands in for AndroidX emoji2's init callback of an EditText: once emoji are loaded, its text is processed. */
public final class EmojiInitCallback {
    public final EditTextView view;

    public EmojiInitCallback(EditTextView view) {
        this.view = view;
    }

    public void onInitialized() {
        EmojiTextWatcher.updateEditText(this.view, 1);
    }

    public void onFailed(Throwable failure) {
    }
}
