/*
 * Runs emoji processing over an edit field's text as it changes. onTextChanged processes only the
 * newly inserted range once the shared EmojiManager reports state 1. In states 0 or 3 it registers
 * a lazily created init callback under the manager's write lock. That callback is either queued
 * or, when the manager is already in state 1 or 2, posted straight to the main handler.
 * updateEditText reprocesses the whole text for state 1 and then restores the selection it saved.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditTextView view;
    public boolean enabled;
    public EmojiInitCallback initCallback;

    public EmojiTextWatcher(EditTextView view) {
        this.view = view;
        enabled = true;
    }

    /**
     * Does nothing unless the state is 1, the EditText is non-null and it is attached to a window.
     */
    public static void updateEditText(EditText editText, int loadState) {
        if (loadState == 1) {
            if (editText != null) {
                if (editText.isAttachedToWindow()) {
                    Editable editable = editText.getEditableText();
                    // A negative selection value means that end has no selection; both ends are
                    // saved so they can be put back after processing.
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    EmojiManager emojiManager = EmojiManager.get();
                    int end;
                    if (editable == null) {
                        end = 0;
                    } else {
                        emojiManager.getClass();
                        end = editable.length();
                    }

                    emojiManager.process(editable, 0, end);
                    // Restores both ends when both exist, otherwise places a cursor at whichever
                    // end is non-negative.
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(editable, selectionStart, selectionEnd);
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(editable, selectionStart);
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(editable, selectionEnd);
                    }

                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Skips when the view reports edit mode, when the watcher is disabled, or when no
        // EmojiManager instance exists yet.
        if (!view.isInEditMode()) {
            if (enabled) {
                if (EmojiManager.instance != null) {
                    // Only edits that add at least as many characters as they remove are handled;
                    // replacing 3 characters with 1 (before 3, count 1) is ignored.
                    if (before <= count) {
                        if (text instanceof Spannable) {
                            int loadState = EmojiManager.get().getLoadState();
                            if (loadState != 0) {
                                if (loadState == 1) {
                                    // Only the changed range is processed: start 4 with count 2
                                    // covers indices 4 and 5.
                                    EmojiManager.get().process((Spannable) text, start, start + count);
                                    return;
                                }

                                // States other than 0, 1 and 3 stop here; states 0 and 3 go on to
                                // register a callback.
                                if (loadState != 3) {
                                    return;
                                }
                            }

                            EmojiManager manager = EmojiManager.get();
                            // The callback is created once and reused on later edits.
                            if (initCallback == null) {
                                initCallback = new EmojiInitCallback(view);
                            }

                            EmojiInitCallback callback = initCallback;
                            manager.getClass();
                            Checks.requireNotNull("initCallback cannot be null", callback);
                            ((ReadWriteLock) manager.lock).writeLock().lock();

                            try {
                                // The state is read again under the write lock; if it is already 1
                                // or 2 the callback is posted to the main handler instead of being
                                // added to initCallbacks.
                                if (manager.loadState != 1 && manager.loadState != 2) {
                                    manager.initCallbacks.add(callback);
                                } else {
                                    Handler handler = manager.mainHandler;
                                    int state = manager.loadState;
                                    List callbacks = Arrays.asList(new EmojiInitCallback[]{callback});
                                    handler.post(new ListenerDispatchTask(callbacks, state, null));
                                }
                            } finally {
                                ((ReadWriteLock) manager.lock).writeLock().unlock();
                            }

                        }
                    }
                }
            }
        }
    }

}
