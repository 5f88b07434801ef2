/*
 * Dialog click listener whose handler only reads the shared TextDefaults.charset into a local.
 */
package unnamed;

import android.content.DialogInterface;

import java.nio.charset.Charset;

public final class CharsetClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface d, int which) {
        Charset charset = TextDefaults.charset;
    }
}
