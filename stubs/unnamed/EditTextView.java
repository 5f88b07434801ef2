package unnamed;

import android.content.Context;
import android.widget.EditText;

/** Stands in for the EditText that AndroidX emoji2's text watcher serves. */
public class EditTextView extends EditText {
    public EditTextView(Context context) {
        super(context);
    }
}
