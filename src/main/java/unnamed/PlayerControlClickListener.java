/*
 * Sends a click to one of nine actions chosen by kind, casting target to what that action needs.
 * The actions run a callback, toggle a preference row, reset track selection parameters, open a
 * submenu chosen by row position, restart an overflow animation, perform a stored row action, or
 * retry loading in the player screen. Several branches close the settings window when they finish.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vn.lanlalia.app.R;
import vn.lanlalia.app.player.PlayerActivity;

/** Click listener whose action is selected by {@code kind}. */
public final class PlayerControlClickListener implements View.OnClickListener {
  /**
   * Values 0 to 7 have their own cases; any other value runs the retry action.
   */
  public final int kind;
  public final Object target;

  public PlayerControlClickListener(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        var action = (Function0) target;
        action.invoke();
        break;
      }
      case 1:
        var preferenceViewHolder = (SettingsSheet) target;
        // Flips the row's current checked state.
        preferenceViewHolder.setChecked(!preferenceViewHolder.checked);
        break;
      case 2: {
        var sheet = ((SheetHolder) target).sheet;
        var player = sheet.player;
        // With no player, or when command 29 is unavailable, the click does nothing and the window
        // stays open.
        if (player != null && ((PlayerBase) player).isCommandAvailable(29)) {
          var parameters = ((PlayerBase) sheet.player).getTrackParameters();
          var current = sheet.player;
          var builder = new TrackParametersBuilder((TrackParametersImpl) parameters);
          // Drops type-1 overrides and re-enables that type, then shows the auto label in the
          // second row of the settings list.
          builder.clearOverridesOfType(1);
          builder.setTrackTypeDisabled(1, false);
          var updated = builder.build();
          ((PlayerBase) current).setTrackParameters(updated);
          var settingsAdapter = sheet.settingsAdapter;
          String text = sheet.getResources().getString(R.string.player_track_auto);
          settingsAdapter.subTexts[1] = text;
          sheet.settingsWindow.dismiss();
        }
        break;
      }
      case 3: {
        var optionList = (OptionList) target;
        var sheet = optionList.sheet;
        var adapter = optionList.bindingAdapter;
        // Position of this row within its own adapter, or -1 when unbound.
        int position = -1;
        if (adapter != null) {
          RecyclerView recyclerView = optionList.ownerRecyclerView;
          if (recyclerView != null) {
            var currentAdapter = recyclerView.getAdapter();
            if (currentAdapter != null) {
              int adapterPosition = optionList.ownerRecyclerView.getAdapterPositionInRecyclerView(optionList);
              // The position counts only when the row is bound to the adapter now attached to its
              // RecyclerView; a stale row keeps -1 and just closes the window.
              if (adapterPosition != -1 && optionList.bindingAdapter == currentAdapter) {
                position = adapterPosition;
              }
            }
          }
        }
        View anchor = sheet.anchorView;
        // Row 0 opens the first submenu and row 1 the second, both anchored to the sheet's anchor
        // view; any other position closes the window.
        if (position == 0) {
          sheet.showSubmenu(sheet.firstSubmenu, anchor);
        } else if (position == 1) {
          sheet.showSubmenu(sheet.secondSubmenu, anchor);
        } else {
          sheet.settingsWindow.dismiss();
        }
        break;
      }
      case 4: {
        var sheet = ((SheetHolder) target).sheet;
        var player = sheet.player;
        if (player != null && ((PlayerBase) player).isCommandAvailable(29)) {
          var parameters = ((PlayerBase) sheet.player).getTrackParameters();
          var current = sheet.player;
          var builder = new TrackParametersBuilder((TrackParametersImpl) parameters);
          // Clears type-3 overrides, flags, preference and defaults in one rebuilt parameter set,
          // which is then applied.
          builder.clearOverridesOfType(3);
          builder.clearFlags();
          builder.setPreference(null);
          builder.resetDefaults();
          var updated = builder.build();
          ((PlayerBase) current).setTrackParameters(updated);
          sheet.settingsWindow.dismiss();
        }
        break;
      }
      case 5: {
        var spinnerController = (SpinnerController) target;
        // Reset runs on every click; then the view id picks the show or hide animator, and any
        // other id starts neither.
        spinnerController.reset();
        if (view.getId() == R.id.overflow_show) {
          spinnerController.showAnimator.start();
        } else if (view.getId() == R.id.overflow_hide) {
          spinnerController.hideAnimator.start();
        }
        break;
      }
      case 6: {
        var progressHolder = ((ProgressHolder) target);
        progressHolder.action.perform();
        break;
      }
      case 7: {
        var audioRow = ((AudioRow) target);
        audioRow.onClick.perform();
        break;
      }
      default: {
        var playerOverlay = (PlayerOverlay) target;
        PlayerActivity activity = playerOverlay.host;
        // Records the retry time and hides the network hint, then either cancels the pending retry
        // and redraws details when tracks are loaded or switches to the network panel.
        activity.retryTracker.record(SystemClock.elapsedRealtime());
        activity.hideNetHint(false);
        if (activity.loadedTracks != null) {
          activity.handler.removeCallbacks(activity.retryRunnable);
          activity.renderDetails();
        } else {
          activity.setPanelMode(PanelType.NETWORK);
        }
        break;
      }
    }
  }
}
